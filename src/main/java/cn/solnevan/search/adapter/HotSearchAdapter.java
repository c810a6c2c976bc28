/*
 * Lists hot search terms as tappable tags. A tap calls the listener with code -11, the tapped view
 * and the holder's current adapter position. The caller supplies both the list and the listener.
 */
package cn.solnevan.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.HotHold> {
    /**
     * Starts empty so getItemCount is 0 before setList.
     */
    private List<String> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only swaps the reference; no notify call is made here, so the caller must refresh the view.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HotSearchAdapter.HotHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.iten_hot_search, parent, false);
        return new HotHold(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchAdapter.HotHold holder, int position) {
        holder.tv_tag.setText(list.get(position));
        // The listener is checked at bind time, so holders bound before setOnItemClickListener get
        // no click handler until they are bound again.
        if (mOnItemClickListener!=null){
            holder.tv_tag.setOnClickListener(v->
                    mOnItemClickListener.onItemClickListener(-11, v,  holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList counts as empty.
        return list == null ? 0 : list.size();
    }

    class HotHold extends RecyclerView.ViewHolder{
        TextView tv_tag;

        public HotHold(@NonNull View itemView) {
            super(itemView);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(int ClickCode, View view, int position);
    }

}
