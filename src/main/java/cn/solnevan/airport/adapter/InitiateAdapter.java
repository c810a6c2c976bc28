/*
 * Binds project list rows, each shown either as a normal project card or as a row of topic chips,
 * depending on the item's demotype. convert first hides both sections and then shows one of them:
 * demotype "1" goes through normal, which fills the card and builds a horizontal label list, and
 * any other value fills a flexbox list of topic chips. Tapping a label or a topic chip opens
 * CoorLabelActivity with a "topic_id" extra, started from the application context. Taps on
 * tv_change, iv_keep and card are only registered as child clicks, so the host's child click
 * listener handles them.
 */
package cn.solnevan.airport.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorLabelActivity;
import cn.solnevan.airport.result.GetCoorLabelResult;
import cn.solnevan.airport.result.ProjectResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class InitiateAdapter extends BaseQuickAdapter<ProjectResult.DataBean.ListBean, BaseViewHolder> {

    /**
     * Replaced by a new label adapter on every normal() bind, so it only refers to the most
     * recently bound row's labels.
     */
    private InitiateLabelAdapter initiateLabelAdapter;
    public InitiateAdapter(int layoutResId) {
        super(R.layout.item_project_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectResult.DataBean.ListBean item) {
        int type=item.getType();
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivs = helper.getView(R.id.ivs);
        LinearLayout ll_bg=helper.getView(R.id.ll_bg);
        // Both sections are hidden before one is shown because holders are recycled; without this,
        // a row that last showed the card would keep it when rebound as a topic row.
        helper.getView(R.id.card).setVisibility(View.GONE);
        helper.getView(R.id.rl_topic).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tv_change);
        //普通模块
        if (item.getDemotype().equals("1")) {
            // equals is called on demotype, so a null demotype throws here; any other value,
            // including an empty string, takes the topic branch.
            helper.getView(R.id.card).setVisibility(View.VISIBLE);
            normal(helper,item,type,iv,ivs,ll_bg);
        }else {
            //话题模块
            helper.getView(R.id.rl_topic).setVisibility(View.VISIBLE);

            List<GetCoorLabelResult.DataBean> getCoorLabel = item.getGetCoorLabel();
            RecyclerView re_topic = helper.getView(R.id.re_topic);
            // A new manager and topic adapter are built on every bind; ROW with FLEX_START lays
            // chips out from left to right, starting at the left edge.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(BaseApplication.getInstance());
            //设置主轴排列方式
            manager.setFlexDirection(FlexDirection.ROW);//从左向右摆放
            //设置布局左对齐
            manager.setJustifyContent(JustifyContent.FLEX_START);//靠左排列
            re_topic.setLayoutManager(manager);
            InitateTopAdapter initateTopAdapter = new InitateTopAdapter( 0);

            re_topic.setAdapter(initateTopAdapter);

            initateTopAdapter.setNewData(getCoorLabel);
            initateTopAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position comes from the inner topic adapter, so getItem indexes this
                    // row's getCoorLabel list.
                    GetCoorLabelResult.DataBean topic = initateTopAdapter.getItem(position);
                    if (view.getId()== R.id.tv_topic_name){
                        //跳转话题详情
                        Intent intent = new Intent(BaseApplication.getInstance(), CoorLabelActivity.class);
                        intent.putExtra("topic_id",topic.getLabel_id());
                        // The activity is started from the application context rather than an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                }
            });
        }

        ImageView iv_keep= helper.getView(R.id.iv_keep);

        // Both branches set the icon, so a recycled view never keeps the previous row's collect
        // state.
        if (item.isIs_collect()){
            iv_keep.setImageResource(R.drawable.works_keeps);
        }else {
            iv_keep.setImageResource(R.drawable.works_keep);
        }
        helper.addOnClickListener(R.id.iv_keep);
        helper.addOnClickListener(R.id.card);

    }

    /**
     * For type 1 the card shows the title, the official icon in iv, the creation time and the area
     * name on a white background, with labels taken from the item's labels list. For any other
     * type it shows the name, the client icon in ivs, signup and remaining-quota text on a tinted
     * background, and a single label built from tags_id and tags_name. In both cases, label taps
     * that report type -11 open the topic.
     */
    private void normal(BaseViewHolder helper, ProjectResult.DataBean.ListBean item, int type, ImageView iv, ImageView ivs, LinearLayout ll_bg) {
        if (type==1){
            helper.setText(R.id.t_name,item.getTitle());
            iv.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden icon's space, so the two kinds of card
            // share the same layout.
            ivs.setVisibility(View.INVISIBLE);
            iv.setImageResource(R.drawable.official_icon);
            helper.setText(R.id.tv_time,item.getCreate_time());
            helper.setText(R.id.tv_adv_num,item.getArea_name());
            ll_bg.setBackgroundColor(Color.parseColor("#ffffff"));
            List<ProjectResult.DataBean.ListBean.LabelsBean> labels = item.getLabels();
            RecyclerView recy_label = helper.getView(R.id.recy_label);
            initiateLabelAdapter = new InitiateLabelAdapter();
            recy_label.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL,false));
            initiateLabelAdapter.setLabelsBeanList(labels);
            recy_label.setAdapter(initiateLabelAdapter);
            initiateLabelAdapter.setOnItemClickListener(new InitiateLabelAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int type, View view, int position) {
                    if (type==-11){
                        //跳转话题详情
                        Intent intent = new Intent(BaseApplication.getInstance(), CoorLabelActivity.class);
                        // labels is captured from this bind, and the position reported by the
                        // label adapter indexes that same list.
                        intent.putExtra("topic_id",labels.get(position).getLabel_id());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                }
            });
        }else {
            iv.setVisibility(View.INVISIBLE);
            ivs.setVisibility(View.VISIBLE);
            helper.setText(R.id.t_name,item.getName());
            ivs.setImageResource(R.drawable.app_client_icon);
            // For example, signup_end_time 3 gives "报名截止时间3天" and surplus_num 5 gives "剩余名额5人".
            helper.setText(R.id.tv_time,"报名截止时间"+item.getSignup_end_time()+"天");
            helper.setText(R.id.tv_adv_num,"剩余名额"+item.getSurplus_num()+"人");
            ll_bg.setBackgroundColor(Color.parseColor("#FFF7EB"));


            //普通标签
            ProjectResult.DataBean.ListBean.LabelsBean labelsBean=  new ProjectResult.DataBean.ListBean.LabelsBean();
            List<ProjectResult.DataBean.ListBean.LabelsBean> tagLabels = new ArrayList<>();
            labelsBean.setLabel_id(item.getTags_id());
            labelsBean.setLabel_name(item.getTags_name());
            tagLabels.add(labelsBean);

            RecyclerView recy_label = helper.getView(R.id.recy_label);
            initiateLabelAdapter = new InitiateLabelAdapter();
            recy_label.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL,false));
            initiateLabelAdapter.setLabelsBeanList(tagLabels);
            recy_label.setAdapter(initiateLabelAdapter);
            initiateLabelAdapter.setOnItemClickListener(new InitiateLabelAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int type, View view, int position) {
                    if (type==-11){
                        //跳转话题详情
                        Intent intent = new Intent(BaseApplication.getInstance(), CoorLabelActivity.class);
                        intent.putExtra("topic_id",tagLabels.get(position).getLabel_id());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                }
            });
        }



    }


}
