/*
 * Shows each project label as a text chip in a RecyclerView, reusing InitiateLabelAdapter's
 * click-listener interface. CollSearchAdapter creates one per row, passes in the labels and
 * listens for code -11 to open a label page. onBindViewHolder reads the label at each position,
 * and the click reports the holder's current adapter position back to that listener.
 */
package cn.solnevan.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.InitiateLabelAdapter;
import cn.solnevan.search.result.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class InitiateLabelSearchAdapter extends RecyclerView.Adapter<InitiateLabelSearchAdapter.LabelHold> {
    /**
     * Starts as an empty list so the adapter shows nothing until labels are set.
     */
    private List<SearchResult.DataBean.ProJectBean.LabelsBean> labelsBeanList = new ArrayList<>();
    private InitiateLabelAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list reference without copying it and does not notify, so it should be
     * called before the adapter is attached.
     */
    public void setLabelsBeanList(List<SearchResult.DataBean.ProJectBean.LabelsBean> labelsBeanList) {
        this.labelsBeanList = labelsBeanList;
    }

    public void setOnItemClickListener(InitiateLabelAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public LabelHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_label, parent, false);
        return new LabelHold(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHold holder, int position) {
        final SearchResult.DataBean.ProJectBean.LabelsBean labelsBean = labelsBeanList.get(position);
        holder.label_name.setText(labelsBean.getLabel_name());

        // A listener set after a holder is bound is not attached to it until that holder is bound
        // again.
        if (mOnItemClickListener != null) {
            holder.label_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tap reports code -11; position is read at click time.
                    mOnItemClickListener.onItemClickListener(-11, v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so it grows or shrinks if the caller
        // changes that list.
        return labelsBeanList.size();
    }


    class LabelHold extends RecyclerView.ViewHolder {
        private TextView label_name;

        public LabelHold(@NonNull final View itemView) {
            super(itemView);
            label_name = itemView.findViewById(R.id.label_name);

        }
    }
}
