/*
 * Binds each give-service entry into item_give_service rows by loading its icon through
 * DrawableUtil.toRidius, setting its name, and reporting taps on the ll container to the host's
 * child-click listener.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.ServiceDelResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GiveServiceAdapter extends BaseQuickAdapter<ServiceDelResult.DataBean.GiveServiceBean, BaseViewHolder> {


    public GiveServiceAdapter(int layoutResId) {
        // Always inflates item_give_service, whatever id the caller passes.
        super(R.layout.item_give_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDelResult.DataBean.GiveServiceBean item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        DrawableUtil.toRidius(0,item.getIcon(),iv_icon,R.drawable.one_icon);



        helper.setText(R.id.tv_name,item.getName());


        helper.addOnClickListener(R.id.ll);


    }

}
