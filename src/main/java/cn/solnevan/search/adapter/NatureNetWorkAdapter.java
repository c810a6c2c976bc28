/*
 * Works like the band-group adapter, but for NatureNetWorkResult groups. Each item_nature row
 * shows the group name and a three-column grid of NatureNetSearchAdapter cells, built fresh on
 * every bind. Clicks on tv_change are routed to the outer adapter's child-click listener.
 */
package cn.solnevan.search.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.search.result.AttributeUserResult;
import cn.solnevan.search.result.NatureNetWorkResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NatureNetWorkAdapter extends BaseQuickAdapter<NatureNetWorkResult.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Only the inner adapter from the latest convert call is referenced here.
     */
    private NatureNetSearchAdapter natureNetSearchAdapter;
    public NatureNetWorkAdapter(int type){
        super(R.layout.item_nature);
    }

    @Override
    protected void convert(BaseViewHolder helper, NatureNetWorkResult.DataBeanX.DataBean item) {
        helper.setText(R.id.nature_name,item.getName());
        helper.addOnClickListener(R.id.tv_change);
        List<AttributeUserResult.DataBean> users = item.getUsers();
        RecyclerView recy_nature = helper.getView(R.id.recy_nature);
        natureNetSearchAdapter = new NatureNetSearchAdapter(0);
        recy_nature.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
        recy_nature.setAdapter(natureNetSearchAdapter);
        natureNetSearchAdapter.setNewData(users);
    }

    /**
     * Refreshes that single inner adapter, which belongs to the row bound last. At least one row
     * must be bound before this is called.
     */
    public void refreshUsers() {
    natureNetSearchAdapter.notifyDataSetChanged();
    }
}
