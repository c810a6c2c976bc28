/*
 * Shows each privilege entry of a service as a row with its icon, name and description, and
 * reports taps on the row container as item-child clicks for the host to handle.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.ServiceDelResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyprivilegeAdapter extends BaseQuickAdapter<ServiceDelResult.DataBean.PrivilegeBean, BaseViewHolder> {

    public MyprivilegeAdapter(int type) {
        super(R.layout.item_privilege_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDelResult.DataBean.PrivilegeBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The icon is loaded with radius 0, where MyWorksAdapter passes 10 for its images.
        DrawableUtil.toRidius(0,item.getIcon(),iv_icon,R.drawable.one_icon);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_des,item.getDesc());

        helper.addOnClickListener(R.id.ll);
    }

}
