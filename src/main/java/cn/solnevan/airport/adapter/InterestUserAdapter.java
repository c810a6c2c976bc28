/*
 * Binds a list of users with a circular avatar, a nickname and a follow button whose look is
 * driven by the item's select flag. Taps on the button and the avatar are child clicks handled by
 * the host, which can flip the flag and rebind the row.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InterestUserAdapter  extends BaseQuickAdapter<OtherUserResult.DataBean.InterestBean, BaseViewHolder> {

    public InterestUserAdapter(int layoutResId) {
        super(R.layout.interest_user);
    }

    @Override
    protected void  convert(BaseViewHolder helper, OtherUserResult.DataBean.InterestBean item) {

        ImageView in_user_head = helper.getView(R.id.in_user_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),in_user_head);
        helper.setText(R.id.in_user_name,item.getNickname());
        TextView tv_attention = helper.getView(R.id.tv_attention);
        // The button state depends on isSelect rather than on a separate attention field. Each
        // branch resets text, color and background, so a recycled row shows the correct state for
        // its own user.
        if (item.isSelect()){
            helper.setText( R.id.tv_attention,"已关注");
            tv_attention.setTextColor(Color.parseColor("#737373"));
            tv_attention.setBackgroundResource(R.drawable.bt_bg_gray);
        }else {
            helper.setText( R.id.tv_attention,"关注");
            tv_attention.setTextColor(Color.parseColor("#000000"));
            tv_attention.setBackgroundResource(R.drawable.black_circle);
        }
        helper.addOnClickListener(R.id.tv_attention);
        helper.addOnClickListener(R.id.in_user_head);

    }
}
