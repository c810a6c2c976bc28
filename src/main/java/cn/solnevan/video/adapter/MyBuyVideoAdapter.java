/*
 * Shows purchased videos with title, uploader name, round avatar and rounded cover. An icon marks
 * each video as free or paid. Only the whole-row tap is passed on to the host.
 */
package cn.solnevan.video.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.MyBuyVideoResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 *@desc 视频
 */
public class MyBuyVideoAdapter extends BaseQuickAdapter<MyBuyVideoResult.DataBean, BaseViewHolder> {
    public MyBuyVideoAdapter(int layoutResId) {
        super(R.layout.item_mybuyvideo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBuyVideoResult.DataBean item) {
        ImageView iv_big = helper.getView(R.id.img_bg);
        ImageView imfree = helper.getView(R.id.iv_free_pay);
        ImageView img_head = helper.getView(R.id.img_head);
       helper.setText(R.id.tv_name,item.getTitle());

        helper.setText(R.id.tv_user, item.getUser_name());
        // A video counts as free only when its price is exactly "0"; a price of "0.00" gets the
        // paid icon. The feed adapters instead test for "0.00".
        if (item.getPrice().equals("0")) {//免费视频
            imfree.setImageResource(R.drawable.free_pay_icon);
        }else {
            imfree.setImageResource(R.drawable.pay_icon);
        }
        //圆形头像
        DrawableUtil.loadCircleWrite(item.getHead_img(),img_head);
        //圆角   对图片操作
        DrawableUtil.toRidius(20,item.getCover_img(),iv_big,R.drawable.two_icon);

        helper.addOnClickListener(R.id.rl_all);

    }
}
