/*
 * Shows one applicant's resume card opened from a notice and lets the employer act on that
 * application. initView reads the application's ids, state and interview status from the Intent
 * extras, and stateJudge sets the action buttons from them. initData then creates the presenters
 * and models and requests the resume and the tag list, whose answers arrive in onSuccessed and
 * onSuccessbcTag. Clicks go through onClick, which sends requests keyed by bmatchid or apply_id or
 * opens popups; the replies come back through the View-interface callbacks, which update buttons,
 * open payment, chat or rating, or finish. The fields data and user stay null until onSuccessed
 * runs, and the actions that read them need the resume loaded first.
 */
package cn.solnevan.notify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.utils.ToastUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.main.activity.BConfirmApplicationActivity;
import cn.solnevan.main.activity.CustomOperateDialog;
import cn.solnevan.main.adapter.ReCoustomeAdapter;
import cn.solnevan.main.adapter.ReEducitonAdapter;
import cn.solnevan.main.adapter.ReWorkAdapter;
import cn.solnevan.main.adapter.ResumeCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.fragment.ConfirmResumFg;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.ModifyStatusIntervResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ModifyIntervStatusView;
import cn.solnevan.main.view.ReumeView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.event.ModifyNotice;
import cn.solnevan.notify.fragment.DescriptionFragment;
import cn.solnevan.notify.presenter.CNoticPresenter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.presenter.ModifyPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.result.ModifyStatusResult;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.notify.view.ModifyStatView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.pay.event.RatingbarEvent;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.RatingBar;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.WeChatssUtils;
import cn.solnevan.utils.popbox.Auto;
import cn.solnevan.utils.popbox.PopupBoxDialog;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity passes itself as the callback to its presenters and models, so their replies land
 * in the interface methods below. Clicks from the main layout and from the report popup both go
 * through onClick.
 */
public class NoticePreActivity extends BaseActivity implements ReumeView, View.OnClickListener, EmptyView, ModifyStatView, ShareView, ModifyIntervStatusView, InterCBTagView, CreateChatView {
    // Views bound by NoticePreActivity$$ViewInjector
    TextView imgCancel;
    ImageView ivHead;
    TextView tvHeadName;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    LinearLayout llHeadTitle;
    ImageView reImgHead;
    ImageView ivLevel;
    RelativeLayout rlHead;
    TextView tvPlace;
    AppCompatTextView reTvName;
    TextView tvLabel;
    TextView tvFuns;
    TextView tvHx;
    TextView tvPass;
    LinearLayout llHxFuns;
    AppCompatTextView reTvTimeEdu;
    AppCompatTextView reTvAddress;
    TextView tvRtNum;
    RatingBar rtBar;
    TextView tvContant;
    ImageView ivgEvaluat;
    RelativeLayout rlRatingbar;
    RecyclerView evaRecy;
    AppCompatTextView reTvIntroduceMyself;
    ImageView ivColl;
    TextView tvthree;
    TextView tvColl;
    TextView tvLookPortfolio;
    TextView tv13;
    RecyclerView reRecyVideo;
    RecyclerView reRecyPic;
    TextView noWorks;
    TextView addmore;
    AppCompatTextView reTvJob;
    AppCompatTextView suitability;
    TextView reTvKeep;
    TextView reTvDel;
    TextView reTvRead;
    MyRecyclerView reRecyMatch;
    TextView tv;
    TextView eduNull;
    MyRecyclerView reRecyEduback;
    TextView tv1;
    TextView workNull;
    MyRecyclerView reRecyWorkEx;
    AppCompatTextView reTvHobby;
    TextView tv2;
    AppCompatTextView reTvDut;
    ImageView reImgLeft;
    ImageView reImgRight;
    TextView reTvMatch;
    RelativeLayout reRlMatch;
    TextView reTvRefuse;
    RelativeLayout sendMes;
    TextView tvResume;
    RelativeLayout resumeRl;
    RelativeLayout rlMm;
    LinearLayout allLayout;
    ImageView ivOnline;
    TextView tvInterviewCode;

