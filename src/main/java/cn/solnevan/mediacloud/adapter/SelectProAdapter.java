/*
 * Binds each MediaPointResult entry into an item_select_pro tile. The cover image is drawn into
 * iv_bg through DrawableUtil.toRidius, with 15 and the two_icon resource passed in. Each tile also
 * gets its title and a selected or unselected mark taken from isIs_select, and taps on the image
 * and the mark are reported as child clicks.
 */
package cn.solnevan.mediacloud.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.mediacloud.result.MediaPointResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class  SelectProAdapter extends BaseQuickAdapter<MediaPointResult.DataBean,BaseViewHolder> {

    public SelectProAdapter(int layoutResId) {
        super(R.layout.item_select_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaPointResult.DataBean item) {
        ImageView iv_bg=helper.getView(R.id.iv_bg);
        ImageView iv_select=helper.getView(R.id.iv_select);
        DrawableUtil.toRidius(15,item.getCover_img(),iv_bg,R.drawable.two_icon);
        helper.setText(R.id.tv_title,item.getTitle());
        // Both branches set an image, so a recycled tile never keeps the mark of the item it
        // showed before.
        if (item.isIs_select()){
            iv_select.setImageResource(R.drawable.xingbie_sel);
        }else {
            iv_select.setImageResource(R.drawable.xingbie_del);
        }

        helper.addOnClickListener(R.id.iv_bg);
        helper.addOnClickListener(R.id.iv_select);
    }
}
