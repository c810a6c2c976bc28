/*
 * Lets the user type a description and submit it through ModifyDesPerenter. initView reads the
 * type and match_id extras, labels the buttons and attaches the click listener. Tapping imgCancel
 * runs postDes, which trims the text, refuses an empty entry with a toast, and otherwise passes
 * type, match_id and the text to modifydes with this activity as the callback. onSuccess shows a
 * toast and closes the screen; onError shows the message and keeps the input for another try.
 * imgRightTwo closes the screen without sending.
 */
package cn.solnevan.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.ModifyDesPerenter;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

public class ModifyDesActivity extends BaseActivity implements View.OnClickListener, EmptyView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    EditText etInput;
    private ModifyDesPerenter modifyDesPerenter;

    private String match_id;
    private String type;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        match_id = getIntent().getStringExtra("match_id");
        tvTitle.setText("选择专业方向");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setText("保存/下一步");
        imgRightTwo.setText("取消");
        modifyDesPerenter = new ModifyDesPerenter();
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ModifyDesActivity$$ViewInjector.inject.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                postDes();
                break;
            case R.id.img_right_two:
                finish();
                break;
        }
    }

    private void postDes() {
        String input = etInput.getText().toString().trim();
        // Text made only of whitespace also counts as empty, because it was trimmed first.
        if (input.isEmpty()) {
            showToast("请输入职位描述");
            return;
        }
        modifyDesPerenter.modifydes(type, match_id, input, ModifyDesActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_des;
    }

    @Override
    public void onSuccess(String success) {
        showToast("修改成功");
        finish();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }
}
