/*
 * Collects free-text feedback and submits it through MyPresenter; on success it thanks the user
 * and closes, and on failure it shows the error text. Its view fields and click routing come from
 * FeedbackActivity$$ViewInjector, and initView relies on tvTitle already being set by it.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.view.SimpleView;

public class FeedbackActivity extends BaseActivity implements SimpleView {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    EditText etFeedback;
    TextView tvConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean isShowFloatingBtn() {
        // Returning false opts this screen out of the floating button.
        return false;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("意见反馈");

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccessed(Object o) {
        showToast("提交成功,非常感谢您的建议");
        finish();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * The injector calls this for both tv_left and tv_confirm; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_confirm:
                // The text is trimmed, so input made only of spaces counts as empty and is never
                // sent.
                String text = etFeedback.getText().toString().trim();
                if (text.isEmpty()) {
                    showToast("请写下您的建议吧~");
                    return;
                }
                new MyPresenter().feedback(text, this);
                break;
        }
    }
}
