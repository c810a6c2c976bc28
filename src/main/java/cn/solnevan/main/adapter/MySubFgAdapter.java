/*
 * Shows each entry's nickname and head image in item_follow_funs rows and hides that layout's
 * bt_follow button in every row. Taps anywhere on ll_all_user are forwarded to the owner's
 * child-click listener.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MySubFgAdapter extends BaseQuickAdapter<MySubResult.DataBean, BaseViewHolder> {
    public MySubFgAdapter(int  mode) {
        super(R.layout.item_follow_funs);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubResult.DataBean item) {
        helper.setText(R.id.user_name,item.getNickname());
        ImageView img= helper.getView(R.id.user_head);
        // loadCircleWrite takes no placeholder drawable, unlike the toRidius calls used by the
        // other adapters here.
        DrawableUtil.loadCircleWrite(item.getHead_img(),img);
        helper.getView(R.id.bt_follow).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.ll_all_user);
    }
}
