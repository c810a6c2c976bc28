/*
 * Received-items screen that chooses its content from the stored role preference "type". A "1"
 * (job seeker) shows CRemindSFragment and the other labels, while anything else (recruiter) shows
 * BRemindFragment. The right-hand button opens SendActivity and the left one closes the screen.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.fragment.BRemindFragment;
import cn.solnevan.notify.fragment.CRemindSFragment;

public class ReceiveActivity extends BaseActivity implements View.OnClickListener {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    FrameLayout receiveFrag;

    private CRemindSFragment cRemindFragment;
    private BRemindFragment bRemindFragment;
    String value;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The default is "", so a missing value takes the recruiter branch.
        value = SPUtils.getInstance(this).getValue("type", "");

        tvLeft.setOnClickListener(this);
        cRemindFragment = new CRemindSFragment();
        bRemindFragment = new BRemindFragment();
        if (value.equals("1")){  //求职者
            replaceFragment(cRemindFragment);
            tvTitle.setText("我的接收");
            tvRight.setText("面试申请");
        }else{   //招聘者
            replaceFragment(bRemindFragment);
            tvTitle.setText("简历接收");
            tvRight.setText("面试邀请");
        }
        tvRight.setOnClickListener(this);



    }
    /**
     * Puts the fragment into receive_frag and adds the change to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.receive_frag, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, SendActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
