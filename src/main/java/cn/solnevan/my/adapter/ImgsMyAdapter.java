/*
 * Shows a list of image URLs with one ImageView per row, loading each URL with Glide against the
 * application context. Each bind starts two loads of the same URL. The first load only records the
 * bitmap's height in a shared field. The second load draws into the row and raises the view's
 * minimum height to the bitmap's pixel height. Taps go to an optional listener with type -11 and
 * the row's current position.
 */
package cn.solnevan.my.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class ImgsMyAdapter extends RecyclerView.Adapter<ImgsMyAdapter.ImgsAD> {
    /**
     * setImgs replaces this by reference and does not refresh; the caller notifies the adapter
     * afterwards.
     */
    private List<String> imgs = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    @NonNull
    @Override
    public ImgsAD onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_imgs, parent, false);
        return new ImgsAD(view);
    }
    /**
     * Shared by all rows and overwritten by whichever first load delivers last, so it does not
     * hold the height of any particular row.
     */
    int height;
    @Override
    public void onBindViewHolder(@NonNull ImgsAD holder, int position) {

        String url = imgs.get(position);
        // This load finishes asynchronously, so its height is not used to size this row.
        GlideApp.with(BaseApplication.getInstance()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width= resource.getWidth();
                height=resource.getHeight();


            }
        });


        // The click listener is attached only if one was set before this bind, so
        // setmOnItemClickListener should be called before rows are bound.
        if (mOnItemClickListener!=null){
            holder.img_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time rather than captured at bind time, so
                    // it reflects later inserts and removals; it is -1 if the row is no longer in
                    // the adapter.
                    mOnItemClickListener.onItemClickListener(-11,v,holder.getAdapterPosition());
                }
            });
        }


        // Cleared here and set from this row's own bitmap once it has loaded.
        holder.img_cover.setMinimumHeight(0);
        GlideApp.with(BaseApplication.getInstance()).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide go on with its normal failure handling for the view.
                return false;
            }
            @Override
            public boolean onResourceReady(@NonNull Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // This sets only a floor, so the view can still be taller depending on its layout;
                // returning false lets Glide still put the bitmap into img_cover.
                holder.img_cover.setMinimumHeight(height);
                return false;
            }
        }).into(holder.img_cover);
    }

    @Override
    public int getItemCount() {
        return imgs.size();

    }

    static class ImgsAD extends RecyclerView.ViewHolder {
        private ImageView img_cover;

        public ImgsAD(@NonNull View itemView) {
            super(itemView);

            img_cover = itemView.findViewById(R.id.img_cover);


        }
    }


    public  interface  OnItemClickListener {
        void onItemClickListener(int type, View source, int position);
    }

}
