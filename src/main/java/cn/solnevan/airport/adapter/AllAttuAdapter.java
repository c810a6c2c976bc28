/*
 * Binds one followed-user row per DataBean: a circular head image from getHead_img, the nickname,
 * and a follow button whose label, text color and background reflect isIs_follow. Taps on the
 * button and on the head are registered as child clicks, so the host's child click listener
 * decides what each tap does.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AllattrUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllAttuAdapter extends BaseQuickAdapter<AllattrUserResult.DataBean, BaseViewHolder> {

    public AllAttuAdapter(int layoutResId) {
        super(R.layout.interest_all_user);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllattrUserResult.DataBean item) {

        ImageView iv = helper.getView(R.id.in_user_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv);
        helper.setText(R.id.in_user_name, item.getNickname());
        TextView tv_attention = helper.getView(R.id.tv_attention);


        // Both branches set label, text color and background, so a recycled row never keeps the
        // previous item's button look; followed users get the gray bt_bg_gray style, others the
        // black_circle style.
        if (item.isIs_follow()) {
            helper.setText(R.id.tv_attention, "已关注");
            tv_attention.setTextColor(Color.parseColor("#737373"));
            tv_attention.setBackgroundResource(R.drawable.bt_bg_gray);
        } else {
            helper.setText(R.id.tv_attention, "关注");
            tv_attention.setTextColor(Color.parseColor("#000000"));
            tv_attention.setBackgroundResource(R.drawable.black_circle);
        }

        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.in_user_head);
    }
}
