/*
 * Lists AreaBean entries as single-choice tiles in the air_city layout and keeps at most one bean
 * flagged as selected. A tap clears the flag on every bean in the held list, flags the tapped
 * bean, rebinds all rows and passes the bean and its bind-time position to the OnItemFun2
 * callback, which has to be set first. clickFirst makes the same selection from code without
 * calling the callback.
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

public class AddressAirCounAdapter extends RecyclerView.Adapter<AddressAirCounAdapter.CountryHold> {

    private List<AreaBean> areaBeans=new ArrayList<>();
    private OnItemFun2<AreaBean,Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<AreaBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    /**
     * Keeps the caller's list by reference and triggers no redraw; a null list counts as zero
     * rows.
     */
    public void setAreaBeans(List<AreaBean> areaBeans) {
        this.areaBeans = areaBeans;
    }

    @NonNull
    @Override
    public CountryHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_city, parent, false);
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
                // Example: with rows A, B, C and A flagged, tapping C clears A and flags C. The
                // full redraw then repaints A with icon_gr and C with icon_yl, and the callback
                // receives C with position 2.
                for (AreaBean bean:areaBeans){
                    bean.setSelect(false);
                }
                areaBean.setSelect(true);
                notifyDataSetChanged();
                onItemFun2.click(areaBean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaBeans==null ? 0:areaBeans.size();
    }

    /**
     * The position must lie in 0..size-1, otherwise List.get throws; with an empty list no index
     * is valid. Unlike a tap, nothing is reported to the callback.
     */
    public void clickFirst(int position){
        for (AreaBean bean:areaBeans){
            bean.setSelect(false);
        }
        areaBeans.get(position).setSelect(true);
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
