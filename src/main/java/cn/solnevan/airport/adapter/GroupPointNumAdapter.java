/*
 * Shows up to six image strings as circular heads in item_img_group_head rows. setList replaces
 * the list, onBindViewHolder loads one string per row, and getItemCount caps the rows at six.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupPointNumAdapter extends RecyclerView.Adapter<GroupPointNumAdapter.ViewHolder> {


    /**
     * Replaced by setList without copying or notifying the adapter, so the caller refreshes it.
     */
    private List<String> list = new ArrayList<>();

    public void setList(List<String> list) {

        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_group_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each string goes to loadCircleMore with the fixed "#FFB98B" colour argument.
        DrawableUtil.loadCircleMore(list.get(position), holder.group_head, "#FFB98B");
    }


    @Override
    public int getItemCount() {
        // min(size, 6): eight strings give 6 rows, four give 4.
        if (list.size() >= 6) {
            return 6;
        } else if (list.size() < 6) {
            return list.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView group_head;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            group_head = itemView.findViewById(R.id.group_head);


        }
    }
}
