/*
 * Shows the top contributors of a group as a ranking of at most four rows. Each row has an avatar,
 * a nickname, a contribution-count text and a label shortened when long, plus a badge and a
 * background chosen by the row's position. setBang only swaps the list reference and does not
 * notify the RecyclerView.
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

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupBangAdapter extends RecyclerView.Adapter<GroupBangAdapter.ViewHolder> {
    private List<GroupDesResult.DataBean.BangUsersBean> bang=new ArrayList<>();
    /**
     * Holds the label text from the most recent bind that had a label, and each such bind
     * overwrites it.
     */
    private String state;

    public void setBang(List<GroupDesResult.DataBean.BangUsersBean> bang) {
        this.bang = bang;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_bang_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        DrawableUtil.loadCircleWrite(bang.get(position).getHead_img(), holder.iv_head);

        holder.tv_name.setText(bang.get(position).getNickname());
        // The count is wrapped in fixed text placed before and after it.
        holder.tv_dt_num.setText("贡献" + bang.get(position).getNum() + "条动态");
        // An empty or null label hides the view with INVISIBLE, which keeps its space in the row.
        if (TextUtils.isEmpty(bang.get(position).getLabel())) {
            holder.tv_label.setVisibility(View.INVISIBLE);
        } else {
            String label = bang.get(position).getLabel();
            // A label longer than 5 characters becomes its first 5 plus "...". For example, a
            // 7-character label shows 5 characters and the ellipsis, while a label of 5 or fewer
            // characters is shown unchanged.
            if (label.length() > 5) {
                state = label.substring(0, 5) + "...";
                holder.tv_label.setVisibility(View.VISIBLE);
                holder.tv_label.setText(state);
            } else {
                state = label;
                holder.tv_label.setVisibility(View.VISIBLE);
                holder.tv_label.setText(bang.get(position).getLabel());
            }
        }
        // Each of the four positions has its own badge drawable and row background. getItemCount
        // never returns more than 4, so every bound row matches one of these cases.
        switch (position) {
            case 0:
                DrawableUtil.toRidius(0, R.drawable.group_one, holder.label_iv, R.drawable.one_icon);
                holder.ll_bg.setBackgroundResource(R.drawable.bang_user_bg_circle);
                break;
            case 1:
                DrawableUtil.toRidius(0, R.drawable.group_two, holder.label_iv, R.drawable.one_icon);
                holder.ll_bg.setBackgroundResource(R.drawable.bang_user_bg_circlo);
                break;
            case 2:
                DrawableUtil.toRidius(0, R.drawable.group_three, holder.label_iv, R.drawable.one_icon);
                holder.ll_bg.setBackgroundResource(R.drawable.bang_user_bg_circlt);
                break;
            case 3:
                DrawableUtil.toRidius(0, R.drawable.group_fore, holder.label_iv, R.drawable.one_icon);
                holder.ll_bg.setBackgroundResource(R.drawable.bang_user_bg_circlf);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Caps the ranking at four rows: six entries give 4, three give 3, and an empty list gives
        // 0.
        if (bang.size() >= 4) {
            return 4;
        } else if (bang.size() < 4) {
            return bang.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private ImageView label_iv;
        private TextView tv_name;
        private TextView tv_dt_num;
        private TextView tv_label;
        private LinearLayout ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_dt_num = itemView.findViewById(R.id.tv_dt_num);
            tv_label = itemView.findViewById(R.id.tv_label);
            label_iv = itemView.findViewById(R.id.label_iv);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }
}
