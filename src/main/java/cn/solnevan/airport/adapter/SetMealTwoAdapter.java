/*
 * Binds package privilege items into item_privilege_service rows. Each row gets an icon loaded
 * through DrawableUtil.toRidius with 0 and the one_icon drawable, plus the item's name and
 * subtitle text.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SetMealTwoAdapter extends BaseQuickAdapter<MediaAllResult.DataBean.PackageBean.PackagePrivilegeBean, BaseViewHolder> {
    /**
     * The layoutResId argument is ignored. The row layout is always item_privilege_service.
     */
    public SetMealTwoAdapter(int layoutResId) {
        super(R.layout.item_privilege_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaAllResult.DataBean.PackageBean.PackagePrivilegeBean item) {
        ImageView img = helper.getView(R.id.iv_icon);
        DrawableUtil.toRidius(0,item.getIcon(),img,R.drawable.one_icon);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_des,item.getSub_title());
    }
}
