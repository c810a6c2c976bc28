/*
 * Binds education entries into re_educiton_item rows through BaseQuickAdapter, which calls convert
 * once for each bound item.
 */
package cn.solnevan.main.adapter;

import cn.solnevan.R;
import cn.solnevan.main.result.ReumecardResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReEducitonAdapter extends BaseQuickAdapter<ReumecardResult.DataBean.EducationsBean, BaseViewHolder> {
    /**
     * The layoutResId argument is ignored; the layout is always re_educiton_item.
     */
    public ReEducitonAdapter(int layoutResId) {
        super(R.layout.re_educiton_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReumecardResult.DataBean.EducationsBean poBean) {

        // The years are joined with " - ". The +"" on the other fields makes a null value show as
        // the text "null".
        helper.setText(R.id.edu_time, poBean.getEnter_year() + " - " + poBean.getEnd_year()
               );
        helper.setText(R.id.edu_back, poBean.getEducation()+"");
        helper.setText(R.id.edu_name, poBean.getSchool_name()+"");
        helper.setText(R.id.edu_spc, poBean.getMajor()+"");

    }
}
