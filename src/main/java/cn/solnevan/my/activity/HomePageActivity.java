/*
 * Shows the signed-in user's own profile page and switches it between the personal identity "1"
 * and the brand identity "2". initView reads the stored uid and type and attaches click handlers.
 * initData, which runs again on every onResume, sends requests whose answers return through the
 * view-interface callbacks. onUserContant fills the counters, labels and contact rows, and builds
 * one of two tab/pager pairs, while onSelectedSuccess sets the name, avatars and QR controls.
 * Clicks and requests read the type field, whereas onUserContant, releasePop and initDialogb read
 * the stored "type" preference, which onBSuccess writes only after a switch is accepted.
 */
package cn.solnevan.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.CreatGroupActivity;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.airport.activity.OtehrWorksListFragment;
import cn.solnevan.airport.activity.UserLabelActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.adapter.AutoPagerUserAdapter;
import cn.solnevan.airport.adapter.InterestUserAdapter;
import cn.solnevan.airport.adapter.UserLabelAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AddSubscribeResult;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.view.AddSubscribeView;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.main.activity.CodeActivity;
import cn.solnevan.main.activity.ColleagueapplActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.MycolleagueActivity;
import cn.solnevan.main.activity.SubMyActivity;
import cn.solnevan.main.adapter.OtherUserCommerceAp;
import cn.solnevan.main.event.RedIotGoneEvent;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.main.view.EditComView;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.mediacloud.activity.MediaOrderActivity;
import cn.solnevan.meet.activity.DownloadH5Activity;
import cn.solnevan.meet.fragment.MyMeetingFg;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.my.fragment.HomePageComperFg;
import cn.solnevan.my.fragment.HomePageVideoFg;
import cn.solnevan.my.fragment.OtherGroupFragment;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.presenter.MyInviteCodePresenter;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.my.view.InviteCodeView;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;
import cn.solnevan.notify.event.ModifyNoticeEvent;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.UIUtil;
import cn.solnevan.video.activity.UpLoadVideoActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.appbar.AppBarLayout;
import com.king.zxing.CaptureActivity;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing all these view interfaces lets every presenter and model call in initData report
 * back to this one activity. Several callbacks write shared fields, such as data, is_complete and
 * b_identy_type, that click handlers and later callbacks then read.
 */
public class HomePageActivity extends BaseActivity implements View.OnClickListener, OtherUserView, GradeUserView, UserPerfectView, PersonalCenterView, CompleteView, EmptyView, ShareView, OnNotchCallBack, InviteCodeView, AddSubscribeView, CompleteViewB, EditComView {
    /**
     * These view fields are assigned only by HomePageActivity$$ViewInjector.inject, which must
     * have run before initView attaches listeners to them.
     */
    TextView tvCancel;
    TextView tvHomepageMore;
    ImageView ivShare;
    TextView tvPlayCode;
    TextView tvCode;
    RelativeLayout rlTitle;
    ImageView head;
    ImageView ivGrade;
    RelativeLayout rlHead;
    ImageView reImgLog;
    ImageView perImgSwitch;
    TextView tvLike;
    TextView tvSub;
    LinearLayout otherSet;
    TextView nickName;
    ImageView homeEdit;
    TextView originalPosition;
    TextView subTv;
    TextView subNum;
    LinearLayout llSub;
    TextView funsNum;
    TextView tvFun;
    LinearLayout llFuns;
    TextView attentionNum;
    TextView tvAttention;
    LinearLayout llAt;
    TextView getheartNum;
    TextView tvHeart;
    LinearLayout llHert;
    TextView cloudSynNum;
    TextView tvCloudSyn;
    LinearLayout llCloud;
    LinearLayout llDy;
    ImageView imgSex;
    TextView tvXzYears;
    TextView tvAddress;
    LinearLayout llBelow;
    TextView tt;
    ImageView ivAddLabel;
    RecyclerView recyLabel;
    RelativeLayout llLabel;
    ExpandableTextView reTvIntroduceMyself;
    TabLayout airbTab;
    TabLayout aircTab;
    AppBarLayout mainAblAppBar;
    ViewPager viewPagerb;
    ViewPager viewPager;
    ImageView homeRelease;
    /**
     * uid and type come from stored preferences in initView. type is the active identity, "1" for
     * personal and "2" for brand, and the identity switch changes it in place. value holds the
     * same stored type, but onUserContant reads its own fresh local copy instead. headimg is the
     * stored cover image that onUserContant compares with the profile's head image.
     */
    private String uid, type, value, headimg;
    /**
     * Completion flag from the latest onSuccess(CompleteResult), false until one arrives. It gates
     * publishing a resume or position and the visibility of the QR controls.
     */
    private boolean is_complete = false;
    /**
     * Completion flag returned by the switch request, read only inside onBSuccess.
     */
    private boolean is_completeB = false;

