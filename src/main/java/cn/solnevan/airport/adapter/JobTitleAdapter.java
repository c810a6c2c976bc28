/*
 * Single-choice list of job titles: each row shows the name on icon_yl when selected and on
 * icon_gr otherwise. The selection is stored as the select flag on each bean in the shared list. A
 * tap clears every flag, sets the tapped one, redraws all rows and then reports the bean and its
 * position through onItemFun2. clickFirst makes the same selection without the callback, for
 * preselecting a row.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class JobTitleAdapter extends RecyclerView.Adapter<JobTitleAdapter.Holder>{

    /**
     * The click handler calls this without a null check, so it must be set before any row can be
     * tapped.
     */
    private OnItemFun2<AirGetJobResult.DataBean,Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<AirGetJobResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    private List<AirGetJobResult.DataBean> dataBeanList  =new ArrayList<>();

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_title_item, parent,false);

        return   new Holder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
      AirGetJobResult.DataBean dataBean = dataBeanList.get(position);
        holder.mTv.setText(""+dataBean.getName());

        if (dataBean.isSelect()){
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_yl);

        }else {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_gr);
        }

        holder.job_item_ll.setOnClickListener(view -> {
            // Clearing every flag before setting the tapped one leaves exactly one selected item
            // after each tap.
            for (AirGetJobResult.DataBean dataBeans:dataBeanList) {
                dataBeans.setSelect(false);
            }
            dataBean.setSelect(true);

            // Rebinding every row is what returns the previously selected row to the icon_gr
            // background.
            notifyDataSetChanged();

            // position is the bind-time value captured by the lambda; the full rebind above
            // refreshes it, so it matches the list as long as the list is changed only through
            // notified updates.
            onItemFun2.click(dataBean,position);

        });
    }

    /**
     * Selects a row without calling onItemFun2. The position must be below the list size, or get
     * throws IndexOutOfBoundsException; for example, clickFirst(0) after setDataBeanList
     * highlights the first title.
     */
    public void clickFirst(int position){
        for (AirGetJobResult.DataBean dataBeans:dataBeanList) {
            dataBeans.setSelect(false);
        }
        dataBeanList.get(position).setSelect(true);

        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list, so select flags are changed on the caller's own beans; it does not
     * notify, so the caller refreshes.
     */
    public void setDataBeanList(List<AirGetJobResult.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class Holder extends RecyclerView.ViewHolder{
        private TextView mTv;

        private LinearLayout job_item_ll;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.job_tv_name);
            job_item_ll = itemView.findViewById(R.id.job_item_ll);
        }
    }



}
