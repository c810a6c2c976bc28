/*
 * Shows a horizontal run of label names, inflating item_pro_label for each one. The owner supplies
 * the list through setLabelsBeanList and a click listener; a tap reports type -11 with the
 * holder's position at click time, and the owner uses that position to index its own list.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.ProjectResult;

import java.util.ArrayList;
import java.util.List;

public class InitiateLabelAdapter extends RecyclerView.Adapter<InitiateLabelAdapter.LabelHold> {


    private List<ProjectResult.DataBean.ListBean.LabelsBean> labelsBeanList = new ArrayList<>();

    /**
     * Keeps the caller's list reference without copying it and does not notify, so it should be
     * set before setAdapter, as InitiateAdapter does.
     */
    public void setLabelsBeanList(List<ProjectResult.DataBean.ListBean.LabelsBean> labelsBeanList){
        this.labelsBeanList = labelsBeanList;
    }


    @NonNull
    @Override
    public LabelHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_label, parent,false);

        return   new LabelHold(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHold holder, int position) {
        ProjectResult.DataBean.ListBean.LabelsBean labelsBean = labelsBeanList.get(position);
        holder.label_name.setText(labelsBean.getLabel_name());

        // The listener is checked at bind time, so rows bound before setOnItemClickListener is
        // called get no click handler until they are rebound.
        if (mOnItemClickListener!=null){
            holder.label_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the click happens, so it follows later
                    // updates; it returns RecyclerView.NO_POSITION (-1) while the holder's
                    // position is not yet known.
                    mOnItemClickListener.onItemClickListener(-11,v,holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return labelsBeanList.size();
    }

    class LabelHold extends RecyclerView.ViewHolder{

        private TextView label_name;

        public LabelHold(@NonNull View itemView) {
            super(itemView);
            label_name = itemView.findViewById(R.id.label_name);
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
