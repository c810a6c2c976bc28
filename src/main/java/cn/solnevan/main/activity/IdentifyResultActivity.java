/*
 * Shows the outcome of a real-name verification passed in through the IDENTIFY_RESULT and TICKETID
 * extras. A result of 1 shows success and reports the ticket through MainPresenter, after which
 * onSuccessed sets RESULT_OK for the caller; any other value shows failure, and the back button
 * then requests a new verification token whose ticket number replaces ticketId.
 */
package cn.solnevan.main.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.view.IdentifyManView;
import cn.solnevan.main.view.SimpleView;

public class IdentifyResultActivity extends BaseActivity implements IdentifyManView, SimpleView {
    public static final String IDENTIFY_RESULT = "identify_result";
    public static final String TICKETID = "ticketId";
    /**
     * Package-private so the view injector can assign them directly.
     */
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    TextView tvStatus;
    TextView tvHint;
    TextView tvBack;
    private int result = 0;
    private String ticketId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_result;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("认证结果");
        // A missing extra defaults to 0, which takes the failure branch.
        result = getIntent().getIntExtra(IDENTIFY_RESULT, 0);
        ticketId = getIntent().getStringExtra(TICKETID);
        if(result == 1){
            tvStatus.setText("认证成功");
            tvStatus.setTextColor(Color.parseColor("#FF40CAB3"));
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_rzjg_ok, 0, 0);
            tvHint.setText("恭喜您，完成了实名认证");
            tvBack.setText("返回");
            // Reports the successful verification for this ticket; onSuccessed or onError receives
            // the answer.
            new MainPresenter().postIdentifyManResult(ticketId, this);
        } else {
            tvStatus.setText("认证失败");
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_rzjg_error, 0, 0);
            tvStatus.setTextColor(Color.parseColor("#FFF65D5D"));
            tvHint.setText("身份信息不匹配，请重新认证");
            tvBack.setText("重新认证");
        }
    }

    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_back:
                // On success the button only closes; on failure it starts a new token request.
                if(result == 1){
                    finish();
                } else {
                    //重新认证,获取token
                    new MainPresenter().getIdentifyManToken(this);
                }
                break;
        }
    }

    @Override
    public void onError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onSuccessed() {
        // Only sets the result code; the screen stays open until the user leaves it.
        setResult(RESULT_OK);
    }

    @Override
    public void onGetTokenSuccess(String token, String ticketNo) {
        this.ticketId = ticketNo;
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }
}
