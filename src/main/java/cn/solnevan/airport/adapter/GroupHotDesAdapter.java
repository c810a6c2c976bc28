/*
 * Binds hot-group entries into item_hot_group rows, showing at most three. Each row gets a cover
 * image from cover_img, up to three member avatars, a member-count line and the full group name.
 * setItem supplies the list and setOnItemFun2 the click callback, and onBindViewHolder reads both.
 * A tap on a row's ll_group passes that row's entry and its position to the callback's click
 * method.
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
import cn.solnevan.airport.result.GroupHotResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for hot groups that shows at most three entries. Its layout and slots match
 * GroupHeadAdapter, but it uses cover_img and puts the group name into tv_group_name uncut.
 */
public class GroupHotDesAdapter extends RecyclerView.Adapter<GroupHotDesAdapter.ViewHolder> {

    /**
     * Replaced by setItem without copying or notifying, so the caller refreshes the adapter after
     * changing it.
     */
    private List<GroupHotResult.DataBean> item = new ArrayList<>();
    /**
     * The tap handler looks this field up only when a tap happens, so a callback set after binding
     * is still used.
     */
    private OnItemFun2<GroupHotResult.DataBean, Integer> onItemFun2;


    public void setItem(List<GroupHotResult.DataBean> item) {
        this.item = item;
    }

    public void setOnItemFun2(OnItemFun2<GroupHotResult.DataBean, Integer> onItemFun2) {

        this.onItemFun2 = onItemFun2;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DrawableUtil.toRidius(15, item.get(position).getCover_img(), holder.iv_bg, R.drawable.group_one_icon);


        // Draws up to three avatars, into slots cleared first.
        for (ImageView slot : new ImageView[]{holder.iv1, holder.iv2, holder.iv3}) {
            // Cancels any avatar load left from the holder's previous entry and blanks the slot,
            // so fewer than three images leave the later slots empty.
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        List<String> users_headimg = item.get(position).getGroup_users_headimg();
        if (users_headimg != null && users_headimg.size() > 0) {
            DrawableUtil.loadCircleWrite(users_headimg.get(0).toString(), holder.iv1);

            if (users_headimg.size() >= 2) {
                DrawableUtil.loadCircleWrite(users_headimg.get(1).toString(), holder.iv2);

            }
            if (users_headimg.size() >= 3) {
                DrawableUtil.loadCircleWrite(users_headimg.get(2).toString(), holder.iv3);
            }

        }
        // A null or empty fans_name uses a fixed suffix after group_num; otherwise fans_name
        // follows group_num directly.
        if (TextUtils.isEmpty(item.get(position).getFans_name())) {
            holder.tv_name.setText(item.get(position).getGroup_num() + "成员");
        } else {
            holder.tv_name.setText(item.get(position).getGroup_num() + item.get(position).getFans_name());
        }


        // No length cut here, unlike the six-character limit in GroupHeadAdapter.
        holder.tv_group_name.setText(item.get(position).getGroup_name());

        holder.ll_group.setOnClickListener(v -> {
            // The entry and position are the ones captured when this row was bound, not looked up
            // again at tap time.
            onItemFun2.click(item.get(position), position);

        });


    }


    @Override
    public int getItemCount() {
        // Caps the row count at three: four entries give 3, one gives 1.
        if (item.size() >= 3) {
            return 3;
        } else if (item.size() < 3) {
            return item.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_bg;
        private ImageView iv1;
        private ImageView iv2;
        private ImageView iv3;
        private TextView tv_name;
        private TextView msg_num;
        private TextView tv_group_name;


        private LinearLayout ll_group;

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
}
