/*
 * Binds author entries into the interest_all_user layout with a round avatar, the author's name
 * and a follow button whose text and colours depend on is_follow. Taps on the follow button and on
 * the avatar are registered as child clicks of the base adapter, so the host screen handles them
 * through its item-child click listener.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetAutorAdapter extends BaseQuickAdapter<GetAutorResult.DataBean, BaseViewHolder> {

    /**
     * The layout is always interest_all_user, whatever value is passed in.
     */
    public GetAutorAdapter(int layoutResId) {
        super(R.layout.interest_all_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAutorResult.DataBean item) {
        ImageView view=helper.getView(R.id.in_user_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), view);
        helper.setText(R.id.in_user_name,item.getName());
        TextView attentionView=helper.getView(R.id.tv_attention);
        // Each branch sets the text, the colour and the background together, so a recycled row
        // never keeps part of the other state's look.
        if (item.isIs_follow()) {
            helper.setText(R.id.tv_attention,"已关注");
            attentionView.setTextColor(Color.parseColor("#737373"));
            attentionView.setBackgroundResource(R.drawable.bt_bg_gray);
        } else {
            helper.setText(R.id.tv_attention,"关注");
            attentionView.setTextColor(Color.parseColor("#000000"));
            attentionView.setBackgroundResource(R.drawable.black_circle);
        }
        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.in_user_head);
    }
}
