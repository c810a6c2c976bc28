/*
 * Runs the main screen: a bottom bar of three tabs whose text views select one of three stacked
 * containers, fl_notify, fl_main and fl_my, with changeTab hiding all of them and showing the
 * chosen one. fl_main holds a back stack of fragments rooted at the identity fragment, which the
 * repalceFragment overloads build and toMainStart and onBackPressed unwind. currentFragment and
 * oldMainCurrentFragment track which fragment is live across tabs. initView and initData create
 * the models and presenters that onResume and the click handlers later call, and their replies
 * come back through the view-interface callbacks, which fill badges, the head image, the release
 * popup's data and the completion and grade checks. EventBus events, registered in initView and
 * unregistered in onDestroy, drive badge visibility, identity changes and the air popup dialog.
 */
package cn.solnevan.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.caltezo.base.PermissionResultListenerImp;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AddCoorActivity;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.activity.CreatGroupActivity;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.airport.activity.GroupAllHeadActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.event.AirportNoticEvent;
import cn.solnevan.airport.event.RedGoneEvent;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.airport.longconnection.WebSocketService;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirRedMesResult;
import cn.solnevan.airport.view.AirRedMesView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.chat.ChatEvent;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.event.HasNewNotifyEvent;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.main.event.AirRedNoticEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements PersonalCenterView, RedNumView, AirRedMesView, View.OnClickListener, UserPerfectView, CompleteView, GradeUserView {

    private static final String TAG = "MainActivity";

    /**
     * Values of the SHOW_TYPE int extra read in onNewIntent. Only 1, 2 and 5 select a tab there;
     * 3, 4 or an absent extra (read as 0) change nothing.
     */
    public final static int SHOW_SELECT_IDENTITY = 1;  // 选择身份
    public final static int SHOW_MATCH_C_DATA = 2;      // 完善C端信息
    public final static int SHOW_MATCH_B_DATA = 3;      // 完善B端信息
    public final static int SHOW_B_PORTFOLIO = 4;
    public final static int SHOW_SELECT_NOTIFY = 5;
    public final static String SHOW_TYPE = "show_type";
    /**
     * Static index of the tab shown last, using the same values as selectedTab. changeTab compares
     * the two so that it can release the players tagged "list" when leaving index 2, and initView
     * resets it to 0.
     */
    public static int mCurrentIndex;
    public MainPresenter mainPresenter;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static MainActivity mainActivity;
    FrameLayout flMain;
    /**
     * 用于监听是否需要消失浮动按钮和浮动按钮的点击事件
     */
    private boolean isShowFloatingBtn = true;

    /**
     * Fragment the activity treats as active, whichever container holds it. changeTab dereferences
     * it, so it must be non-null before the first tab switch; initView ensures this through
     * repalceFragment.
     */
    private BaseFragment currentFragment;

    /**
     * 记录动态 名称
     */
    private int addBackFragmentNameNum = 0;
    /**
     * 记录第几个被选中
     */
    private int selectedTab = 1;


    private ModifyIdentFragment modifyIdentFragment;
    FrameLayout flNotify;
    FrameLayout flMy;
    ImageView ivgMainHead;
    TextView tvNotify;
    TextView tvNotifyCount;
    TextView tvNotifyRong;
    TextView tvNotify_;
    TextView tvOpportunity;
    TextView tvMy;
    //空投
    TextView tvMyCount;
    private NewNoticeFragment newNoticeFragment;
    /**
     * Set when a ChangeIdentityEvent of type 2 arrives. Cleared the next time the opportunity tab
     * is shown, which then returns fl_main to its root.
     */
    private boolean identifyChenaged;
    private RevisionAirportFragment revisionAirportFragment;
    /**
     * fl_main fragment saved while another tab is showing, so that returning to the opportunity
     * tab can make it current again.
     */
    private BaseFragment oldMainCurrentFragment;
    /**
     * 双击返回时间
     */
    long lastTime;

    @Override
    public boolean isShowFloatingBtn() {
        return isShowFloatingBtn;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int show_type = intent.getIntExtra(SHOW_TYPE, 0);
        int extra = intent.getIntExtra(SHOW_TYPE, 0);
        // Only the SHOW_TYPE extra decides the tab; an intent without it reads as 0 and matches no
        // case.
        switch (extra) {
            case SHOW_SELECT_IDENTITY:
                // 显示 修改类型
                // 机会页面
                changeTab(tvOpportunity);
                // changeTab may set currentFragment back to the saved fl_main fragment, so
                // toMainStart runs after it to leave the root fragment current.
                toMainStart();
                break;
            case SHOW_MATCH_C_DATA:
                // 空投
                changeTab(tvMy);
                break;
            case SHOW_SELECT_NOTIFY:
                // 通知
                changeTab(tvNotify);
                break;
        }
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * 记录第几个被选中
     */
    public int getSelectedTab() {
        // 0 is the notify tab, 1 the opportunity tab (fl_main) and 2 the tv_my tab (fl_my). It
        // starts at 1 because initView opens on the opportunity tab.
        return selectedTab;
    }

    @Override
    public void initView() {
        // Both must exist before onNewNotify(null) and getRedmes below use them.
        airportModel = new AirportModel();
        redNumPredenter = new RedNumPredenter();
        setStatusTextColor();
        mainActivity = this;
        // Registering lets the @Subscribe methods below receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        //获取权限
        PermissionResultListenerImp permissionResultListener = new PermissionResultListenerImp(this) {
            @Override
            public void onPermissionGranted() {
            }
        };
        requestPerssion(permissionResultListener);

        // The release button is handled in onClick, which opens the release popup.
        ivRelease.setOnClickListener(this);
        spUtils = SPUtils.getInstance(this);


        tvOpportunity.setSelected(true);
        //初始化 当身份没有选择的时候，显示选择身份的框
        modifyIdentFragment = new ModifyIdentFragment();
        // isStart true adds the root to the back stack. A new fragment has no tag yet, so with the
        // counter at 0 both its tag and its entry name become mainFragment1, the entry toMainStart
        // later pops back to.
        repalceFragment(modifyIdentFragment, true);

        setStatusBarColor(true);

        // Only an intent carrying new_user as true shows the dialog whose cancel button opens the
        // wallet screen.
        boolean is_new_user = getIntent().getBooleanExtra("new_user", false);
        if (is_new_user) {
            showNewUserDialog();
        }

        // Shows the cover saved by the last onSelectedSuccess until fresh data arrives.
        DrawableUtil.loadCircleWrite(spUtils.getValue("user_cover", ""), ivgMainHead);
        // Called directly with null, which works because the handler never reads its argument. It
        // requests the red counts and shows tvNotify_.
        onNewNotify(null);
        // All six stored selection values are reset to "0" on every start of this screen.
        spUtils.putValue("select_typez", "0");
        spUtils.putValue("selectz", "0");
        spUtils.putValue("select_type", "0");
        spUtils.putValue("select", "0");
        spUtils.putValue("select_typet", "0");
        spUtils.putValue("selectt", "0");
        // The socket service starts only when login_succ is "1". On API 26 and above it is started
        // as a foreground service.
        if (spUtils.getValue("login_succ", "").equals("1")) {
            //join WebSocket service
            Intent intent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }

        // The reply lands in onRedsucc, which can only show tvNotifyCount, never hide it.
        airportModel.getRedmes(this);

        // The guide popup appears until its image is tapped, which stores guide as "1". Posting to
        // ivgMainHead defers showAtLocation until the view is attached, since the popup needs the
        // window to host it.
        if (!spUtils.getValue("guide", "").equals("1")) {
            ivgMainHead.post(new Runnable() {
                @Override
                public void run() {
                    guidepop();
                }
            });
        }
        // Starts at 0 although selectedTab starts at 1. The first switch to the opportunity tab
        // therefore stores 1 without releasing any video, because the old value is not 2.
        mCurrentIndex = 0;


        //新通知栏文字调整
        JPushInterface.setLatestNotificationNumber(this, 99);
        //调试模式设置为True
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);

        Beta.upgradeDialogLayoutId = R.layout.layout_upgrade_dialog;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        Beta.checkUpgrade(false, false);


    }

    /**
     * true gives the "#FEF470" bar used with the root of fl_main; false gives white.
     */
    public void setStatusBarColor(boolean showFloatingBtn) {
        // Window.setStatusBarColor exists from API 21, so API 21 itself is included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (showFloatingBtn) {
                getWindow().setStatusBarColor(Color.parseColor("#FEF470"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public void initData() {
        // completePerenter is created here and first used by onResume. The binding made by
        // bindSocketService is released by unbindService in onDestroy.
        setStatusTextColor();
        mainPresenter = new MainPresenter();
        completePerenter = new CompletePerenter();
        bindSocketService();

        versionname = UIUtil.getVersionCode();
        guideModel = new GuideModel();
        // The app version goes with the userperfect request. succUp stores the reply's data, which
        // releasePop reads for tv_url.
        guideModel.userperfect(versionname, this);
        integralPresenter = new IntegralPresenter();
        // The grade reply arrives in sucGrade and sets userdata, which gates the create-group
        // item.
        integralPresenter.getUserGrade(this);
        // One dialog is created here and reused by every popAir call.
        dia = new Dialog(this,R.style.SelectDialog);
    }



    /**
     * Target of the four click listeners set by the injector. Identity 3 blocks the notify and
     * tv_my tabs with a toast; the opportunity tab is never blocked.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivg_main_head:
                EventBus.getDefault().post(new HotTopicEvent());
                startActivity(new Intent(this, HomePageActivity.class));
                break;
            case R.id.tv_notify:
                llBot.setBackgroundColor(Color.parseColor("#ffffff"));
                if (BaseApplication.getInstance().getIdentity() == 3){
                    ToastUtils.showToast(this,"请选择平台！");
                }else {

                changeTab(view);
                }

                break;
            case R.id.tv_my:
                llBot.setBackgroundColor(Color.parseColor("#ffffff"));
                if (BaseApplication.getInstance().getIdentity() == 3){
                    ToastUtils.showToast(this,"请选择平台！");
                }else {

                changeTab(view);
                // Posted only after the switch to the tv_my tab has happened.
                EventBus.getDefault().post(new AirRedNoticEvent());
                }

                break;
            case R.id.tv_opportunity:
                llBot.setBackgroundColor(Color.parseColor("#FEF470"));
                changeTab(view);

                break;
        }
    }

    /**
     * Every path starts by clearing all three selections and hiding all three containers, so the
     * matching case shows exactly one. A view with any other id leaves all three hidden and
     * selectedTab unchanged.
     */
    private void changeTab(View view) {

        tvNotify.setSelected(false);
        tvOpportunity.setSelected(false);
        tvMy.setSelected(false);
        flNotify.setVisibility(View.GONE);
        flMain.setVisibility(View.GONE);
        flMy.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.tv_notify:
                EventBus.getDefault().post(new HotTopicEvent());
                setStatusBarColor(false);
                tvNotify.setSelected(true);
                // The fl_main fragment is saved only when leaving fl_main itself. Example: with
                // fragment X current, opening notify saves X. Moving on to tv_my keeps X, because
                // the notify fragment is current then. Returning to opportunity restores X.
                if (!currentFragment.equals(revisionAirportFragment) && !currentFragment.equals(newNoticeFragment)) {
                    oldMainCurrentFragment = currentFragment;
                }

                // 通知
                if (newNoticeFragment == null) {
                    // Created and placed in fl_notify only once; later visits only toggle
                    // visibility and call selected().
                    newNoticeFragment = new NewNoticeFragment();
                    repalceFragment(R.id.fl_notify, newNoticeFragment, false);
                }
                currentFragment = newNoticeFragment;
                newNoticeFragment.selected();
                flNotify.setVisibility(View.VISIBLE);
                selectedTab = 0;
                llBot.setBackgroundColor(Color.parseColor("#ffffff"));
                // The notify dot is hidden when the tab opens and shown again by HasNewNotifyEvent
                // or AirportNoticEvent.
                tvNotify_.setVisibility(View.GONE);
                break;
            case R.id.tv_my:
                EventBus.getDefault().post(new HotTopicEvent());
                gotoAirfg();
                llBot.setBackgroundColor(Color.parseColor("#ffffff"));


                break;
            case R.id.tv_opportunity:

                // 机会
                {
                    setStatusBarColor(true);
                    tvOpportunity.setSelected(true);
                    flMain.setVisibility(View.VISIBLE);
                    selectedTab = 1;
                    if (currentFragment.equals(revisionAirportFragment) || currentFragment.equals(newNoticeFragment)) {
                        currentFragment = oldMainCurrentFragment;
                    }
                    if (identifyChenaged && !currentFragment.equals(modifyIdentFragment)) {
                        // A pending identity change unwinds fl_main to its root and refreshes it,
                        // unless the root is already current. Because toMainStart makes the root
                        // current, the check below also runs.
                        identifyChenaged = false;
                        // 修改身份了，回到首页
                        toMainStart();
                        modifyIdentFragment.onVisible();
                    }
                    if (currentFragment.equals(modifyIdentFragment)) {
                        modifyIdentFragment.onVisible();
                    }
                    llBot.setBackgroundColor(Color.parseColor("#FEF470"));
                }
                break;
        }
        // When the tab changes, videos tagged "list" are released only if the tab being left is 2.
        // Example: moving from tv_my (2) to notify (0) releases them and stores 0; moving from
        // notify to opportunity just stores 1.
        if (mCurrentIndex != selectedTab) {
            if (mCurrentIndex == 2) {
                getVideoViewManager().releaseByTag("list");
            }
            mCurrentIndex = selectedTab;
        }
    }


    //公共替换Fragment
    public void repalceFragment(BaseFragment mFragment) {
        // Replaces the fl_main content without a back-stack entry. The three-argument overload
        // sets currentFragment, and the status bar colour then follows whether that fragment is
        // the root.
        repalceFragment(R.id.fl_main, mFragment, false);
        if (currentFragment.equals(modifyIdentFragment)) {
            setStatusBarColor(true);
        } else {
            setStatusBarColor(false);
        }
    }

    //公共替换Fragment
    public void repalceFragment(BaseFragment mFragment, boolean isStart) {
        // Same as the one-argument form, except that isStart decides whether the replacement joins
        // the back stack.
        currentFragment = mFragment;
        repalceFragment(R.id.fl_main, mFragment, isStart);
        if (currentFragment.equals(modifyIdentFragment)) {
            setStatusBarColor(true);
        }else {
        setStatusBarColor(false);
        }
    }

    //添加替换Fragment
    public void repalceFragment(int layoutId, BaseFragment mFragment, boolean isStart) {
        // A fragment that already has a tag is replaced under that same tag. An untagged one gets
        // "mainFragment" plus the incremented counter, so the first becomes mainFragment1 and the
        // next mainFragment2. With isStart the back-stack entry gets the same name as the tag,
        // which toMainStart relies on to find the root. commit schedules the transaction rather
        // than running it at once.
        currentFragment = mFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!TextUtils.isEmpty(mFragment.getTag())){
            transaction.replace(layoutId, mFragment, mFragment.getTag());
            if (isStart) {
                transaction.addToBackStack(mFragment.getTag());
            }
        }else {
            addBackFragmentNameNum++;
            transaction.replace(layoutId, mFragment, "mainFragment"+addBackFragmentNameNum);
            if (isStart) {
                transaction.addToBackStack("mainFragment"+addBackFragmentNameNum);
            }
        }
        transaction.commit();
    }

    /**
     * 回到开始
     */


    public void toMainStart() {
        // popBackStack with flag 0 pops every entry above the one named by the root's tag and
        // keeps that entry. currentFragment is set right away, before the scheduled pop runs.
        getSupportFragmentManager().popBackStack(modifyIdentFragment.getTag(),0);
        currentFragment = modifyIdentFragment;
    }

    /**
     * On the opportunity tab, away from the root, the current fragment may consume back by
     * returning true; otherwise the default handling pops fl_main's back stack. On the root or on
     * another tab, two presses within 2000 ms close the screen.
     */
    @Override
    public void onBackPressed() {
        if (selectedTab == 1 && !currentFragment.equals(modifyIdentFragment)) {
            if (currentFragment.onBackPressed()) {
                return;
            }
            super.onBackPressed();
        } else if (isDoubleBack()) {
            finish();
        }
    }

    /**
     * Example: with lastTime at 0, a press at 10000 shows the toast and returns false. A press at
     * 11500 comes 1500 ms later and returns true. Every call stores the current time in lastTime.
     */
    public boolean isDoubleBack() {
        if (System.currentTimeMillis() - lastTime > 2000) {
            showToast("再按一次退出");
            lastTime = System.currentTimeMillis();
            return false;
        } else {
            lastTime = System.currentTimeMillis();
            return true;
        }
    }

    private PopupWindow intopop;
    private PopupWindow guidepop;
    private GuideModel guideModel;
    private IntegralPresenter integralPresenter;
    SPUtils spUtils;

    /**
     * Only shows the badge when head_img is present; hiding is left to onRedSuccess and
     * RedGoneEvent.
     */
    @Override
    public void onRedsucc(AirRedMesResult mesResult) {
        if (mesResult.getData().getHead_img() != null) {
            tvNotifyCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String s) {
        showToast(s);
    }

    /**
     * Type "1" uses head_img and any other type uses logo. The chosen image is shown and saved as
     * user_cover for the next start.
     */
    @Override
    public void onSelectedSuccess(PersonalCenterBean bean) {
        String coverC = bean.getData().getHead_img();
        String coverB = bean.getData().getLogo();
        if (spUtils.getValue("type", "").equals("1")) {
            DrawableUtil.loadCircleWrite(coverC, ivgMainHead);
            spUtils.putValue("user_cover", coverC);
        } else {
            DrawableUtil.loadCircleWrite(coverB, ivgMainHead);
            spUtils.putValue("user_cover", coverB);
        }
    }

    @Override
    public void onLogine() {
        // The new-task and clear-task flags empty this task, so back from login does not return
        // here.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeIdentityEvent mChangeIdentifyEvent) {

        // Other types are ignored. The flag waits for the next opportunity tab in changeTab.
        if (mChangeIdentifyEvent.type == 2) {
            identifyChenaged = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotify(HasNewNotifyEvent hasNewNotifyEvent) {
        redNumPredenter.getRed(this);
        tvNotify_.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onnotice(NoticeEvent noticeEvent) {
        redNumPredenter.getRed(this);
    }


    @Override
    protected void onDestroy() {
        // Undoes initView and initData: it clears the static handle, unregisters from EventBus,
        // unbinds sc and stops the socket service.
        super.onDestroy();
        mainActivity = null;
        EventBus.getDefault().unregister(this);
        unbindService(sc);
        stopService(new Intent(BaseApplication.getInstance(), WebSocketService.class));

    }


    private void showNewUserDialog() {

        CommonDialog dialog = new CommonDialog(this);
        dialog.setOnCancelListener((View.OnClickListener) view -> {
            startActivity(new Intent(this, WalletActivity.class));
            dialog.dismiss();
        });
        dialog.showNewUserDialog();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound once super.onCreate returns. The injector finds them by id in this
        // activity, so its layout must be set by then.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    private String versionname;
    ImageView ivRelease;
    LinearLayout llBottom;
    LinearLayout llBot;
    private TextView circle;
    private TextView group;
    private TextView coor;
    private TextView video;
    private TextView resume;
    private UserPerfect.DataBean data;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verb(VerbHeadEvent msg) {
        // Only the "head" message acts: the saved type is sent through setIdentify, and the
        // opportunity tab is shown.
        if ("head".equals(msg.getMsg())) {

            String type = spUtils.getValue("type", "");

            mainPresenter.setIdentify(type, this);

            changeTab(tvOpportunity);


        }

    }

    private TextView article;

    public void releasePop() {

        // Each call builds a new popup, dims the window to 0.3 until the popup is dismissed, and
        // routes the six items to onClick, where mPopClassfi is dismissed. The y offset uses
        // getHeight, which returns the WRAP_CONTENT value -2 given to the constructor. With llBot
        // at y 1800, the popup is placed at 1800 + 2 - 900 = 902.
        backgroundAlpha(0.3f);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.add_pop_all, null);
        mPopClassfi = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopClassfi.setBackgroundDrawable(new ColorDrawable(0));
        mPopClassfi.setFocusable(true);
        mPopClassfi.setOutsideTouchable(true);

        final int[] location = new int[2];
        llBot.getLocationOnScreen(location);
        //从原始位置开始显示
        mPopClassfi.showAtLocation(llBot, Gravity.NO_GRAVITY, location[0], location[1] - mPopClassfi.getHeight() - 900);
        mPopClassfi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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
        // data is filled only by succUp. If this popup opens before that response arrives, the
        // URL is left unset.
        if (data != null) {
            tv_url.setText(data.getUpload_course_url());
        }
        // The last item's label depends on the stored type; onClick then decides which screen or
        // dialog follows.
        if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
            resume.setText("发布简历");

        } else {
            resume.setText("发布职位");
        }


    }

    public void backgroundAlpha(float alpha) {
        // Changes the alpha of this whole window, from 0.0 to 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The clipboard is read and invite text is then cleared, so an
        // invite is handled only once.
        inviteCallBack();
        // Red counts are refreshed on every resume. The completion check is sent with "1" for type
        // "1" and with "2" for any other type, and onSuccess stores the answer in is_complete.
        redNumPredenter.getRed(this);
        if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
            completePerenter.complete("1", this);
        } else {
            completePerenter.complete("2", this);
        }



    }



    private UserGradeResult.DataBean userdata;

    private void inviteCallBack() {

        // Any exception while reading leaves content null and nothing happens, for example an
        // empty clipboard or an item without text.
        String content = null;
        //获取剪切板数据
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        try {

            content = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
            content = null;
            e.printStackTrace();
        }
        if (content != null) {

            String userName = SPUtils.getInstance(BaseApplication.getInstance()).getValue("nick_name", "");
            // source is saved as "1" for any readable clipboard text, before that text is checked
            // as an invite.
            SPUtils.getInstance(BaseApplication.getInstance()).putValue("source", "1");
            if (content.contains("复制后打开 时机时机") && content.indexOf("】") >= 0 && content.indexOf("邀") > content.indexOf("】")) {

                //获取名字
                int i = content.indexOf("】");
                int i1 = content.indexOf("邀");
                // The inviter name is the text between the first "】" and the first "邀". Text with
                // either mark missing, or with them out of order, is not treated as an invite.
                String inviterName = content.substring(i + 1, i1);


                //获取群id
                int lastIndex = content.lastIndexOf("：");
                // Example: for a matching text ending in "：42", id is "42". Without a full-width
                // colon, lastIndexOf gives -1 and id is the whole text.
                String id = content.substring(lastIndex + 1);

                //获取群名
                String[] split = content.split("\"");

                //接收者与邀请者不能是同一个人
                if (split.length > 1 && !userName.trim().equals(inviterName.trim())) {

                    LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
                    View v = layoutInflater.inflate(R.layout.into_pop, null);
                    intopop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                    intopop.setBackgroundDrawable(new ColorDrawable(0));
                    intopop.setOnDismissListener(() -> intopop.dismiss());
                    // Showing is posted to llBottom so that it runs after the current pass, when
                    // the decor view can host the popup.
                    llBottom.post(new Runnable() {
                        @Override
                        public void run() {
                            intopop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    });


                    TextView text = v.findViewById(R.id.into_des);
                    RelativeLayout into_group = v.findViewById(R.id.into_group);
                    // split[1] is the text between the first two double quotes. Text with no quote
                    // splits into one element and skips this popup.
                    text.setText(inviterName + "邀请您加入“" + split[1] + "”群");
                    // Tapping opens the group screen for id as a non-admin and closes the popup.
                    into_group.setOnClickListener(view -> {
                        Intent intent = new Intent(BaseApplication.getInstance(), GroupAllHeadActivity.class);
                        intent.putExtra("gourpId", id);
                        intent.putExtra("is_admin", false);
                        startActivity(intent);
                        intopop.dismiss();
                    });


                }

                //清空剪贴板
                ClipData data = ClipData.newPlainText("", "");
                // Runs for every text that passes the invite check, even when no popup was shown,
                // so the same text is not handled again on the next resume.
                clipboard.setPrimaryClip(data);
            }
        }
    }

    private void guidepop() {


        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.item_guide_pop, null);
        // Full-screen guide; tapping its image saves guide as "1", so initView stops showing it.
        guidepop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        guidepop.setBackgroundDrawable(new ColorDrawable(0));
        guidepop.setOnDismissListener(() -> guidepop.dismiss());
        guidepop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ImageView ivGuide = v.findViewById(R.id.iv_guide);
        ivGuide.setOnClickListener(view -> {
            spUtils.putValue("guide", "1");
            guidepop.dismiss();
        });
    }

    protected VideoViewManager getVideoViewManager() {
        // Shared player manager; changeTab uses it to release the "list" players.
        return VideoViewManager.instance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void web(AirportNoticEvent event) {
        // AirportNoticEvent is also handled by airred, so one event both shows tvNotify_ and may
        // show tvNotifyCount.
        tvNotify_.setVisibility(View.VISIBLE);
    }


    private WebSocketService socketService;
    private TextView tv_url;
    private ServiceConnection sc;
    private CompletePerenter completePerenter;
    private Dialog dia;
    private AirportModel airportModel;

    private void bindSocketService() {
        // socketService starts as a plain instance and is replaced by the bound service once
        // onServiceConnected runs. BIND_AUTO_CREATE creates the service if it is not running. sc
        // is kept for unbindService in onDestroy.
        socketService = new WebSocketService();
        //创建一个ServiceConnection对象
        sc = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

                WebSocketService.SocketBinder binder = (WebSocketService.SocketBinder) service;
                socketService = binder.getService();//获取Service对象
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent intent = new Intent(BaseApplication.getInstance(), WebSocketService.class); //绑定Service要传递的数据
        bindService(intent, sc, BIND_AUTO_CREATE); //绑定Service
    }

    @Override
    public void onClick(View v) {
        // Handles the release button and the six popup items. The items get this listener only
        // inside releasePop, so mPopClassfi is set whenever one of them is clicked.
        String type = SPUtils.getInstance(this).getValue("type", "");
        switch (v.getId()) {
            case R.id.iv_release:
                EventBus.getDefault().post(new HotTopicEvent());
                releasePop();
                break;
            case R.id.release_circle:
                Intent intent = new Intent(this, WorksRelaseActivity.class);
                intent.putExtra("airtype", "2");
                intent.putExtra("work", "1");
                startActivity(intent);
                mPopClassfi.dismiss();
                break;
            case R.id.release_article:
                startActivity(new Intent(this, DesignReleaseActivity.class));
                mPopClassfi.dismiss();
                break;
            case R.id.release_group:
                // userdata is set only by sucGrade. Until that response arrives, nothing happens. A
                // non-empty description is the reason for refusal and is shown in place of opening
                // the screen.
                if (userdata == null) {
                    break;
                }
                if (TextUtils.isEmpty(userdata.getCreate_group_desc())) {
                    startActivity(new Intent(this, CreatGroupActivity.class));
                    mPopClassfi.dismiss();
                }else{
                    showToast(userdata.getCreate_group_desc());
                }
                break;
            case R.id.release_coor:
                Intent addCoorIntent = new Intent(this, AddCoorActivity.class);
                addCoorIntent.putExtra("modify",0);
                startActivity(addCoorIntent);
                mPopClassfi.dismiss();
                break;
            case R.id.release_video:
                startActivity(new Intent(this, UpLoadVideoActivity.class));
                mPopClassfi.dismiss();
                break;
            case R.id.release_resume:
                // is_complete stays false until onSuccess reports otherwise. Without it, both
                // types get a dialog from initDialogb, whose message depends on the type.
                if (is_complete) {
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
        }

    }

    @Override
    public void succUp(UserPerfect userPerfect) {
        data = userPerfect.getData();
    }

    @Override
    public void errorUp(String msg) {

    }

    @Override
    public void erGrade(String msg) {

    }

    /**
     * Set by onSuccess after each resume's completion check; false until the first reply.
     */
    private boolean is_complete = false;

    private RedNumPredenter redNumPredenter;

    private void initDialogb(String msg) {
        // The message is used as the title. The positive button opens the profile editor for type
        // "1" and the company editor for any other type.
        SelectDialog dialog;
        dialog = new SelectDialog(this);
        dialog.setMessage("")
                .setTitle(msg)
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {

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

    @Override
    public void onSuccess(CompleteResult result) {
        is_complete = result.getData().isIs_complete();
    }

    @Override
    public void sucGrade(UserGradeResult userGrade) {
        userdata = userGrade.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popAir(PopAirEvent msg) {
        // The dialog shows on each PopAirEvent until its image is tapped, which saves SP_AIR_POP
        // as "1". Touches outside do not close it, and its window is offset 40 down on y.
        String pop = SPUtils.getInstance(this).getValue("SP_AIR_POP", "");
        if (!pop.equals("1")) {
            dia.setContentView(R.layout.air_layout_pop);
            dia.setCanceledOnTouchOutside(false);
            Window dialogWindow = dia.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0; //对话框的X坐标
            lp.y = 40;//对话框的Y坐标

            dia.onWindowAttributesChanged(lp);
            dia.show();
            ImageView gif = dia.findViewById(R.id.iv_gif);
            gif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance(MainActivity.this).putValue("SP_AIR_POP", "1");
                    dia.dismiss();
                }
            });


            // Radius 25 with margin 0 on all corners. CenterCrop runs first, then the corners are
            // rounded.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), roundedCornersTransformation);

            RequestOptions centerCrop = new RequestOptions().centerCrop();
            RequestOptions placeholder = RequestOptions.bitmapTransform(multiTransformation).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // Both listener methods return false, so Glide still sets the image, or the failure,
            // on gif itself.
            Glide.with(this).load(R.drawable.air_pop).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).apply(placeholder).into(gif);


        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chat(ChatEvent msg) {

    }

    @Override
    public void onRedSuccess(RedResult redResult) {
        //数值
        int receive_num = redResult.getData().getReceive_num();
        int send_num = redResult.getData().getSend_num();
        int interview_num = redResult.getData().getInterview_num();
        int follow_unread_num = redResult.getData().getFollow_unread_num();
        int chat_unread_num = redResult.getData().getChat_unread_num();
        int notice_unread_num = redResult.getData().getNotice_unread_num();
        int label_up_num = redResult.getData().getLabel_up_num();
        int media_unread_num = redResult.getData().getMedia_unread_num();
        // The badge is hidden first and shown only when at least one of seven counts is non-zero;
        // send_num is read but not counted. Example: receive_num 3 and chat_unread_num 2, with the
        // rest 0, give 5, which is formatted with "PY" before display.
        tvNotifyCount.setVisibility(View.GONE);
        if (receive_num != 0 || follow_unread_num != 0 || interview_num != 0 || chat_unread_num != 0 || notice_unread_num != 0 || label_up_num != 0 || media_unread_num != 0) {
            tvNotifyCount.setVisibility(View.VISIBLE);
            String number = RelativeNumberFormatTool.relativeNumberFormat(receive_num + interview_num + follow_unread_num + chat_unread_num + notice_unread_num + label_up_num + media_unread_num, "PY");
            tvNotifyCount.setText(number);
        }
    }

    @Override
    public void onRedError(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airred(AirportNoticEvent msg) {
        if (msg.getHeadimg() != null) {
            tvNotifyCount.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redgone(RedGoneEvent msg) {
        tvNotifyCount.setVisibility(View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Modidentity(RedIotGoneEvent msg) {
        tvMyCount.setVisibility(View.GONE);
    }

    @Override
    public void noData() {

    }

    /**
     * Release popup, replaced on each releasePop call.
     */
    protected PopupWindow mPopClassfi;

    /**
     * Called from changeTab, which has already cleared the other tabs and updates mCurrentIndex
     * afterwards. The saved fl_main fragment follows the same rule as in the notify case, and the
     * fragment is created and placed in fl_my only once.
     */
    private void gotoAirfg() {
        setStatusBarColor(false);
        tvMy.setSelected(true);
        if (!currentFragment.equals(revisionAirportFragment) && !currentFragment.equals(newNoticeFragment)) {
            oldMainCurrentFragment = currentFragment;
        }
        if (revisionAirportFragment == null) {
            revisionAirportFragment = new RevisionAirportFragment();
            repalceFragment(R.id.fl_my, revisionAirportFragment, false);
            Bundle bundle = new Bundle();
            // chooseTab is never changed in this class, so a first creation from here opens inner
            // tab 0. The arguments are attached right after the commit has been scheduled.
            bundle.putInt("chooseTab", chooseTab);
            revisionAirportFragment.setArguments(bundle);
        }
        currentFragment = revisionAirportFragment;
        flMy.setVisibility(View.VISIBLE);
        selectedTab = 2;
    }

    /**
     * Inner tab passed on the first creation from gotoAirfg; stays 0.
     */
    private int chooseTab = 0;
    /**
     * Same as gotoAirfg, except the first creation opens inner tab 4. If the fragment already
     * exists, its tab is not changed. This path also updates mCurrentIndex.
     */
    public void gotocoordetail() {
        // Does the clearing that changeTab would do, since this path does not go through it.
        tvOpportunity.setSelected(false);
        tvNotify.setSelected(false);
        flNotify.setVisibility(View.GONE);
        flMain.setVisibility(View.GONE);
        setStatusBarColor(false);
        tvMy.setSelected(true);
        if (!currentFragment.equals(revisionAirportFragment) && !currentFragment.equals(newNoticeFragment)) {
            oldMainCurrentFragment = currentFragment;
        }
        if (revisionAirportFragment == null) {
            revisionAirportFragment = new RevisionAirportFragment();
            repalceFragment(R.id.fl_my, revisionAirportFragment, false);
            Bundle bundle = new Bundle();
            bundle.putInt("chooseTab", 4);
            revisionAirportFragment.setArguments(bundle);
        }
        currentFragment = revisionAirportFragment;
        flMy.setVisibility(View.VISIBLE);
        selectedTab = 2;
        // mCurrentIndex is set directly, so changeTab's video release check is not run on this
        // path.
        mCurrentIndex = selectedTab;
        llBot.setBackgroundColor(Color.parseColor("#ffffff"));

    }
}
