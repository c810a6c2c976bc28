/*
 * Binds one user card per EffectUserResult.DataBean. Each card shows the avatar, nickname, a
 * follow button styled by is_follow, and counters for labels, evaluations, dynamics and meeting
 * tracks. It also builds two nested lists from scratch on every bind: a flexbox label list capped
 * at eight labels and a three-column works-image grid capped at three images. Tapping an entry in
 * either nested list opens OtherNewUserActivity for the card's uid and user type. Clicks on the
 * follow button, avatar and card_title are only registered as child clicks, so the host screen
 * handles them through its item-child-click listener.
 */
package cn.solnevan.meet.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.meet.result.EffectUserResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class EffectAdapter extends BaseQuickAdapter<EffectUserResult.DataBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only ever refers to the label adapter of the row bound most
     * recently.
     */
    private EffectLabelAdapter effectLabelAdapter;
    /**
     * Read in convert: 1 shows the company name and any other value hides it. It starts at 0 and
     * only setType changes it, so the choice is the same for every row.
     */
    private int type;
    public void setType(int type) {
        this.type = type;
    }

    public EffectAdapter(int type) {
        super(R.layout.item_effect_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, EffectUserResult.DataBean item) {
        ImageView mHeadIv=helper.getView(R.id.iv_head);//头像
        DrawableUtil.loadCircleMore(item.getHead_img(), mHeadIv, "#343131");
        helper.setText(R.id.tv_name, item.getNickname());//姓名
        TextView mAttentionTv=helper.getView(R.id.tv_attention);//关注
        // Both branches set the text, the colour and the background, because a recycled holder
        // would otherwise keep the previous row's follow styling.
        if(item.isIs_follow()){
            helper.setText(R.id.tv_attention, "已关注");
            mAttentionTv.setTextColor(Color.parseColor("#737373"));
            mAttentionTv.setBackgroundResource(R.drawable.gg_circle_bg);
        }else{
            helper.setText(R.id.tv_attention, "关注");
            mAttentionTv.setTextColor(Color.parseColor("#ffffff"));
            mAttentionTv.setBackgroundResource(R.drawable.blue_circle_bg);
        }
        //关注
        helper.addOnClickListener(R.id.tv_attention);
        //个人详情
        helper.addOnClickListener(R.id.iv_head);
        // Registered child clicks reach the adapter's OnItemChildClickListener set by the host;
        // nothing in this adapter reacts to them.
        helper.addOnClickListener(R.id.card_title);

        if(type==1){
            helper.getView(R.id.company_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.company_name, item.getCompany_name());
        }else{
            helper.getView(R.id.company_name).setVisibility(View.GONE);
        }

        RecyclerView ry_label=helper.getView(R.id.ry_label);//标签
        List<String> user_labels = item.getUser_labels();
        String label_num = item.getUser_label_num();
        item.getUser_label_num().length();
        // Counts arrive as strings and get a fixed suffix appended, so a label count of "3" is
        // shown as "3标签".
        helper.setText(R.id.tv_label_num, label_num+"标签");
        String user_evaluate_num = item.getUser_evaluate_num();
        item.getUser_evaluate_num().length();
        helper.setText(R.id.tv_evaluate_num, user_evaluate_num+"评价");
        String user_dynamic_num = item.getUser_dynamic_num();
        item.getUser_dynamic_num().length();
        helper.setText(R.id.tv_dt_num, user_dynamic_num+"动态");
        String user_meeting_num = item.getUser_meeting_num();
        item.getUser_dynamic_num().length();
        helper.setText(R.id.tv_huiyiguiji, user_meeting_num+"会议轨迹");
        // A fresh layout manager and label adapter per bind keep a recycled nested list from
        // showing another row's labels or calling its click handler.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getInstance());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        ry_label.setLayoutManager(layoutManager);
        effectLabelAdapter=new EffectLabelAdapter(0);
        ry_label.setAdapter(effectLabelAdapter);
        // Shows at most eight labels: with 10 labels, subList(0,8) passes indices 0 to 7, and with
        // 5 labels all five are shown.
        if(user_labels.size()>8){
            effectLabelAdapter.setNewData(user_labels.subList(0,8));
        }else {
            effectLabelAdapter.setNewData(user_labels);
        }
        effectLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                intent.putExtra("uid", item.getUid());
                intent.putExtra("type", item.getUser_type());
                // Android requires this flag when an activity is started from a non-Activity
                // context such as the application.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
        RecyclerView ry_img=helper.getView(R.id.ry_img);//作品图片
        List<String> works_img = item.getWorks_img();
        // The grid starts hidden so that a recycled row whose item has no image list stays hidden.
        ry_img.setVisibility(View.GONE);
        if(works_img!=null){
            if(works_img.size()<0){
                ry_img.setVisibility(View.GONE);
            }else{
                ry_img.setVisibility(View.VISIBLE);
                EffectImgAdapter immAdapter =new EffectImgAdapter(0);
                // Decorations pile up on a reused RecyclerView, so the spacing is added only while
                // none is present; adding it on every bind would widen the gaps each time.
                if(ry_img.getItemDecorationCount()==0){
                    ry_img.addItemDecoration(new GridSpacingItemDecoration(3,15,true));//设置间距
                }
                ry_img.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
                ry_img.setAdapter(immAdapter);
                // Caps the grid at one row of three: 5 images show indices 0 to 2, while 2 images
                // show both.
                if(works_img.size()>=3){
                    immAdapter.setNewData(works_img.subList(0,3));
                }else{
                    immAdapter.setNewData(works_img);
                }
                immAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                });
            }
        }
    }
}
