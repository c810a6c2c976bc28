/*
 * Binds one design-opinion post per row: title, rounded cover, collect icon, optional topic,
 * counters, creation time and a review-state badge. The badge and the rejection banner are hidden
 * first and only shown again by the status switch. Clicks on seven child views are registered for
 * the screen's item-child click listener. The uid set through setUid is not read in convert.
 */
package cn.solnevan.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.result.MyDesignViewResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/***********************************************
 * 功能描述：我的-设计观点
 ***********************************************/
public class MyDesignViewAdapter extends BaseQuickAdapter<MyDesignViewResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_my_design is always used.
     */
    public MyDesignViewAdapter(int layoutResId) {
        super(R.layout.item_my_design);
    }

    private String uid;

    public void setUid(String uid){
        this.uid = uid;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyDesignViewResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.design_view_bg);
        helper.setText(R.id.design_view_title,item.getTitle());
        // Cover is loaded with corner radius 30, and two_icon serves as the placeholder.
        DrawableUtil.toRidius(30,item.getCover_img_url(),imageView,R.drawable.two_icon);
        TextView tvMsg = helper.getView(R.id.airport_work_tv_msg);
        TextView tvKeep = helper.getView(R.id.keep);
        TextView tvRead = helper.getView(R.id.design_view_read);
        ImageView imgView = helper.getView(R.id.keep_img);
        ImageView imgPl = helper.getView(R.id.work_tv_img);
        // Both branches set the icon, so a reused row never keeps the previous item's collect
        // state.
        if (item.isIs_collect()){
            imgView.setBackgroundResource(R.drawable.works_keeps);
        }else{
            imgView.setBackgroundResource(R.drawable.works_keep);
        }
        // A topic id of "0" hides the topic strip; any other id shows it with the topic name.
        if (item.getTopic_id().equals("0")){
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            helper.setText(R.id.topic_name,item.getTopic_name());
        }
        // The comment icon is a local drawable loaded through Glide with the application context,
        // with the same drawable as the error image.
        GlideApp.with(BaseApplication.getInstance())
                .load(Integer.valueOf(R.drawable.works_pl))
                .error(R.drawable.works_pl)
                .into(imgPl);
        tvMsg.setText(item.getEvalu_num());
        tvKeep.setText(item.getNew_collect_num());
        tvRead.setText(item.getBrowse_num());
        helper.setText(R.id.share_num,item.getShare_num());
        helper.addOnClickListener(R.id.work_tv_img);
        helper.addOnClickListener(R.id.keep_img);
        helper.addOnClickListener(R.id.ll_design_view);
        helper.addOnClickListener(R.id.design_tv_delete);
        helper.addOnClickListener(R.id.addmore);
        helper.addOnClickListener(R.id.img_share_tv);
        helper.addOnClickListener(R.id.ll_topic);
        // Badge and banner are reset before the switch so a reused row does not keep the last
        // item's state; status "1" and unknown values leave both hidden.
        TextView status = helper.getView(R.id.tag_bt);
        status.setVisibility(View.GONE);
        helper.getView(R.id.error_bg).setVisibility(View.GONE);
        switch (item.getStatus()){
            case "-1":
                //待发布
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.pending_icon);
                status.setText("待发布");
                helper.getView(R.id.error_bg).setVisibility(View.GONE);
                break;
            case "0":
                //审核中
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.review_icon);
                status.setText("审核中");
                helper.getView(R.id.error_bg).setVisibility(View.GONE);
                break;
            case "1":
                break;
            case "2":
                //未通过
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.notpass_icon);
                status.setText("未通过");
                // The banner text is "未通过原因：" followed by the refusal reason, and only rejected
                // posts show it.
                helper.setText(R.id.error_contant,"未通过原因："+item.getRefuse_reason());
                helper.getView(R.id.error_bg).setVisibility(View.VISIBLE);
                break;
        }
        helper.setText(R.id.time,item.getCreate_time());
    }

}
