/*
 * Collects a free-text description and submits it as a resume or a job posting. For a job it also
 * sends interview start and end dates, a picked timing value, and deposit and encouragement
 * amounts loaded from InterviewPointPerenter. initView reads the intent extras and configures the
 * views the injector filled; initData builds the model and presenters and requests the point
 * amounts. A tap on tv_right submits through MainPresenter, and onSuccess stores the returned
 * match id and opens ResumecardActivity or ResumeBardActivity with the collected values. The
 * activity is also the click listener for the pickers and for a visibility popup whose choices
 * post an open type through AirportModel.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.InterviewPointPerenter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.result.InputResult;
import cn.solnevan.main.result.InteviewPointResult;
import cn.solnevan.main.view.InputView;
import cn.solnevan.main.view.InterviewPointView;
import cn.solnevan.main.view.SelectedMatchsView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * function:输入工作描述
 */

public class InputJobDesActivity extends BaseActivity implements SelectedMatchsView, InputView, EmptyView, View.OnClickListener, InterviewPointView {

    /**
     * Fields without private are assigned directly by InputJobDesActivity$$ViewInjector.
     */
    EditText etInput;
    private String jobTitleId;
    private String type;
    /**
     * Comes from the "par_map" extra and is handed unchanged to createResume or createJob.
     */
    private HashMap<String, String> map;
    private InputMethodManager imm;
    /**
     * Match id returned by the create request; the navigation extras and postAirOpenType read it
     * afterwards.
     */
    private String bmatch_id;
    /**
     * successInterPoint fills this and getAsspoint, and errorInterPoint sets both to ""; they stay
     * null until one of those callbacks runs.
     */
    private String getEnpoint;
    private String getAsspoint;


    /**
     * Adds nothing to BaseActivity's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private InterviewPointPerenter interviewPointPerenter;

    TextView nounTv;
    TextView tvTitle;
    TextView tvRight;
    TextView tvLeft;
    RelativeLayout vTitle;
    TextView startTime;
    TextView endTime;
    TextView pepNum;
    private PopupWindow reportpop;
    private String auto;
    @Override
    protected void initView() {
        // The starting intent must carry extras holding title_id, type, par_map and auto.
        Bundle bundle = getIntent().getExtras();
        jobTitleId = bundle.getString("title_id");
        type = bundle.getString("type");
        // The cast checks only for HashMap, so par_map must have been stored as a HashMap; any
        // other Serializable throws ClassCastException here.
        map = (HashMap<String, String>) bundle.getSerializable("par_map");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        auto=bundle.getString("auto");
        tvRight.setText("卡片预览/发布");
        //个人简历，自我描述，企业职位  职责能力描述
        if (SPUtils.getInstance(InputJobDesActivity.this).getValue("type", "").equals("1")) {
            tvTitle.setText("自我描述");
            etInput.setHint("添加您的职责能力");
            companyLl.setVisibility(View.GONE);
        } else {
            tvTitle.setText("职责能力");
            etInput.setHint("添加您的职位描述");
            companyLl.setVisibility(View.VISIBLE);
        }
        // These three go to onClick, not onViewClicked, because the injector binds only tv_left
        // and tv_right.
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        pepNum.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        interviewPointPerenter = new InterviewPointPerenter();
        // The presenter reports back through successInterPoint or errorInterPoint on this
        // activity.
        interviewPointPerenter.interview(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes whitespace-only input count as empty, so it is refused with a
                // toast and nothing is sent.
                String content = etInput.getText().toString().trim();
                if (content.isEmpty()) {
                    showToast("请输入职位描述");
                    return;
                } else {
                    //简历
                    if (type.equals("1")) {
                        mainPresenter.createResume(jobTitleId, map, content, "0", this);
                    } else if (type.equals("2")) {
                        // Sends the point values as they currently stand and the trimmed texts of
                        // the start, end and pepNum views.
                        mainPresenter.createJob(jobTitleId, map, content, "0", getEnpoint,getAsspoint,startTime.getText().toString().trim(),endTime.getText().toString().trim(),pepNum.getText().toString().trim(), this);
                    }
                    // Uses the tapped view's window token to close the soft keyboard.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
    }

    @Override
    public void onGetMathcs(List<GetMatchsResult.PMatchInfo> pMatchInfos) {

    }

    /**
     * Reached after createResume or createJob succeeds. For type "1" it opens ResumecardActivity
     * with type_c "1"; any other type opens ResumeBardActivity with type_c "2". finish removes
     * this screen from the back stack.
     */
    @Override
    public void onSuccess(InputResult inputResult) {
        bmatch_id= inputResult.getData().getMatch_id();
        showToast(inputResult.getData().getIntegral_desc());
        if (type.equals("1")) {
            Intent intent_resume = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
            intent_resume.putExtra("id", bmatch_id);
            intent_resume.putExtra("type_c", "1");
            intent_resume.putExtra("air", "0");
            intent_resume.putExtra("is_per", "0");
            intent_resume.putExtra("encourage_point",getEnpoint);
            intent_resume.putExtra("assure_point",getAsspoint);
            intent_resume.putExtra("auto",auto);
            startActivity(intent_resume);
            finish();
        } else {
            Intent intent_tender = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
            intent_tender.putExtra("id", bmatch_id);
            intent_tender.putExtra("type_c", "2");
            intent_tender.putExtra("air", "0");
            intent_tender.putExtra("is_per", "0");
            intent_tender.putExtra("encourage_point",getEnpoint);
            intent_tender.putExtra("assure_point",getAsspoint);
            intent_tender.putExtra("auto",auto);
            startActivity(intent_tender);
            finish();
        }

    }

