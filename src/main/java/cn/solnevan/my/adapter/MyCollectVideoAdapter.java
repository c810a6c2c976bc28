/*
 * Binds each collected video into item_my_collect_video rows with title, time and uploader name,
 * an avatar loaded through loadCircleWrite and a cover loaded through toRidius.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.MyCollectVideoResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCollectVideoAdapter extends BaseQuickAdapter<MyCollectVideoResult.DataBean, BaseViewHolder> {


    public MyCollectVideoAdapter(int layoutResId) {
        super(R.layout.item_my_collect_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectVideoResult.DataBean item) {

        ImageView img_bg = helper.getView(R.id.img_bg);

        ImageView img_head = helper.getView(R.id.img_head);

        helper.setText(R.id.tv_name, item.getTitle());

        helper.setText(R.id.tv_time, item.getCreate_time());

        helper.setText(R.id.tv_user, item.getUser_name());
        DrawableUtil.loadCircleWrite(item.getHead_img(), img_head);
        DrawableUtil.toRidius(20, item.getCover_img(), img_bg, R.drawable.two_icon);
        // Both tv_collect and the whole rl_all row report taps to the host's child-click listener;
        // the handler tells them apart by view id, so a tap on tv_collect is distinct from a tap
        // on the row.
        helper.addOnClickListener(R.id.tv_collect);

        helper.addOnClickListener(R.id.rl_all);

    }
}
