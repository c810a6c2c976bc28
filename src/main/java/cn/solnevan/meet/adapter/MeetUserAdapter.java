/*
 * Lists users in item_meet_user_layout rows with a circular avatar and nickname. The invite and
 * avatar views report child clicks. The invite flag, set beforehand, decides whether the rl_tv
 * block shows.
 */
package cn.solnevan.meet.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.MeetUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 负责人看会的已邀请弹出框列表 带邀请
 * */
public class MeetUserAdapter extends BaseQuickAdapter<MeetUserResult.DataBean, BaseViewHolder> {
    /**
     * Only 2 shows rl_tv; the default 0 and any other value hide it. A new value affects rows
     * bound afterwards, not rows already on screen.
     */
    private int invite;
    public void setInvite(int invite){
        this.invite=invite;

    }
    public MeetUserAdapter(int layoutResId) {
        super(R.layout.item_meet_user_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetUserResult.DataBean item) {
        ImageView head_img=helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(),head_img);
        helper.setText(R.id.tv_name,item.getNickname());
        helper.addOnClickListener(R.id.tv_invite);
        helper.addOnClickListener(R.id.iv_head);
        if (invite==2){
            helper.getView(R.id.rl_tv).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.rl_tv).setVisibility(View.GONE);
        }
    }
}
