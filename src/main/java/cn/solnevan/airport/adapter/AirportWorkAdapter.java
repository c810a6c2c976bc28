/*
 * Binds one work row for a feed: the author's head image, the first image of the work, an image
 * counter, a label, follow and collect states, shortened name, counters and an optional topic
 * line. Taps on the head, image, collect, follow, share, more, topic and delete views are not
 * handled here. Their ids are registered with addOnClickListener, so BaseQuickAdapter hands each
 * tap and its view id to the item child click listener the host sets. The fields state and
 * statename are written on each bind before they are read, so nothing carries over between rows.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AirportWorkAdapter extends BaseQuickAdapter<WorksResult.DataBean, BaseViewHolder> {

    private String state;
    private String statename;

    public AirportWorkAdapter(int layoutResId) {
        super(R.layout.airport_works_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksResult.DataBean item) {

        ImageView workImgHead = helper.getView(R.id.airport_work_img_head);
        DrawableUtil.toRidius(100, item.getHead_img(), workImgHead,R.drawable.one_icon);
        ImageView workImg = helper.getView(R.id.one_img_cus);
        List<String> imgs = item.getImgs();
        int imgCount = imgs == null ? 0 : imgs.size();
        // A null or empty image list shows the default icon, after any load still pending from a
        // recycled row is cancelled.
        if (imgCount > 0) {
            String imgUrl;
            // Only the first image is shown, with everything from the last "?" on removed, e.g.
            // "a.jpg?w=100" becomes "a.jpg"; a URL without "?" is used as is.
            imgUrl = imgs.get(0).contains("?") ?
                    imgs.get(0).substring(0, imgs.get(0).lastIndexOf("?")) : imgs.get(0);
            DrawableUtil.toRidius(30, imgUrl, workImg, R.drawable.one_icon);
        } else {
            Glide.with(workImg).clear(workImg);
            workImg.setImageResource(R.drawable.one_icon);
        }

        TextView labe = helper.getView(R.id.labe);
        // Shows "+N" for any count other than one, including "+0" for a null or empty list.
        if (imgCount != 1) {
            helper.setText(R.id.textnum, "+" + imgCount);
        } else {
            helper.setText(R.id.textnum, "");
        }


        // getLabel must not be null. An empty label hides the view; a label over 8 characters
        // keeps 8 and gets "...", e.g. "ABCDEFGHIJ" becomes "ABCDEFGH...".
        if (item.getLabel().isEmpty()) {
            labe.setVisibility(View.GONE);
        } else {
            String companyName = item.getLabel();
            if (companyName.length() > 8) {
                state = companyName.substring(0, 8) + "...";
            } else {
                state = companyName;
            }
            labe.setVisibility(View.VISIBLE);
            helper.setText(R.id.labe, state);
        }


        TextView attention = helper.getView(R.id.attention);
        if (item.isIs_follow()) {
            attention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        }else {
            attention.setBackgroundResource(R.drawable.black_attention);
        }
        String airportName = item.getName();
        // Names over 10 characters keep their first 10 and get "...", e.g. a 12-character name
        // shows 10 characters plus "..."; getName must not be null.
        if (airportName.length() > 10) {
            statename = airportName.substring(0, 10) + "...";
        } else {
            statename = airportName;
        }
        // The "" + prefix makes each argument a String, so the text overload of setText is used
        // whatever the getter returns; a null value would show as "null".
        helper.setText(R.id.airport_work_tv_name, "" + statename);
        helper.setText(R.id.airport_work_tv_content, "" + item.getTitle());
        helper.setText(R.id.airport_work_tv_msg, "" + item.getEvalu_num());
        helper.setText(R.id.airport_work_tv_time, item.getCreate_time());
        helper.setText(R.id.keep, item.getNew_collect_num());
        ImageView work_tv_img = helper.getView(R.id.work_tv_img);

        ImageView img = helper.getView(R.id.keep_img);
        helper.getView(R.id.delete).setVisibility(View.GONE);

        if (item.isIs_myself()) {
            helper.getView(R.id.delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }
        if (item.isIs_collect()) {
            img.setImageResource(R.drawable.works_keeps);
        } else {
            img.setImageResource(R.drawable.works_keep);
        }

        // A topic_id of "0" hides the topic line; any other value shows it with the topic name.
        // getTopic_id must not be null.
        if (item.getTopic_id().equals("0")){
            helper.getView(R.id.ll_topic).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
            helper.setText(R.id.topic_name,item.getTopic_name());
        }
        helper.setText(R.id.share_num,item.getShare_num());

        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.airport_work_img_head);
        helper.addOnClickListener(R.id.one_img_cus);
        helper.addOnClickListener(R.id.work_tv_img);
        helper.addOnClickListener(R.id.keep_img);
        helper.addOnClickListener(R.id.attention);
        helper.addOnClickListener(R.id.img_share_tv);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.ll_topic);
        TextView tv_sex_xb_age = helper.getView(R.id.tv_sex_xb_age);
        tv_sex_xb_age.setVisibility(View.GONE);
        // Only type "1" shows the sex icon and birthday: sex "1" draws mutu_man, any other value
        // mutu_wom, both with size arguments 35 by 35. Other types set the view INVISIBLE, so it
        // keeps its space in the layout.
        if (item.getType().equals("1")) {
            tv_sex_xb_age.setVisibility(View.VISIBLE);
            if (item.getSex().equals("1")) {
                DrawableUtil.toDrable(R.drawable.mutu_man, 0, 0, 35, 35, tv_sex_xb_age, 0);
            } else {
                DrawableUtil.toDrable(R.drawable.mutu_wom, 0, 0, 35, 35, tv_sex_xb_age, 0);
            }
            tv_sex_xb_age.setText(item.getBirthday());
        }else {
            tv_sex_xb_age.setVisibility(View.INVISIBLE);
        }
    }
}
