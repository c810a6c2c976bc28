/*
 * Binds a follow or fan row: nickname, self-introduction, round avatar and a follow button. The
 * button's text, background and text color come from two flags, is_follow and is_mutual. The chat
 * icon is shown only for mutual follows. Clicks on the row and the button are registered for the
 * screen's item-child click listener.
 */
package cn.solnevan.my.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.MyFollowFunsResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/***********************************************
 * 功能描述：我的关注
 ***********************************************/
public class MyFollowFunsAdapter extends BaseQuickAdapter<MyFollowFunsResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_follow_funs is always used.
     */
    public MyFollowFunsAdapter(int layoutResId) {
        super(R.layout.item_follow_funs);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowFunsResult.DataBean item) {
        helper.setText(R.id.user_name,item.getNickname());
        helper.setText(R.id.user_content,item.getIntroduce_myself());
        ImageView imageView = helper.getView(R.id.user_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),imageView);
        // The chat icon starts hidden so a reused row shows it only when the mutual branch below
        // turns it on.
        helper.getView(R.id.img_chat).setVisibility(View.GONE);
        // There are three outcomes. Not followed gives "回粉" on black_circle. Followed with
        // is_mutual "0" gives "已关注" in gray. Followed with any other value gives "已互粉" in gray,
        // with chat shown.
        if (item.isIs_follow()){
            //已关注
            if (item.getIs_mutual().equals("0")){
                //未互粉
                helper.setText(R.id.bt_follow,"已关注");
                helper.setBackgroundRes(R.id.bt_follow,R.drawable.bt_bg_gray);
                helper.setTextColor(R.id.bt_follow,Color.parseColor("#737373"));
                helper.getView(R.id.img_chat).setVisibility(View.GONE);
            }else {
                helper.setText(R.id.bt_follow,"已互粉");
                helper.setBackgroundRes(R.id.bt_follow,R.drawable.bt_bg_gray);
                helper.setTextColor(R.id.bt_follow,Color.parseColor("#737373"));
                helper.getView(R.id.img_chat).setVisibility(View.VISIBLE);
            }
        }else {
            //未关注
            helper.setText(R.id.bt_follow,"回粉");
            helper.setBackgroundRes(R.id.bt_follow,R.drawable.black_circle);
            helper.setTextColor(R.id.bt_follow,Color.parseColor("#262626"));
        }
        helper.addOnClickListener(R.id.ll_all_user);
        helper.addOnClickListener(R.id.bt_follow);
    }

}
