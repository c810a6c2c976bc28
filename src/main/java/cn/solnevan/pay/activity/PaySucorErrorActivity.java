/*
 * Shows the outcome of a payment. The payCode intent extra selects either a success screen, with a
 * white "完成" button and success icon, or a failure screen, with a yellow "重新支付" button and a
 * visible cancel button. On success it posts InitiateEvent through EventBus as soon as the view is
 * set up, then posts ModifyNotice and RatingbarEvent when the button is tapped. Separately,
 * initData asks MainModel for the auto-match count of the stored AUTO_ID and keeps it in autoNum
 * through the AutoNumView callback.
 */
package cn.solnevan.pay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.event.InitiateEvent;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.result.AutoMatchNumResult;
import cn.solnevan.main.view.AutoNumView;
import cn.solnevan.notify.event.ModifyNotice;
import cn.solnevan.pay.event.RatingbarEvent;
import cn.solnevan.utils.DrawableUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功失败
 */
public class PaySucorErrorActivity extends BaseActivity implements View.OnClickListener, AutoNumView {
    TextView tvCancel;
    TextView tvTitle;
    TextView tvContant;
    TextView tvSubmit;
    private MainModel mainModel;
    private String payCode;
    private String pay_type;
    private int autoNum = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucor_error;
    }

    @Override
    protected void initView() {
        tvSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // The caller must supply payCode, because it is compared directly below and a missing
        // extra throws NullPointerException. Only the exact string "1" counts as success; any
        // other value shows the failure screen.
        payCode = getIntent().getStringExtra("payCode");
        pay_type = getIntent().getStringExtra("pay_type");

        tvCancel.setVisibility(View.GONE);
        if (payCode.equals("1")) {
            EventBus.getDefault().post(new InitiateEvent());
            tvTitle.setText("支付成功");
            tvSubmit.setText("完成");
            tvSubmit.setTextColor(Color.parseColor("#ffffff"));
            tvSubmit.setBackgroundResource(R.drawable.blue_circle_bg);
            DrawableUtil.toDrable(R.drawable.appsuccess, 0, 0, 100, 100, tvTitle, 0);
            tvCancel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("支付失败");
            tvSubmit.setText("重新支付");
            tvSubmit.setTextColor(Color.parseColor("#000000"));
            tvSubmit.setBackgroundResource(R.drawable.yellow_circle_bg);
            DrawableUtil.toDrable(R.drawable.pay_error, 0, 0, 100, 100, tvTitle, 0);
            tvCancel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        mainModel = new MainModel();
        // AUTO_ID defaults to an empty string when nothing is stored, and that value is passed to
        // autoNum unchanged.
        String auto_id = (String) SPUtils.getInstance(this).getValue("AUTO_ID", "");
        mainModel.autoNum( auto_id, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                if (payCode.equals("1")) {
                    EventBus.getDefault().post(new ModifyNotice());
                    EventBus.getDefault().post(new RatingbarEvent());
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void sucAutoNum(AutoMatchNumResult resultInfo) {
        autoNum = resultInfo.getData().getNum();
    }

    @Override
    public void errorAutoNum(String error) {

    }
}
