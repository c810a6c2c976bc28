/*
 * Binds media entries from MediaListResult into item_media_list rows. Each row loads the icon with
 * Glide, sets name, fans and description, shows the recommend badge only for recommended items,
 * builds a horizontal label list from whitespace-separated labels, and registers iv_spc, llurl and
 * iv_head as child click targets. Callers must set TAG through setTAG before the first bind,
 * because convert compares it.
 */
package cn.solnevan.mediacloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.mediacloud.result.MediaListResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class MediaAllListAdapter extends BaseQuickAdapter<MediaListResult.DataBean,BaseViewHolder> {
    /**
     * Read in each convert; it must be non-null there, since TAG.equals is called on it.
     */
    private String TAG;
    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
    public MediaAllListAdapter(int type) {
        super(R.layout.item_media_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaListResult.DataBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        // Loads through the application context with DiskCacheStrategy.ALL, so both the source and
        // the resized image are cached on disk.
        GlideApp.with(BaseApplication.getInstance())
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_head);
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_funs_num,item.getFuns());
        helper.setText(R.id.tv_details,item.getDesc());
        // The iv_url view is hidden for every item.
        helper.getView(R.id.iv_url).setVisibility(View.GONE);
        // Both branches set visibility, so a recycled row never keeps the badge state of the item
        // it showed before.
        if(item.getIs_recommend().equals("0")){//未推荐
            helper.getView(R.id.iv).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_money,"¥"+item.getPrice());
        // These three views report taps to the adapter's child click listener, which the hosting
        // screen provides.
        helper.addOnClickListener(R.id.iv_spc);
        helper.addOnClickListener(R.id.llurl);
        helper.addOnClickListener(R.id.iv_head);
        if(!TextUtils.isEmpty(item.getLabel())){
            // Single-whitespace split: "news tech" gives two labels; repeated spaces produce empty
            // labels.
            List<String> strings = Arrays.asList(item.getLabel().split("\\s"));
            RecyclerView lable_recy = helper.getView(R.id.label_recy);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, true);
            lable_recy.setLayoutManager(linearLayoutManager);
            MediaLabelAdapter tagAdapter = new MediaLabelAdapter();
            lable_recy.setAdapter(tagAdapter);
            tagAdapter.setLabel(strings);
        }else {
            RecyclerView lable_recy = helper.getView(R.id.label_recy);
            // Clears labels left over from a recycled row when this item has none.
            lable_recy.setAdapter(null);
        }
        helper.getView(R.id.iv_spc).setVisibility(View.GONE);
        helper.getView(R.id.tv_money).setVisibility(View.GONE);
        // With "PACKAGE" or any other TAG value, iv_spc and tv_money end up hidden, even though
        // the price text was set above.
        if(TAG.equals("PACKAGE")){
            helper.getView(R.id.iv_spc).setVisibility(View.GONE);
            helper.getView(R.id.tv_money).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_spc).setVisibility(View.GONE);
            helper.getView(R.id.tv_money).setVisibility(View.GONE);
        }
    }
}
