/*
 * Shows one group's detail page. initView reads the group id and entry type from the launching
 * Intent and wires the click handlers. initData then asks AirportModel for the group description
 * and, for entries marked "join", asks MutualConcernModel for recommended users. The description
 * callback fills the header, builds four tab fragments in a ViewPager and stores the result in
 * data, which most click handlers later read. One onClick switch serves the page's own views and
 * the views inside three popups, each of which dims the window while open, and follow, dissolve,
 * quit and bulk-follow results return through the implemented view callbacks.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.AutoPagerUserAdapter;
import cn.solnevan.airport.adapter.BangAdapter;
import cn.solnevan.airport.adapter.ResumeFollowAdapter;
import cn.solnevan.airport.event.CreateGroupEvent;
import cn.solnevan.airport.event.PopMoreEvent;
import cn.solnevan.airport.fragment.DynamicGpFg;
import cn.solnevan.airport.fragment.LittleWinFragment;
import cn.solnevan.airport.fragment.NewsGpFg;
import cn.solnevan.airport.fragment.VideoGpFg;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AllGroupAtResult;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.airport.result.RecomFollwResult;
import cn.solnevan.airport.view.AllGroupAtView;
import cn.solnevan.airport.view.DissGroupView;
import cn.solnevan.airport.view.GetGroupDesView;
import cn.solnevan.airport.view.QuiteGroupView;
import cn.solnevan.airport.view.RecomfollowView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.OverlapManager;
import cn.solnevan.video.activity.UpLoadVideoActivity;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both click listener and callback target for every request it issues: each model or
 * presenter call passes this, and its result arrives in the matching success or error method
 * below.
 */
public class GroupNewDesActivity extends BaseActivity implements View.OnClickListener, RecomfollowView, GetGroupDesView, FollowView, DissGroupView, QuiteGroupView, AllGroupAtView {

    /**
     * The fields without an access modifier are assigned from outside by
     * GroupNewDesActivity$$ViewInjector, which works only because it sits in the same package.
     */
    RecyclerView bangRecy;
    LinearLayout bangLl;

    TextView imgRightFore;
    TextView imgRightTwo;

    ImageView ivGroupMore;
    ImageView groupHead;
    TextView tvGroupName;
    TextView tvDynamic;
    TextView tvMember;
    LinearLayout llMem;
    TextView tvNew;

    ImageView head;
    TextView tvName;
    TextView tvAttention;

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;

    RelativeLayout vTitle;
    LinearLayout llHeadName;
    TextView groupDesc;
    TabLayout airbTab;
    AppBarLayout mainAblAppBar;
    ViewPager viewPager;

