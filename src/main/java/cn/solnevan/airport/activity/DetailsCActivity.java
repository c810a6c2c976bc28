/*
 * Shows one resume card, chosen by the "id" extra, and lets the viewer apply to it, favourite it
 * or open editors for its parts. initView reads the extras, creates the presenter and model and
 * wires the listeners. initData asks MainPresenter for the resume and IntervieTagCBPresenter for
 * evaluation tags, passing this activity as the callback. onSuccessed fills the page and stores
 * the resume parts that onClick later reads, and onSuccessbcTag fills the tag grid. Each onResume
 * and each onSuccess(String) calls initData again, so the page reloads after returning from the
 * editors it starts.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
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
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.activity.ConfirmApplicationActivity;
import cn.solnevan.main.activity.EducationEditActivity;
import cn.solnevan.main.activity.ModifyDesActivity;
import cn.solnevan.main.activity.ModifyKeyActivity;
import cn.solnevan.main.activity.WorkExperienceActivity;
import cn.solnevan.main.adapter.ReCoustomeAdapter;
import cn.solnevan.main.adapter.ReEducitonAdapter;
import cn.solnevan.main.adapter.ReWorkAdapter;
import cn.solnevan.main.adapter.ResumeCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.ReumeView;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.activity.MyWorksActivity;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the presenters and the model it passes itself to, and as the
 * single click handler for its own views and the edit popup's views.
 */
public class DetailsCActivity extends BaseActivity implements ReumeView, View.OnClickListener, CompleteView, EmptyView, InterCBTagView {

    /**
     * These fields are package-private because DetailsCActivity$$ViewInjector, in the same
     * package, assigns and clears them by name. Renaming one means renaming it there too.
     */
    TextView tvHeadName;
    TextView imgCancel;
    ImageView ivHead;
    RelativeLayout rlHead;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    LinearLayout llHeadTitle;
    ImageView ivLevel;
    TextView tvPlace;
    TextView tvLabel;
    TextView tvFuns;
    TextView tvHx;
    TextView tvPass;
    LinearLayout llHxFuns;
    TextView tvRtNum;
    RatingBar rtBar;
    TextView tvContant;
    ImageView ivgEvaluat;
    RelativeLayout rlRatingbar;
    RecyclerView evaRecy;
    ImageView ivColl;
    TextView tvColl;
    TextView tvthree;
    TextView tvLookPortfolio;
    TextView tv13;
    RecyclerView reRecyVideo;
    RecyclerView reRecyPic;
    TextView noWorks;
    ImageView reImgHead;
    AppCompatTextView reTvJob;
    AppCompatTextView reTvName;

    RelativeLayout quickApply;
    AppCompatTextView reTvTimeEdu;
    AppCompatTextView reTvAddress;
    TextView reTvKeep;
    TextView reTvDel;
    TextView reTvRead;
    MyRecyclerView reRecyMatch;
    TextView eduNull;
    MyRecyclerView reRecyEduback;
    TextView workNull;
    MyRecyclerView reRecyWorkEx;
    AppCompatTextView reTvHobby;
    AppCompatTextView reTvIntroduceMyself;
    AppCompatTextView reTvDut;
    RelativeLayout reRlMatch;
    TextView reTvMatch;
    ImageView reImgLeft;
    ImageView reImgRight;
    TextView tv;
    TextView tv1;
    TextView tv2;
    TextView addmore;
    /**
     * Not bound by the injector. initView looks it up by id, and onSuccessed sets its image from
     * the user's online status.
     */
    private ImageView iv_online;

    //投递
    private ArrayList<String> cardIds = new ArrayList<>();
    /**
     * The "card_ids" extra. Each apply path adds it to cardIds and uses it as the first argument
     * of the single job bean it builds.
     */
    private String stringExtra;
    private String jobname;
    private String headimg;
    private String nickname;
    private String encourage_point;
    private String assure_point;
    /**
     * Rebuilt on each apply with exactly one bean, made from the intent extras rather than the
     * loaded resume.
     */
    private ArrayList<GetMatchJobDataResult.DataBean> selectedJobs;
    private ReCoustomeAdapter reCoustomeAdapter;
    /**
     * The stored "type" preference, read in initView and passed on only to the upload-work screen.
     */
    private String type;
    /**
     * The "id" extra. It keys the resume load, the tag load, the favourite call and both modify
     * screens, and it is sent on as "cid" when applying.
     */
    private String match_id;
    private String yaoqingid;

