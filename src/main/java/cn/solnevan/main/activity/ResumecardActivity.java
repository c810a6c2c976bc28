/*
 * Shows one applicant's resume card loaded from the server and lets the viewer either edit it or
 * carry it forward into a matching or job-application flow. Intent extras read in initView set the
 * mode: air picks the bottom button's label and where it leads, auto picks quick matching, and
 * is_per hides the button entirely. initData asks MainPresenter for the resume and
 * IntervieTagCBPresenter for interview tags, and their callbacks onSuccessed and onSuccessbcTag
 * fill the views and adapters. Because onResume calls initData again, the whole card is rebuilt on
 * each return, so onSuccessed must cope with running many times. onClick handles every tap,
 * including those in the edit popup built by edit().
 */
package cn.solnevan.main.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import cc.shinichi.library.ImagePreview;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.event.AirResEvent;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.adapter.CRAdapter;
import cn.solnevan.main.adapter.ReCoustomeAdapter;
import cn.solnevan.main.adapter.ReEducitonAdapter;
import cn.solnevan.main.adapter.ReWorkAdapter;
import cn.solnevan.main.adapter.ResumeCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.event.CAutoEvent;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.view.ReumeView;
import cn.solnevan.my.activity.EditprofileActivity;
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
 * Serves as the view for both presenters (ReumeView and InterCBTagView) and as the single click
 * listener for the page and its popup, dispatching on the view id.
 */
public class ResumecardActivity extends BaseActivity implements ReumeView, View.OnClickListener, InterCBTagView {

    // Views below are bound by ResumecardActivity$$ViewInjector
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
    TextView noVideo;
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

