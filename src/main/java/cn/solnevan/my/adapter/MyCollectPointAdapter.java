/*
 * Binds each collected post into item_mycollect_acpoint rows with time, title and nickname, plus a
 * cover and an avatar, each loaded through DrawableUtil.toRidius with its own arguments.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.my.result.MyCollectPointReuslt;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCollectPointAdapter extends BaseQuickAdapter<MyCollectPointReuslt.DataBean, BaseViewHolder> {

    public MyCollectPointAdapter(int layoutResId) {
        super(R.layout.item_mycollect_acpoint);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectPointReuslt.DataBean item) {


        helper.setText(R.id.time,item.getCreate_time());
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.name,item.getNickname());

        ImageView img_head= helper.getView(R.id.head);
        ImageView img_bg= helper.getView(R.id.bg_img);

        DrawableUtil.toRidius(30, item.getCover_img_url(),img_bg, R.drawable.two_icon);
        DrawableUtil.toRidius(300, item.getHead_img(),img_head, R.drawable.one_icon);

        // Taps on delete and on the ll_detail area both go to the host's child-click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.ll_detail);



    }
}
