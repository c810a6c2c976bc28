/*
 * Binds up to three group entries into item_ngroup rows for a RecyclerView: a cover image, up to
 * three member avatars, a member-count line, an update badge and a shortened group name. The
 * caller supplies the list with setData and an optional click listener with
 * setOnItemClickListener, and onBindViewHolder reads both. getItemCount caps the row count at
 * three. A tap on a row's ll_group reports type 11 and the row's current adapter position.
 */
package cn.solnevan.airport.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupHeadAdapter extends RecyclerView.Adapter<GroupHeadAdapter.ViewHolder> {
    /**
     * Replaced by setData without copying, and setData does not notify the adapter, so the caller
     * has to call notifyDataSetChanged or similar for rows to redraw.
     */
    private List<GroupListResult.DataBean> data = new ArrayList<>();
    /**
     * Read only at bind time, so a listener set after rows are bound reaches them only when they
     * are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<GroupListResult.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ngroup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DrawableUtil.toRidius(15, data.get(position).getGroup_img(), holder.iv_bg, R.drawable.one_icon);


        // Only the first three avatars are drawn, into slots cleared first.
        for (ImageView slot : new ImageView[]{holder.iv1, holder.iv2, holder.iv3}) {
            // Clearing cancels a Glide load still pending from the entry this recycled holder
            // showed before, so a late avatar cannot land in this row; nulling the drawable leaves
            // unused slots blank.
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        List<String> users_headimg = data.get(position).getGroup_users_headimg();
        if (users_headimg != null && users_headimg.size() > 0) {
            DrawableUtil.loadCircleWrite(users_headimg.get(0).toString(), holder.iv1);

            // With two images only iv1 and iv2 are filled, and iv3 stays blank from the clearing
            // above.
            if (users_headimg.size() >= 2) {
                DrawableUtil.loadCircleWrite(users_headimg.get(1).toString(), holder.iv2);

            }
            if (users_headimg.size() >= 3) {
                DrawableUtil.loadCircleWrite(users_headimg.get(2).toString(), holder.iv3);
            }

        }
        // A null or empty fans_name falls back to a fixed suffix after group_num; otherwise
        // fans_name follows group_num directly, with no separator.
        if (TextUtils.isEmpty(data.get(position).getFans_name())) {
            holder.tv_name.setText(data.get(position).getGroup_num() + "成员");
        } else {
            holder.tv_name.setText(data.get(position).getGroup_num() + data.get(position).getFans_name());
        }

        holder.msg_num.setVisibility(View.INVISIBLE);
        // Exactly "0" hides the badge but keeps its space (INVISIBLE); any other value, even an
        // empty string, shows the prefix plus the raw value, and a null msg_num throws.
        if (data.get(position).getMsg_num().equals("0")) {
            holder.msg_num.setVisibility(View.INVISIBLE);
        } else {
            holder.msg_num.setVisibility(View.VISIBLE);
            holder.msg_num.setText("动态+" + data.get(position).getMsg_num());
        }

        // Names longer than six characters keep their first six and gain "...", so "abcdefghi"
        // shows as "abcdef..."; a name of exactly six characters is shown whole.
        if (data.get(position).getGroup_name().length() > 6) {
            holder.tv_group_name.setText(data.get(position).getGroup_name().substring(0, 6) + "...");

        } else {
            holder.tv_group_name.setText(data.get(position).getGroup_name());

        }

        if (mOnItemClickListener != null) {

            holder.ll_group.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time, so it follows moves made after binding
                // and is RecyclerView.NO_POSITION (-1) if the row has since been removed.
                mOnItemClickListener.onItemClickListener(11, v, holder.getAdapterPosition());
            });
        }
    }


    @Override
    public int getItemCount() {
        // Shows min(size, 3) rows: five entries give 3, two give 2, an empty list gives 0.
        if (data.size() >= 3) {
            return 3;
        } else if (data.size() < 3) {
            return data.size();
        }
        return data.size();
    }


    /**
     * Holds the views looked up once from item_ngroup, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_bg;
        private ImageView iv1;
        private ImageView iv2;
        private ImageView iv3;
        private TextView tv_name;
        private TextView tv_tv;
        private TextView tv_tvs;
        private TextView msg_num;
        private LinearLayout ll_group;
        private TextView tv_group_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            iv1 = itemView.findViewById(R.id.iv1);
            iv2 = itemView.findViewById(R.id.iv2);
            iv3 = itemView.findViewById(R.id.iv3);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            msg_num = itemView.findViewById(R.id.msg_num);
            ll_group = itemView.findViewById(R.id.ll_group);
        }
    }

    public interface OnItemClickListener {
        /**
         * item点击监听
         *
         * @param type     点击类型 11-点击群组
         * @param view     被点击的view
         * @param position item位置
         */
        void onItemClickListener(int type, View view, int position);
    }

}
