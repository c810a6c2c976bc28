/*
 * Sent-items screen, the counterpart of ReceiveActivity, choosing its content from the stored role
 * preference "type": a "1" (job seeker) shows CRemindFragment, anything else (recruiter)
 * BRemindSFragment. The right-hand button opens ReceiveActivity and the left one closes the screen.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.fragment.BRemindSFragment;
import cn.solnevan.notify.fragment.CRemindFragment;

public class SendActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send;
    }

    @Override
    protected void initView() {
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvRight = findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        if ("1".equals(SPUtils.getInstance(this).getValue("type", ""))) {  //求职者
            showFragment(new CRemindFragment());
            tvTitle.setText("面试申请");
            tvRight.setText("我的接收");
        } else {   //招聘者
            showFragment(new BRemindSFragment());
            tvTitle.setText("面试邀请");
            tvRight.setText("简历接收");
        }
    }

    @Override
    protected void initData() {
    }

    /** Puts the list fragment into send_frag. */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.send_frag, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, ReceiveActivity.class));
                finish();
                break;
        }
    }
}
