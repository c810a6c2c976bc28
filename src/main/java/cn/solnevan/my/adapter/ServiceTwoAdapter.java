/*
 * Binds one service to a grid cell with its icon, name, tips and a line that shows either an open
 * label or a price. The cell container reports taps as item-child clicks, which ServiceAdapter
 * handles for id rl.
 */
package cn.solnevan.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.my.result.ServiceResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ServiceTwoAdapter extends BaseQuickAdapter<ServiceResult.DataBean.ServiceBean, BaseViewHolder> {

    public ServiceTwoAdapter(int type) {
        super(R.layout.item_service_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceResult.DataBean.ServiceBean item) {

        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageView iv_open = helper.getView(R.id.iv_open);
        DrawableUtil.toRidius(0, item.getIcon(), iv_head, R.drawable.one_icon);
        helper.setText(R.id.tv_sert_name, item.getName());
        helper.setText(R.id.tv_sert_contant, item.getTips());
        TextView tv_money_time = helper.getView(R.id.tv_money_time);


        // A null or empty is_open takes the price branch, where the line is shown in orange;
        // otherwise the is_open text itself is shown in dark grey beside the open icon.
        if (TextUtils.isEmpty(item.getIs_open())) {
            // The price is compared as text, so only exactly "0.00" blanks the line; "0" or "0.0"
            // prints as "¥0" or "¥0.0", and a null price throws.
            if (item.getPrice().equals("0.00")) {
                tv_money_time.setText("");
            } else {
                tv_money_time.setText("¥" + item.getPrice());
            }

            tv_money_time.setTextColor(Color.parseColor("#FF8C27"));
            iv_open.setImageDrawable(null);


        } else {
            tv_money_time.setText(item.getIs_open());
            tv_money_time.setTextColor(Color.parseColor("#262626"));
            // The open icon is set in this branch and cleared in the price branch, because
            // holders are recycled.
            iv_open.setImageResource(R.drawable.ser_isopne_icon);
        }

        helper.addOnClickListener(R.id.rl);
    }

}
