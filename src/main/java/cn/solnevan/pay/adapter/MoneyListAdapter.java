/*
 * Binds balance log rows with description, time and amount. It colours the amount by the item's
 * status string: "0" and "1" each get their own colour.
 */
package cn.solnevan.pay.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.pay.result.MyBalanceLogRESULT;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoneyListAdapter extends BaseQuickAdapter<MyBalanceLogRESULT.DataBean, BaseViewHolder> {


    public MoneyListAdapter(int layoutResId) {
        super(R.layout.item_my_balance);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyBalanceLogRESULT.DataBean item) {
        helper.setText(R.id.tv_contant, item.getDesc());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_money, item.getMoney());
        TextView tv = helper.getView(R.id.tv_money);
        // Any other status sets no colour, so the text keeps whatever colour the view had before.
        switch (item.getStatus()) {
            case "0":
                tv.setTextColor(Color.parseColor("#3599FF"));
                break;
            case "1":
                tv.setTextColor(Color.parseColor("#FF8B0F"));
                break;

        }

    }
}
