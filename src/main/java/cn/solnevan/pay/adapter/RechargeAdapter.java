/*
 * Lists recharge amount options as a single-choice grid. Selection lives in each DataBean's
 * isSelect flag rather than in the adapter. A tap clears every flag, marks the tapped bean,
 * redraws all rows, then reports the bean and its position through onItemFun2. clikcFirst does the
 * same marking without the callback, for preselecting an option.
 */
package cn.solnevan.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.pay.result.GetRechargeResult;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeHplder> {
    private List<GetRechargeResult.DataBean> dataBeans;
    private OnItemFun2<GetRechargeResult.DataBean, Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<GetRechargeResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    public RechargeAdapter() {
        dataBeans = new ArrayList<>();
    }

    /**
     * Replaces the list reference only; nothing is redrawn until a notify call such as the one in
     * clikcFirst.
     */
    public void setDataBeans(List<GetRechargeResult.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RechargeHplder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recharge_item_y,viewGroup,false);
        return new RechargeHplder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeHplder rechargeHplder, int i) {
        GetRechargeResult.DataBean dataBean = dataBeans.get(i);
        rechargeHplder.tvMoney.setText(dataBean.getData_value());
        if(dataBean.isSelect()){
            rechargeHplder.tvMoney.setBackgroundResource(R.drawable.bt_bg_recharge);
        }else {
            rechargeHplder.tvMoney.setBackgroundResource(R.drawable.bt_bg_gray_recharge);
        }
        // The listener captures the bean and position from this bind; the full refresh on every
        // selection rebinds rows so these stay current.
        rechargeHplder.tvMoney.setOnClickListener(view -> {
            for (GetRechargeResult.DataBean dataBean1 : dataBeans) {
                dataBean1.setSelect(false);
            }
            dataBean.setSelect(true);
            notifyDataSetChanged();
            // The callback runs after the refresh, so the listener already sees the new selection
            // state.
            onItemFun2.click(dataBean,i);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }


    /**
     * An index outside the list makes get throw IndexOutOfBoundsException after all flags are
     * already cleared.
     */
    public void clikcFirst(int i) {
        for (GetRechargeResult.DataBean dataBean1 : dataBeans) {
            dataBean1.setSelect(false);
        }
        dataBeans.get(i).setSelect(true);
        notifyDataSetChanged();
    }

    static class RechargeHplder extends RecyclerView.ViewHolder {
        private TextView tvMoney;
        public RechargeHplder(@NonNull View itemView) {
            super(itemView);
            // The amount text lives in the view with id tv_name in recharge_item_y.
            tvMoney = itemView.findViewById(R.id.tv_name);
        }
    }
}
