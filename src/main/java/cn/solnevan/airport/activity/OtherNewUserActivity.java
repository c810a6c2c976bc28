/*
 * Shows another user's profile page, or the viewer's own, from a uid and type passed in the
 * launching Intent. initView binds listeners and sets up the interest grid. initData runs again on
 * every onResume; it creates the models and requests the profile. The answer arrives in
 * onUserContant, which fills the header, labels, buttons and tab pager and stores the profile in
 * data. Nearly every click handler in onClick reads data, so they depend on onUserContant having
 * run. Follow, subscribe and chat requests return through onFollowSucc, onSubSuc and
 * onSucChatCreate. A profile counts as the viewer's own when its head image URL equals the
 * "user_cover" value saved in SPUtils. Video players tagged "list" are released on pause, stop and
 * destroy, and when the pager leaves page index 1.
 */
package cn.solnevan.airport.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AutoPagerUserAdapter;
import cn.solnevan.airport.adapter.InterestUserAdapter;
import cn.solnevan.airport.adapter.UserLabelAdapter;
import cn.solnevan.airport.fragment.AircomperListFragment;
import cn.solnevan.airport.fragment.PullGroupListFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AddSubscribeResult;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.view.AddSubscribeView;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.main.adapter.OtherUserCommerceAp;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.meet.fragment.MyMeetingFg;
import cn.solnevan.my.activity.MyCommFragment;
import cn.solnevan.my.activity.MyDesignViewFragment;
import cn.solnevan.my.activity.OtherVideoFragment;
import cn.solnevan.my.fragment.OtherGroupFragment;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.LogUtils;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.appbar.AppBarLayout;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several view callback interfaces so that the models and presenters it calls
 * (airportModel, myPostFollowPre, mutualConcernModel, chatModel) can report back to this one
 * activity. The view fields without a modifier are assigned from outside by
 * OtherNewUserActivity$$ViewInjector in the same package, so they must not be made private.
 */
public class OtherNewUserActivity extends BaseActivity implements OtherUserView, View.OnClickListener, FollowView, CompleteViewB, AddSubscribeView, CreateChatView {
    TextView imgCancel;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView head;
    ImageView ivGrade;
    RelativeLayout rlHead;
    TextView tvAttention;
    TextView tvSub;
    ImageView redSub;
    TextView tvLaqun;
    ImageView userOpen;
    LinearLayout otherSet;
    TextView tvSubSet;  //订阅设置
    ImageView redSubSet;  //订阅设置红点
    LinearLayout llMySet;
    TextView tvHeadall;   //兴趣点
    RecyclerView recyHead;
    LinearLayout recoHead;
    TextView nickName;
    TextView subNum;
    TextView funsNum;
    TextView attentionNum;
    TextView getheartNum;
    LinearLayout llDy;
    TextView commentFr;   //共同好友
    TextView commentFuns;  //共同粉丝
    LinearLayout common;  //共同好友  粉丝  总的地方
    ImageView imgSex;
    TextView tvXzYears;
    TextView tvAddress;
    LinearLayout llBelow;
    ImageView ivAddLabel;   //添加标签
    RecyclerView recyLabel;   //标签recycle
    RelativeLayout llLabel;   //整体标签布局
    ExpandableTextView reTvIntroduceMyself;  //个人简介
    TabLayout airbTab; //滑动布局
    AppBarLayout mainAblAppBar;
    ViewPager viewPager;

    /**
     * Sends follow requests. The result comes back through onFollowSucc or onFollowError, and the
     * follow field tells which button started the request.
     */
    private MyPostFollowPre myPostFollowPre;
    /**
     * Profile owner's id, read from the "uid" Intent extra and passed on to every tab fragment and
     * sub-screen.
     */
    private String uid;
    /**
     * Profile owner's type from the "type" Intent extra. "1" gets the designer layout (work
     * description, sex icon, hidden contact block); "2" gets the commerce, phone and web section
     * when the account is verified.
     */
    private String type;
    private AirportModel airportModel;
    TextView tvTitle;
    private RecyclerView e_ry;

    private List<Fragment> fragmentList; //视图容器

    private CompletePerenter completePerenter;