    private List<InteviewCBtagResult.DataBean> cbtagResult;
    /**
     * work, educations, user, data and works stay null until the first onSuccessed, which replaces
     * them on each reload. onClick reads them when applying, when showing the head image and when
     * opening the user or portfolio screens.
     */
    private List<ReumecardResult.DataBean.WorkBean> work;
    private List<ReumecardResult.DataBean.EducationsBean> educations;
    private ReumecardResult.DataBean.UserBean user;
    private ReumecardResult.DataBean data;
    private List<ReumecardResult.DataBean.WorksBean> works;

    /**
     * Both lists are filled only when there are more than four works. openList then holds all of
     * them and hideList the first four.
     */
    private List<ReumecardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ReumecardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    /**
     * Tracks which list the adapter was last given. Each resume load resets the lists and this
     * flag together, so the first tap after a reload expands the list.
     */
    private boolean isOpen = false;

    /**
     * A new instance is made on each initData call.
     */
    private IntervieTagCBPresenter intervieTagCBPresenter;

    private InviteCBTagAdapter inviteCBTagAdapter;
    private TextView re_tv_hobby_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_c;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Read first because initData depends on it to load both the resume and the tags.
        match_id = getIntent().getStringExtra("id");
        getIntent().getStringExtra("open_type");

        iv_online = findViewById(R.id.iv_online);
        stringExtra = getIntent().getStringExtra("card_ids");
        // Not sent on: both apply paths send match_id as "cid".
        yaoqingid = getIntent().getStringExtra("cid");
        encourage_point = getIntent().getStringExtra("encourage_point");
        assure_point = getIntent().getStringExtra("assure_point");
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");

        // The presenter and model are created here, and initData and onClick use them. initView
        // therefore has to run before either of those.
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        re_tv_hobby_content = findViewById(R.id.re_tv_hobby_content);

