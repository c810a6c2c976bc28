/*
 * Binds each invited user into item_invite_code rows with the nickname, the creation time, and a
 * verified badge that is shown only when the user is marked as an authenticated company.
 */
package cn.solnevan.my.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.InviteCodeResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteCodeAdapter extends BaseQuickAdapter<InviteCodeResult.DataBean.InviteUsersBean, BaseViewHolder> {

    public InviteCodeAdapter(int layoutResId) {
        super(R.layout.item_invite_code);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteCodeResult.DataBean.InviteUsersBean item) {

        helper.setText(R.id.invite_num,item.getNickname());
        helper.setText(R.id.invite_time,item.getCreate_time());

        ImageView iv_verified=helper.getView(R.id.iv_verified);
        // Both branches set visibility, so a recycled row never keeps the badge state of its
        // previous user.
        if(item.isIs_auth_company()){
            iv_verified.setVisibility(View.VISIBLE);
        }else{
            iv_verified.setVisibility(View.GONE);
        }

    }
}
