/*
 * Binds withdrawal log rows with time, amount and a status label. The status strings "0", "1" and
 * "2" each map to their own label text and colour.
 */
package cn.solnevan.pay.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.pay.result.WithdrawalsLogResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawalLogAdapter extends BaseQuickAdapter<WithdrawalsLogResult.DataBean, BaseViewHolder> {


    public WithdrawalLogAdapter(int dataResId) {
        super(R.layout.item_my_withdrawlog);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalsLogResult.DataBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_money, item.getMoney());
        TextView tvState = helper.getView(R.id.tv_state);
        // Statuses outside "0" to "2" leave the label's text and colour unchanged from the row's
        // previous bind.
        switch (item.getStatus()) {
            case "0":
                tvState.setText("处理中");
                tvState.setTextColor(Color.parseColor("#FF9C00"));
                break;

            case "1":
                tvState.setText("成功");
                tvState.setTextColor(Color.parseColor("#00C6FF"));

                break;
            case "2":
                tvState.setText("失败");
                tvState.setTextColor(Color.parseColor("#737373"));

                break;
        }

    }
}