    /**
     * Repeats the navigation of the other onSuccess without reading a response, so it depends on
     * bmatch_id having been set by an earlier create.
     */
    @Override
    public void onSuccess(String data) {
        if (type.equals("1")) {
            Intent intent_resume = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
            intent_resume.putExtra("id", bmatch_id);
            intent_resume.putExtra("type_c", "1");
            intent_resume.putExtra("air", "0");
            intent_resume.putExtra("is_per", "0");
            intent_resume.putExtra("encourage_point",getEnpoint);
            intent_resume.putExtra("assure_point",getAsspoint);
            intent_resume.putExtra("auto",auto);
            startActivity(intent_resume);
            finish();
        } else {
            Intent intent_tender = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
            intent_tender.putExtra("id", bmatch_id);
            intent_tender.putExtra("type_c", "2");
            intent_tender.putExtra("air", "0");
            intent_tender.putExtra("is_per", "0");
            intent_tender.putExtra("encourage_point",getEnpoint);
            intent_tender.putExtra("assure_point",getAsspoint);
            intent_tender.putExtra("auto",auto);
            startActivity(intent_tender);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }
    /**
     * 展示谁能看见
     */

    private void showReportpop() {

        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View openScopeView = layoutInflater.inflate(R.layout.change_open_pop, null);
        reportpop = new PopupWindow(openScopeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets an outside touch dismiss a PopupWindow on older Android
        // versions; transparency keeps it invisible.
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView all = openScopeView.findViewById(R.id.tv_all);
        TextView open_person = openScopeView.findViewById(R.id.tv_open_person);
        TextView open_company = openScopeView.findViewById(R.id.tv_open_company);
        TextView all_nooppen = openScopeView.findViewById(R.id.tv_all_nooppen);

        all.setOnClickListener(this);
        open_person.setOnClickListener(this);
        open_company.setOnClickListener(this);
        all_nooppen.setOnClickListener(this);


    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private AirportModel airportModel;
    private MainPresenter mainPresenter;
    LinearLayout companyLl;
    TextView tvEs;
    TextView tvAs;

    /**
     * Handles the three picker fields and the four popup options; any other id falls through to
     * default and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.end_time:
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is shown as text formatted by DateUtils.dateToString,
                        // and createJob later sends that text.
                        endTime.setText(DateUtils.dateToString(date));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.pep_num:
                PickerUtils.showTimingPicker(this, new PickerUtils.OnSelectTimingListener() {
                    @Override
                    public void onSelectTiming(String time) {
                        // The picker returns a string that is shown as-is in pepNum.
                        pepNum.setText(time);
                    }
                });
                break;
            case R.id.start_time:
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTime.setText(DateUtils.dateToString(date));

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.tv_all:
                // tv_all closes the popup and navigates straight away without posting an open
                // type.
                reportpop.dismiss();
                //简历
                if (type.equals("1")) {
                    Intent intent_resume = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
                    intent_resume.putExtra("id", bmatch_id);
                    intent_resume.putExtra("type_c", "1");
                    intent_resume.putExtra("air", "0");
                    intent_resume.putExtra("is_per", "0");
                    intent_resume.putExtra("encourage_point",getEnpoint);
                    intent_resume.putExtra("assure_point",getAsspoint);
                    intent_resume.putExtra("auto",auto);
                    startActivity(intent_resume);
                    finish();
                } else {
                    Intent intent_tender = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
                    intent_tender.putExtra("id", bmatch_id);
                    intent_tender.putExtra("type_c", "2");
                    intent_tender.putExtra("air", "0");
                    intent_tender.putExtra("is_per", "0");
                    intent_tender.putExtra("encourage_point",getEnpoint);
                    intent_tender.putExtra("assure_point",getAsspoint);
                    intent_tender.putExtra("auto",auto);
                    startActivity(intent_tender);
                    finish();
                }
                break;
            case R.id.tv_open_person:
                // Open type codes: "1" for tv_open_person, "2" for tv_open_company, "3" for
                // tv_all_nooppen. The popup is dismissed right after the request is made, before
                // any reply arrives.
                airportModel.postAirOpenType(type,bmatch_id, "1",this);
                reportpop.dismiss();
                break;
            case R.id.tv_open_company:
                airportModel.postAirOpenType(type,bmatch_id, "2",this);
                reportpop.dismiss();
                break;
            case R.id.tv_all_nooppen:
                airportModel.postAirOpenType(type,bmatch_id, "3",this);
                reportpop.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void successInterPoint(InteviewPointResult data) {
        InteviewPointResult.DataBean dataBean = data.getData();
        getAsspoint = dataBean.getAssure_point();
        getEnpoint = dataBean.getEncourage_point();
        tvAs.setText("面试者需要承诺的保证金：" + getAsspoint + "元");
        tvEs.setText("面试者如约面试的鼓励金:" + getEnpoint + "元");
    }

    @Override
    public void errorInterPoint(String error) {
        showToast(error);
        // Empty strings make later requests and extras carry "" instead of null.
        getAsspoint="";
        getEnpoint="";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_job_des;
    }
}
