/*
 * Renders the user's uploads with title, creation time, refusal reason and a rounded cover. An
 * audit badge's text and background follow the status code. Taps on the delete control and the
 * whole row go to the host. The logic matches AlbumListVideoAdapter, but this class binds into its
 * own layout.
 */
package cn.solnevan.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.MyVideoResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyUploadVideoAdapter extends BaseQuickAdapter<MyVideoResult.DataBean, BaseViewHolder> {
    public MyUploadVideoAdapter(int layoutResId) {
        super(R.layout.item_my_upvideo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVideoResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.cover_img);
         helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_state_message,item.getRefuse_reason());
        TextView tv = helper.getView(R.id.tv_state);
        //圆角   对图片操作
        DrawableUtil.toRidius(20, item.getCover_img(),imageView,R.drawable.two_icon);
        // Only "0", "1" and "2" are handled; any other code leaves the badge as the recycled view
        // last showed it.
        switch (item.getAudit_status()){
            case "0":
                helper.setText(R.id.tv_state,"正在审核");
                tv.setBackgroundResource(R.drawable.yellow_wait_state);
                break;
            case "1":
                helper.setText(R.id.tv_state,"审核通过");
                tv.setBackgroundResource(R.drawable.green_state);
                break;
            case "2":
                helper.setText(R.id.tv_state,"审核失败");
                tv.setBackgroundResource(R.drawable.gray_state);
                break;
        }
        //这个半段审核状态0正在审核  1通过   2审核失败
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.rl_all);
    }
}
