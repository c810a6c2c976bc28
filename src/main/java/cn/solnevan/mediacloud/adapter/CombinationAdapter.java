/*
 * Binds combination entries from the media cart response into item_combination rows. Each row
 * loads the icon with Glide, sets name and price, fills a horizontal label list from the
 * whitespace-separated label string, and registers the delete icon as a child click target for the
 * adapter's listener.
 */
package cn.solnevan.mediacloud.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.mediacloud.result.MediaShopCarResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class CombinationAdapter extends BaseQuickAdapter<MediaShopCarResult.DataBean.MeidaBean, BaseViewHolder> {
    public CombinationAdapter(int type) {
        super(R.layout.item_combination);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaShopCarResult.DataBean.MeidaBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        // Uses the application context, so the load is not tied to an activity's lifecycle;
        // DiskCacheStrategy.ALL caches both the source and the resized image.
        GlideApp.with(BaseApplication.getInstance())
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_head);
        helper.setText(R.id.tv_name,item.getName());
        if(!TextUtils.isEmpty(item.getLabel())){
            // Splits on single whitespace characters, so "new hot" gives two labels, but two
            // spaces in a row yield an empty label between them.
            List<String> strings = Arrays.asList(item.getLabel().split("\\s"));
            RecyclerView lable_recy = helper.getView(R.id.label_recy);
            // The final true reverses the layout, so labels are laid out starting from the right
            // end.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, true);
            lable_recy.setLayoutManager(linearLayoutManager);
            MediaLabelAdapter tagAdapter = new MediaLabelAdapter();
            lable_recy.setAdapter(tagAdapter);
            tagAdapter.setLabel(strings);
        } else {
            RecyclerView lable_recy = helper.getView(R.id.label_recy);
            // Rows are recycled, so clearing the adapter keeps a row without labels from showing
            // the previous item's labels.
            lable_recy.setAdapter(null);
        }
        helper.setText(R.id.tv_price,"¥"+item.getPrice());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
