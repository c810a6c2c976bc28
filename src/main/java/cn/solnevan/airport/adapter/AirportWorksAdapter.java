/*
 * Binds a compact cell for a work: its first image, its title, and its topic name when there is
 * one. The image and topic views are registered with addOnClickListener, so their taps reach the
 * host's item child click listener with the view id. Each view's visibility is set on every bind,
 * so recycled cells do not keep the previous item's state.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AirportWorksAdapter extends BaseQuickAdapter<WorksResult.DataBean, BaseViewHolder> {

    public AirportWorksAdapter(int layoutResId) {
        super(R.layout.item_circle_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksResult.DataBean item) {

        ImageView work_img = helper.getView(R.id.work_img);
        List<String> img = item.getImgs();
        // A null or empty image list shows the default icon, after any load still pending from a
        // recycled row is cancelled.
        if (img != null && img.size() > 0) {
            // Only the first image is shown, loaded with 25 as the first argument to toRidius.
            DrawableUtil.toRidius(25,img.get(0), work_img, R.drawable.one_icon);
        } else {
            Glide.with(work_img).clear(work_img);
            work_img.setImageResource(R.drawable.one_icon);
        }
        helper.addOnClickListener(R.id.work_img);
        helper.addOnClickListener(R.id.ll_topic);
        // A null or empty title hides tv_title; otherwise it is shown with the full title.
        if (item.getTitle()==null||item.getTitle().length()==0){
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,item.getTitle());
        }
        // The topic line is hidden first and shown again only for a non-null, non-empty topic
        // name.
        helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        if (item.getTopic_name()!=null&&item.getTopic_name().length()!=0){
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            // Only names longer than 8 characters are cut to 8 and get "...".
            if (item.getTopic_name().length()>8){
                helper.setText(R.id.topic_name,item.getTopic_name().substring(0,8)+"...");
            }else {
                helper.setText(R.id.topic_name,item.getTopic_name());
            }

        }else {
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        }



    }
}
