/*
 * Binds invoice rows (name, amount, time) with a check image that reflects each item's isSelect
 * flag. The check image is registered as a child click target, so taps on it reach the host's
 * child-click listener. That listener is expected to toggle isSelect and refresh the row.
 */
package cn.solnevan.pay.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.pay.result.InvolicedLogResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvoiceAdapter extends BaseQuickAdapter<InvolicedLogResult.DataBean, BaseViewHolder> {


    public InvoiceAdapter(int layoutResId) {
        super(R.layout.invoice_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, InvolicedLogResult.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, "¥" + item.getAmount());
        helper.setText(R.id.tv_time, item.getTime());

        ImageView imgCheck = helper.getView(R.id.check_img);
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelect) {
            imgCheck.setImageResource(R.drawable.xingbie_sel);
        } else {
            imgCheck.setImageResource(R.drawable.xingbie_del);
        }
        helper.addOnClickListener(R.id.check_img);
    }
}
