/*
 * Renders a list of works in re_photo_item rows, each showing one to four of the work's images in
 * a grid chosen by image count, and opens an image preview when an image is tapped. The list comes
 * from one of three setters that all swap in the caller's list and redraw, and clearData empties
 * that same list in place. Binding hides every grid, reveals the one matching the count and wires
 * every image view to gotoImg. gotoImg rewrites the URLs and hands them, with the tapped index, to
 * ImagePreview, started from the Context given to the constructor.
 */
package cn.solnevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.R;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class ReBCoustomeAdapter extends RecyclerView.Adapter<ReBCoustomeAdapter.ReVHolder> {
    /**
     * Starts empty so getItemCount is 0 before any setter runs. After a setter it holds the
     * caller's own list object, not a copy.
     */
    private List<ResumeBardResult.DataBean.WorksBean> worksBeanList = new ArrayList<ResumeBardResult.DataBean.WorksBean>();
    private Context context;

    public ReBCoustomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ReVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from re_photo_item apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.re_photo_item, parent, false);
        return new ReVHolder(view);
    }

    @Override
    public void onBindViewHolder(ReVHolder holder, int position) {
        // All four grids are hidden first because a recycled holder may still show the grid of a
        // different work; the switch then reveals at most one.
        holder.airport_work_cl_one.setVisibility(View.GONE);
        holder.airport_work_ll.setVisibility(View.GONE);
        holder.airport_work_rl.setVisibility(View.GONE);
        holder.airport_work_imgll.setVisibility(View.GONE);
        List<String> imgsList = worksBeanList.get(position).getImgs();
        worksBeanList.get(position).getTitle();
        // The count is capped at 4, so a work with 6 images is laid out as 4 and only the first
        // four load. Taps still pass the full list, so the preview can page through all 6.
        int imgSize = Math.min(imgsList.size(), 4);

        // Only one to four images have a layout; more than four show the first four, zero leave
        // every grid hidden.
        switch (imgSize) {
            case 1:
                holder.airport_work_cl_one.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgsList.get(0), holder.airport_img_one, R.drawable.two_icon);
                break;
            case 2:
                holder.airport_work_ll.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgsList.get(0), holder.airport_work_img21, R.drawable.one_icon);
                DrawableUtil.toRidius(10, imgsList.get(1), holder.airport_work_img22, R.drawable.one_icon);
                break;
            case 3:
                holder.airport_work_rl.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgsList.get(0), holder.airport_work_img31, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgsList.get(1), holder.airport_work_img32, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgsList.get(2), holder.airport_work_img33, R.drawable.one_icon);
                break;
            case 4:
                holder.airport_work_imgll.setVisibility(View.VISIBLE);
                DrawableUtil.toRidius(10, imgsList.get(0), holder.airport_work_img41, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgsList.get(1), holder.airport_work_img42, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgsList.get(2), holder.airport_work_img43, R.drawable.two_icon);
                DrawableUtil.toRidius(10, imgsList.get(3), holder.airport_work_img44, R.drawable.two_icon);
                break;
            default:
                break;
        }

        // Every image view gets a listener, including those in hidden grids, and each opens the
        // preview at the tapped image.
        holder.airport_img_one.setOnClickListener(v -> gotoImg(imgsList, 0));
        holder.airport_work_img21.setOnClickListener(v -> gotoImg(imgsList, 0));
        holder.airport_work_img22.setOnClickListener(v -> gotoImg(imgsList, 1));
        holder.airport_work_img31.setOnClickListener(v -> gotoImg(imgsList, 0));
        holder.airport_work_img32.setOnClickListener(v -> gotoImg(imgsList, 1));
        holder.airport_work_img33.setOnClickListener(v -> gotoImg(imgsList, 2));
        holder.airport_work_img41.setOnClickListener(v -> gotoImg(imgsList, 0));
        holder.airport_work_img42.setOnClickListener(v -> gotoImg(imgsList, 1));
        holder.airport_work_img43.setOnClickListener(v -> gotoImg(imgsList, 2));
        holder.airport_work_img44.setOnClickListener(v -> gotoImg(imgsList, 3));

    }

    @Override
    public int getItemCount() {
        // The null check means a setter called with null yields zero rows here instead of an
        // exception.
        return worksBeanList == null ? 0 : worksBeanList.size();
    }

    /**
     * Looks up every grid container and image view once per inflated row, so binding only touches
     * fields.
     */
    class ReVHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout airport_work_cl_one;
        private LinearLayout airport_work_ll, airport_work_rl, airport_work_imgll;
        private ImageView airport_img_one, airport_work_img21, airport_work_img22, airport_work_img31, airport_work_img32, airport_work_img33,
                airport_work_img41, airport_work_img42, airport_work_img43, airport_work_img44;

        public ReVHolder(View view) {
            super(view);
            airport_work_cl_one = view.findViewById(R.id.airport_work_cl_one);
            airport_work_ll = view.findViewById(R.id.airport_work_ll);
            airport_work_rl = view.findViewById(R.id.airport_work_rl);
            airport_work_imgll = view.findViewById(R.id.airport_work_imgll);
            airport_img_one = view.findViewById(R.id.airport_img_one);
            airport_work_img21 = view.findViewById(R.id.airport_work_img21);
            airport_work_img22 = view.findViewById(R.id.airport_work_img22);
            airport_work_img31 = view.findViewById(R.id.airport_work_img31);
            airport_work_img32 = view.findViewById(R.id.airport_work_img32);
            airport_work_img33 = view.findViewById(R.id.airport_work_img33);
            airport_work_img41 = view.findViewById(R.id.airport_work_img41);
            airport_work_img42 = view.findViewById(R.id.airport_work_img42);
            airport_work_img43 = view.findViewById(R.id.airport_work_img43);
            airport_work_img44 = view.findViewById(R.id.airport_work_img44);
        }
    }

    /**
     * setHideList, setOpenList and setRealList behave identically: each replaces the list
     * reference and redraws every row.
     */
    public void setHideList(List<ResumeBardResult.DataBean.WorksBean> worksBeanList) {
        this.worksBeanList = worksBeanList;
        notifyDataSetChanged();
    }

    public void setOpenList(List<ResumeBardResult.DataBean.WorksBean> worksBeanList) {
        this.worksBeanList = worksBeanList;
        notifyDataSetChanged();
    }

    public void setRealList(List<ResumeBardResult.DataBean.WorksBean> worksBeanList) {
        this.worksBeanList = worksBeanList;
        notifyDataSetChanged();
    }

    /**
     * After a setter, the list held here is the caller's list, so clearing it empties the caller's
     * data too. A null list is left alone and triggers no redraw.
     */
    public void clearData(){
        if (worksBeanList!=null){
            worksBeanList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Builds preview entries from the work's image URLs and opens the viewer at the given index.
     */
    private void gotoImg(List<String> list, int index) {

        // "http://jc" 开头的地址去掉最后一个 "-" 及其后缀，得到原图地址
        List<String> urls = new ArrayList<>();
        // urls keeps the input order with exactly one entry per image, so index still points at
        // the tapped image.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).startsWith("http://jc")) {
                if (list.get(i).contains("-")) {
                    String img;
                    // lastIndexOf cuts at the final "-" anywhere in the string, so a value ending
                    // in "/p-1-s" keeps everything up to "/p-1".
                    img = list.get(i).substring(0, list.get(i).lastIndexOf("-"));
                    urls.add(img);
                } else {
                    urls.add(list.get(i));
                }
            } else {
                urls.add(list.get(i));
            }
        }

        List<ImageInfo> imageInfos = new ArrayList<>();

        for (String s : urls) {
            // The same URL serves as both original and thumbnail, so the viewer gets no separate
            // smaller source.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(s);
            imageInfo.setThumbnailUrl(s);
            imageInfos.add(imageInfo);
        }

        // The preview is configured on the ImagePreview instance returned by getInstance and
        // launched by start(), using the settings made in this chain.
        ImagePreview.getInstance()
                // 上下文
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                .setFolderName("recruitImg")
                .setShowCloseButton(true)
                .setImageInfoList(imageInfos)
                .start();
    }


}
