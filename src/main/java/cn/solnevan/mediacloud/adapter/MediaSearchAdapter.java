/*
 * Binds media list or search results into item_media_list rows: icon, name, the getFuns text,
 * description, recommend badge, price text and a horizontal label list. It then hides the price
 * and the iv_spc view. The TAG string given to setTAG is read on every bind, so it has to be set
 * before the list shows any item.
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

public class MediaSearchAdapter extends BaseQuickAdapter<MediaListResult.DataBean,BaseViewHolder> {
    /**
     * convert calls TAG.equals, so binding throws while this is null. setTAG must run before the
     * first row is bound.
     */
    private String TAG;
    public void setTAG(String TAG) {
        this.TAG = TAG;
    }


    public MediaSearchAdapter(int layoutResId) {
        super(R.layout.item_media_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaListResult.DataBean item) {
        ImageView iv_head=helper.getView(R.id.iv_head);
        GlideApp.with(BaseApplication.getInstance()).load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_head);
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_funs_num,item.getFuns());
        helper.setText(R.id.tv_details,item.getDesc());

        // Only "0" hides the badge, and GONE removes its space. Every other value shows it.
        if (item.getIs_recommend().equals("0")){
            helper.getView(R.id.iv).setVisibility(View.GONE);//不推荐
        }else {
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);//推荐
        }
        // Filled as a yuan sign plus the price, so "50" becomes "¥50".
        helper.setText(R.id.tv_money,"¥"+item.getPrice());

        helper.addOnClickListener(R.id.iv_spc);
        helper.addOnClickListener(R.id.iv_url);
        helper.addOnClickListener(R.id.iv_head);

        // A null or empty label clears the adapter of label_recy, so a recycled row shows no
        // labels from its last item. Otherwise the string is split on single whitespace and laid
        // out from the far end through a new MediaLabelAdapter.
        if (!TextUtils.isEmpty(item.getLabel())) {
            String labels = item.getLabel();
            List<String> list = Arrays.asList(labels.split("\\s"));
            RecyclerView label_recy=helper.getView(R.id.label_recy);
            label_recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(),RecyclerView.HORIZONTAL,true));
            MediaLabelAdapter labelAdapter = new MediaLabelAdapter();
            label_recy.setAdapter(labelAdapter);
            labelAdapter.setLabel(list);
        } else {
            ((RecyclerView) helper.getView(R.id.label_recy)).setAdapter(null);
        }
        // Hidden on every bind, so these rows never show a price or the iv_spc view, whichever
        // value TAG holds.
        helper.getView(R.id.iv_spc).setVisibility(View.GONE);
        helper.getView(R.id.tv_money).setVisibility(View.GONE);

        if (TAG.equals("PACKAGE")){
            helper.getView(R.id.iv_spc).setVisibility(View.GONE);
            helper.getView(R.id.tv_money).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_spc).setVisibility(View.GONE);
            helper.getView(R.id.tv_money).setVisibility(View.GONE);
        }
    }
}
