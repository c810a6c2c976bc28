/*
 * Lets the user top up 时机点 by picking one amount from a grid and one of four payment methods:
 * WeChat Pay, Alipay, account balance or platform income. On start it asks for the amount list,
 * the user's grade and the wallet, and fills the screen from their callbacks. Tapping pay first
 * requests a payment number for the chosen amount. Its callback then sends that number to the call
 * that matches the chosen method, or refuses when balance or income is too low. Alipay and balance
 * results open PaySucorErrorActivity, and this screen closes only on success.
 */
package cn.solnevan.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.TimingRecAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.presenter.MyDesignViewPresenter;
import cn.solnevan.my.result.GetRechargeInResult;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GetRechargeViewIn;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.pay.activity.PaySucorErrorActivity;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.AliPayResult;
import cn.solnevan.pay.result.BalanceResult;
import cn.solnevan.pay.result.MyWalletResult;
import cn.solnevan.pay.result.PayResult;
import cn.solnevan.pay.result.PaySnResult;
import cn.solnevan.pay.result.WxPayResult;
import cn.solnevan.pay.view.AliPayView;
import cn.solnevan.pay.view.BalancePayView;
import cn.solnevan.pay.view.MyWalletView;
import cn.solnevan.pay.view.PaySnView;
import cn.solnevan.pay.view.WxPayView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * Each implemented view interface is one asynchronous callback channel. The activity passes itself
 * as the listener to every request, so all results land in the methods below.
 */
