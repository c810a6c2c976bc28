/*
 * Binds each of the user's held VIP entries to an item_list_vip row. Each row gets the entry's
 * name, its end time after a fixed prefix, and its icon loaded into vip_img through DrawableUtil.
 */
package cn.solnevan.vip;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.vip.result.VipDetailResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipBoxAdapter extends BaseQuickAdapter<VipDetailResult.DataBean.UserVipsBean, BaseViewHolder> {

    public VipBoxAdapter(int layoutResId) {
        super(R.layout.item_list_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipDetailResult.DataBean.UserVipsBean item) {
        helper.setText(R.id.vip_name,item.getName());
        // The end time is appended as the server sent it, with no date formatting.
        helper.setText(R.id.vip_time,"有效期至"+item.getEnd_time());
        ImageView imageView = helper.getView(R.id.vip_img);
        DrawableUtil.toRidius(0,item.getVip_icon(),imageView,R.drawable.one_icon);
    }
}
