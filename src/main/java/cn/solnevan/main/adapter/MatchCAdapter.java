/*
 * Binds each matched-job entry into an item_match_job row: its text fields and images go to their
 * views, the entry's selection flag drives tv_select, and taps on the row and on tv_select go as
 * child clicks to whatever listener the owning screen registers on this BaseQuickAdapter.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public  class MatchCAdapter extends BaseQuickAdapter<GetMatchJobDataResult.DataBean, BaseViewHolder> {
    public MatchCAdapter(int mode) {
        super(R.layout.item_match_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMatchJobDataResult.DataBean item) {

        //头像
        DrawableUtil.toRidius(100,  item.getLogo(), helper.getView(R.id.iv_cover), R.drawable.one_icon);
        //匹配度

        helper.setText(R.id.tv_match, item.getGl() );
        //薪资

        helper.setText(R.id.tv_money, item.getMoney());
        //地区

        helper.setText(R.id.tv_area, item.getArea_code());
        //企业名

        helper.setText(R.id.tv_name, item.getCompany_name());
        //职位名称

        helper.setText(R.id.tv_job_title, item.getPosition_name());
        //剩余招聘人数，-1 和 0 时隐藏
        if (!item.getRecruit_num().equals("-1")&&!item.getRecruit_num().equals("0")){
            // Both branches set the visibility of both views because rows are recycled. For
            // example, "3" shows the count and its label with the text 3, while "0" or "-1" hides
            // both.
            helper.getView(R.id.remaining_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.remaining).setVisibility(View.VISIBLE);
            helper.setText(R.id.remaining_num, item.getRecruit_num());
        }else {
            helper.getView(R.id.remaining_num).setVisibility(View.GONE);
            helper.getView(R.id.remaining).setVisibility(View.GONE);
        }




        ImageView bgimg= helper.getView(R.id.bgimgs);

        // An empty works_img string loads the bundled air_bgs drawable instead of a remote image.
        // Both paths pass 10 to toRidius, where the logo passes 100.
        if (!item.getWorks_img().equals("")) {

            DrawableUtil.toRidius(10, item.getWorks_img(), bgimg, R.drawable.one_icon);
        }else {
            DrawableUtil.toRidius(10, R.drawable.air_bgs, bgimg, R.drawable.one_icon);
        }

        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);



        // Selection is written in both branches so a recycled row never keeps another item's
        // selected state.
        if (item.isIs_select()) {
            helper.getView(R.id.tv_select).setSelected(true);
        } else {
            helper.getView(R.id.tv_select).setSelected(false);
        }

        // Both ids go to the owner's item-child click listener, and the view id tells it which of
        // the two was tapped.
        helper.addOnClickListener(R.id.rl_root);
        helper.addOnClickListener(R.id.tv_select);
    }

}
