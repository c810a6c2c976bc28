/*
 * Binds one meeting card per HomeMeetResult.DataBean. The card holds the category label, title, a
 * nested horizontal topic list, start time, rounded cover, description and a status text chosen by
 * the status code. It also holds an optional row of mentioned guests, a guest-count text, and the
 * cover thumbnail inside the PrepareView video placeholder. Tapping a topic starts
 * MeetTopicHNActivity directly, while taps on the cover and player_container are only registered
 * as child clicks for the host. Nested adapters are rebuilt on every bind, so recycled cards never
 * keep another meeting's topics or mentions.
 */
package cn.solnevan.meet.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.activity.MeetTopicHNActivity;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.ui.PrepareView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HonMeetAdapter extends BaseQuickAdapter<HomeMeetResult.DataBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Replaced on every bind that has mentions, so it holds the adapter of the last such card
     * only.
     */
    private MentionMeetTijiAp mentionMeetTijiAp;
    private int ORIENTATION = 1;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public HonMeetAdapter(int type) {
        super(R.layout.item_horizontal_meet);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean item) {
        helper.setText(R.id.tv_label, "# "+item.getCate_name());//标签
        helper.setText(R.id.tv_name_tit, item.getName());//标题
        List<HomeMeetResult.DataBean.TopicsBean> topics = item.getTopics();
        //标签
        RecyclerView ry_topic=helper.getView(R.id.ry_topic);
        ry_topic.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false));
        LabelsAdapter labelsSelectAdapter=new LabelsAdapter(0);
        ry_topic.setAdapter(labelsSelectAdapter);
        labelsSelectAdapter.setNewData(topics);
        labelsSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The topic is read from the nested adapter at the tapped position, not from the
                // outer card's item.
                HomeMeetResult.DataBean.TopicsBean topicsBean = labelsSelectAdapter.getItem(position);
                // LabelsAdapter registers only tv_topic_name as a child click, so that is the only
                // id this switch needs.
                switch (view.getId()) {
                    case R.id.tv_topic_name://点击话题
                        Intent intent = new Intent(BaseApplication.getInstance(), MeetTopicHNActivity.class);
                        intent.putExtra("topic_name", topicsBean.getTopic_name());
                        intent.putExtra("topic_id", topicsBean.getTopic_id());
                        intent.putExtra("cateType", 0);
                        // Android requires this flag when an activity is started from the
                        // application context rather than from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                        break;
                }
            }
        });
        helper.setText(R.id.tv_time, item.getStart_time());//直播时间
        ImageView one_img_cus=helper.getView(R.id.one_img_cus);//会议封面
        DrawableUtil.toRidius(40, item.getCover_img(),one_img_cus,R.drawable.one_icon);
        helper.addOnClickListener(R.id.one_img_cus);//点击进入详情
        helper.setText(R.id.tv_cloud_des, item.getDesc());//会议简介
        // Status must not be null or the switch throws. Status "2" hides the video and shows the
        // cover, like the other non-replay states.
        switch (item.getStatus()){
            // Every handled state sets the visibility of both rl_video and con, because holders
            // are recycled. A status outside "0" to "4" leaves the previous card's text and
            // visibility in place.
            case "0":
                helper.getView(R.id.rl_video).setVisibility(View.GONE);//隐藏视频
                helper.getView(R.id.con).setVisibility(View.VISIBLE);//显示图片
                helper.setText(R.id.tv_state, BaseApplication.getInstance().getString(R.string.meet_preheat));
                break;
            case "1":
                helper.getView(R.id.rl_video).setVisibility(View.GONE);//隐藏视频
                helper.getView(R.id.con).setVisibility(View.VISIBLE);//显示图片
                helper.setText(R.id.tv_state, BaseApplication.getInstance().getString(R.string.meet_in_progress));
                break;
            case "2":
                helper.getView(R.id.rl_video).setVisibility(View.GONE);//隐藏视频
                helper.getView(R.id.con).setVisibility(View.VISIBLE);//显示图片
                helper.setText(R.id.tv_state, BaseApplication.getInstance().getString(R.string.meet_end));
                break;
            case "3":
                helper.setText(R.id.tv_state, BaseApplication.getInstance().getString(R.string.meet_enter));//进入直播间
                helper.getView(R.id.rl_video).setVisibility(View.GONE);//隐藏视频
                helper.getView(R.id.con).setVisibility(View.VISIBLE);//显示图片
                break;
            case "4":
                helper.setText(R.id.tv_state, BaseApplication.getInstance().getString(R.string.meet_to_replay));
                // The replay state shows the player only when a playback URL is present; with an
                // empty URL it falls back to the cover. getPlayback_url must be non-null here. The
                // cover becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
                if(item.getPlayback_url().length()>0){
                    helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);//显示视频
                    helper.getView(R.id.con).setVisibility(View.INVISIBLE);//隐藏图片
                }else{
                    helper.getView(R.id.rl_video).setVisibility(View.GONE);//隐藏视频
                    helper.getView(R.id.con).setVisibility(View.VISIBLE);//显示图片
                }
                break;
        }

        LogUtils.debug(item.getPlayback_url()+"  mp4 链接");

        //@嘉宾
        List<HomeMeetResult.DataBean.MentionUsersBean> mention_users = item.getMention_users();
        // Hidden first and shown only when the list is non-null and non-empty, so a recycled card
        // without mentions stays hidden.
        helper.getView(R.id.ll_mention).setVisibility(View.GONE);
        if(mention_users!=null&&mention_users.size()>0){
            helper.getView(R.id.ll_mention).setVisibility(View.VISIBLE);
            RecyclerView ry_mention=helper.getView(R.id.ry_mention);
            mentionMeetTijiAp = new MentionMeetTijiAp(0);
            ry_mention.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL,false));
            ry_mention.setAdapter(mentionMeetTijiAp);
            mentionMeetTijiAp.setNewData(mention_users);
            // If the viewer has already mentioned guests, both texts are cleared; otherwise
            // tv_tiji shows "@". tv_bei_tiji is blank in both cases.
            if(item.isIs_mention()){//已@
                helper.setText(R.id.tv_tiji,"");
                helper.setText(R.id.tv_bei_tiji,"");
            }else{
                helper.setText(R.id.tv_tiji,"@");
                helper.setText(R.id.tv_bei_tiji, "");
            }

        }else{
            helper.getView(R.id.ll_mention).setVisibility(View.GONE);
        }
        LogUtils.debug(item.getGuest_num()+"   人数");
        //人数
        switch (String.valueOf(item.getGuest_num())){
            case "1":
                helper.setText(R.id.tv_people_num, BaseApplication.getInstance().getString(R.string.one_person));//一人
                helper.setText(R.id.tv_people_video_num, BaseApplication.getInstance().getString(R.string.one_person));
                break;
            case "2":
                helper.setText(R.id.tv_people_num, BaseApplication.getInstance().getString(R.string.two_person));//两人
                helper.setText(R.id.tv_people_video_num, BaseApplication.getInstance().getString(R.string.two_person));
                break;
            case "4":
                helper.setText(R.id.tv_people_num, BaseApplication.getInstance().getString(R.string.four_person));//四人
                helper.setText(R.id.tv_people_video_num, BaseApplication.getInstance().getString(R.string.four_person));
                break;
            case "6":
                helper.setText(R.id.tv_people_num, BaseApplication.getInstance().getString(R.string.six_person));//六人
                helper.setText(R.id.tv_people_video_num, BaseApplication.getInstance().getString(R.string.six_person));
                break;
        }
        PrepareView prepareView=helper.getView(R.id.prepare_view);//视频封面
        // The thumbnail sits inside PrepareView, so it is looked up through that view instead of
        // the holder. It gets the same cover URL, with the two_icon drawable.
        ImageView thumb=prepareView.findViewById(R.id.thumb);
        DrawableUtil.toRidius(0,item.getCover_img(), thumb,R.drawable.two_icon);
        helper.addOnClickListener(R.id.player_container);
    }
}
