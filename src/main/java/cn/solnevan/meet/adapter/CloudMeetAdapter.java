/*
 * Renders one meeting card per item: cover and host images, a guest-count label, host position, a
 * status badge, an optional "mine" marker and a horizontal strip of topic chips. show_type, set
 * through setShow_type, switches the "my meetings" extras on for cards bound afterwards. Taps on a
 * topic chip open MeetTopicHNActivity directly. Taps on fl and tv_del go to the item-child-click
 * listener registered by the adapter's owner.
 */
package cn.solnevan.meet.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.activity.MeetTopicHNActivity;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CloudMeetAdapter extends BaseQuickAdapter<HomeMeetResult.DataBean, BaseViewHolder> {
    private int ScreenWidth;
    private int ScreenHeight;
    /**
     * Only the value 1 is checked; any other value behaves like 0 and hides tv_is_me.
     */
    private int show_type = 0;//0：正常显示 1：我的会议

    public CloudMeetAdapter(int type) {
        super(R.layout.item_layout_cloud);
    }

    /**
     * convert reads this field at bind time, so rows already on screen keep their old look until
     * they are bound again.
     */
    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean item) {
        ImageView bannerImageView = helper.getView(R.id.one_img_cus);
        ImageView iv_head = helper.getView(R.id.iv_head);
        DrawableUtil.toRidius(0, item.getCover_img(), bannerImageView, R.drawable.one_icon);
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv_head);
        // A null guest count, or a value outside 1, 2, 4 and 6, leaves tv_label empty.
        helper.setText(R.id.tv_label, "");
        // guest_num is a String matched by its text, and a switch on a null String throws
        // NullPointerException, so the null check must come first.
        if (item.getGuest_num() != null) {
            switch (item.getGuest_num()) {
                case "1"://独立会议专场
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 独立会议专场");
                    break;
                case "2"://两人会议对话
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 两人会议对话");
                    break;
                case "4"://四人会议对话
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 四人会议对话");
                    break;
                case "6"://六人会议对话
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 六人会议对话");
                    break;

            }
        }


        helper.setText(R.id.tv_tit, item.getName());
        helper.setText(R.id.tv_name, item.getNickname());
        // user_type "1" shows the host's position name; every other value shows the fixed official
        // text.
        if (item.getUser_type().equals("1")) {
            helper.setText(R.id.tvPos, item.getPosition_name());
        } else {
            helper.setText(R.id.tvPos, "官方");
        }

        helper.setText(R.id.tv_time, item.getStart_time());
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_advance = helper.getView(R.id.tv_advance);
        // Both status views are hidden first so a recycled row cannot keep the badge of its
        // previous meeting; each status case then shows the one view it uses, and an unmatched
        // status leaves both hidden.
        tv_state.setVisibility(View.GONE);
        tv_advance.setVisibility(View.GONE);
        // is_examine "1" shows iv_is_examine; any other value hides it.
        if (item.getIs_examine().equals("1")) {
            helper.getView(R.id.iv_is_examine).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_is_examine).setVisibility(View.GONE);
        }

        // Status "1" uses tv_advance and shows iv_start. Statuses 0, 2, 3 and 4 use tv_state,
        // styled blue for 0 and 3 and gray for 2 and 4.
        switch (item.getStatus()) {
            case "0":
                tv_state.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_state, "预热中");
                helper.getView(R.id.iv_start).setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.drawable.op_blue_pay);
                tv_state.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "1":
                tv_advance.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_advance, "会议中");
                helper.getView(R.id.iv_start).setVisibility(View.VISIBLE);
                tv_state.setBackgroundResource(R.drawable.op_blue_pay);
                tv_state.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "2":
                tv_state.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_state, "已结束");
                helper.getView(R.id.iv_start).setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.drawable.op_gray_pay);
                tv_state.setTextColor(Color.parseColor("#000000"));
                break;

            case "3":
                tv_state.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_state, "即将开始");
                helper.getView(R.id.iv_start).setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.drawable.op_blue_pay);
                tv_state.setTextColor(Color.parseColor("#ffffff"));
                break;
            // Status "4" makes tv_state visible again with its replay text after the reset above.
            case "4":
                tv_state.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_state, "重播");
                helper.getView(R.id.iv_start).setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.drawable.op_gray_pay);
                tv_state.setTextColor(Color.parseColor("#000000"));
                break;
        }
        // In mode 1, is_myself chooses between the two labels and shows tv_del only for meetings
        // the user started.
        if (show_type == 1) {
            helper.getView(R.id.tv_is_me).setVisibility(View.VISIBLE);
            if (item.isIs_myself()) {//我发起的
                helper.setText(R.id.tv_is_me, "我发起的");
                helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.tv_is_me, "我参与的");
                helper.getView(R.id.tv_del).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_is_me).setVisibility(View.GONE);
        }

        List<HomeMeetResult.DataBean.TopicsBean> topics = item.getTopics();
        // A new LabelsAdapter and layout manager are made on every bind, so the nested strip
        // always holds this item's topics and never those of a recycled row.
        LabelsAdapter labelsAdapter = new LabelsAdapter(0);
        RecyclerView recyclerView = helper.getView(R.id.ry_topic);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(labelsAdapter);
        labelsAdapter.setNewData(topics);

        labelsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position is relative to labelsAdapter, so getItem returns a topic from this
                // card's list; its name and id go out as extras with cateType 0.
                HomeMeetResult.DataBean.TopicsBean topic = labelsAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_topic_name:
                        Intent intent = new Intent(BaseApplication.getInstance(), MeetTopicHNActivity.class);
                        intent.putExtra("topic_name", topic.getTopic_name());
                        intent.putExtra("topic_id", topic.getTopic_id());
                        intent.putExtra("cateType", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                        break;
                }


            }
        });
        // These only register the ids; the outer listener receives the card's adapter position and
        // decides what fl and tv_del do.
        helper.addOnClickListener(R.id.fl);
        helper.addOnClickListener(R.id.tv_del);

    }
}
