/*
 * Fills one matched-person row with a head image, name, match, area, education, money, position, a
 * cover image and a selection marker. Taps on the row root and on the select view are reported
 * through BaseQuickAdapter child clicks.
 */
package cn.solnevan.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MatchBAdapter extends BaseQuickAdapter<GetMatchManDataResult.DataBean, BaseViewHolder> {
    public MatchBAdapter(int match_man) {
        super(R.layout.item_match_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMatchManDataResult.DataBean item) {

        helper.getView(R.id.tv_edu).setVisibility(View.VISIBLE);
        DrawableUtil.toRidius(100,item.getHead_img(),(ImageView)helper.getView(R.id.iv_cover),R.drawable.one_icon);
        helper.setText(R.id.tv_match,item.getGl());
        helper.setText(R.id.tv_area,item.getArea());
        TextView view=helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_edu,item.getEducation());
        helper.setText(R.id.tv_money,item.getMoney());
        view.setText(item.getName());
        helper.setText(R.id.tv_job_title,item.getPosition());

        ImageView coverImage=helper.getView(R.id.bgimgs);
        // When Works_img equals the empty string, the cover uses the air_bgs drawable instead of
        // loading an image.
        if(!item.getWorks_img().equals("")){
            DrawableUtil.toRidius(10,item.getWorks_img(),coverImage,R.drawable.one_icon);
        }else{
            DrawableUtil.toRidius(10,R.drawable.air_bgs,coverImage,R.drawable.one_icon);

        }
        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);
        // The select view's selected state is set from Is_select on every bind, so a reused row
        // shows this item's choice.
        if(item.isIs_select()){
            helper.getView(R.id.tv_select).setSelected(true);
        }else{
            helper.getView(R.id.tv_select).setSelected(false);

        }

        helper.addOnClickListener(R.id.rl_root);
        helper.addOnClickListener(R.id.tv_select);
    }





}
