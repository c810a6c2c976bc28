/*
 * Binds work-history rows with company, date range, job and description, and registers the delete
 * button and the row as child-click targets. BaseQuickAdapter calls convert for each bound item.
 */
package cn.solnevan.main.adapter;

import cn.solnevan.R;
import cn.solnevan.main.result.GetWorkDataResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkListAdapter extends BaseQuickAdapter<GetWorkDataResult.DataBean, BaseViewHolder> {

    /**
     * layoutResId is not used; work_list_item is hard-coded.
     */
    public WorkListAdapter(int layoutResId) {
        super(R.layout.work_list_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetWorkDataResult.DataBean poBean) {
        //设置数据
        helper.setText(R.id.work_name, poBean.getCompany_name());

        // Entry and quit times are joined with " - ". A null value shows as "null" because of
        // string concatenation.
        helper.setText(R.id.work_time, poBean.getEntry_time() + " - " + poBean.getQout_time()
        );
        helper.setText(R.id.work_career, poBean.getJob_name());
        //child的id；
        helper.addOnClickListener(R.id.work_delete);
        helper.addOnClickListener(R.id.ll_work);
        // A null description clears the text on a reused view.
        if (poBean.getDescribe() != null) {
            helper.setText(R.id.describe, poBean.getDescribe());
        } else {
            helper.setText(R.id.describe, "");
        }
    }
}
