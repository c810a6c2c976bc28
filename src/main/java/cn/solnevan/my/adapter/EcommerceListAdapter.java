/*
 * Binds each commerce entry into a row: its image goes through DrawableUtil.loadCircleWrite into
 * iv_icon, its name goes into tv_name, and taps on ll_change are reported to the host's
 * child-click listener.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.GetCommerceResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EcommerceListAdapter extends BaseQuickAdapter<GetCommerceResult.DataBean, BaseViewHolder> {
    public EcommerceListAdapter(int layoutResId) {
        // Always inflates commerce_list_item; the layoutResId argument is not passed on.
        super(R.layout.commerce_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommerceResult.DataBean item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        DrawableUtil.loadCircleWrite(item.getImg(),iv_icon);
        helper.setText(R.id.tv_name,item.getName());
        helper.addOnClickListener(R.id.ll_change);



    }
}
