/*
 * Binds design-view posts into rows with author avatar, name, time, title, cover image, comment,
 * collect, read and share counts, and an optional topic link. Everything shown comes from the
 * DataBean. Every interactive element (comment icon, collect icon, row, avatar, more, share,
 * topic) is registered as a child-click id, so the hosting screen decides what each tap does.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caltezo.GlideApp;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.DesignViewResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DesignAdapter extends BaseQuickAdapter<DesignViewResult.DataBean, BaseViewHolder> {

    /**
     * The where argument is not used.
     */
    public DesignAdapter( int where) {
        super(R.layout.item_designview);

    }

    @Override
    protected void convert(BaseViewHolder helper, DesignViewResult.DataBean item) {
        ImageView head = helper.getView(R.id.design_view_head);
        ImageView bg = helper.getView(R.id.design_view_bg);
        helper.setText(R.id.design_view_name, item.getName());
        helper.setText(R.id.design_view_time, item.getCreate_time());
        helper.setText(R.id.design_view_title, item.getTitle());
        // The avatar is rounded with radius 300 and the cover with radius 30; one_icon and
        // two_icon are the drawable resources passed for each.
        DrawableUtil.toRidius(300,
                item.getHead_img(),
                head,
                R.drawable.one_icon
        );
        DrawableUtil.toRidius(30,
                item.getCover_img_url(),
                bg,
                R.drawable.two_icon);

        TextView airport_work_tv_msg = helper.getView(R.id.airport_work_tv_msg);
        TextView keep = helper.getView(R.id.keep);
        TextView design_view_read = helper.getView(R.id.design_view_read);
        ImageView img_keep = helper.getView(R.id.keep_img);
        ImageView work_tv_img = helper.getView(R.id.work_tv_img);
        // The collect icon is chosen on every bind, so a recycled row never keeps the previous
        // item's state.
        if(item.isIs_collect()){
            img_keep.setImageResource(R.drawable.works_keeps);
        }else{
            img_keep.setImageResource(R.drawable.works_keep);
        }
        // The comment icon is always the static works_pl drawable, loaded through Glide with the
        // same resource set as its error image.
        GlideApp.with(BaseApplication.getInstance())
                .load(R.drawable.works_pl)
                .error(R.drawable.works_pl)
                .into(work_tv_img);
        //评论数量
        airport_work_tv_msg.setText(item.getEvalu_num());
        //收藏数量
        keep.setText(item.getNew_collect_num());
        //阅读数量
        design_view_read.setText(item.getBrowse_num());

        // A topic_id of "0" hides ll_topic, and any other value shows it with the topic name.
        // Because visibility is set in both branches, recycled rows stay consistent.
        if(item.getTopic_id().equals("0")){
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            helper.setText(R.id.topic_name,item.getTopic_name());
        }

        String uid = SPUtils.getInstance(BaseApplication.getInstance()).getValue("uid", "");
        helper.addOnClickListener(R.id.work_tv_img);
        helper.addOnClickListener(R.id.keep_img);
        helper.addOnClickListener(R.id.ll_design_view);
        helper.addOnClickListener(R.id.design_view_head);
        helper.addOnClickListener(R.id.addmore);
        helper.addOnClickListener(R.id.img_share_tv);
        helper.setText(R.id.share_num,item.getShare_num());
        helper.addOnClickListener(R.id.ll_topic);

    }
}
