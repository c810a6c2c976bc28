/*
 * Binds follower rows: nickname, circular head image, and a follow button whose label, background
 * and text colour depend on isIs_follow. The chat icon shows only when isIs_follow is true. The
 * whole row and the button are registered as child-click targets, so taps reach the adapter's
 * child-click listener.
 */
package cn.solnevan.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.SubmyUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubMyUserAdapter extends BaseQuickAdapter<SubmyUserResult.DataBean, BaseViewHolder> {
    /**
     * The layoutResId argument is ignored; item_follow_funs is always used.
     */
    public SubMyUserAdapter(int layoutResId) {
        super(R.layout.item_follow_funs);
    }
    @Override
    protected void convert(BaseViewHolder helper, SubmyUserResult.DataBean poBean) {
        helper.setText(R.id.user_name,poBean.getNickname());
        ImageView imageView=helper.getView(R.id.user_head);
        DrawableUtil.loadCircleWrite(poBean.getHead_img(),imageView);
        // The chat icon is hidden before the branch and shown again only for followed users, so a
        // reused row cannot keep the icon from an earlier entry.
        helper.getView(R.id.img_chat).setVisibility(View.GONE);
        // The true branch gives a gray button and shows chat. The false branch gives a
        // black-circle background and leaves chat hidden.
        if (poBean.isIs_follow()){
            helper.setText(R.id.bt_follow,"已互粉");
            helper.setBackgroundRes(R.id.bt_follow,R.drawable.bt_bg_gray);
            helper.setTextColor(R.id.bt_follow, Color.parseColor("#737373"));
            helper.getView(R.id.img_chat).setVisibility(View.VISIBLE);
        }else {
            helper.setText(R.id.bt_follow,"回粉");
            helper.setBackgroundRes(R.id.bt_follow,R.drawable.black_circle);
            helper.setTextColor(R.id.bt_follow, Color.parseColor("#262626"));
        }
        //child view的布局中id名也要提供一个
        helper.addOnClickListener(R.id.ll_all_user);
        helper.addOnClickListener(R.id.bt_follow);
    }
}
