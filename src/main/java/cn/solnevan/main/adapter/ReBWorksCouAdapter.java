/*
 * Shows a list of photo thumbnails with rounded corners. Tapping any thumbnail opens
 * ImagePagerActivity on the full set of image URLs, starting at the tapped index. Each of the
 * three setters swaps in a new list and redraws everything.
 */
package cn.solnevan.main.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.photocat.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class ReBWorksCouAdapter extends RecyclerView.Adapter<ReBWorksCouAdapter.WorksVHolde> {
    private Context context;
    /**
     * The setters store the list they are given rather than a copy, so clearData also empties the
     * caller's list.
     */
    private List<ResumeBardResult.DataBean.PhotoBean> photoBeanList=new ArrayList<>();


    public ReBWorksCouAdapter(Context context){
        this.context=context;
    }
    @Override
    public WorksVHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.re_backcom_item,parent,false);

        return new WorksVHolde(itemview);
    }

    @Override
    public void onBindViewHolder(WorksVHolde holder, int position) {

        // Loads the photo URL with a 6-unit corner radius and uses one_icon as the placeholder.
        DrawableUtil.toRidius(6,photoBeanList.get(position).getImg(),holder.img,R.drawable.one_icon);
        holder.img.setOnClickListener(v -> {
            // The URL list is built when the tap happens, so it reflects the current data. For
            // example, with three photos, tapping the second opens the pager at index 1 over all
            // three URLs.
            List<String> imgs=new ArrayList<>();
            for (int j=0;j<photoBeanList.size();j++){
                imgs.add(photoBeanList.get(j).getImg());
            }
            imageBrower(position, new ArrayList<>(imgs));
        });
    }
    /**
     * setHide, setShow and setAll do the same thing: they replace the list and rebind all rows.
     */
    public void  setHide(List<ResumeBardResult.DataBean.PhotoBean> photoBeanList){
        this.photoBeanList=photoBeanList;
        notifyDataSetChanged();
    }

    public void setShow(List<ResumeBardResult.DataBean.PhotoBean> photoBeanList) {
        this.photoBeanList=photoBeanList;
        notifyDataSetChanged();
    }

    public void setAll(List<ResumeBardResult.DataBean.PhotoBean> photoBeanList ) {
        this.photoBeanList=photoBeanList;
        notifyDataSetChanged();
    }
    public void clearData() {
        if (photoBeanList != null) {
            photoBeanList.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {

        // A null list, which a setter may pass in, counts as zero rows.
        return photoBeanList == null ? 0 : photoBeanList.size();
    }
    class WorksVHolde  extends RecyclerView.ViewHolder{
        private ImageView img;

        public WorksVHolde(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);

        }
    }
    public void imageBrower(int position, ArrayList<String> imageUrls) {
        // The intent is built with the application context but started through the context given
        // to the constructor.
        Intent intent = new Intent(BaseApplication.getInstance(), ImagePagerActivity.class);
        // 图片url,可以网络图片的url,也可以项目内的图片的url
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        context.startActivity(intent);
    }

}
