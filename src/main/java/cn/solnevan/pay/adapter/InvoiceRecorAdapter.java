/*
 * Binds read-only invoice record rows showing name, time and an amount prefixed with the yuan
 * sign. Rows register no click targets and keep no selection state.
 */
package cn.solnevan.pay.adapter;

import cn.solnevan.R;
import cn.solnevan.pay.result.InvolicedLogResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvoiceRecorAdapter extends BaseQuickAdapter<InvolicedLogResult.DataBean, BaseViewHolder> {


    public InvoiceRecorAdapter(int layoutResId) {
        super(R.layout.invoicerecor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvolicedLogResult.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_money, "¥" + item.getAmount());
    }
}
