/*
 * Binds one message-center entry per row: the sender's name, time and title as text, a head image
 * and a content image loaded through DrawableUtil.toRidius, and an extra text view shown only for
 * two match entry types. The head image is loaded with 600 as the first argument and the content
 * image with 10.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirmescenAdapter extends BaseQuickAdapter<AirMesCenterResult.DataBean, BaseViewHolder> {

    public AirmescenAdapter(int layoutResId) {
        super(R.layout.air_mescenter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirMesCenterResult.DataBean item) {
        helper.setText(R.id.tv_mescen_name,item.getUser_name());
        helper.setText(R.id.tv_mescen_time,item.getCreate_time());
        helper.setText(R.id.tv_mescen_content,item.getTitle());
        ImageView image_con = helper.getView(R.id.image_con);
        ImageView image_head = helper.getView(R.id.image_head);
        // The text view is hidden before the type check, so a recycled row that last showed a
        // match entry does not keep it visible for an ordinary one.
        helper.getView(R.id.text_img).setVisibility(View.GONE);
        DrawableUtil.toRidius(600,item.getHead_img(), image_head, R.drawable.one_icon);

        // Only "j_cmatch_list" and "j_bmatch_list" show text_img, with the img value as its text,
        // and pass quit_bg as the last argument; every other type passes one_icon. getJ_type must
        // not return null, since equals is called on it.
        if (item.getJ_type().equals("j_cmatch_list")) {
            DrawableUtil.toRidius(10,item.getImg(), image_con, R.drawable.quit_bg);
            helper.getView(R.id.text_img).setVisibility(View.VISIBLE);

            helper.setText(R.id.text_img,item.getImg());
        }  else if (item.getJ_type().equals("j_bmatch_list")) {
            DrawableUtil.toRidius(10,item.getImg(), image_con, R.drawable.quit_bg);
            helper.getView(R.id.text_img).setVisibility(View.VISIBLE);
            helper.setText(R.id.text_img,item.getImg());
        } else {
            DrawableUtil.toRidius(10,item.getImg(), image_con, R.drawable.one_icon);
        }
    }
}