    /**
     * The pager fragments, built afresh on every onUserContant call.
     */
    private List<Fragment> fragmentList, fragmentListb;
    private MainPresenter presenter;
    private SPUtils spUtils;
    private AutoPagerUserAdapter autoPagerUserAdapter;
    private UserLabelAdapter userLabelAdapter;
    private TextView video, article, circle, group, coor, resume, tv_url;
    private TextView original_position, tv_phone_contant, tv_phone, tv_e, tv_web, tv_web_contant;
    private LinearLayout ll_phone_eby;
    private RecyclerView e_ry;
    private OtherUserCommerceAp otherUserCommerceAp;
    private AirportModel airportModel;

    private GuideModel guideModel;
    /**
     * Profile payload from the latest onUserContant, null before the first one. The share, phone
     * and website handlers read it.
     */
    private OtherUserResult.DataBean data;
    private UserGradeResult.DataBean userdata;
    private UserPerfect.DataBean userPerfectdata;
    private MyInviteCodePresenter myInviteCodePresenter;
    private InviteCodeResult.DataBean inviteCodeResultData;
    private IntegralPresenter integralPresenter;
    private CompletePerenter completePerenter;
    /**
     * Request code for the scanner started from tv_play_code. onActivityResult acts only on
     * results that carry it.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public static final String KEY_IS_CONTINUOUS = "key_continuous_scan";
    /**
     * Rebuilt by each releasePop call. The release_* click cases dismiss it, and they can fire
     * only after releasePop has created it, because their views live inside it.
     */
    protected PopupWindow mPopClassfi;
    private boolean useropenType;
    /**
     * Passed as "meet" to the meetings fragment. Nothing in this class changes it from 0.
     */
    private int meetT = 0;
    private boolean isContinuousScan;
    private MutualConcernModel mutualConcernModel;
    /**
     * Set by onSuccess(EditCompanyResult) and null until then. onSelectedSuccess compares it with
     * "2".
     */
    private String b_identy_type;
    private InterestUserAdapter interestUserAdapter;
    private MainPresenter mainPresenter;
    private LinearLayout ll_cloud;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    /**
     * Reads the stored identity once, attaches listeners to the injected views, and shows the wait
     * dialog that the first profile load closes.
     */
    @Override
    protected void initView() {
        spUtils = SPUtils.getInstance(this);
        uid = SPUtils.getInstance(this).getValue("uid", "");
        type = SPUtils.getInstance(this).getValue("type", "");
        headimg = SPUtils.getInstance(this).getValue("user_cover", "");
        // At this point value and type hold the same stored preference.
        value = SPUtils.getInstance(this).getValue("type", "");
        ll_phone_eby = findViewById(R.id.ll_phone_eby);
        tv_phone = findViewById(R.id.tv_phone);
        tv_phone_contant = findViewById(R.id.tv_phone_contant);
        tv_web_contant = findViewById(R.id.tv_web_contant);
        tv_web = findViewById(R.id.tv_web);
        tv_e = findViewById(R.id.tv_e);
        e_ry = findViewById(R.id.e_ry);
        fragmentList = new ArrayList<>();
        fragmentListb = new ArrayList<>();
        // Both pagers share this listener. Position 2 is the video tab in both fragment lists, so
        // selecting any other tab releases the players registered under the "list" tag. For
        // example, moving from tab 2 to tab 3 stops playback, while selecting tab 2 releases
        // nothing.
        ViewPager.OnPageChangeListener releaseListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 2) {
                    getVideoViewManager().releaseByTag("list");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(releaseListener);
        viewPagerb.addOnPageChangeListener(releaseListener);

        //初始化原有控件
        ll_cloud=findViewById(R.id.ll_cloud);
        tvHomepageMore.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        tvLike.setOnClickListener(this);
        perImgSwitch.setOnClickListener(this);
        subNum.setOnClickListener(this);
        tvFun.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvPlayCode.setOnClickListener(this);
        homeEdit.setOnClickListener(this);
        homeRelease.setOnClickListener(this);
        ll_cloud.setOnClickListener(this);
        llSub.setOnClickListener(this);
        llFuns.setOnClickListener(this);
        llAt.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        tv_web.setOnClickListener(this);
        // Looks up the same id that the injector assigns to originalPosition. onUserContant writes
        // the position text through this reference.
        original_position = findViewById(R.id.original_position);
        // The wait dialog stays up until onUserContant or an error callback dismisses it.
        WaitDialog.show(this, "请稍候...");
    }

