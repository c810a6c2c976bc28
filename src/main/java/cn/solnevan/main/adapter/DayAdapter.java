/*
 * Shows one row per day: the day label on top and, beneath it, a two-column grid of that day's
 * collected items drawn by a ConcolAdapter.
 */
package cn.solnevan.main.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.bean.DayCoustomBean;
import cn.solnevan.my.result.MyCollectpostResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DayAdapter extends BaseQuickAdapter<DayCoustomBean, BaseViewHolder> {

    public DayAdapter(int flag) {
        super(R.layout.day_collect_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, final DayCoustomBean item) {

        helper.setText(R.id.collect_tv_day,item.getDay());
        RecyclerView recyclerView=helper.getView(R.id.content_recy);

        List<MyCollectpostResult.DataBeanX.DataBean>dataBeanList=item.getDataBeans();
        // The inner grid neither scrolls on its own nor takes focus, so scrolling and focus stay
        // with the outer list. A new ConcolAdapter is built on every bind and given that day's
        // items.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        ConcolAdapter concolAdapter=new ConcolAdapter(0);
        recyclerView.setAdapter(concolAdapter);
        concolAdapter.setNewData(dataBeanList);
    }

}
