/*
 * Binds each entry of a sync order's detail list into an item_order_del row: icon, name,
 * description, a horizontal list of labels split from the label string, and a coloured status text
 * chosen by the status code. The status also decides whether iv_url is visible. Taps on the icon
 * and on the whole row are reported through the adapter's child-click callback.
 */
package cn.solnevan.mediacloud.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.mediacloud.result.OrderDetailResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class MediaOrderDelAdapter extends BaseQuickAdapter<OrderDetailResult.DataBean,BaseViewHolder> {

    public MediaOrderDelAdapter(int layoutResId) {
        super(R.layout.item_order_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResult.DataBean item) {

        ImageView iv_head=helper.getView(R.id.iv_head);
        // Glide is bound to the application context, so the load is not cancelled along with the
        // hosting screen. DiskCacheStrategy.ALL keeps both the fetched image and its resized copy
        // on disk.
        GlideApp.with(BaseApplication.getInstance()).load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_head);

        // When the label is empty the label list is cleared, so a recycled row does not keep the
        // label list set for its earlier item.
        if (!TextUtils.isEmpty(item.getLabel())) {
            String labels = item.getLabel();
            // The split is on single whitespace characters, so "news  tech" with two spaces gives
            // ["news", "", "tech"]. String.split drops trailing empty pieces but keeps inner ones.
            List<String> list = Arrays.asList(labels.split("\\s"));
            RecyclerView label_recy=helper.getView(R.id.label_recy);
            // reverseLayout is true, so the first label sits at the far end of the row and later
            // labels run back toward the start. A new layout manager and a new MediaLabelAdapter
            // are built on every bind.
            label_recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(),
                    RecyclerView.HORIZONTAL,true));
            MediaLabelAdapter labelAdapter = new MediaLabelAdapter();
            label_recy.setAdapter(labelAdapter);
            labelAdapter.setLabel(list);
        } else {
            RecyclerView label_recy=helper.getView(R.id.label_recy);
            label_recy.setAdapter(null);
        }

        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_details,item.getDesc());

        TextView tv_funs_num=helper.getView(R.id.tv_funs_num);
        helper.getView(R.id.iv_url).setVisibility(View.INVISIBLE);
        // Status "1" shows the blue synced text and reveals iv_url, and "0" shows the orange
        // waiting text. Any other value falls through to the red mismatch text. Every branch sets
        // colour, text and visibility, so a recycled row keeps nothing from its earlier item.
        if (item.getStatus().equals("1")){
            tv_funs_num.setTextColor(Color.parseColor("#0077FF"));
            tv_funs_num.setText("已同步");
            helper.getView(R.id.iv_url).setVisibility(View.VISIBLE);
        }else if (item.getStatus().equals("0")){
            tv_funs_num.setTextColor(Color.parseColor("#FF8000"));
            tv_funs_num.setText("等待中");
            helper.getView(R.id.iv_url).setVisibility(View.INVISIBLE);
        }else {
            tv_funs_num.setTextColor(Color.parseColor("#FF5050"));
            tv_funs_num.setText("网站性质不匹配");
            helper.getView(R.id.iv_url).setVisibility(View.INVISIBLE);
        }

        // These view ids go to the listener set with setOnItemChildClickListener, together with
        // the row position, rather than to the item click listener.
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.rl_all);

    }
}