        imgRightTwo.setText("编辑");
        imgRightTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);
        // These four lists are laid out inside the page, so they do not take part in nested
        // scrolling and cannot take focus. A child that takes focus can make a scrolling parent
        // jump to it.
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
        ivgEvaluat.setOnClickListener(this);
        type = SPUtils.getInstance(this).getValue("type", "");

        reTvMatch.setText("用它申请");
        tvLookPortfolio.setOnClickListener(this);
        ivHead.setOnClickListener(this);

        // The tag grid shows three tags per row. onSuccessbcTag later supplies its data.
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);

    }

    /**
     * Runs on every resume and after each onSuccess(String). Each run starts both loads again; the
     * resume result arrives in onSuccessed and the tags in onSuccessbcTag.
     */
    @Override
    public void initData() {
        mainPresenter.getReume(match_id, this);
        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagCPresenter(match_id, this);
    }

    /**
     * Handles the page's views and the edit popup's views in one switch. Ids that have a listener
     * but no case, such as img_right_three or ivg_evaluat, fall to the default toast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.modify_per://前往编辑个人信息
                startActivity(new Intent(this, EditprofileActivity.class));
                // These popup ids exist only in the view that edit() inflates, so reportpop has
                // been set whenever they fire. The popup is dismissed after the next screen is
                // started.
                reportpop.dismiss();
                break;
            case R.id.upload_work://前往上传作品
                Intent uploadWorkIntent = new Intent(this, WorksRelaseActivity.class);
                uploadWorkIntent.putExtra("type", type);
                uploadWorkIntent.putExtra("work", "0");
                startActivity(uploadWorkIntent);
                reportpop.dismiss();

                break;
            case R.id.modify_job_des://修改描述
                Intent modifyDesIntent = new Intent(this, ModifyDesActivity.class);
                modifyDesIntent.putExtra("type", "1");
                modifyDesIntent.putExtra("match_id", match_id);
                startActivity(modifyDesIntent);

                reportpop.dismiss();
                break;
            case R.id.modify_key://修改关键词
                Intent modifyKeyIntent = new Intent(this, ModifyKeyActivity.class);
                // Reads the job category from the last loaded resume, so it needs onSuccessed to
                // have run.
                modifyKeyIntent.putExtra("job_cate_id", data.getJob_cate_id());
                modifyKeyIntent.putExtra("type", "1");
                modifyKeyIntent.putExtra("match_id", match_id);
                startActivity(modifyKeyIntent);
                reportpop.dismiss();
                break;
            case R.id.re_img_head:
                // Drops everything from the last '-' onward before the full-screen preview. For
                // example, "a-b-c" becomes "a-b", and a path with no '-' is shown as it is.
                String string = user.getHead_img();
                if (string.contains("-")) {
                    string = string.substring(0, string.lastIndexOf("-"));
                }

                //点击头像以全屏幕显示
                ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImage(string)
                        .start();
                break;
            case R.id.tv_look_portfolio://查看个人作品
                Intent intent = new Intent(this, OteherPortfolioActivity.class);
                intent.putExtra("uid", data.getUser().getUid());
                intent.putExtra("user_type", "1");
                startActivity(intent);
                break;
            case R.id.iv_head://查看用户信息
                Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                userIntent.putExtra("uid", data.getUser().getUid());
                userIntent.putExtra("type", "1");
                startActivity(userIntent);
                break;
            case R.id.addmore://显示所有作品
                // Reassigning the adapter makes the list rebind from scratch with the list just
                // given to it. With 6 works, collapsed shows the 4 in hideList and expanded shows
                // all 6 in openList.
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
            case R.id.img_right_one://收藏
                // The first argument is passed as is, and this activity receives the result.
                airportModel.like("1", match_id, this);
                break;
            case R.id.img_right_two://编辑
                edit();
                break;
            case R.id.cancel://取消修改
                reportpop.dismiss();
                break;
            case R.id.re_rl_match://投递
                // Checks run in this order: education, work, works. The first empty one opens the
                // prompt and stops the apply. A null educations, work or works skips its check.
                if (educations != null && educations.size() == 0) {//没有教育背景
                    showDialog("1");
                    return;
                }
                if (work != null) {
                    if (work.size() == 0) {//没有工作经验
                        showDialog("2");
                        return;
                    }
                }
                if (works != null) {
                    if (works.size() == 0) {//没有作品
                        showDialog("3");
                        return;
                    }
                }

                {
                    // cardIds is never cleared here. Both apply paths add stringExtra and then
                    // finish the screen, so normally it carries one id.
                    cardIds.add(stringExtra);
                    selectedJobs = new ArrayList<>();

                    // Bean fields come from the intent extras read in initView. A missing extra
                    // arrives as null.
                    GetMatchJobDataResult.DataBean bean = new GetMatchJobDataResult.DataBean(stringExtra, nickname, headimg, jobname, encourage_point, assure_point);
                    selectedJobs.add(0, bean);
                    Intent confirmIntent = new Intent(this, ConfirmApplicationActivity.class);
                    confirmIntent.putExtra("cid", match_id);
                    confirmIntent.putExtra("card_ids", cardIds);
                    confirmIntent.putExtra("items", selectedJobs);
                    startActivity(confirmIntent);
                    finish(); //结束当前页面
                }
                break;
            // Also reached by any id with a listener that this switch does not name.
            default:
                showToast("请稍后重试");
                break;
        }
    }

    private PopupWindow reportpop;
    private MainPresenter mainPresenter;
    private AirportModel airportModel;

    /**
     * Dims the window to half, inflates a new popup on each call and shows it at the bottom.
     * Dismissing it restores full opacity. The popup's five views send clicks to onClick, where
     * the modify, upload and cancel cases dismiss it.
     */
    private void edit() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View reportView = null;
        if (inflater != null) {
            reportView = inflater.inflate(R.layout.resume_modify_pop, null);
        }
        // Full width and content height. The true argument makes it focusable, so touches outside
        // and the back key can dismiss it.
        reportpop = new PopupWindow(reportView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);// 设置菜单显示的位置

        reportpop.setOnDismissListener(() -> backgroundAlpha(1.0f));

        upload_work = reportView.findViewById(R.id.upload_work);
        modify_per = reportView.findViewById(R.id.modify_per);
        modify_job_des = reportView.findViewById(R.id.modify_job_des);
        modify_key = reportView.findViewById(R.id.modify_key);
        cancel = reportView.findViewById(R.id.cancel);

        upload_work.setOnClickListener(this);
        modify_per.setOnClickListener(this);
        modify_job_des.setOnClickListener(this);
        modify_key.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    /**
     * Reassigned on each edit() call to the views of the newly inflated popup.
     */
    TextView upload_work;
    TextView modify_per;
    TextView modify_job_des;
    TextView modify_key;
    TextView cancel;

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        this.getWindow().setAttributes(lp);
    }


    /**
     * Reloads the page first, so any change the server reported, such as a favourite, shows, and
     * then toasts the server's message.
     */
    @Override
    public void onSuccess(String data) {
        initData();
        showToast(data);
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * Starts LoginActivity as the root of a cleared task. FLAG_ACTIVITY_CLEAR_TASK takes effect
     * only together with FLAG_ACTIVITY_NEW_TASK, so both are set. This screen is then finished as
     * well.
     */
    @Override
    public void onLogine() {
        Intent loginIntent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Stores the resume parts before filling views, so onClick sees the latest data. Each list is
     * given a new adapter on every reload.
     */
    @Override
    public void onSuccessed(ReumecardResult data) {
        user = data.getData().getUser();
        this.data = data.getData();
        List<ReumecardResult.DataBean.MatchBean> match = data.getData().getMatch();
        educations = this.data.getEducations();
        work = this.data.getWork();
        works = this.data.getWorks();

        // Chooses the status icon by exact text. The empty string and any other value both get
        // online_kong.
        String online_status = user.getOnline_status();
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

        // A score of 0 means there are no evaluations: the bar, the evaluate icon and the number
        // are hidden, and the label changes. Otherwise the stars are drawn at half steps, and the
        // bar is not clickable.
        if (this.data.getAvg_score() != 0) {
            rtBar.setClickable(false);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText("" + this.data.getAvg_score());
            rtBar.setStar(this.data.getAvg_score());
            tvContant.setText("面试评价");
        } else {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试评价");

        }

        DrawableUtil.loadCircle(this, user.getHead_img(), reImgHead);
        DrawableUtil.loadCircle(this, user.getHead_img(), ivHead);
        // Keeps the title short. A 12-character name shows its first 10 characters followed by
        // "...", and a name of 10 characters or fewer shows in full.
        if (user.getName().length() > 10) {
            tvHeadName.setText(user.getName().substring(0, 10) + "...");
        } else {
            tvHeadName.setText("" + user.getName());
        }
        reTvName.setText("" + user.getName());
        reTvAddress.setText("" + user.getCity());

        // Joins five user fields with " | ". For example, work year 3 and age 25 give "… | 工作3年 |
        // … | 25岁 | …".
        reTvTimeEdu.setText(user.getEducation() + " | 工作" + user.getWork_year() + "年 | " +
                user.getConstellation() + " | " + user.getAge() + "岁 | " + user.getSex());

        reTvIntroduceMyself.setText("" + user.getIntroduce_myself());

        reTvJob.setText("" + this.data.getJob_name());
        reTvKeep.setText(this.data.getCollect_num() + "收藏");
        reTvDel.setText(this.data.getSend_num() + "投递");
        reTvRead.setText(this.data.getBrowse_num() + "阅读");
        //兴趣爱好

        if (user.getHobby().length() != 0) {
            re_tv_hobby_content.setText(user.getHobby());
        } else {
            re_tv_hobby_content.setText("尚未填写");
        }

        reTvDut.setText("" + this.data.getIntroduce());

        // work is checked for null as well as empty. educations is checked only for size.
        if (work == null || work.size() == 0) {
            workNull.setVisibility(View.VISIBLE);
        } else {
            workNull.setVisibility(View.GONE);
        }
        if (educations.size() == 0) {
            eduNull.setVisibility(View.VISIBLE);
        } else {
            eduNull.setVisibility(View.GONE);
        }

        // Builds one CoustomBean from each match entry's name and sub-data, in server order.
        List<CoustomBean> beans = new ArrayList<CoustomBean>();
        beans.clear();
        for (ReumecardResult.DataBean.MatchBean bean : match) {
            beans.add(new CoustomBean(bean.getName(), bean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeCoustomAdapter coustomAdapter = new ResumeCoustomAdapter();
        reRecyMatch.setAdapter(coustomAdapter);
        coustomAdapter.addList(beans);

        reRecyEduback.setLayoutManager(new LinearLayoutManager(this));
        ReEducitonAdapter reEducitonAdapter = new ReEducitonAdapter(0);
        reRecyEduback.setAdapter(reEducitonAdapter);
        reEducitonAdapter.setNewData(educations);

        reRecyWorkEx.setLayoutManager(new LinearLayoutManager(this));
        ReWorkAdapter reWorkAdapter = new ReWorkAdapter(0);
        reRecyWorkEx.setAdapter(reWorkAdapter);
        reWorkAdapter.setNewData(work);

        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter on every load. The addmore case acts on this field, so it always toggles
        // the current adapter.
        reCoustomeAdapter = new ReCoustomeAdapter(this);
        reRecyPic.setAdapter(reCoustomeAdapter);

        // Resets the expand state to match the fresh adapter. Without this, lists and a flag left
        // from an earlier load would be mixed with new works.
        openList.clear();
        hideList.clear();
        isOpen = false;
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        // With more than four works, the adapter starts collapsed on the first four. With four or
        // fewer, the whole list is shown and addmore stays hidden.
        if (works.size() > 4) {
            int size = works.size();
            for (int k = 0; k < size; k++) {
                openList.add(works.get(k));
            }

            for (int b = 0; b < 4; b++) {
                hideList.add(works.get(b));
            }
            reCoustomeAdapter.setHideList(hideList);
        } else {
            reCoustomeAdapter.setRealList(works);
        }

        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);
    }

    private PopupWindow pw;

    private void gifpop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = null;
        if (inflater != null) {
            popupView = inflater.inflate(R.layout.inviteview_tag_pop, null);
        }

        avgPop = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        avgPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        this.backgroundAlpha(0.3f);

        RecyclerView inviteview_pop_recy;
        inviteview_pop_recy = popupView.findViewById(R.id.inviteview_pop_recy);


        avgPop.setOnDismissListener(() -> backgroundAlpha(1f));
        // 显示window
        avgPop.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    private PopupWindow avgPop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the same views again; BaseActivity.onCreate already bound them before initView.
        ButterKnife.inject(this);
    }

    /**
     * The parameter type shadows the field of the same name, so both switches test this dialog
     * code ("1" education, "2" work, "3" works), not the stored user type. Any other code leaves
     * the message unset, and its confirm only dismisses the dialog.
     */
    private void showDialog(String type) {
        //弹出窗口提示
        CommonDialog dialog = new CommonDialog(this);
        switch (type) {
            case "1":
                dialog.setMsg("您还没有添加学历，是否进行补充");
                break;
            case "2":
                dialog.setMsg("您还没有添加工作经历，是否进行补充");
                break;
            case "3":
                dialog.setMsg("您还没有添加作品，是否进行补充");
                break;
        }

        // Opens the editor for the missing section with no extras. This screen stays open, and
        // onResume reloads it on return.
        dialog.setOnConfirmListener(view -> {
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
            dialog.dismiss();
        });

        // The cast fixes the lambda's target type. Cancelling does not stop the apply: it goes
        // ahead to the confirm screen exactly as if nothing were missing.
        dialog.setOnCancelListener((View.OnClickListener) view -> {
            // This path sends match_id as "cid", as the direct path does.
            cardIds.add(stringExtra);
            selectedJobs = new ArrayList<>();

            GetMatchJobDataResult.DataBean bean = new GetMatchJobDataResult.DataBean(stringExtra, nickname, headimg, jobname, encourage_point, assure_point);
            selectedJobs.add(0, bean);
            Intent confirmIntent = new Intent(this, ConfirmApplicationActivity.class);
            confirmIntent.putExtra("card_ids", cardIds);
            confirmIntent.putExtra("cid", match_id);
            confirmIntent.putExtra("items", selectedJobs);
            startActivity(confirmIntent);
            finish(); //结束当前页面
            dialog.dismiss();
        });

        dialog.supplement();
    }

    /**
     * Reloads the resume and tags each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * The result is ignored.
     */
    @Override
    public void onSuccess(CompleteResult result) {

    }

    /**
     * Replaces the grid's contents with the tags from this result.
     */
    @Override
    public void onSuccessbcTag(InteviewCBtagResult result) {
        cbtagResult = result.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    /**
     * Errors are ignored, so the grid keeps whatever it showed before.
     */
    @Override
    public void onErrorbcTag(String error) {

    }
}
