/*
 * Binds one subscribed-label row with a name shortened for display and a fixed subscription icon.
 * Both the icon and the whole row are registered as child-click targets for the adapter's
 * listener.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.MySubLabelResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MySubLabelAdapter extends BaseQuickAdapter<MySubLabelResult.DataBean, BaseViewHolder> {
    public MySubLabelAdapter(int layoutResId) {
        super(R.layout.item_coor_label_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubLabelResult.DataBean item) {
        // Names longer than 10 characters are cut to 10 plus "..."; a 12-character name shows its
        // first 10 characters followed by the dots.
        if (item.getLabel_name().length() > 10) {
            helper.setText(R.id.tv_label_name, item.getLabel_name().substring(0, 10) + "...");
        } else {
            helper.setText(R.id.tv_label_name, item.getLabel_name());
        }
        ImageView imageView = helper.getView(R.id.iv_coor_sub);
        // The icon is set on every bind, so each row shows the same subscribed image.
        imageView.setImageResource(R.drawable.coors_sub);
        // The icon and the row container are separate click targets, so a listener can tell them
        // apart by view id.
        helper.addOnClickListener(R.id.iv_coor_sub);
        helper.addOnClickListener(R.id.rl_coor);
    }
}
