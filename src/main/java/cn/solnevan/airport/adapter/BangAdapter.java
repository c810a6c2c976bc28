/*
 * Shows a row of circular head images for the users in a GroupDesResult, capped at four. Rows get
 * no click handling here. setBangUsersBeans stores the caller's list reference without notifying,
 * so the caller must trigger the redraw.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class BangAdapter extends RecyclerView.Adapter<BangAdapter.ViewHolder> {

    private List<GroupDesResult.DataBean.BangUsersBean> bangUsersBeans = new ArrayList<>();

    public void setBangUsersBeans(List<GroupDesResult.DataBean.BangUsersBean> bangUsersBeans) {
        this.bangUsersBeans = bangUsersBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bang_user, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the head image is bound; each row carries no name or text.
        DrawableUtil.loadCircleWrite(bangUsersBeans.get(position).getHead_img(), holder.iv_head);

    }

    @Override
    public int getItemCount() {

        // At most four heads are shown: with 7 users only indices 0 to 3 are bound, with 2 users
        // both are.
        if (bangUsersBeans.size() >= 4) {
            return 4;
        } else if (bangUsersBeans.size() < 4) {
            return bangUsersBeans.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }
}
