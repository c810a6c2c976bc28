/*
 * Runs a chat-style setup wizard for automatic matching. Each answered step types out the next
 * prompt one character at a time and then reveals the input row for the next step, in the order
 * start date, end date, count, position or resume, match settings and arrangement. The stored
 * "type" value picks recruiter wording for "2" and job-seeker wording otherwise. Steps advance
 * from click handlers, picker callbacks and EventBus events, and the shared tvToken counter
 * cancels any typing or reveal still in flight when a newer one starts or restAll resets the
 * wizard. Submitting chains presenter callbacks: getMatchAutoInfo, then BAddMatchAuto, then
 * autoNum, whose success resets the wizard and opens IntermediateActivity.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.activity.BPortfolioActivity;
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.IntermediateActivity;
import cn.solnevan.main.event.BAutoEvent;
import cn.solnevan.main.event.CAutoEvent;
import cn.solnevan.main.event.ConfirmDeliveryEvent;
import cn.solnevan.main.event.SuitabilityEvent;
import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.presenter.AutoMatchPresenter;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.AutoMatchNumResult;
import cn.solnevan.main.result.BAddMatchAutoResult;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetMatchAutoResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.view.AutoNumView;
import cn.solnevan.main.view.BAddMatchAutoView;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.main.view.GetMatchAutoInfoView;
import cn.solnevan.main.view.ReceivePointView;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.event.ChangeIdentityEvent;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能投递
 */

public class DeliveryFragment extends BaseOtherFragment implements View.OnClickListener, BAddMatchAutoView, ReceivePointView, GetMatchAutoInfoView, CompleteView, CompleteViewB, PerAndComView,AutoNumView {

    /**
     * View fields here through llAll are package-private so that DeliveryFragment$$ViewInjector,
     * in the same package, can assign them on inject and null them on reset.
     */
    TextView titleOne;

    TextView helpMeInterview;

    TextView myselfFind;

    TextView titleTime;

    TextView setStartTime;

    TextView titleEndTime;

    TextView setEndTime;

    TextView titlePersonNum;

    TextView setPersonNum;

    TextView titleTalent;

    TextView setPosition;

    TextView titleMatch;

    TextView setMatch;

    TextView titleArrangement;

    TextView setArrangement;

    ImageView imgRest;

    ImageView eyes;

    ScrollView scroll;

    RelativeLayout rlSetTime;

    RelativeLayout rlEndTime;

    RelativeLayout rlPersonNum;

    RelativeLayout rlSetPosition;

    RelativeLayout rlSetMatch;

    RelativeLayout rlSetArrangement;

    ImageView imgSetStartTime;

    ImageView imgSetEndTime;

    ImageView imgSetPersonNum;

    ImageView imgSetPosition;

    ImageView imgSetMatch;

    ImageView imgSetArrangement;

    RelativeLayout rlCancel;

    EditText allEdt;

    ImageView imgSearch;

    RecyclerView ryTj;

    LinearLayout llAll;

    /**
     * Set by casting the host in onAttach, so attaching this fragment to any other activity throws
     * ClassCastException; rl_cancel finishes this activity.
     */
    private IerActivity ierActivity;

    /**
     * Holds "-1" until initView reads the stored role. Wording and search type branch on "2"
     * versus anything else, while the help button and gotosearch branch on "1" versus anything
     * else.
     */
    private String type = "-1";

    /**
     * Start and end date parts are parsed from the pickers and compared in the end-date callback.
     * They stay 0 until a start date is picked, so with no start chosen every end date passes the
     * checks.
     */
    int StartYear;
    int StartMonth;
    int StartDay;

    int EndYear;
    int EndMonth;
    int EndDay;

