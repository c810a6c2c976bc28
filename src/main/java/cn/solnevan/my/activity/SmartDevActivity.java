/*
 * Runs a chat-style wizard that sets up automatic matching: each answered step types the next
 * prompt out letter by letter and then reveals the row for the next choice. The steps go start
 * date, end date, count and match degree; the match degree comes back from SuitabilityFragment
 * over EventBus into pl. A final tap on the arrangement row asks for match info, adds the auto
 * match, saves its id, requests the auto count and opens IntermediateActivity. Presenter and model
 * replies return through the view callbacks this activity implements. The stored "type" value
 * picks the wording and which profile-complete check gates the wizard.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.IntermediateActivity;
import cn.solnevan.main.event.SuitabilityEvent;
import cn.solnevan.main.fragment.SuitabilityFragment;
import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.presenter.AutoMatchPresenter;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.AutoMatchNumResult;
import cn.solnevan.main.result.BAddMatchAutoResult;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetMatchAutoResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.view.AutoNumView;
import cn.solnevan.main.view.BAddMatchAutoView;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.main.view.GetMatchAutoInfoView;
import cn.solnevan.main.view.ReceivePointView;
import cn.solnevan.search.activity.AirSearchActivity;
import cn.solnevan.search.activity.IerActivity;
import cn.solnevan.search.adapter.PerAndComAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.PerAndComResult;
import cn.solnevan.search.view.PerAndComView;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the callback for every view interface it implements: each presenter or model
 * call below passes SmartDevActivity.this, and the matching success or error method receives the
 * reply.
 */
