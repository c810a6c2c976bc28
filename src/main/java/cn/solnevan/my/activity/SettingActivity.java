/*
 * Settings screen whose rows are all handled by one click method that branches on the view id.
 * Some rows open other screens, tv_help_more shows or hides a section, and five rows open
 * OtherContentActivity with a numeric show_type. Clearing the cache and logging out each need a
 * CommonDialog confirmation first. Switching identity asks MainPresenter to set the opposite
 * identity and passes this activity as the SimpleView that receives the result; onSuccessed then
 * flips the identity held by BaseApplication and shows a toast.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.stack.AppManager;
import cn.caltezo.utils.PhotosSelectorUtils;
import cn.caltezo.utils.SPUtils;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.view.SimpleView;

public class SettingActivity extends BaseActivity implements SimpleView {
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_clear)
    TextView tvClear;
    @InjectView(R.id.tv_help_more)
    TextView tvHelpMore;
    @InjectView(R.id.tv_feedback)
    TextView tvFeedback;
    @InjectView(R.id.tv_apply_job)
    TextView tvApplyJob;
    @InjectView(R.id.tv_audit)
    TextView tvAudit;
    @InjectView(R.id.tv_get_out)
    TextView tvGetOut;
    @InjectView(R.id.tv_resume)
    TextView tvResume;
    @InjectView(R.id.tv_other)
    TextView tvOther;
    @InjectView(R.id.ll_help_more)
    LinearLayout llHelpMore;
    @InjectView(R.id.tv_about_us)
    TextView tvAboutUs;
    @InjectView(R.id.tv_change_identity)
    TextView tvChangeIdentity;
    @InjectView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("设置");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onFloatingClick() {

    }

    @OnClick({R.id.tv_left, R.id.tv_about_us, R.id.tv_change_identity, R.id.tv_clear,
            R.id.tv_feedback, R.id.tv_help_more, R.id.tv_apply_job, R.id.tv_audit, R.id.tv_get_out,
            R.id.tv_resume, R.id.tv_other, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_change_identity:
                // Identity 1 requests "2"; any other value, including 2, requests "1".
                if (BaseApplication.getInstance().getIdentity() == 1) {
                    new MainPresenter().setIdentify("2", this);
                } else {
                    new MainPresenter().setIdentify("1", this);
                }
                break;
            case R.id.tv_clear: {
                // Nothing is cleared until the user confirms; the confirm listener dismisses the
                // dialog itself after clearing.
                CommonDialog dialog = new CommonDialog(this);
                dialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotosSelectorUtils.clearCacheData();
                        dialog.dismiss();
                        showToast("成功清除");
                    }
                }).showClearCache();
}
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_help_more:
                // Switches the section between VISIBLE and GONE and swaps the arrow drawn at the
                // right end of the row to match.
                if (llHelpMore.getVisibility() == View.VISIBLE) {
                    llHelpMore.setVisibility(View.GONE);
                    tvHelpMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                } else {
                    llHelpMore.setVisibility(View.VISIBLE);
                    tvHelpMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                }
                break;
            // Content rows map to show_type values: apply job 1, audit 2, get out 3, resume 4,
            // other 5.
            case R.id.tv_apply_job:
                showOtherConetnt(1);
                break;
            case R.id.tv_audit:
                showOtherConetnt(2);
                break;
            case R.id.tv_get_out:
                showOtherConetnt(3);
                break;
            case R.id.tv_resume:
                showOtherConetnt(4);
                break;
            case R.id.tv_other:
                showOtherConetnt(5);
                break;
            case R.id.tv_logout:
                // Logout runs only from the dialog's confirm button; closing the dialog another
                // way leaves the session as it is.
                CommonDialog commonDialog=new CommonDialog(this);
                commonDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exits through AppManager and wipes the stored "ID" and "type" before the
                        // login screen opens; the push alias is deleted once the user confirms.
                        JPushInterface.deleteAlias(SettingActivity.this,0);
                        AppManager.getAppManager().AppExit(SettingActivity.this);
                        getSupportFragmentManager().getFragments().clear();
                        SPUtils.getInstance(SettingActivity.this).putValue("ID","");
                        SPUtils.getInstance(SettingActivity.this).putValue("type","");
                        startActivity(new Intent(SettingActivity.this,LoginActivity.class));
                        finish();
                    }
                }).showLogout();
                break;

        }
    }
    /**
     * OtherContentActivity gets the type as an int extra under "show_type", and this activity
     * stays open beneath it.
     */
    public void showOtherConetnt(int type){
        Intent intent=new Intent(this,OtherContentActivity.class);
        intent.putExtra("show_type",type);
        startActivity(intent);
    }

    /**
     * A failed identity change shows nothing here, and BaseApplication keeps its current identity.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccessed() {
        // Reads the identity again at callback time instead of keeping the requested value, so the
        // flip matches onViewClicked only if the identity did not change while the request was
        // pending. Example: identity 1 becomes 2 and the toast "已切换至约能人" appears.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            BaseApplication.getInstance().setIdentity(2, 2);
            showToast("已切换至约能人");
        } else {
            BaseApplication.getInstance().setIdentity(1, 2);
            showToast("已切换至约公司");
        }
    }
}
