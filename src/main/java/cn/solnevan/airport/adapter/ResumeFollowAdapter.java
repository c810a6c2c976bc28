/*
 * Shows recommended users to follow. Each row has the nickname, the number of posts contributed
 * and a circular head image. The list is swapped in by reference, and nothing here reacts to taps.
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
import cn.solnevan.airport.result.RecomFollwResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class ResumeFollowAdapter extends RecyclerView.Adapter<ResumeFollowAdapter.ViewHolder> {
    private List<RecomFollwResult.DataBean> list = new ArrayList<>();

    /**
     * Replaces the list without notifying, so the caller must refresh for new users to appear.
     */
    public void setList(List<RecomFollwResult.DataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_user_follow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getNickname());
        // A num of 5 shows as "贡献5条动态".
        holder.tv_dt.setText("贡献" + list.get(position).getNum() + "条动态");
        DrawableUtil.loadCircleWrite(list.get(position).getHead_img(), holder.iv_user_head);
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was last passed to setList.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_user_head;
        private TextView tv_name;
        private TextView tv_dt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_user_head = itemView.findViewById(R.id.iv_user_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_dt = itemView.findViewById(R.id.tv_dt);
        }
    }
}
