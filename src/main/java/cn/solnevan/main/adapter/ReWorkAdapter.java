/*
 * Binds work-history entries into the same re_educiton_item layout used for education. Its
 * edu_time, edu_name and edu_back views hold the dates, company and job, and the introduce view
 * holds the description.
 */
package cn.solnevan.main.adapter;

import cn.solnevan.R;
import cn.solnevan.main.result.ReumecardResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReWorkAdapter extends BaseQuickAdapter<ReumecardResult.DataBean.WorkBean, BaseViewHolder> {
    /**
     * The layoutResId argument is ignored in favour of the fixed education item layout.
     */
    public ReWorkAdapter(int layoutResId) {
        super(R.layout.re_educiton_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReumecardResult.DataBean.WorkBean poBean) {

        // The dates are joined with a bare "-", unlike the spaced " - " in the education rows.
        helper.setText(R.id.edu_time, poBean.getEntry_time() + "-" + poBean.getQout_time()
                );
        // Concatenating with "" turns a null company or job name into the text "null".
        helper.setText(R.id.edu_name, poBean.getCompany_name()+"");
        helper.setText(R.id.edu_back, poBean.getJob_name()+"");

        // A null description clears the text the reused view already had.
        if (poBean.getDescribe() != null) {
            helper.setText(R.id.introduce, poBean.getDescribe()+"");
        } else {
            helper.setText(R.id.introduce, "");
        }
    }
}
