/*
 * Shows a contribution ranking. Each row has a place number or medal, head image, shortened
 * nickname, contribution count and a follow button whose look follows the follow flag. Holders are
 * marked non-recyclable so medal drawables cannot carry over to other rows. Taps on the follow
 * button or the row go to one listener with an int code and the holder's current position.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.RankingResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    private List<RankingResult.DataBean> rank = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces the list by reference without notifying, so the caller must refresh the adapter.
     */
    public void setRank(List<RankingResult.DataBean> rank) {
        this.rank = rank;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_contri_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A num of 12 shows as "贡献12条动态".
        holder.dynamic_tv.setText("贡献" + rank.get(position).getNum() + "条动态");
        DrawableUtil.loadCircleWrite(rank.get(position).getHead_img(), holder.head_img);
        // Nicknames longer than 9 characters show their first 9 characters plus "...".
        if (rank.get(position).getNickname().length() > 9) {
            holder.tv_name.setText(rank.get(position).getNickname().substring(0, 9) + "...");
        } else {
            holder.tv_name.setText(rank.get(position).getNickname());
        }
        // The else branch below sets only the number text and never removes a drawable. Keeping
        // holders out of the recycle pool stops a medal set on one of the top three rows from
        // showing up on a lower rank.
        holder.setIsRecyclable(false);
        // Positions 0, 1 and 2 get the first, second and third medal drawables; every later
        // position shows its 1-based rank.
        if (position == 0) {
            DrawableUtil.toDrable(R.drawable.group_one, 0, 0, 50, 50, holder.tv_num, 0);
        } else if (position == 1) {
            DrawableUtil.toDrable(R.drawable.group_two, 0, 0, 50, 50, holder.tv_num, 0);
        } else if (position == 2) {
            DrawableUtil.toDrable(R.drawable.group_three, 0, 0, 50, 50, holder.tv_num, 0);
        } else {
            // Position 3 shows "4", because the number is position + 1.
            holder.tv_num.setText(position + 1 + "");
        }
        // Followed users get a grey "已关注" button on a grey background; others get a black "关注"
        // button.
        if (rank.get(position).isIs_follow()) {
            holder.tv_attention.setText("已关注");
            holder.tv_attention.setTextColor(Color.parseColor("#737373"));
            holder.tv_attention.setBackgroundResource(R.drawable.bt_bg_gray);
        } else {
            holder.tv_attention.setText("关注");
            holder.tv_attention.setTextColor(Color.parseColor("#000000"));
            holder.tv_attention.setBackgroundResource(R.drawable.black_circle);
        }
        // The listener must be set before rows are bound; rows bound while it is null get no click
        // handlers.
        if (mOnItemClickListener != null) {
            holder.tv_attention.setOnClickListener(v -> {
                // Code 21 means the follow button and code 22 the whole row. getAdapterPosition is
                // read at click time, so it gives the row's current position and not the one
                // captured at bind.
                mOnItemClickListener.onItemClickListener(21, v, holder.getAdapterPosition());
            });
            holder.rl_all.setOnClickListener(v -> {
                mOnItemClickListener.onItemClickListener(22, v, holder.getAdapterPosition());
            });
        }

    }

    @Override
    public int getItemCount() {
        return rank.size();
    }

    /**
     * The receiver gets the action code, the tapped view and the row position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int code, View V, int p);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;
        private TextView tv_name;
        private TextView dynamic_tv;
        private TextView tv_attention;
        private ImageView head_img;
        private RelativeLayout rl_all;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            dynamic_tv = itemView.findViewById(R.id.dynamic_tv);
            tv_attention = itemView.findViewById(R.id.tv_attention);
            head_img = itemView.findViewById(R.id.head_img);
            rl_all = itemView.findViewById(R.id.rl_all);
        }
    }
}
