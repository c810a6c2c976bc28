/*
 * Shows one applicant's profile, loaded by the id passed in the "id" intent extra, with actions
 * that depend on whether the viewer owns it. initView and onCreate bind views and listeners.
 * initData then asks MainPresenter for the profile and IntervieTagCBPresenter for interview tags;
 * the results come back through onSuccessed and onSuccessbcTag, which fill every section and set
 * the shared fields data, user, open_type, isMyself and the works lists. One onClick routes taps
 * from the page and from the report popup by view id. Model actions (like, collect, report,
 * visibility change) answer through onSuccess(String), which calls initData again, and onResume
 * also reloads.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.CWorksCourAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.activity.EducationEditActivity;
import cn.solnevan.main.activity.MatchCSActivity;
import cn.solnevan.main.activity.WorkExperienceActivity;
import cn.solnevan.main.adapter.ReCoustomeAdapter;
import cn.solnevan.main.adapter.ReEducitonAdapter;
import cn.solnevan.main.adapter.ReWorkAdapter;
import cn.solnevan.main.adapter.ResumeCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.ReumeView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.activity.MyWorksActivity;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.my.activity.SmartDevActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.utils.RatingBar;
import cn.solnevan.utils.WeChatssUtils;
import cn.solnevan.video.activity.VideoDetailActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/***
 * C点应聘资料页
 */
