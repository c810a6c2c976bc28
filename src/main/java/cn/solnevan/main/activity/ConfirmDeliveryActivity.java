/*
 * Shows a confirmation page for an automatic match, built from intent extras, and submits the
 * match once the user can cover its point cost. initView reads the extras and a stored "type"
 * value, and setContount fills the views. initData asks AutoMatchPresenter for the match info, and
 * the reply stores the cost in pay_integral and the balance in my_integral. Tapping confirm
 * compares the two: a shortfall opens a recharge dialog; otherwise the match is submitted, and the
 * success callback returns to MainAllActivity and posts a ConfirmDeliveryEvent.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.event.ConfirmDeliveryEvent;
import cn.solnevan.main.presenter.AutoMatchPresenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.BAddMatchAutoResult;
import cn.solnevan.main.result.GetMatchAutoResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.view.BAddMatchAutoView;
import cn.solnevan.main.view.GetMatchAutoInfoView;
import cn.solnevan.main.view.ReceivePointView;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.utils.DrawableUtil;

import org.greenrobot.eventbus.EventBus;

public class ConfirmDeliveryActivity extends BaseActivity implements GetMatchAutoInfoView, BAddMatchAutoView, View.OnClickListener, ReceivePointView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView imgHead;
    TextView workName;
    TextView name;
    ImageView imgPersonNum;
    TextView personNumTv;
    TextView timeTv;
    TextView red;
    TextView shijidianRed;
    TextView imgRed;
    TextView gulij;
    TextView imgBlack;
    RelativeLayout rlSj;
    TextView numGljPep;
    TextView tvCom;
    TextView imgShijidianRed;
    TextView shijidian;
    TextView btConfirm;
    private String headimg;
    private String pername;
    private String pl;
    private String startTime;
    private String endTime;
    private String perNum;
    private String job_name;
    private String autoMoudl;
    private String sjd;
    private String glj;
    private String match_id;
    private CommonDialog shijipoint;
    /**
     * Both values stay 0 until onSuccAutoInfo runs, so a confirm tap before the reply compares 0 >
     * 0 and submits directly.
     */
    int pay_integral;
    int my_integral;
    private AutoMatchPresenter autoMatchPresenter;
    private String typePer;
    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_delivery;
    }

    @Override
    protected void initView() {
        // The stored type decides the layout. "1" hides rlSj and skips the two point extras, which
        // leaves sjd and glj null. Any other value shows rlSj and reads the two extras.
        typePer = SPUtils.getInstance(this).getValue("type", "");
        if (typePer.equals("1")) {
            rlSj.setVisibility(View.GONE);
        } else {
            rlSj.setVisibility(View.VISIBLE);
            sjd = getIntent().getStringExtra("assure_point");
            glj = getIntent().getStringExtra("encourage_point");
        }
        headimg = getIntent().getStringExtra("head");
        job_name = getIntent().getStringExtra("jobname");
        // match_id, automoudl and pernum must be read here, before initData sends them to the
        // presenter.
        match_id = getIntent().getStringExtra("match_id");
        pername = getIntent().getStringExtra("name");
        pl = getIntent().getStringExtra("pl");
        perNum = getIntent().getStringExtra("pernum");
        autoMoudl = getIntent().getStringExtra("automoudl");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        setContount();
        imgCancel.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    private void setContount() {
        DrawableUtil.toRidius(100, headimg, imgHead, R.drawable.one_icon);
        workName.setText(job_name);
        name.setText(pername);
        // A missing extra becomes the text "null" through string concatenation, so with neither
        // time passed the view shows "null ~ null".
        timeTv.setText(startTime+" ~ "+endTime);
        numGljPep.setText("共"+perNum+"人");
        // With type "2" the count is shown as people, along with the point values and their icons.
        // Any other type, including "1", shows it as a count of times, so perNum "3" gives "3次".
        if (typePer.equals("2")){
            shijidianRed.setText(sjd);
            gulij.setText(glj);
            DrawableUtil.toDrable(R.drawable.red_shijidian, 0, 0, 50, 50, shijidianRed, 2);
            DrawableUtil.toDrable(R.drawable.shijidian_person, 0, 0, 50, 50, gulij, 2);
            personNumTv.setText(perNum+"人");
            imgPersonNum.setImageResource(R.drawable.interview_person_num);
        }else {
            personNumTv.setText(perNum+"次");
            imgPersonNum.setImageResource(R.drawable.inteview_fre);

        }
    }


    @Override
    protected void initData() {
        autoMatchPresenter = new AutoMatchPresenter();
        modifyIntervStatusPerenter = new ModifyIntervStatusPerenter();
        // The reply lands in onSuccAutoInfo or onErrorAutoInfo.
        autoMatchPresenter.getMatchAutoInfo(match_id, autoMoudl, perNum, this);
    }

    @Override
    public void onSuccAutoInfo(GetMatchAutoResult data) {
        GetMatchAutoResult.DataBean result = data.getData();
        // The cost is displayed, and both values are kept for the balance check in onClick.
        pay_integral = result.getPay_integral();
        shijidian.setText(pay_integral + "");
        my_integral = result.getMy_integral();
    }

    @Override
    public void onErrorAutoInfo(String error) {
        showToast(error);
    }

    @Override
    public void onSuccessBAddAuto(BAddMatchAutoResult data) {
        showToast("提交成功");
        Intent intent = new Intent(this, MainAllActivity.class);
        intent.putExtra("show_type", MainAllActivity.SHOW_SELECT_IDENTITY);
        // MainAllActivity opens with the select-identity view. This screen then posts the event
        // for its subscribers and finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        EventBus.getDefault().post(new ConfirmDeliveryEvent());
        finish();

    }

    @Override
    public void onErrorBAddAuto(String error) {
        // Only this exact balance-shortage message opens the recharge dialog; any other error is
        // shown as a toast.
        if (error.equals("用户余额不足")) {
            shijipoint = new CommonDialog(this);
            shijipoint.setOnConfirmListener(v -> {
                startActivity(new Intent(ConfirmDeliveryActivity.this, RechargeActivity.class));
            });
            shijipoint.shijidiannone();
        } else {
            showToast(error);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // For example, pay_integral 30 against my_integral 20 opens the recharge dialog and
            // sends no request, while 20 against 20 submits the match.
            case R.id.bt_confirm:
                //投递
                if (pay_integral > my_integral) {
                    shijipoint = new CommonDialog(this);
                    shijipoint.setOnConfirmListener(v1 -> {
                        startActivity(new Intent(this, RechargeActivity.class));
                    });
                    shijipoint.shijidiannone();
                } else {
                    // The result arrives in onSuccessBAddAuto or onErrorBAddAuto.
                    autoMatchPresenter.BAddMatchAuto(match_id, pl, startTime, endTime, perNum, this);
                }
                break;
            case R.id.img_cancel:
                finish();
                break;

        }
    }

    @Override
    public void onSuccessRceive(ReceivePointResult data) {
        showToast("领取积分成功");
        // Refetches the match info so that pay_integral and my_integral reflect the received
        // points before the next confirm, then closes the dialog held in shijipoint.
        autoMatchPresenter.getMatchAutoInfo(match_id, autoMoudl, perNum, this);
        shijipoint.dismiss();
    }

    @Override
    public void ErrorReceive(String error) {
        showToast(error);
    }

}
