/*
 * Shows the user's wallet. On each resume it asks PayModel for wallet data, and the MyWalletView
 * callback onMyWalletSuccess fills the income and balance text and builds a three-page ViewPager
 * whose tabs show a label and an amount. Header and image buttons share one onClick, which opens
 * the recharge, withdraw, invoice, rule or VIP screens or closes the page. initView dereferences
 * the view fields directly, so MyWalletActivity$$ViewInjector must have bound them before it runs.
 */
package cn.solnevan.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.pay.adapter.AutoPageAdapter;
import cn.solnevan.pay.fragment.MoneyListFragment;
import cn.solnevan.pay.fragment.MoneyListsFragment;
import cn.solnevan.pay.fragment.MoneyListssFragment;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.MyWalletResult;
import cn.solnevan.pay.view.MyWalletView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.vip.activity.BvipActivity;
import cn.solnevan.vip.activity.CvipActivity;

import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener, MyWalletView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tv;
    TextView tvMoney;
    ImageView imgVip;
    ImageView imgRecharge;
    RelativeLayout rl;
    TabLayout tabAll;
    ViewPager allViewpager;
    ImageView walletImgRule;
    ImageView iv;
    ImageView ivLookVip;
    RelativeLayout rlVip;
    TextView tvWalletYue;
    ImageView tvYueRule;

    /**
     * Pages for allViewpager. The list is created empty in initView and filled only in
     * onMyWalletSuccess, so initView must run before the first wallet callback arrives.
     */
    private List<Fragment> fragmentList;
    private PayModel payModel;
    private AutoPageAdapter autoPageAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的钱包");
        imgRightFore.setText("提现");
        imgRightTwo.setText("发票");
        imgRightFore.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        imgRecharge.setOnClickListener(this);
        ivLookVip.setOnClickListener(this);
        walletImgRule.setOnClickListener(this);
        tvYueRule.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        fragmentList = new ArrayList<>();

    }

    /**
     * API levels from LOLLIPOP (21) up are recoloured. When isImage is true the bar is yellow,
     * otherwise it is white.
     */
    public void setStatusBarColor(boolean isImage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isImage) {
                getWindow().setStatusBarColor(Color.parseColor("#FEF470"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    protected void initData() {
        // initData runs again from onResume, and each call makes a new PayModel and a fresh
        // GetMyWallet request, with this activity receiving the result.
        payModel = new PayModel();
        payModel.GetMyWallet(this);
    }

    @Override
    public void onClick(View view) {
        // Any id not listed falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_recharge:
                //充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.img_right_fore:
                //提现
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            case R.id.img_right_two:
                //发票
                startActivity(new Intent(this, InvoiceActivity.class));
                break;
            case R.id.wallet_img_rule:
            case R.id.tv_yue_rule:
                //规则
                Intent intent = new Intent(MyWalletActivity.this, OtherContentActivity.class);
                intent.putExtra("show_type", 10);
                startActivity(intent);
                break;
            case R.id.iv_look_vip:
                //VIP
                String type = (String) SPUtils.getInstance(this).getValue("type", "");
                if (type.equals("1")) {
                    //C端
                    startActivity(new Intent(this, CvipActivity.class));
                } else {
                    //B端
                    startActivity(new Intent(this, BvipActivity.class));
                }
                break;
        }
    }

    @Override
    public void onMyWalletSuccess(MyWalletResult info) {
        MyWalletResult.DataBean data = info.getData();
        tvMoney.setText(data.getIncome());
        tvWalletYue.setText(data.getBalance());
        // tabs, nums and fragmentList are matched by index. Position 0 pairs "总收入(¥)" with
        // getTotal_income() and MoneyListFragment, 1 pairs "待交易(¥)" with getFreeze_balance() and
        // MoneyListsFragment, and 2 pairs "总支出(¥)" with getTotal_pay() and MoneyListssFragment.
        // Reordering one without the others mislabels the pages.
        String tabs[] = new String[]{"总收入(¥)", "待交易(¥)", "总支出(¥)"};
        String nums[] = new String[]{data.getTotal_income(),
                data.getFreeze_balance(),
                data.getTotal_pay()};

        fragmentList.clear();
        fragmentList.add(new MoneyListFragment());
        fragmentList.add(new MoneyListsFragment());
        fragmentList.add(new MoneyListssFragment());
        autoPageAdapter = new AutoPageAdapter(getSupportFragmentManager(), fragmentList, nums, tabs);
        allViewpager.setAdapter(autoPageAdapter);
        // setupWithViewPager creates the tabs from the adapter, so custom tab views can only be
        // attached after this call. The loop then gives each tab the view from getTabView for the
        // same index.
        tabAll.setupWithViewPager(allViewpager);

        for (int i = 0; i < tabAll.getTabCount(); i++) {
            TabLayout.Tab tab = tabAll.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(autoPageAdapter.getTabView(i));
            }
        }
    }

    @Override
    public void onMyWalletError(String error) {
        showToast(error);
    }

    @Override
    public void onNoPayData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads the wallet whenever the screen returns to the foreground, for example after
        // coming back from RechargeActivity or WithdrawActivity.
        initData();
    }

}