    int my_integral;
    int pay_integral;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_delivery;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ierActivity = (IerActivity) getActivity();
    }

    private SearchModel searchModel;
    /**
     * tv, text, time and length hold the arguments of the latest TiaoZi call; startTv copies them
     * before each typing chain begins.
     */
    private TextView tv;//要显示文本的tv
    private String text;//要显示的内容
    private long time;//文字显示的速度
    /**
     * Replaced by every setTv call, so the end-of-typing message from startTv always goes to the
     * handler for the most recently requested row.
     */
    private Handler handler;
    private int length;
    /**
     * No shown code changes n, so TiaoZi always starts typing from an empty string.
     */
    private int n = 0;//字符的下标
    /**
     * Generation counter read on worker threads, hence volatile. TiaoZi and restAll increment it;
     * a typing chain or reveal message carrying an older value is dropped. Example: TiaoZi moves
     * it from 4 to 5, a second TiaoZi moves it to 6, and the first chain sees 5 != 6 and stops.
     */
    private volatile int tvToken;
    /**
     * pl, fl and typeModel come from SuitabilityEvent; typeModel is sent to getMatchAutoInfo and
     * pl to BAddMatchAuto.
     */
    private String pl;
    int fl;
    private String typeModel;
    /**
     * Count chosen in the timing picker, stored without the "人" or "家" suffix shown on screen.
     */
    private String people_num;
    private String name;
    private String Work_name;
    private String headimg;
    /**
     * Set by cAuto or bAuto from the chosen resume or position, and sent to both getMatchAutoInfo
     * and BAddMatchAuto.
     */
    private String match_id;
    private Double encourage_point;
    private Double assure_point;
    /**
     * Profile-completeness flags for roles "1" and "2", refreshed in initData and onResume. They
     * gate the help_me_interview button.
     */
    private boolean is_complete = false;
    private boolean is_completeb = false;
    private BAddMatchAutoResult.DataBean baddMatchAutodata;
    private Double money;
    private CommonDialog shijipoint;
    private String auto;
    private CommonDialog autoToudi;
    private CompletePerenter completePerenter;
    private PerAndComAdapter perAndComAdapter;
    private MainModel mainModel;

    @Override
    public void initView() {

        // The guard is needed because verb calls initView again while registered, and EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myselfFind.setOnClickListener(this);
        helpMeInterview.setOnClickListener(this);
        setStartTime.setOnClickListener(this);
        setEndTime.setOnClickListener(this);
        setPersonNum.setOnClickListener(this);
        setArrangement.setOnClickListener(this);
        setMatch.setOnClickListener(this);
        setPosition.setOnClickListener(this);
        imgRest.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
        llAll.setOnClickListener(this);
        // Loads the icon drawables through Glide into the eye image and each step's waiting
        // indicator.
        eyesVis(R.drawable.opt_icon, eyes);
        eyesVis(R.drawable.wait, imgSetStartTime);
        eyesVis(R.drawable.wait, imgSetEndTime);
        eyesVis(R.drawable.wait, imgSetArrangement);
        eyesVis(R.drawable.wait, imgSetPersonNum);
        eyesVis(R.drawable.wait, imgSetMatch);
        eyesVis(R.drawable.wait, imgSetPosition);

        // Defaults to "" when nothing is stored, so the equals checks below never see null and
        // fall into the job-seeker branch.
        type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        if (type.equals("2")) {
            titleOne.setText("Hi~ 我是你的时机时机，需要安排面试\n吗，我可以为你找到合适的人才~");
            myselfFind.setText("人才海选匹配 ");
            helpMeInterview.setText("帮我安排招聘");
            setStartTime.setText("设置开始时间");
            setEndTime.setText("设置结束时间");
            setPersonNum.setText("设置面试人数");
            setPosition.setText("选择职位");
        } else {
            titleOne.setText("Hi~ 我是你的时机时机，我的任务就是帮你\n找到工作，需要我帮助你吗？");
            myselfFind.setText("职位海选匹配 ");
            helpMeInterview.setText("帮我安排面试");
            setStartTime.setText("设置开始时间");
            setEndTime.setText("设置结束时间");
            setPersonNum.setText("设置公司数量");
            setPosition.setText("选择简历");
        }

    }

    /**
     * 用Glide加载图片资源
     */
    private void eyesVis(int path, ImageView imageview) {
        // centerCrop with HIGH priority and AUTOMATIC disk caching. Glide.with(this) ties the
        // request to this fragment's lifecycle. Both listener callbacks return false, leaving
        // Glide's default handling of the result and of failures in place.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageview);

    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps events from reaching views that are gone; initView registers
        // again when the view is rebuilt.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's looper; every call here is on the main
     * thread, so the row is shown on the UI thread. The row appears only if arg1 matches the
     * current tvToken, meaning no newer typing and no restAll happened since that chain began.
     * Each step calls setTv just after TiaoZi, which is early enough because the worker sends its
     * message only after all frames have slept.
     */
    private void setTv(final RelativeLayout row) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.arg1 == tvToken) {
                    row.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public void initData() {
        // Creates the presenters and models, then starts three requests: completeness for role "1"
        // into is_complete, for role "2" into is_completeb, and the recommendation list for ryTj.
        autoMatchPresenter = new AutoMatchPresenter();
        modifyIntervStatusPerenter = new ModifyIntervStatusPerenter();
        completePerenter = new CompletePerenter();
        searchModel = new SearchModel();
        completePerenter.complete("1", this);
        completePerenter.bcomplete("2", this);
        searchModel.perandcom(this);
        mainModel = new MainModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verb(ChangeIdentityEvent event) {
        initView();
        initData();
        restAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                ierActivity.finish();
                break;
            case R.id.help_me_interview:
                // Role "1" is gated by is_complete and every other role by is_completeb. An
                // incomplete profile opens a dialog leading to the matching edit screen instead of
                // starting the wizard.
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
            case R.id.myself_find:
                // Records which button opened the portfolio screen; gotoResume receives the same
                // value as its own argument.
                auto = "1";
                gotoResume("1");
                break;
            case R.id.set_start_time:
                PickerUtils.showDataPicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        setStartTime.setText(DateUtils.dateToString(date));
                        // The picked date is split into integer year, month and day so the
                        // end-date callback can compare parts instead of strings.
                        StartYear = Integer.parseInt(DateUtils.dateToYearString(date));//获取选择时间的年
                        StartMonth = Integer.parseInt(DateUtils.dateMonthString(date));//获取选择时间的月
                        StartDay = Integer.parseInt(DateUtils.dateToDayString(date));//获取选择时间的日
                        titleEndTime.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            TiaoZi(titleEndTime, "好的，再设置一个面试结束时间吧。", 50);
                        } else {
                            TiaoZi(titleEndTime, "好的，预计什么时候停止面试呢？", 50);
                        }
                        // Arms the handler so rlEndTime appears once the prompt above finishes
                        // typing.
                        setTv(rlEndTime);
                        imgSetStartTime.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.set_end_time:
                PickerUtils.showDataPicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        EndYear = Integer.parseInt(DateUtils.dateToYearString(date));//获取选择时间的年
                        EndMonth = Integer.parseInt(DateUtils.dateMonthString(date));//获取选择时间的月
                        EndDay = Integer.parseInt(DateUtils.dateToDayString(date));//获取选择时间的日

                        // Compares year, then month, then day. Example: same year and month, start
                        // day 10, end day 3 fails the third check. The first two checks also
                        // restore the placeholder text; the third leaves the label as it was.
                        // Equal dates pass all three.
                        if (StartYear > EndYear) {
                            showToast("结束时间小于开始时间，请重新选择");
                            setEndTime.setText("设置结束时间");
                            return;
                        }
                        if (StartYear == EndYear && StartMonth > EndMonth) {
                            showToast("结束时间小于开始时间，请重新选择");
                            setEndTime.setText("设置结束时间");
                            return;
                        }
                        if (StartYear == EndYear && StartMonth == EndMonth && StartDay > EndDay) {
                            showToast("项目结束时间早于报名截止时间，请重新选择");
                            return;
                        }


                        // Only a date that passes every check is shown, though the End fields
                        // above were already overwritten by the rejected pick.
                        setEndTime.setText(DateUtils.dateToString(date));
                        titlePersonNum.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            TiaoZi(titlePersonNum, "没问题，要面试多少人呢？", 50);
                        } else {
                            TiaoZi(titlePersonNum, "没问题，在此期间想面试多少家公司呢？", 50);
                        }

                        setTv(rlPersonNum);
                        imgSetEndTime.setVisibility(View.GONE);

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });

                break;
            case R.id.set_person_num:
                PickerUtils.showTimingPicker(getContext(), new PickerUtils.OnSelectTimingListener() {
                    @Override
                    public void onSelectTiming(String people_num) {
                        if (type.equals("2")) {
                            setPersonNum.setText(people_num + "人");
                        } else {
                            setPersonNum.setText(people_num + "家");
                        }
                        // The outer field is set explicitly because the callback parameter shadows
                        // it.
                        DeliveryFragment.this.people_num = people_num;
                        titleTalent.setVisibility(View.VISIBLE);
                        if (type.equals("2")) {
                            TiaoZi(titleTalent, "好的，我们需要什么样的人才呢？", 50);
                        } else {
                            TiaoZi(titleTalent, "好的，马上就好了，想要面试哪个岗位呢？", 50);
                        }
                        setTv(rlSetPosition);
                        // Scrolls so the newly revealed prompt is in view.
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                // Runs as soon as the picker opens, not when a count is chosen, so the waiting
                // icon disappears even if the picker is dismissed.
                imgSetPersonNum.setVisibility(View.GONE);
                break;
            case R.id.set_position:
                auto = "2";
                gotoResume("2");
                break;
            case R.id.set_match:
                // The dialog reports its choice back through SuitabilityEvent, handled in pl.
                SuitabilityFragment suitabilityFragment = new SuitabilityFragment();
                suitabilityFragment.show(getFragmentManager(), "");
                break;
            case R.id.set_arrangement:
                // Starts the submit chain; onSuccAutoInfo continues it. Values never set along the
                // wizard are sent as null.
                autoMatchPresenter.getMatchAutoInfo(match_id, typeModel, people_num, this);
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
        }
    }

    private void gotosearch() {
        Intent intent = new Intent(getContext(), AirSearchActivity.class);
        intent.putExtra("search_keyword", allEdt.getText().toString());
        // Role "1" searches with searchtype 2 and every other role with 1.
        if (type.equals("1")) {
            intent.putExtra("searchtype", 2);
        } else {
            intent.putExtra("searchtype", 1);
        }

        startActivity(intent);
    }


    private void startfirst() {
        // Hides the self-search option and begins the wizard with the start-date prompt, revealing
        // rlSetTime after typing ends.
        myselfFind.setVisibility(View.GONE);
        titleTime.setVisibility(View.VISIBLE);
        if (type.equals("2")) {
            TiaoZi(titleTime, "收到！哪天开始进行面试呢？", 50);
        } else {
            TiaoZi(titleTime, "收到！想什么时候开始面试呢？", 50);
        }
        setTv(rlSetTime);
    }


    private void restAll() {
        // Incremented first so any typing chain still running stops and any pending reveal message
        // carries a stale token. Without it, a row could reappear after the reset.
        tvToken++;
        titleTime.setVisibility(View.GONE);
        rlSetTime.setVisibility(View.GONE);
        titleEndTime.setVisibility(View.GONE);
        rlEndTime.setVisibility(View.GONE);
        titlePersonNum.setVisibility(View.GONE);
        rlPersonNum.setVisibility(View.GONE);
        titleTalent.setVisibility(View.GONE);
        rlSetPosition.setVisibility(View.GONE);
        titleMatch.setVisibility(View.GONE);
        rlSetMatch.setVisibility(View.GONE);
        titleArrangement.setVisibility(View.GONE);
        rlSetArrangement.setVisibility(View.GONE);
        myselfFind.setVisibility(View.VISIBLE);
        imgSetArrangement.setVisibility(View.VISIBLE);
        imgSetEndTime.setVisibility(View.VISIBLE);
        imgSetMatch.setVisibility(View.VISIBLE);
        imgSetPersonNum.setVisibility(View.VISIBLE);
        imgSetPosition.setVisibility(View.VISIBLE);
        imgSetStartTime.setVisibility(View.VISIBLE);
        // These labels differ from initView's for myselfFind, helpMeInterview and setPersonNum, so
        // the texts shown after a reset are not the ones shown at start.
        if (type.equals("2")) {
            titleOne.setText("Hi~ 我是你的时机时机，需要安排面试\n吗，我可以为你找到合适的人才~");
            myselfFind.setText("我自己找人才");
            helpMeInterview.setText("帮我安排招聘");
            setStartTime.setText("设置开始时间");
            setEndTime.setText("设置结束时间");
            setPersonNum.setText("设置面试人数");
            setPosition.setText("选择职位");
            setMatch.setText("开启全自动智能体验");
        } else {
            titleOne.setText("Hi~ 我是你的时机时机，我的任务就是帮你\n找到工作，需要我帮助你吗？");
            myselfFind.setText("我自己找工作");
            helpMeInterview.setText("帮我找工作");
            setStartTime.setText("设置开始时间");
            setEndTime.setText("设置结束时间");
            setPersonNum.setText("设置面试次数");
            setPosition.setText("选择简历");
            setMatch.setText("开启全自动智能体验");
        }
    }

    private void gotoResume(String auto) {
        // Reads the stored role afresh into a local that shadows the field. "1" opens
        // CPortfolioActivity and anything else BPortfolioActivity, both with is_per "0" and the
        // given auto value.
        String type = SPUtils.getInstance(getContext()).getValue("type", "");
        if (type.equals("1")) {
            Intent intent = new Intent(getContext(), CPortfolioActivity.class);
            intent.putExtra("is_per", "0");
            intent.putExtra("auto", auto);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), BPortfolioActivity.class);
            intent.putExtra("is_per", "0");
            intent.putExtra("auto", auto);
            startActivity(intent);
        }
    }

    //逐字显示文本，time 为每个字之间的间隔（毫秒）
    public void TiaoZi(TextView tv, String text, long time) {
        // Saves the arguments where startTv(int) reads them and bumps tvToken, so the new chain's
        // token cancels any older one. Example: a 10-character text at 50 ms shows frames of 0 to
        // 10 characters, then sends the reveal message after about 550 ms.
        this.tv = tv;
        this.text = text;
        this.time = time;
        length = text.length();
        tvToken++;
        startTv(n);
    }

    private void startTv(final int n) {
        // Captures the current fields, including the token, so a later TiaoZi changing them does
        // not alter this chain's text or target view.
        startTv(n, tv, text, length, tvToken);
    }

    /**
     * Each frame runs on a fresh thread. It posts substring(0, n) to the view's UI thread, sleeps,
     * then starts the next frame while nextCount <= length, so the last frame shows the whole
     * text. The token is checked on the UI side before writing and again after sleeping. The sleep
     * reads the time field, not a copy.
     */
    private void startTv(final int n, final TextView tv, final String text, final int length, final int token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String shownText = text.substring(0, n);
                    tv.post(new Runnable() {
                        @Override
                        public void run() {
                            if (token == tvToken) {
                                tv.setText(shownText);
                            }
                        }
                    });
                    Thread.sleep(time);

                    int nextCount = n;
                    nextCount++;
                    if (token != tvToken) {
                        return;
                    }

           /*字符下标未超过字符串长度，就递归*/
                    if (nextCount <= length) {
                        startTv(nextCount, tv, text, length, token);
                    } else {
           /*否则发空消息*/
                        handler.sendMessage(handler.obtainMessage(0, token, 0));
                    }
                } catch (InterruptedException e) {
                    // An interrupted chain stops here without sending the reveal message, so its
                    // row stays hidden.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cAuto(CAutoEvent event) {
        // Takes the head image, name and job name from the card's user and job data, plus
        // match_id, then moves the wizard to the match-settings step.
        ReumecardResult.DataBean dataBean = event.getDataBean();
        headimg = dataBean.getUser().getHead_img();
        name = dataBean.getUser().getName();
        Work_name = dataBean.getJob_name();
        match_id = event.getMatch_id();
        setPosition.setText(Work_name);
        imgSetPosition.setVisibility(View.GONE);
        titleMatch.setVisibility(View.VISIBLE);
        TiaoZi(titleMatch, "最后一步了，可开启智能自动匹配哦", 50);
        setTv(rlSetMatch);
        scroll.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bAuto(BAutoEvent event) {
        // Takes company name, logo, job name, match_id and both point values from the card, then
        // moves the wizard to the match-settings step.
        ResumeBardResult.DataBean dataBean = event.getDataBean();
        name = dataBean.getCompany_name();
        Work_name = dataBean.getJob_name();
        headimg = dataBean.getLogo();
        match_id = event.getMatch_id();
        encourage_point = Double.valueOf(dataBean.getEncourage_point());
        assure_point = Double.valueOf(dataBean.getAssure_point());
        setPosition.setText(Work_name);
        imgSetPosition.setVisibility(View.GONE);
        titleMatch.setVisibility(View.VISIBLE);
        TiaoZi(titleMatch, "最后一步了，设置一下匹配要求吧。", 50);
        setTv(rlSetMatch);
        scroll.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pl(SuitabilityEvent event) {
        // Stores the chosen match settings, shows pl on the match row, and types the final prompt
        // before revealing the arrangement row.
        pl = event.getPl();
        fl = event.getFl();
        typeModel = event.getType();
        setMatch.setText("匹配度：" + pl + "   自动投递审核");
        imgSetMatch.setVisibility(View.GONE);
        titleArrangement.setVisibility(View.VISIBLE);
        TiaoZi(titleArrangement, "全部设置完成了，检查一下，没有问题我要开始安排面试啦。", 50);
        setTv(rlSetArrangement);
        scroll.fullScroll(ScrollView.FOCUS_DOWN);
    }


    private AutoMatchPresenter autoMatchPresenter;

    @Override
    public void onSuccessBAddAuto(BAddMatchAutoResult baddata) {
        // Saves auto_id under "AUTO_ID" in shared preferences, then asks mainModel for the match
        // count; sucAutoNum finishes the chain.
        baddMatchAutodata = baddata.getData();
        String auto_id = baddMatchAutodata.getAuto_id();
        SPUtils.getInstance(getContext()).putValue("AUTO_ID", auto_id);
        mainModel.autoNum(auto_id,this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goRest(ConfirmDeliveryEvent event) {
        restAll();
    }

    @Override
    public void onErrorBAddAuto(String error) {
        showToast(error);
    }

    @Override
    public void onSuccessRceive(ReceivePointResult data) {
        showToast("领取成功");
    }

    @Override
    public void ErrorReceive(String e) {
        showToast(e);
    }


    @Override
    public void onSuccAutoInfo(GetMatchAutoResult autoInfoResult) {
        // Keeps the pay balance, then submits the match. The start and end values come from the
        // labels, so an unpicked date is sent as its placeholder text.
        money = autoInfoResult.getData().getPay_balance();
        autoMatchPresenter.BAddMatchAuto(match_id, pl, setStartTime.getText().toString(), setEndTime.getText().toString(), people_num, this);
    }

    @Override
    public void onErrorAutoInfo(String info) {
        showToast(info);
    }

    @Override
    public void onSuccess(CompleteResult completeResult) {
        is_complete = completeResult.getData().isIs_complete();
    }

    @Override
    public void onBSuccess(CompleteResult completeResult) {
        is_completeb = completeResult.getData().isIs_complete();
    }

    private void initDialog() {
        // requireNonNull throws if the fragment is detached when the button is tapped; the
        // positive button opens the personal profile editor.
        SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("").setTitle("请把信息填写完整后开始匹配哦!").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                startActivity(new Intent(BaseApplication.getInstance(), EditprofileActivity.class));
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void initDialogb() {
        // Variant for roles other than "1"; the positive button opens the company editor instead.
        SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("").setTitle("请把信息填写完整后开始匹配哦!").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                startActivity(new Intent(BaseApplication.getInstance(), EditCompanyActivity.class));
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here updates the completeness flags after the user returns from an edit
        // screen opened by the dialogs.
        completePerenter.complete("1", this);
        completePerenter.bcomplete("2", this);
    }

    @Override
    public void onPersuccess(PerAndComResult perAndComResult) {
        List<PerAndComResult.DataBean> perresult = perAndComResult.getData();
        // Builds a fresh adapter and horizontal layout manager each time data arrives, replacing
        // whatever ryTj showed before.
        perAndComAdapter = new PerAndComAdapter(getContext());
        ryTj.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ryTj.setAdapter(perAndComAdapter);
        perAndComAdapter.setPerresult(perresult);
    }

    @Override
    public void onPererror(String error) {
        showToast(error);
    }

    @Override
    public void no() {
        showToast("暂时没有数据");
    }

    @Override
    public void sucAutoNum(AutoMatchNumResult result) {
        AutoMatchNumResult.DataBean data = result.getData();
        showToast("提交成功");
        restAll();
        Intent intent = new Intent(getContext(), IntermediateActivity.class);
        intent.putExtra("autoNum",data.getNum());
        startActivity(intent);
        ToastUtils.showToast(getContext(),"您已开通相关服务，无需支付");
    }

    @Override
    public void errorAutoNum(String message) {

    }
}
