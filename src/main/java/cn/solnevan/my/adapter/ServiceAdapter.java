/*
 * Renders service categories, with each row holding the category name and a nested two-column grid
 * of its services built by ServiceTwoAdapter. Every bind creates a new layout manager and inner
 * adapter for the nested RecyclerView, so a recycled row is filled with the current category's
 * services. Tapping a service with status "3" shows a toast. Tapping any other service opens
 * SerDelActivity with the service id, the service status and the category name.
 */
package cn.solnevan.my.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.activity.SerDelActivity;
import cn.solnevan.my.result.ServiceResult;
import cn.solnevan.utils.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceResult.DataBean, BaseViewHolder> {

    public ServiceAdapter(int type) {
        super(R.layout.item_service_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceResult.DataBean item) {
        helper.setText(R.id.tv_ser_name, item.getName());
        List<ServiceResult.DataBean.ServiceBean> list = item.getService();
        RecyclerView recy_ser_one = helper.getView(R.id.recy_ser_one);
        recy_ser_one.removeItemDecoration(new GridSpaceItemDecoration(2, 10).setNoShowSpace(1, 0));
        recy_ser_one.addItemDecoration(new GridSpaceItemDecoration(2, 10).setNoShowSpace(1, 0));

        // Fixed size tells RecyclerView that changes to the adapter's content do not change the
        // nested list's own size.
        recy_ser_one.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(BaseApplication.getInstance(), 2);

        recy_ser_one.setLayoutManager(manager);
        ServiceTwoAdapter adapter = new ServiceTwoAdapter(0);
        adapter.setNewData(list);
        recy_ser_one.setAdapter(adapter);

        // Inside the listener, position indexes the inner adapter's service list, while item still
        // refers to the outer row's category and supplies the name extra.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ServiceResult.DataBean.ServiceBean serviceBean = adapter.getItem(position);
            if (view.getId() == R.id.rl) {
                // A null status throws here, because equals is called on it.
                if (serviceBean.getStatus().equals("3")) {
                    ToastUtils.showToast(BaseApplication.getInstance(), "该功能正在开发中，敬请期待");
                } else {
                    Intent intent = new Intent(BaseApplication.getInstance(), SerDelActivity.class);
                    intent.putExtra("id",serviceBean.getService_id());
                    intent.putExtra("name",item.getName());
                    intent.putExtra("status",serviceBean.getStatus());
                    // The activity is started from the application context, which is not an
                    // Activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                }

            }
        });
    }
}
