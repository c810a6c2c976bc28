/*
 * Hosts the main screen: three tab fragments for notices, opportunities and profile, shown one at
 * a time in the fl_main container, plus a bottom bar and a release popup. initView builds the
 * fragment list, starts on tab 1 and registers for EventBus events. initData creates the
 * presenters and models and sends the first requests. Their results come back through the view
 * callbacks implemented here and update the badge counts, the avatar and the cached is_complete
 * and data values. onResume refreshes the counts and the completeness check each time the screen
 * returns. The static mainAllActivity field points at the live instance between initView and
 * onDestroy.
 */
package cn.solnevan.main.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.caltezo.base.PermissionResultListenerImp;
import cn.caltezo.utils.SPUtils;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.activity.CreatGroupActivity;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.event.AirportNoticEvent;
import cn.solnevan.airport.event.RedGoneEvent;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.airport.longconnection.WebSocketService;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirRedMesResult;
import cn.solnevan.airport.view.AirRedMesView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.ChatEvent;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.event.HasNewNotifyEvent;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.main.event.HotTopicEvent;
import cn.solnevan.main.event.PopAirEvent;
import cn.solnevan.main.event.RedIotGoneEvent;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.fragment.ModifyIdentFragment;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.meet.activity.DownloadH5Activity;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.activity.HomePageActivity;
import cn.solnevan.my.activity.WalletActivity;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.notify.event.NoticeEvent;
import cn.solnevan.notify.fragment.NewNoticeFragment;
import cn.solnevan.notify.presenter.RedNumPredenter;
import cn.solnevan.notify.result.RedResult;
import cn.solnevan.notify.view.RedNumView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.RelativeNumberFormatTool;
import cn.solnevan.utils.RoundedCornersTransformation;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.UIUtil;
import cn.solnevan.video.activity.UpLoadVideoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each implemented view interface is a callback target: presenters and models receive this and
 * report through the matching methods below.
 */
public class MainAllActivity extends BaseActivity implements View.OnClickListener, PersonalCenterView, RedNumView, AirRedMesView, UserPerfectView, CompleteView, GradeUserView
{
    /**
     * These view fields are package-private so that MainAllActivity$$ViewInjector, in the same
     * package, can assign them. They are null before inject runs and after reset.
     */
    FrameLayout flMain;
    ImageView ivgMainHead;
    TextView tvNotify;
    TextView tvNotifyCount;
    TextView tvNotifyRong;
    TextView tvNotify_;
    TextView tvOpportunity;
    TextView tvMy;
    ImageView ivRelease;
    TextView tvMyCount;
    LinearLayout llBottom;
    /**
     * These are values of the SHOW_TYPE extra read in onNewIntent: 1 opens tab 2, 2 opens tab 1,
     * and 5 opens tab 0.
     */
    public static final int SHOW_SELECT_IDENTITY = 1;
    public static final int SHOW_MATCH_C_DATA = 2;
    public static final int SHOW_SELECT_NOTIFY = 5;
    public static final String SHOW_TYPE = "show_type";
    LinearLayout llBot;
    SPUtils spUtils;
    /**
     * Holds the time of the last back press that only showed the exit hint, in milliseconds. It
     * starts at 0, so the first press never exits.
     */
    long lastTime;
    public MainPresenter mainPresenter;
    private RedNumPredenter redNumPredenter;
    private WebSocketService socketService;
    private AirportModel airportModel;
    private Dialog dia;
    /**
     * Set by onSuccess from the completeness request sent in onResume, and it gates the resume or
     * job entry in onClick. Until the first response arrives it is false, so that entry shows the
     * hint dialog.
     */
    private boolean is_complete = false;
    private CompletePerenter completePerenter = new CompletePerenter();
    protected PopupWindow mPopClassfi;
    private PopupWindow guidepop;
    private TextView circle;
    private TextView article;
    private TextView coor;
    private TextView group;
    private TextView video;
    private TextView resume;
    private GuideModel guideModel;
    /**
     * Set in initView and cleared in onDestroy, so it is non-null only while this activity is
     * alive.
     */
    public static MainAllActivity mainAllActivity;
    private IntegralPresenter integralPresenter;
    private UserGradeResult.DataBean userdata;
    private TextView tv_url;
    private String versionname;
    /**
     * Filled by succUp from the userperfect request. releasePop reads it for the link text.
     */
    private UserPerfect.DataBean data;
    /**
     * Created in bindSocketService and unbound in onDestroy, so onDestroy relies on initData
     * having called bindSocketService first.
     */
    private ServiceConnection sc;
    /**
     * Binds to WebSocketService with BIND_AUTO_CREATE, which creates the service if it is not
     * running. socketService first holds a locally constructed instance and is replaced by the
     * service's own instance once onServiceConnected delivers the binder.
     */
    private void bindSocketService() {
        socketService = new WebSocketService();
        sc = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast holds only if the service's onBind returns a SocketBinder.
                WebSocketService.SocketBinder sb = (WebSocketService.SocketBinder) service;
                socketService = sb.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent i = new Intent(BaseApplication.getInstance(), WebSocketService.class);
        bindService(i, sc, BIND_AUTO_CREATE);
    }

