/*
 * Shows each ECommerceBean's img as the single image of an other_user_commerce_item cell, and
 * forwards taps on that image to the owner's child-click listener.
 */
package cn.solnevan.main.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OtherUserCommerceAp extends BaseQuickAdapter<OtherUserResult.DataBean.ECommerceBean, BaseViewHolder> {

    public OtherUserCommerceAp(int mode) {
        super(R.layout.other_user_commerce_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherUserResult.DataBean.ECommerceBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // The image is loaded through loadCircleWrite, the same call MySubFgAdapter uses for head
        // images.
        DrawableUtil.loadCircleWrite(item.getImg(),imageView);
        helper.addOnClickListener(R.id.iv_head);
    }
}