public class SmartDevActivity extends BaseActivity implements View.OnClickListener,
        BAddMatchAutoView, ReceivePointView, GetMatchAutoInfoView, CompleteView, CompleteViewB, PerAndComView, AutoNumView  {
    private RelativeLayout mRlCancel;
    private ImageView mEyes;
    private ImageView mImgRest;
    private LinearLayout mLlAll;
    private EditText mAllEdt;
    private ImageView mImgSearch;
    private RecyclerView mRyTj;
    private ScrollView mScroll;
    private TextView mTitleOne;
    private TextView mHelpMeInterview;
    private TextView mTitleTalent;
    private RelativeLayout mRlSetPosition;
    private ImageView mImgSetPosition;
    private TextView mSetPosition;
    private TextView mTitleTime;
    private RelativeLayout mRlSetTime;
    private ImageView mImgSetStartTime;
    private TextView mSetStartTime;
    private TextView mTitleEndTime;
    private RelativeLayout mRlEndTime;
    private ImageView mImgSetEndTime;
    private TextView mSetEndTime;
    private TextView mTitlePersonNum;
    private RelativeLayout mRlPersonNum;
    private ImageView mImgSetPersonNum;
    private TextView mSetPersonNum;
    private TextView mTitleMatch;
    private RelativeLayout mRlSetMatch;
    private ImageView mImgSetMatch;
    private TextView mSetMatch;
    private TextView mTitleArrangement;
    private RelativeLayout mRlSetArrangement;
    private ImageView mImgSetArrangement;
    private TextView mSetArrangement;
    /**
     * Starts as "-1" but initView replaces it with the stored "type" value, or "" when none is
     * stored. Some code tests for "1" and other code tests for "2", so any other value takes the
     * else branch of both.
     */
    private String type = "-1";
    /**
     * text, time, length and typingView are shared by the typing animation: TiaoZi fills them and
     * startTv hands their current values to the thread chain, so a new TiaoZi call does not change
     * what a chain that is still running reads.
     */
    private String text;
    private long time;
    private int length;
    private int nextCharIndex;
    /**
     * Never changed, so every animation starts at index 0, an empty label; the startTv parameter
     * of the same name shadows it.
     */
    private int charIndex = 0;
    private TextView typingView;
    /**
     * Raised by each TiaoZi call; a thread chain started for an older value stops and shows
     * nothing more.
     */
    private volatile int typingRun;
    /**
     * Replaced by each setTv call; only the last handler created receives the message sent when
     * typing ends.
     */
    private Handler handler;
    private IerActivity ierActivity;
    private MainModel mainModel;
    private SearchModel searchModel;
    private PerAndComAdapter perAndComAdapter;
    private BAddMatchAutoResult.DataBean baddMatchAutodata;
    private AutoMatchPresenter autoMatchPresenter;
    /**
     * Set by pl from the SuitabilityEvent and stays null until the match step is done; sent later
     * to BAddMatchAuto.
     */
    private String matchDegree;
    private String Work_name;
    private String name;
    private String headimg;
    private String match_id;
    /**
     * The raw count string from the count picker, without the 人 or 家 suffix shown on screen.
     */
    private String people_num;
    private CompletePerenter completePerenter;
    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;
    /**
     * Both flags are false until a complete or bcomplete reply arrives, so a tap before that opens
     * the fill-in dialog instead of starting the wizard.
     */
    private boolean is_complete=false;
    private boolean is_completeb=false;
    private Double encourage_point;//鼓励金
    private Double assure_point;//心意金
    private Double money;
    private int matchFlag;
    private String typeModel;
    private String auto;
    private int autoNum=0;
    /**
     * All zero until a date is picked. The end-date check compares against the Start values, so
     * when no start date has been picked every end date passes.
     */
    int StartYear,StartMonth,StartDay,EndYear,EndMonth,EndDay;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_dev;
    }

    //文字动画
    public void TiaoZi(TextView textView, String str, long time) {
        typingView = textView;
        this.text = str;
        this.time = time;
        length = str.length();
        typingRun++;
        startTv(charIndex);
    }

    private void gotosearch() {
        // The typed text goes along as the keyword; searchtype is 2 when type is "1" and 1
        // otherwise.
        Intent intent = new Intent(SmartDevActivity.this, AirSearchActivity.class);
        intent.putExtra("search_keyword", mAllEdt.getText().toString());
        if (type.equals("1")) {
            intent.putExtra("searchtype", 2);
        } else {
            intent.putExtra("searchtype", 1);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. pl only receives events between these two
        // calls, and without the unregister EventBus would keep holding the finished activity.
        EventBus.getDefault().register(this);
        setStatusBarColor();
        initView();
    }

    @Override
    protected void initView() {
        mRlCancel = findViewById(R.id.rl_cancel);
        mEyes = findViewById(R.id.eyes);
        mImgRest = findViewById(R.id.img_rest);
        mLlAll = findViewById(R.id.ll_all);
        mAllEdt = findViewById(R.id.all_edt);
        mImgSearch = findViewById(R.id.img_search);
        mRyTj = findViewById(R.id.ry_tj);
        mScroll = findViewById(R.id.scroll);
        mTitleOne = findViewById(R.id.titleOne);
        mHelpMeInterview = findViewById(R.id.help_me_interview);
        mTitleTalent = findViewById(R.id.title_talent);
        mRlSetPosition = findViewById(R.id.rl_set_position);
        mImgSetPosition = findViewById(R.id.img_set_position);
        mSetPosition = findViewById(R.id.set_position);
        mTitleTime = findViewById(R.id.title_time);
        mRlSetTime = findViewById(R.id.rl_set_time);
        mImgSetStartTime = findViewById(R.id.img_set_start_time);
        mSetStartTime = findViewById(R.id.set_start_time);
        mTitleEndTime = findViewById(R.id.title_end_time);
        mRlEndTime = findViewById(R.id.rl_end_time);
        mImgSetEndTime = findViewById(R.id.img_set_end_time);
        mSetEndTime = findViewById(R.id.set_end_time);
        mTitlePersonNum = findViewById(R.id.title_person_num);
        mRlPersonNum = findViewById(R.id.rl_person_num);
        mImgSetPersonNum = findViewById(R.id.img_set_person_num);
        mSetPersonNum = findViewById(R.id.set_person_num);
        mTitleMatch = findViewById(R.id.title_match);
        mRlSetMatch = findViewById(R.id.rl_set_match);
        mImgSetMatch = findViewById(R.id.img_set_match);
        mSetMatch = findViewById(R.id.set_match);
        mTitleArrangement = findViewById(R.id.title_arrangement);
        mRlSetArrangement = findViewById(R.id.rl_set_arrangement);
        mImgSetArrangement = findViewById(R.id.img_set_arrangement);
        mSetArrangement = findViewById(R.id.set_arrangement);

        mImgRest.setOnClickListener(this);
        mHelpMeInterview.setOnClickListener(this);
        mSetStartTime.setOnClickListener(this);
        mSetEndTime.setOnClickListener(this);
        mSetPersonNum.setOnClickListener(this);
        mSetArrangement.setOnClickListener(this);
        mSetMatch.setOnClickListener(this);
        mSetPosition.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
        mRlCancel.setOnClickListener(this);
        mLlAll.setOnClickListener(this);
        // The "wait" drawable marks each step that is not yet answered; each icon is hidden once
        // its step is done.
        eyesVis(R.drawable.opt_icon, mEyes);
        eyesVis(R.drawable.wait, mImgSetStartTime);
        eyesVis(R.drawable.wait, mImgSetEndTime);
        eyesVis(R.drawable.wait, mImgSetArrangement);
        eyesVis(R.drawable.wait, mImgSetPersonNum);
        eyesVis(R.drawable.wait, mImgSetMatch);
        eyesVis(R.drawable.wait, mImgSetPosition);
        // Both branches read the same name, position, head image and match id extras; match_id is
        // sent later with getMatchAutoInfo and BAddMatchAuto.
        type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        if (type.equals("1")) {
            mTitleTalent.setText("已为您，默认选中当前简历");
            name = getIntent().getStringExtra("name");
            Work_name = getIntent().getStringExtra("Work_name");
            headimg = getIntent().getStringExtra("headimg");
            match_id = getIntent().getStringExtra("match_id");
            mSetPosition.setText(Work_name);
        } else {
            mTitleTalent.setText("已为您，默认选中当前档案");
            name = getIntent().getStringExtra("name");
            Work_name = getIntent().getStringExtra("Work_name");
            headimg = getIntent().getStringExtra("headimg");
            match_id = getIntent().getStringExtra("match_id");
            // Only this branch reads the point extras. Double.valueOf throws if either extra is
            // missing or is not a number, so callers must supply both as numeric strings when type
            // is not "1".
            encourage_point=Double.valueOf(getIntent().getStringExtra("encourage_point"));
            assure_point=Double.valueOf(getIntent().getStringExtra("assure_point"));
            mSetPosition.setText(Work_name);
        }
    }

    @Override
    protected void initData() {
        // completePerenter is created here and used again in onResume, so initData must run before
        // the first onResume. The two profile checks answer through onSuccess and onBSuccess.
        autoMatchPresenter = new AutoMatchPresenter();
        modifyIntervStatusPerenter = new ModifyIntervStatusPerenter();
        completePerenter = new CompletePerenter();
        searchModel = new SearchModel();
        completePerenter.complete("1", SmartDevActivity.this);
        completePerenter.bcomplete("2",SmartDevActivity.this);

        // The reply arrives in onPersuccess, which fills the horizontal list.
        searchModel.perandcom(SmartDevActivity.this);
        mainModel = new MainModel();
    }

    //设置状态栏颜色
    public void setStatusBarColor() {

        // The colour applies from LOLLIPOP (API 21), where the call first exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.setStatusBarColor(Color.parseColor("#FEF470"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_me_interview:
                // For type "1" the wizard is gated by is_complete and the dialog leads to
                // EditprofileActivity. Otherwise it is gated by is_completeb and the dialog leads
                // to EditCompanyActivity.
                if (type.equals("1")) {
                    if (is_complete) {
                        startfirst();
                    } else {
                        initDialog();
                    }
                } else {
                    if (is_completeb) {
                        startfirst();
                    } else {
                        initDialogb();
                    }
                }
                break;
            case R.id.img_rest:
                restAll();
                break;
            case R.id.img_search:
                gotosearch();
                break;
            case R.id.ll_all:
                gotosearch();
                break;
            case R.id.rl_cancel:
                finish();
                break;
            //开始自动匹配
            case R.id.set_arrangement:
                // Relies on the earlier steps: typeModel stays null until pl runs and people_num
                // stays null until a count is picked. The reply goes to onSuccAutoInfo, which
                // chains into BAddMatchAuto.
                autoMatchPresenter.getMatchAutoInfo(match_id, typeModel, people_num, SmartDevActivity.this);
                break;
            case R.id.set_end_time:
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date parts are parsed to ints so that the comparisons below are
                        // numeric rather than string order.
                        EndYear= Integer.parseInt(DateUtils.dateToYearString(date));
                        EndMonth= Integer.parseInt(DateUtils.dateMonthString(date));
                        EndDay= Integer.parseInt(DateUtils.dateToDayString(date));
                    // Compares the year first, then the month within the same year, then the day
                    // within the same month. Example: same year, start month 5 and end month 3
                    // fails the second check and resets the label to its placeholder.
                    if (StartYear>EndYear){
                        showToast("结束时间小于开始时间，请重新选择");
                        mSetEndTime.setText("设置结束时间");
                        return;
                    }
                    if (StartYear==EndYear && StartMonth>EndMonth){
                        showToast("结束时间小于开始时间，请重新选择");
                        mSetEndTime.setText("设置结束时间");
                        return;
                    }
                    if (StartYear==EndYear && StartMonth==EndMonth){
                        // A day failure only shows a toast and returns before setText, so the
                        // label keeps whatever it showed before.
                        if (StartDay>EndDay){
                            showToast("项目结束时间早于报名截止时间，请重新选择");
                            return;
                        }
                    }
                        // Only a valid end date gets here. The count prompt types out, and the
                        // count row appears when the typing ends.
                        mSetEndTime.setText(DateUtils.dateToString(date));
                        mTitlePersonNum.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            TiaoZi(mTitlePersonNum, "没问题，要面试多少人呢？", (long) 50);
                        } else {
                            TiaoZi(mTitlePersonNum, "没问题，在此期间想面试多少家公司呢？", (long) 50);
                        }
                        // setTv runs after TiaoZi has started the thread. This works because the
                        // animation thread sleeps for time before it can send its end message, so
                        // the new handler already exists by then.
                        setTv(mRlPersonNum);
                        mScroll.fullScroll(View.FOCUS_DOWN);
                        mImgSetEndTime.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTitle() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            //设置匹配度跳转
            case R.id.set_match:
                // The fragment reports the choice as a SuitabilityEvent, which pl handles.
                SuitabilityFragment suitabilityFragment = new SuitabilityFragment();
                suitabilityFragment.show(getSupportFragmentManager(), "");
                break;

            case R.id.set_person_num:
                PickerUtils.showTimingPicker(this, new PickerUtils.OnSelectTimingListener() {
                    @Override
                    public void onSelectTiming(String calendarTime) {
                        if (type.equals("2")) {
                            mSetPersonNum.setText(calendarTime + "人");
                        } else {
                            mSetPersonNum.setText(calendarTime + "家");
                        }
                        // The raw picker string is kept for the requests; only the label gets the
                        // suffix.
                        people_num = calendarTime;
                        // The match prompt types into mTitleMatch, which is made visible here.
                        mTitleMatch.setVisibility(View.VISIBLE);
                        mImgSetPersonNum.setVisibility(View.GONE);
                        mTitleTalent.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            TiaoZi(mTitleMatch, "最后一步了，设置一下匹配要求吧。", (long) 50);
                        } else {
                            TiaoZi(mTitleMatch, "最后一步了，可开启智能自动匹配哦", (long) 50);
                        }
                        setTv(mRlSetMatch);
                        mScroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.set_start_time:
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mSetStartTime.setText(DateUtils.dateToString(date));
                        // Stored for the end-date check in the set_end_time branch.
                        StartYear= Integer.parseInt(DateUtils.dateToYearString(date));
                        StartMonth= Integer.parseInt(DateUtils.dateMonthString(date));
                        StartDay= Integer.parseInt(DateUtils.dateToDayString(date));
                        mTitleEndTime.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            TiaoZi(mTitleEndTime, "好的，再设置一个面试结束时间吧。", (long) 50);
                        } else {
                            TiaoZi(mTitleEndTime, "好的，预计什么时候停止面试呢？", (long) 50);
                        }
                        mScroll.fullScroll(View.FOCUS_DOWN);
                        // The end-time row appears when the prompt has finished typing.
                        setTv(mRlEndTime);
                        mImgSetStartTime.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTitle() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
                default:
                    break;
            }
        }


    /**
     * Hides every step after the first question, brings back the "wait" icons for end time, count,
     * match and arrangement, and resets the labels to the wording for the current type. Only views
     * change: people_num, matchDegree and the Start and End date parts keep their values until
     * those steps are answered again.
     */
    private void restAll() {
        mTitleTime.setVisibility(View.GONE);
        mRlSetTime.setVisibility(View.GONE);
        mTitleEndTime.setVisibility(View.GONE);
        mRlEndTime.setVisibility(View.GONE);
        mTitlePersonNum.setVisibility(View.GONE);
        mRlPersonNum.setVisibility(View.GONE);
        mTitleMatch.setVisibility(View.GONE);
        mRlSetMatch.setVisibility(View.GONE);
        mTitleArrangement.setVisibility(View.GONE);
        mRlSetArrangement.setVisibility(View.GONE);
        mImgSetArrangement.setVisibility(View.VISIBLE);
        mImgSetEndTime.setVisibility(View.VISIBLE);
        mImgSetMatch.setVisibility(View.VISIBLE);
        mImgSetPersonNum.setVisibility(View.VISIBLE);
        mImgSetPosition.setVisibility(View.GONE);
        if (type.equals("2")) {
            mTitleOne.setText("Hi~ 我是你的时机时机，需要安排面试\n吗，我可以为你找到合适的人才~");
            mHelpMeInterview.setText("帮我安排招聘");
            mSetStartTime.setText("设置开始时间");
            mSetEndTime.setText("设置结束时间");
            mSetPersonNum.setText("设置面试人数");
            mSetMatch.setText("开启全自动智能体验");
        } else {
            mTitleOne.setText("Hi~ 我是你的时机时机，我的任务就是帮你\n找到工作，需要我帮助你吗？");
            mHelpMeInterview.setText("帮我找工作");
            mSetStartTime.setText("设置开始时间");
            mSetEndTime.setText("设置结束时间");
            mSetPersonNum.setText("设置面试次数");
            mSetMatch.setText("开启全自动智能体验");
        }
    }


    @Override
    public void onLogine() {

    }

    @Override
    public void no() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void sucAutoNum(AutoMatchNumResult autoMatchNumResult) {
        // The count from the reply goes to IntermediateActivity as the "autoNum" extra, and this
        // activity then closes.
        autoNum=autoMatchNumResult.getData().getNum();
        Intent intent = new Intent(SmartDevActivity.this, IntermediateActivity.class);
        intent.putExtra("autoNum",autoNum);
        startActivity(intent);
        finish();
    }
    @Override
    public void errorAutoNum(String error) {
    }

    @Override
    public void onSuccessBAddAuto(BAddMatchAutoResult data) {
        // The auto id is stored under "AUTO_ID" in SPUtils and then sent to autoNum, whose reply
        // reaches sucAutoNum or errorAutoNum. finish() is called right after the request is sent,
        // not after its reply arrives.
        baddMatchAutodata = data.getData();
        auto=baddMatchAutodata.getAuto_id();
        SPUtils.getInstance(this).putValue("AUTO_ID",auto);
        mainModel.autoNum(auto,this);
        finish();
    }

    @Override
    public void onErrorBAddAuto(String error) {
        showToast(error);
    }

    @Override
    public void onSuccess(CompleteResult result) {
        // onResume asks again, so coming back from the editor opened by the dialog refreshes this
        // flag.
        is_complete=result.getData().isIs_complete();
    }
    @Override
    public void onBSuccess(CompleteResult result) {
        is_completeb =result.getData().isIs_complete();
    }
    @Override
    public void onSuccAutoInfo(GetMatchAutoResult getMatchAutoResult) {
        // Stores the pay balance from the reply, then moves straight on to adding the auto match.
        money=getMatchAutoResult.getData().getPay_balance();
       
        // The dates are sent as the label text, which is the DateUtils.dateToString output once a
        // date has been picked. matchDegree comes from pl.
        autoMatchPresenter.BAddMatchAuto(match_id, matchDegree, mSetStartTime.getText().toString(), mSetEndTime.getText().toString(), people_num, SmartDevActivity.this);
    }

    @Override
    public void onErrorAutoInfo(String error) {
        showToast(error);
    }

    @Override
    public void onSuccessRceive(ReceivePointResult receivePointResult) {
        showToast("领取成功");
    }

    @Override
    public void ErrorReceive(String error) {
        showToast(error);
    }

    @Override
    public void onPersuccess(PerAndComResult perAndComResult) {
        // Every reply builds a new adapter and a new horizontal LinearLayoutManager, then hands
        // the list to the adapter.
        List<PerAndComResult.DataBean> perRes = perAndComResult.getData();
        perAndComAdapter = new PerAndComAdapter(SmartDevActivity.this);
        mRyTj.setLayoutManager(new LinearLayoutManager(SmartDevActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mRyTj.setAdapter(perAndComAdapter);
        perAndComAdapter.setPerresult(perRes);
    }

    @Override
    public void onPererror(String error) {
        showToast(error);
    }

    private void eyesVis(int img, ImageView imgSet) {
        // centerCrop, high priority and automatic disk caching. Both listener methods return
        // false, so Glide carries on with its default handling and sets the image, or its failure
        // result, on the view itself.
        RequestOptions options = new RequestOptions().centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(SmartDevActivity.this).load(img).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(imgSet);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解除注册
    }

    /**
     * new Handler() with no Looper argument binds to the looper of the calling thread. setTv is
     * only called from main-thread callbacks, so handleMessage runs on the main thread and can
     * show the row. Any message shows it, whatever its what value.
     */
    private void setTv(RelativeLayout relativeLayout) {
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                relativeLayout.setVisibility(View.VISIBLE);
            }
        };
    }

    private void startTv(final int charIndex) {
        typeFrom(charIndex, typingRun, typingView, text, time, length);
    }

    private void typeFrom(final int charIndex, final int runId, final TextView view, final String str, final long delay, final int len) {
        // Each character index gets its own new thread, which starts the thread for the next index
        // after its sleep.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // substring needs charIndex to be at most len; the next <= len
                    // test keeps it so.
                    final String stv = str.substring(0, charIndex);
                    //使用主线程操作UI
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (runId == typingRun) {
                                view.setText(stv);
                            }
                        }
                    });
                    //隔time毫秒再调用startTv
                    Thread.sleep(delay);
                    int next = charIndex + 1;
                    if (runId != typingRun) {
                        return;
                    }
                    if (next <= len) {
                        typeFrom(next, runId, view, str, delay, len);
                    } else {
                        // Sent after the full text has shown for one more interval. If a sleep is
                        // interrupted, the chain stops here without sending, and the row stays
                        // hidden.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (runId == typingRun) {
                                    handler.sendEmptyMessage(0);
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the views can be changed directly. typeModel
     * is passed later to getMatchAutoInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)   //订阅消息
    public void pl(SuitabilityEvent suitabilityEvent) {
        //获取匹配度
        matchDegree = suitabilityEvent.getPl();
        matchFlag = suitabilityEvent.getFl();
        typeModel = suitabilityEvent.getType();
        mSetMatch.setText("匹配度：" + matchDegree + "   自动投递审核");
        mImgSetMatch.setVisibility(View.GONE);
        mTitleArrangement.setVisibility(View.VISIBLE);
        TiaoZi(mTitleArrangement, "全部设置完成了，检查一下，没有问题我要开始安排面试啦。", (long) 50);
        setTv(mRlSetArrangement);
        mScroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Confirming opens EditprofileActivity and cancelling only closes the dialog. is_complete is
     * checked again in onResume when the user returns.
     */
    private void initDialog() {
        SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {

            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                Intent intent = new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

        }).show();
    }

    /**
     * Same as initDialog, but confirming opens EditCompanyActivity for the is_completeb check.
     */
    private void initDialogb() {
        SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {

            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                Intent intent = new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

        }).show();
    }




    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the flags reflect edits made in the editors that the dialogs
        // open.
        completePerenter.complete("1",SmartDevActivity.this);
        completePerenter.bcomplete("2",SmartDevActivity.this);
    }

    /**
     * Only reached when the profile flag for the current type is true. It types the first
     * question, and the start-time row appears when the typing ends.
     */
    private void startfirst() {
        mTitleTime.setVisibility(View.VISIBLE);
        if (type.equals("2")) {
            TiaoZi(mTitleTime, "收到！哪天开始进行面试呢？", (long) 50);
        } else {
            TiaoZi(mTitleTime, "收到！想什么时候开始面试呢？", (long) 50);
        }
        setTv(mRlSetTime);
    }
}
