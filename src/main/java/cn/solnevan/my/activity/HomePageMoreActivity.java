/*
 * A panel of personal-center shortcuts that slides in from the left, with each row opening its own
 * activity. Fields without the m prefix are filled by HomePageMoreActivity$$ViewInjector and carry
 * the listeners and texts; the m-prefixed copies come from findViewById. initData sends two
 * requests: MainPresenter.setIdentify answers in onSelectedSuccess with the frozen integral and
 * service description, and AirportModel.getOtherUser answers in onUserContant with the
 * subscription data. The stored account type "1", compared with anything else, chooses personal or
 * company wording. finish is overridden to slide the panel out before the activity closes, and a
 * touch to the right of the panel closes it.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.SubscribeSetActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.mediacloud.activity.MediaOrderActivity;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;
import cn.solnevan.pay.activity.MyWalletActivity;
import cn.solnevan.widget.MyScrollView;

public class HomePageMoreActivity extends BaseActivity implements OnNotchCallBack, View.OnClickListener, PersonalCenterView, OtherUserView {

    /**
     * Frozen integral from the last onSelectedSuccess, forwarded to WalletActivity; it is null if
     * the promotion row is tapped before that reply.
     */
    String freeze_integral;
    // injected by the view injector
    TextView tvCodeinvite;
    LinearLayout perLlInvitecode;
    TextView perTvService;
    TextView fwIconTv;
    LinearLayout perLlMyservice;
    TextView tvPerW;
    LinearLayout perLlWallet;
    LinearLayout perLlTimnum;
    TextView perMySub;
    LinearLayout perLlMysub;
    LinearLayout perLlSet;
    MyScrollView scroll;
    LinearLayout llMore;
    private TextView mTvCodeinvite;
    private LinearLayout mPerLlInvitecode;
    private TextView mPerTvService;
    private TextView mFwIconTv;
    private LinearLayout mPerLlMyservice;
    private TextView mTvPerW;
    private LinearLayout mPerLlWallet;
    private LinearLayout mPerLlTimnum;
    private TextView mPerMySub;
    private LinearLayout mPerLlMysub;
    private LinearLayout mPerLlSet;
    private MyScrollView mScroll;
    private LinearLayout mLlMore;
    private MainPresenter presenter;
    private LinearLayout mPerLlMediaOrder;//媒体订单
    private  TextView mPerMyOrderMedia;//媒体订单Tv
    /**
     * Exit animation. It stays null until finish runs, and a non-null value marks that a close is
     * already under way. The slide-in in initView uses a local of the same name and never sets it.
     */
    private TranslateAnimation translateAnimation;//布局动画 加载


    private AirportModel airportModel;

    /**
     * Subscription data from onUserContant, read by the subscription row; null until that reply
     * arrives.
     */
    private OtherUserResult.DataBean data;
    private LinearLayout per_ll_income;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_more;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    @Override
    protected void initView() {

        mLlMore = findViewById(R.id.ll_more);
        mScroll = findViewById(R.id.scroll);
        mPerLlInvitecode = findViewById(R.id.per_ll_invitecode);
        mTvCodeinvite = findViewById(R.id.tv_codeinvite);
        mPerLlMyservice = findViewById(R.id.per_ll_myservice);
        mPerTvService = findViewById(R.id.per_tv_service);
        mFwIconTv = findViewById(R.id.fw_icon_tv);
        mPerLlWallet = findViewById(R.id.per_ll_wallet);
        mTvPerW = findViewById(R.id.tv_per_w);
        mPerLlTimnum = findViewById(R.id.per_ll_timnum);
        mPerLlMediaOrder = findViewById(R.id.per_ll_media_order);//媒体订单
        mPerMyOrderMedia = findViewById(R.id.per_my_order_media);//媒体订单
        mPerLlMysub = findViewById(R.id.per_ll_mysub);
        mPerMySub = findViewById(R.id.per_my_sub);
        mPerLlSet = findViewById(R.id.per_ll_set);
        per_ll_income = findViewById(R.id.per_ll_income);

        // Starts 1500 px to the left and slides into place over 250 ms. It runs on llMore, the
        // injector's field, so it relies on injection having already happened.
        TranslateAnimation translateAnimation = new TranslateAnimation(-1500, 0, 0, 0);
        translateAnimation.setDuration(250);
        llMore.startAnimation(translateAnimation);

        perLlInvitecode.setOnClickListener(this);
        perLlMyservice.setOnClickListener(this);
        perLlWallet.setOnClickListener(this);
        perLlTimnum.setOnClickListener(this);
        perLlMysub.setOnClickListener(this);
        perLlSet.setOnClickListener(this);
        per_ll_income.setOnClickListener(this);
        // onClick matches this listener by per_my_order_media.
        mPerMyOrderMedia.setOnClickListener(this);

        // A missing type reads as an empty string and takes the company branch; only exactly "1"
        // shows the invite-code row and the personal wording.
        String value = SPUtils.getInstance(this).getValue("type", "");
        if (value.equals("1")) {

            perLlInvitecode.setVisibility(View.VISIBLE);
            perTvService.setText("我的服务");
            tvPerW.setText("我的钱包");
        } else {

            perLlInvitecode.setVisibility(View.GONE);
            perTvService.setText("公司的服务");
            tvPerW.setText("公司的钱包");
        }

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter();
        airportModel = new AirportModel();
        String value = SPUtils.getInstance(this).getValue("type", "");
        // The same stored type goes to both requests, and their replies arrive through separate
        // callbacks.
        presenter.setIdentify(value, this);
        String uid = SPUtils.getInstance(this).getValue("uid", "");
        airportModel.getOtherUser(uid, value, this);


    }


    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int marginTop = notchProperty.getMarginTop();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scroll.getLayoutParams();
        // Adds the notch inset to the scroll view's existing top margin: a margin of 20 and an
        // inset of 30 give 50.
        layoutParams.topMargin += marginTop;
        scroll.setLayoutParams(layoutParams);
    }


    @Override
    public void finish() {
        // Later calls return here while the slide-out runs, so a tap and a back press together
        // start only one close.
        if (translateAnimation != null)
            return;
        // Mirrors the entry slide, from 0 to -1500 over 250 ms; fillAfter keeps the panel off
        // screen once it ends.
        translateAnimation = new TranslateAnimation(0, -1500, 0, 0);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        llMore.startAnimation(translateAnimation);
        // The real finish runs after 150 ms, before the 250 ms slide ends, and
        // overridePendingTransition(0, 0) keeps any system transition from playing over it.
        llMore.postDelayed(() -> {
            HomePageMoreActivity.super.finish();
            overridePendingTransition(0, 0);
        }, 150);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // x is measured from the activity's left edge, so a touch past the panel's width lands in
        // the uncovered area and closes the screen; touches inside get the default handling.
        if (event.getX() > llMore.getWidth()) {
            finish();
            return true;

        } else {
            return super.onTouchEvent(event);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The service and wallet rows change their wording with the account type, but they
            // always open the same screens.
            case R.id.per_ll_myservice://我的服务

                Intent serviceIntent = new Intent(this, MyServiceActivity.class);
                startActivity(serviceIntent);

                break;
            case R.id.per_ll_wallet://我的钱包
                Intent wallet = new Intent(this, MyWalletActivity.class);
                startActivity(wallet);
                break;

            case R.id.per_ll_timnum://推广数量
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("freeze_integral", freeze_integral);
                startActivity(intent);
                break;

            case R.id.per_ll_mysub://我的订阅
                if (data == null)
                    break;
                Intent subscribeIntent = new Intent(this, SubscribeSetActivity.class);
                // The extras sub and money carry subscribe_on and subscribe_price from the data
                // stored in onUserContant.
                subscribeIntent.putExtra("sub", data.getSubscribe_on());
                subscribeIntent.putExtra("money", data.getSubscribe_price());
                startActivity(subscribeIntent);

                break;

            case R.id.per_ll_set://助手设置
                Intent settingIntent = new Intent(this, AssistantSettingActivity.class);
                startActivity(settingIntent);

                break;

            case R.id.per_ll_invitecode:
                Intent inviteIntent = new Intent(HomePageMoreActivity.this, MyinvitationcodeActivity.class);
                startActivity(inviteIntent);
                break;
            case R.id.per_ll_income:
                //我的收益
                Intent incomeIntent = new Intent(this, IncomeActivity.class);
                startActivity(incomeIntent);
                break;
            case R.id.per_my_order_media:
                //媒体订单
                Intent mediaOrderIntent = new Intent(this, MediaOrderActivity.class);
                startActivity(mediaOrderIntent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onUserContant(OtherUserResult result) {
        // Only the data part is kept; the subscription row reads it when tapped.
        data = result.getData();


    }

    @Override
    public void onNoData(String error) {

    }
    @Override
    public void onLogine() {


    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean data) {

        PersonalCenterBean.DataBean data1 = data.getData();
        // Stored for the promotion row, which passes it on to WalletActivity.
        freeze_integral = data1.getFreeze_integral();
        String value = SPUtils.getInstance(HomePageMoreActivity.this).getValue("type", "");
        // The badge shows only when the service description is non-empty; otherwise GONE removes
        // it from the layout.
        if (!TextUtils.isEmpty(data1.getMy_service_desc())) {
            fwIconTv.setVisibility(View.VISIBLE);
            fwIconTv.setText(data1.getMy_service_desc());
        }else {
            fwIconTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNoLog() {
    }
}
