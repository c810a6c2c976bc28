/*
 * Shows the same job title rows as JobTitleAdapter, but leaves selection changes to the host.
 * Binding only reflects each bean's select flag, and a tap reports type 11 with the current
 * adapter position to the listener. The host decides how the flags change and must notify the
 * adapter itself; nothing here limits how many items are selected.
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

import java.util.ArrayList;
import java.util.List;

public class JobTitleMultiAdapter extends RecyclerView.Adapter<JobTitleMultiAdapter.MuliteHold> {
    private List<AirGetJobResult.DataBean> dataBeanList = new ArrayList<>();


    @NonNull
    @Override
    public MuliteHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_title_item, parent, false);

        return new MuliteHold(view);
    }

    @Override
    public void onBindViewHolder(JobTitleMultiAdapter.MuliteHold holder, int position) {
        AirGetJobResult.DataBean dataBean = dataBeanList.get(position);
        holder.mTv.setText("" + dataBean.getName());

        if (dataBean.isSelect()) {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_yl);

        } else {
            holder.job_item_ll.setBackgroundResource(R.drawable.icon_gr);
        }

        // The click handler is attached only when a listener exists at bind time, so the listener
        // has to be set before rows are bound.
        if (mOnItemClickListener != null) {
            holder.job_item_ll.setOnClickListener(view -> {
                // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                // while an update is pending; type 11 is the constant this adapter reports,
                // compared with -11 from the label adapter.
                mOnItemClickListener.onItemClickListener(11, view, holder.getAdapterPosition());
            });
        }

    }

    public void setDataBeanList(List<AirGetJobResult.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    static class MuliteHold extends RecyclerView.ViewHolder {
        private TextView mTv;

        private LinearLayout job_item_ll;

        public MuliteHold(@NonNull View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.job_tv_name);
            job_item_ll = itemView.findViewById(R.id.job_item_ll);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int type, View view, int position);
    }
}
