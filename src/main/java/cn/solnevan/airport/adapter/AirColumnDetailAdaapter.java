/*
 * Binds special-detail entries into airport_joblist_item rows. Each row gets a head image, the
 * work image or the air_bgs fallback, the job name, the browse count, and three text slots whose
 * contents depend on the item's type. Taps on item_rl_job go to the BaseQuickAdapter item-child
 * click listener.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.SpecialDetailResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirColumnDetailAdaapter extends BaseQuickAdapter<SpecialDetailResult.DataBean, BaseViewHolder> {

    public AirColumnDetailAdaapter(int i) {
        super(R.layout.airport_joblist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDetailResult.DataBean item) {

        ImageView item_img_job_head=helper.getView(R.id.item_img_job_head);
        DrawableUtil.toRidius(100,item.getHead_img(),item_img_job_head,R.drawable.one_icon);
        ImageView bgimgs = helper.getView(R.id.bgimgs);
        // An empty works_img uses the bundled air_bgs drawable instead, with one_icon passed in
        // both branches.
        if (!item.getWorks_img().equals("")) {
            DrawableUtil.toRidius(30,item.getWorks_img(),bgimgs,R.drawable.one_icon);
        } else {
            DrawableUtil.toRidius(30,R.drawable.air_bgs,bgimgs,R.drawable.one_icon);
        }
        // The overlay bgimg gets the touming background on every bind, whatever the item.
        helper.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);
        helper.setText(R.id.item_tv_job_name,""+item.getJob_name());
        TextView item_tv_job_read= helper.getView(R.id.item_tv_job_read);
        // The browse count is shown with a fixed suffix, so 30 reads "30阅读".
        item_tv_job_read.setText(item.getBrowse_num()+"阅读");
        // For type "1" the money slot shows the area and the post field is cleared, so a
        // recycled row does not keep old text there.
        if (item.getType().equals("1")){
            helper.setText(R.id.item_tv_job_post,"");
            helper.setText(R.id.item_tv_money,item.getArea());
            helper.setText(R.id.item_tv_mk,item.getName());
        }else {
            helper.setText(R.id.item_tv_job_post,""+item.getName());
            helper.setText(R.id.item_tv_money,item.getMoney());
            helper.setText(R.id.item_tv_mk,item.getArea());
        }

        helper.addOnClickListener(R.id.item_rl_job);

    }
}
