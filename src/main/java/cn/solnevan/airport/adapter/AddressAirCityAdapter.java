/*
 * Lists AreaBean entries as single-choice tiles inflated from air_city, each showing the bean's
 * name and a background chosen by its select flag. Selection lives in the beans themselves. A
 * click clears every flag in the held list, sets the tapped bean's flag, redraws all rows and then
 * reports the bean and its position through OnItemFun2. Because setCity keeps the caller's list,
 * those flag changes show up in that list too, and the callback has to be set before the first
 * tap.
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

public class AddressAirCityAdapter extends RecyclerView.Adapter<AddressAirCityAdapter.CityHold> {

    private List<AreaBean> city = new ArrayList<>();

    /**
     * Holds the given list as is, without copying or notifying, so rows change only on the next
     * notify call; a null list yields zero rows.
     */
    public void setCity(List<AreaBean> city) {
        this.city = city;
    }
    private OnItemFun2<AreaBean,Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<AreaBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    @NonNull
    @Override
    public CityHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_city, parent, false);
        return new CityHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityHold holder, int position) {

       final AreaBean bean = city.get(position);
        holder.mTv.setText("" + bean.getName());
        // Both branches set a background so a recycled tile never keeps the previous row's
        // highlight.
        if (bean.isSelect()) {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_yl);
        } else {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_gr);
        }

        holder.job_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (AreaBean areaBean:city){
                    areaBean.setSelect(false);
                }
                bean.setSelect(true);
                notifyDataSetChanged();
                // The position reported is the one captured when this row was bound.
                onItemFun2.click(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return city==null ? 0:city.size();
    }
    static class
    CityHold extends RecyclerView.ViewHolder {
        private TextView mTv;
        private RelativeLayout job_item_ll;

        public CityHold(@NonNull View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.job_tv_name);
            job_item_ll = itemView.findViewById(R.id.job_item_ll);
        }
    }
}
