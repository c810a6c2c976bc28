package cn.solnevan.airport.adapter;

import cn.solnevan.R;
import cn.solnevan.airport.result.OtherUserResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * User label chips; a tap on ll_user_label goes to the item child-click listener.
 */
public class UserLabelAdapter extends BaseQuickAdapter<OtherUserResult.DataBean.UserLabelBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_user_labe is always used.
     */
    public UserLabelAdapter(int layoutResId) {
        super(R.layout.item_user_labe);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherUserResult.DataBean.UserLabelBean item) {
        helper.setText(R.id.tv_user_label, item.getName());
        helper.addOnClickListener(R.id.ll_user_label);
    }
}
