/*
 * Lists AreaBean entries as tiles from city_item whose background follows each bean's select flag,
 * but leaves selection to the caller. A tap only forwards the fixed id 11, the tapped view and the
 * holder's current adapter position to the OnItemClickListener. Flag changes and redraws happen
 * outside this adapter, except in clickFirst, which clears every flag.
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
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressCityAdapter extends RecyclerView.Adapter<AddressCityAdapter.CityHold> {

    private OnItemClickListener mOnItemClickListener;
    private List<AreaBean> city = new ArrayList<>();

    public void setCity(List<AreaBean> city) {
        this.city = city;
        // Logs the list's string form each time it is replaced; the list is kept by reference and
        // no redraw is triggered.
        LogUtils.debug(city + "  ccccc  ");
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public CityHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_item, parent, false);
        return new CityHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityHold holder, int position) {

        AreaBean bean = city.get(position);
        holder.mTv.setText("" + bean.getName());
        if (bean.isSelect()) {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_yl);
        } else {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_gr);
        }


        // The listener is attached only if one is set when the row binds, so a listener set later
        // reaches a row only after it is rebound.
        if (mOnItemClickListener != null) {
            // getAdapterPosition is read at click time, so it reflects moves since binding and can
            // be RecyclerView.NO_POSITION (-1) while the row is pending removal.
            holder.job_item_ll.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(11, view, holder.getAdapterPosition()));
        }


    }

    @Override
    public int getItemCount() {
        return city == null ? 0 : city.size();
    }

    /**
     * Clears every bean's flag and rebinds all rows, leaving no tile highlighted.
     */
    public void clickFirst(int position){
        for (AreaBean bean:city){
            bean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    static class CityHold extends RecyclerView.ViewHolder {
        private TextView mTv;
        private LinearLayout job_item_ll;

        public CityHold(@NonNull View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.job_tv_name);
            job_item_ll = itemView.findViewById(R.id.job_item_ll);

        }
    }

    /**
     * The id argument is always 11 for clicks coming from this adapter.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int id, View v, int i);
    }
}
