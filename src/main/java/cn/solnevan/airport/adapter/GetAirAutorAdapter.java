/*
 * Lists up to six users, each with avatar, name and a follow button whose text, color and
 * background follow is_follow. Taps go to an optional listener with code 11 for the avatar and 12
 * for the follow button, plus the holder's adapter position. The listener is checked when each row
 * binds, so it has to be set before binding. setList stores the caller's list and does not refresh
 * the view.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class GetAirAutorAdapter extends RecyclerView.Adapter<GetAirAutorAdapter.getAutor> {
    /**
     * Starts empty so getItemCount is 0 before setList is called.
     */
    private List<GetAutorResult.DataBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's reference; the view reflects it only after the adapter is refreshed.
     */
    public void setList(List<GetAutorResult.DataBean> list) {
        this.list = list;
    }

    @Override
    public getAutor onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.interest_user, parent, false);
        getAutor mHolder = new getAutor(inflate);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull getAutor holder, int position) {
        DrawableUtil.loadCircleWrite(
                list.get(position).getHead_img(),
                holder.in_user_head);

        holder.in_user_name.setText(list.get(position).getName());

        // Both states set text, color and background, so a recycled row never mixes them: "已关注"
        // gets the gray style and "关注" the black one.
        if (list.get(position).isIs_follow()) {
            holder.tv_attention.setText("已关注");
            holder.tv_attention.setTextColor(Color.parseColor("#737373"));
            holder.tv_attention.setBackgroundResource(R.drawable.bt_bg_gray);
        } else {
            holder.tv_attention.setText("关注");
            holder.tv_attention.setTextColor(Color.parseColor("#000000"));
            holder.tv_attention.setBackgroundResource(R.drawable.black_circle);
        }

        // Without a listener no click handlers are attached, so rows bound before
        // setOnItemClickListener stay unclickable.
        if (mOnItemClickListener != null) {
            holder.in_user_head.setOnClickListener(v -> {
                // The position is read at click time so it stays valid if rows move after binding.
                mOnItemClickListener.onItemClickListener(11, v, holder.getAdapterPosition());
            });
            holder.tv_attention.setOnClickListener(v -> {
                mOnItemClickListener.onItemClickListener(12, v, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {

        // Caps the count at six: 10 users show rows 0 to 5, and 4 users show all 4.
        if (list.size() > 6) {
            return 6;
        } else if (list.size() <= 6) {
            return list.size();
        }
        return 0;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class getAutor extends RecyclerView.ViewHolder {
        private ImageView in_user_head;
        private TextView in_user_name, tv_attention;

        public getAutor(View view) {
            super(view);
            in_user_head = view.findViewById(R.id.in_user_head);
            in_user_name = view.findViewById(R.id.in_user_name);
            tv_attention = view.findViewById(R.id.tv_attention);

        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int type, View view, int position);
    }
}