    /**
     * Sends seven requests, each carrying the current type field, so a rerun after a switch
     * fetches data for the new identity. onResume and onBSuccess both call this, and each run
     * creates new presenter and model objects whose answers refill the page.
     */
    @Override
    protected void initData() {
        airportModel = new AirportModel();
        airportModel.getOtherUser(uid, type, this);
        completePerenter = new CompletePerenter();
        mutualConcernModel = new MutualConcernModel();
        presenter = new MainPresenter();
        presenter.setIdentify(type, this);
        completePerenter.complete(type, this);
        myInviteCodePresenter = new MyInviteCodePresenter();
        myInviteCodePresenter.getMyInvite(this);
        integralPresenter = new IntegralPresenter();
        integralPresenter.getUserGrade(this);
        String appVersionName = UIUtil.getVersionCode();
        guideModel = new GuideModel();
        guideModel.userperfect(appVersionName, this);
        mainPresenter = new MainPresenter();
        mainPresenter.getCompany(this);

    }

    /**
     * Every click, from the page itself and from the release popup, arrives here and is dispatched
     * by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit:
                // Type "1" edits the personal profile. Any other value opens company editing.
                if (type.equals("1")) {
                    startActivity(new Intent(this, EditprofileActivity.class));

                } else {
                    startActivity(new Intent(this, EditCompanyActivity.class));
                }
                break;


            case R.id.home_release:
                releasePop();
                break;

            // Passes the whole profile payload as "per". This is whatever onUserContant stored
            // most recently.
            case R.id.iv_share:
                Intent shareIntent = new Intent(this, AllShareActivity.class);
                shareIntent.putExtra("sharetype", "6");
                shareIntent.putExtra("per", data);
                shareIntent.putExtra("user_type", type);
                startActivity(shareIntent);
                break;


            // The extras "1" and "2" pick following or fans in the same list screen.
            case R.id.ll_at://关注
                Intent followingIntent = new Intent(this, MyAttenFanActivity.class);
                followingIntent.putExtra("type", "1");
                startActivity(followingIntent);
                break;

            case R.id.ll_cloud://云同步
                Intent mediaOrderIntent = new Intent(this, MediaOrderActivity.class);
                startActivity(mediaOrderIntent);
                break;


            case R.id.ll_funs://粉丝
                Intent fansIntent = new Intent(this, MyAttenFanActivity.class);
                fansIntent.putExtra("type", "2");
                startActivity(fansIntent);
                break;


            case R.id.ll_label://个人标签
                Intent userLabelIntent = new Intent(this, UserLabelActivity.class);
                userLabelIntent.putExtra("ismy", "0");
                userLabelIntent.putExtra("uid", uid);
                userLabelIntent.putExtra("user_type", type);
                startActivity(userLabelIntent);
                break;

            case R.id.ll_sub://订阅
                startActivity(new Intent(this, SubMyActivity.class));
                break;

            // Flips type before asking for the target identity's completion. onBSuccess then reads
            // the flipped value to tell which way the switch went, and resets it to "1" when brand
            // completion is refused.
            case R.id.per_img_switch:
                WaitDialog.show(this, "请稍候...");
                // Posted before the request goes out, whatever the request's outcome.
                EventBus.getDefault().post(new RedIotGoneEvent());
                if (type.equals("1")) {  //点击B端的按钮切换到b
                    type = "2";
                    completePerenter.bcomplete("2", this);
                } else if (type.equals("2")) {
                    type = "1";
                    completePerenter.bcomplete("1", this);
                }
                break;
            // Each release popup entry opens its screen and then dismisses the popup. The popup's
            // dismiss listener restores the window alpha.
            case R.id.release_article:
                startActivity(new Intent(this, DesignReleaseActivity.class));
                mPopClassfi.dismiss();
                break;

            case R.id.release_circle:
                Intent circleIntent = new Intent(this, WorksRelaseActivity.class);
                circleIntent.putExtra("airtype", "2");
                circleIntent.putExtra("work", "1");
                startActivity(circleIntent);
                mPopClassfi.dismiss();
                break;


            case R.id.release_coor:
                startActivity(new Intent(this, DownloadH5Activity.class));
                mPopClassfi.dismiss();
                break;

            case R.id.release_group:
                startActivity(new Intent(this, CreatGroupActivity.class));
                mPopClassfi.dismiss();

                break;

            case R.id.release_resume:
                // Only a completed profile may publish, according to the latest
                // onSuccess(CompleteResult). Otherwise a dialog opens whose text depends on the
                // identity, and the popup stays open.
                if (is_complete == true) {
                    Intent jobTitleIntent = new Intent(this, AirSeleJobTitleActivity.class);
                    jobTitleIntent.putExtra("airtype", type);
                    jobTitleIntent.putExtra("air", "1");
                    startActivity(jobTitleIntent);
                    mPopClassfi.dismiss();
                } else {
                    if (type.equals("1")) {
                        initDialogb("请先完善信息再发布!");
                    } else {
                        initDialogb("公司未认证，或者还没有通过审核，不能发布职位");
                    }
                }


                break;

            case R.id.release_video:
                startActivity(new Intent(this, UpLoadVideoActivity.class));
                mPopClassfi.dismiss();
                break;

            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_homepage_more:
                startActivity(new Intent(this, HomePageMoreActivity.class));
                break;

            case R.id.tv_like:

                startActivity(new Intent(this, MyAllCollectActivity.class));
                break;

            case R.id.tv_phone:
                // The menu has a single entry. Choosing it copies the official phone number from
                // data to the clipboard under the label "Label".
                BottomMenu.show(new String[]{getString(R.string.copy_phone)}).setMessage("联系品牌方").setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", data.getOfficial_tel());
                        clipboard.setPrimaryClip(clip);
                        return false;
                    }
                });
                break;


            case R.id.tv_play_code:
                // Personal users scan a company code to join, and onActivityResult handles the
                // result. Company users see their own code instead.
                if (type.equals("1")) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                } else {
                    startActivity(new Intent(this, CodeActivity.class));
                }

                break;
            case R.id.tv_sub:
                // Passes the nickname currently displayed, as onSelectedSuccess set it.
                Intent colleagueIntent = new Intent(this, MycolleagueActivity.class);
                colleagueIntent.putExtra("name", nickName.getText().toString());
                startActivity(colleagueIntent);
                break;

            case R.id.tv_web:
                String officialWebsite = data.getOfficial_website();
                Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
                if (officialWebsite.startsWith("http://") || officialWebsite.startsWith("https://")) {
                    websiteIntent.setData(Uri.parse(officialWebsite));
                } else {
                    websiteIntent.setData(Uri.parse("http://" + officialWebsite));
                }
                startActivity(websiteIntent);
                break;


        }


    }

    /**
     * Offers to complete the profile. The positive button reads type from preferences through a
     * local variable that hides the field. It therefore follows the last stored identity, not a
     * switch that is still in flight.
     */
    private void initDialogb(String title) {
        SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("").setTitle(title).setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
                if (type.equals("1")) {//跳转完善个人信息
                    Intent intent = new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                    startActivity(intent);
                } else {
                    ///跳转完善公司信息
                    Intent intent = new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();    //显示弹出框
    }

    /**
     * Stores the completion flag for the identity requested in initData. release_resume and
     * onSelectedSuccess read it.
     */
    @Override
    public void onSuccess(CompleteResult result) {
        is_complete = result.getData().isIs_complete();
    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onNoData(String result) {

    }

    /**
     * Dismisses the wait dialog so that a failed request does not leave it covering the page, then
     * shows the message.
     */
    @Override
    public void onError(String msg) {
        WaitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Fills the page from the profile payload and rebuilds the tab pager for the stored identity.
     * It ends by dismissing the wait dialog shown in initView or by the switch. Because initData
     * reruns on every resume, this also runs again each time and replaces the adapters.
     */
    @Override
    public void onUserContant(OtherUserResult result) {
        data = result.getData();
        reTvIntroduceMyself.setText(data.getContent());
        subTv.setText(data.getSubcribe_num());
        funsNum.setText(data.getFun_num());
        attentionNum.setText(data.getFollow_num());
        getheartNum.setText(data.getLikes_num());
        cloudSynNum.setText(data.getSync_num());
        // This local reads type from preferences and hides the field. onBSuccess writes the
        // preference before calling initData, so after a switch this sees the new identity.
        String value = SPUtils.getInstance(this).getValue("type", "");
        if (value.equals("1")) {
            // Sex "1" picks the male icon, and any other value picks the female one.
            if (data.getSex().equals("1")) {
                imgSex.setImageResource(R.drawable.mutu_man);
            } else {
                imgSex.setImageResource(R.drawable.mutu_wom);
            }
            original_position.setText(data.getWork_desc());
        } else {
            imgSex.setImageResource(R.drawable.mutu_company);
            original_position.setText("");

        }
        tvXzYears.setText(data.getDesc());
        List<OtherUserResult.DataBean.UserLabelBean> user_label = data.getUser_label();
        // A null or empty label list hides the label row.
        if (user_label != null && user_label.size() > 0) {
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            recyLabel.setLayoutManager(chipsLayoutManager);
            userLabelAdapter = new UserLabelAdapter(0);
            recyLabel.setAdapter(userLabelAdapter);
            userLabelAdapter.setNewData(user_label);
            // Caps the chips at 15. A list of 20 labels shows items 0 to 14 through a subList
            // view, while 15 or fewer labels all show.
            if (user_label.size() > 15) {
                List<OtherUserResult.DataBean.UserLabelBean> list = user_label.subList(0, 15);
                userLabelAdapter.setNewData(list);
            } else {
                userLabelAdapter.setNewData(user_label);
            }
            recyLabel.setVisibility(View.VISIBLE);
            // Any label chip opens the full label page, the same one the ll_label click opens.
            userLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_user_label) {
                        Intent labelIntent = new Intent(HomePageActivity.this, UserLabelActivity.class);
                        labelIntent.putExtra("ismy", "0");
                        labelIntent.putExtra("uid", uid);
                        labelIntent.putExtra("user_type", type);
                        startActivity(labelIntent);
                    }
                }
            });

        } else {
            recyLabel.setVisibility(View.GONE);
        }

