/*
 * Shows a company card screen. It reads identifiers and flags from the launching Intent, asks
 * MainPresenter for the card and IntervieTagCBPresenter for interview tags, and fills the injected
 * views when their callbacks arrive. initData runs again in every onResume, so the card is fetched
 * again after returning from the edit screens. The bottom match button routes on the air and auto
 * extras to MatchBSActivity, IerActivity or BConfirmApplicationActivity, and first prompts the
 * user to add works when the loaded works list is empty. Works show four at a time, with a toggle
 * that swaps the adapter between a short list and a full list.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.event.AirResEvent;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.adapter.BRAdapter;
import cn.solnevan.main.adapter.ReBCoustomeAdapter;
import cn.solnevan.main.adapter.ResumeBCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.event.BAutoEvent;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.my.activity.MyWorksActivity;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.search.activity.IerActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.utils.RatingBar;
import cn.solnevan.video.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for its own views and popup items, and as the view callback for
 * MainPresenter (CompanyCardView), a completeness check (CompleteView) and the tag presenter
 * (InterCBTagView).
 */
public class ResumeBardActivity extends BaseActivity implements View.OnClickListener, CompanyCardView, CompleteView, InterCBTagView {

    /**
     * The bound fields are package-private so that the generated ResumeBardActivity$$ViewInjector
     * can assign them. The id in each annotation must match the id that class looks up.
     */
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_head_name)
    TextView tvHeadName;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.ll_head_title)
    LinearLayout llHeadTitle;
    @InjectView(R.id.re_img_head)
    ImageView reImgHead;
    @InjectView(R.id.iv_level)
    ImageView ivLevel;
    @InjectView(R.id.rl_head)
    RelativeLayout rlHead;
    @InjectView(R.id.tv_place)
    TextView tvPlace;
    @InjectView(R.id.re_tv_name)
    AppCompatTextView reTvName;
    @InjectView(R.id.tv_label)
    TextView tvLabel;
    @InjectView(R.id.tv_funs)
    TextView tvFuns;
    @InjectView(R.id.tv_hx)
    TextView tvHx;
    @InjectView(R.id.tv_pass)
    TextView tvPass;
    @InjectView(R.id.ll_hx_funs)
    LinearLayout llHxFuns;
    @InjectView(R.id.re_tv_time_edu)
    AppCompatTextView reTvTimeEdu;
    @InjectView(R.id.re_tv_address)
    AppCompatTextView reTvAddress;
    @InjectView(R.id.tv_rt_num)
    TextView tvRtNum;
    @InjectView(R.id.rt_bar)
    RatingBar rtBar;
    @InjectView(R.id.tv_contant)
    TextView tvContant;
    @InjectView(R.id.ivg_evaluat)
    ImageView ivgEvaluat;
    @InjectView(R.id.rl_ratingbar)
    RelativeLayout rlRatingbar;
    @InjectView(R.id.eva_recy)
    RecyclerView evaRecy;
    @InjectView(R.id.re_tv_introduce_myself)
    AppCompatTextView reTvIntroduceMyself;
    @InjectView(R.id.iv_coll)
    ImageView ivColl;
    @InjectView(R.id.tv_coll)
    TextView tvColl;
    @InjectView(R.id.tv_look_portfolio)
    TextView tvLookPortfolio;
    @InjectView(R.id.tv13)
    TextView tv13;
    @InjectView(R.id.re_recy_video)
    RecyclerView reRecyVideo;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.no_video)
    TextView noVideo;
    @InjectView(R.id.re_recy_pic)
    RecyclerView reRecyPic;
    @InjectView(R.id.no_works)
    TextView noWorks;
    @InjectView(R.id.addmore)
    TextView addmore;
    @InjectView(R.id.re_tv_job)
    AppCompatTextView reTvJob;
    @InjectView(R.id.suitability)
    AppCompatTextView suitability;
    @InjectView(R.id.re_tv_keep)
    TextView reTvKeep;
    @InjectView(R.id.re_tv_del)
    TextView reTvDel;
    @InjectView(R.id.re_tv_read)
    TextView reTvRead;
    @InjectView(R.id.re_recy_match)
    MyRecyclerView reRecyMatch;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.re_tv_dut)
    AppCompatTextView reTvDut;
    @InjectView(R.id.re_img_left)
    ImageView reImgLeft;
    @InjectView(R.id.re_img_right)
    ImageView reImgRight;
    @InjectView(R.id.re_tv_match)
    TextView reTvMatch;
    @InjectView(R.id.re_rl_match)
    RelativeLayout reRlMatch;

    /**
     * These hold Intent extras read in initView. air, auto and is_per are compared with equals, so
     * the launching code has to supply them. pipeiid holds the match_id extra and, together with
     * jobname, headimg and nickname, builds the selected-job entry for the air 2 route.
     */
    private String id, is_per, jobname, headimg, nickname, pipeiid;

    private MainPresenter mainPresenter;
    /**
     * data is null until onGetCompanyCardInfo runs. The match button, avatar, portfolio and logo
     * cases in onClick check it first and show a retry toast.
     */
    private ResumeBardResult.DataBean data;
    private List<ResumeBardResult.DataBean.WorksBean> works;
    /**
     * openList holds every work and hideList the first four. Both are filled only when there are
     * more than four works, and isOpen records which of the two the adapter was last given.
     */
    private List<ResumeBardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    private boolean isOpen = false;
    private ReBCoustomeAdapter reBCoustomeAdapter;

    private BRAdapter brAdapter;
    private List<ResumeBardResult.DataBean.PhotoBean> photo;

    private String auto;
    private PopupWindow reportpop;

    private List<ResumeBardResult.DataBean.PhotoBean> showList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.PhotoBean> goneList = new ArrayList<>();
    private boolean isShow = false;

    /**
     * These views belong to the edit popup and are looked up again each time editpop inflates it.
     * Their ids are handled in the same onClick as the screen's own views.
     */
    private TextView upload_work, modify_per, modify_job_des, modify_key, cancel;
    private String air;
    private String assure_point;
    private String encourage_point;
    /**
     * cardIds goes to BConfirmApplicationActivity as card_ids. pipeiid is appended to it on each
     * press that takes the air 2 route, and selectedJobs is rebuilt with a single entry at the
     * same time.
     */
    private ArrayList<String> cardIds = new ArrayList<>();
    private ArrayList<GetMatchManDataResult.DataBean> selectedJobs;

    /**
     * Binds the injected fields. initView and the click handlers read these fields, so the binding
     * has to be in place before they run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_bard;
    }

    /**
     * Reads the launch extras, sets icons and labels, and attaches listeners. Every click lands in
     * onClick, where the case is chosen by view id. The tag grid gets an empty adapter here, and
     * onSuccessbcTag fills it later.
     */
    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        air = getIntent().getStringExtra("air");
        getIntent().getStringExtra("type_c");
        pipeiid = getIntent().getStringExtra("match_id");
        is_per = getIntent().getStringExtra("is_per");
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        auto = getIntent().getStringExtra("auto");
        mainPresenter = new MainPresenter();

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);

        imgRightTwo.setText("编辑");
        imgRightTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);

        // Nested scrolling and focus are turned off for the match list and the works list, so
        // these lists leave scrolling to their parent.
        reRecyMatch.setNestedScrollingEnabled(false);
        reRecyMatch.setFocusable(false);
        reRecyMatch.setFocusableInTouchMode(false);

        reRecyPic.setNestedScrollingEnabled(false);
        reRecyPic.setFocusable(false);
        reRecyPic.setFocusableInTouchMode(false);

        tvLookPortfolio.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        // iv_online is not an injected field, so it is found by id here. onGetCompanyCardInfo
        // later sets its status icon.
        iv_online = findViewById(R.id.iv_online);

        // The button label depends on the route. air 1 shows 完成 (done). Otherwise auto 1 shows
        // 快速匹配 (quick match) and any other value shows 确定选择 (confirm selection). auto is read only
        // when air is not 1.
        if (air.equals("1")) {
            reTvMatch.setText("完成");
        } else {
            if (auto.equals("1")) {
                reTvMatch.setText("快速匹配");
            } else {
                reTvMatch.setText("确定选择");
            }
        }

        addmore.setOnClickListener(this);
        reImgHead.setOnClickListener(this);
        // When is_per is 1 the match button is hidden, so neither the routing in onClick nor the
        // works dialog can be reached from this screen.
        if (is_per.equals("1")) {
            reRlMatch.setVisibility(View.GONE);
        } else {
            reRlMatch.setVisibility(View.VISIBLE);
        }

        ivgEvaluat.setOnClickListener(this);

        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);
    }

    /**
     * Sends both requests, and the results return through the callback methods below. Because
     * onResume also calls this method, each return to the screen sends both requests again and
     * creates a new IntervieTagCBPresenter.
     */
    @Override
    public void initData() {
        mainPresenter.getCompanyCardInfo(id, this);

        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagBPresenter(id, this);
    }

    /**
     * Handles clicks on the screen's views and on the popup items that editpop registers. Any
     * other id falls to the default case, which shows a retry toast.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                editpop();
                break;
            case R.id.re_rl_match:
                // AirResEvent is posted on every press, before the data and works checks, so
                // subscribers receive it even when the press ends in a toast or in the works
                // dialog.
                EventBus.getDefault().post(new AirResEvent());
                // Routing waits until the card has loaded; only a loaded but empty works list
                // prompts the user to add works.
                if (data == null) {
                    showToast("请稍后重试");
                    return;
                }
                if (works != null) {
                    if (works.size() == 0) {
                        showDialog("1");
                        return;
                    }
                }
                // Routes by air. With air 0 and auto 1 it opens MatchBSActivity, passing the logo
                // as cover and the company id as cid. With air 0 and any other auto it opens
                // IerActivity with show_type 1 and posts BAutoEvent carrying the card and the id.
                // air 2 goes to the confirm screen, and any other value just closes. Every route
                // finishes this activity.
                if (air.equals("0")) {
                    if (auto.equals("1")) {
                        intent = new Intent(this, MatchBSActivity.class);
                        intent.putExtra("cover", data.getLogo());
                        intent.putExtra("cid", id);
                        startActivity(intent);
                        finish();
                    } else {
                        intent = new Intent(this, IerActivity.class);
                        intent.putExtra("show_type", 1);
                        startActivity(intent);
                        EventBus.getDefault().post(new BAutoEvent(data, id));
                        finish();
                    }
                } else if (air.equals("2")) {
                    // Builds the confirmation payload. The match id goes into card_ids, and items
                    // holds one DataBean built from the launch extras plus the assure and
                    // encourage points copied from the loaded card.
                    cardIds.add(pipeiid);
                    selectedJobs = new ArrayList<>();
                    GetMatchManDataResult.DataBean bean = new GetMatchManDataResult.DataBean(pipeiid, nickname, headimg, jobname, encourage_point, assure_point);
                    selectedJobs.add(0, bean);
                    intent = new Intent(this, BConfirmApplicationActivity.class);
                    intent.putExtra("cid", id);
                    intent.putExtra("card_ids", cardIds);
                    intent.putExtra("items", selectedJobs);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_head:
                if (data == null) {
                    showToast("请稍后重试");
                    break;
                }
                Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                userIntent.putExtra("uid", data.getUid());
                userIntent.putExtra("type", "2");
                startActivity(userIntent);
                break;
            case R.id.tv_look_portfolio:
                if (data == null) {
                    showToast("请稍后重试");
                    break;
                }
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid", data.getUid());
                portfolioIntent.putExtra("user_type", "2");
                startActivity(portfolioIntent);
                break;
            // Toggles the works list. With 6 works, the collapsed state gives the adapter hideList
            // (works 0 to 3) and the expanded state gives it openList (all 6). Each time, the
            // adapter is reattached and the icon swapped to match. With four or fewer works the
            // button is hidden, so this case is not reached.
            case R.id.addmore:
                if (isOpen) {
                    reBCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reBCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
                } else {
                    reBCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reBCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide, 0, 0, 50, 50, addmore, 0);
                }
                break;
            case R.id.re_img_head:
                if (data == null) {
                    showToast("请稍后重试");
                    break;
                }
                // Opens the full-size logo. If the URL contains a dash, everything from the last
                // dash onward is cut, so a/b-c-d becomes a/b-c before it is given to ImagePreview
                // as its only image.
                String logo = data.getLogo();
                if (logo.contains("-"))
                    logo = logo.substring(0, logo.lastIndexOf("-"));
                ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImage(logo)
                        .start();
                break;
            // Each popup item below starts its screen, passing type 2 where one is used, and then
            // dismisses reportpop. editpop has already set reportpop by the time these ids can be
            // clicked.
            case R.id.upload_work:
                intent = new Intent(this, WorksRelaseActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("work", "0");
                startActivity(intent);
                reportpop.dismiss();
                break;
            case R.id.modify_per:
                startActivity(new Intent(this, EditCompanyActivity.class));
                reportpop.dismiss();
                break;
            case R.id.modify_job_des:
                intent = new Intent(this, ModifyDesActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("match_id", id);
                startActivity(intent);
                reportpop.dismiss();
                break;
            case R.id.modify_key:
                intent = new Intent(this, ModifyKeyActivity.class);
                // Reads the job category from the loaded card, so this item relies on
                // onGetCompanyCardInfo having run.
                intent.putExtra("job_cate_id", data.getJob_cate_id());
                intent.putExtra("type", "2");
                intent.putExtra("match_id", id);
                startActivity(intent);
                reportpop.dismiss();
                break;
            case R.id.cancel:
                reportpop.dismiss();
                break;
            default:
                showToast("请稍后重试");
        }
    }

    /**
     * Dims the window to half opacity and shows a full-width popup anchored at the bottom of the
     * decor view. The popup is focusable and closes on an outside touch. Its dismiss listener
     * restores full opacity, so every way of closing it, including the item clicks in onClick,
     * undoes the dimming. Each call inflates a new view and replaces reportpop.
     */
    private void editpop() {
        // 核心代码,将布局View和PopupWindow进行绑定
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.resume_modify_pop, null);
        }
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置允许在外点击消失
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        reportpop.setOnDismissListener(() -> backgroundAlpha(1));

        upload_work = view.findViewById(R.id.upload_work);
        modify_per = view.findViewById(R.id.modify_per);
        modify_job_des = view.findViewById(R.id.modify_job_des);
        modify_key = view.findViewById(R.id.modify_key);
        cancel = view.findViewById(R.id.cancel);

        upload_work.setOnClickListener(this);
        modify_per.setOnClickListener(this);
        modify_job_des.setOnClickListener(this);
        modify_key.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Changes the alpha of this activity's window attributes. editpop passes 0.5 to dim the
     * window, and the popup's dismiss listener passes 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches the card and the tags again each time the screen returns to the foreground, so the
     * card is reloaded after returning from the screens that the popup opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();

    }

    @Override
    public void onSuccess(CompleteResult result) {
        result.getData().isIs_complete();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * Sends the user to log in again. The Intent flags start the login screen in a new task and
     * clear the existing one, so back navigation cannot return to the screens behind it, and this
     * activity finishes.
     */
    @Override
    public void onLogine() {
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Fills the screen from the card result. Each call rebuilds the match, works and video lists
     * with new adapters. Because onResume fetches the card again, the works toggle returns to its
     * collapsed state after every return to the screen.
     */
    @Override
    public void onGetCompanyCardInfo(ResumeBardResult result) {
        data = result.getData();
        List<ResumeBardResult.DataBean.MatchBean> match = data.getMatch();
        works = data.getWorks();
        photo = data.getPhoto();

        DrawableUtil.loadCircle(this, data.getLogo(), reImgHead);
        DrawableUtil.loadCircle(this, data.getLogo(), ivHead);
        String online_status = data.getOnline_status();
        // Maps the status text to an icon: 在线 is online, 本周活跃 is active this week, 本月活跃 is active
        // this month and 刚刚活跃 is just active. Any other value, including empty, shows online_kong.
        switch (online_status) {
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
        // The header name is cut to ten characters plus an ellipsis. A 12-character name shows its
        // first 10 characters followed by "...", while reTvName still gets the full name.
        if (data.getCompany_name().length() > 10)
            tvHeadName.setText(data.getCompany_name().substring(0, 10) + "...");
        else
            tvHeadName.setText(data.getCompany_name());
        reTvName.setText(data.getCompany_name() + "");
        reTvAddress.setText(data.getArea_code() + "");
        // Joins the company type, size and founding year, so type X, size Y and year 2010 read "X
        // | Y | 成立2010年".
        reTvTimeEdu.setText(data.getCompany_type() + " | " + data.getCompanyt_size() + " | " + "成立" + data.getCompany_year() + "年");
        reTvIntroduceMyself.setText(data.getCompany_content() + "");
        reTvJob.setText(data.getJob_name() + "");
        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        reTvDut.setText(data.getIntroduce() + "");

        // These values are kept for the air 2 route, where they go into the selected-job entry.
        assure_point = data.getAssure_point();
        encourage_point = data.getEncourage_point();

        tvPass.setText(data.getPass_rate());

        List<CoustomBean> list = new ArrayList<>();

        list.clear();
        for (ResumeBardResult.DataBean.MatchBean bean : match) {
            list.add(new CoustomBean(bean.getName(), bean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeBCoustomAdapter adapter = new ResumeBCoustomAdapter();
        reRecyMatch.setAdapter(adapter);
        adapter.addList(list);

        // The new works adapter starts collapsed. Both lists are emptied and isOpen is reset
        // before they are refilled below, so repeated loads do not add duplicate works.
        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reBCoustomeAdapter = new ReBCoustomeAdapter(this);
        reRecyPic.setAdapter(reBCoustomeAdapter);
        openList.clear();
        hideList.clear();
        isOpen = false;
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        List<ResumeBardResult.DataBean.WorksCours> works_course = data.getWorks_course();

        // Video courses go into a two-column grid. Tapping one opens VideoDetailActivity with that
        // item's course id.
        brAdapter = new BRAdapter();
        brAdapter.setWorks_course(works_course);
        // This runs on every resume; add the spacing only once
        if (reRecyVideo.getItemDecorationCount() == 0) {
            reRecyVideo.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        }
        reRecyVideo.setLayoutManager(new GridLayoutManager(this, 2));
        reRecyVideo.setAdapter(brAdapter);
        brAdapter.setOnItemFun2(new OnItemFun2<ResumeBardResult.DataBean.WorksCours, Integer>() {
            @Override
            public void click(ResumeBardResult.DataBean.WorksCours worksCours, Integer integer) {
                Intent videoIntent = new Intent(ResumeBardActivity.this, VideoDetailActivity.class);
                videoIntent.putExtra("video_id", worksCours.getCourse_id());
                startActivity(videoIntent);
            }
        });

        // With more than four works, openList gets all of them and hideList the first four, and
        // the adapter starts with hideList. Four or fewer works go to the adapter as they are
        // through setRealList. With 5 works, for example, 4 show until addmore is tapped.
        if (works.size() > 4) {
            for (int i = 0, length = works.size(); i < length; i++) {
                openList.add(works.get(i));
            }
            for (int i = 0; i < 4; i++) {
                hideList.add(works.get(i));
            }
            reBCoustomeAdapter.setHideList(hideList);
        } else {
            reBCoustomeAdapter.setRealList(works);
        }
        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);
        // A nonzero average score shows a read-only rating in half steps, together with the
        // number. A zero score hides the bar and the number and shows 暂无面试评分 (no interview score
        // yet). The evaluate icon is hidden in both cases.
        if (data.getAvg_score() != 0) {
            rtBar.setClickable(false);// 设置是否可进行点击
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText(data.getAvg_score() + "");
            rtBar.setStar(data.getAvg_score());
            tvContant.setText("面试评分");
            ivgEvaluat.setVisibility(View.GONE);
        } else {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试评分");
        }
    }

    private ImageView iv_online;

    /**
     * Shows a prompt when the company has no works (type 1). For type 2 only the message differs,
     * and confirming just closes the dialog. Confirming type 1 opens MyWorksActivity and keeps
     * this screen open. Cancelling follows the same routing as the match button, so the user can
     * go on without adding works.
     */
    private void showDialog(final String type) {
        CommonDialog dialog = new CommonDialog(this);

        switch (type) {
            case "1":
                dialog.setMsg("您还没有添加公司作品，是否进行补充");
                break;
            case "2":
                dialog.setMsg("您还没有添加公司环境，是否进行补充");
                break;
        }
        dialog.setOnConfirmListener(v -> {
            switch (type) {
                case "1":
                    startActivity(new Intent(this, MyWorksActivity.class));
                    break;
            }
            dialog.dismiss();
        });

        dialog.setOnCancelListener((View.OnClickListener) v -> {
            if (air.equals("0")) {
                if (auto.equals("1")) {
                    Intent intent = new Intent(this, MatchBSActivity.class);
                    intent.putExtra("cover", data.getLogo());
                    intent.putExtra("cid", id);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, IerActivity.class);
                    intent.putExtra("show_type", 1);
                    startActivity(intent);
                    EventBus.getDefault().post(new BAutoEvent(data, id));
                    finish();
                }
            } else if (air.equals("2")) {
                cardIds.add(pipeiid);
                selectedJobs = new ArrayList<>();
                GetMatchManDataResult.DataBean bean = new GetMatchManDataResult.DataBean(pipeiid, nickname, headimg, jobname, encourage_point, assure_point);
                selectedJobs.add(0, bean);
                Intent intent = new Intent(this, BConfirmApplicationActivity.class);
                intent.putExtra("cid", id);
                intent.putExtra("card_ids", cardIds);
                intent.putExtra("items", selectedJobs);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            dialog.dismiss();
        });
        dialog.supplement();
    }

    private List<InteviewCBtagResult.DataBean> cbtagResult;
    private InviteCBTagAdapter inviteCBTagAdapter;
    private IntervieTagCBPresenter intervieTagCBPresenter;

    @Override
    public void onSuccessbcTag(InteviewCBtagResult result) {
        cbtagResult = result.getData();

        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    /**
     * Failures to load tags are ignored, and the grid keeps whatever it last showed.
     */
    @Override
    public void onErrorbcTag(String msg) {

    }
}
