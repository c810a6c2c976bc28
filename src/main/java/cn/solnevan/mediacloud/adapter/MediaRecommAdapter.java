/*
 * Binds the recommended media entries of the shopping-cart result into item_media_list rows, the
 * layout MediaSearchAdapter also uses. Each row gets icon, name, the getFuns text, description, a
 * recommend badge, a price and a horizontal label list. Unlike search rows, these rows always show
 * the price and the iv_spc view, and they report taps on iv_spc, iv_url and the icon as child
 * clicks.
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
import cn.solnevan.mediacloud.result.MediaShopCarResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class MediaRecommAdapter extends BaseQuickAdapter<MediaShopCarResult.DataBean.RecommendMediaBean,BaseViewHolder> {

    public MediaRecommAdapter(int layoutResId) {
        super(R.layout.item_media_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaShopCarResult.DataBean.RecommendMediaBean item) {
        ImageView iv_head=helper.getView(R.id.iv_head);
        GlideApp.with(BaseApplication.getInstance()).load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_head);
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_funs_num,item.getFuns());
        helper.setText(R.id.tv_details,item.getDesc());
        // Only the exact string "0" hides the badge, and GONE also frees its space. Any other
        // value, such as "1" or an empty string, shows it.
        if (item.getIs_recommend().equals("0")){
            helper.getView(R.id.iv).setVisibility(View.GONE);//不推荐
        }else {
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);//推荐
        }
        // The price is prefixed with a yuan sign, so a price of "99" reads "¥99".
        helper.setText(R.id.tv_money,"¥"+item.getPrice());

        helper.addOnClickListener(R.id.iv_spc);
        helper.addOnClickListener(R.id.iv_url);
        helper.addOnClickListener(R.id.iv_head);

        // With an empty label the label list is cleared, so a recycled row does not show the
        // previous item's labels.
        if (!TextUtils.isEmpty(item.getLabel())) {
            String labels = item.getLabel();
            // Splitting on single whitespace means "a b" gives two labels, while a double space
            // between words adds an empty label between them.
            List<String> list = Arrays.asList(labels.split("\\s"));

            RecyclerView label_recy=helper.getView(R.id.label_recy);
            // Horizontal with reverseLayout true, so the first label is placed at the far end of
            // the row. The list is rebuilt with a new adapter on each bind.
            label_recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(),RecyclerView.HORIZONTAL,true));
            MediaLabelAdapter labelAdapter = new MediaLabelAdapter();
            label_recy.setAdapter(labelAdapter);
            labelAdapter.setLabel(list);
        } else {
            RecyclerView label_recy=helper.getView(R.id.label_recy);
            label_recy.setAdapter(null);
        }
        // Set visible on every bind because the same layout is bound by MediaSearchAdapter, which
        // hides these views.
        helper.getView(R.id.iv_spc).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);

    }
}
