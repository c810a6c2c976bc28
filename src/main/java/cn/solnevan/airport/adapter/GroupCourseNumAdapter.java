/*
 * Shows up to six head-image URLs as circular images, each loaded through
 * DrawableUtil.loadCircleMore with a fixed colour string. setList only swaps the list reference
 * and does not notify the RecyclerView.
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

public class GroupCourseNumAdapter extends RecyclerView.Adapter<GroupCourseNumAdapter.ViewHolder> {

    private List<String> list=new ArrayList<>();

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
        // Passes the colour string #9E8BFF. GroupDesNumAdapter binds the same layout the same way
        // but passes #8BB4FF.
        DrawableUtil.loadCircleMore(list.get(position),holder.group_head,"#9E8BFF");
    }

    @Override
    public int getItemCount() {
        // Caps the row at six images: eight URLs give 6, four give 4, and an empty list gives 0.
        if(list.size()>=6){
            return 6;
        }else if(list.size()<6){
            return list.size();
        }else{
            return 0;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView group_head;
        public ViewHolder(View itemView) {
            super(itemView);
            group_head = itemView.findViewById(R.id.group_head);
        }
    }
}
