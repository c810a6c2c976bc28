/*
 * Shows at most the first two album entries of the supplied list as cards, each with a name, a
 * cover image, a course count and a collect count. setData only swaps the list reference and does
 * not notify the RecyclerView, so the caller has to request a refresh itself. setOnItemFun2 must
 * be called before any card can be tapped, because the click handler calls the stored listener
 * directly.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.video.result.GetAlbumResult;

import java.util.ArrayList;
import java.util.List;

public class GetAlbumAdapter extends RecyclerView.Adapter<GetAlbumAdapter.HeadAir> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private List<GetAlbumResult.DataBean> data=new ArrayList<>();
    private OnItemFun2<GetAlbumResult.DataBean,Integer> onItemFun2;
    public void setOnItemFun2(OnItemFun2<GetAlbumResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear on
     * the next bind.
     */
    public void setData(List<GetAlbumResult.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public HeadAir onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_course, parent, false);
        return new HeadAir(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadAir holder, final int position) {
        holder.tv_name.setText(data.get(position).getName());
        DrawableUtil.toRidius(25, data.get(position).getCover_img(), holder.img, R.drawable.two_icon);
        // The entry is held in a final local so the anonymous listener reports the entry and
        // position as they were at bind time.
        final GetAlbumResult.DataBean dataBean = data.get(position);
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemFun2.click(dataBean,position);
            }
        });
        // Each count is joined to a fixed suffix label to form one string for its text view.
        holder.tv_video_num.setText(data.get(position).getCourse_num() + "短片");
        holder.tv_like.setText(data.get(position).getCollect_num() + "喜欢");
        DrawableUtil.toDrable(R.drawable.video_num, 0, 0, 30, 30, holder.tv_video_num, 0);
        DrawableUtil.toDrable(R.drawable.vidoe_like_num, 0, 0, 30, 30, holder.tv_like, 0);
    }

    /**
     * Caps the list at two rows: five entries give 2, one entry gives 1, and an empty list gives
     * 0.
     */
    @Override
    public int getItemCount() {
        if (data.size() >= 2) {
            return 2;
        } else if (data.size() < 2) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the card's views once, when the holder is created, so each bind reuses them without
     * searching the layout again.
     */
    public class HeadAir extends RecyclerView.ViewHolder {

        private LinearLayout ll_all;
        private ImageView img;
        private TextView tv_name;
        private TextView tv_video_num;
        private TextView tv_like;
        public HeadAir(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_all = itemView.findViewById(R.id.ll_all);
            tv_video_num = itemView.findViewById(R.id.tv_video_num);
            tv_like = itemView.findViewById(R.id.tv_like);

        }
    }
}
