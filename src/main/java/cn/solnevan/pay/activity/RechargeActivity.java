/*
 * Lets the user top up an account balance. It loads the list of recharge amounts through PayModel,
 * shows them in a four-column grid, and tracks the chosen amount in money and the chosen channel
 * in payState. Pressing pay asks PayModel for a payment order number; onPaySnSuccess then requests
 * either a WeChat or an Alipay order depending on payState. WeChat orders go to the WeChat SDK,
 * while Alipay orders run on a worker thread whose result is posted to mHandler, which opens
 * PaySucorErrorActivity. The amount list must load before pay is pressed, since money is set only
 * from it.
 */
package cn.solnevan.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.adapter.RechargeAdapter;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.AliPayResult;
import cn.solnevan.pay.result.GetRechargeResult;
import cn.solnevan.pay.result.PayResult;
import cn.solnevan.pay.result.PaySnResult;
import cn.solnevan.pay.result.WxPayResult;
import cn.solnevan.pay.view.AliPayView;
import cn.solnevan.pay.view.GetRechargeView;
import cn.solnevan.pay.view.PaySnView;
import cn.solnevan.pay.view.WxPayView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.vip.activity.BvipActivity;
import cn.solnevan.vip.activity.CvipActivity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener, GetRechargeView, WxPayView, AliPayView, PaySnView {
    /**
     * These fields are filled by RechargeActivity$$ViewInjector.inject, so their names and types
     * must match the assignments there.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView rechargeRecy;
    ImageView imgAli;
    RelativeLayout rlAliPay;
    ImageView imgWx;
    RelativeLayout rlWxPay;
    TextView tv;
    TextView tvPay;
    TextView tvContantVip;
    ImageView imgVipDetail;
    LinearLayout vipLl;
    TextView tvMoney;
    //金额
    private Double money;
    private PayModel payModel;
    //支付单号
    private String pay_sn;
    /**
     * Starts as "2", the Alipay branch, so pressing pay without tapping either method row requests
     * an Alipay order; the WeChat row sets "1".
     */
    private String payState = "2";
    private IWXAPI iwxapi; //微信支付
    /**
     * Used as the Message.what tag for Alipay results; mHandler acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Kept as a field so the item-click lambda and the initial selection can read the same list.
     */
    private List<GetRechargeResult.DataBean> data;

    /**
     * Holds the data_code of the last tapped option, written together with money in the item
     * listener.
     */
    private String data_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvTitle.setText("余额充值");
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        imgVipDetail.setOnClickListener(this);
        // The API object is created once here and reused by onSuccessWx to send the payment
        // request.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); //初始化微信支付
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册支付
    }

    @Override
    protected void initData() {
        payModel = new PayModel();
        // The activity is passed as the callback view, so the amount list arrives in
        // onRechargeSuccess and failures in onRechargeError.
        payModel.GetRechargeMoney(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_vip_detail:
                // A missing "type" value defaults to "", which takes the BvipActivity branch; only
                // the exact string "1" opens CvipActivity.
                String type = (String) SPUtils.getInstance(this).getValue("type", "");
                if (type.equals("1")) {
                    startActivity(new Intent(this, CvipActivity.class));
                } else {
                    startActivity(new Intent(this, BvipActivity.class));
                }
                break;
            case R.id.rl_ali_pay:
                // Choosing a channel only updates payState and swaps the two check icons; nothing
                // is sent until the pay button is pressed.
                payState = "2";
                imgAli.setImageResource(R.drawable.xingbie_sel);
                imgWx.setImageResource(R.drawable.xingbie_del);
                break;
            case R.id.rl_wx_pay:
                payState = "1";
                imgAli.setImageResource(R.drawable.xingbie_del);
                imgWx.setImageResource(R.drawable.xingbie_sel);
                break;
            case R.id.tv_pay:
                //获取支付单号
                payModel.PaySnCode(money, "1", this);
                break;
        }
    }

    /**
     * 充值列表
     */
    @Override
    public void onRechargeSuccess(GetRechargeResult result) {
        // Requires a non-empty list, because the first entry is read to preselect an amount.
        data = result.getData();
        RechargeAdapter adapter = new RechargeAdapter();
        // A GridLayoutManager with span count 4 lays the options out four to a row, so eight
        // options fill two rows.
        rechargeRecy.setLayoutManager(new GridLayoutManager(this, 4));
        rechargeRecy.setAdapter(adapter);
        adapter.setDataBeans(data);
        // Marks the first option as selected and sets money to match it, so pay works without a
        // tap: a first data_code of "30" gives money 30.0, and its data_value is shown in tvMoney.
        adapter.clikcFirst(0);
        money = Double.valueOf(data.get(0).getData_code());
        // Each tap updates money, data_code and the displayed amount together, keeping what is
        // shown and what is paid in step.
        adapter.setOnItemFun2((bean, integer) -> {
            money = Double.valueOf(data_code = bean.getData_code());
            tvMoney.setText(bean.getData_value());
        });
        tvMoney.setText(data.get(0).getData_value());
    }

    @Override
    public void onRechargeError(String s) {
        showToast(s);
    }

    /**
     * 获取支付单号
     */
    @Override
    public void onPaySnSuccess(PaySnResult result) {
        // Stores the order number, then routes by payState: "1" requests a WeChat order, anything
        // else requests an Alipay order, and payState is forwarded as the second argument of
        // either request.
        pay_sn = result.getData().getPay_sn();
        if (payState.equals("1")) {
            payModel.getWxPay(pay_sn, payState, this);
        } else {
            payModel.getAliPay(pay_sn, payState, this);

        }
    }

    @Override
    public void onPaySnError(String s) {
        showToast(s);
    }

    @Override
    public void onSuccessAli(AliPayResult result) {
        String orderInfo = result.getData().getOrder_string();

        // An empty order string starts no payment and shows no message.
        if (!orderInfo.isEmpty()) {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the
            // result map is handed back through mHandler because the follow-up shows toasts and
            // starts an activity.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {

                    // 把你的订单字符串原样传给 payV2 接口
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    // Tags the message with SDK_PAY_FLAG and carries the raw result map as obj,
                    // which handleMessage casts back.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 新开线程来拉起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onSuccessWx(WxPayResult result) {
        //之后 直接调起微信支付界面了
        WxPayResult.DataBean data = result.getData();
        // Every PayReq field is copied unchanged from the server response, including the sign. The
        // outcome of a WeChat payment does not come back through mHandler.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        //调起微信支付
        iwxapi.sendReq(req);
    }

    @Override
    public void onErrorAli(String s) {
        showToast(s);
    }

    @Override
    public void onErrorWx(String s) {
        showToast(s);
    }

    @Override
    public void onNoPayData() {
        showToast("暂时没有可选项");
    }

    /**
     * Built with the no-argument constructor during field initialisation on the main thread, so
     * handleMessage runs there. Messages whose what is not SDK_PAY_FLAG fall to default and are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // TextUtils.equals tolerates null, so if getResultStatus returns null the
                    // failure branch is taken.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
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


    /**
     * 充值成功/失败
     *
     * @param payState 1-成功 2-失败
     */
    public void gotoPaySucorError(String payState) {
        Intent intent = new Intent(this, PaySucorErrorActivity.class);
        intent.putExtra("payCode", payState);
        startActivity(intent);
        // Compares the parameter, not the field payState that holds the channel. On success the
        // recharge screen closes so back does not return to it; on failure it stays open for
        // another attempt.
        if (payState.equals("1"))
            finish();
    }
}