    /**
     * Handles collect, like and report for bmatchid; it is created in initData, so those clicks
     * need initData to have run.
     */
    private AirportModel airportModel;
    private String suitab;
    private String uid;
    private String start_time;
    private String end_time;
    private String m_type;
    private String cmatch_id;
    private String bmatchid;
    /**
     * Application state from the extras, read as "0" to "3" by stateJudge, clickto and modifysucc.
     * The refuse click sets it to "3" before sending, modifyerror turns that "3" back into "0",
     * and a ModifyNotice event sets "1".
     */
    private String state;
    private String phone;
    private String apply_id;
    /**
     * Interview status chosen in the resume_rl dialog, "1" or "3". onModifyStatusSucc switches on
     * it, so it must be set before a status change is confirmed.
     */
    private String Interview;
    public Bitmap bmp;
    private Auto mAuto;
    private PopupWindow dialogpop;
    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;
    private PopupBoxDialog popupBoxDialog;
    private IntervieTagCBPresenter intervieTagCBPresenter;
    private List<InteviewCBtagResult.DataBean> cbtagResult;
    private InviteCBTagAdapter inviteCBTagAdapter;
    private CNoticPresenter cNoticPresenter;
    private ModifyPresenter modifyPresenter;
    /**
     * Read with default -1. Only the value 1 takes the send == 1 branches of stateJudge and
     * clickto; any other value, the default included, takes the other branch.
     */
    private int send;
    private String encourage_point;
    private MainPresenter mainPresenter;
    private ReumecardResult.DataBean data;
    private ReumecardResult.DataBean.UserBean user;
    /**
     * Looked up again by id in initView; it is the same view as ivOnline and is the one
     * onSuccessed updates.
     */
    private ImageView iv_online;
    private String assure_point;
    /**
     * match appends cmatch_id on each call and never clears the list; it is sent as card_ids.
     */
    private ArrayList<String> cardIds = new ArrayList<>();
    private ArrayList<GetMatchManDataResult.DataBean> selectedJobs;
    private String interview_status;
    /**
     * The -1 default counts as a shown phone: 1 and -1 allow dialing, and any other value gives
     * the hidden-phone text and toast.
     */
    private int is_open_phone = -1 ;
    private ChatModel chatModel;
    private String interview_code="";
    @Override
    public void initView() {
        // These extras must be read before stateJudge runs, since it branches on send, state,
        // interview_status and is_open_phone.
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        m_type = getIntent().getStringExtra("m_type");
        cmatch_id = getIntent().getStringExtra("cmatch_id");
        bmatchid = getIntent().getStringExtra("bmatchid");
        state = getIntent().getStringExtra("state");
        phone = getIntent().getStringExtra("phone");
        apply_id = getIntent().getStringExtra("apply_id");
        suitab = getIntent().getStringExtra("suitability");
        send = getIntent().getIntExtra("send", -1);
        encourage_point = getIntent().getStringExtra("encourage_point");
        assure_point = getIntent().getStringExtra("assure_point");
        interview_status = getIntent().getStringExtra("interview_status");
        is_open_phone = getIntent().getIntExtra("is_open_phone", -1);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        iv_online = findViewById(R.id.iv_online);
        interview_code = getIntent().getStringExtra("interview_code");
        LogUtils.debug(interview_code+"  HHHHHHHH");
        // Hidden first. stateJudge shows it again only for state "0" when send is not 1, and
        // modifysucc hides it after a successful change to state "1".
        reTvRefuse.setVisibility(View.GONE);

        stateJudge();

        reTvRefuse.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);

