package cn.solnevan.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.search.result.DesignCircleResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DesignSearchAdapter extends BaseQuickAdapter<DesignCircleResult.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * The layoutResId argument is ignored; the row layout is always item_circle_img.
     */
    public DesignSearchAdapter(int layoutResId) {
        super(R.layout.item_circle_img);
    }


    @Override
    protected void convert(BaseViewHolder helper, DesignCircleResult.DataBeanX.DataBean item) {
        List<String> imgs = item.getImgs();

        ImageView left = helper.getView(R.id.work_img);

        // Only the first image is shown. A null or empty imgs list shows the default icon, after
        // any load still pending from a recycled row is cancelled.
        if (imgs != null && !imgs.isEmpty()) {
            DrawableUtil.toRidius(25,imgs.get(0),left,R.drawable.one_icon);
        } else {
            Glide.with(left).clear(left);
            left.setImageResource(R.drawable.one_icon);
        }

        helper.addOnClickListener(R.id.work_img);
        helper.addOnClickListener(R.id.ll_topic);
        TextView tv_title = helper.getView(R.id.tv_title);
        if(item.getTitle()==null||item.getTitle().length()==0){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title,item.getTitle());

        }

        // The topic row is hidden first so a recycled view never keeps a topic from an earlier
        // item.
        helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        if (item.getTopic_name() != null && item.getTopic_name().length() != 0) {
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            // Uses > 6, so only a name longer than 6 characters is cut and gets "...", e.g. "ABCDEFG"
            // becomes "ABCDEF...".
            if (item.getTopic_name().length() > 6) {
                helper.setText(R.id.topic_name, item.getTopic_name().substring(0, 6) + "...");
            } else {
                helper.setText(R.id.topic_name, item.getTopic_name());
            }
        } else {
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        }
    }
}
