/*
 * Adds or edits one education record (school, major, entry and leaving time, degree) and hands it
 * to PostEduPresenter. initView reads the mode and an optional existing record from the intent and
 * pre-fills the form. The dates and the degree are filled through pickers in onClick. The save
 * button runs saveData, which validates the form and then calls modifyWork or postWork. Either
 * success callback shows the returned message and closes the screen.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.StringUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.PostEduPresenter;
import cn.solnevan.main.result.GetEducationResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.EduEmptyView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class EducationAddActivity extends BaseActivity implements View.OnClickListener, EmptyView, EduEmptyView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    EditText mEducationName;
    EditText mEducationMajor;
    TextView mTimeEntry;
    TextView mTimeQuit;
    TextView mXl;
    private InputMethodManager imm;
    private PostEduPresenter postEduPresenter;
    /**
     * The intent extra read in initView replaces this initial value; only "1" means edit mode.
     */
    private String modify = "0";
    private GetEducationResult.DataBean editedEducation;

    @Override
    public void initView() {
        tvTitle.setText("");
        modify = getIntent().getStringExtra("edumodify");
        // When present, the record fills the form and supplies the edu_id that saveData needs in
        // edit mode.
        editedEducation = (GetEducationResult.DataBean) getIntent().getSerializableExtra("edudata");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        postEduPresenter = new PostEduPresenter();
        mTimeEntry.setOnClickListener(this);
        mTimeQuit.setOnClickListener(this);
        mXl.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        if (modify.equals("1")) {
            imgRightTwo.setText("修改");
        } else {
            imgRightTwo.setText("保存");
        }

        if (editedEducation != null) {
            mEducationName.setText(editedEducation.getSchool_name());
            mEducationMajor.setText(editedEducation.getMajor());
            mTimeEntry.setText(editedEducation.getEnter_year());
            mTimeQuit.setText(editedEducation.getEnd_year());
            mXl.setText(editedEducation.getEducation());
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right_two:
                saveData();
                break;
            case R.id.mTimeEntry:
                //打开时间选择
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                // The soft keyboard is hidden just before this, so it is closed while the picker
                // is open.
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // DateUtils formats the picked date and it is stored as display text;
                        // saveData later sends this text as it is.
                        String time = DateUtils.dateToString(date);
                        mTimeEntry.setText(time);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.mTimeQuit:
                //打开时间选择
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtils.dateToString(date);
                        mTimeQuit.setText(time);
                    }

                    @Override
                    public void onTitle() {
                        // Sets the leaving time to the text "至今" instead of a date; saveData
                        // accepts it like any other nonempty value.
                        mTimeQuit.setText("至今");
                    }

                    @Override
                    public void onCancel() {

                    }
                },true);
                break;
            case R.id.mXl:

                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                // The chosen degree string is written straight into mXl.
                PickerUtils.showEducationPicker(this, s -> {
                    mXl.setText(s);
                });
                break;
            case R.id.img_cancel:
                finish();
                break;
        }
    }

    private void saveData() {
        // These locals shadow the view fields, so the views must be read through this.
        String mEducationName = this.mEducationName.getText().toString().trim();
        String mTimeEntry = this.mTimeEntry.getText().toString().trim();
        String mEducationMajor = this.mEducationMajor.getText().toString().trim();
        String mTimeQuit = this.mTimeQuit.getText().toString().trim();
        //上传学校信息
        String mXl = this.mXl.getText().toString().trim();
        // The checks run in order and stop at the first empty value with its toast. For example, a
        // filled name with an empty major shows the major prompt and sends nothing.
        if (StringUtils.isEmpty(mEducationName)) {
            showToast("请输入学校名称！");
            return;
        }
        if (StringUtils.isEmpty(mEducationMajor)) {
            showToast("请输入专业！");
            return;
        }
        if (StringUtils.isEmpty(mEducationName)) {
            showToast("请输入学校名称！");
            return;
        }
        if (StringUtils.isEmpty(mTimeEntry)) {
            showToast("请输入入学时间！");
            return;
        }
        if (StringUtils.isEmpty(mTimeQuit)) {
            showToast("请输入毕业时间！");
            return;
        }
        if (StringUtils.isEmpty(mXl)) {
            showToast("请输入学历！");
            return;
        }

        // Edit mode sends editedEducation's edu_id along, so it relies on the "edudata" extra
        // having been passed.
        if (modify.equals("1")) {
            postEduPresenter.modifyWork(mEducationName, mEducationMajor, mXl, mTimeEntry, mTimeQuit, editedEducation.getEdu_id(), this);
        } else {
            postEduPresenter.postWork(mEducationName, mEducationMajor, mXl, mTimeEntry, mTimeQuit, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through EducationAddActivity$$ViewInjector once the base setup has
        // run.
        ButterKnife.inject(this);

    }


    @Override
    public void onSuccess(String resultJson) {
        // Both success overloads show the returned text and then close the screen.
        showToast(resultJson);
        finish();
    }

    @Override
    public void onSuccess(Uploadcontant resultJson) {
        showToast(resultJson.getMsg());
        finish();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_add;
    }
}