        // These four lists neither take focus when filled nor start nested scrolling of their own.
        reRecyMatch.setNestedScrollingEnabled(false);
        reRecyMatch.setFocusable(false);
        reRecyMatch.setFocusableInTouchMode(false);
        reRecyEduback.setNestedScrollingEnabled(false);
        reRecyEduback.setFocusable(false);
        reRecyEduback.setFocusableInTouchMode(false);
        reRecyWorkEx.setNestedScrollingEnabled(false);
        reRecyWorkEx.setFocusable(false);
        reRecyWorkEx.setFocusableInTouchMode(false);
        reRecyPic.setNestedScrollingEnabled(false);
        reRecyPic.setFocusable(false);
        reRecyPic.setFocusableInTouchMode(false);
        addmore.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reImgHead.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        resumeRl.setOnClickListener(this);
        ivgEvaluat.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_share_pg,0,0,60,60,imgRightFore,0);
        imgRightOne.setVisibility(View.GONE);
        sendMes.setOnClickListener(this);

        // Starts empty; onSuccessbcTag fills it with the tags returned for bmatchid, laid out
        // three per row by the grid below.
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);

        // Example: an extra of "123456" shows the label followed by 123456. A missing or empty
        // extra hides the view.
        if (interview_code != null && interview_code.length() != 0) {
            tvInterviewCode.setVisibility(View.VISIBLE);
            tvInterviewCode.setText("如约面试时机码" + interview_code);
        } else {
            tvInterviewCode.setVisibility(View.GONE);
        }

    }
    /**
     *
     * discription 状态判断
     */
    private void stateJudge() {
        // state, and interview_status when state is "1", must be non-null, since a switch on a
        // null String throws NullPointerException. An unlisted state falls to the re-invite
        // button.
        if (send == 1) { //定制招聘
            switch (state) {
                case "0":
                    rlMm.setVisibility(View.GONE);
                    break;
                case "1":
                    if (is_open_phone == 1 || is_open_phone == -1) {
                        reTvMatch.setText("电话面试");
                        reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                        sendMes.setVisibility(View.VISIBLE);
                        resumeRl.setVisibility(View.VISIBLE);
                    } else {
                        reTvMatch.setText("电话已隐藏");
                        reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                        sendMes.setVisibility(View.VISIBLE);
                        resumeRl.setVisibility(View.VISIBLE);
                    }

                    // "0" keeps the status button enabled for choosing an outcome, and "1"
                    // disables it and at once opens the rating dialog. "2", "3" and "5" to "7"
                    // disable it with their final text, where 5, 6 and 7 show the same attended
                    // text as 1 but open no rating. "4" and unknown values change nothing.
                    switch (interview_status) {
                        case "0":
                            resumeRl.setBackgroundResource(R.drawable.job_search_bg);
                            tvResume.setText("面试状态");
                            tvResume.setTextColor(Color.parseColor("#000000"));
                            resumeRl.setEnabled(true);
                            break;
                        case "1":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            rlMm.setVisibility(View.GONE);
                            Ratingbar();
                            break;
                        case "2":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("未如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "3":
                            rlMm.setVisibility(View.GONE);
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已取消面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            break;
                        case "5":
                            rlMm.setVisibility(View.GONE);
                            InterviewOut(R.drawable.notify_fail, "已如约面试", "#737373", false);

                            break;
                        case "6":
                            rlMm.setVisibility(View.GONE);
                            InterviewOut(R.drawable.notify_fail, "已如约面试", "#737373", false);
                            break;
                        case "7":
                            rlMm.setVisibility(View.GONE);
                            InterviewOut(R.drawable.notify_fail, "已如约面试", "#737373", false);
                            break;
                        default:

                            break;
                    }
                    break;
                case "2":
                    reTvMatch.setText("再次约面");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
                case "3":
                    rlMm.setVisibility(View.GONE);
                    break;
                default:
                    reTvMatch.setText("再次约面");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
            }
        } else { //自主招聘
            switch (state) {
                // A new application: the main button becomes the pass action and the refuse button
                // is shown, and clickto opens the confirm dialog for this state.
                case "0":
                    reTvMatch.setText("通过");
                    reTvRefuse.setVisibility(View.VISIBLE);
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
                case "1":
                    if (is_open_phone == 1 || is_open_phone == -1) {
                        reTvMatch.setText("电话面试");
                        reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                        sendMes.setVisibility(View.VISIBLE);
                        resumeRl.setVisibility(View.VISIBLE);
                    } else {
                        reTvMatch.setText("电话已隐藏");
                        reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                        sendMes.setVisibility(View.VISIBLE);
                        resumeRl.setVisibility(View.VISIBLE);
                    }

                    // Maps interview_status to a case number, skipping "4". For example, "6" gives
                    // 5 and shows the attended text, while "4" or an unknown value stays -1 and
                    // leaves the button as laid out. The outcomes match the send == 1 branch
                    // above.
                    int nums = -1;
                    switch (interview_status) {
                        case "0":
                            nums = 0;
                            break;
                        case "1":
                            nums = 1;
                            break;
                        case "2":
                            nums = 2;
                            break;
                        case "3":
                            nums = 3;
                            break;
                        case "5":
                            nums = 4;
                            break;
                        case "6":
                            nums = 5;
                            break;
                        case "7":
                            nums = 6;
                            break;
                        default:

                            break;
                    }
                    switch (nums) {
                        case 0:
                            resumeRl.setBackgroundResource(R.drawable.job_search_bg);
                            tvResume.setText("面试状态");
                            tvResume.setTextColor(Color.parseColor("#000000"));
                            resumeRl.setEnabled(true);
                            break;
                        case 1:
                            rlMm.setVisibility(View.GONE);
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            Ratingbar();
                            break;
                        case 2:
                            rlMm.setVisibility(View.GONE);
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("未如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            break;
                        case 3:
                            rlMm.setVisibility(View.GONE);
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已取消面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            break;
                        case 4:
                            rlMm.setVisibility(View.GONE);
                            InterviewOut(R.drawable.notify_fail, "已如约面试", "#737373", false);
                            break;
                        case 5:
                            rlMm.setVisibility(View.GONE);
                            InterviewOut(R.drawable.notify_fail, "已如约面试", "#737373", false);

                            break;
                        case 6:
                            rlMm.setVisibility(View.GONE);
                            InterviewOut(R.drawable.notify_fail, "已如约面试", "#737373", false);
                            break;
                        default:
                            break;
                    }
                    break;
                case "2":
                    reTvMatch.setText("再次约面");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
                case "3":
                    rlMm.setVisibility(View.GONE);
                    break;
                default:
                    reTvMatch.setText("再次约面");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
            }
        }
    }

    /**
     * discription 评价
     */
    private void Ratingbar() {
        // Opens the rating dialog, handing apply_id to DescriptionFragment in its arguments. It
        // runs from stateJudge, after a confirmed attended interview with no payment, and on a
        // RatingbarEvent.
        DescriptionFragment dialogFragment = new DescriptionFragment();
        dialogFragment.show(getSupportFragmentManager(), "");
        Bundle args = new Bundle();
        args.putString("apply_id", apply_id);
        dialogFragment.setArguments(args);

    }

    /**
     * discription 简化控制层面试状态
     *
     * @param img
     * @param text
     * @param color
     * @param enabled
     */
    private void InterviewOut(int img, String text, String color, boolean enabled) {
        // color must be a string Color.parseColor accepts, such as "#737373", or it throws
        // IllegalArgumentException. enabled false stops resumeRl from reacting to taps.
        resumeRl.setBackgroundResource(img);
        tvResume.setText(text);
        tvResume.setTextColor(Color.parseColor(color));
        resumeRl.setEnabled(enabled);
    }

    /**
     * The layout must contain each id that NoticePreActivity$$ViewInjector requires, or binding
     * throws.
     */
    protected int getLayoutId() {
        return R.layout.activity_notice_pre;
    }


    /**
     * onSuccess calls this again, so each call recreates the presenters and models and re-requests
     * the resume and tags.
     */
    public void initData() {
        airportModel = new AirportModel();
        cNoticPresenter = new CNoticPresenter();
        modifyPresenter = new ModifyPresenter();
        mainPresenter = new MainPresenter();
        // The reply arrives in onSuccessed or onError; until then data and user are null.
        cNoticPresenter.getReume(bmatchid, apply_id, this);
        /**
         * discription 修改面试状态
         */
        modifyIntervStatusPerenter = new ModifyIntervStatusPerenter();
        //标签请求网络
        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagCPresenter(bmatchid,this);
        chatModel = new ChatModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, and initView and the click handlers read the bound
        // fields. The registration below lets the two @Subscribe methods receive events on the
        // main thread and is undone in onDestroy.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
    }

    /**
     * openList holds all work items and hideList only the first four. onSuccessed fills both when
     * there are more than four, and the addmore toggle swaps between them while isOpen records
     * which list the adapter holds.
     */
    private List<ReumecardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ReumecardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    private boolean isOpen = false;
    private ReCoustomeAdapter reCoustomeAdapter;



    @Override
    public void onClick(View v) {
        // Ids registered with this listener but without a case here, such as ivg_evaluat, fall to
        // the default branch and show the retry toast.
        switch (v.getId()) {
            case R.id.re_tv_refuse:

                // state becomes "3" before the request so that modifysucc closes the screen on
                // success; modifyerror resets it to "0" on failure.
                state = "3";
                modifyPresenter.postModifyRefuse(apply_id, "3", this);
                break;
            case R.id.img_cancel:
                finish();

                break;
            case R.id.img_right_two:
                airportModel.collect("1", bmatchid, this);
                break;
            case R.id.img_right_three:
                report();
                break;
            case R.id.re_img_head:
                // Drops everything from the last '-' before previewing, so "head.jpg-small"
                // becomes "head.jpg"; a URL without '-' is used as is. user must already be
                // loaded.
                String substring = user.getHead_img().contains("-")
                        ? user.getHead_img().substring(0, user.getHead_img().lastIndexOf("-")) : user.getHead_img();
                ImagePreview
                        .getInstance()
                        .setContext(this) //上下文
                        .setIndex(0) //当前显示图片的index
                        .setImage(substring) //列表图片地址
                        .start();
                break;
            case R.id.tv_look_portfolio:
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid", data.getUser().getUid());
                portfolioIntent.putExtra("user_type", "1");
                startActivity(portfolioIntent);
                break;
            case R.id.re_rl_match:
                clickto();
                break;
            case R.id.addmore:
                // Example with 7 works: collapsed, the adapter holds hideList with 4 items, and a
                // tap hands it openList with 7 and flips the icon. The adapter is set again on
                // reRecyPic after each swap.
                if (isOpen) { //收起
                    reCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
                } else { //展开
                    reCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide, 0, 0, 50, 50, addmore, 0);
                }
                break;
            case R.id.tv_rotic:
                // Each reason button reports bmatchid with type "2" and its reason text, then
                // closes the popup, whose dismiss listener restores the window alpha.
                airportModel.report("2", bmatchid, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("2", bmatchid, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("2", bmatchid, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("2", bmatchid, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("2", bmatchid, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.img_right_one:
                airportModel.like("1", bmatchid, this);
                break;
            case R.id.img_right_fore:
                initShardPopupWindow(data);
                break;
            case R.id.resume_rl:
                // The dialog is kept in popupBoxDialog so its own button callback can dismiss it.
                // Both choices open the confirm popup through initDialog and store the chosen
                // status in Interview, which onModifyStatusSucc reads once the confirmed change
                // succeeds.
                CustomOperateDialog dialog = (CustomOperateDialog) new CustomOperateDialog(this).setClickedView(resumeRl);
                dialog.setClickListener(new CustomOperateDialog.OnClickCustomButtonListener() {
                    @Override
                    public void onClick(String name) {
                        switch (name) {
                            case "已如约面试":
                                popupBoxDialog.dismiss();
                                initDialog(apply_id, "1");
                                Interview = "1";
                                break;
                            case "取消面试":
                                popupBoxDialog.dismiss();
                                initDialog(apply_id, "3");
                                Interview = "3";
                                showToast("您好暂时不能取消面试");
                                break;
                        }
                    }
                });
                popupBoxDialog = dialog;
                dialog.show();
                break;
            case R.id.iv_head:
                Intent intent = new Intent(this, OtherNewUserActivity.class);
                intent.putExtra("uid", data.getUser().getUid());
                intent.putExtra("type", "1");

                startActivity(intent);
                break;
            case R.id.send_mes:
                // Needs the resume loaded for the uid; the new chat arrives in onSucChatCreate.
                chatModel.createChat(data.getUser().getUid(), "1", this);
                break;
            default:
                showToast("请稍后重试");
                break;

        }
    }

    /**
     * discription 弹出修改状态面试窗口
     *
     * @param apply_id
     */
    private void initDialog(String apply_id, String status) {
        // Builds a centred confirm popup for a change of interview status. Status "1", "2" and "3"
        // map to cases 0, 1 and 2 for title and message; the callers in onClick pass only "1" or
        // "3", and any other value keeps the layout's texts. Each call stores a new PopupWindow in
        // dialogpop.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.modify_pop_likedialog, null);
        }
        dialogpop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dialogpop.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the activity window; the cancel button, the dismiss listener and both status-change
        // callbacks set it back to 1.
        backgroundAlpha(0.3f);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.message);
        Button negtive = view.findViewById(R.id.negtive);
        TextView positive = view.findViewById(R.id.positive);

        positive.setText("确认");
        negtive.setText("取消");

        int nums = -1;
        switch (status) {
            case "1":
                nums = 0;
                break;
            case "2":
                nums = 1;
                break;
            case "3":
                nums = 2;
                break;
            default:
                break;
        }
        switch (nums) {
            case 0:
                title.setText("确定对方已如约面试？");
                message.setText("对方将获得企业的鼓励红包\n如通过7天不处理，鼓励红包将自动给对方");
                break;
            case 1:
                title.setText("确定面试者未如约面试？");
                message.setText("确定后鼓励红包将自动返还到我的账户");
                break;
            case 2:
                title.setText("确定取消面试？");
                message.setText("取消后鼓励红包将自动返还到我的账户\n3小时后不能取消");
                break;
            default:
                break;
        }

        positive.setOnClickListener(v -> {
            // Sends the status with an empty string and 1 as the other two arguments. The popup
            // stays open until onModifyStatusSucc or onModifyStatusError closes it.
            modifyIntervStatusPerenter.modifyIntervStatus(apply_id, status, "", 1, this);
        });
        negtive.setOnClickListener(v -> {
            dialogpop.dismiss();
            backgroundAlpha(1f);
        });
        dialogpop.setOnDismissListener(() -> backgroundAlpha(1f));
        dialogpop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private PopupWindow popupWindow;
    private TextView shareWx;
    private TextView shareFriend;
    private TextView shareQq;
    private TextView shareQzone;
    private TextView cancelshare;
    private View tv_pop_alpha;

    /**
     * Builds the share sheet for the loaded resume. bmp is reset to null and filled by the
     * getBitmap callback, so a share sends whatever image has arrived by the time a button is
     * tapped. The two share buttons send the same link, title and text, differ only in the last
     * argument, 0 or 1, and close the sheet afterwards.
     */
    private void initShardPopupWindow(ReumecardResult.DataBean item) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = view.findViewById(R.id.share_wx);
        shareFriend = view.findViewById(R.id.share_friend);
        shareQq = view.findViewById(R.id.share_qq);
        shareQzone = view.findViewById(R.id.share_qzone);
        cancelshare = view.findViewById(R.id.cancel);
        tv_pop_alpha = view.findViewById(R.id.tv_pop_alpha);
        bmp = null;
        DrawableUtil.getBitmap(user.getHead_img(), loaded -> bmp = loaded);
        shareWx.setOnClickListener(v -> {
            // The link carries apply_id as its id parameter, and the title is the prefix followed
            // by the job name.
            WeChatssUtils.getInstance(NoticePreActivity.this).shareUrl("http://www.jobshare.example/index.php/Mobile/match/user_match?id="+apply_id, "应聘|" + item.getJob_name(), bmp, user.getNickname() + "\n优质工作等您来", 0);
            popupWindow.dismiss();
        });
        shareFriend.setOnClickListener(v -> {
            WeChatssUtils.getInstance(NoticePreActivity.this).shareUrl("http://www.jobshare.example/index.php/Mobile/match/user_match?id="+apply_id, "应聘|" + item.getJob_name(), bmp, user.getNickname() + "\n优质工作等您来", 1);

            popupWindow.dismiss();
        });
        cancelshare.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        tv_pop_alpha.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // The sheet is shown at the bottom of allLayout; the cancel button and the tv_pop_alpha
        // area both dismiss it.
        popupWindow = new BasePopupWindow(this, 0.4f, true);
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }


    /**
     * disription  判断点击方式
     */
    private void clickto() {
        // Both branches map "0" to "3" onto cases 0 to 3 with no default, so any other state stays
        // -1 and shows the retry toast, and a null state throws. With send == 1, state 0 does
        // nothing, 1 dials, and 2 or 3 start a new invitation through match. Otherwise 0 opens the
        // resume confirm dialog, 1 dials, 2 calls match, and 3 only sets state to "3" again.
        if (send == 1) { //定制招聘的通知
            int nums = -1;
            switch (state) {
                case "0":
                    nums = 0;
                    break;
                case "1":
                    nums = 1;
                    break;
                case "2":
                    nums = 2;
                    break;
                case "3":
                    nums = 3;
                    break;
            }
            switch (nums) {
                case 0:
                    break;
                case 1:
                    callphone();
                    break;
                case 2:
                    match();
                    break;
                case 3:
                    match();
                    break;
                default:
                    ToastUtils.showToast(this, "请稍后再试");

                    break;
            }

        } else {//自主招聘的通知
            int nums = -1;
            switch (state) {
                case "0":
                    nums = 0;
                    break;
                case "1":
                    nums = 1;
                    break;
                case "2":
                    nums = 2;
                    break;
                case "3":
                    nums = 3;
                    break;
            }
            switch (nums) {
                case 0:
                    // ConfirmResumFg gets the interview times, type, apply_id, encourage_point
                    // under the key "bzj" and the whole resume bean.
                    ConfirmResumFg dialogFragment = new ConfirmResumFg();
                    dialogFragment.show(getSupportFragmentManager(), "");
                    Bundle args = new Bundle();
                    args.putString("start_time", start_time);
                    args.putString("end_time", end_time);
                    args.putString("m_type", m_type);
                    args.putString("apply_id", apply_id);
                    args.putString("bzj", encourage_point);
                    args.putSerializable("item", data);
                    dialogFragment.setArguments(args);

                    break;
                case 1:
                    callphone();
                    break;
                case 2:
                    match();
                    break;
                case 3:
                    state = "3";
                    break;
                default:
                    ToastUtils.showToast(this, "请稍后再试");
                    break;
            }
        }
    }

    private void match() {
        // Builds one DataBean from cmatch_id, the loaded user and job, and both point values. It
        // is passed with cardIds and bmatchid as "cid" to BConfirmApplicationActivity, and this
        // screen closes; user and data must already be loaded.
        cardIds.add(cmatch_id);
        selectedJobs = new ArrayList<>();
        selectedJobs.add(0, new GetMatchManDataResult.DataBean(
                cmatch_id, user.getNickname(), user.getHead_img(), data.getJob_name(), encourage_point, assure_point));
        Intent intent = new Intent(this, BConfirmApplicationActivity.class);
        intent.putExtra("card_ids", cardIds);
        intent.putExtra("cid", bmatchid);
        intent.putExtra("items", selectedJobs);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(String str) {
        // Reloads the screen through initData before showing the server message.
        initData();
        showToast(str);
    }

    @Override
    public void onShaeSuccess(ShareResult shareResult) {
        String integral_desc = shareResult.getData().getIntegral_desc();
        // A non-empty integral description is shown in a dialog; a null or empty one gives a plain
        // success toast.
        if (!TextUtils.isEmpty(integral_desc)) {
            new MaterialDialog.Builder(this).content(integral_desc)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000"))
                    .show();
        } else {
            showToast("分享成功");
        }
    }

    @Override
    public void onError(String err) {
        ToastUtils.showToast(this, err);
    }

    @Override
    public void onSuccessed(ReumecardResult result) {

        // user and data are set here for the first time, and the click handlers that read them
        // depend on this having run.
        user = (data = result.getData()).getUser();
        data = result.getData();
        List<ReumecardResult.DataBean.MatchBean> match = result.getData().getMatch();
        List<ReumecardResult.DataBean.EducationsBean> educations = data.getEducations();
        List<ReumecardResult.DataBean.WorkBean> work = data.getWork();
        List<ReumecardResult.DataBean.WorksBean> works = data.getWorks();

        //显示用户在线状态
        switch (user.getOnline_status()) {
            case "":
                iv_online.setImageResource(R.drawable.online_kong);
                break;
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
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;
        }
        uid = user.getUid();
        // A score of 0 hides the number and the evaluate icon, shows the no-score text and sets
        // rtBar to GONE. Any other score is shown as a number and as stars in half steps, and the
        // bar is made not clickable.
        if (data.getAvg_score() == 0) {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试评分");
        } else {
            rtBar.setClickable(false);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText(data.getAvg_score() + "");
            rtBar.setStar(data.getAvg_score());
            ivgEvaluat.setVisibility(View.GONE);
        }

        DrawableUtil.loadCircle(this, user.getHead_img(), reImgHead);
        DrawableUtil.loadCircle(this, user.getHead_img(), ivHead);
        // Names longer than 10 characters are cut for the header: a 12-character name shows its
        // first 10 followed by "...". reTvName still gets the full name.
        if (user.getName().length() > 10) {
            tvHeadName.setText(user.getName().substring(0, 10) + "...");
        } else {
            tvHeadName.setText(user.getName());
        }
        reTvName.setText(user.getName() + "");
        reTvAddress.setText(user.getCity() + "");
        // Builds one line from education, work years, constellation, age and sex, separated by
        // '|'.
        reTvTimeEdu.setText(user.getEducation() + " | 工作" + user.getWork_year() + "年|" + user.getConstellation() + "|" + user.getAge() + "岁|" + user.getSex());
        reTvIntroduceMyself.setText(user.getIntroduce_myself() + "");
        reTvJob.setText(data.getJob_name() + "");
        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        reTvHobby.setText("兴趣爱好      " + user.getHobby());
        reTvDut.setText(data.getIntroduce() + "");
        // Only null lists show the placeholders; an empty list hides them and leaves its adapter
        // with nothing to show.
        if (work == null) {
            workNull.setVisibility(View.VISIBLE);
        } else {
            workNull.setVisibility(View.GONE);
        }
        if (educations == null) {
            eduNull.setVisibility(View.VISIBLE);
        } else {
            eduNull.setVisibility(View.GONE);
        }
        // match must not be null, since the for-each over it throws NullPointerException. Each
        // match group becomes one CoustomBean of its name and children.
        List<CoustomBean> list = new ArrayList<>();

        list.clear();
        for (ReumecardResult.DataBean.MatchBean dataBean : match) {
            list.add(new CoustomBean(dataBean.getName(), dataBean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeCoustomAdapter resumeCoustomAdapter = new ResumeCoustomAdapter();
        reRecyMatch.setAdapter(resumeCoustomAdapter);
        resumeCoustomAdapter.addList(list);
        reRecyEduback.setLayoutManager(new LinearLayoutManager(this));
        ReEducitonAdapter reEducitonAdapter = new ReEducitonAdapter(0);
        reRecyEduback.setAdapter(reEducitonAdapter);

        //显示教育列表的样式
        reEducitonAdapter.setNewData(educations);
        reRecyWorkEx.setLayoutManager(new LinearLayoutManager(this));
        ReWorkAdapter reWorkAdapter = new ReWorkAdapter(0);
        reRecyWorkEx.setAdapter(reWorkAdapter);
        reWorkAdapter.setNewData(work);  //工作经历的样式显示

        // Each load makes a new ReCoustomeAdapter and stores it in the field that the addmore
        // toggle uses.
        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reCoustomeAdapter = new ReCoustomeAdapter(this);
        reRecyPic.setAdapter(reCoustomeAdapter);
        suitability.setText(suitab);

        /**
         *
         * 自定义图片的显示与暂未
         */
        openList.clear();
        hideList.clear();
        // Example with 6 works: openList gets all 6, hideList the first 4, and the adapter starts
        // with hideList. With 4 or fewer, the adapter gets works directly and addmore is hidden.
        // works must not be null.
        if (works.size() > 4) {
            for (int i = 0, size = works.size(); i < size; i++) {
                openList.add(works.get(i));
            }
            for (int j = 0; j < 4; j++) {
                hideList.add(works.get(j));
            }
            reCoustomeAdapter.setHideList(hideList);
        } else {
            reCoustomeAdapter.setRealList(works);
        }
        // Resets the toggle to collapsed, icon and isOpen alike, so after a reload while expanded
        // the next tap expands the list.
        isOpen = false;
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);

        // The collect icon follows the is_collect flag of the loaded data, so a reload redraws it.
        if (data.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 65, 65, imgRightTwo, 0);
        } else {
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 65, 65, imgRightTwo, 0);
        }
        DrawableUtil.toDrable(R.drawable.report_pg, 0, 0, 60, 60, imgRightThree, 0);
    }

    /**
     * discription 点击电话面试调用手机拨打电话
     */
    public void callphone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        if (is_open_phone == 1 || is_open_phone == -1) {
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + phone));

            startActivity(phoneIntent);
        } else {
            showToast("该用户电话已隐藏");

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(ModifyNotice message) {
        state = "1";
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rAtingbarEvent(RatingbarEvent event) {
        // A RatingbarEvent opens the rating dialog for this apply_id.
        Ratingbar();
    }

    private PopupWindow reportpop;
    private TextView tv_rotic;
    private TextView tv_adv;
    private TextView tv_sen;
    private TextView tv_infrin;
    private TextView tv_other;
    private TextView cancel;

    private void report() {
        // Builds the report popup at the bottom of the window and dims the window to half. Its
        // reason buttons and cancel use this activity as their listener, so their handling sits in
        // onClick, which reads reportpop; each call replaces reportpop with a new popup.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        reportpop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        tv_rotic = view.findViewById(R.id.tv_rotic);
        tv_adv = view.findViewById(R.id.tv_adv);
        tv_sen = view.findViewById(R.id.tv_sen);
        tv_infrin = view.findViewById(R.id.tv_infrin);
        tv_other = view.findViewById(R.id.tv_other);
        cancel = view.findViewById(R.id.recancel);

        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 for transparent to 1 for opaque. The
        // popups use 0.3 or 0.5 to dim it, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 修改成功
     *
     * @param modifyStatusResult
     */
    @Override
    public void modifysucc(ModifyStatusResult modifyStatusResult) {
        showToast("操作成功");
        // Reacts to the reply using the current state, which must be non-null. "1" turns the main
        // button into the phone-interview button and shows the chat and status buttons, and "3"
        // closes the screen after a refuse. "2" and other values leave the views alone.
        switch (state) {
            case "1":
                reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                reTvMatch.setText("电话面试");
                reTvRefuse.setVisibility(View.GONE);
                sendMes.setVisibility(View.VISIBLE);
                resumeRl.setVisibility(View.VISIBLE);
                break;
            case "2":
                break;
            case "3":
                finish();
                break;
        }
    }

    /**
     * 修改失败
     *
     * @param err
     */
    @Override
    public void modifyerror(String err) {
        showToast(err);
        // Puts state back from "3" to "0", so after a failed refuse the screen again treats the
        // application as new.
        if ("3".equals(state)) {
            state = "0";
        }
        // The recharge dialog appears only when err equals this balance message exactly.
        if (err.equals("用户余额不足")) {
            SelectDialog dialog = new SelectDialog(NoticePreActivity.this);

            dialog.setMessage("对方已缴纳面试赴约保证金。")
                    .setTitle("余额不足，请充值")
                    .setPositive("去充值")
                    .setSingle(false)
                    .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            Intent intent = new Intent(NoticePreActivity.this, RechargeActivity.class);
                            NoticePreActivity.this.startActivity(intent);
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the superclass; nothing else here handles a result.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onModifyStatusSucc(ModifyStatusIntervResult modifyStatusResult) {
        showToast("修改状态成功");
        ModifyStatusIntervResult.DataBean data = modifyStatusResult.getData();

        int nums = -1;
        // Interview "1", "2" and "3" map to cases 0, 1 and 2, and Interview must be set, since a
        // null String switch throws. For an attended interview, an empty pay_sn marks the button
        // done and opens rating. A non-empty pay_sn opens PayActivity with the encouragement
        // amount and closes this screen.
        switch (Interview) {
            case "1":
                nums = 0;
                break;
            case "2":
                nums = 1;
                break;
            case "3":
                nums = 2;
                break;
            default:
                break;
        }
        switch (nums) {
            case 0:
                String paySn = data.getPay_sn();
                if (paySn.length() == 0) {
                    resumeRl.setBackgroundResource(R.drawable.notify_fail);
                    tvResume.setText("已如约面试");
                    tvResume.setTextColor(Color.parseColor("#737373"));
                    resumeRl.setEnabled(false);
                    Ratingbar();
                } else {
                    //弹出支付
                    double money = Double.valueOf(encourage_point);
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("typename", "支付面试鼓励红包");
                    intent.putExtra("pay_sn", paySn);
                    intent.putExtra("paytype", "6");
                    intent.putExtra("money", money);
                    startActivity(intent);
                    finish();
                }
                break;
            case 1:
                resumeRl.setBackgroundResource(R.drawable.notify_fail);
                tvResume.setText("未如约面试");
                tvResume.setTextColor(Color.parseColor("#737373"));
                resumeRl.setEnabled(false);
                break;
            case 2:
                resumeRl.setBackgroundResource(R.drawable.notify_fail);
                tvResume.setText("已取消面试");
                tvResume.setTextColor(Color.parseColor("#737373"));
                resumeRl.setEnabled(false);
                break;
        }
        // The confirm popup is closed and the window brightened whichever case ran.
        dialogpop.dismiss();
        backgroundAlpha(1f);
    }

    @Override
    public void onModifyStatusError(String err) {
        showToast(err);
        dialogpop.dismiss();
        backgroundAlpha(1f);
    }

    @Override
    public void onSuccessbcTag(InteviewCBtagResult interviewCBtagResult) {
        // Replaces the tag grid's data with the returned list.
        cbtagResult = interviewCBtagResult.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);

    }

    @Override
    public void onErrorbcTag(String error) {

    }

    @Override
    public void onSucChatCreate(CreateChatResult createChatResult) {
        CreateChatResult.DataBean data = createChatResult.getData();
        Intent intent = new Intent(this, ChatListActivity.class);
        intent.putExtra("chat_id", data.getChat_id());
        // The local data shadows the field, so the nickname comes from this.data, the loaded
        // resume. ChatListActivity gets the new chat_id and that name.
        intent.putExtra("nickName", this.data.getUser().getNickname());
        startActivity(intent);

    }

    @Override
    public void onErChatCreate(String error) {
        showToast(error);
    }
}