    /**
     * 首页媒体管理器
     */
    protected VideoViewManager getVideoViewManager() {
        // Returns the shared player manager; initView uses it to release players tagged "list".
        return VideoViewManager.instance();
    }

    /**
     * 动态修改状态栏颜色
     *
     * @param flag 是否制定状态栏颜色flag
     */
    public void setStatusBarColor(boolean flag) {
        // Window.setStatusBarColor needs API 21, so API 21 itself is included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // true gives the yellow used behind the profile tab (see switchPages); false gives
            // white.
            if (flag) {
                window.setStatusBarColor(Color.parseColor("#FEF470"));
            } else {
                window.setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_all;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0, which falls to default and leaves the current page
        // unchanged.
        int type = intent.getIntExtra(SHOW_TYPE, 0);
        switch (type) {
            case SHOW_SELECT_IDENTITY:
                switchPages(2);
                break;
            case SHOW_MATCH_C_DATA:
                switchPages(1);
                break;
            case SHOW_SELECT_NOTIFY:
                switchPages(0);
                // A notice push names the reminder page too: 0 is the apply tab, 1 the invite tab.
                if (intent.hasExtra("chooseTab")) {
                    // Runs the transaction from switchPages now, because commitAllowingStateLoss
                    // only schedules it. Without this, the notice fragment may not be added yet on
                    // first display, and getView would give nothing to search.
                    getSupportFragmentManager().executePendingTransactions();
                    // Any chooseTab value other than 1 clicks tv_apply; for example, 0 and 7 both
                    // select the apply tab.
                    fragmentList.get(0).getView().findViewById(intent.getIntExtra("chooseTab", 0) == 1
                            ? R.id.tv_invite : R.id.tv_apply).performClick();
                }
                break;
            default:

                break;
        }


    }

    /**
     * 充值引导弹框
     */
    private void showNewUserDialog() {
        CommonDialog dialog = new CommonDialog(this);
        // The dialog's cancel action is the one that opens WalletActivity, and it closes the
        // dialog afterwards.
        dialog.setOnCancelListener((View.OnClickListener) v -> {
            startActivity(new Intent(this, WalletActivity.class));
            dialog.dismiss();

        });
        dialog.showNewUserDialog();

    }

    /**
     * Shows the full-screen guide overlay. initView calls this only while the "guide" preference
     * is not "1", and tapping iv_guide stores that value, so the overlay appears once per install.
     */
    private void guidepops() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = null;
        if (inflater != null) {
            v = inflater.inflate(R.layout.item_guide_pop, null);
        }
        // -1 is MATCH_PARENT for both width and height, and true makes the popup focusable.
        guidepop = new PopupWindow(v, -1, -1, true);
        //点击空白处时，隐藏掉pop窗口
        guidepop.setBackgroundDrawable(new ColorDrawable(0));

        guidepop.setOnDismissListener(() -> guidepop.dismiss());

        //showAtLocation()用于设置pop窗口的显示位置
        guidepop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ImageView iv_guide = v.findViewById(R.id.iv_guide);

        // Storing the flag before dismissing means the overlay stays off on later launches even if
        // the app closes right after the tap.
        iv_guide.setOnClickListener(v13 -> {
            spUtils.putValue("guide", "1");
            guidepop.dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static reference does not outlive this activity.
        mainAllActivity = null;
        // Matches the register call in initView; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        unbindService(sc);
        // Stops the service that initView started when login_succ was "1". The binding is released
        // just before.
        stopService(new Intent(BaseApplication.getInstance(), WebSocketService.class));
    }

    @Override
    protected void initView() {
        // Set before anything else so that code reaching the static instance during setup already
        // sees this activity.
        mainAllActivity = this;
        // Subscribers below all use ThreadMode.MAIN, so their view updates run on the UI thread
        // whichever thread posts.
        EventBus.getDefault().register(this);
        setStatusTextColor();
        // The order of adding fixes the indices switchPages uses: 0 is notices, 1 is opportunities
        // and 2 is profile.
        fragmentList.add(new NewNoticeFragment());
        fragmentList.add(new RevisionAirportFragment());
        fragmentList.add(new ModifyIdentFragment());
        getVideoViewManager().releaseByTag("list");
        // Must follow filling the list, because switchPages indexes into it.
        switchPages(1);
        tvNotify.setOnClickListener(this);
        tvOpportunity.setOnClickListener(this);
        tvMy.setOnClickListener(this);
        ivgMainHead.setOnClickListener(this);
        ivRelease.setOnClickListener(this);
        requestPerssion(new PermissionResultListenerImp(this) {
            @Override
            public void onPermissionGranted() {

            }
        });
        // spUtils is assigned only here, so onSelectedSuccess, verb and guidepops depend on
        // initView having run.
        spUtils = SPUtils.getInstance(this);
        String user_cover = spUtils.getValue("user_cover", "");
        // Shows the avatar cached by onSelectedSuccess before the fresh profile arrives.
        DrawableUtil.loadCircleWrite(user_cover, ivgMainHead);
        // These six select flags are reset to "0" on every creation of the screen.
        spUtils.putValue("select_typez", "0");
        spUtils.putValue("selectz", "0");

        spUtils.putValue("select_type", "0");
        spUtils.putValue("select", "0");
        spUtils.putValue("select_typet", "0");
        spUtils.putValue("selectt", "0");
        // The socket service starts only when login_succ is "1". From API 26 a service started
        // from here must go through startForegroundService.
        if (spUtils.getValue("login_succ", "").equals("1")) {
            Intent intent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        if (!spUtils.getValue("guide", "").equals("1")) {
            // Posting defers the popup until the head view is attached, because showAtLocation
            // needs a window token from the decor view.
            ivgMainHead.post(new Runnable() {
                @Override
                public void run() {
                    guidepops();
                }
            });
        }
        //通知栏设置角标
        JPushInterface.setLatestNotificationNumber(this, 99);
        //极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);  // 设置开启日志,发布时请关闭日志
        // The custom layout is set before Bugly.init and the upgrade check so that the upgrade
        // dialog uses it.
        Beta.upgradeDialogLayoutId = cn.solnevan.R.layout.layout_upgrade_dialog;//自定义基布局
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        Beta.checkUpgrade(false, false);
    }

    @Override
    protected void initData() {
        setStatusTextColor();
        // Presenters and models are created only here, so any event handler that uses
        // redNumPredenter or mainPresenter depends on initData having already run.
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        redNumPredenter = new RedNumPredenter();
        // The result comes back through the AirRedMesView callbacks onRedsucc and onRedError.
        airportModel.getRedmes(this);
        bindSocketService();
        // The value from UIUtil.getVersionCode is sent with the userperfect request, whose data
        // succUp keeps for releasePop.
        versionname = UIUtil.getVersionCode();
        guideModel = new GuideModel();
        guideModel.userperfect(versionname, this);
        integralPresenter = new IntegralPresenter();
        // The grade result arrives in sucGrade and is stored in userdata.
        integralPresenter.getUserGrade(this);
        // Created once and reused by every popAir call.
        dia = new Dialog(MainAllActivity.this, R.style.SelectDialog);
    }

    /**
     * Filled once in initView; each index is a tab number.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 切换页面
     *
     * @param type 0：消息  1：机会  2：我的
     */
    public void switchPages(int type) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        int fragmentListSize = fragmentList.size();
        for (int i = 0; i < fragmentListSize; i++) {
            if (i != type) {
                Fragment fragment = fragmentList.get(i);
                // Only fragments already added can be hidden; tabs not yet visited are skipped.
                if (fragment.isAdded()) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        Fragment fragment = fragmentList.get(type);
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fl_main, fragment);
        }
        // Allowing state loss lets tab switches from onNewIntent or events go through even after
        // state is saved; such a switch may not survive a state restore.
        fragmentTransaction.commitAllowingStateLoss();
        // Tab 2 paints both the status bar and the bottom bar yellow; tabs 0 and 1 paint them
        // white.
        if (type == 2) {
            setStatusBarColor(true);
            llBot.setBackgroundColor(Color.parseColor("#FEF470"));
        } else {

            setStatusBarColor(false);
            llBot.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Marks exactly one tab label as selected; any other type changes no label.
        switch (type) {
            case 0:
                tvNotify.setSelected(true);
                tvOpportunity.setSelected(false);
                tvMy.setSelected(false);
                break;
            case 1:
                tvOpportunity.setSelected(true);
                tvNotify.setSelected(false);
                tvMy.setSelected(false);
                break;
            case 2:
                tvMy.setSelected(true);
                tvOpportunity.setSelected(false);
                tvNotify.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The account type is read fresh on each click; only the resume entry uses it.
        String type = SPUtils.getInstance(this).getValue("type", "");
        switch (v.getId()) {
            case R.id.tv_notify:
                switchPages(0);
                break;
            case R.id.tv_opportunity:
                switchPages(1);

                break;
            case R.id.tv_my:
                switchPages(2);
                break;
            case R.id.iv_release:
                // HotTopicEvent is posted before the popup opens, and the same event goes out
                // before the home page opens.
                EventBus.getDefault().post(new HotTopicEvent());
                releasePop();
                break;
            case R.id.ivg_main_head:
                EventBus.getDefault().post(new HotTopicEvent());
                startActivity(new Intent(this, HomePageActivity.class));
                break;
            // These ids exist only inside the release popup, so these cases run only after
            // releasePop has set mPopClassfi.
            case R.id.release_circle:
                //发布作品集
                Intent intent=new Intent(this, WorksRelaseActivity.class);
                intent.putExtra("airtype","2");
                intent.putExtra("work","1");
                startActivity(intent);
                mPopClassfi.dismiss();
                break;
            case R.id.release_article:
                startActivity(new Intent(this, DesignReleaseActivity.class));
                mPopClassfi.dismiss();
                break;
            case R.id.release_group:
                //发布圈子
                startActivity(new Intent(this, CreatGroupActivity.class));
                mPopClassfi.dismiss();
                break;
            case R.id.release_coor:
                startActivity(new Intent(MainAllActivity.this, DownloadH5Activity.class));
                mPopClassfi.dismiss();
                break;
            case R.id.release_video:
                //发布视频
                startActivity(new Intent(MainAllActivity.this, UpLoadVideoActivity.class));
                mPopClassfi.dismiss();
                break;
            case R.id.release_resume:
                // With is_complete false, type "1" gets the complete-your-info prompt and any
                // other type gets the brand-not-verified prompt; for example, both "2" and "" show
                // the second.
                if (is_complete) {
                    Intent jobTitleIntent = new Intent(MainAllActivity.this, AirSeleJobTitleActivity.class);
                    jobTitleIntent.putExtra("airtype", type);
                    jobTitleIntent.putExtra("air", "1");
                    startActivity(jobTitleIntent);
                    mPopClassfi.dismiss();
                } else {
                    if (type.equals("1")) {
                        initDialogb("请先完善信息再发布!");
                    } else {
                        initDialogb("品牌未认证，或者还没有通过审核，不能发布职位");
                    }

                }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the last hinted press exits. Presses at t=10000 and
        // t=11500 exit. Presses at t=10000 and t=12500 show the hint again and restart the window
        // at 12500.
        if ((System.currentTimeMillis() - this.lastTime < 2000)) {
            super.onBackPressed();
        } else {
            this.lastTime = System.currentTimeMillis();
            showToast("再按一次退出");
        }
    }

    @Override
    public void onRedsucc(AirRedMesResult airRedMesResult) {
        // Only shows the badge; nothing in this callback hides it.
        if (airRedMesResult.getData().getHead_img() != null) {
            tvNotifyCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRedError(String msg) {

    }

    @Override
    public void succUp(UserPerfect userPerfect) {
        data = userPerfect.getData();
    }

    @Override
    public void errorUp(String msg) {

    }

    @Override
    public void onSuccess(CompleteResult spannedContent) {
        // Updates the gate used by the resume entry in onClick.
        is_complete = spannedContent.getData().isIs_complete();
    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean response) {
        // Type "1" shows and caches head_img; any other type uses logo. The cached value becomes
        // user_cover, which initView loads on the next launch.
        String head_img = response.getData().getHead_img();
        String logo = response.getData().getLogo();
        String type = spUtils.getValue("type", "");
        if (type.equals("1")) {
            DrawableUtil.loadCircleWrite(head_img, ivgMainHead);
            spUtils.putValue("user_cover", head_img);
        } else {
            DrawableUtil.loadCircleWrite(logo, ivgMainHead);
            spUtils.putValue("user_cover", logo);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onLogine() {
        // The two flags start login in a fresh task and clear the old one, so back does not return
        // here; finish closes this instance too.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void sucGrade(UserGradeResult response) {
        this.userdata = response.getData();
    }

    @Override
    public void erGrade(String msg) {

    }

    @Override
    public void onRedSuccess(RedResult redResult) {
        // Seven counters feed the badge below: receive, interview, follow, chat, notice, label and
        // media.
        int notice_num = redResult.getData().getReceive_num();
        redResult.getData().getSend_num();
        int interview_num = redResult.getData().getInterview_num();
        int follow_unread_num = redResult.getData().getFollow_unread_num();
        int chat_unread_num = redResult.getData().getChat_unread_num();
        int notice_unread_num = redResult.getData().getNotice_unread_num();
        int label_up_num = redResult.getData().getLabel_up_num();
        int media_unread_num = redResult.getData().getMedia_unread_num();
        // The badge is hidden first, so an all-zero response clears a badge left from before.
        tvNotifyCount.setVisibility(View.GONE);
        if ((notice_num != 0 || follow_unread_num != 0 || interview_num != 0 || chat_unread_num != 0 || notice_unread_num != 0 || label_up_num != 0 || media_unread_num != 0)) {
            tvNotifyCount.setVisibility(View.VISIBLE);
            // The badge shows the sum of the seven counters; for example, receive 3 and chat 2
            // with the rest 0 pass 5 to relativeNumberFormat with "PY".
            String number = RelativeNumberFormatTool.relativeNumberFormat(notice_num + interview_num + follow_unread_num + chat_unread_num + notice_unread_num + label_up_num + media_unread_num, "PY");
            tvNotifyCount.setText(number);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeIdentityEvent event) {
        int identityType = event.type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chat(ChatEvent chatEvent) {
    }

    /**
     * A pushed notification refreshes the counts through onRedSuccess and shows the small dot on
     * the notice tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotify(HasNewNotifyEvent hasNewNotifyEvent) {//收到推送的新消息

        redNumPredenter.getRed(this);
        tvNotify_.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onnotice(NoticeEvent noticeEvent) {
        // Refreshes the counts; the result arrives in onRedSuccess.
        redNumPredenter.getRed(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verb(VerbHeadEvent verbHeadEvent) {
        // Only the message "head" acts: it sends the current account type through mainPresenter
        // and returns to the opportunities tab.
        if ("head".equals(verbHeadEvent.getMsg())) {
            String type = spUtils.getValue("type", "");
            mainPresenter.setIdentify(type, this);
            switchPages(1);
        }


    }

    /**
     * EventBus delivers an AirportNoticEvent to both this method and web. One event can therefore
     * show tvNotifyCount, when headimg is non-null, and always shows tvNotify_.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airred(AirportNoticEvent AirportNoticEvent) {
        if (AirportNoticEvent.getHeadimg() != null) {
            tvNotifyCount.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redgone(RedGoneEvent redGoneEvent) {
        // Hides the count badge without touching tvNotify_.
        tvNotifyCount.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Counts and completeness are refreshed every time the activity comes to the front. Type
        // "1" sends "1"; any other value, including an empty one, sends "2".
        super.onResume();
        redNumPredenter.getRed(this);
        String type = SPUtils.getInstance(this).getValue("type", "");
        if (type.equals("1")) {
            completePerenter.complete("1", this);
        } else {
            completePerenter.complete("2", this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void web(AirportNoticEvent webEvent) {
        tvNotify_.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Modidentity(RedIotGoneEvent redIotGoneEvent) {
        // Hides the badge on the profile tab.
        tvMyCount.setVisibility(View.GONE);
    }

    /**
     * 发布弹框
     */
    public void releasePop() {
        backgroundAlpha(0.3f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.add_pop_all, null);
        mPopClassfi = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopClassfi.setBackgroundDrawable(new ColorDrawable(0));
        mPopClassfi.setFocusable(true);
        mPopClassfi.setOutsideTouchable(true);
        int[] iocation = new int[2];
        llBot.getLocationOnScreen(iocation);
        // getHeight returns the size passed to the constructor, WRAP_CONTENT (-2), not a measured
        // height. With llBot's top at 1800, y is 1800 + 2 - 900 = 902.
        mPopClassfi.showAtLocation(llBot, Gravity.NO_GRAVITY, iocation[0], iocation[1] - mPopClassfi.getHeight() - 900);
        //添加pop窗口关闭事件
        mPopClassfi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied at the start of releasePop, however the popup was
                // closed.
                backgroundAlpha(1f);
            }
        });
        circle = v.findViewById(R.id.release_circle);
        article = v.findViewById(R.id.release_article);
        group = v.findViewById(R.id.release_group);
        coor = v.findViewById(R.id.release_coor);
        video = v.findViewById(R.id.release_video);
        resume = v.findViewById(R.id.release_resume);
        tv_url = v.findViewById(R.id.tv_url);
        circle.setOnClickListener(this);
        article.setOnClickListener(this);
        group.setOnClickListener(this);
        coor.setOnClickListener(this);
        video.setOnClickListener(this);
        resume.setOnClickListener(this);
        // data comes from succUp. If the userperfect request has not succeeded yet, data is null
        // and the link text is left unset.
        if (data != null) {
            tv_url.setText(data.getUpload_course_url());
        }
        // The same entry is labelled for a resume when type is "1" and for a job post otherwise,
        // matching the two paths in onClick.
        if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
            resume.setText("发布简历");
        } else {
            resume.setText("发布职位");
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the given hint with a two-button dialog. The positive button re-reads the account type
     * at click time and opens profile editing for type "1", or company editing otherwise.
     */
    private void initDialogb(String hint) {
        SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("").setTitle(hint).setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
                if (type.equals("1")) {
                    startActivity(new Intent(BaseApplication.getInstance(), EditprofileActivity.class));
                } else {
                    startActivity(new Intent(BaseApplication.getInstance(), EditCompanyActivity.class));
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popAir(PopAirEvent popAirEvent) {
        boolean is_pop_air = SPUtils.getInstance(this).getValue("SP_AIR_POP", "").equals("1");
        if (!is_pop_air) {
            dia.setContentView(R.layout.air_layout_pop);
            dia.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = dia.getWindow().getAttributes();
            layoutParams.x = 0;//设置对话框的位置
            layoutParams.y = 40;//设置对话框的位置
            // Applies the changed x and y to the dialog's window before it shows.
            dia.onWindowAttributesChanged(layoutParams);
            dia.show();
            ImageView dialog_image = dia.findViewById(R.id.iv_gif);
            dialog_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance(MainAllActivity.this).putValue("SP_AIR_POP", "1");
                    dia.dismiss();
                }
            });
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL);
            // Center-crop runs first, so the corners are rounded on the final cropped bounds.
            MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), transformation);
            RequestOptions mRequestOptions = new RequestOptions().centerCrop();
            RequestOptions requestOptions = RequestOptions.bitmapTransform(multi).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // Both listener methods return false, so Glide goes on with its normal handling and
            // puts the result or error into the target.
            Glide.with(this).load(R.drawable.air_pop).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).apply(requestOptions).into(dialog_image);
        }
    }
}
