/*
 * Shows and edits a user's reminder, cache and account settings. Reminder values come from the
 * server through myPresenter.getRemind and are painted in onGetRemindSettingInfo; each change is
 * posted back, and onSuccess reloads them so the screen follows the server after every write.
 * Voice, shake and the recommendation switch come only from local preferences read through
 * SPUtils. Sign-out and account deletion both confirm in a dialog, drop the push alias and stop
 * the socket service. On the server's answer they clear the stored token, type and cover and
 * restart at the login screen in a fresh task.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.stack.AppManager;
import cn.caltezo.utils.PhotosSelectorUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.longconnection.WebSocketService;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.event.HasNewMoneyEvent;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.presenter.LoginPresenter;
import cn.solnevan.login.result.CloginOutResult;
import cn.solnevan.login.view.CloginOutView;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.result.AssistantSettingResult;
import cn.solnevan.my.view.AssistantSettingView;
import cn.solnevan.my.view.LogoutView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.widget.PickerUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssistantSettingActivity extends BaseActivity implements PickerUtils.OnSelectRemindListener,
        AssistantSettingView, EmptyView, LogoutView, CloginOutView {
    /**
     * Every field from here to tvOther is filled by ButterKnife.inject in onCreate and is null
     * before that call.
     */
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivCover;
    TextView tvTxt;
    TextView tvTime;
    TextView tvMakeMoney;
    TextView tvShareJob;
    TextView tvShareApp;
    LinearLayout llMakeType;
    TextView tvWallet;
    TextView tvMyCount;
    RelativeLayout rlWallet;
    TextView tvOfferRemind;
    TextView tvNewjobRemind;
    TextView tvEverydayRemind;
    TextView tvOperationRemind;
    TextView tvPayRemind;
    TextView tvRemindTime;
    LinearLayout llRemindTime;
    TextView tvDetialRemind;
    TextView tvVoiceRemind;
    TextView tvShakeRemind;
    View vLine;
    LinearLayout allLayout;
    RelativeLayout vTitle;
    TextView tvTxtWallet;
    TextView tvSetLang;
    TextView tvClear;
    TextView tvHelpMore;
    TextView tvFeedback;
    LinearLayout llHelpMore;
    TextView tvAboutUs;
    TextView assTvLogout;
    TextView assTvQuit;
    LinearLayout llClear;
    TextView tvConcealUs;
    TextView tvApplyJob;
    TextView tvAudit;
    TextView tvGetOut;
    TextView tvResume;
    TextView tvOther;
    /**
     * Created in initData and replaced on every reload, so remind posts and sign-out use whichever
     * instance the latest initData built.
     */
    private MyPresenter myPresenter;
    /**
     * Sent as the setting name to postRmind, spelled the same as the fields read back through
     * getIs_offer_remind and getIs_daily_remind.
     */
    public static final String OFFER_REMIDE = "is_offer_remind";
    public static final String EVERYDAY_REMIDE = "is_daily_remind";
    private LoginPresenter loginPresenter = new LoginPresenter();
    private CommonDialog commonDialog;
    private CommonDialog gooutdialog;
    /**
     * Not one of the injected fields: initView looks it up with findViewById and uses it as the
     * recommendation switch.
     */
    private ImageView tv_close;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistant_setting;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("我的时机");
        tvLeft.setText("保存");

        // Identity 1 hides the share-job entry together with its divider; for any other identity
        // both keep their layout visibility.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            vLine.setVisibility(View.GONE);
            tvShareJob.setVisibility(View.GONE);
        }

        // Builds the cache folder path under external storage. If getCacheSize throws, tvClear
        // keeps whatever text the layout gave it.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cn.solnevan/camera");
        try {
            String cacheSize = PhotosSelectorUtils.getCacheSize(file);
            tvClear.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The account-deletion entry shows only when the stored type is exactly "1"; an empty or
        // missing type hides it.
        if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
            assTvLogout.setVisibility(View.VISIBLE);
            assTvLogout.setText("注销个人账号");
        } else {
            assTvLogout.setVisibility(View.GONE);
        }


        tv_close = findViewById(R.id.tv_close);
        // A stored "1" shows the switch off; any other value, including the empty default, shows
        // it on.
        final String SP_recommend = SPUtils.getInstance(this).getValue("recommend", "");

        if (SP_recommend.equals("1")) {
            tv_close.setImageResource(R.drawable.switch_off);
        } else {
            tv_close.setImageResource(R.drawable.switch_on);
        }

        tv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reads the preference again on each tap instead of using SP_recommend, which
                // holds only the startup value and would make every tap write the same result.
                // Example: stored "" shows on; a tap writes "1" and shows off; the next tap reads
                // "1", writes "2" and shows on.
                String currentRecommend = SPUtils.getInstance(AssistantSettingActivity.this).getValue("recommend", "");
                if (currentRecommend.equals("1")) {
                    SPUtils.getInstance(AssistantSettingActivity.this).putValue("recommend", "2");
                    tv_close.setImageResource(R.drawable.switch_on);
                } else {
                    SPUtils.getInstance(AssistantSettingActivity.this).putValue("recommend", "1");
                    tv_close.setImageResource(R.drawable.switch_off);
                }

            }
        });


    }

    @Override
    public void initData() {
        SPUtils spUtils = SPUtils.getInstance(this);
        // Voice and shake come only from local preferences and default to off when never stored.
        boolean isVoice = spUtils.getValue("voice", false);
        tvVoiceRemind.setSelected(isVoice);
        boolean isShake = spUtils.getValue("shake", false);
        tvShakeRemind.setSelected(isShake);
        // A new presenter is made on each call, and onSuccess calls this method again, so every
        // saved change triggers a fresh fetch of the server's reminder settings.
        myPresenter = new MyPresenter();
        myPresenter.getRemind(this);
    }

    /**
     * Sign-out clears the stored token, type and cover once the server has ended the session.
     * The push alias and the socket service are dropped on confirm, not on success.
     */
    private void goout() {
        // Kept in a field so the confirm lambda can dismiss it; nothing is sent until the user
        // confirms.
        gooutdialog = new CommonDialog(this);
        gooutdialog.setOnConfirmListener(view -> {
            JPushInterface.deleteAlias(AssistantSettingActivity.this, 0);
            stopService(new Intent(BaseApplication.getInstance(), WebSocketService.class));
            myPresenter.loginOut(this);
            gooutdialog.dismiss();
        }).showLogout();
    }

    /**
     * Every bound click arrives here and is routed by the view's id. Ids with no case, such as
     * tv_make_money or rl_wallet, reach the default branch and show a retry toast, while tv_title
     * and tv_right are accepted silently.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.tv_right:
                break;
            case R.id.ass_tv_logout:                //注销个人账号
                Logout();
                break;
            case R.id.ass_tv_quit://退出登录
                goout();
                break;
            case R.id.ll_clear:
                // A local dialog is enough because the lambda captures it directly. After
                // clearCacheData the label is set to zero without measuring the folder again.
                CommonDialog dialog = new CommonDialog(this);
                dialog.setOnConfirmListener(view1 -> {
                    PhotosSelectorUtils.clearCacheData();
                    dialog.dismiss();
                    showToast("成功清除");
                    tvClear.setText("0.00 B");
                }).showClearCache();

                break;
            case R.id.ll_remind_time:
                // The chosen entry comes back through onSelectRemindTime, with this activity
                // passed as the listener.
                PickerUtils.showRemindTimePicker(this, 0, this);
                break;
            case R.id.tv_everyday_remind:
                setRemideStatus(tvEverydayRemind, EVERYDAY_REMIDE);
                break;
            case R.id.tv_set_lang:
                startActivity(new Intent(this, LanguageActivity.class));
                break;
            case R.id.tv_conceal_us:
                showOtherConetnt(7);
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_offer_remind:
                setRemideStatus(tvOfferRemind, OFFER_REMIDE);
                break;
            case R.id.tv_help_more:
                // Toggles the help sub-list and swaps the arrow to match: a visible list is hidden
                // with a right arrow, a hidden one is shown with a down arrow.
                if (llHelpMore.getVisibility() == View.VISIBLE) {
                    llHelpMore.setVisibility(View.GONE);
                    tvHelpMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                } else {
                    llHelpMore.setVisibility(View.VISIBLE);
                    tvHelpMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                }
                break;
            case R.id.tv_apply_job:
                showOtherConetnt(1);
                break;
            case R.id.tv_audit:
                showOtherConetnt(2);
                break;
            case R.id.tv_get_out:
                showOtherConetnt(3);
                break;
            case R.id.tv_resume:
                showOtherConetnt(4);
                break;
            case R.id.tv_other:
                showOtherConetnt(5);
                break;

            default:
                ToastUtils.showToast(BaseApplication.getInstance(), "点击失败，请退出后重试");
                break;
        }
    }

    /**
     * Account deletion goes through loginPresenter, and its answer arrives in onCloginOutSuc or
     * onCloginOutError. The push alias and socket service are dropped before that answer is known.
     */
    private void Logout() {
        commonDialog = new CommonDialog(this);
        commonDialog.setOnConfirmListener(view -> {
            loginPresenter.CloginOut(this);
            JPushInterface.deleteAlias(AssistantSettingActivity.this, 0);
            stopService(new Intent(BaseApplication.getInstance(), WebSocketService.class));
            commonDialog.dismiss();
        }).LogoutC();
    }

    @Override
    public void onSelectRemindTime(String time, int id) {
        switch (id) {
            case 0:
                tvRemindTime.setText(time);
                myPresenter.postRmind("countdown_remind", "0", this);
                break;
            case 1:
                tvRemindTime.setText(time);
                myPresenter.postRmind("countdown_remind", "30", this);
                break;
            case 2:
                tvRemindTime.setText(time);
                myPresenter.postRmind("countdown_remind", "60", this);
                break;
            case 3:
                tvRemindTime.setText(time);
                myPresenter.postRmind("countdown_remind", "120", this);
                break;
            case 4:
                tvRemindTime.setText(time);
                myPresenter.postRmind("countdown_remind", "300", this);
                break;
        }
    }

    /**
     * Posts the opposite of the view's current selection; for example, a selected offer toggle
     * posts "0". The view is not changed here and only flips once onSuccess reloads the settings.
     */
    public void setRemideStatus(View view, String type) {
        boolean selected = view.isSelected();
        myPresenter.postRmind(type, selected ? "0" : "1", this);
    }

    @Override
    public void onSuccess(String result) {
        showToast(result);
        initData();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onGetRemindSettingInfo(AssistantSettingResult result) {
        String countRemind = result.getData().getCountdown_remind();
        String everyday = result.getData().getIs_daily_remind();
        String offer = result.getData().getIs_offer_remind();
        tvOfferRemind.setSelected(offer.equals("1"));
        tvEverydayRemind.setSelected(everyday.endsWith("1"));
        switch (countRemind) {
            case "0":
                tvRemindTime.setText("从不");
                break;
            case "30":
                tvRemindTime.setText("还剩30分钟");
                break;
            case "60":
                tvRemindTime.setText("还剩60分钟");
                break;
            case "120":
                tvRemindTime.setText("还剩2小时");
                break;
            case "300":
                tvRemindTime.setText("还剩5小时");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyAdd(HasNewMoneyEvent event) {
        if (event.isShow()) {
            tvMyCount.setVisibility(View.VISIBLE);
        } else {
            tvMyCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only here, after super.onCreate; registering afterwards lets onMoneyAdd
        // receive HasNewMoneyEvent.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the default bus from holding this destroyed activity and
        // calling onMoneyAdd on it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Opens the shared content screen. The number in show_type selects what it shows; this class
     * passes 1 to 5 and 7.
     */
    public void showOtherConetnt(int type) {

        Intent intent = new Intent(this, OtherContentActivity.class);
        intent.putExtra("show_type", type);
        startActivity(intent);
    }


    @Override
    public void logoutSucc(String msg) {
        // Cleared only now: the sign-out request must still carry the session it ends.
        SPUtils.getInstance(this).putValue("sp_new_token", "");
        SPUtils.getInstance(this).putValue("type", "");
        SPUtils.getInstance(this).putValue("user_cover", "");
        // Starting from the application context needs NEW_TASK. CLEAR_TASK empties the existing
        // task, so the login screen is the only activity left and back cannot return here.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        finish();
    }

    @Override
    public void logoutError(String msg) {
        showToast(msg);
    }

    @Override
    public void logoutin() {
        // Handled exactly like a successful sign-out; logoutSucc does not use the null message.
        logoutSucc(null);
    }

    @Override
    public void onCloginOutSuc(CloginOutResult result) {
        // Unlike logoutSucc, calls AppManager's AppExit first, then applies the same preference
        // reset and login restart.
        AppManager.getAppManager().AppExit(this);
        getSupportFragmentManager().getFragments().clear();
        SPUtils.getInstance(this).putValue("sp_new_token", "");
        SPUtils.getInstance(this).putValue("type", "");
        SPUtils.getInstance(this).putValue("user_cover", "");
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onCloginOutError(String msg) {
        showToast(msg);
    }

    @Override
    public boolean isShowFloatingBtn() {
        // Turns off the floating button for this screen.
        return false;
    }
}
