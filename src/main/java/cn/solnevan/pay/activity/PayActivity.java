/*
 * Checkout screen: it shows the item being bought, lets the user pick one of four payment channels
 * and starts the payment. Intent extras read in initView set the item kind (paytype), the amount
 * and the order serial. initData fills the labels for each kind and requests the wallet, so
 * balance and platform-income payments can be checked. Pressing pay runs gotopay, which either
 * creates a new order through a model and continues in that model's callback, or uses the serial
 * passed in. Both paths meet in knownSingle, which sends the request for the selected channel; the
 * callbacks then open WeChat, run Alipay or show the result screen.
 */
package cn.solnevan.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.view.CoorDetailView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.AliPayResult;
import cn.solnevan.pay.result.BalanceResult;
import cn.solnevan.pay.result.MyWalletResult;
import cn.solnevan.pay.result.PayResult;
import cn.solnevan.pay.result.WxPayResult;
import cn.solnevan.pay.view.AliPayView;
import cn.solnevan.pay.view.BalancePayView;
import cn.solnevan.pay.view.MyWalletView;
import cn.solnevan.pay.view.WxPayView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.BuyAlbumResult;
import cn.solnevan.video.result.BuyVideoResult;
import cn.solnevan.video.view.BuyAlbumView;
import cn.solnevan.video.view.BuyVideoView;
import cn.solnevan.vip.model.VipModel;
import cn.solnevan.vip.result.OpenedVipResult;
import cn.solnevan.vip.view.OpenVipView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Implements the callback interface of each model it calls, so every network result comes back to
 * one of the methods below with this activity passed as the listener.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, WxPayView, AliPayView, OpenVipView, BalancePayView, CoorDetailView, BuyVideoView, MyWalletView, BuyAlbumView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvName;
    TextView tvMoney;
    RelativeLayout rlAliPay;
    RelativeLayout rlWxPay;
    TextView tv;
    TextView payMoney;
    ImageView imgAli;
    ImageView imgWx;
    Button btPay;
    ImageView imgYue;
    RelativeLayout rlYuePay;
    TextView tvState;
    TextView tvyu;
    TextView blTv;
    CoordinatorLayout coor;
    TextView tvYj;
    TextView tvHyj;
    TextView tvpt;
    TextView ptTv;
    ImageView imgPt;
    RelativeLayout rlPtPay;
    TextView tvDyzk;


    /**
     * Message code that the Alipay worker thread posts and that mHandler matches to read the
     * payment result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String paytype;
    private String typeid;
    /**
     * Amount compared against balance or income before paying; for paytype "4" it is replaced by
     * the project budget.
     */
    private double money;
    private String tvname;
    private double ori_price;
    private Double dyyj;
    private boolean vip;
    private IWXAPI iwxapi;
    private String pay_sn;
    private String work_id;
    private String xtpay_sn;
    private Double zdyyj;
    /**
     * Selected channel: "1" WeChat, "2" Alipay, "3" account balance, "4" platform income. It
     * starts at "3", so pressing pay without tapping a channel pays from the balance.
     */
    private String payState = "3";
    private String price_des;
    private PayModel payModel;
    private VipModel vipModel;
    private CoorModel coorModel;
    private VideoModel videoModel;
    /**
     * Wallet snapshot set in onMyWalletSuccess; it stays null until that callback, and knownSingle
     * checks it before a balance or income payment.
     */
    private MyWalletResult.DataBean data;
    /**
     * Passed unchanged to the result screen; defaults to 1 when the extra is missing.
     */
    private int autoNum;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("结算");
        // imgCancel closes the screen through onClick; the four channel rows and the pay button
        // share this activity as their click listener.
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        btPay.setOnClickListener(this);
        rlYuePay.setOnClickListener(this);
        rlPtPay.setOnClickListener(this);

        // Creates the WeChat API handle and registers the app with the same id string; onSuccessWx
        // sends the payment request through this handle.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // Missing numeric extras fall back to 0, false or 1, and missing strings to null. paytype
        // must not be null, because initData and gotopay switch on it and a switch on a null
        // String throws NullPointerException.
        paytype = getIntent().getStringExtra("paytype");
        money = getIntent().getDoubleExtra("money", 0);
        typeid = getIntent().getStringExtra("payid");
        tvname = getIntent().getStringExtra("typename");
        ori_price = getIntent().getDoubleExtra("ori_price", 0);
        vip = getIntent().getBooleanExtra("vip", false);
        work_id = getIntent().getStringExtra("work_id");
        xtpay_sn = getIntent().getStringExtra("pay_sn");
        // getDoubleExtra returns a primitive that is boxed into the Double fields, so dyyj and
        // zdyyj are never null.
        dyyj = getIntent().getDoubleExtra("dyyj", 0);
        zdyyj = getIntent().getDoubleExtra("zdyyj", 0);
        tvHyj.setVisibility(View.GONE);
        tvYj.setVisibility(View.GONE);
        tvDyzk.setVisibility(View.GONE);
        // The strike-through marks the original subscription price, which only case "5" makes
        // visible.
        tvDyzk.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        price_des = getIntent().getStringExtra("price_des");
        autoNum = getIntent().getIntExtra("autoNum", 1);
    }

    @Override
    protected void initData() {
        payModel = new PayModel();
        vipModel = new VipModel();
        coorModel = new CoorModel();
        videoModel = new VideoModel();
        // Requests the wallet early, so balance and income are known before the user presses pay;
        // the result arrives in onMyWalletSuccess.
        payModel.GetMyWallet(this);

        // Each kind sets the label, the item name and both amount views. Most show "¥" plus money,
        // so money 99 prints "¥99.0"; courses and albums show the preformatted price_des instead.
        switch (paytype) {
            case "1":
                tvState.setText("会员");
                tvName.setText(tvname);
                tvMoney.setText("¥"+money);
                payMoney.setText("¥"+money);
                break;
            case "2":
                // 课程
                tvState.setText("课程");
                tvName.setText(tvname);
                tvMoney.setText(price_des);
                payMoney.setText(price_des);
                tvYj.setVisibility(View.VISIBLE);
                if (vip == true) {
                    tvHyj.setVisibility(View.GONE);
                } else {
                    tvHyj.setVisibility(View.GONE);

                }
                tvYj.setText("原价 ¥ " + ori_price);
                break;
            case "3":
                tvState.setText("推广");
                tvName.setText(tvname);
                tvMoney.setText("¥"+money);
                payMoney.setText("¥"+money);
                break;
            case "9":
                // 服务
                tvState.setText("服务");
                tvName.setText(tvname);
                tvMoney.setText("¥"+money);
                payMoney.setText("¥"+money);
                break;
            case "4":
                // 项目，名称和金额由项目详情回调填充
                tvState.setText("项目");
                // The detail call fills the name and amounts later in onCoorDetailSuc; until it
                // returns, money still holds the value from the intent.
                coorModel.coorDetail(work_id, this);
                break;
            case "6":
                // Chooses between two labels by whether the stored preference "type" equals "1".
                if (((String) SPUtils.getInstance(PayActivity.this).getValue("type", "")).equals("1")) {
                    tvState.setText("面试");
                } else {
                    tvState.setText("招聘");
                }
                tvName.setText(tvname);
                tvMoney.setText("¥"+money);
                payMoney.setText("¥"+money);
                break;
            case "8":
                if (((String) SPUtils.getInstance(PayActivity.this).getValue("type", "")).equals("1")) {
                    tvState.setText("面试");
                } else {
                    tvState.setText("招聘");
                }
                tvName.setText(tvname);
                tvMoney.setText("¥"+money);
                payMoney.setText("¥"+money);
                break;

            case "7":
                tvState.setText("专辑");
                tvName.setText(tvname);
                tvMoney.setText(price_des);
                payMoney.setText(price_des);
                tvYj.setVisibility(View.VISIBLE);
                if (vip == true) {
                    tvHyj.setVisibility(View.GONE);
                } else {
                    tvHyj.setVisibility(View.GONE);
                }
                tvYj.setText("原价 ¥ " + ori_price);
                break;
            case "10":
                tvState.setText("项目");
                tvName.setText(tvname);
                tvMoney.setText("¥"+money);
                payMoney.setText("¥"+money);
                break;
            case "11":
                tvState.setText("技术服务");
                tvName.setText(tvname);
                payMoney.setText("¥"+money);
                // Only the upper amount gets the per-year suffix: money 99 shows "¥99.0/年" there
                // and "¥99.0" on the pay line.
                tvMoney.setText("¥"+money+"/年");
                break;
            case "12":
                tvState.setText("订阅服务");
                tvName.setText("项目云订阅功能，实时项目锁定提醒");
                payMoney.setText("¥"+money);
                tvMoney.setText("¥"+money+"/年");
                break;
            case "5":
                //订阅
                tvState.setText("订阅付费");
                tvYj.setVisibility(View.VISIBLE);
                tvDyzk.setVisibility(View.VISIBLE);
                tvName.setText("免费观看Ta的所有付费视频");
                tvYj.setText("视频总价： ¥"+zdyyj);
                tvDyzk.setText("订阅原价:" + dyyj);
                // For subscriptions a non-empty price_des takes priority over the numeric amount
                // in both views.
                if (!TextUtils.isEmpty(price_des)) {
                    tvMoney.setText(price_des);
                    payMoney.setText(price_des);
                } else {
                    tvMoney.setText("¥"+money);
                    payMoney.setText("¥"+money);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a channel row only changes payState and moves the selected icon; no request is
        // sent until the pay button reaches gotopay.
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.rl_ali_pay:
                payState = "2";
                imgAli.setImageResource(R.drawable.xingbie_sel);
                imgWx.setImageResource(R.drawable.xingbie_del);
                imgYue.setImageResource(R.drawable.xingbie_del);
                imgPt.setImageResource(R.drawable.xingbie_del);
                break;
            case R.id.rl_wx_pay:
                payState = "1";
                imgAli.setImageResource(R.drawable.xingbie_del);
                imgWx.setImageResource(R.drawable.xingbie_sel);
                imgYue.setImageResource(R.drawable.xingbie_del);
                imgPt.setImageResource(R.drawable.xingbie_del);

                break;
            case R.id.bt_pay:
                gotopay();
                break;
            case R.id.rl_yue_pay:
                payState = "3";
                imgAli.setImageResource(R.drawable.xingbie_del);
                imgWx.setImageResource(R.drawable.xingbie_del);
                imgYue.setImageResource(R.drawable.xingbie_sel);
                imgPt.setImageResource(R.drawable.xingbie_del);
                break;
            case R.id.rl_pt_pay:
                payState = "4";
                imgAli.setImageResource(R.drawable.xingbie_del);
                imgWx.setImageResource(R.drawable.xingbie_del);
                imgYue.setImageResource(R.drawable.xingbie_del);
                imgPt.setImageResource(R.drawable.xingbie_sel);
                break;
        }
    }

    private void gotopay() {
        // Kinds "1", "7" and "2" first create an order through a model and receive its serial in
        // onOpenVipSuccess, onBuysucAlbum or successbuyvideo. The other listed kinds pay with the
        // serial passed in the intent, and an unlisted paytype does nothing.
        switch (paytype) {
            case "1":
                //1会员下单
                vipModel.openVip(typeid, this);
                break;
            case "5":
                //5订阅付费
            case "6":
                knownSingle(xtpay_sn);
                break;
            case "7":
                //专辑
                videoModel.buyAlbum(typeid,this);
                break;
            case "2":
                //课程
                videoModel.buyvideo(typeid, this);
                break;
            case "11"://技术服务
            case "9":
            case "3":
                //推广
            case "4":
            case "8":
            case "10":
                //项目
            case "12":
                //订阅服务
                knownSingle(xtpay_sn);
                break;
        }
    }

    //统一下单
    private void knownSingle(String pay_sn) {
        this.pay_sn = pay_sn;
        // Balance and income payments need the wallet snapshot. If it has not arrived yet, the
        // wallet is requested again and the user must press pay once more.
        if ((payState.equals("3") || payState.equals("4")) && data == null) {
            showToast("钱包信息加载中，请稍后再试");
            payModel.GetMyWallet(this);
            return;
        }
        // Dispatches on the selected channel; each model call reports back through the matching
        // view callback on this activity.
        switch (payState) {
            case "1":
                payModel.getWxPay(this.pay_sn, payState, this);
                break;
            case "2":
                payModel.getAliPay(this.pay_sn, payState, this);
                break;

            case "3":
                // Compares the amount with the balance read as a double. With money 50, a balance
                // of 30 shows the insufficient-funds snackbar and sends nothing, while a balance
                // of 80 calls getBalance.
                if (money > Double.valueOf(data.getBalance())) {
                    Snackbar snackbar = Snackbar.make(coor, "您好余额不足，请充值", Snackbar.LENGTH_LONG);
                    // The action has an empty handler, so tapping it only dismisses the snackbar.
                    snackbar.setAction("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                } else {
                    payModel.getBalance(pay_sn, payState, this);
                }
                break;
            case "4":
                // Same check as above, but against platform income; getpt is only called when the
                // income covers the amount.
                if (money > Double.valueOf(data.getIncome())) {
                    Snackbar snackbar = Snackbar.make(coor, "您好平台收入不足，请充值", Snackbar.LENGTH_LONG);
                    snackbar.setAction("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                } else {
                    payModel.getpt(pay_sn, payState, this);
                }
                break;
        }
    }

    @Override
    public void onSuccessWx(WxPayResult wxPayResult) {
        // Copies each field of the server response into the WeChat request unchanged.
        WxPayResult.DataBean data = wxPayResult.getData();
        PayReq payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.packageValue = data.getPackageX();
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = data.getTimestamp();
        payReq.sign = data.getSign();
        iwxapi.sendReq(payReq);
        // The activity closes as soon as the request is handed to WeChat, so the WeChat payment
        // outcome is not reported back to this screen.
        finish();
    }


    @Override
    public void onErrorWx(String errMsg) {
        showToast(errMsg);
    }


    /**
     * Created while the activity is constructed on the main thread, so this Handler runs on the
     * main looper and the Alipay result can update the UI and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: { // 支付宝
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Code "1" tells the result screen the payment succeeded, and "2" that it
                        // failed.
                        gotoPaySucorError("1");
                        LogUtils.debug(" ALI 1");
                    } else {
                        showToast("支付失败");
                        gotoPaySucorError("2");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onSuccessAli(AliPayResult aliPayResult) {
        final String orderInfo = aliPayResult.getData().getOrder_string();
        // An empty order string skips payment without any message to the user.
        if (!orderInfo.isEmpty()) {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread and passes its
            // result map back through mHandler.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onNoPayData() {

    }

    @Override
    public void onErrorAli(String errMsg) {
        showToast(errMsg);
    }

    /**
     * Opens the result screen with the outcome code, the item kind and autoNum. This screen closes
     * only on success ("1"), so after a failure the user comes back here and can retry.
     */
    public void gotoPaySucorError(String s) {
        Intent intent = new Intent(PayActivity.this, PaySucorErrorActivity.class);
        intent.putExtra("payCode", s);
        intent.putExtra("pay_type", paytype);
        intent.putExtra("autoNum", autoNum);
        startActivity(intent);
        if (s.equals("1")) {
            finish();
        }
    }

    @Override
    public void onOpenVipSuccess(OpenedVipResult openedVipResult) {
        // The new VIP order's serial is used instead of xtpay_sn and goes through the same channel
        // dispatch.
        knownSingle(openedVipResult.getData().getPay_sn());
    }

    @Override
    public void onOpenVipError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onNoVipData() {
        showToast("请联系客服");
    }


    @Override
    public void onSucBalance(BalanceResult balanceResult) {
        showToast("支付成功");
        // Reports success, which also closes this screen inside gotoPaySucorError.
        gotoPaySucorError("1");
    }


    @Override
    public void onErrorBalance(String errorMsg) {
        showToast(errorMsg);
        // A failed balance or income payment shows the server message and opens the result screen
        // with code "2", keeping this screen open.
        gotoPaySucorError("2");
    }

    @Override
    public void onCoorDetailSuc(CoorDetailResult coorDetailResult) {
        CoorDetailResult.DataBean data = coorDetailResult.getData();
        // For type "4" the amount is the project's budget_amount, shown and compared in the
        // balance check.
        money = Double.parseDouble(data.getBudget_amount());
        // parseDouble above throws if budget_amount is not numeric, before any of these views is
        // updated.
        tvMoney.setText("¥"+data.getBudget_amount());
        payMoney.setText("¥"+data.getBudget_amount());
        tvName.setText(data.getName());
    }

    @Override
    public void onCoorDetailError(String errorMsg) {


    }

    @Override
    public void successbuyvideo(BuyVideoResult buyAlbumResult) {
        // The course order was created; its serial continues into the channel dispatch.
        knownSingle(buyAlbumResult.getData().getPay_sn());
    }

    @Override
    public void errorbuyvideo(String s) {
        showToast(s);
    }

    @Override
    public void onMyWalletSuccess(MyWalletResult result) {
        // Stores the snapshot that knownSingle checks, then shows balance and income in
        // parentheses next to their rows.
        data = result.getData();
        blTv.setText("(" + data.getBalance() + ")");
        ptTv.setText("(" + data.getIncome() + ")");
    }

    @Override
    public void onMyWalletError(String s) {
        showToast(s);
    }

    @Override
    public void onBuysucAlbum(BuyAlbumResult buyAlbumResult) {
        // The album order was created; its serial continues into the channel dispatch just as for
        // courses.
        knownSingle(buyAlbumResult.getData().getPay_sn());
    }

    @Override
    public void onBuyErAlbum(String s) {
        showToast(s);
    }
}