        // Each tab fragment receives the stored uid and identity under the argument keys it is
        // given here.
        MyMeetingFg myMeetingFg = new MyMeetingFg();
        Bundle meeting = new Bundle();
        meeting.putString("uid", uid);
        meeting.putString("user_type", value);
        meeting.putInt("show_type", 3);
        meeting.putInt("meet", meetT);
        meeting.putInt("meetTj", 1);
        myMeetingFg.setArguments(meeting);

        OtehrWorksListFragment myWorkFragment = new OtehrWorksListFragment();
        Bundle works = new Bundle();
        works.putString("uid", uid);
        works.putString("type", value);
        myWorkFragment.setArguments(works);

        HomePageVideoFg myVideoView = new HomePageVideoFg();
        Bundle video = new Bundle();
        video.putString("uid", uid);
        video.putString("user_type", value);
        myVideoView.setArguments(video);


        MyDesignViewFragment myDesignView = new MyDesignViewFragment();
        Bundle design = new Bundle();
        design.putString("uid", uid);
        // If the profile's head image equals the cover read in initView, the design fragment gets
        // user_type "0". Otherwise it gets the identity value.
        if (data.getHead_img().equals(headimg)) {
            design.putString("user_type", "0");
        } else {
            design.putString("user_type", value);
        }