public class TimingRecActivity extends BaseActivity implements View.OnClickListener, WxPayView, AliPayView, PaySnView, GetRechargeViewIn, GradeUserView, BalancePayView, MyWalletView {
    /**
     * Filled by TimingRecActivity$$ViewInjector, and null until that injection has run.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView rechargeRecy;
    TextView nextDj;
    TextView tvyu;
    TextView blTv;
    ImageView imgYue;
    RelativeLayout rlYuePay;
    TextView tvpt;
    TextView ptTv;
    ImageView imgPt;
    RelativeLayout rlPtPay;
    ImageView imgAli;
    RelativeLayout rlAliPay;
    ImageView imgWx;
    RelativeLayout rlWxPay;
    CoordinatorLayout coor;
    TextView tv;
    TextView payMoney;
    Button btPay;

    /**
     * Used both to create the WeChat API object and to register the app with it, so the two calls
     * always use the same id.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IntegralPresenter integralPresenter;
    private TimingRecAdapter timingRecAdapter;
    private PayModel payModel;
    /**
     * Chosen payment method: "1" WeChat, "2" Alipay, "3" balance, "4" platform income. It is set
     * in onClick and read in onPaySnSuccess, and it starts as balance.
     */
    private String payState = "3";
    /**
     * 0.0 means no amount has been picked, which blocks the pay button; the value is set from the
     * tapped grid item.
     */
    private Double money = 0.0; //需要充值的金额
    /**
     * Null until the wallet request succeeds, so the balance and income checks treat a missing
     * wallet as not enough funds.
     */
    private MyWalletResult.DataBean datawallet;
    private MyDesignViewPresenter myDesignViewPresenter;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timing_rec;
    }

    @Override
    protected void initView() {
     // Wires the close button, the four payment rows and the pay button to onClick, which tells
     // them apart by view id.
     tvTitle.setText("时机点充值");
        imgCancel.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        btPay.setOnClickListener(this);
        rlYuePay.setOnClickListener(this);
        rlPtPay.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // registerApp has to happen before onSuccessWx calls sendReq on this object.
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
    }

    @Override
    protected void initData() {
        myDesignViewPresenter = new MyDesignViewPresenter();
        myDesignViewPresenter.getRechargerIn(this);
        integralPresenter = new IntegralPresenter();
        integralPresenter.getUserGrade(this);
        payModel = new PayModel();
        payModel.GetMyWallet(this);
    }

    @Override
    public void onSuccessWx(WxPayResult wxPayResult) {
        //微信支付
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
    }


    @Override
    public void onErrorWx(String msg) {

    }

    @Override
    public void onSuccessAli(AliPayResult aliPayResult) {
        //用服务器返回的订单串调起支付宝
        String order_string = aliPayResult.getData().getOrder_string();
        // An empty order string skips the payment without any message. payV2 blocks until the user
        // leaves the Alipay screen, so it runs on its own thread and reports back through mHandler
        // instead of touching views.
        if (!order_string.isEmpty()) {
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(TimingRecActivity.this);
                Map<String, String> result = alipay.payV2(order_string, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")

                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showToast("支付成功");
                       gotoPaySucorError("1");
                    } else {
                        showToast("支付失败");
                        gotoPaySucorError("2");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onErrorAli(String msg) {
        showToast(msg);
    }

    @Override
    public void onPaySnSuccess(PaySnResult paySnResult) {
        String pay_sn = paySnResult.getData().getPay_sn();
        switch (payState) {
            case "1":
                payModel.getWxPay(pay_sn, payState, this);
                break;
            case "2":
                payModel.getAliPay(pay_sn, payState, this);
                break;
            case "3":
                // Funds are checked only now, after the payment number exists. With money 50.0 and
                // a balance string "30", 50.0 > 30.0, so a toast is shown and no balance payment
                // is made.
                if (datawallet == null || money > Double.valueOf(datawallet.getBalance())) {
                    showToast("您好余额不足，请更换其他支付方式");
                    return;
                }
                payModel.getBalance(pay_sn, payState, this);
                break;
            case "4":
                if (datawallet == null || money > Double.valueOf(datawallet.getIncome())) {
                    showToast("您好平台收入不足，请更换其他支付方式");
                    return;
                }
                payModel.getpt(pay_sn, payState, this);
                break;

        }
    }

    @Override
    public void onPaySnError(String msg) {
        showToast(msg);
    }

    @Override
    public void onMyWalletSuccess(MyWalletResult myWalletResult) {
        // Keeps the wallet for the later funds checks and shows balance and income in brackets,
        // for example "(30)".
        datawallet = myWalletResult.getData();
        blTv.setText("("+datawallet.getBalance()+")");
        ptTv.setText("("+datawallet.getIncome()+")");
    }

    @Override
    public void onMyWalletError(String msg) {

    }

    @Override
    public void onNoPayData() {
        showToast("暂时没有数据");
    }

    @Override
    public void onSucBalance(BalanceResult balanceResult) {
        showToast("支付成功");
        gotoPaySucorError("1");
    }

    @Override
    public void onErrorBalance(String msg) {
        showToast(msg);
        gotoPaySucorError("2");
    }
    /**
     * paycode "1" means success and "2" failure, as the callers pass them. On failure this screen
     * stays under the result screen, so the user can come back and try another method.
     */
    public void gotoPaySucorError(String paycode){
        Intent intent = new Intent(this, PaySucorErrorActivity.class);
        intent.putExtra("payCode",paycode);
        startActivity(intent);
        if (paycode.equals("1")){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.rl_ali_pay:
                // Each payment row sets payState and marks its own icon as selected while clearing
                // the other three, so exactly one method shows as chosen.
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
            case R.id.bt_pay:
                //支付
                if (money != 0.0) {
                    payModel.PaySnCode(money, "2", this);
                } else {
                    showToast("没有选择充值金额");
                }

                break;
        }
    }

    @Override
    public void onRechargerInSuc(GetRechargeInResult getRechargeInResult) {
        List<GetRechargeInResult.DataBean> data = getRechargeInResult.getData();
        timingRecAdapter = new TimingRecAdapter();
        timingRecAdapter.setList(data);
        // Builds the amount grid with three columns; the decoration's 3 matches the layout
        // manager's span count.
        rechargeRecy.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        rechargeRecy.setHasFixedSize(true);
        rechargeRecy.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeRecy.setAdapter(timingRecAdapter);
        // Tapping an item copies its data_code into both the price label and money, so "50" gives
        // "¥50" and 50.0. A data_code that is not a number makes parseDouble throw
        // NumberFormatException.
        timingRecAdapter.setOnItemFun2((dataBean, integer) -> {
            String data_code = dataBean.getData_code();
            payMoney.setText("¥" + data_code);
            money = Double.parseDouble(data_code);
        });

    }

    @Override
    public void onRechargeInEr(String msg) {
        showToast(msg);
    }

    @Override
    public void onNoRechar() {
        showToast("没有充值数据，请联系客服");
    }

    @Override
    public void sucGrade(UserGradeResult userGradeResult) {
        UserGradeResult.DataBean data = userGradeResult.getData();
        Double next_experience = data.getNext_experience();
        Double experience = data.getExperience();
        // Shows how many points are still missing. With next_experience 500.0 and experience 320.0
        // the label ends in 180.0, because a Double is concatenated together with its decimal
        // part.
        nextDj.setText("升级到下一等级需要时机点:" + (next_experience - experience));
    }

    @Override
    public void erGrade(String msg) {

    }
}
