/*
 * Fills job cards from match results, loading the avatar and a rounded cover image and showing
 * name, job, pay, area code, browse count and like count; taps on the card body are reported as
 * child clicks.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.MatchResult.DataBean;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AircomperAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * The argument is ignored; the layout is always airport_joblist_item.
     */
    public AircomperAdapter(int layoutResId) {
        super(R.layout.airport_joblist_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        ImageView mItemJobHead = helper.getView(R.id.item_img_job_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), mItemJobHead);

        //绑定
        helper.setText(R.id.item_tv_job_name, "" + item.getName());
        helper.setText(R.id.item_tv_job_post, "" + item.getJob_name());
        helper.setText(R.id.item_tv_money, item.getMoney());
        helper.setText(R.id.item_tv_mk, item.getArea_code());
        ImageView bg = helper.getView(R.id.bgimgs);
        // An empty works_img falls back to the bundled air_bgs image, passed with the same 30 and
        // one_icon as a real image.
        if(!item.getWorks_img().equals("")) {
            DrawableUtil.toRidius(30,item.getWorks_img(),bg,R.drawable.one_icon);
        } else {
            DrawableUtil.toRidius(30,R.drawable.air_bgs,bg,R.drawable.one_icon);
        }
        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);
        //数值
        TextView read = helper.getView(R.id.item_tv_job_read);
        TextView likenum = helper.getView(R.id.item_tv_job_likenum);
        DrawableUtil.toDrable(R.drawable.read_pg_w,0,0,35,35,read,2);
        DrawableUtil.toDrable(R.drawable.air_like_w,0,0,35,35,likenum,2);
        read.setText(item.getBrowse_num());
        // The "" + prefix makes the like count a String, whatever type getLike_num returns.
        helper.setText(R.id.item_tv_job_likenum, "" + item.getLike_num());
        // These taps go to the adapter's item-child click listener, not its item click listener.
        helper.addOnClickListener(R.id.item_rl_job);

    }

}