    /**
     * Which control started the pending follow request: 1 means the header follow button, so
     * onFollowSucc reloads the whole profile; 2 means a row in the interest grid, so only that row
     * is toggled.
     */
    private int follow;
    /**
     * Adapter position of the interest row whose follow button was tapped, used by onFollowSucc to
     * refresh just that row.
     */
    private int followpos;
    /**
     * Last profile received in onUserContant. onClick, onSubSuc and onSucChatCreate read it and
     * would throw if used before the first response.
     */
    private OtherUserResult.DataBean data;
    /**
     * Passed as "meet" and "meetTj" to MyMeetingFg. Nothing in this class changes these from 0.
     */
    private int meetT = 0;
    private int meetTj = 0;
    private AutoPagerUserAdapter autoPagerUserAdapter;
    private InterestUserAdapter interestUserAdapter;
    private UserLabelAdapter userLabelAdapter;
    /**
     * Tracks whether the recommended-users panel recoHead is expanded. It starts false, so the
     * first tap opens it.
     */
    private boolean useropenType; //用户点击状态
    private MutualConcernModel mutualConcernModel;//关注
    private ChatModel chatModel;
    /**
     * Interest item last tapped in the grid. onFollowSucc flips its select flag when follow is 2.
     */
    OtherUserResult.DataBean.InterestBean item;
    private TextView tv_phone;
    private TextView tv_phone_contant;
    private TextView tv_web_contant;
    private TextView tv_web;
    private TextView tv_e;
    /**
     * Viewer's own cover URL from SPUtils. It is compared with data.getHead_img() to decide
     * whether this is the viewer's own profile.
     */
    private String headimg;
    private ImageView iv_online;
    private OtherUserCommerceAp otherUserCommerceAp;
    private TextView original_position;
    private String value;
    private LinearLayout ll_phone_eby;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_new_user;
    }

    @Override
    protected void initView() {
        ll_phone_eby = findViewById(R.id.ll_phone_eby);
        tv_phone = findViewById(R.id.tv_phone);
        tv_phone_contant = findViewById(R.id.tv_phone_contant);
        tv_web_contant = findViewById(R.id.tv_web_contant);
        tv_web = findViewById(R.id.tv_web);
        tv_e = findViewById(R.id.tv_e);
        e_ry = findViewById(R.id.e_ry);
        // Stays on screen until the end of onUserContant dismisses it.
        WaitDialog.show("请稍候...");
        iv_online = findViewById(R.id.iv_online);
        uid = getIntent().getStringExtra("uid");
        // type must be present in the Intent, since equals is called on it below without a null
        // check.
        type = getIntent().getStringExtra("type");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);//返回
        DrawableUtil.toDrable(R.drawable.other_user_chat, 0, 0, 55, 55, imgRightTwo, 0);//用户聊天
        DrawableUtil.toDrable(R.drawable.new_share_icon, 0, 0, 65, 65, imgRightFore, 0);//分享
        headimg = SPUtils.getInstance(this).getValue("user_cover", "");
        value = SPUtils.getInstance(this).getValue("type", "");
        // Type "1" hides the whole phone, web and e-commerce block. For other types it stays
        // visible and onUserContant decides what inside it is shown.
        if (type.equals("1")) {
            ll_phone_eby.setVisibility(View.GONE);
        } else {
            ll_phone_eby.setVisibility(View.VISIBLE);
        }
        imgCancel.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        tvLaqun.setOnClickListener(this);
        userOpen.setOnClickListener(this);
        tvSubSet.setOnClickListener(this);
        ivAddLabel.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        tvHeadall.setOnClickListener(this);
        tvLaqun.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        rlHead.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        tv_web.setOnClickListener(this);
        // Six columns with 30 px spacing; the true flag also puts spacing on the outer edges. This
        // must match the span count of 6 given to the GridLayoutManager.
        recyHead.addItemDecoration(new GridSpacingItemDecoration(6, 30, true));
        recyHead.setHasFixedSize(true);
        recyHead.setLayoutManager(new GridLayoutManager(this, 6));
        interestUserAdapter = new InterestUserAdapter(0);
        recyHead.setAdapter(interestUserAdapter);
        // A tap on a row's avatar opens a new instance of this same activity for that user. A tap
        // on its follow button records follow=2 and the position, so onFollowSucc updates only
        // that row instead of reloading.
        interestUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                item = interestUserAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.in_user_head:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.tv_attention:
                        follow = 2;
                        followpos = position;
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), OtherNewUserActivity.this);
                        break;
                }
            }
        });
        //视图容器
        fragmentList = new ArrayList<>();
        original_position = findViewById(R.id.original_position);
        // Only onPageSelected matters here: moving to any page other than index 1 stops players
        // tagged "list", so video does not keep playing on a page that is no longer visible.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 1) {
                    getVideoViewManager().releaseByTag("list");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        myPostFollowPre = new MyPostFollowPre();
        airportModel.getOtherUser(uid, type, this);
        mutualConcernModel = new MutualConcernModel();
        chatModel = new ChatModel();
    }

    @Override
    public void onUserContant(OtherUserResult model) {
        data = model.getData();
        DrawableUtil.loadCircleWrite(data.getHead_img(), head);
        nickName.setText(data.getNickname());//标题
        // Maps the server's online-status text to an icon. An empty value, or any text not listed,
        // gets online_kong.
        switch (data.getOnline_status()) {
            case "在线":
                iv_online.setImageResource(R.drawable.online_icon);
                break;
            case "本周活跃":
                iv_online.setImageResource(R.drawable.online_week);
                break;
            case "本月活跃":
                iv_online.setImageResource(R.drawable.online_month);
                break;
            case "刚刚活跃":
                iv_online.setImageResource(R.drawable.online_just);
                break;
            case "":
                iv_online.setImageResource(R.drawable.online_kong);
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;
        }
        // isIs_examine returns a String here, and "1" means verified, which shows the grade badge.
        if (data.isIs_examine().equals("1")) {
            ivGrade.setVisibility(View.VISIBLE);
        } else {
            ivGrade.setVisibility(View.GONE);
        }
        commentFuns.setText(data.getCommon_fun_num() + "个共同粉丝");
        commentFr.setText(data.getCommon_follow_num() + "个共同好友");
        List<OtherUserResult.DataBean.InterestBean> interest = data.getInterest();
        List<OtherUserResult.DataBean.UserLabelBean> user_label = data.getUser_label();
        interestUserAdapter.setNewData(interest);
        // The label list is only set up when there is at least one label; otherwise the
        // RecyclerView is hidden.
        if (user_label != null && user_label.size() > 0) {
            ChipsLayoutManager build = ChipsLayoutManager.newBuilder(this)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build();
            recyLabel.setLayoutManager(build);
            userLabelAdapter = new UserLabelAdapter(0);
            recyLabel.setAdapter(userLabelAdapter);
            // At most 15 labels are shown. With 20 labels, subList(0, 15) gives a view of items 0
            // to 14.
            if (user_label.size() > 15) {
                List<OtherUserResult.DataBean.UserLabelBean> userLabelBeans = user_label.subList(0, 15);
                userLabelAdapter.setNewData(userLabelBeans);
            } else {
                userLabelAdapter.setNewData(user_label);
            }
            recyLabel.setVisibility(View.VISIBLE);
            // Tapping any label opens the full label screen with ismy "1", whichever label was
            // tapped.
            userLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_user_label:
                            Intent intent = new Intent(OtherNewUserActivity.this, UserLabelActivity.class);
                            intent.putExtra("ismy", "1");
                            intent.putExtra("uid", uid);
                            intent.putExtra("user_type", type);
                            startActivity(intent);
                            break;
                    }
                }
            });
        } else {
            recyLabel.setVisibility(View.GONE);
        }
        // Three button states: not followed shows "关注" on a dark background; followed shows "已关注",
        // or "已互关" when is_mutual is not "0", both grey.
        if (data.isIs_follow()) {
            if (data.getIs_mutual().equals("0")) {
                tvAttention.setText("已关注");
                tvAttention.setBackgroundResource(R.drawable.bt_bg_gray);
                tvAttention.setTextColor(Color.parseColor("#737373"));
            } else {
                tvAttention.setText("已互关");
                tvAttention.setBackgroundResource(R.drawable.bt_bg_gray);
                tvAttention.setTextColor(Color.parseColor("#737373"));
            }
        } else {
            tvAttention.setText("关注");
            tvAttention.setBackgroundResource(R.drawable.black_circle);
            tvAttention.setTextColor(Color.parseColor("#262626"));
        }
        reTvIntroduceMyself.setText(data.getContent());
        tvXzYears.setText(data.getDesc());
        // Own-profile check. Own profile shows llMySet and hides the other-user actions and the
        // chat button; otherwise the reverse.
        if (data.getHead_img().equals(headimg)) {
            otherSet.setVisibility(View.GONE);
            llMySet.setVisibility(View.VISIBLE);
            imgRightTwo.setVisibility(View.GONE);
        } else {
            otherSet.setVisibility(View.VISIBLE);
            llMySet.setVisibility(View.GONE);
            imgRightTwo.setVisibility(View.VISIBLE);
        }
        // Designer profiles (type "1") show work description and a sex icon, where sex "1" gives
        // the male icon. Every other type gets the company icon.
        if (type.equals("1")) {
            //设计人
            original_position.setText(data.getWork_desc());
            if (data.getSex().equals("1")) {
                imgSex.setImageResource(R.drawable.mutu_man);
            } else {
                imgSex.setImageResource(R.drawable.mutu_wom);
            }
        } else {
            imgSex.setImageResource(R.drawable.mutu_company);
        }
        // When not subscribed, the red dot appears only if subscribe_on is anything other than
        // "0".
        if (data.isIs_subcribe()) {
            tvSub.setText("已订阅");
            redSub.setVisibility(View.GONE);
            tvSub.setTextColor(Color.parseColor("#737373"));
            tvSub.setBackgroundResource(R.drawable.bt_bg_gray);
        } else {
            tvSub.setText("订阅");
            tvSub.setTextColor(Color.parseColor("#000000"));
            tvSub.setBackgroundResource(R.drawable.black_circle);
            if (data.getSubscribe_on().equals("0")) {
                redSub.setVisibility(View.GONE);
            } else {
                redSub.setVisibility(View.VISIBLE);
            }
        }

        // Each tab fragment gets uid plus the profile type. The key names differ per fragment
        // ("type", "user_type", "identity"), so a renamed key must match what that fragment reads.
        OtehrWorksListFragment otehrWorksListFragment = new OtehrWorksListFragment();
        Bundle worksArguments = new Bundle();
        worksArguments.putString("uid", uid);
        worksArguments.putString("type", type);
        otehrWorksListFragment.setArguments(worksArguments);

        OtherVideoFragment otherVideoFragment = new OtherVideoFragment();
        Bundle videoArguments = new Bundle();
        videoArguments.putString("uid", uid);
        videoArguments.putString("user_type", type);
        otherVideoFragment.setArguments(videoArguments);

        MyDesignViewFragment myDesignViewFragment = new MyDesignViewFragment();
        Bundle designArguments = new Bundle();
        designArguments.putString("uid", uid);
        // The viewer's own profile passes user_type "0" to the article tab instead of the real
        // type.
        if (data.getHead_img().equals(headimg)) {//我点自己的头 user_type 传0
            designArguments.putString("user_type", "0");
        } else {
            designArguments.putString("user_type", type);//我点别人的人个类型
        }
        myDesignViewFragment.setArguments(designArguments);

        MyCommFragment myCommFragment = new MyCommFragment();
        Bundle commArguments = new Bundle();
        commArguments.putString("uid", uid);
        commArguments.putString("user_type", type);
        commArguments.putString("other", "1");
        myCommFragment.setArguments(commArguments);

        AircomperListFragment airCompeteFragment = new AircomperListFragment();
        Bundle competeArguments = new Bundle();
        competeArguments.putString("uid", uid);
        competeArguments.putString("identity", type);
        airCompeteFragment.setArguments(competeArguments);

        OtherGroupFragment otherGroupFragment = new OtherGroupFragment();
        Bundle groupArguments = new Bundle();
        groupArguments.putString("uid", uid);
        groupArguments.putString("user_type", type);
        otherGroupFragment.setArguments(groupArguments);

        MyMeetingFg myMeetingFg = new MyMeetingFg();
        Bundle meetingArguments = new Bundle();
        meetingArguments.putString("uid", uid);
        meetingArguments.putString("user_type", type);
        // show_type 3 and the meet values set how MyMeetingFg is used from this page.
        meetingArguments.putInt("show_type", 3);
        meetingArguments.putInt("meet", meetT);
        meetingArguments.putInt("meetTj", meetTj);
        myMeetingFg.setArguments(meetingArguments);

        // Shows the name in the toolbar only once the app bar has collapsed at least halfway.
        mainAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() { //toolbar
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: a total scroll range of 400 gives 200; an offset of -150 stays blank
                // and -250 shows the name. Names longer than 10 characters are cut to 9 plus
                // "...", so a 12-character name shows as 9 characters and "...".
                int i = appBarLayout.getTotalScrollRange() / 2;//将垂直滚动区域大小除以2
                if (Math.abs(verticalOffset) < i) {
                    tvTitle.setText("");
                } else {
                    if (data.getNickname().length() > 10) {
                        tvTitle.setText(data.getNickname().substring(0, 9) + "...");
                    } else {
                        tvTitle.setText(data.getNickname());
                    }
                }
            }
        });

        // Builds the tabs. Six tabs, ending with airCompeteFragment, in every case except one: the
        // viewer's stored type equals the profile type but the head images differ, which gives
        // five. The sixth tab is labelled "简历" for type "1" and "档案" otherwise. Names, counts and
        // fragmentList must stay the same length, because AutoPagerUserAdapter receives them
        // together.
        fragmentList = new ArrayList<>();
        if (type.equals("1")) {  //判断点击的哪个人的个人页面
            String myType = SPUtils.getInstance(this).getValue("type", "");
            if (type.equals(myType)) { //判断是不是自己的头 点击自己的
                if (data.getHead_img().equals(headimg)) {//我点自己的头
                    String[] articleNames = {"云链", "设圈", "视频", "文章", "群组", "简历"};
                    String[] articleCounts = {data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num(), data.getMatch_num()};
                    fragmentList.add(myMeetingFg);
                    fragmentList.add(otehrWorksListFragment);
                    fragmentList.add(otherVideoFragment);
                    fragmentList.add(myDesignViewFragment);
                    fragmentList.add(otherGroupFragment);
                    fragmentList.add(airCompeteFragment);
                    autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, articleCounts, articleNames);
                    viewPager.setAdapter(autoPagerUserAdapter);
                    airbTab.setupWithViewPager(viewPager);
                    // Must run after setupWithViewPager, which rebuilds the tabs from the adapter;
                    // it swaps each default tab for the adapter's custom view holding its name and
                    // count.
                    for (int i = 0; i < airbTab.getTabCount(); i++) {
                        TabLayout.Tab indexTable = airbTab.getTabAt(i);
                        if (indexTable != null) {
                            indexTable.setCustomView(autoPagerUserAdapter.getTabView(i));
                        }
                    }
                } else {
                    String[] articleNames = {"云链", "设圈", "视频 ", "文章", "群组"};
                    String[] articleCounts = {data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num()};
                    fragmentList.add(myMeetingFg);
                    fragmentList.add(otehrWorksListFragment);
                    fragmentList.add(otherVideoFragment);
                    fragmentList.add(myDesignViewFragment);
                    fragmentList.add(otherGroupFragment);
                    autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, articleCounts, articleNames);
                    viewPager.setAdapter(autoPagerUserAdapter);
                    airbTab.setupWithViewPager(viewPager);
                    for (int i = 0; i < airbTab.getTabCount(); i++) {
                        TabLayout.Tab indexTable = airbTab.getTabAt(i);
                        if (indexTable != null) {
                            indexTable.setCustomView(autoPagerUserAdapter.getTabView(i));
                        }
                    }
                }

            } else {
                String[] articleNames = {"云链", "设圈", "视频 ", "文章", "群组", "简历"};
                String[] articleCounts = {data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num(), data.getMatch_num()};
                fragmentList.add(myMeetingFg);
                fragmentList.add(otehrWorksListFragment);
                fragmentList.add(otherVideoFragment);
                fragmentList.add(myDesignViewFragment);
                fragmentList.add(otherGroupFragment);
                fragmentList.add(airCompeteFragment);
                autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, articleCounts, articleNames);
                viewPager.setAdapter(autoPagerUserAdapter);
                airbTab.setupWithViewPager(viewPager);
                for (int i = 0; i < airbTab.getTabCount(); i++) {
                    TabLayout.Tab indexTable = airbTab.getTabAt(i);
                    if (indexTable != null) {
                        indexTable.setCustomView(autoPagerUserAdapter.getTabView(i));
                    }
                }
            }
        } else {
            String myType = SPUtils.getInstance(this).getValue("type", "");
            if (myType.equals(type)) { //判断是不是点的自己的
                if (data.getHead_img().equals(headimg)) {
                    String[] articleNames = {"云链", "设圈", "视频", "文章", "群组", "档案"};
                    String[] articleCounts = {data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num(), data.getMatch_num()};
                    fragmentList.add(myMeetingFg);
                    fragmentList.add(otehrWorksListFragment);
                    fragmentList.add(otherVideoFragment);
                    fragmentList.add(myDesignViewFragment);
                    fragmentList.add(otherGroupFragment);
                    fragmentList.add(airCompeteFragment);
                    autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, articleCounts, articleNames);
                    viewPager.setAdapter(autoPagerUserAdapter);
                    airbTab.setupWithViewPager(viewPager);
                    for (int i = 0; i < airbTab.getTabCount(); i++) {
                        TabLayout.Tab indexTable = airbTab.getTabAt(i);
                        if (indexTable != null) {
                            indexTable.setCustomView(autoPagerUserAdapter.getTabView(i));
                        }
                    }
                } else {
                    String[] articleNames = {"云链", "设圈", "视频 ", "文章", "群组"};
                    String[] articleCounts = {data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num()};
                    fragmentList.add(myMeetingFg);
                    fragmentList.add(otehrWorksListFragment);
                    fragmentList.add(otherVideoFragment);
                    fragmentList.add(myDesignViewFragment);
                    fragmentList.add(otherGroupFragment);
                    autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, articleCounts, articleNames);
                    viewPager.setAdapter(autoPagerUserAdapter);
                    airbTab.setupWithViewPager(viewPager);
                    for (int i = 0; i < airbTab.getTabCount(); i++) {
                        TabLayout.Tab indexTable = airbTab.getTabAt(i);
                        if (indexTable != null) {
                            indexTable.setCustomView(autoPagerUserAdapter.getTabView(i));
                        }
                    }
                }
            } else {//点其他人的
                LogUtils.debug("KKKKKKK" + data.getMatch_num() + " 档案数");
                String[] articleNames = {"云链", "设圈", "视频 ", "文章", "群组", "档案"};
                String[] articleCounts = {data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num(), data.getMatch_num()};
                fragmentList.add(myMeetingFg);
                fragmentList.add(otehrWorksListFragment);
                fragmentList.add(otherVideoFragment);
                fragmentList.add(myDesignViewFragment);
                fragmentList.add(otherGroupFragment);
                fragmentList.add(airCompeteFragment);
                autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, articleCounts, articleNames);
                viewPager.setAdapter(autoPagerUserAdapter);
                airbTab.setupWithViewPager(viewPager);
                for (int i = 0; i < airbTab.getTabCount(); i++) {
                    TabLayout.Tab indexTable = airbTab.getTabAt(i);
                    if (indexTable != null) {
                        indexTable.setCustomView(autoPagerUserAdapter.getTabView(i));
                    }
                }
            }
        }
        // The counts are set as text directly, so the getters must return Strings; an int would be
        // taken as a resource id by setText.
        subNum.setText(data.getSubcribe_num());  //订阅数
        funsNum.setText(data.getFun_num());  //粉丝
        attentionNum.setText(data.getFollow_num());  //关注数
        getheartNum.setText(data.getLikes_num()); //点赞


        // The commerce links, phone and website appear only for type "2" profiles that are
        // verified; every other case hides all five views.
        if (type.equals("2")) {
            LogUtils.debug(data.isIs_examine() + "  是否认证");
            if (data.isIs_examine().equals("1")) {//已认证
                // A horizontal list of commerce entries. Tapping an entry's image opens its link
                // in a browser.
                if (data.getE_commerce().size() > 0) {
                    tv_e.setVisibility(View.VISIBLE);
                    e_ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    otherUserCommerceAp = new OtherUserCommerceAp(0);
                    e_ry.setAdapter(otherUserCommerceAp);
                    otherUserCommerceAp.setNewData(data.getE_commerce());
                    otherUserCommerceAp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            OtherUserResult.DataBean.ECommerceBean item = otherUserCommerceAp.getItem(position);
                            switch (view.getId()) {
                                case R.id.iv_head:
                                    String link_url = item.getLink_url();
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    if (link_url.startsWith("http://") || link_url.startsWith("https://")) {
                                        Uri content_url = Uri.parse(link_url);
                                        intent.setData(content_url);
                                    } else {
                                        Uri content_url = Uri.parse("http://" + link_url);
                                        intent.setData(content_url);
                                    }
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                } else {
                    tv_e.setVisibility(View.GONE);
                }
                // An empty phone number hides both the number and its label; the website is
                // handled the same way below.
                if (data.getOfficial_tel().length() > 0) {
                    tv_phone.setVisibility(View.VISIBLE);
                    tv_phone_contant.setVisibility(View.VISIBLE);
                    tv_phone.setText(data.getOfficial_tel());
                } else {
                    tv_phone.setVisibility(View.GONE);
                    tv_phone_contant.setVisibility(View.GONE);
                }
                if (data.getOfficial_website().length() > 0) {
                    tv_web.setVisibility(View.VISIBLE);
                    tv_web_contant.setVisibility(View.VISIBLE);
                    tv_web.setText(data.getOfficial_website());
                } else {
                    tv_web.setVisibility(View.GONE);
                    tv_web_contant.setVisibility(View.GONE);
                }
            } else {
                tv_e.setVisibility(View.GONE);
                tv_web.setVisibility(View.GONE);
                tv_web_contant.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
                tv_phone_contant.setVisibility(View.GONE);
            }
        } else {
            tv_e.setVisibility(View.GONE);
            tv_web.setVisibility(View.GONE);
            tv_web_contant.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
            tv_phone_contant.setVisibility(View.GONE);
        }
        // Closes the dialog opened in initView, once every part of the page has been filled.
        WaitDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.user_open:
                // Toggles the recommended-users panel and swaps the arrow icon to match.
                if (useropenType) {
                    useropenType = false;
                    recoHead.setVisibility(View.GONE);
                    userOpen.setImageResource(R.drawable.user_open);
                } else {
                    useropenType = true;
                    recoHead.setVisibility(View.VISIBLE);
                    userOpen.setImageResource(R.drawable.user_close);
                }
                break;
            case R.id.tv_attention:  //关注
                // follow=1 makes onFollowSucc call initData, so the button text and counts come
                // from fresh server data.
                follow = 1;
                myPostFollowPre.postFollow(data.getUid(), type, this);
                break;
            case R.id.tv_sub:  //订阅
                // Three outcomes: already subscribed gives a toast; a pay_price of 0 means
                // subscription is not enabled; otherwise a subscribe order is created and onSubSuc
                // goes on to payment.
                if (data.isIs_subcribe()) {
                    showToast("您已经订阅该用户相关内容，无需重复订阅");
                } else {
                    if (data.getPay_price() != 0) {
                        mutualConcernModel.addSubscribe(data.getUid(), type, this);
                    } else {
                        showToast("该用户暂未开启订阅");
                    }
                }
                break;
            case R.id.tv_laqun: //拉群
                // Opens the group picker as a dialog, passing the profile uid and type as user_id
                // and user_type.
                PullGroupListFragment pFragment = new PullGroupListFragment();
                pFragment.show(getFragmentManager(), "createDialogFragment");
                Bundle pullGroupArguments = new Bundle();
                pullGroupArguments.putString("user_id", data.getUid());
                pullGroupArguments.putString("user_type", type);
                pFragment.setArguments(pullGroupArguments);
                break;
            case R.id.tv_sub_set: //订阅设置
                // Passes the current subscribe switch and price to the settings screen.
                Intent intent_sub = new Intent(this, SubscribeSetActivity.class);
                intent_sub.putExtra("sub", data.getSubscribe_on());
                intent_sub.putExtra("money", data.getSubscribe_price());
                startActivity(intent_sub);
                break;
            case R.id.ll_label:
                // ismy is "0" for the viewer's own labels and "1" for someone else's, the opposite
                // sense of a label tap in the list.
                Intent labelIntent = new Intent(this, UserLabelActivity.class);
                if (data.getHead_img().equals(headimg)) {
                    labelIntent.putExtra("ismy", "0");
                } else {
                    labelIntent.putExtra("ismy", "1");
                }
                labelIntent.putExtra("uid", uid);
                labelIntent.putExtra("user_type", type);
                startActivity(labelIntent);
                break;
            case R.id.tv_headall:
                Intent interestIntent = new Intent(this, InterestPcActivity.class);
                interestIntent.putExtra("uid", uid);  //兴趣点
                interestIntent.putExtra("user_type", type);
                startActivity(interestIntent);
                break;
            case R.id.rl_head:  //头像
                // For head URLs with this prefix, everything from the last "-" onward is cut to
                // load the full image; for example "…/a.jpg-small" becomes "…/a.jpg". URLs without
                // a "-" are left unchanged.
                String headData = data.getHead_img();
                // 去掉地址中最后一个 "-" 之后的部分，显示原图
                if (headData.startsWith("http://jc")) {
                    if (headData.contains("-")) {
                        headData = headData.substring(0, headData.lastIndexOf("-"));
                    }
                }

                ImagePreview
                        .getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImage(headData)     // 单张图片，加载节省效率
                        .start();
                break;
            case R.id.img_right_fore: //分享
                // Share type "6" passes the whole profile object as the "per" extra.
                Intent intent = new Intent(this, AllShareActivity.class);
                intent.putExtra("sharetype", "6");
                intent.putExtra("per", data);
                intent.putExtra("user_type", type);
                startActivity(intent);
                break;
            case R.id.tv_phone://电话

                // One menu item, which copies the official phone number to the clipboard with a
                // plain-text ClipData.
                BottomMenu.show(new String[]{getString(R.string.copy_phone)})
                        .setMessage("联系品牌方")
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                //创建ClipData对象
                                ClipData clipData = ClipData.newPlainText("Label", data.getOfficial_tel());
                                //添加ClipData对象到剪切板中
                                clipboard.setPrimaryClip(clipData);
                                return false;
                            }
                        });
                break;
            case R.id.tv_web:
                String content_url = data.getOfficial_website();
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                if (content_url.startsWith("http://") || content_url.startsWith("https://")) {
                    Uri content_urla = Uri.parse(content_url);
                    browserIntent.setData(content_urla);
                } else {
                    Uri content_urla = Uri.parse("http://" + content_url);
                    browserIntent.setData(content_urla);
                }
                startActivity(browserIntent);
                break;
            case R.id.img_right_two: //聊天
                // Chat is only created when is_mutual is "1"; success continues in
                // onSucChatCreate.
                if (data.getIs_mutual().equals("1")) {
                    chatModel.createChat(uid, type, this);
                } else {
                    showToast("您好，双方还没有互关不能聊天哦");
                }
                break;
        }
    }

    @Override
    public void onFollowSucc(String msg) {

        if (follow == 1) {
            initData();
        } else {
            if (item.isSelect()) {
                item.setSelect(false);
            } else {
                item.setSelect(true);
            }
            interestUserAdapter.notifyItemChanged(followpos);
        }
        showToast("操作成功");
    }

    @Override
    public void onFollowError(String err) {
        showToast(err);
    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onNoLog() {

    }

    /**
     * One shared player manager; every release here uses the "list" tag.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing on onPause, onStop and onDestroy means playback never continues once the
        // screen leaves the foreground.
        getVideoViewManager().releaseByTag("list");
    }

    @Override
    protected void onPause() {
        super.onPause();
        getVideoViewManager().releaseByTag("list");
    }

    @Override
    protected void onStop() {
        super.onStop();
        getVideoViewManager().releaseByTag("list");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile each time the screen comes back, for example after paying,
        // changing labels or changing subscribe settings on another screen.
        initData();
    }


    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onBSuccess(CompleteResult bankList) {

    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onSubSuc(AddSubscribeResult data) {
        AddSubscribeResult.DataBean subscribeData = data.getData();
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("paytype", "5");
        intent.putExtra("pay_sn", subscribeData.getPay_sn());
        intent.putExtra("money", this.data.getPay_price());//订阅总价格
        intent.putExtra("zdyyj", this.data.getCourse_total_price());//原价
        intent.putExtra("dyyj", this.data.getSubscribe_price());//订阅原价
        intent.putExtra("price_des", this.data.getSub_discount_price());//折扣
        startActivity(intent);
    }

    @Override
    public void onSubEr(String err) {
        showToast(err);
    }

    @Override
    public void onSucChatCreate(CreateChatResult data) {
        CreateChatResult.DataBean chatData = data.getData();
        Intent chatList = new Intent(this, ChatListActivity.class);
        chatList.putExtra("chat_id", chatData.getChat_id());
        chatList.putExtra("nickName", this.data.getNickname());
        startActivity(chatList);
    }

    @Override
    public void onErChatCreate(String err) {
        showToast(err);
    }
}