        myDesignView.setArguments(design);


        MyCommFragment myCommFragment = new MyCommFragment();
        Bundle projects = new Bundle();
        projects.putString("uid", uid);
        projects.putString("user_type", value);
        projects.putString("other", "2");

        myCommFragment.setArguments(projects);

        HomePageComperFg myCompetition = new HomePageComperFg();
        Bundle competition = new Bundle();
        competition.putString("uid", uid);
        competition.putString("identity", value);

        myCompetition.setArguments(competition);


        OtherGroupFragment otherGroup = new OtherGroupFragment();
        Bundle groups = new Bundle();
        groups.putString("uid", uid);

        groups.putString("user_type", value);


        otherGroup.setArguments(groups);

        //判断是C 还是B的切换
        fragmentList = new ArrayList<>();
        fragmentListb = new ArrayList<>();
        // The personal identity hides the brand contact rows and shows the personal tab and pager.
        // The other branch does the opposite, so only one tab/pager pair is ever visible.
        if (value.equals("1")) {
            ll_phone_eby.setVisibility(View.GONE);
            tt.setText("个人标签");
            aircTab.setVisibility(View.VISIBLE);
            airbTab.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            viewPagerb.setVisibility(View.GONE);
            String[] mTitles = new String[]{"云链", "设圈", "视频 ", "文章", "群组", "简历"};
            // mCounts runs parallel to mTitles, so count i appears on tab i. For example, tab 2
            // (video) shows getCourse_num.
            String[] mCounts = new String[]{data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num(), data.getMatch_num()};

            fragmentList.add(myMeetingFg);
            fragmentList.add(myWorkFragment);
            fragmentList.add(myVideoView);
            fragmentList.add(myDesignView);
            fragmentList.add(otherGroup);
            fragmentList.add(myCompetition);


            autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentList, mCounts, mTitles);
            viewPager.setAdapter(autoPagerUserAdapter);
            aircTab.setupWithViewPager(viewPager);
            // After setupWithViewPager, each tab i gets the adapter's view for index i, which
            // carries the title and count for that index.
            for (int i = 0; i < aircTab.getTabCount(); i++) {
                TabLayout.Tab tab = aircTab.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(autoPagerUserAdapter.getTabView(i));
            }
            // An is_examine of "1" puts the badge on ivGrade, in both identity branches.
            if (data.isIs_examine().equals("1")) {
                DrawableUtil.toRidius(0, R.drawable.ser_isopne_icon, ivGrade, R.drawable.ser_isopne_icon);
            }


        } else {
            // Contact details and shop links appear only for an examined brand. For an unexamined
            // brand, all of them are hidden.
            if (data.isIs_examine().equals("1")) {

                DrawableUtil.toRidius(0, R.drawable.ser_isopne_icon, ivGrade, R.drawable.ser_isopne_icon);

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
                            if (view.getId() == R.id.iv_head) {
                                String officialWebsite = item.getLink_url();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                if (officialWebsite.startsWith("http://") || officialWebsite.startsWith("https://")) {
                                    intent.setData(Uri.parse(officialWebsite));
                                } else {
                                    intent.setData(Uri.parse("http://" + officialWebsite));
                                }
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    tv_e.setVisibility(View.GONE);
                }
                // The phone and website rows each show only when their string is non-empty. The
                // shown text becomes the tappable value that onClick handles.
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

                tv_web.setVisibility(View.GONE);
                tv_web_contant.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
                tv_phone_contant.setVisibility(View.GONE);
                tv_e.setVisibility(View.GONE);
            }
            ll_phone_eby.setVisibility(View.VISIBLE);
            tt.setText("公司标签");
            aircTab.setVisibility(View.GONE);
            airbTab.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            viewPagerb.setVisibility(View.VISIBLE);

            // Uses the same six fragments and counts as the personal case. Only the last title
            // differs.
            String[] mTitles = new String[]{"云链", "设圈", "视频 ", "文章", "群组", "招聘"};
            String[] mCounts = new String[]{data.getMeeting_num(), data.getWorks_num(), data.getCourse_num(), data.getViewpoint_num(), data.getGroup_num(), data.getMatch_num()};

            fragmentListb.add(myMeetingFg);
            fragmentListb.add(myWorkFragment);
            fragmentListb.add(myVideoView);
            fragmentListb.add(myDesignView);
            fragmentListb.add(otherGroup);
            fragmentListb.add(myCompetition);
            autoPagerUserAdapter = new AutoPagerUserAdapter(getSupportFragmentManager(), fragmentListb, mCounts, mTitles);


            viewPagerb.setAdapter(autoPagerUserAdapter);
            airbTab.setupWithViewPager(viewPagerb);
            for (int i = 0; i < airbTab.getTabCount(); i++) {
                TabLayout.Tab tab = airbTab.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(autoPagerUserAdapter.getTabView(i));
            }


        }
        WaitDialog.dismiss();
    }

    @Override
    public void onNoLog() {

    }

    /**
     * Handles the outcome of a switch started by per_img_switch. type already holds the target
     * identity: "2" means moving from personal to brand, which requires a complete brand. Any
     * other value is a move to personal, which proceeds without checking the flag.
     */
    @Override
    public void onBSuccess(CompleteResult result) {
        is_completeB = result.getData().isIs_complete();
        if (type.equals("2")) {//切换到B
            LogUtils.debug(" 切换到B");
            if (is_completeB == true) {
                LogUtils.debug(" 切换到B成功");


                // Stores the new identity before initData runs, so that onUserContant, releasePop
                // and initDialogb read it. Three events are then posted so that other screens
                // update.
                spUtils.putValue("type", type);

                initData();
                showToast("已为您切换成品牌端");
                EventBus.getDefault().post(new VerbHeadEvent("head"));

                EventBus.getDefault().post(new ModifyNoticeEvent("btypes"));
                EventBus.getDefault().post(new ChangeIdentityEvent());
            } else {
                // On a refused switch, type goes back to "1" and nothing is stored. Both buttons
                // of the non-cancelable dialog dismiss the wait dialog, and one of them also opens
                // company editing.
                type = "1";
                MessageDialog.build().setMessage("您好，品牌未认证或还没有通过审核").setOkButton("去认证", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        WaitDialog.dismiss();
                        Intent intent = new Intent(HomePageActivity.this, EditCompanyActivity.class);
                        startActivity(intent);
                        return false;
                    }
                }).setCancelButton("取消", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        WaitDialog.dismiss();
                        return false;
                    }
                }).setButtonOrientation(LinearLayout.VERTICAL).setCancelable(false).show();
            }
        } else {
            LogUtils.debug(" 切换到C 成功");
            spUtils.putValue("type", type);
            initData();
            showToast("已为您切换成个人端");
            EventBus.getDefault().post(new VerbHeadEvent("head"));
            EventBus.getDefault().post(new ModifyNoticeEvent("ctypes"));
            EventBus.getDefault().post(new ChangeIdentityEvent());
        }

    }


    /**
     * Records the brand identity type. A complete personal user whose value here is "2" gets no
     * scan code in onSelectedSuccess.
     */
    @Override
    public void onSuccess(EditCompanyResult result) {
        b_identy_type = result.getData().getB_identy_type();
        LogUtils.debug(b_identy_type + "  dddddd");

    }

    /**
     * Sets the name, avatars and QR controls from personal-center data. It stores uid and rtoken
     * in preferences, plus either the company name or, when the name is empty, the cover image.
     */
    @Override
    public void onSelectedSuccess(PersonalCenterBean result) {
        PersonalCenterBean.DataBean data = result.getData();
        SPUtils.getInstance(this).putValue("uid", data.getUid());
        spUtils.putValue("rtoken", data.getR_token());
        // TextUtils.isEmpty already covers null and "", so getText below only turns the literal
        // text "null" into the nickname placeholder.
        if (TextUtils.isEmpty(data.getName())) {
            // For an empty name, the title becomes a placeholder. The stored cover becomes the
            // head image for a personal user or the logo for a brand.
            if (type.equals("1")) {
                nickName.setText("个人资料");
                spUtils.putValue("user_cover", data.getHead_img());
            } else {
                nickName.setText("公司资料");
                spUtils.putValue("user_cover", data.getLogo());
            }
        } else {

            nickName.setText(getText(data.getName()));
            SPUtils.getInstance(this).putValue("company_name", data.getName());
        }

        // For a personal user, the switch button shows the logo of the other identity and the main
        // head shows the head image. The brand branch swaps the two.
        if (type.equals("1")) {

            reImgLog.setImageResource(R.drawable.switch_com);
            DrawableUtil.toDrable(R.drawable.home_page_play_code, 0, 0, 60, 60, tvPlayCode, 0);
            tvSub.setVisibility(View.INVISIBLE);

            DrawableUtil.loadCircle(this, data.getLogo(), perImgSwitch);
            DrawableUtil.loadCircle(this, data.getHead_img(), head);

            // The scan control is offered only to a complete personal user whose brand identity
            // type is not "2".
            if (is_complete) {
                // b_identy_type is set only by onSuccess(EditCompanyResult). If this callback
                // arrives first, it is still null here and counts as not "2".
                if ("2".equals(b_identy_type)) {
                    tvPlayCode.setVisibility(View.GONE);
                    tvCode.setVisibility(View.GONE);
                } else {
                    tvPlayCode.setVisibility(View.VISIBLE);
                    tvCode.setVisibility(View.VISIBLE);
                }

            } else {
                tvPlayCode.setVisibility(View.GONE);
                tvCode.setVisibility(View.GONE);
            }

            tvCode.setText("扫码入公司");
        } else {
            reImgLog.setImageResource(R.drawable.switch_per);
            DrawableUtil.toDrable(R.drawable.home_page_code, 0, 0, 60, 60, tvPlayCode, 0);
            tvSub.setVisibility(View.VISIBLE);
            DrawableUtil.loadCircle(this, data.getHead_img(), perImgSwitch);
            DrawableUtil.loadCircle(this, data.getLogo(), head);

            // For a brand, the QR code, its label and tvSub are all shown or all hidden together,
            // according to is_complete.
            if (is_complete) {
                tvPlayCode.setVisibility(View.VISIBLE);
                tvCode.setVisibility(View.VISIBLE);
                tvSub.setVisibility(View.VISIBLE);
            } else {
                tvPlayCode.setVisibility(View.GONE);
                tvCode.setVisibility(View.GONE);
                tvSub.setVisibility(View.GONE);
            }
            tvCode.setText("公司二维码");
        }
    }

    @Override
    public void onShaeSuccess(ShareResult result) {

    }

    @Override
    public void onSuccess(String msg) {

    }


    @Override
    public void onNoInvite(String msg) {

    }

    @Override
    public void onSuccInvite(InviteCodeResult result) {
        inviteCodeResultData = result.getData();
    }

    @Override
    public void onErrorInvite(String msg) {

    }

    @Override
    public void onSubSuc(AddSubscribeResult result) {

    }

    @Override
    public void onSubEr(String errorMsg) {

    }

    @Override
    public void onEditSuccess() {

    }


    /**
     * Returns the shared VideoViewManager that the page-change listener uses to release players.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    //功能：扫描成功之后回调该函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data and the scan request code gets parsed. Any result that is
        // not OK or has no data shows the failure toast, whatever its request code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                JSONObject jsonObject;
                // A fastjson parse failure is caught as a RuntimeException and treated like a null
                // result, so a non-JSON code shows a toast instead of crashing.
                try {
                    jsonObject = JSON.parseObject(result);
                } catch (RuntimeException e) {
                    jsonObject = null;
                }
                if (jsonObject == null) {
                    showToast("扫码失败，请重试");
                    return;
                }
                // The scanned b_id is passed as "uid", with type "2" and contant "3", to the
                // colleague application screen.
                String b_id = jsonObject.getString("b_id");
                Intent intent = new Intent(this, ColleagueapplActivity.class);
                intent.putExtra("uid", b_id);
                intent.putExtra("type", "2");
                intent.putExtra("contant", "3");
                startActivity(intent);
            }
        } else {
            showToast("扫码失败，请重试");
        }
    }

    /**
     * Maps null, or the text "null", to the placeholder nickname. Any other string, including "",
     * comes back unchanged.
     */
    public String getText(String msg) {
        if (msg == null || msg.equals("null")) {
            return "昵称";
        }
        return msg;
    }

    //弹窗
    public void releasePop() {
        // Builds a fresh release popup on every call. It dims the window to 0.3, restores 1 on
        // dismiss, and routes the entries' clicks to onClick. The resume entry's label follows the
        // stored identity.
        backgroundAlpha(0.3f);
        View centerView = LayoutInflater.from(this).inflate(R.layout.add_pop_all, null);
        mPopClassfi = new PopupWindow(centerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopClassfi.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopClassfi.setFocusable(true);
        mPopClassfi.setOutsideTouchable(true);

        int[] location = new int[2];
        homeRelease.getLocationOnScreen(location);
        // Before layout, getHeight returns the configured WRAP_CONTENT, which is -2. So y is the
        // button's top plus 2 minus 800: a button whose top is at 1900 places the popup at 1102.
        mPopClassfi.showAtLocation(homeRelease, Gravity.NO_GRAVITY, location[0], location[1] - mPopClassfi.getHeight() - 800);
        mPopClassfi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        circle = centerView.findViewById(R.id.release_circle);
        article = centerView.findViewById(R.id.release_article);
        group = centerView.findViewById(R.id.release_group);
        coor = centerView.findViewById(R.id.release_coor);
        video = centerView.findViewById(R.id.release_video);

        resume = centerView.findViewById(R.id.release_resume);
        tv_url = centerView.findViewById(R.id.tv_url);

        circle.setOnClickListener(this);
        article.setOnClickListener(this);
        group.setOnClickListener(this);
        coor.setOnClickListener(this);
        video.setOnClickListener(this);
        resume.setOnClickListener(this);

        // Reads the stored identity rather than the type field, so a switch still in flight does
        // not change the label.
        String types = SPUtils.getInstance(this).getValue("type", "");
        if (types.equals("1")) {
            resume.setText("发布简历");
        } else {
            resume.setText("发布职位");
        }
    }

    //弹窗透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of this activity's window. The popup is a separate window, so it keeps
        // full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void sucGrade(UserGradeResult result) {
        userdata = result.getData();
    }

    @Override
    public void erGrade(String msg) {

    }

    @Override
    public void succUp(UserPerfect result) {
        userPerfectdata = result.getData();
    }

    @Override
    public void errorUp(String msg) {

    }


    /**
     * Each resume sends every initData request again. Changes made in screens opened from here
     * therefore appear on return, and the pagers are rebuilt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {

    }

}
