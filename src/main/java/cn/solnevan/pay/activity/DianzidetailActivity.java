/*
 * Shows the detail screen for an electronic invoice. It reads the money total passed in the
 * starting Intent and writes it into two text views, one plain and one with a 元 suffix, and its
 * cancel button closes the screen.
 */
package cn.solnevan.pay.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

//电子发票详情
public class DianzidetailActivity extends BaseActivity {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvNum;
    TextView tvSum;
    TextView tvContant;
    TextView tvMoney;
    private double money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianzidetail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("电子发票详情");
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
         // If the "money" extra is missing, the value defaults to 0, so the screen shows 0.0.
         money = getIntent().getDoubleExtra("money",0);

        // Concatenating a double gives Java's default text form, such as 12.5 or 0.0, not a fixed
        // two-decimal amount.
        tvNum.setText(money+"");
        tvMoney.setText(money+"元");
    }
}