    RelativeLayout llGroupBg;
    ImageView imgBg;
    /**
     * Sort popup; showPop builds a new one on every tap of tvNew, so this always holds the most
     * recently shown instance.
     */
    private PopupWindow pw;
    private RelativeLayout per_work;
    private RelativeLayout company_work;
    private MyPostFollowPre myPostFollowPre;
    private AirportModel airportModel;
    /**
     * Null until onGroupDesSucc runs; the app-bar listener and most click branches dereference it,
     * so they rely on the description having loaded first.
     */
    private GroupDesResult.DataBean data;
    /**
     * Group id from the Intent, reused as the parameter of every group request and as the argument
     * passed to each tab fragment.
     */
    private String gourpId;
    /**
     * Index of the selected tab, kept current by onPageSelected and sent with each sort event so
     * receivers know which page the choice targets.
     */
    private int vpPos = 0;
    private AutoPagerUserAdapter autoPagerUserAdapter;
    private List<Fragment> fragmentList;
    private BangAdapter bangAdapter;
    private TextView tv_tg;
    private TextView tv_bj;
    private PopupWindow reportpop;
    private TextView tv_js;
    private TextView recancel;
    private PopupWindow rlpop;
    private TextView release_circle;
    private TextView release_article;
    private TextView release_group;
    private ImageView release_cancel;
    private MutualConcernModel mutualConcernModel;
    private ResumeFollowAdapter resumeFollowAdapter;
    private List<RecomFollwResult.DataBean> userdata;
    private RecyclerView recy_recom;
    private TextView tv_cancel;
    private PopupWindow userpop;
    private TextView tv_at;
    /**
     * Overwritten in initView by the Intent extra, which is null when absent; initData compares
     * with "join".equals(in_type), so a null value just skips the recommendation request.
     */
    private String in_type = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_new_des;
    }

    @Override
    protected void initView() {
        gourpId = getIntent().getStringExtra("group_id");
        // Only the value "join" changes behaviour; any other value or a missing extra leaves the
        // recommendation popup unshown.
        in_type = getIntent().getStringExtra("in_type");
        tvNew.setOnClickListener(this);
        ivGroupMore.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        tvNew.setVisibility(View.GONE);
        tvMember.setOnClickListener(this);
        bangLl.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        // Created here, before any request, because onGroupDesSucc appends the four tab fragments
        // to it.
        fragmentList = new ArrayList<>();
        head.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The presenter and models are built here rather than in initView, so onFollowSucc can
        // call initData again to reload the description.
        myPostFollowPre = new MyPostFollowPre();
        airportModel = new AirportModel();
        airportModel.getGroupDes(gourpId, this);


        mainAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Switches the title bar at half the collapse range. With a total scroll range of
                // 400, out is 200: an offset of -150 keeps a transparent bar with white icons and
                // no title, while -250 shows a white bar with the group name and dark icons.
                int out = appBarLayout.getTotalScrollRange() / 2;
                if (Math.abs(offset) < out) {
                    vTitle.setBackgroundColor(ContextCompat.getColor(GroupNewDesActivity.this, android.R.color.transparent));
                    tvTitle.setText("");
                    DrawableUtil.toDrable(R.drawable.group_w_arrow, 0, 0, 60, 60, imgCancel, 0);
                    DrawableUtil.toDrable(R.drawable.group_w_more, 0, 0, 60, 60, imgRightFore, 0);
                    DrawableUtil.toDrable(R.drawable.group_w_share, 0, 0, 60, 60, imgRightTwo, 0);

                } else {
                    tvTitle.setText(data != null ? data.getGroup_name() : "");
                    DrawableUtil.toDrable(R.drawable.group_b_arrow, 0, 0, 60, 60, imgCancel, 0);
                    DrawableUtil.toDrable(R.drawable.group_b_more, 0, 0, 60, 60, imgRightFore, 0);
                    DrawableUtil.toDrable(R.drawable.group_b_share, 0, 0, 60, 60, imgRightTwo, 0);
                    vTitle.setBackgroundColor(ContextCompat.getColor(GroupNewDesActivity.this, android.R.color.white));
                }
            }
        });
        // The recommendation result goes to onfollowUser, which opens the bulk-follow popup;
        // mutualConcernModel is created only on this path.
        if ("join".equals(in_type)) {
            mutualConcernModel = new MutualConcernModel();
            mutualConcernModel.recomfollow(gourpId, this);
        }
    }

    @Override
    public void onClick(View v) {
        int view_id = v.getId();
        switch (view_id) {
            case R.id.company_work:
                // The sort choice ("2" or "1") is broadcast over EventBus together with vpPos,
                // then the popup closes and the toggle text is changed to match the choice.
                EventBus.getDefault().post(new PopMoreEvent("2", vpPos));
                pw.dismiss();
                tvNew.setText("最热");
                break;
            case R.id.per_work:
                EventBus.getDefault().post(new PopMoreEvent("1", vpPos));
                pw.dismiss();
                tvNew.setText("最新");
                break;
            case R.id.tv_new:
                showPop();
                pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // Anchors the popup under the toggle, shifted left by the toggle's full width plus
                // 10 px and down by 35 px, so it opens to the left of the toggle rather than
                // directly beneath it.
                pw.showAsDropDown(v, -v.getWidth() - 10, 35, Gravity.NO_GRAVITY);
                break;
            case R.id.tv_attention:
                // Follows the group owner using the uid and user type from data; the result goes
                // to onFollowSucc or onFollowError.
                myPostFollowPre.postFollow(data.getUid(), data.getUser_type(), this);
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                report();
                break;
            case R.id.tv_tg://推广
                Intent promotionIntent = new Intent(this, PromotionActivity.class);
                promotionIntent.putExtra("pro_type", "3");//给群推广
                promotionIntent.putExtra("proid", gourpId);
                promotionIntent.putExtra("type", "7");
                startActivity(promotionIntent);
                reportpop.dismiss();
                break;
            case R.id.tv_bj://编辑
                Intent editIntent = new Intent(this, GroupDesActivity.class);
                editIntent.putExtra("targetId", data.getGroup_id());
                startActivity(editIntent);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.tv_js:
                // Admins get the dissolve dialog and everyone else gets the leave dialog. The
                // request is sent only after the user confirms, and its result returns through
                // dissgroupSucc or quiteSucc.
                if (data.isIs_admin()) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setOnConfirmListener((View.OnClickListener) confirmView -> {
                        airportModel.dismissGroup(gourpId, this);
                        commonDialog.dismiss();
                    });
                    commonDialog.dissolution();
                } else {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setOnConfirmListener((View.OnClickListener) confirmView -> {
                        airportModel.quitGroup(gourpId, this);
                        commonDialog.dismiss();
                    });
                    commonDialog.logoutgroup();
                }
                reportpop.dismiss();
                break;
            case R.id.tv_member:
                // Passes the group id, the admin flag and the member count to the member list
                // screen.
                startActivity(new Intent(this, GroupAllHeadActivity.class).putExtra("gourpId", gourpId).putExtra("is_admin", data.isIs_admin()).putExtra("usernum", data.getGroup_num()));
                break;
            case R.id.head:
                startActivity(new Intent(this, OtherNewUserActivity.class).putExtra("uid", data.getUid()).putExtra("type", data.getUser_type()));
                break;
            case R.id.iv_group_more://投稿
                releasepop();
                break;
            case R.id.release_cancel:
                rlpop.dismiss();
                break;
            case R.id.release_circle:
                Intent worksReleaseIntent = new Intent(this, WorksRelaseActivity.class);
                worksReleaseIntent.putExtra("airtype", "2");
                worksReleaseIntent.putExtra("work", "1");
                startActivity(worksReleaseIntent);
                rlpop.dismiss();
                break;
            case R.id.release_article:
                Intent articleReleaseIntent = new Intent(this, DesignReleaseActivity.class);
                startActivity(articleReleaseIntent);
                rlpop.dismiss();
                break;
            case R.id.release_group:
                Intent videoUploadIntent = new Intent(this, UpLoadVideoActivity.class);
                startActivity(videoUploadIntent);
                rlpop.dismiss();
                break;
            case R.id.bang_ll:
                Intent contributionIntent = new Intent(this, ContributionActivity.class);
                contributionIntent.putExtra("group_id", gourpId);
                startActivity(contributionIntent);
                break;
            case R.id.tv_at:
                // Rebuilds the shared userKeys list from the recommended users as uid-user_type strings,
                // so uid 12 with type 1 gives "12-1". Gson then turns the list into one JSON array
                // such as ["12-1","15-2"] for a single bulk request. Clearing userKeys first keeps
                // repeated taps from sending duplicates. tv_at exists only in the popup shown
                // after the join-only recommendation request, so mutualConcernModel and userdata
                // are both set by then.
                userKeys.clear();
                for (int i = 0; i < userdata.size(); i++) {
                    String userKey = userdata.get(i).getUid() + "-" + userdata.get(i).getUser_type();
                    userKeys.add(userKey);
                }
                String jsonup = new Gson().toJson(userKeys);
                mutualConcernModel.allGroupAt(jsonup, this);
                break;
            case R.id.img_right_two:
                Intent intent = new Intent(this, AllShareActivity.class);
                intent.putExtra("sharetype", "5");
                intent.putExtra("group_head", data.getGroup_img());
                intent.putExtra("group_id", data.getGroup_id());
                intent.putExtra("group_title", data.getGroup_name());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGroupDesSucc(GroupDesResult groupDesResult) {
        // Kept in the field because the title bar, the popups and most click branches read it
        // after this callback returns.
        data = groupDesResult.getData();
        //背景
        if (data.getCover_img().isEmpty()) {
            DrawableUtil.toRidius(0, R.drawable.plac_bg_group, imgBg, R.drawable.plac_bg_group);
        } else {
            DrawableUtil.toRidius(0, data.getCover_img(), imgBg, R.drawable.plac_bg_group);
        }
        //头像
        DrawableUtil.loadCircleWrite(data.getGroup_img(), groupHead);
        //群名字
        tvGroupName.setText(data.getGroup_name());
        //群简介
        groupDesc.setText(data.getGroup_desc());
        //动态数量
        int msgCount = Integer.parseInt(data.getMsg_num());//小窗
        int courseCount = Integer.parseInt(data.getCourse_num());//视频
        int pointCount = Integer.parseInt(data.getPoint_num());//快讯
        int worksCount = Integer.parseInt(data.getWorks_num());//动态
        // Each count must be a decimal integer string, because parseInt throws on any other text.
        // The four ints are added before the label is appended, since + evaluates left to right:
        // "3", "2", "0" and "5" give 10 followed by the label, not "3205".
        tvDynamic.setText(msgCount + courseCount + pointCount + worksCount + "条动态");
        //群成员
        if (data.getFans_name().isEmpty()) {
            tvMember.setText(data.getGroup_num() + "成员");
        } else {
            tvMember.setText(data.getGroup_num() + data.getFans_name());
        }
        DrawableUtil.loadCircleWrite(data.getHead_img(), head);
        // Nicknames longer than seven characters are cut to their first seven characters plus
        // "...", so a nine-character name loses its last two; a name of seven or fewer is shown
        // whole.
        if (data.getNickname().length() > 7) {
            tvName.setText(data.getNickname().substring(0, 7) + "...");
        } else {
            tvName.setText(data.getNickname());
        }
        List<GroupDesResult.DataBean.BangUsersBean> bang_users = data.getBang_users();
        // OverlapManager lays out the contributor avatars in bangRecy; the list is handed to the
        // adapter only after the adapter has been attached.
        bangRecy.setLayoutManager(new OverlapManager());
        bangAdapter = new BangAdapter();
        bangRecy.setAdapter(bangAdapter);
        bangAdapter.setBangUsersBeans(bang_users);
        // The follow button background shows whether the user already follows the group owner.
        if (data.isIs_follow()) {
            tvAttention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        } else {
            tvAttention.setBackgroundResource(R.drawable.attention_write);
        }

        //fragmeng
        LittleWinFragment littlewinFragment = new LittleWinFragment();
        Bundle littleWinArguments = new Bundle();
        littleWinArguments.putString("group_id", gourpId);
        littleWinArguments.putBoolean("is_admin", data.isIs_admin());
        littlewinFragment.setArguments(littleWinArguments);
        DynamicGpFg dynamicGpFg = new DynamicGpFg();
        Bundle dynamicArguments = new Bundle();
        dynamicArguments.putString("group_id", gourpId);
        dynamicGpFg.setArguments(dynamicArguments);
        VideoGpFg videoGpFg = new VideoGpFg();
        Bundle videoArguments = new Bundle();
        videoArguments.putString("group_id", gourpId);
        videoGpFg.setArguments(videoArguments);
        NewsGpFg newsGpFg = new NewsGpFg();
        Bundle newsArguments = new Bundle();
        newsArguments.putString("group_id", gourpId);
        newsGpFg.setArguments(newsArguments);
        // Titles, counts and fragmentList share one order: 0 is LittleWinFragment with msg_num, 1
        // is DynamicGpFg with works_num, 2 is VideoGpFg with course_num and 3 is NewsGpFg with
        // point_num. The adapter pairs them by index, so reordering one means reordering all
        // three. Only the first fragment also receives is_admin.
        String[] tab_title_arr = {"小窗", "动态", "视频", "快讯"};
        String[] tab_num_arr = {data.getMsg_num(), data.getWorks_num(), data.getCourse_num(), data.getPoint_num()};
        fragmentList.clear();
        fragmentList.add(littlewinFragment);
        fragmentList.add(dynamicGpFg);
        fragmentList.add(videoGpFg);
        fragmentList.add(newsGpFg);
        //给ViewPager设置适配器
        autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, tab_num_arr, tab_title_arr);
        viewPager.setAdapter(autoPagerUserAdapter);
        //TabLayout 指示器
        airbTab.setupWithViewPager(viewPager);
        //TabLayout加载布局
        for (int i = 0; i < airbTab.getTabCount(); i++) {
            TabLayout.Tab tab = airbTab.getTabAt(i);
            if (tab != null)
                tab.setCustomView(autoPagerUserAdapter.getTabView(i));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpPos = position;
                // Leaving the video page (index 2) releases the players registered under the
                // "list" tag in VideoViewManager. The sort toggle is hidden on the first page and
                // shown on the other three.
                if (position != 2) {
                    getVideoViewManager().releaseByTag("list");
                }
                if (position == 0) {
                    tvNew.setVisibility(View.GONE);
                } else {
                    tvNew.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onGroupDesErr(String msg) {
        showToast(msg);
        // Without a description the page has nothing to show and its taps read data, so it closes;
        // a failed reload (after a follow) keeps the page already shown.
        if (data == null) {
            finish();
        }
    }

    private void showPop() {
        // Inflates a fresh focusable wrap-content popup each time. It dims the window to 0.8 on
        // open, and its dismiss listener restores full opacity.
        View view = getLayoutInflater().inflate(R.layout.pop_more_group, null, false);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        pw = new PopupWindow(view, width, height, true);
        backgroundAlpha(0.8f);   // 设置背景
        ColorDrawable dw = new ColorDrawable(0x00000000);   // 透明背景
        pw.setBackgroundDrawable(dw);
        pw.setOnDismissListener(() -> backgroundAlpha(1f));

        per_work = view.findViewById(R.id.per_work);
        company_work = view.findViewById(R.id.company_work);
        per_work.setOnClickListener(this);
        company_work.setOnClickListener(this);

    }

    /****
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window. Popups call this with 0.8, 0.5 or 0.3 when
        // they open and with 1 from their dismiss listeners.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Returns the VideoViewManager singleton, used by onPageSelected to release tagged players.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    public void onFollowSucc(String ok) {
        // After the success toast, initData runs again: it reloads the description so the follow
        // button reflects the new state.
        showToast("操作成功");
        //刷新
        initData();
    }

    @Override
    public void onFollowError(String error) {
        showToast(error);
    }


    private void report() {
        //设置灰色背景
        backgroundAlpha(0.5f);
        // Shows a full-width bottom sheet dimmed to 0.5. Its entries post back to onClick, and
        // outside touches or the cancel entry close it.
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (inflater != null) {
            layout = inflater.inflate(R.layout.group_more_pop, null);
        }
        reportpop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        tv_tg = layout.findViewById(R.id.tv_tg);
        tv_bj = layout.findViewById(R.id.tv_bj);
        tv_js = layout.findViewById(R.id.tv_js);
        // Admins see the edit entry and a dissolve label, and others see a quit label; onClick
        // uses the same isIs_admin check to choose the matching request.
        if (data.isIs_admin()) {
            tv_bj.setVisibility(View.VISIBLE);
            tv_js.setText("解散群组");
        } else {
            tv_bj.setVisibility(View.GONE);
            tv_js.setText("退出群组");
        }
        recancel = layout.findViewById(R.id.recancel);
        tv_tg.setOnClickListener(this);
        tv_bj.setOnClickListener(this);
        tv_js.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    @Override
    public void dissgroupSucc(String succ) {
        showToast(succ);
        // Both success paths post CreateGroupEvent for any EventBus subscribers, then close this
        // page.
        EventBus.getDefault().post(new CreateGroupEvent());
        finish();
    }

    @Override
    public void dissgroupError(String err) {
        showToast(err);
    }

    @Override
    public void quiteSucc(String succ) {
        showToast(succ);
        EventBus.getDefault().post(new CreateGroupEvent());
        finish();
    }

    @Override
    public void quiteError(String err) {
        showToast(err);
    }

    private void releasepop() {
        //设置灰色背景
        backgroundAlpha(0.5f);
        // Shows the release bottom sheet dimmed to 0.5. Its three entries start the circle,
        // article and video upload screens, and each choice dismisses the sheet through onClick.
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (inflater != null) {
            layout = inflater.inflate(R.layout.group_bg_release, null);
        }
        rlpop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rlpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rlpop.setFocusable(true);
        rlpop.setOutsideTouchable(true);
        rlpop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        rlpop.setOnDismissListener(() -> backgroundAlpha(1f));
        release_circle = layout.findViewById(R.id.release_circle);
        release_article = layout.findViewById(R.id.release_article);
        release_group = layout.findViewById(R.id.release_group);
        release_cancel = layout.findViewById(R.id.release_cancel);
        release_circle.setOnClickListener(this);
        release_article.setOnClickListener(this);
        release_group.setOnClickListener(this);
        release_cancel.setOnClickListener(this);
    }

    @Override
    public void onsucAt(AllGroupAtResult allGroupAtResult) {
        showToast("关注成功");
        // The recommendation popup closes only after the bulk request succeeds; on error it stays
        // open and only a toast is shown.
        userpop.dismiss();
    }

    @Override
    public void onerAt(String error) {
        showToast(error);
    }

    /**
     * Shared with the tv_at branch of onClick, which clears and refills it on every tap.
     */
    private List<String> userKeys = new ArrayList<>();

    @Override
    public void onfollowUser(RecomFollwResult recomFollwResult) {
        userdata = recomFollwResult.getData();
        // Posting through imgBg defers userPop to the UI thread's message queue, after the current
        // layout pass, so showAtLocation can anchor to the decor view.
        imgBg.post(new Runnable() {
            @Override
            public void run() {
                userPop();
            }
        });
    }

    @Override
    public void onErfollowUser(String error) {

    }

    private void userPop() {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (inflater != null) {
            layout = inflater.inflate(R.layout.recom_follow_pop, null);
        }
        // Builds a centred wrap-content popup dimmed to 0.3. It lists the recommended users in a
        // three-column grid spaced 30 px apart, and only tv_at is wired to onClick.
        userpop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击空白处时，隐藏掉pop窗口
        userpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        backgroundAlpha(0.3f);   // 设置背景
        recy_recom = layout.findViewById(R.id.recy_recom);
        tv_cancel = layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> userpop.dismiss());
        tv_at = layout.findViewById(R.id.tv_at);
        tv_at.setOnClickListener(this);
        //推荐关注用户的适配器
        resumeFollowAdapter = new ResumeFollowAdapter();
        resumeFollowAdapter.setList(userdata);
        recy_recom.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recy_recom.setLayoutManager(manager);
        recy_recom.setAdapter(resumeFollowAdapter);
        userpop.setOnDismissListener(() -> backgroundAlpha(1f));
        userpop.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }


}
