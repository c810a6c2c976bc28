/*
 * Feeds a RecyclerView of full-width video rows. Each entry fills an item_allvideo row with its
 * title, author avatar and name, collect, comment and share counts, topic, trimmed label, cover
 * thumbnail, paid marker and view count. Taps on the row's controls go to one OnItemClickListener
 * as a numeric flag plus the holder's adapter position, and the caller decides what each tap
 * means. The owner sets that listener before binding, then calls setData to swap in a list or
 * addData to append a page.
 */
package cn.solnevan.video.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.VideoAllResult;
import cn.solnevan.video.ui.PrepareView;

import java.util.List;

@SuppressWarnings("ALL")
public class StudyVideoAdapter extends RecyclerView.Adapter<StudyVideoAdapter.ViewHolder> {


    /**
     * The constructor and setData store the caller's list reference, and addData appends into that
     * same list.
     */
    private List<VideoAllResult.DataBean> videos;


    /**
     * Holds the display label of the row being bound and is overwritten on every bind.
     */
    private String state;
    /**
     * 与adapter搭配的点击事件接口
     */
    private OnItemClickListener mOnItemClickListener;

    public StudyVideoAdapter(List<VideoAllResult.DataBean> videos) {
        this.videos = videos;
    }

    /**
     * onBindViewHolder wires the click handlers only when a listener exists, so rows bound before
     * this call have no handlers until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }



    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allvideo, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VideoAllResult.DataBean videoBean = videos.get(position);
        holder.mPosition = position;


        holder.mTitle.setText(videoBean.getTitle());


        // 头像
        DrawableUtil.loadCircleWrite(videoBean.getHead_img(), holder.head);
        holder.name.setText(videoBean.getName());
        holder.keep.setText(videoBean.getCollect_num());
        holder.airport_work_tv_msg.setText(videoBean.getEvalu_num());

        // Both branches set the icon, because a recycled holder would otherwise keep the previous
        // row's collect state.
        if (videoBean.isIs_collect()) {
            holder.keep_img.setImageResource(R.drawable.works_keeps);
        } else {
            holder.keep_img.setImageResource(R.drawable.works_keep);
        }
        if (videoBean.isIs_follow()) {
            holder.tv_attention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        } else {
            holder.tv_attention.setBackgroundResource(R.drawable.black_attention);
        }
        holder.share_num.setText(videoBean.getShare_num());

        // A topic_id of "0" means the video has no topic, so the topic strip is hidden.
        if (videoBean.getTopic_id().equals("0")) {
            holder.ll_topic.setVisibility(View.GONE);
        } else {
            holder.ll_topic.setVisibility(View.VISIBLE);
            holder.topic_name.setText(videoBean.getTopic_name());
        }

        // A label longer than 8 characters keeps its first 8 plus "...", so a 10-character label
        // shows 8 characters and an ellipsis. A shorter label shows unchanged, and an empty label
        // hides the view.
        if (videoBean.getLabel().isEmpty()) {
            holder.labe.setVisibility(View.GONE);
        } else {
            String label = videoBean.getLabel();
            if (label.length() > 8) {
                state = label.substring(0, 8) + "...";
            } else {
                state = label;
            }
            holder.labe.setVisibility(View.VISIBLE);
            holder.labe.setText(state);
        }

        DrawableUtil.toRidius(0,videoBean.getCover_img(), holder.mThumb, R.drawable.two_icon);


        // Flags name the tapped control: 10 topic, 11 avatar, 12 collect icon, 13 work_tv_img, 14
        // player container, 15 row, 16 follow button, 17 add_more, 18 share. getAdapterPosition is
        // read at tap time, so the position reflects any later inserts.
        if (mOnItemClickListener != null) {
            holder.keep_img.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(12, v, holder.getAdapterPosition()));

            holder.work_tv_img.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(13, v, holder.getAdapterPosition()));

            holder.mPlayerContainer.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(14, v, holder.getAdapterPosition()));

            holder.allrl.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(15, v, holder.getAdapterPosition()));

            holder.tv_attention.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(16, v, holder.getAdapterPosition()));

            holder.add_more.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(17, v, holder.getAdapterPosition()));

            holder.img_share_tv.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(18, v, holder.getAdapterPosition()));


            holder.head.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(11, v, holder.getAdapterPosition()));

            holder.ll_topic.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(10, v, holder.getAdapterPosition()));

        }

        // 价格为 0.00 时不显示付费标记
        if (videoBean.getPrice().equals("0.00")) {
            holder.ff.setVisibility(View.GONE);
        } else {
            holder.ff.setVisibility(View.VISIBLE);
        }

        // A browse count of "120" is shown as "120次观看".
        holder.tv_browse.setText(videoBean.getBrowse_num() + "次观看");

    }


    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public void addData(List<VideoAllResult.DataBean> data) {
        if (data != null) {

            // The old size is the index of the first new row. With 20 rows and a page of 10, the
            // adapter notifies 10 inserted rows starting at 20. A null page only shows a "no more
            // data" toast.
            int positionStart = videos.size();
            videos.addAll(data);
            notifyItemRangeInserted(positionStart, data.size());
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多数据了哟~");
        }

    }

    /**
     * Rebinds every row. A null list is ignored and the current rows stay.
     */
    public void setData(List<VideoAllResult.DataBean> data) {
        if (data != null) {
            this.videos = data;
            notifyDataSetChanged();
        }

    }

    /**
     * Looks up every child view once when the holder is created. The thumbnail is searched inside
     * the PrepareView, not from the item root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        public TextView mTitle;
        public ImageView mThumb;
        public ImageView head;

        public ImageView keep_img;
        public ImageView work_tv_img;
        public ImageView add_more;

        public TextView name;
        public TextView share_num;
        public TextView labe;
        public TextView tv_attention;

        public TextView keep;
        public TextView airport_work_tv_msg;
        public ImageView img_share_tv;


        public PrepareView mPrepareView;
        public FrameLayout mPlayerContainer;

        private RelativeLayout allrl;


        public TextView tv_browse;
        public ImageView ff;


        private LinearLayout ll_topic;
        public TextView topic_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mTitle = itemView.findViewById(R.id.title);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            mThumb = mPrepareView.findViewById(R.id.thumb);

            head = itemView.findViewById(R.id.head);
            keep_img = itemView.findViewById(R.id.keep_img);
            work_tv_img = itemView.findViewById(R.id.work_tv_img);
            name = itemView.findViewById(R.id.name);
            airport_work_tv_msg = itemView.findViewById(R.id.airport_work_tv_msg);

            keep = itemView.findViewById(R.id.keep);
            allrl = itemView.findViewById(R.id.rl_all);
            tv_attention = itemView.findViewById(R.id.tv_attention);
            add_more = itemView.findViewById(R.id.add_more);
            share_num = itemView.findViewById(R.id.share_num);
            img_share_tv = itemView.findViewById(R.id.img_share_tv);
            labe = itemView.findViewById(R.id.labe);
            ff = itemView.findViewById(R.id.ff);

            ll_topic = itemView.findViewById(R.id.ll_topic);
            topic_name = itemView.findViewById(R.id.topic_name);

            tv_browse = itemView.findViewById(R.id.tv_browse);
            itemView.setTag(this);
        }
    }


    /**
     * 与adapter搭配的点击事件
     */
    public interface OnItemClickListener {
        /**
         * flagInt is one of the values 10 to 18 wired in onBindViewHolder, and position is the
         * holder's adapter position at tap time.
         */
        void onItemClickListener(int flagInt, View v, int position);
    }

}
