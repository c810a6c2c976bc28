/*
 * Lists AreaBean entries as single-choice tiles from city_red_item, each with the bean's name, a
 * selection background and a count badge. Tapping a tile clears every flag in the held list, flags
 * that bean, rebinds all rows and reports the bean and its bind-time position through OnItemFun2,
 * which must be set beforehand. clickFirst repeats that selection from code without the callback.
 * serSize stores a count on one bean so the badge shows it after the redraw.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class AddressCounAdapter extends RecyclerView.Adapter<AddressCounAdapter.CountryHold> {

    private List<AreaBean> areaBeans=new ArrayList<>();
    private OnItemFun2<AreaBean,Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<AreaBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    /**
     * The list is held by reference with no redraw; null gives zero rows.
     */
    public void setAreaBeans(List<AreaBean> areaBeans) {
        this.areaBeans = areaBeans;
    }

    @NonNull
    @Override
    public CountryHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_red_item, parent, false);
        return new CountryHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHold holder, int position) {
        final AreaBean areaBean = areaBeans.get(position);
        holder.mTv.setText(areaBean.getName());
        if (areaBean.isSelect()) {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_yl);
        } else {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_gr);
        }
        holder.job_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (AreaBean bean:areaBeans){
                    bean.setSelect(false);
                }
                areaBean.setSelect(true);
                notifyDataSetChanged();
                onItemFun2.click(areaBean,position);
            }
        });

        // The badge shows only for a positive size: a size of 3 shows "3", while 0 or a negative
        // value hides it with GONE so it takes no space. Both branches run on each bind, so a
        // recycled row drops a stale badge.
        if (areaBean.getSize()>0){
            holder.num_size.setVisibility(View.VISIBLE);
            holder.num_size.setText(""+areaBean.getSize());
        }else {
            holder.num_size.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return areaBeans==null ? 0:areaBeans.size();
    }

    /**
     * Position must be within 0..size-1 or List.get throws; the callback is not invoked.
     */
    public void clickFirst(int position){
        for (AreaBean bean:areaBeans){
            bean.setSelect(false);
        }
        areaBeans.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Writes the size onto the bean at position, which must be within 0..size-1, then redraws
     * every row; serSize(2, 5) puts "5" on the third tile.
     */
    public void serSize(int position,int size){
        areaBeans.get(position).setSize(size);
        notifyDataSetChanged();
    }
    static class CountryHold extends RecyclerView.ViewHolder {

        private TextView mTv,num_size;

        private RelativeLayout job_item_ll;

        public CountryHold(@NonNull View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.job_tv_name);
            num_size=itemView.findViewById(R.id.num_size);
            job_item_ll = itemView.findViewById(R.id.job_item_ll);
        }
    }

}
