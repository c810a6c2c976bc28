/*
 * Lists recharge options as single-choice tiles that each show a value and a ¥ amount, and keeps
 * the selection flag on the data beans themselves. A tap clears is_select on every bean, sets it
 * on the tapped one and rebinds all rows to refresh their backgrounds. It then reports the bean
 * and its position through the OnItemFun2 callback. setList replaces the backing list without
 * notifying, so callers must refresh the adapter themselves.
 */
package cn.solnevan.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.my.result.GetRechargeInResult;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class TimingRecAdapter extends RecyclerView.Adapter<TimingRecAdapter.TimingHold> {

    /**
     * Starts empty, so getItemCount returns 0 before setList is called; setList stores the
     * caller's list reference, and a null list throws on the next count.
     */
    private List<GetRechargeInResult.DataBean> list = new ArrayList<>();
    /**
     * Must be set before any tile is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemFun2<GetRechargeInResult.DataBean, Integer> onItemFun2;
    public void setList(List<GetRechargeInResult.DataBean> list) {
        this.list = list;
    }

    public void setOnItemFun2(OnItemFun2<GetRechargeInResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    @NonNull
    @Override
    public TimingHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timing_rec,parent,false);
        return new TimingHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimingHold holder, int position) {
        holder.tv_timing.setText(list.get(position).getData_value());
        // data_code is shown as the amount, so "50" becomes "¥50", and data_value fills the timing
        // text.
        holder.tv_money.setText("¥" + list.get(position).getData_code());

        if(list.get(position).isIs_select()){
            holder.ll.setBackgroundResource(R.drawable.timing_sely);
        }else{
            holder.ll.setBackgroundResource(R.drawable.timing_seln);
        }
        GetRechargeInResult.DataBean bean = list.get(position);
        // bean and position are captured when the row is bound, and the full rebind after each tap
        // captures them again.
        holder.ll.setOnClickListener(view -> {
            for (GetRechargeInResult.DataBean dataBean  : list){
                dataBean.setIs_select(false);
            }
            bean.setIs_select(true);
            // A full rebind is needed because the tile that was selected before can be anywhere in
            // the list.
            notifyDataSetChanged();

            onItemFun2.click(bean,position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TimingHold  extends RecyclerView.ViewHolder{

      private TextView tv_timing;
      private TextView tv_money;
      private LinearLayout ll;

        public TimingHold(@NonNull View itemView) {
            super(itemView);
            tv_timing = itemView.findViewById(R.id.tv_timing);
            tv_money = itemView.findViewById(R.id.tv_money);
            ll = itemView.findViewById(R.id.ll);
        }
    }
}
