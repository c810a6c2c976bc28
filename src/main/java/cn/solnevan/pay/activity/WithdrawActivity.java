/*
 * Lets the user withdraw money to an Alipay account from either the wallet balance or the
 * earnings. initData fetches the wallet through PayModel, and onMyWalletSuccess stores it in data
 * and shows both amounts. The two rows set ptType to "1" for balance or "2" for earnings. The
 * withdraw button checks the typed amount, the chosen source's funds, the account and the real
 * name in that order, stops at the first failure with a toast, and only then calls
 * PayModel.Withdrawals; a successful withdrawal closes the screen.
 */
package cn.solnevan.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.MyWalletResult;
import cn.solnevan.pay.result.WithdrawalsResult;
import cn.solnevan.pay.view.MyWalletView;
import cn.solnevan.pay.view.WithdrawalsView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.EditTextUtil;

/**
 * The view fields are filled by WithdrawActivity$$ViewInjector.inject, so their names and types
 * must match the assignments there.
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener, WithdrawalsView, MyWalletView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvYue;
    TextView tv;
    TextView tvMoney;
    ImageView imgYouKnow;
    TextView moneyIcon;
    TextView tvN;
    EditText inuptAccount;
    TextView withdrawBt;
    EditText etMoney;
    ImageView ivYu;
    TextView tvYu;
    TextView tvYuPrice;
    ImageView tvYuSel;
    RelativeLayout yueTi;
    ImageView ivPt;
    TextView tvPt;
    TextView tvPtPrice;
    ImageView tvPtSel;
    RelativeLayout prTi;
    View line;
    View line1;
    TextView tvAliName;
    EditText inuptAliName;
    View line2;

    private PayModel payModel;
    /**
     * Stays null until onMyWalletSuccess runs; the withdraw button checks for null before reading
     * the balance or income.
     */
    private MyWalletResult.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvTitle.setText("提现");
        imgRightFore.setText("提现记录");
        imgYouKnow.setOnClickListener(this);
        withdrawBt.setOnClickListener(this);
        // The keyboard allows a decimal point and a minus sign, but the withdraw button accepts
        // only whole positive numbers: "12.5" fails Integer.parseInt and shows the whole-number
        // toast, and "-3" parses to -3 and shows the negative-amount toast.
        etMoney.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so EditTextUtil.keepTwoDecimals reprocesses etMoney after
                // each change rather than only at submit.
                EditTextUtil.keepTwoDecimals(etMoney, 10, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        yueTi.setOnClickListener(this);
        prTi.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        payModel = new PayModel();
        // If the wallet request fails, onMyWalletError only shows a toast and data stays null, so
        // withdrawals are refused until a later load succeeds.
        payModel.GetMyWallet(this);
    }

    /**
     * Defaults to "1", so without a tap on either row the amount is checked against the balance.
     */
    private String ptType = "1";//1=余额，2=收益

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                startActivity(new Intent(this, WithdrawalRecordsActivity.class));
                break;
            // Choosing a source only changes ptType and the two check icons; the amount already
            // typed is kept and is checked again on submit.
            case R.id.pr_ti:
                ptType = "2";
                tvYuSel.setImageDrawable(getResources().getDrawable(R.drawable.xingbie_del));
                tvPtSel.setImageDrawable(getResources().getDrawable(R.drawable.xingbie_sel));
                break;
            case R.id.withdraw_bt:
                //提现
                String etMoneyStr = etMoney.getText().toString().trim();
                if (etMoneyStr.isEmpty()) {
                    showToast("您好，您没有输入提现金额");
                    return;
                }
                int money;
                try {
                    // Anything that is not a plain integer within int range, such as "1e3" or
                    // "3000000000", throws and shows the whole-number toast.
                    money = Integer.parseInt(etMoneyStr);
                } catch (NumberFormatException e) {
                    showToast("您好，提现金额请输入整数");
                    return;
                }
                if (money == 0) {
                    showToast("您好，提现金额不能为零元");
                    return;
                }
                if (money < 0) {
                    showToast("您好，提现金额不能为负数");
                    return;
                }
                // Tapping before the wallet has loaded asks for it again and stops here; the user
                // has to press the button again once it arrives.
                if (data == null) {
                    showToast("钱包信息尚未加载，请稍后再试");
                    payModel.GetMyWallet(this);
                    return;
                }
                // Limits are compared as whole numbers: an income of "99.80" parses to 99.8 and
                // the int cast makes it 99, so 99 passes and 100 is refused. The balance path in
                // the else branch truncates the same way.
                float income = Float.parseFloat(data.getIncome());
                if (ptType.equals("2")) {
                    if (money > (int) income) {
                        showToast("平台余额不足以提现");
                        return;
                    }
                } else {
                    if (money > (int) Float.parseFloat(data.getBalance())) {
                        showToast("余额不足以提现");
                        return;
                    }
                }
                String account = inuptAccount.getText().toString().trim();
                // The account and the real name are both trimmed, so text made only of spaces
                // counts as empty.
                if (account.isEmpty()) {
                    showToast("您好，您没有输入支付宝账号");
                    return;
                }
                // Emptiness is checked on the trimmed text, which is what gets sent.
                String aliName = inuptAliName.getText().toString().trim();
                if (aliName.isEmpty()) {
                    showToast("您好，您没有输入支付宝真实姓名");
                    return;
                }
                // Sends the integer amount, the trimmed Alipay account, the selected source and
                // the trimmed real name; the result arrives in onWithdrawalsSuccess or
                // onWithdrawalsError.
                payModel.Withdrawals(money, account, ptType, inuptAliName.getText().toString().trim(), this);
                break;
            case R.id.yue_ti:
                ptType = "1";
                tvYuSel.setImageDrawable(getResources().getDrawable(R.drawable.xingbie_sel));
                tvPtSel.setImageDrawable(getResources().getDrawable(R.drawable.xingbie_del));
                break;
        }
    }

    @Override
    public void onNoPayData() {

    }

    //提现成功
    @Override
    public void onWithdrawalsSuccess(WithdrawalsResult result) {
        // The screen closes on success, so a later visit fetches the wallet again through
        // initData.
        showToast("提现成功");
        finish();
    }

    //提现失败
    @Override
    public void onWithdrawalsError(String message) {
        showToast(message);
    }

    //我的钱包信息成功
    @Override
    public void onMyWalletSuccess(MyWalletResult result) {
        data = result.getData();
        // Both amounts are shown as the raw strings from the response after a ¥ sign, so any
        // decimal formatting comes from the server; the same strings are parsed as floats when
        // withdrawing.
        tvYuPrice.setText("¥" + data.getBalance());
        tvPtPrice.setText("¥" + data.getIncome());
    }

    @Override
    public void onMyWalletError(String message) {
        showToast(message);
    }
}
