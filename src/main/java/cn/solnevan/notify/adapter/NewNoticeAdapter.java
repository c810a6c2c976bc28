/*
 * Declares a BaseQuickAdapter for RedResult.DataBean items whose rows are inflated from the layout
 * id passed to the constructor.
 */
package cn.solnevan.notify.adapter;

import cn.solnevan.notify.result.RedResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewNoticeAdapter extends BaseQuickAdapter<RedResult.DataBean, BaseViewHolder> {
    public NewNoticeAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    protected void convert(BaseViewHolder helper, RedResult.DataBean item) {

    }
}
