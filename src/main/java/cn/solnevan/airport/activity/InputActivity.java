/*
 * Screen for writing the description of a resume or job posting: the right title button sends the
 * text through MainPresenter.createResume or createJob, and a job also sends a headcount and start
 * and end dates picked here. On creation it asks InterviewPointPerenter for the deposit and
 * encouragement amounts, which successInterPoint stores and shows and which the job request and
 * later screens receive. A successful creation arrives in onSuccess(InputResult), which keeps the
 * new match id, opens the personal or company card preview and closes this screen; onError also
 * closes it. Launch extras such as jobTitleId, the field map, air and match_id are passed on to
 * the requests and to the next screen.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import cn.solnevan.main.activity.ResumeBardActivity;
import cn.solnevan.main.activity.ResumecardActivity;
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

public class InputActivity extends BaseActivity implements SelectedMatchsView, InputView, EmptyView, View.OnClickListener, InterviewPointView {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    EditText etInput;
    TextView pepNum;
    TextView nounTv;
    TextView startTime;
    TextView endTime;
    LinearLayout companyLl;
    TextView tvEs;
    TextView tvAs;

    private String jobname;
    private String nickname;
    private String headimg;
    private String jobTitleId;
    private MainPresenter mainPresenter;
    private String type;
    /**
     * Serializable "map" extra, handed unchanged to createResume or createJob.
     */
    private HashMap<String, String> map;
    private PopupWindow reportpop;
    private String air;
    /**
     * Id returned by the creation request; later intents send it as "id". It stays null until
     * onSuccess(InputResult) sets it.
     */
    String match_id;
    /**
     * The launching intent's "match_id" extra, passed on under the same key and used as the id for
     * postAirOpenType.
     */
    private String bmatch_id;
    private AirportModel airportModel;
    /**
     * encourage_point and assure_point come from the launching intent, while getEnpoint and
     * getAsspoint come from the interview-point request.
     */
    private String encourage_point;
    private String assure_point;
    private String getEnpoint;
    private String getAsspoint;
    private InterviewPointPerenter interviewPointPerenter;

    @Override
    public void onGetMathcs(List<GetMatchsResult.PMatchInfo> matchInfos) {
    }

    @Override
    public void initView() {
        tvRight.setText("卡片预览/发布");
        mainPresenter = new MainPresenter();
        jobTitleId = getIntent().getStringExtra("jobTitleId");
        type = getIntent().getStringExtra("type");
        air = getIntent().getStringExtra("air");
        bmatch_id = getIntent().getStringExtra("match_id");
        map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        // This local hides the type field: title, hint and the company section follow the stored
        // preference, while submission and navigation use the field read from the intent.
        String type = SPUtils.getInstance(this).getValue("type", "");
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        encourage_point = getIntent().getStringExtra("encourage_point");
        assure_point = getIntent().getStringExtra("assure_point");
        // Preference "1" shows the self-description form and hides the company section; any other
        // value, including the empty default, shows the job form with it.
        if (type.equals("1")) {
            tvTitle.setText("自我描述");
            etInput.setHint("添加自我描述");
            companyLl.setVisibility(View.GONE);
        } else {
            tvTitle.setText("职责能力");
            etInput.setHint("添加您的职位描述");
            companyLl.setVisibility(View.VISIBLE);
        }
        pepNum.setOnClickListener(this);
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
    }

    @Override
    public void initData() {
        airportModel = new AirportModel();
        interviewPointPerenter = new InterviewPointPerenter();
        // Starts the interview-point request; its reply fills getAsspoint and getEnpoint for the
        // job request and the intents.
        interviewPointPerenter.interview(this);
    }

    /**
     * Creation succeeded: the new id is sent as "id", the intent's match_id goes on as "match_id",
     * and the amounts forwarded are the ones from the launching intent. Intent type "1" opens
     * ResumecardActivity with type_c "1"; any other type opens ResumeBardActivity with type_c "2".
     */
    @Override
    public void onSuccess(InputResult inputResult) {
        inputResult.getData().getIntegral_desc();
        match_id = inputResult.getData().getMatch_id();
        if (type.equals("1")) {//个人、
            Intent intent = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
            intent.putExtra("id", match_id);
            intent.putExtra("type_c", "1");
            intent.putExtra("air", air);
            intent.putExtra("match_id", bmatch_id);
            intent.putExtra("is_per", "0");
            intent.putExtra("encourage_point", encourage_point);
            intent.putExtra("assure_point", assure_point);
            intent.putExtra("jobname", jobname);
            intent.putExtra("headimg", headimg);
            intent.putExtra("nickname", nickname);
            intent.putExtra("auto", "1");
            startActivity(intent);
            finish();
            // A personal card is announced as published to the company side, and a job card below
            // as published to the personal side.
            showToast("发布到企业端机场");
        } else {
            Intent intent = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
            intent.putExtra("id", match_id);
            intent.putExtra("type_c", "2");
            intent.putExtra("air", air);
            intent.putExtra("match_id", bmatch_id);
            intent.putExtra("is_per", "0");
            intent.putExtra("encourage_point", encourage_point);
            intent.putExtra("assure_point", assure_point);
            intent.putExtra("jobname", jobname);
            intent.putExtra("headimg", headimg);
            intent.putExtra("nickname", nickname);
            intent.putExtra("auto", "1");
            startActivity(intent);
            finish();
            showToast("发布到个人端机场");
        }
    }


    /**
     * Sets the alpha of the whole activity window; 1 is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.change_open_pop, null);
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        TextView tv_all = view.findViewById(R.id.tv_all);
        TextView tv_open_person = view.findViewById(R.id.tv_open_person);
        TextView tv_open_company = view.findViewById(R.id.tv_open_company);
        TextView tv_all_nooppen = view.findViewById(R.id.tv_all_nooppen);
        tv_all.setOnClickListener(this);
        tv_open_person.setOnClickListener(this);
        tv_open_company.setOnClickListener(this);
        tv_all_nooppen.setOnClickListener(this);
    }

    /**
     * Opens the same preview screens as onSuccess(InputResult) but forwards the fetched amounts
     * and omits jobname, headimg, nickname and auto; match_id holds whatever the last creation
     * stored, or null.
     */
    @Override
    public void onSuccess(String string) {
        if (type.equals("1")) {//个人、
            Intent intent = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
            intent.putExtra("id", match_id);
            intent.putExtra("type_c", "1");
            intent.putExtra("air", air);
            intent.putExtra("match_id", bmatch_id);
            intent.putExtra("is_per", "0");
            intent.putExtra("encourage_point", getEnpoint);
            intent.putExtra("assure_point", getAsspoint);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
            intent.putExtra("id", match_id);
            intent.putExtra("type_c", "2");
            intent.putExtra("air", air);
            intent.putExtra("match_id", bmatch_id);
            intent.putExtra("is_per", "0");
            intent.putExtra("encourage_point", getEnpoint);
            intent.putExtra("assure_point", getAsspoint);
            startActivity(intent);
            finish();
            }
    }

    @Override
    public void onError(String string) {
        // Any reported failure closes the screen after the toast, so the typed text is lost.
        showToast("提交失败");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through InputActivity$$ViewInjector.inject; until it runs they are
        // null.
        butterknife.ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left://返回
                finish();
                break;
            case R.id.tv_right://卡片预览/发布
                String s = etInput.getText().toString().trim();
                // Whitespace-only text counts as empty and sends nothing.
                if (s.isEmpty()) {
                    showToast("请输入职位描述");
                } else {
                    // Intent type "1" creates a resume and "2" a job; any other value sends no
                    // request.
                    if (type.equals("1")) {
                        mainPresenter.createResume(jobTitleId, map, s, "1", this);
                    } else if (type.equals("2")) {
                        // Amounts are the fetched ones, empty strings if that request failed;
                        // dates and headcount are read as the labels show them, whether or not a
                        // picker set them.
                        mainPresenter.createJob(jobTitleId, map, s, "1", getEnpoint, getAsspoint, startTime.getText().toString().trim(), endTime.getText().toString().trim(), pepNum.getText().toString().trim(), this);
                    }
                }

                break;

            case R.id.pep_num:
                // The headcount picker writes its chosen text straight into the label that the job
                // request reads.
                PickerUtils.showTimingPicker(this, text -> pepNum.setText(text));
                break;
            case R.id.start_time:
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // DateUtils.dateToString formats the picked date for the label, and the
                        // job request sends that string.
                        String time = DateUtils.dateToString(date);
                        startTime.setText(time);
                    }
                    @Override
                    public void onTitle() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.end_time:
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtils.dateToString(date);
                        endTime.setText(time);
                    }
                    @Override
                    public void onTitle() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_all:
                //公开给所有人
                reportpop.dismiss();
                // Same navigation as onSuccess(String), without any open-type request.
                if (type.equals("1")) {//个人、
                    Intent intent = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
                    intent.putExtra("id", match_id);
                    intent.putExtra("type_c", "1");
                    intent.putExtra("air", air);
                    intent.putExtra("match_id", bmatch_id);
                    intent.putExtra("is_per", "0");
                    intent.putExtra("encourage_point", getEnpoint);
                    intent.putExtra("assure_point", getAsspoint);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
                    intent.putExtra("id", match_id);
                    intent.putExtra("type_c", "2");
                    intent.putExtra("air", air);
                    intent.putExtra("match_id", bmatch_id);
                    intent.putExtra("is_per", "0");
                    intent.putExtra("encourage_point", getEnpoint);
                    intent.putExtra("assure_point", getAsspoint);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_open_person:
                //公开给个人
                airportModel.postAirOpenType(type, bmatch_id, "1", this);
                reportpop.dismiss();
                break;
            case R.id.tv_open_company:
                //公开给企业
                airportModel.postAirOpenType(type, bmatch_id, "2", this);
                reportpop.dismiss();
                break;
            case R.id.tv_all_nooppen:
                //全不公开
                airportModel.postAirOpenType(type, bmatch_id, "3", this);
                reportpop.dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    public void successInterPoint(InteviewPointResult interPointResult) {
        // Amounts arrive as strings and are kept unparsed; for example an assure_point of "50"
        // shows as 面试者需要承诺的保证金：50元.
        InteviewPointResult.DataBean dataBean = interPointResult.getData();
        getAsspoint = dataBean.getAssure_point();//保证金
        getEnpoint = dataBean.getEncourage_point();//鼓励金
        tvAs.setText("面试者需要承诺的保证金：" + getAsspoint + "元");
        tvEs.setText("面试者如约面试的鼓励金:" + getEnpoint + "元");
    }

    @Override
    public void errorInterPoint(String error) {
        showToast(error);
        // Empty strings instead of null let the job request and intents still carry both amounts
        // after a failed fetch.
        getAsspoint = "";
        getEnpoint = "";
    }
}
