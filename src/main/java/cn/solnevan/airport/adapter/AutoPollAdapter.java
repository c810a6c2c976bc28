/*
 * Feeds an endlessly repeating list of group messages: getItemCount reports Integer.MAX_VALUE
 * whenever data exists, and each bind maps its position back onto the real list with modulo. Each
 * row shows the sender name, the message content and a circular head image.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupMsgResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {


    private String stateCon;
    private String stateName;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_contant;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_contant = itemView.findViewById(R.id.tv_contant);
        }
    }

    private List<GroupMsgResult.DataBean> list = new ArrayList<>();

    /**
     * Swaps the list reference without notifying; the caller must call notifyDataSetChanged so the
     * count switches between 0 and Integer.MAX_VALUE.
     */
    public void setList(List<GroupMsgResult.DataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_recy, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Modulo wraps the huge position onto the real list: with 3 messages, position 7 gives 7 %
        // 3 = 1, the second message. This depends on getItemCount returning 0 for an empty list,
        // since a size of 0 here would divide by zero.
        holder.tv_name.setText(list.get(position % list.size()).getName());

        holder.tv_contant.setText(list.get(position % list.size()).getContent());

        DrawableUtil.loadCircleMore(list.get(position % list.size()).getHead_img(), holder.iv_head, "#FF8BBF");

    }

    @Override
    public int getItemCount() {
        // 无数据时不循环，避免取模除以 0
        if (list.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }
}
