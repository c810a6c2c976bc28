/*
 * Binds one work card with its title, counts, time, topic and collect state, plus a horizontally
 * paged gallery of its images. The gallery gets the raw image URLs. A separate list, with some
 * URLs cut at their last '-', feeds the full-screen preview that opens when a gallery image is
 * tapped. A new inner adapter, layout manager and snap helper are built on each bind. The position
 * counter is written only from the scroll callback.
 */
package cn.solnevan.airport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.WorksResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OtherWorksAdapter extends BaseQuickAdapter<WorksResult.DataBean, BaseViewHolder> {
    private String url;
    /**
     * Used as the context of the full-screen preview, so setContext must be called before any
     * gallery image is tapped.
     */
    private Context context;

    public OtherWorksAdapter(int layoutResId) {
        super(R.layout.other_work_item);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksResult.DataBean item) {
        // A work without pictures may come with a null image list; it is read as an empty one.
        List<String> imgs = item.getImgs() == null ? new ArrayList<>() : item.getImgs();
        // Appending an empty string turns the value into text before setText is called.
        helper.setText(R.id.airport_work_tv_content, item.getTitle() + "");
        helper.setText(R.id.airport_work_tv_msg, item.getEvalu_num() + "");
        helper.setText(R.id.airport_work_tv_time, item.getCreate_time());
        helper.setText(R.id.keep, item.getNew_collect_num() + "");
        helper.setText(R.id.share_num, item.getShare_num());
        ImageView imageView = helper.getView(R.id.keep_img);
        ImageView img_work = helper.getView(R.id.work_tv_img);
        // The delete button is shown only on the viewer's own works.
        if (item.isIs_myself()) {
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }
        // The work image slot always loads the local works_pl drawable, with the same drawable as
        // the error fallback.
        GlideApp.with(BaseApplication.getInstance())
                .load(R.drawable.works_pl)
                .error(R.drawable.works_pl)
                .into(img_work);
        // Collected works get the filled keep icon as a background, and the rest get the outline
        // one.
        if (item.isIs_collect()) {
            imageView.setBackgroundResource(R.drawable.works_keeps);
        } else {
            imageView.setBackgroundResource(R.drawable.works_keep);
        }
        // A topic id of "0" means the work has no topic, so the topic strip is hidden; any other
        // id shows the topic name.
        if (item.getTopic_id().equals("0")) {
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            helper.setText(R.id.topic_name, item.getTopic_name());
        }
        // These ids are child-click targets, handled by whatever item-child click listener the
        // adapter owner registers.
        helper.addOnClickListener(R.id.work_tv_img);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.one_img_cus);
        helper.addOnClickListener(R.id.look_more);
        helper.addOnClickListener(R.id.keep_img);
        helper.addOnClickListener(R.id.img_share_tv);
        helper.addOnClickListener(R.id.ll_topic);
        helper.addOnClickListener(R.id.recy_modify_img);
        // Builds the preview URL list in the same order as imgs, so index p in the gallery matches
        // index p in the preview.
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).startsWith("http://jc")) {
                if (imgs.get(i).contains("-")) {
                    strList.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
                } else {
                    strList.add(imgs.get(i));
                }
            } else {
                strList.add(imgs.get(i));
            }
        }

        // The same URL serves as both the original and the thumbnail of each preview entry.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String url : strList) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(url);
            imageInfo.setThumbnailUrl(url);
            imageInfoList.add(imageInfo);
        }

        RecyclerView recyclerView = helper.getView(R.id.recy_modify_img);
        // A recycled card's RecyclerView still carries the fling listener of the previous
        // PagerSnapHelper. SnapHelper.attachToRecyclerView throws IllegalStateException if a fling
        // listener is already set, so it must be cleared first.
        recyclerView.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // A horizontal layout together with PagerSnapHelper makes the gallery snap one image at a
        // time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh inner adapter per bind means the gallery never shows images from the card that
        // used this view before.
        ImgRecyAdapter imgRecyAdapter = new ImgRecyAdapter(BaseApplication.getInstance());
        // The gallery shows the unmodified URLs; only the preview uses the cut ones.
        imgRecyAdapter.addList(imgs);
        recyclerView.setAdapter(imgRecyAdapter);
        // setOnScrollListener replaces any listener left by an earlier bind, so only one counter
        // updater is active.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The counter is 1-based: first visible position 0 of 4 images gives "1/4".
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                int m = position + 1;
                String mItemCount = m + "/" + linearLayoutManager.getItemCount();
                helper.setText(R.id.textnum, mItemCount);
            }

        });
        imgRecyAdapter.setOnItemClickListener(new ImgRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int code, View V, int p) {
                // Code -11 from ImgRecyAdapter opens the preview at the clicked image.
                if (code == -11) {
                    // The preview opens at the tapped index p over the cut URL list, in the
                    // context passed to setContext.
                    ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(p)
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)
                            .setImageInfoList(imageInfoList)
                            .start();
                }
            }
        });

    }
}
