/*
 * Shows a group's profile and lets the user join it. initView reads the group id from the
 * launching intent, registers click listeners and creates most adapters. initData then sends three
 * requests with that id, passing the activity as the callback. The results arrive in
 * onGroupDesSucc, onGroupHotDesSuc and onSucGmsg, which fill the header, the per-category counts,
 * the member statistics and the lists. initView has to run before those callbacks, because two of
 * them use adapters created there. Tapping join calls joinGroup; on success joinSucc opens the
 * group's detail screen, posts CreateGroupEvent and closes this screen.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.AutoPollAdapter;
import cn.solnevan.airport.adapter.GroupBangAdapter;
import cn.solnevan.airport.adapter.GroupCourseNumAdapter;
import cn.solnevan.airport.adapter.GroupDesNumAdapter;
import cn.solnevan.airport.adapter.GroupHotDesAdapter;
import cn.solnevan.airport.adapter.GroupPointNumAdapter;
import cn.solnevan.airport.event.CreateGroupEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.airport.result.GroupHotResult;
import cn.solnevan.airport.result.GroupMsgResult;
import cn.solnevan.airport.view.GetGroupDesView;
import cn.solnevan.airport.view.GroupHotDesView;
import cn.solnevan.airport.view.GroupMsgView;
import cn.solnevan.airport.view.JoinGroupView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.AutoPollRecyclerView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpaceItemDecoration;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.utils.OverlapManager;
import cn.solnevan.utils.ScrollSpeedLinearLayoutManger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JoinGroupActivity extends BaseActivity implements View.OnClickListener,
        GetGroupDesView, JoinGroupView, GroupHotDesView,GroupMsgView {
    // Views are bound by JoinGroupActivity$$ViewInjector
    ImageView imgBg;
    RelativeLayout cancel;
    ImageView groupHead;
    TextView tvGroupName;
    ImageView ivHead;
    TextView tvName;
    TextView tvFansName;
    TextView tvDynamic;
    TextView tvGroupDesc;
    RelativeLayout rlBang;
    RecyclerView bangRecy;
    ImageView ivChat;
    AutoPollRecyclerView recHot;
    TextView tvHot;
    ImageView ivPic;
    RecyclerView recPic;
    TextView tvWork;
    TextView tvWorkNum;
    ImageView ivNews;
    RecyclerView recNews;
    TextView tvNews;
    TextView tvNewsNum;
    ImageView ivVideo;
    RecyclerView recVideo;
    TextView tvVideo;
    TextView tvVideoNum;
    RelativeLayout rlGroupChat;
    RecyclerView recyGroup;
    TextView joinTv;
    TextView tvWom;
    TextView tvMan;
    TextView tvCom;
    SeekBar adSeekbar;
    TextView tvAdZan;
    TextView tvAdOther;
    SeekBar ageSeekbar;
    TextView tvAdAge;
    TextView tvAgeOther;
    /**
     * Group id taken from the "group_id" intent extra. It is sent with every request and passed on
     * to every screen opened from here; it is null when the extra is absent.
     */
    private String gourpId;
    private AirportModel airportModel;
    /**
     * Profile payload from the last successful description request. It stays null until
     * onGroupDesSucc runs, which is why the iv_head click checks it.
     */
    private GroupDesResult.DataBean data;
    private GroupBangAdapter groupBangAdapter;
    private GroupHotDesAdapter groupHotDesAdapter;//群动态
    //成员头像列表
    private GroupDesNumAdapter groupDesNumAdapter;//作品
    private GroupCourseNumAdapter groupCourseNumAdapter;//课程
    private GroupPointNumAdapter groupPointNumAdapter;//干货
    /**
     * Replaced by a new instance each time onSucGmsg runs.
     */
    private AutoPollAdapter autoPollAdapter;
    private MutualConcernModel mutualConcernModel;

    @Override
    public void noMsg() {

    }

    @Override
    public void onErGmsg(String msg) {

    }

    @Override
    public void onNoGroupDeshot() {

    }

    /**
     * Sets up recHot on every call: a new layout manager, a new AutoPollAdapter, then the list.
     * The adapter is attached before setList fills it, and start() is called last, once the list
     * holds the messages.
     */
    @Override
    public void onSucGmsg(GroupMsgResult data) {
        List<GroupMsgResult.DataBean> msgBeans = data.getData();
        //实现静默滑动
        ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        scrollSpeedLinearLayoutManger.setSmoothScrollbarEnabled(true);
        scrollSpeedLinearLayoutManger.setAutoMeasureEnabled(true);
        recHot.setLayoutManager(scrollSpeedLinearLayoutManger);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // content changes don't force a relayout of the parent.
        recHot.setHasFixedSize(true);
        recHot.setItemAnimator(new DefaultItemAnimator());
        //自定循环滑动
        autoPollAdapter = new AutoPollAdapter();
        recHot.setAdapter(autoPollAdapter);
        autoPollAdapter.setList(msgBeans);
        recHot.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void initView() {
        // Read before any request is made; initData and every click that opens another screen
        // depend on this value.
        gourpId = getIntent().getStringExtra("group_id");
        cancel.setOnClickListener(this);
        joinTv.setOnClickListener(this);
        rlBang.setOnClickListener(this);
        rlGroupChat.setOnClickListener(this);
        //初始化头像列表adapter
        groupCourseNumAdapter = new GroupCourseNumAdapter();
        groupDesNumAdapter = new GroupDesNumAdapter();
        groupPointNumAdapter = new GroupPointNumAdapter();
        //群动态adapter
        groupHotDesAdapter = new GroupHotDesAdapter();

        // The same three settings are applied to each embedded list. Turning off nested scrolling
        // keeps the list out of its parent's nested-scroll handling. Making it non-focusable stops
        // it from taking focus, and so scrolling the page to it, when its content loads.
        bangRecy.setNestedScrollingEnabled(false);
        bangRecy.setFocusable(false);
        bangRecy.setFocusableInTouchMode(false);

        recHot.setNestedScrollingEnabled(false);
        recHot.setFocusable(false);
        recHot.setFocusableInTouchMode(false);

        recPic.setNestedScrollingEnabled(false);
        recPic.setFocusable(false);
        recPic.setFocusableInTouchMode(false);

        recNews.setNestedScrollingEnabled(false);
        recNews.setFocusable(false);
        recNews.setFocusableInTouchMode(false);

        recVideo.setNestedScrollingEnabled(false);
        recVideo.setFocusable(false);
        recVideo.setFocusableInTouchMode(false);

        recyGroup.setNestedScrollingEnabled(false);
        recyGroup.setFocusable(false);
        recyGroup.setFocusableInTouchMode(false);

        ivHead.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // onClick's join case uses this same instance, so initData must run before a join tap can
        // be handled.
        airportModel = new AirportModel();
        //获取群简介信息
        airportModel.getGroupDes(gourpId, this);
        //群动态
        airportModel.GroupHotDes(gourpId, 1, this);

        mutualConcernModel = new MutualConcernModel();
        // Requests page 1 of the group's messages; the result fills the auto-scrolling recHot list
        // in onSucGmsg.
        mutualConcernModel.getGroupMsg(gourpId, 1, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;

            case R.id.join_tv:
                airportModel.joinGroup(gourpId, "0", this);
                break;

            case R.id.rl_bang:
                Intent contributionIntent = new Intent(JoinGroupActivity.this, ContributionJoinActivity.class);
                contributionIntent.putExtra("group_id", gourpId);
                startActivity(contributionIntent);
                break;

            case R.id.rl_group_chat:
                Intent hotDesIntent = new Intent(JoinGroupActivity.this, GroupHotDesListActivity.class);
                hotDesIntent.putExtra("group_id", gourpId);
                startActivity(hotDesIntent);
                break;

            case R.id.iv_head:
                // The profile has not arrived yet, so the tap is ignored rather than opening a
                // profile without a uid.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(JoinGroupActivity.this, OtherNewUserActivity.class);
                intent.putExtra("uid", data.getUid());
                intent.putExtra("type", data.getUser_type());
                startActivity(intent);
                break;


        }
    }

    @Override
    public void onGroupDesSucc(GroupDesResult data) {
        // Kept in a field so the later iv_head click can read the owner's uid and user type.
        this.data = data.getData();
        DrawableUtil.loadCircleWrite(this.data.getGroup_img(), groupHead);
        tvGroupName.setText(this.data.getGroup_name());
        // Falls back to a fixed suffix when fans_name is empty. For example, group_num 12 gives
        // "12成员"; with fans_name "粉丝" it gives "12粉丝".
        if (this.data.getFans_name().isEmpty()) {
            tvFansName.setText(this.data.getGroup_num() + "成员");
        } else {
            tvFansName.setText(this.data.getGroup_num() + this.data.getFans_name());
        }
        // The dynamic total is msg_num + course_num + point_num + works_num; the local variable
        // names don't match the getters they read. For example, 3 + 2 + 5 + 1 shows "11条动态". A
        // count that is not a decimal integer string makes parseInt throw, and the views after
        // this point are left unfilled.
        int point = Integer.parseInt(this.data.getMsg_num());
        int course = Integer.parseInt(this.data.getCourse_num());
        int work = Integer.parseInt(this.data.getPoint_num());
        int working = Integer.parseInt(this.data.getWorks_num());
        int dynamic = point + course + work + working;
        tvDynamic.setText(dynamic + "条动态");

        tvGroupDesc.setText(this.data.getGroup_desc());
        tvName.setText(this.data.getNickname());
        DrawableUtil.loadCircleWrite(this.data.getHead_img(), ivHead);

        // An empty cover URL loads the bundled placeholder. Otherwise the URL is loaded, with the
        // same placeholder as the fallback image.
        if (this.data.getCover_img().isEmpty()) {
            DrawableUtil.toRidius(0, R.drawable.plac_bg_group, imgBg, R.drawable.plac_bg_group);
        } else {
            DrawableUtil.toRidius(0, this.data.getCover_img(), imgBg, R.drawable.plac_bg_group);
        }
        List<GroupDesResult.DataBean.BangUsersBean> bangUsers = this.data.getBang_users();
        //拿到列表数据[头像列表]
        //设置榜单头像列表
        groupBangAdapter = new GroupBangAdapter();
        groupBangAdapter.setBang(bangUsers);
        bangRecy.addItemDecoration(new GridSpaceItemDecoration(4, 0)
                .setNoShowSpace(0, 4));
        GridLayoutManager manager = new GridLayoutManager(JoinGroupActivity.this, 4);
        bangRecy.setLayoutManager(manager);
        bangRecy.setAdapter(groupBangAdapter);

        // Shrinks only the fixed suffix to 10 dip (true means the size is in dip), so the count
        // keeps the default size. For example, group_num 25 gives "25人热聊" with length 6, and the
        // span covers indices 3 to 6, which is "人热聊".
        String group_num = this.data.getGroup_num() + "人热聊";
        Spannable hotSpannable = new SpannableString(group_num);
        AbsoluteSizeSpan hotSizeSpan = new AbsoluteSizeSpan(10, true);
        hotSpannable.setSpan(hotSizeSpan, group_num.length() - 3, group_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvHot.setText(hotSpannable);

        String works_num = this.data.getWorks_num() + "人发图";
        Spannable worksSpannable = new SpannableString(works_num);
        AbsoluteSizeSpan worksSizeSpan = new AbsoluteSizeSpan(10, true);
        worksSpannable.setSpan(worksSizeSpan, works_num.length() - 3, works_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWork.setText(worksSpannable);
        tvWorkNum.setText(this.data.getWorks_likes_num() + "人喜欢");

        String point_num = this.data.getPoint_num() + "人发文";
        Spannable pointSpannable = new SpannableString(point_num);
        AbsoluteSizeSpan pointSizeSpan = new AbsoluteSizeSpan(10, true);
        pointSpannable.setSpan(pointSizeSpan, point_num.length() - 3, point_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNews.setText(pointSpannable);
        tvNewsNum.setText(this.data.getPoint_likes_num() + "人喜欢");

        // Uses an offset of 4 instead of 3 because the suffix "人发视频" has four characters. For
        // example, "7人发视频" gets the span over indices 1 to 5.
        String course_num = this.data.getCourse_num() + "人发视频";
        Spannable courseSpannable = new SpannableString(course_num);
        AbsoluteSizeSpan courseSizeSpan = new AbsoluteSizeSpan(10, true);
        courseSpannable.setSpan(courseSizeSpan, course_num.length() - 4, course_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvVideo.setText(courseSpannable);
        tvVideoNum.setText(this.data.getCourse_likes_num() + "人喜欢");

        //拿到列表数据[头像列表]
        //作品
        List<String> workImgs = this.data.getWorks_users_img();
        List<String> courseImgs = this.data.getCourse_users_img();
        List<String> pointImgs = this.data.getPoint_users_img();
        groupDesNumAdapter.setList(workImgs);
        groupPointNumAdapter.setList(pointImgs);
        groupCourseNumAdapter.setList(courseImgs);


        // Each list gets its own OverlapManager instance, because a RecyclerView LayoutManager can
        // be attached to only one RecyclerView at a time.
        recPic.setLayoutManager(new OverlapManager());
        recPic.setAdapter(groupDesNumAdapter);

        recNews.setLayoutManager(new OverlapManager());
        recNews.setAdapter(groupPointNumAdapter);

        recVideo.setLayoutManager(new OverlapManager());
        recVideo.setAdapter(groupCourseNumAdapter);
        double areaProgress;

        tvWom.setText(this.data.getGusers_female());
        tvMan.setText(this.data.getGusers_male());
        tvCom.setText(this.data.getGusers_company());
        tvAdZan.setText(this.data.getGusers_area_name());
        tvAdAge.setText(this.data.getGusers_age_name());
        // The age and area numbers are used as fractions from 0 to 1. The "other" share is the
        // remainder, truncated to a whole percent. For example, an area number of 0.35 gives
        // areaProgress 0.65, so the text reads "其它占65%" and adSeekbar shows 35.
        double ageProgress = 1 - this.data.getGusers_age_num();
        areaProgress = 1 - this.data.getGusers_area_num();
        double areaB = areaProgress * 100;
        int areaC = (int) areaB;
        tvAdOther.setText("其它占" + areaC + "%");
        double ageB = ageProgress * 100;
        int ageC = (int) ageB;
        tvAgeOther.setText("其它占" + ageC + "%");

        // A maximum of 100 lets the truncated percentages below be used directly as progress
        // values.
        ageSeekbar.setMax(100);
        adSeekbar.setMax(100);
        double agePercent = this.data.getGusers_age_num() * 100;
        double areaPercent = this.data.getGusers_area_num() * 100;
        int areaP = (int) areaPercent;
        int ageP = (int) agePercent;
        adSeekbar.setProgress(areaP);
        ageSeekbar.setProgress(ageP);
        //禁止滑动
        adSeekbar.setOnTouchListener((v, event) -> true);
        ageSeekbar.setOnTouchListener((v, event) -> true);


    }

    @Override
    public void onGroupDesErr(String error) {
        showToast(error);
    }

    /**
     * Opens the group detail screen with in_type "join" and posts CreateGroupEvent on the default
     * EventBus so subscribers elsewhere can react to the membership change. It then finishes, so
     * Back does not return to the join screen.
     */
    @Override
    public void joinSucc(String msg) {
        showToast("加入群组成功");
        Intent intent = new Intent(JoinGroupActivity.this, GroupNewDesActivity.class);
        intent.putExtra("group_id", gourpId);
        intent.putExtra("in_type", "join");
        startActivity(intent);
        EventBus.getDefault().post(new CreateGroupEvent());
        finish();
    }

    @Override
    public void joinError(String error) {
        showToast(error);
    }

    /**
     * Shows the group's activity feed in a three-column grid with spacing 30. A tap on any item
     * opens the full feed list for the group; the tapped item and its position are not used.
     */
    @Override
    public void onGroupHotDesSuc(GroupHotResult data) {
        List<GroupHotResult.DataBean> dataBeans = data.getData();
        groupHotDesAdapter.setItem(dataBeans);
        recyGroup.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        GridLayoutManager manager = new GridLayoutManager(JoinGroupActivity.this, 3);
        recyGroup.setLayoutManager(manager);
        recyGroup.setAdapter(groupHotDesAdapter);
        groupHotDesAdapter.setOnItemFun2(new OnItemFun2<GroupHotResult.DataBean, Integer>() {
            @Override
            public void click(GroupHotResult.DataBean dataBean, Integer integer) {
                Intent hotDesIntent = new Intent(JoinGroupActivity.this, GroupHotDesListActivity.class);
                hotDesIntent.putExtra("group_id", gourpId);
                startActivity(hotDesIntent);
            }
        });
    }

    @Override
    public void onGroupHotDesEr(String error) {
        showToast(error);
    }
}
