/*
 * Shows up to four work course entries from a ResumeBardResult, each as a cover image with its
 * title beneath. Tapping a cover reports that entry and its position through onItemFun2, which
 * should be set before covers can be tapped. The list arrives through setWorksCours and is shown
 * only after the caller triggers a redraw.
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
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class BWorksCourAdapter extends RecyclerView.Adapter<BWorksCourAdapter.VideoHolder> {

    private List<ResumeBardResult.DataBean.WorksCours> worksCours = new ArrayList<>();

    private OnItemFun2<ResumeBardResult.DataBean.WorksCours, Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<ResumeBardResult.DataBean.WorksCours, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    /**
     * Stores the caller's list reference without notifying; call notifyDataSetChanged afterwards
     * so the capped count and rows refresh.
     */
    public void setWorksCours(List<ResumeBardResult.DataBean.WorksCours> worksCours) {
        this.worksCours = worksCours;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_course, parent, false);
        return new VideoHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {


        // The cover goes through DrawableUtil.toRidius with a value of 20 and the two_icon
        // drawable passed along.
        DrawableUtil.toRidius(20, worksCours.get(position).getCover_img(), holder.iv_cover, R.drawable.two_icon);

        holder.tv_name.setText(worksCours.get(position).getTitle());

        // A new listener replaces the old one on every bind, so a recycled cover always reports
        // the entry now bound to it.
        holder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemFun2.click(worksCours.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {

        // Caps the list at four rows: 6 entries show only indices 0 to 3, 2 entries show both, and
        // an empty list shows none.
        if (worksCours.size() >= 4) {
            return 4;
        } else if (worksCours.size() < 4) {
            return worksCours.size();
        }
        return 0;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView iv_cover;

        public VideoHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            iv_cover = itemView.findViewById(R.id.iv_cover);

        }
    }
}
