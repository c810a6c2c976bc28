/*
 * Shows each work entry's images in a RecyclerView row, choosing one of four layout blocks by how
 * many images the entry has and loading each image through DrawableUtil.toRidius. Tapping any
 * image builds a preview list from the entry's full image list and opens ImagePreview at the
 * tapped position. The three setters all keep the caller's list reference and redraw every row.
 * After a setter has run, clearData empties that same caller-owned list object in place.
 */
package cn.solnevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.R;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class ReCoustomeAdapter extends RecyclerView.Adapter<ReCoustomeAdapter.ReVHolder> {
    /**
     * Starts as an empty list so getItemCount works before any setter runs; a setter may replace
     * it with null, which getItemCount reports as zero rows and clearData skips.
     */
    private List<ReumecardResult.DataBean.WorksBean> worksBeanList = new ArrayList<>();
    /**
     * Held only so gotoImg can start the image viewer.
     */
    private Context context;

    /**
     * The context must stay valid for as long as rows can be tapped, because gotoImg passes it to
     * ImagePreview.
     */
    public ReCoustomeAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public ReVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.re_photo_item,
                parent, false);
        return new ReVHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReVHolder holder, int position) {

        // All four blocks are hidden first because holders are reused; without this, a row that
        // earlier showed a four-image entry would keep that grid visible under a new one-image
        // entry.
        holder.airport_work_cl_one.setVisibility(View.GONE);
        holder.airport_work_ll.setVisibility(View.GONE);
        holder.airport_work_rl.setVisibility(View.GONE);
        holder.airport_work_imgll.setVisibility(View.GONE);


        List<String> worklist = worksBeanList.get(position).getImgs();
        worksBeanList.get(position).getTitle();
        // Capping at 4 means the switch only sees 0 to 4, so only an empty image list reaches
        // default.
        int POP = Math.min(worklist.size(), 4);
        switch (POP) {
            case 1:
                holder.airport_work_cl_one.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, worklist.get(0), holder.airport_img_one, R.drawable.two_icon);
                break;
            case 2:
                holder.airport_work_ll.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, worklist.get(0), holder.airport_work_img21, R.drawable.one_icon);
                DrawableUtil.toRidius(10, worklist.get(1), holder.airport_work_img22, R.drawable.one_icon);
                break;
            case 3:
                holder.airport_work_rl.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, worklist.get(0), holder.airport_work_img31, R.drawable.two_icon);
                DrawableUtil.toRidius(10, worklist.get(1), holder.airport_work_img32, R.drawable.two_icon);
                DrawableUtil.toRidius(10, worklist.get(2), holder.airport_work_img33, R.drawable.one_icon);
                break;
            case 4:
                holder.airport_work_imgll.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, worklist.get(0), holder.airport_work_img41, R.drawable.two_icon);
                DrawableUtil.toRidius(10, worklist.get(1), holder.airport_work_img42, R.drawable.two_icon);
                DrawableUtil.toRidius(10, worklist.get(2), holder.airport_work_img43, R.drawable.two_icon);
                DrawableUtil.toRidius(10, worklist.get(3), holder.airport_work_img44, R.drawable.two_icon);
                break;
            // More than four images show the first four; zero images show no block at all, so the
            // item appears empty.
            default:
                break;
        }


        // Listeners are set on all ten image views, even hidden ones, so each captures this
        // entry's list; any tapped image opens the viewer at the tapped image.
        holder.airport_img_one.setOnClickListener(view -> gotoImg(worklist, 0));
        holder.airport_work_img21.setOnClickListener(view -> gotoImg(worklist, 0));
        holder.airport_work_img22.setOnClickListener(view -> gotoImg(worklist, 1));
        holder.airport_work_img31.setOnClickListener(view -> gotoImg(worklist, 0));
        holder.airport_work_img32.setOnClickListener(view -> gotoImg(worklist, 1));
        holder.airport_work_img33.setOnClickListener(view -> gotoImg(worklist, 2));
        holder.airport_work_img41.setOnClickListener(view -> gotoImg(worklist, 0));
        holder.airport_work_img42.setOnClickListener(view -> gotoImg(worklist, 1));
        holder.airport_work_img43.setOnClickListener(view -> gotoImg(worklist, 2));
        holder.airport_work_img44.setOnClickListener(view -> gotoImg(worklist, 3));

    }


    /**
     * The preview list is built from the entry's whole image list, not just the cells shown. With
     * 6 images, tapping the fourth grid cell opens index 3, and the user can swipe on to images 5
     * and 6.
     */
    private void gotoImg(List<String> worklist, int index) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < worklist.size(); i++) {
            // URLs that begin with this prefix and contain a dash are cut at the last dash, so a
            // path ending in "a-b-c" becomes "a-b". Other URLs pass through unchanged, so urls
            // keeps the same length and order as worklist and the tapped index still matches.
            if (worklist.get(i).startsWith("http://jc")) {
                if (worklist.get(i).contains("-")) {
                    urls.add(worklist.get(i).substring(0, worklist.get(i).lastIndexOf("-")));
                } else {
                    urls.add(worklist.get(i));
                }
            }else {
                urls.add(worklist.get(i));
            }
        }
        // Each URL is set as both the origin and the thumbnail, so the viewer has no separate
        // smaller image to show first.
        List<ImageInfo> imageInfoList = new ArrayList<>();

        for (String s : urls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(s);
            imageInfo.setThumbnailUrl(s);
            imageInfoList.add(imageInfo);
        }
        //调用大图浏览
        ImagePreview.getInstance()
                .setContext(context)
                //设置从所有当前index从imageInfo里面开始显示,下标从0开始
                .setIndex(index)
                .setFolderName("recruitImg")
                //设置是否显示关闭按钮
                .setShowCloseButton(true)
                //设置图片路径
                .setImageInfoList(imageInfoList)
                .start();

    }


    @Override
    public int getItemCount() {

        // The null check covers a setter having been given null.
        return worksBeanList == null ? 0 : worksBeanList.size();
    }

    /**
     * setHideList, setOpenList and setRealList do the same thing: replace the list reference, then
     * run a full notifyDataSetChanged.
     */
    public void setHideList(List<ReumecardResult.DataBean.WorksBean> works){
        worksBeanList=works;
        notifyDataSetChanged();
    }
    public void setOpenList(List<ReumecardResult.DataBean.WorksBean> works){
        worksBeanList=works;
        notifyDataSetChanged();
    }
    public void setRealList(List<ReumecardResult.DataBean.WorksBean> works){
        worksBeanList=works;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place. When that object came from a setter, the caller's
     * own list is emptied as well.
     */
    public void clearData() {

        if (worksBeanList!=null){
            worksBeanList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the four layout blocks and ten image views once per inflated row, so
     * onBindViewHolder only toggles visibility and loads images.
     */
    class ReVHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout airport_work_cl_one;
        private LinearLayout airport_work_ll,airport_work_rl,airport_work_imgll;
        private ImageView airport_img_one,airport_work_img21,airport_work_img22,airport_work_img31,airport_work_img32,airport_work_img33,
                airport_work_img41,airport_work_img42,airport_work_img43,airport_work_img44;
        public ReVHolder(View view) {
            super(view);
            airport_work_cl_one=view.findViewById(R.id.airport_work_cl_one);
            airport_work_ll=view.findViewById(R.id.airport_work_ll);
            airport_work_rl=view.findViewById(R.id.airport_work_rl);
            airport_work_imgll=view.findViewById(R.id.airport_work_imgll);
            airport_img_one=view.findViewById(R.id.airport_img_one);
            airport_work_img21=view.findViewById(R.id.airport_work_img21);
            airport_work_img22=view.findViewById(R.id.airport_work_img22);
            airport_work_img31=view.findViewById(R.id.airport_work_img31);
            airport_work_img32=view.findViewById(R.id.airport_work_img32);
            airport_work_img33=view.findViewById(R.id.airport_work_img33);
            airport_work_img41=view.findViewById(R.id.airport_work_img41);
            airport_work_img42=view.findViewById(R.id.airport_work_img42);
            airport_work_img43=view.findViewById(R.id.airport_work_img43);
            airport_work_img44=view.findViewById(R.id.airport_work_img44);
        }

    }
    }
