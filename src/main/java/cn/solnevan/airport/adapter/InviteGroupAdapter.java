/*
 * Binds invite candidates with a nickname, a self-introduction, a circular avatar and an action
 * button labelled "拉Ta". Unlike the follow adapters, the button looks the same for every item
 * whatever its state. Taps on the avatar and the button are child clicks for the host.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.InviteGroupResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteGroupAdapter extends BaseQuickAdapter<InviteGroupResult.DataBean, BaseViewHolder> {


    public InviteGroupAdapter(int layoutResId) {
        super(R.layout.item_invite_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteGroupResult.DataBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_label,item.getIntroduce_myself());
        ImageView iv_head = helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),iv_head);
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.tv_attention);

        //確定按鈕形態
        TextView tv_attention = helper.getView(R.id.tv_attention);
        // The text, background and color are reapplied on every bind, so a recycled view whose
        // button was restyled elsewhere returns to the fixed look.
        tv_attention.setText("拉Ta");
        tv_attention.setBackgroundResource(R.drawable.black_circle);
        tv_attention.setTextColor(Color.parseColor("#000000"));


    }
}
