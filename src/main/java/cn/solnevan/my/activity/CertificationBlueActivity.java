/*
 * Takes payment for a personal or company certification. initView reads rzType, pay_sn and money
 * from the launching intent, shows the matching name and a yearly price, and wires the click
 * handlers. The Alipay and WeChat rows ask PayModel for an order, with this activity as the
 * callback. For Alipay, onSuccessAli runs PayTask on a worker thread and posts the result map to
 * mHandler, which shows a toast and opens PaySucorErrorActivity with "1" for success or "2" for
 * failure. For WeChat, onSuccessWx builds a PayReq, hands it to the WeChat app and closes this
 * screen, so that outcome is not handled here. payModel is created in initData, and any pay click
 * needs it to exist.
 */
package cn.solnevan.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.activity.PaySucorErrorActivity;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.AliPayResult;
import cn.solnevan.pay.result.PayResult;
import cn.solnevan.pay.result.WxPayResult;
import cn.solnevan.pay.view.AliPayView;
import cn.solnevan.pay.view.WxPayView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.alipay.sdk.app.PayTask;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class CertificationBlueActivity extends BaseActivity implements View.OnClickListener, AliPayView, WxPayView {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private TextView mTvBlueName;
    private TextView mTvMoney;
    private RelativeLayout mRlAliPay;
    private RelativeLayout mRlWxPay;
    private RelativeLayout mRlCustomer;
    /**
     * Comes from the launching intent and is sent unchanged in both the Alipay and the WeChat
     * order requests.
     */
    private String pay_sn;
    private PayModel payModel;
    /**
     * Stays -1 when the intent has no extra; only 0 and 1 change the label, so other values leave
     * the layout's default text.
     */
    private int rzType = -1;
    private String money;
    private IWXAPI iwxapi;
    /**
     * Tags the Message posted by the pay thread so that handleMessage's switch recognises it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String paytype = "14";//充值类型
    /**
     * Never changed in this class, so PaySucorErrorActivity always receives 0 for autoNum.
     */
    private int autoNum = 0;
    /**
     * A Handler built with no Looper argument binds to the looper of the creating thread, the main
     * thread here. handleMessage can therefore show toasts and start activities even though the
     * result comes from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals tolerates a null status. For example, "9000" leads to
                    // gotoPaySucorError("1") and the screen closes, while any other value,
                    // including null, leads to "2" and the screen stays open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast(getString(R.string.pay_suc));
                        gotoPaySucorError("1");
                        LogUtils.debug(" ALI 1");
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        showToast(getString(R.string.pay_error));
                        gotoPaySucorError("2");

                    }
                    break;
                }

                default:
                    break;

            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The -1 default marks a missing type, which the label check below leaves unset.
        rzType = getIntent().getIntExtra("rzType", -1);
        pay_sn = getIntent().getStringExtra("pay_sn");
        money = getIntent().getStringExtra("money");
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mTvBlueName = findViewById(R.id.tv_blue_name);
        mTvMoney = findViewById(R.id.tv_money);
        mRlAliPay = findViewById(R.id.rl_ali_pay);
        mRlWxPay = findViewById(R.id.rl_wx_pay);
        mRlCustomer = findViewById(R.id.rl_customer);

        if (rzType == 0) {
            mTvBlueName.setText(getString(R.string.blue_personal));
        } else if (rzType == 1) {
            mTvBlueName.setText(getString(R.string.blue_company));
        }

        mRlAliPay.setOnClickListener(this);
        mRlWxPay.setOnClickListener(this);
        mRlCustomer.setOnClickListener(this);
        mImgCancel.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);

        // The same app id is given to createWXAPI and registerApp. Registration has to happen
        // before sendReq in onSuccessWx.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");

        DrawableUtil.toDrable(R.drawable.xf_icon, 0, 0, 50, 50, mImgRightFore, 0);
        // If the money extra is missing, Java string concatenation shows the text "null" followed
        // by the unit.
        mTvMoney.setText(money + "元/年");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
    }

    @Override
    protected void initData() {

        // The pay row clicks dereference payModel, so a click before this line runs would throw
        // NullPointerException.
        payModel = new PayModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_blue;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_cancel: {
                finish();
                break;
            }
            case R.id.img_right_fore: {
                Intent intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", 19);
                startActivity(intent);
                break;
            }
            // The pay row sends pay_sn with this activity as AliPayView; the reply lands in
            // onSuccessAli or onErrorAli.
            case R.id.rl_ali_pay:
                //支付宝
                payModel.getAliPay(pay_sn, "2", this);
                break;
            // The pay row sends pay_sn with this activity as WxPayView; the reply lands in
            // onSuccessWx or onErrorWx.
            case R.id.rl_wx_pay:
                //微信
                payModel.getWxPay(pay_sn, "1", this);

                break;
            case R.id.rl_customer: {
                //联系客服
                BottomMenu.show(new String[]{getString(R.string.copy_phone),}).setMessage(getString(R.string.call_me))
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // The menu has a single item, so the listener ignores text and
                                // index and always copies the fixed number to the clipboard.
                                ClipboardManager cm = (ClipboardManager) CertificationBlueActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText("Label", "4000000000"));
                                return false;
                            }
                        });
            }

            // This break sits outside the braces and ends the customer case.
            break;
        }
    }

    /**
     * 支付宝回调
     */
    @Override
    public void onSuccessAli(AliPayResult aliPayResult) {
        // An empty order string skips payment silently, with no toast and no result screen.
        final String mOrder_string = aliPayResult.getData().getOrder_string();
        if (!mOrder_string.isEmpty()) {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread and returns
            // its map through mHandler rather than touching views directly.
            Runnable payRunnable = () -> {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(CertificationBlueActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(mOrder_string, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }; // 必须异步调用

            // Each successful order reply starts a new thread, and the thread ends once it has
            // posted its message.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onErrorAli(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onSuccessWx(WxPayResult wxPayResult) {
        WxPayResult.DataBean wxpay = wxPayResult.getData();
        PayReq request = new PayReq();
        // Each field is copied unchanged from the server reply, because the sign covers these
        // exact values and any change makes WeChat reject the request.
        request.appId = wxpay.getAppid();
        request.partnerId = wxpay.getPartnerid();
        request.prepayId = wxpay.getPrepayid();
        request.packageValue = wxpay.getPackageX();
        request.nonceStr = wxpay.getNoncestr();
        request.timeStamp = wxpay.getTimestamp();
        request.sign = wxpay.getSign();
        // Hands the request to the WeChat app and closes this screen at once, so the WeChat
        // outcome never returns to this activity.
        iwxapi.sendReq(request);
        finish();
    }

    @Override
    public void onErrorWx(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * 跳转充值错误和成功的界面
     */
    public void gotoPaySucorError(String payCode) {
        // payCode is "1" after a successful Alipay status and "2" otherwise, and it is forwarded
        // with the recharge type and autoNum.
        Intent intent = new Intent(this, PaySucorErrorActivity.class);
        intent.putExtra("payCode", payCode);
        intent.putExtra("pay_type", paytype);
        intent.putExtra("autoNum", autoNum);
        startActivity(intent);

        // Only success closes this screen, so after a failure the back button returns the user
        // here to try again.
        if (payCode.equals("1")) {

            finish();
        }
    }
}
