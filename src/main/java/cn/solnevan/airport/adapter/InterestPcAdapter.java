/*
 * Binds user rows with a circular avatar, a nickname and a follow button whose text, color and
 * background follow is_attention. Taps on tv_attention and rl_all are registered as child clicks
 * for the host to handle, for example by changing the flag and refreshing the row.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.InterestListResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InterestPcAdapter extends BaseQuickAdapter<InterestListResult.DataBean, BaseViewHolder> {

    public InterestPcAdapter(int layoutResId) {
        super(R.layout.item_interestpc);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestListResult.DataBean item) {
        ImageView headView = helper.getView(R.id.head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),headView);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.rl_all);

        TextView tv_attention = helper.getView(R.id.tv_attention);
        // Both branches set text, color and background so a recycled row never keeps another
        // user's state: a followed user shows "已关注" on bt_bg_gray, others show "关注" on
        // black_circle.
        if (item.isIs_attention()){
            helper.setText(R.id.tv_attention, "已关注");
            tv_attention.setTextColor(Color.parseColor("#737373"));
            tv_attention.setBackgroundResource(R.drawable.bt_bg_gray);
        }else {
            helper.setText(R.id.tv_attention, "关注");
            tv_attention.setTextColor(Color.parseColor("#000000"));
            tv_attention.setBackgroundResource(R.drawable.black_circle);
        }


    }


}