public class CAirActivity extends BaseActivity implements ReumeView, View.OnClickListener,
        CompleteView, EmptyView, ShareView, InterCBTagView {
    /**
     * Injected by CAirActivity$$ViewInjector.inject from activity_cair; each field's type must
     * match the widget declared for its id.
     */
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
    TextView noVideo;
    TextView addmore;
    AppCompatTextView reTvJob;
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
    RelativeLayout quickApply;

    /**
     * Anchor for the share popup in initShardPopupWindow.
     */
    LinearLayout allLayout;

    private MainPresenter mainPresenter;
    private String match_id;
    private AirportModel airportModel;
    /**
     * openList holds every work and hideList only the first four. They are filled only when there
     * are more than four works, and addmore switches the adapter between them.
     */
    private List<ReumecardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ReumecardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    /**
     * Survives reloads, so the expanded or collapsed state of the works list is kept when
     * onSuccessed runs again after onResume.
     */
    private boolean isOpen = false;
    /**
     * data and user stay null until the first onSuccessed. onClick branches that read them depend
     * on that result having arrived.
     */
    private ReumecardResult.DataBean data;
    private ReumecardResult.DataBean.UserBean user;
    private List<ReumecardResult.DataBean.EducationsBean> educations;
    private List<ReumecardResult.DataBean.WorkBean> work;
    private List<ReumecardResult.DataBean.WorksBean> works;
    private ReCoustomeAdapter reCoustomeAdapter;
    private boolean isMyself;
    /**
     * The server's visibility code. In showPopwd the values "0" to "3" each tick one row, and in
     * onSuccessed the value "-1" hides quickApply.
     */
    private String open_type;
    private CWorksCourAdapter cWorksCourAdapter;
    private InviteCBTagAdapter inviteCBTagAdapter;
    private List<InteviewCBtagResult.DataBean> cbtagResult;
    private ImageView iv_online;
    private TextView hpl_intelligent;
    private TextView hpl_quick;
    private LinearLayout hpl;
    /**
     * -1 is the default when the "hp" extra is absent, and that value hides the hpl button bar in
     * onCreate.
     */
    private int hp = -1;
    private TextView previous_position;
    private String work_desc = "";

    @Override
    public void initView() {
        Intent intent = getIntent();
        match_id = intent.getStringExtra("id");
        hp = intent.getIntExtra("hp", -1);
        // Null when the extra is missing. The check below treats null and empty the same way.
        work_desc = getIntent().getStringExtra("work_desc");

        previous_position= findViewById(R.id.previous_position);
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        if (work_desc == null || work_desc.length() == 0) {
            previous_position.setText("");
        } else {
            previous_position.setText(work_desc);
        }

        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);
        // Nested scrolling is turned off on these four lists so they scroll with the page instead
        // of on their own. reRecyVideo is left out of this.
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
        reImgHead.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        // Hidden even though it gets a listener, so the like action in onClick runs only if
        // something makes this view visible again.
        imgRightOne.setVisibility(View.GONE);
        ivgEvaluat.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        reTvMatch.setText("邀请面试");
        // Tag adapter for the page's four-column grid. gifpop later replaces this field with its
        // own adapter, and after that onSuccessbcTag fills the popup's list instead.
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        evaRecy.setAdapter(inviteCBTagAdapter);
    }

    @Override
    public void initData() {
        // Starts both loads and creates a fresh IntervieTagCBPresenter each time. gifpop uses that
        // field, so it needs initData to have run at least once.
        mainPresenter.getReume(match_id, this);
        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagCPresenter(match_id, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so that the layout ids can be found. Before this line every
        // injected field is null.
        ButterKnife.inject(this);

        //控件初始化
        re_tv_hobby_content = findViewById(R.id.re_tv_hobby_content);
        iv_online = findViewById(R.id.iv_online);
        hpl_intelligent = findViewById(R.id.hpl_intelligent);
        hpl_quick = findViewById(R.id.hpl_quick);
        hpl = findViewById(R.id.hpl);

        //点击事件初始化
        hpl_intelligent.setOnClickListener(this);
        hpl_quick.setOnClickListener(this);

        // Depends on hp, which initView reads from the intent, so initView must have run before
        // this check or hp is still -1 and the bar stays hidden.
        if (hp == -1) {
            hpl.setVisibility(View.GONE);
        } else {
            hpl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                initShardPopupWindow(data);
                break;
            case R.id.img_right_one:
                airportModel.like("1", match_id, this);
                break;
            case R.id.img_right_two:
                // The owner gets the visibility popup; everyone else toggles collect, and the
                // result reloads the page through onSuccess(String).
                if (isMyself) {
                    showPopwd();
                    // Measuring with unspecified sizes gives the content a size before it is
                    // shown. The x offset then places the popup one anchor width plus 20 px to the
                    // left of the anchor's left edge.
                    pw.getContentView().measure(0, 0);
                    pw.showAsDropDown(view, -view.getWidth() - 20, 35, 0);
                } else {
                    airportModel.collect("1", match_id, this);
                }
                break;
            // Opening the portfolio screen closes this one, and it reads data and user, so it
            // does nothing until onSuccessed has run.
            case R.id.re_rl_match:
                if (data == null || user == null) break;
                Intent intent = new Intent(this, AirPortfolioActivity.class);
                intent.putExtra("match_id", match_id);
                intent.putExtra("air", "2");
                intent.putExtra("jobname", data.getJob_name());
                intent.putExtra("headimg", user.getHead_img());
                intent.putExtra("nickname", user.getName());
                startActivity(intent);
                finish();
                break;
            case R.id.img_right_three:
                report();
                break;

            case R.id.tv_look_portfolio:
                //去个人作品集页面
                Intent i = new Intent(this, OteherPortfolioActivity.class);
                // Reads data filled in by onSuccessed.
                i.putExtra("uid", data.getUser().getUid());
                i.putExtra("user_type", "1");
                startActivity(i);
                break;
            case R.id.re_img_head:
                // The header image and the small head image both open the same user page, passing
                // user's uid and type "1".
                Intent headImageIntent = new Intent(this, OtherNewUserActivity.class);
                headImageIntent.putExtra("uid", user.getUid());
                headImageIntent.putExtra("type", "1");
                startActivity(headImageIntent);
                break;
            case R.id.iv_head:
                Intent headIntent = new Intent(this, OtherNewUserActivity.class);
                headIntent.putExtra("uid", user.getUid());
                headIntent.putExtra("type", "1");
                startActivity(headIntent);
                break;
            case R.id.addmore:
                // Collapsing shows hideList (four items) and expanding shows openList (all items).
                // For example, with 7 works the list goes 4 → 7 → 4. The adapter is set again
                // after each swap so the list is laid out anew.
                if (isOpen) {
                    //关闭
                    reCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
                } else {
                    //展开
                    reCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide, 0, 0, 50, 50, addmore, 0);
                }
                break;
            // Each report reason sends a fixed label with type "2" for match_id, then closes the
            // popup. The reply arrives through onSuccess(String).
            case R.id.tv_rotic:
                airportModel.report("2", match_id, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("2", match_id, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("2", match_id, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("2", match_id, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("2", match_id, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;

            case R.id.hpl_intelligent: //智能推荐
                // Needs data, and so a finished load, to fill the name, job name and head image
                // extras.
                Intent smartDevIntent = new Intent(this, SmartDevActivity.class);
                smartDevIntent.putExtra("name", data.getUser().getName());
                smartDevIntent.putExtra("Work_name", data.getJob_name());
                smartDevIntent.putExtra("headimg", data.getUser().getHead_img());
                smartDevIntent.putExtra("match_id", match_id);
                startActivity(smartDevIntent);
                break;

            case R.id.hpl_quick: //快速投递

                Intent quickApplyIntent = new Intent(this, MatchCSActivity.class);
                quickApplyIntent.putExtra("cover", data.getUser().getHead_img());
                quickApplyIntent.putExtra("cid", match_id);
                startActivity(quickApplyIntent);
                // This screen closes after handing off to quick apply, so returning does not come
                // back here.
                finish();
                break;

            default:
                showToast("请稍后重试");
                break;
        }
    }

    /**
     * 分享
     *
     * @param bean
     */

    TextView shareWx, shareFriend, shareQq, shareQzone, cancelshare;
    View tv_pop_alpha;
    Bitmap bmp;
    private PopupWindow popupWindow;

    /**
     * Builds a new share sheet on each call. Only the two WeChat rows, cancel and the dimmed
     * backdrop get listeners.
     */
    private void initShardPopupWindow(ReumecardResult.DataBean bean) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = contentView.findViewById(R.id.share_wx);
        shareFriend = contentView.findViewById(R.id.share_friend);
        shareQq = contentView.findViewById(R.id.share_qq);
        shareQzone = contentView.findViewById(R.id.share_qzone);
        cancelshare = contentView.findViewById(R.id.cancel);
        //初始化popwindow透明背景
        tv_pop_alpha = contentView.findViewById(R.id.tv_pop_alpha);
        //初始化默认picture图片
        getResources();
        // bmp is reset for each popup and filled by the getBitmap callback. A share tapped before
        // that callback runs passes a null image.
        bmp = null;
        DrawableUtil.getBitmap(user.getHead_img(), loaded -> bmp = loaded);

        shareWx.setOnClickListener(v -> {
            // The two WeChat shares differ only in the last argument: 0 for shareWx and 1 for
            // shareFriend.
            WeChatssUtils.getInstance(CAirActivity.this).shareUrl("http://www.recruit.example/index.php/Mobile/match/user_match?id=" + match_id,
                    "应聘|" + bean.getJob_name(), bmp, user.getNickname() + "\n" + "期待一份好工作", 0);
            popupWindow.dismiss();
        });
        shareFriend.setOnClickListener(v -> {
            WeChatssUtils.getInstance(CAirActivity.this).shareUrl("http://www.recruit.example/index.php/Mobile/match/user_match?id=" + match_id,
                    "应聘|" + bean.getJob_name(), bmp, user.getNickname() + "\n" + "期待一份好工作", 1);
            popupWindow.dismiss();
        });
        cancelshare.setOnClickListener(v -> popupWindow.dismiss());
        tv_pop_alpha.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new BasePopupWindow(this, 0.4f, true);
        popupWindow.setContentView(contentView);
        // Shown at the bottom of the window, using allLayout as the anchor.
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }

    private PopupWindow pw;
    private TextView re_tv_hobby_content;

    /**
     * 创建公开范围选择弹窗
     */
    private void showPopwd() {
        // Builds the visibility popup; the caller in onClick measures and shows it. Exactly one
        // tick shows for the current open_type "0" to "3"; any other value leaves the ticks as the
        // layout declares them.
        View view = getLayoutInflater().inflate(R.layout.air_pop, null, false);
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // Dims the window to 0.8 while the popup is open; the dismiss listener restores 1.0.
        backgroundAlpha(0.8f);
        RelativeLayout all = view.findViewById(R.id.all);
        RelativeLayout per = view.findViewById(R.id.per);
        RelativeLayout company = view.findViewById(R.id.company);
        RelativeLayout all_no = view.findViewById(R.id.all_no);
        ImageView iv_open = view.findViewById(R.id.all_img);
        ImageView iv_open_per = view.findViewById(R.id.per_img);
        ImageView iv_open_company = view.findViewById(R.id.company_img);
        ImageView iv_no = view.findViewById(R.id.all_no_img);
        switch (open_type) {
            case "0":
                iv_open.setVisibility(View.VISIBLE);
                iv_open_per.setVisibility(View.GONE);
                iv_open_company.setVisibility(View.GONE);
                iv_no.setVisibility(View.GONE);
                break;
            case "1":
                iv_open.setVisibility(View.GONE);
                iv_open_per.setVisibility(View.VISIBLE);
                iv_open_company.setVisibility(View.GONE);
                iv_no.setVisibility(View.GONE);
                break;
            case "2":
                iv_open.setVisibility(View.GONE);
                iv_open_per.setVisibility(View.GONE);
                iv_open_company.setVisibility(View.VISIBLE);
                iv_no.setVisibility(View.GONE);
                break;
            case "3":
                iv_open.setVisibility(View.GONE);
                iv_open_per.setVisibility(View.GONE);
                iv_open_company.setVisibility(View.GONE);
                iv_no.setVisibility(View.VISIBLE);
                break;
        }
        all.setOnClickListener((View v) -> {
            // Each row posts its code (for example "2" for company), then moves the tick at once
            // without waiting for the reply. The reply reloads the page and refreshes open_type.
            airportModel.postAirOpenType("1", match_id, "0", CAirActivity.this);
            iv_open.setVisibility(View.VISIBLE);
            iv_open_per.setVisibility(View.GONE);
            iv_open_company.setVisibility(View.GONE);
            iv_no.setVisibility(View.GONE);
        });
        per.setOnClickListener((View v) -> {
            airportModel.postAirOpenType("1", match_id, "1", CAirActivity.this);
            iv_open.setVisibility(View.GONE);
            iv_open_per.setVisibility(View.VISIBLE);
            iv_open_company.setVisibility(View.GONE);
            iv_no.setVisibility(View.GONE);
        });
        company.setOnClickListener((View v) -> {
            airportModel.postAirOpenType("1", match_id, "2", CAirActivity.this);
            iv_open.setVisibility(View.GONE);
            iv_open_per.setVisibility(View.GONE);
            iv_open_company.setVisibility(View.VISIBLE);
            iv_no.setVisibility(View.GONE);
        });
        all_no.setOnClickListener((View v) -> {
            airportModel.postAirOpenType("1", match_id, "3", CAirActivity.this);
            iv_open.setVisibility(View.GONE);
            iv_open_per.setVisibility(View.GONE);
            iv_open_company.setVisibility(View.GONE);
            iv_no.setVisibility(View.VISIBLE);
        });
        pw.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha: 1.0 is fully opaque, and the popups use 0.3
        // to 0.8 while they are open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(String result) {
        initData();
        showToast(result);
    }

    @Override
    public void onShaeSuccess(ShareResult result) {
        // A non-empty integral_desc is shown in a dialog that must be closed by hand; otherwise
        // only a short toast appears.
        String integral_desc = result.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(integral_desc)) {
            new MaterialDialog.Builder(CAirActivity.this)
                    .content(integral_desc)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000"))
                    .show();
        } else {
            showToast("分享成功");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onLogine() {
        // NEW_TASK is needed when starting from the application context. Together with CLEAR_TASK
        // it leaves the login screen as the only activity in the new task.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onSuccessed(ReumecardResult result) {
        user = result.getData().getUser();
        data = result.getData();
        List<ReumecardResult.DataBean.MatchBean> match = result.getData().getMatch();
        educations = data.getEducations();
        work = data.getWork();
        works = data.getWorks();
        tvFuns.setText(data.getFuns_num());
        tvHx.setText(data.getLikes_num());
        open_type = data.getOpen_type();
        isMyself = data.isIs_myself();
        // Four known status strings each pick an icon; the empty string and any other value both
        // fall back to online_kong.
        switch (user.getOnline_status()) {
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
                break;
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;
        }
        String utype = SPUtils.getInstance(this).getValue("type", "");
        // quickApply shows only when the stored "type" is "2" and open_type is not "-1"; every
        // other combination hides it.
        if (utype.equals("2")) {
            if (data.getOpen_type().equals("-1")) {
                quickApply.setVisibility(View.GONE);
            } else {
                quickApply.setVisibility(View.VISIBLE);
            }
        } else {
            quickApply.setVisibility(View.GONE);
        }
        // A zero average hides the stars, the evaluate image and the number, and shows the
        // no-rating text instead. Any other value drives half-step stars.
        if (data.getAvg_score() != 0) {
            rtBar.setClickable(false);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText("" + data.getAvg_score());
            rtBar.setStar(data.getAvg_score());
            tvContant.setText("面试者评分");
        } else {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试者评分");
        }
        DrawableUtil.loadCircle(this, user.getHead_img(), reImgHead);
        DrawableUtil.loadCircle(this, user.getHead_img(), ivHead);
        // Names longer than 10 characters are cut in the title bar: a 12-character name shows its
        // first 10 plus "...". reTvName still shows the full name.
        if (user.getName().length() > 10) {
            tvHeadName.setText(user.getName().substring(0, 10) + "...");
        } else {
            tvHeadName.setText(user.getName());
        }
        reTvName.setText("" + user.getName());
        reTvAddress.setText("" + user.getCity());
        reTvTimeEdu.setText(user.getEducation() + " | 工作" + user.getWork_year() + "年 | " + user.getConstellation() + " | " + user.getAge() + "岁 |" + user.getSex());
        reTvIntroduceMyself.setText("" + user.getIntroduce_myself());
        reTvJob.setText("" + data.getJob_name());
        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        //爱好内容显示
        if (user.getHobby().length() != 0) {
            re_tv_hobby_content.setText(user.getHobby());
        } else {
            re_tv_hobby_content.setText("尚未填写");
        }
        reTvDut.setText("" + data.getIntroduce());

        if (educations.size() == 0) {
            eduNull.setVisibility(View.VISIBLE);
        } else {
            eduNull.setVisibility(View.GONE);
        }
        if (work.size() == 0) {
            workNull.setVisibility(View.VISIBLE);
        } else {
            workNull.setVisibility(View.GONE);
        }
        boolean is_collect = data.isIs_collect();
        // Visitors see collect (filled when is_collect is true), report and share icons. The owner
        // sees only the show-all icon, which onClick maps to the visibility popup.
        if (!isMyself) {
            if (is_collect) {
                DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 70, 70, imgRightTwo, 0);
            } else {
                DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 70, 70, imgRightTwo, 0);
            }
            DrawableUtil.toDrable(R.drawable.report_pg, 0, 0, 70, 70, imgRightThree, 0);
            DrawableUtil.toDrable(R.drawable.new_share_pg, 0, 0, 70, 70, imgRightFore, 0);
        } else {
            DrawableUtil.toDrable(R.drawable.show_all_pg, 0, 0, 50, 50, imgRightTwo, 0);
        }
        List<CoustomBean> list = new ArrayList<>();
        list.clear();
        // Each match entry becomes a CoustomBean from its name and child data.
        for (ReumecardResult.DataBean.MatchBean bean : match) {
            list.add(new CoustomBean(bean.getName(),bean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeCoustomAdapter coustomeAdapter = new ResumeCoustomAdapter();
        reRecyMatch.setAdapter(coustomeAdapter);
        coustomeAdapter.addList(list);

        reRecyEduback.setLayoutManager(new LinearLayoutManager(this));
        ReEducitonAdapter educitonAdapter = new ReEducitonAdapter(0);
        reRecyEduback.setAdapter(educitonAdapter);
        educitonAdapter.setNewData(educations);

        reRecyWorkEx.setLayoutManager(new LinearLayoutManager(this));
        ReWorkAdapter workAdapter = new ReWorkAdapter(0);
        reRecyWorkEx.setAdapter(workAdapter);
        workAdapter.setNewData(work);

        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reCoustomeAdapter = new ReCoustomeAdapter(this);
        reRecyPic.setAdapter(reCoustomeAdapter);
        openList.clear();
        hideList.clear();
        // More than four works fills both lists and shows the one isOpen selects; for example, 6
        // works gives hideList 4 and openList 6. Four or fewer go straight to setRealList, and
        // addmore is hidden.
        if (works.size() > 4) {
            for (int i = 0; i < works.size(); i++) {
                openList.add(works.get(i));
            }
            for (int i = 0; i < 4; i++) {
                hideList.add(works.get(i));
            }
            if (isOpen) {
                reCoustomeAdapter.setOpenList(openList);
            } else {
                reCoustomeAdapter.setHideList(hideList);
            }
        } else {
            reCoustomeAdapter.setRealList(works);
        }
        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);

        List<ReumecardResult.DataBean.WorksCours> works_course = data.getWorks_course();
        // The decoration of the previous load is removed before this load's is added, so the
        // spacing is applied once.
        if (reRecyVideo.getItemDecorationCount() > 0) reRecyVideo.removeItemDecorationAt(0);
        reRecyVideo.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        reRecyVideo.setHasFixedSize(true);
        reRecyVideo.setLayoutManager(new GridLayoutManager(this, 2));
        cWorksCourAdapter = new CWorksCourAdapter();
        cWorksCourAdapter.setWorksCours(works_course);
        reRecyVideo.setAdapter(cWorksCourAdapter);
        // Tapping a course opens its video detail page by course id.
        cWorksCourAdapter.setOnItemFun2(new OnItemFun2<ReumecardResult.DataBean.WorksCours, Integer>() {
            @Override
            public void click(ReumecardResult.DataBean.WorksCours worksCours, Integer integer) {
                Intent intent = new Intent(CAirActivity.this, VideoDetailActivity.class);
                intent.putExtra("video_id", worksCours.getCourse_id());
                startActivity(intent);
            }
        });
    }

    private PopupWindow reportpop;
    TextView tv_rotic, tv_adv, tv_sen, tv_infrin, tv_other, cancel;

    /**
     * Opens the report sheet at the bottom and dims the window to 0.5 until it is dismissed. Every
     * row's listener is this activity, so each choice is handled in onClick by its id.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater inflaterDl = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflaterDl.inflate(R.layout.report_pop, null);
        reportpop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // 设置背景透明
        reportpop.setBackgroundDrawable(new ColorDrawable(0x000000));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        reportpop.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
        });

        tv_rotic = layout.findViewById(R.id.tv_rotic);
        tv_adv = layout.findViewById(R.id.tv_adv);
        tv_sen = layout.findViewById(R.id.tv_sen);
        tv_infrin = layout.findViewById(R.id.tv_infrin);
        tv_other = layout.findViewById(R.id.tv_other);
        cancel = layout.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onSuccess(CompleteResult result) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile reloads each time the screen returns to the front, for example after an
        // editor screen closes.
        initData();
    }

    /**
     * tipType "1", "2" and "3" pick both the message and the editor that confirm opens. With any
     * other value no message is set and confirm only closes the dialog. Cancel instead opens the
     * portfolio for match_id with air "2" and closes this screen.
     */
    private void showDialog(String tipType) {
        CommonDialog commonDialog = new CommonDialog(CAirActivity.this);
        switch (tipType) {
            case "1":
                commonDialog.setMsg("您还没有添加学历，是否进行补充");
                break;
            case "2":
                commonDialog.setMsg("您还没有添加工作经历，是否进行补充");
                break;
            case "3":
                commonDialog.setMsg("您还没有添加作品，是否进行补充");
                break;
            default:
                break;
        }
        commonDialog.setOnConfirmListener(view -> {
            switch (tipType) {
                case "1":
                    startActivity(new Intent(CAirActivity.this, EducationEditActivity.class));
                    break;
                case "2":
                    startActivity(new Intent(CAirActivity.this, WorkExperienceActivity.class));
                    break;
                case "3":
                    startActivity(new Intent(CAirActivity.this, MyWorksActivity.class));
                    break;
            }
            commonDialog.dismiss();
        });
        commonDialog.setOnCancelListener((View.OnClickListener) view -> {
            Intent intent = new Intent(CAirActivity.this, AirPortfolioActivity.class);
            intent.putExtra("match_id", match_id);
            intent.putExtra("air", "2");
            startActivity(intent);
            finish();
            commonDialog.dismiss();
        });
        commonDialog.supplement();

    }

    private IntervieTagCBPresenter intervieTagCBPresenter;
    private PopupWindow avgPop;

    //面试评分
    private void gifpop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (inflater != null) {
            layout = inflater.inflate(R.layout.inviteview_tag_pop, null);
        }
        avgPop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        avgPop.setBackgroundDrawable(new ColorDrawable(0x000000));
        backgroundAlpha(0.3f);

        intervieTagCBPresenter.IntervieTagCPresenter(match_id, this);

        RecyclerView inviteviewPop = layout.findViewById(R.id.inviteview_pop_recy);
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        inviteviewPop.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        inviteviewPop.setAdapter(inviteCBTagAdapter);

        avgPop.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
        });
        avgPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSuccessbcTag(InteviewCBtagResult result) {
        cbtagResult = result.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    @Override
    public void onErrorbcTag(String msg) {

    }
}
