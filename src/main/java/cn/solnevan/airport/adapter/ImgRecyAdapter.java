/*
 * Shows a list of image URL strings as rounded images in img_cous_item rows, trimming a trailing
 * suffix after the file extension before loading. addList swaps in a new list and refreshes the
 * adapter. A tap on an image reports type -11 and the row's adapter position to the listener set
 * with setOnItemClickListener.
 */
package cn.solnevan.airport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class ImgRecyAdapter extends RecyclerView.Adapter<ImgRecyAdapter.ImgVd> {
    private List<String> archiveList = new ArrayList<>();
    /**
     * A shared scratch value that every bind overwrites; it holds only the URL of the most recent
     * row bound.
     */
    String url;
    /**
     * Read during binding, so setting it after rows are bound affects only rows bound later.
     */
    private OnItemClickListener mOnItemClickListener;


    public ImgRecyAdapter(Context mContext) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Takes the caller's list without copying and redraws all rows; a null list gives zero rows
     * through getItemCount.
     */
    public void addList(List<String> list) {
        this.archiveList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImgVd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_cous_item, parent, false);
        return new ImgVd(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImgVd holder, int position) {
        // 去掉扩展名后面的“-”后缀
        if (archiveList.get(position).lastIndexOf("-") > archiveList.get(position).lastIndexOf(".")
                && archiveList.get(position).lastIndexOf(".") > archiveList.get(position).lastIndexOf("/")) {
            // Cuts a suffix after the file name's extension at its last "-", e.g. "a-b.jpg-thumb"
            // becomes "a-b.jpg". A "-" in the path or the file name itself is kept.
            url = archiveList.get(position).substring(0, archiveList.get(position).lastIndexOf("-"));
        } else {
            // Left unchanged when either check fails: in "a.b/c-d" the last '-' comes after the
            // last '.', but that '.' is in a directory name before the last '/', so nothing is
            // cut.
            url = archiveList.get(position);
        }
        // toRidius gets 30 and the one_icon drawable for every image.
        DrawableUtil.toRidius(30, url, holder.one_img_cus, R.drawable.one_icon);
        if (mOnItemClickListener != null) {

            //点击图片
            holder.one_img_cus.setOnClickListener(v -> {
                // The position is read at tap time, so it is RecyclerView.NO_POSITION (-1) if the
                // row has been removed since binding.
                mOnItemClickListener.onItemClickListener(-11, v, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return archiveList == null ? 0 : archiveList.size();
    }

    class ImgVd extends RecyclerView.ViewHolder {

        private ImageView one_img_cus;


        public ImgVd(@NonNull View itemView) {
            super(itemView);
            one_img_cus = itemView.findViewById(R.id.one_img_cus);

        }
    }

    public interface OnItemClickListener {
        /**
         * item点击监听
         *
         * @param type     点击类型 -11-点击图片
         * @param view     被点击的view
         * @param position item位置
         */
        void onItemClickListener(int type, View view, int position);
    }
}
