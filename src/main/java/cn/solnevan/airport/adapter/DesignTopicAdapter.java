/*
 * Binds a mixed feed where each DataBean is either a design-view post or a block of recommended
 * topics, selected by demotype. Both sections live in one layout. Each bind first hides both and
 * then shows the matching one, so a reused holder never displays both. The post branch repeats
 * DesignAdapter's binding and child-click ids. The topic branch builds a nested flexbox list with
 * AirTopicAdapter and starts TopicHNActivity from the application context when a topic name is
 * tapped.
 */
package cn.solnevan.airport.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.result.DesignTopicResult;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class DesignTopicAdapter extends BaseQuickAdapter<DesignTopicResult.DataBean, BaseViewHolder> {

    /**
     * The where argument is not used.
     */
    public DesignTopicAdapter(int where) {
        super(R.layout.item_design_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignTopicResult.DataBean item) {
        // Hiding both sections first matters because holders are reused across items of either
        // kind.
        helper.getView(R.id.ll_design_view).setVisibility(View.GONE);
        helper.getView(R.id.rl_topic).setVisibility(View.GONE);
        // A demotype of "1" selects the post layout, and any other value falls through to the
        // topic block; a null demotype throws here.
        if (item.getDemotype().equals("1")) {
            helper.getView(R.id.ll_design_view).setVisibility(View.VISIBLE);
            ImageView head = helper.getView(R.id.design_view_head);
            ImageView bg = helper.getView(R.id.design_view_bg);
            helper.setText(R.id.design_view_name, item.getName());
            helper.setText(R.id.design_view_time, item.getCreate_time());
            helper.setText(R.id.design_view_title, item.getTitle());
            // The avatar is rounded with radius 300 and the cover with radius 30, with one_icon
            // and two_icon passed as their drawable resources.
            DrawableUtil.toRidius(300,
                    item.getHead_img(),
                    head,
                    R.drawable.one_icon
            );
            DrawableUtil.toRidius(30,
                    item.getCover_img_url(),
                    bg,
                    R.drawable.two_icon);

            LogUtils.debug(item.getCover_img_url()+"ccccccccccc");

            TextView airport_work_tv_msg = helper.getView(R.id.airport_work_tv_msg);
            TextView keep = helper.getView(R.id.keep);
            TextView design_view_read = helper.getView(R.id.design_view_read);
            ImageView img_keep = helper.getView(R.id.keep_img);
            ImageView work_tv_img = helper.getView(R.id.work_tv_img);
            if(item.isIs_collect()){
                img_keep.setImageResource(R.drawable.works_keeps);
            }else{
                img_keep.setImageResource(R.drawable.works_keep);
            }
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

            // A topic_id of "0" hides the topic row; otherwise the row is shown with the topic
            // name, and both branches set visibility for reused rows.
            if(item.getTopic_id().equals("0")){
                helper.getView(R.id.ll_topic).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.ll_topic).setVisibility(View.VISIBLE);
                helper.setText(R.id.topic_name,item.getTopic_name());
            }
            // These child-click ids match the ones DesignAdapter registers.
            helper.addOnClickListener(R.id.work_tv_img);
            helper.addOnClickListener(R.id.keep_img);
            helper.addOnClickListener(R.id.ll_design_view);
            helper.addOnClickListener(R.id.design_view_head);
            helper.addOnClickListener(R.id.addmore);
            helper.addOnClickListener(R.id.img_share_tv);
            helper.setText(R.id.share_num,item.getShare_num());
            helper.addOnClickListener(R.id.ll_topic);

        } else {
            helper.getView(R.id.rl_topic).setVisibility(View.VISIBLE);
            // A new FlexboxLayoutManager and AirTopicAdapter are created on every bind. Topic
            // chips therefore wrap left to right in rows, starting from the left edge, and always
            // reflect this item's topdata.
            List<TopiceNameResult.DataBean> topdata = item.getTopdata();
            RecyclerView recyclerView = helper.getView(R.id.re_topic);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(BaseApplication.getInstance());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerView.setLayoutManager(manager);
            AirTopicAdapter airTopicAdapter = new AirTopicAdapter(0);
            recyclerView.setAdapter(airTopicAdapter);
            airTopicAdapter.setNewData(topdata);
            // tv_change goes to this adapter's own child-click listener, while topic taps are
            // handled by the nested adapter's listener below.
            helper.addOnClickListener(R.id.tv_change);
            airTopicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped topic is read from the nested adapter by its position, not from
                    // this adapter's data.
                    TopiceNameResult.DataBean dataBean =  (TopiceNameResult.DataBean)airTopicAdapter.getItem(position);
                    switch (view.getId()) {

                        case R.id.tv_topic_name:
                            Intent intent = new Intent(BaseApplication.getInstance(), TopicHNActivity.class);
                            // flagType is always the string "2" for launches from here, alongside
                            // the topic's id and name.
                            intent.putExtra("flagType", "2");
                            intent.putExtra("topic_id", dataBean.getTopic_id());
                            intent.putExtra("topic_name", dataBean.getName());
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context rather than from an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.getInstance().startActivity(intent);
                            break;
                    }
                }
            });
        }
    }
}
