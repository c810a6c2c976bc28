/*
 * Binds one education entry per row, showing the school, the years as "start - end" and the text
 * "major | education". Taps on the row and on its delete view are reported through
 * BaseQuickAdapter child clicks.
 */
package cn.solnevan.main.adapter;

import cn.solnevan.R;
import cn.solnevan.main.result.GetEducationResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EdutionListAdapter extends BaseQuickAdapter<GetEducationResult.DataBean,BaseViewHolder> {
    public EdutionListAdapter(int edu) {
        super(R.layout.eduiton_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEducationResult.DataBean item) {
        helper.setText(R.id.work_name,item.getSchool_name());
        helper.setText(R.id.work_time,item.getEnter_year()+" - "+item.getEnd_year());
        helper.setText(R.id.work_career,item.getMajor()+" | "+item.getEducation());
        helper.addOnClickListener(R.id.ll_edu);
        helper.addOnClickListener(R.id.edu_delete);
    }
}
