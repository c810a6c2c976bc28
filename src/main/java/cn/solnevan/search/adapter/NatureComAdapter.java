/*
 * Renders each group, a name plus a user list, as an item_nature row that holds a three-column
 * grid of NatureBandAdapter cells. Every bind creates a fresh inner adapter and layout manager for
 * the row's recycler view. Clicks on tv_change are reported through the outer adapter's
 * child-click listener.
 */
package cn.solnevan.search.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.search.result.AttributeUserResult;
import cn.solnevan.search.result.NatureComBandResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NatureComAdapter extends BaseQuickAdapter<NatureComBandResult.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Holds only the inner adapter created by the most recent convert call. Adapters of rows bound
     * earlier are not referenced.
     */
    private NatureBandAdapter natureBandAdapter;

    public NatureComAdapter(int type) {
        super(R.layout.item_nature);}

    @Override
    protected void convert(BaseViewHolder helper, NatureComBandResult.DataBeanX.DataBean item) {
        helper.setText(R.id.nature_name, item.getName());
        helper.addOnClickListener(R.id.tv_change);
        List<AttributeUserResult.DataBean> users = item.getUsers();
        RecyclerView recy_nature = helper.getView(R.id.recy_nature);
        natureBandAdapter = new NatureBandAdapter(0);
        recy_nature.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        recy_nature.setAdapter(natureBandAdapter);
        natureBandAdapter.setNewData(users);
    }

    /**
     * Notifies just the inner adapter created last, so only the row bound most recently redraws.
     * At least one row must have been bound first.
     */
    public void refreshUsers() {
        natureBandAdapter.notifyDataSetChanged();
    }
}
