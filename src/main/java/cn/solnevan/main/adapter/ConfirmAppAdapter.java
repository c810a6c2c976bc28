/*
 * Fills one match-job row with a logo, position name, company name and two point values. Clicks
 * and long clicks on the row's rl_all view go to the BaseQuickAdapter child listeners.
 */
package cn.solnevan.main.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConfirmAppAdapter extends BaseQuickAdapter<GetMatchJobDataResult.DataBean,BaseViewHolder> {
    public ConfirmAppAdapter(int address_default) {
        super(R.layout.item_confirm_application);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMatchJobDataResult.DataBean item) {


        ImageView view=helper.getView(R.id.head_img);
        DrawableUtil.toRidius(100,item.getLogo(),view,R.drawable.one_icon);
        // Position names over 8 characters become their first 8 plus "...". Company names use a
        // limit of 16 instead, so a 20-character company name shows 16 characters and the
        // ellipsis.
        if(item.getPosition_name().length()<=8){
            helper.setText(R.id.name_job_tv,item.getPosition_name());
        }else{
            helper.setText(R.id.name_job_tv,item.getPosition_name().substring(0,8)+"...");
        }
        if(item.getCompany_name().length()<=16){
            helper.setText(R.id.name_company_tv,item.getCompany_name());
        }else{
            helper.setText(R.id.name_company_tv,item.getCompany_name().substring(0,16)+"...");
        }
        // Appending "" turns each point value into a String, so the text overload of setText is
        // the one called.
        helper.setText(R.id.tv_bzj,item.getEncourage_point()+""); LogUtils.debug(item.getAssure_point()+" sdasdasdasdasd");
        helper.setText(R.id.tv_glj,item.getAssure_point()+"");
        helper.addOnClickListener(R.id.rl_all);
        helper.addOnLongClickListener(R.id.rl_all);
    }


}