    /**
     * Card id taken from the "id" extra. It is the key for both fetches and is passed on as "cid".
     * It differs from pipeiid, which comes from the "match_id" extra.
     */
    private String match_id;
    /**
     * air, auto and is_per are compared with equals directly, so the launching screen must supply
     * all three extras. type holds the stored "type" preference, which is handed to the works
     * upload screen.
     */
    private String air, is_per,type;
    private ImageView iv_online;
    private MainPresenter mainPresenter;
    /**
     * Lists from the latest resume response. onClick reads them to decide whether to prompt for
     * missing education, work history or works before moving on.
     */
    private List<ReumecardResult.DataBean.EducationsBean> educations;
    private List<ReumecardResult.DataBean.WorkBean> work;
    private List<ReumecardResult.DataBean.WorksBean> works;
    private ReumecardResult.DataBean.UserBean user;
    private ReumecardResult.DataBean data;
    private TextView re_tv_hobby_content;
    private List<InteviewCBtagResult.DataBean> cbtagResult;
    private CRAdapter crAdapter;
    private IntervieTagCBPresenter intervieTagCBPresenter;
    private PopupWindow avgPop;
    private ReCoustomeAdapter reCoustomeAdapter;
    private InviteCBTagAdapter inviteCBTagAdapter;
    TextView upload_work, modify_per, modify_job_des, modify_key, cancel;
    private PopupWindow reportpop;
    /**
     * Rebuilt on each forward tap as a one-item list describing the job from the intent extras,
     * then passed on as the "items" extra.
     */
    private ArrayList<GetMatchJobDataResult.DataBean> selectedJobs;
    /**
     * openList holds every work and hideList only the first four. Both are filled only when there
     * are more than four works, and isOpen records which of the two the adapter currently shows.
     */
    private List<ReumecardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ReumecardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    private boolean isOpen = false;
    /**
     * A field, not a local, so each forward tap with air "2" appends pipeiid once more before the
     * activity finishes.
     */
    private ArrayList<String> cardIds = new ArrayList<>();
    /**
     * pipeiid starts as an empty string but is overwritten in initView with whatever the
     * "match_id" extra holds. The other strings describe the job card passed to the application
     * screen.
     */
    private String pipeiid = "", encourage_point, assure_point, jobname, headimg, nickname, auto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resumecard;
    }

    @Override
    public void initView() {
        // All extras are read first because the button label and visibility set below depend on
        // them.
        match_id = getIntent().getStringExtra("id");
        air = getIntent().getStringExtra("air");
        getIntent().getStringExtra("type_c");
        pipeiid = getIntent().getStringExtra("match_id");
        is_per = getIntent().getStringExtra("is_per");
        encourage_point = getIntent().getStringExtra("encourage_point");
        assure_point = getIntent().getStringExtra("assure_point");
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        auto = getIntent().getStringExtra("auto");
        mainPresenter = new MainPresenter();
        // iv_online and re_tv_hobby_content are looked up by hand because the injector does not
        // bind them.
        iv_online = findViewById(R.id.iv_online);
        re_tv_hobby_content = findViewById(R.id.re_tv_hobby_content);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgRightTwo.setText("编辑");
        imgRightTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);


        // Nested scrolling and focus are turned off on the inner lists so they neither scroll on
        // their own nor pull focus when their data is set.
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

        // Label rule: air "1" gives 完成. Otherwise auto "1" gives 快速匹配 and any other value gives
        // 确定选择. The click handler routes only on air "0" and "2", so with air "1" a tap closes the
        // page once the missing-section checks pass.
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
        type = SPUtils.getInstance(this).getValue("type", "");
        reImgHead.setOnClickListener(this);
        // is_per "1" hides the forward button, which leaves only viewing and editing.
        if (is_per.equals("1")) {
            reRlMatch.setVisibility(View.GONE);
        } else {
            reRlMatch.setVisibility(View.VISIBLE);
        }
        ivgEvaluat.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        // The tag grid uses three columns. Its data arrives later, in onSuccessbcTag.
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);
        ivHead.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both requests run on every call. Since onResume calls this method, returning from an
        // edit screen refetches the card and the tags.
        mainPresenter.getReume(match_id, this);
        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagCPresenter(match_id, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onSuccessed(ReumecardResult data_) {
        // user and the three list fields are replaced with each response, so onClick always checks
        // the latest data.
        data = data_.getData();
        user = data.getUser();
        data = data_.getData();
        List<ReumecardResult.DataBean.MatchBean> match = data_.getData().getMatch();
        educations = data.getEducations();
        work = data.getWork();
        works = data.getWorks();
        // Maps the server's activity label to an icon. An empty label and any unknown label both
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

        // A zero average means no interview has been scored, so the stars and the number are
        // hidden and only the placeholder text shows. Otherwise the stars move in half steps and
        // cannot be tapped.
        if (data.getAvg_score() != 0) {//有评分
            rtBar.setClickable(false);
            rtBar.setVisibility(View.VISIBLE);
            tvRtNum.setVisibility(View.VISIBLE);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText("" + data.getAvg_score());
            rtBar.setStar(data.getAvg_score());
            tvContant.setText("面试评分");
            ivgEvaluat.setVisibility(View.GONE);
        } else {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试评分");
        }
        DrawableUtil.loadCircle(this, user.getHead_img(), reImgHead);
        DrawableUtil.loadCircle(this, user.getHead_img(), ivHead);
        // The title bar name is capped at ten characters plus an ellipsis: a 12-character name
        // shows its first 10 followed by "...". The full name still goes to reTvName.
        if (user.getName().length() > 10) {
            tvHeadName.setText(user.getName().substring(0, 10) + "...");
        } else {
            tvHeadName.setText(user.getName());
        }
        reTvName.setText("" + user.getName());
        reTvAddress.setText("" + user.getCity());
        // Joins five user fields with " | ". For example, work_year 3 and age 25 produce the
        // segments 工作3年 and 25岁.
        reTvTimeEdu.setText(user.getEducation() + " | " + "工作" + user.getWork_year() + "年" + " | " + user.getConstellation()
                + " | " + user.getAge() + "岁" + " | " + user.getSex());
        reTvIntroduceMyself.setText("" + user.getIntroduce_myself());
        reTvJob.setText("" + data.getJob_name());

        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        // getHobby must not return null, since length is called on it. An empty hobby shows the
        // 尚未填写 placeholder.
        if (user.getHobby().length() != 0) {
            re_tv_hobby_content.setText(user.getHobby());
        } else {
            re_tv_hobby_content.setText("尚未填写");
        }
        reTvDut.setText("" + data.getIntroduce());
        // The empty-state labels show only when a list has no items. The adapters below are still
        // attached, with the empty list.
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
        List<CoustomBean> myMatchList = new ArrayList<>();
        myMatchList.clear();
        // Each match group becomes a CoustomBean of its name and child data for the match list.
        for (ReumecardResult.DataBean.MatchBean matchBean : match) {
            myMatchList.add(new CoustomBean(matchBean.getName(), matchBean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeCoustomAdapter resumeCoustomAdapter = new ResumeCoustomAdapter();
        reRecyMatch.setAdapter(resumeCoustomAdapter);
        resumeCoustomAdapter.addList(myMatchList);


        // New adapters are created on every response and replace those from any earlier load.
        reRecyEduback.setLayoutManager(new LinearLayoutManager(this));
        ReEducitonAdapter reEducitonAdapter= new ReEducitonAdapter(0);
        reRecyEduback.setAdapter(reEducitonAdapter);
        reEducitonAdapter.setNewData(educations);

        reRecyWorkEx.setLayoutManager(new LinearLayoutManager(this));
        ReWorkAdapter reWorkAdapter= new ReWorkAdapter(0);
        reRecyWorkEx.setAdapter(reWorkAdapter);
        reWorkAdapter.setNewData(work);

        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reCoustomeAdapter = new ReCoustomeAdapter(this);
        // Both lists are cleared before refilling because onSuccessed repeats on every resume.
        // Without this, the works would be appended again.
        openList.clear();
        hideList.clear();

        List<ReumecardResult.DataBean.WorksCours> course_data = data.getWorks_course();
        crAdapter = new CRAdapter();
        crAdapter.setList(course_data);
        // onSuccessed runs on every resume; add the spacing only once
        if (reRecyVideo.getItemDecorationCount() == 0) {
            reRecyVideo.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        }
        reRecyVideo.setLayoutManager(new GridLayoutManager(this, 2));
        reRecyVideo.setAdapter(crAdapter);
        // Tapping a course cell opens its video page and passes course_id as "video_id".
        crAdapter.setOnItemFun2(new OnItemFun2<ReumecardResult.DataBean.WorksCours, Integer>() {
            @Override
            public void click(ReumecardResult.DataBean.WorksCours worksCours, Integer poi) {
                Intent intent = new Intent(ResumecardActivity.this, VideoDetailActivity.class);
                intent.putExtra("video_id", worksCours.getCourse_id());
                startActivity(intent);
            }
        });

        // With more than four works, the adapter first gets the four-item hideList, and addmore
        // lets the user expand to openList. For 7 works, openList holds 7, hideList holds 4 and
        // addmore is visible. For 3 works, the full list goes in through setRealList and addmore
        // is hidden.
        if (works.size() > 4) {
            int size = works.size();
            for (int i = 0; i < size; i++) {
                openList.add(works.get(i));
            }
            for (int i = 0; i < 4; i++) {
                hideList.add(works.get(i));
            }
            reCoustomeAdapter.setHideList(hideList);
            isOpen = false;
            DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        } else {
            reCoustomeAdapter.setRealList(works);
        }
        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);
        reRecyPic.setAdapter(reCoustomeAdapter);

    }


    @Override
    public void onClick(View v) {
        // Handles the page buttons and the items of the edit popup, which edit() wires back to
        // this method.
        switch (v.getId()) {
            case R.id.re_rl_match://确定选择
                // The AirResEvent is posted before any check, so it goes out even when a
                // missing-section dialog stops the flow.
                EventBus.getDefault().post(new AirResEvent());
                // The checks run in order: education, then work history, then works. The first
                // empty one opens its prompt and returns. A null list skips its check instead of
                // prompting.
                if (educations != null && educations.size() == 0) {
                    showDialog("1");
                    return;
                } else if (work != null && work.size() == 0) {
                    showDialog("2");
                    return;
                } else if (works != null && works.size() == 0) {
                    showDialog("3");
                    return;
                } else if (air.equals("0")) {
                    if (data == null) {
                        showToast("请稍后重试");
                        return;
                    }
                    if (auto.equals("1")) {
                        Intent intent = new Intent(this, MatchCSActivity.class);
                        intent.putExtra("cover", data.getUser().getHead_img());
                        intent.putExtra("cid", match_id);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, IerActivity.class);
                        intent.putExtra("show_type", 1);
                        startActivity(intent);
                        EventBus.getDefault().post(new CAutoEvent(data, match_id));
                        finish();
                    }
                } else if (air.equals("2")) {//追加
                    cardIds.add(pipeiid);
                    selectedJobs = new ArrayList<>();
                    GetMatchJobDataResult.DataBean resp = new GetMatchJobDataResult.DataBean(pipeiid, nickname, headimg, jobname, encourage_point, assure_point);
                    selectedJobs.add(0, resp);
                    Intent intent = new Intent(this, ConfirmApplicationActivity.class);
                    intent.putExtra("cid", match_id);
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
                Intent intent = new Intent(this, OtherNewUserActivity.class);
                intent.putExtra("uid", data.getUser().getUid());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.re_img_head:
                if (user == null) {
                    showToast("请稍后重试");
                    break;
                }
                String head = "";
                // The preview drops everything from the last "-" onward, so a path such as
                // "x.jpg-small" is previewed as "x.jpg". Paths without "-" are used unchanged.
                if (user.getHead_img().contains("-")) {
                    head = user.getHead_img().substring(0, user.getHead_img().lastIndexOf("-"));
                } else {
                    head = user.getHead_img();
                }
                ImagePreview.getInstance().setContext(this).setIndex(0).setImage(head).start();
                break;
            case R.id.tv_look_portfolio:
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid", data.getUser().getUid());
                portfolioIntent.putExtra("user_type", "1");
                startActivity(portfolioIntent);
                break;
            // These popup cases use reportpop. Their views get this listener only inside edit(),
            // so reportpop is already set whenever they fire.
            case R.id.cancel://取消
                reportpop.dismiss();
                break;
            // Passes type "1" and the card id so the description editor works on this card.
            case R.id.modify_job_des://职位描述
                Intent descriptionIntent = new Intent(this, ModifyDesActivity.class);
                descriptionIntent.putExtra("type", "1");
                descriptionIntent.putExtra("match_id", match_id);
                startActivity(descriptionIntent);
                reportpop.dismiss();
                break;
            case R.id.modify_key://职位关键词
                Intent keywordIntent = new Intent(this, ModifyKeyActivity.class);
                keywordIntent.putExtra("job_cate_id", data.getJob_cate_id());
                keywordIntent.putExtra("type", "1");
                keywordIntent.putExtra("match_id", match_id);
                startActivity(keywordIntent);
                reportpop.dismiss();
                break;
            case R.id.modify_per://个人信息
                startActivity(new Intent(this, EditprofileActivity.class));
                reportpop.dismiss();
                break;
            case R.id.upload_work://作品信息
                Intent workIntent = new Intent(this, WorksRelaseActivity.class);
                workIntent.putExtra("type", type);
                workIntent.putExtra("work", "0");
                startActivity(workIntent);
                reportpop.dismiss();
                break;
            case R.id.img_right_two://修改简历
                edit();
                break;
            case R.id.addmore:
                // Switches between the four-item preview and the full works list. The adapter is
                // set again so the list redraws, and the arrow icon is swapped to match.
                if (isOpen) {
                    reCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
                } else {
                    reCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide, 0, 0, 50, 50, addmore, 0);
                }
                break;
            case R.id.img_cancel://关闭
                finish();
                break;
            default:
                // Any id not listed above falls through to a retry toast.
                showToast("请稍后重试");
                break;
        }
    }

    /**
     * Dims the window to half, then shows the edit menu from the bottom at full width. The dismiss
     * listener restores full brightness, so every way of closing the menu undoes the dim.
     */
    private void edit() {
        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;

        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.resume_modify_pop, null);
        }
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        reportpop = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        // 显示PopupWindow
        // 第一个参数：在那个控件上弹出
        // 第二个参数：弹出的popupwindow相对于指定控件的显示位置
        // 第三，四个参数：弹出位置的偏移量
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 设置PopupWindow消失监听器，消失时背景变亮
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));

        // The popup items are bound after the popup is shown and routed to onClick, where each one
        // starts its screen and then dismisses reportpop.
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
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of a single view. 1f is fully
        // opaque, and it is the value the popups restore on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        // Refetches on every resume, including the first, so the card also reflects changes made
        // in the edit screens.
        super.onResume();
        initData();
    }

    /**
     * type "1", "2" or "3" picks both the message and the screen that confirm opens: the education
     * editor, the work experience editor or the works list.
     */
    private void showDialog(String type) {
        CommonDialog commonDialog = new CommonDialog(this);
        switch (type) {
            case "1":
                commonDialog.setMsg("您还没有添加学历，是否进行补充");
                break;
            case "2":
                commonDialog.setMsg("您还没有添加工作经历，是否进行补充");
                break;
            case "3":
                commonDialog.setMsg("您还没有添加作品，是否进行补充");
                break;
        }
        commonDialog.setOnConfirmListener(view -> {
            switch (type) {
                case "1":
                    startActivity(new Intent(this, EducationEditActivity.class));
                    break;
                case "2":
                    startActivity(new Intent(this, WorkExperienceActivity.class));
                    break;
                case "3":
                    startActivity(new Intent(this, MyWorksActivity.class));
                    break;
            }
            commonDialog.dismiss();
        });
        // Cancel skips the remaining checks and continues the forward flow as the button would.
        // For example, with no education and air "2", cancelling goes straight to
        // ConfirmApplicationActivity even if works is also empty.
        commonDialog.setOnCancelListener((View.OnClickListener) v -> {
            if (air.equals("0")) {
                if (auto.equals("1")) {
                    Intent intent = new Intent(this, MatchCSActivity.class);
                    intent.putExtra("cover", data.getUser().getHead_img());
                    intent.putExtra("cid", match_id);
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(this, IerActivity.class));
                    EventBus.getDefault().post(new CAutoEvent(data, match_id));
                    finish();
                }
            } else if (air.equals("2")) {//追加
                cardIds.add(pipeiid);
                selectedJobs = new ArrayList<>();
                GetMatchJobDataResult.DataBean resp = new GetMatchJobDataResult.DataBean(pipeiid, nickname, headimg, jobname, encourage_point, assure_point);
                selectedJobs.add(0, resp);
                Intent intent = new Intent(this, ConfirmApplicationActivity.class);
                intent.putExtra("cid", match_id);
                intent.putExtra("card_ids", cardIds);
                intent.putExtra("items", selectedJobs);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            commonDialog.dismiss();
        });
        commonDialog.supplement();
    }

    private void gifpop() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.inviteview_tag_pop, null);
        }

        avgPop = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        avgPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backgroundAlpha((float) 0.3);
        RecyclerView interview_pop_recy = view.findViewById(R.id.inviteview_pop_recy);

        // 设置PopupWindow消失监听器，消失时背景变亮
        avgPop.setOnDismissListener(() -> backgroundAlpha(1f));

        avgPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSuccessbcTag(InteviewCBtagResult interviewCBtagResult) {
        cbtagResult = interviewCBtagResult.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    @Override
    public void onErrorbcTag(String errorMsg) {

    }
}
