package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.fragment.CreatCoorETFragment;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.result.GetCoorTagResult;
import cn.solnevan.airport.view.CoorDetailView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener, the edit fragment's callback, CoorModel's detail view and the
 * date callback of both pickers, so every result of user input lands in a method of this class.
 */
public class AddCoorActivity extends BaseActivity implements View.OnClickListener, CreatCoorETFragment.CreateCoorEtClick, CoorDetailView, OnDateSetListener {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView name;
    TextView tvName;
    ConstraintLayout clEditName;
    TextView pepnum;
    TextView tvPepnum;
    ConstraintLayout clEditPepnum;
    TextView singTime;
    TextView tvSingTime;
    ConstraintLayout clEditSingTime;
    TextView projectTime;
    TextView tvProjectTime;
    ConstraintLayout clEditProjectTime;
    TextView email;
    TextView tvEmail;
    ConstraintLayout clEditEmail;
    RecyclerView recyTag;
    TextView claes;
    TextView tvClass;
    ConstraintLayout clEditClaes;
    TextView budgetMoney;
    TextView tvBudgetMoney;
    ConstraintLayout clEditBudgetMoney;
    /**
     * Comma-separated category ids from a loaded detail; only set in modify mode.
     */
    private String cadename;
    /**
     * -1 means create; initView reads the intent extra, and only the value 1 switches to modify
     * mode.
     */
    private int modify = -1;
    ImageView rules;
    private CoorModel coorModel;
    /**
     * Detail fetched in modify mode; onNext passes it on as the item extra, and it stays null for
     * a new project.
     */
    private CoorDetailResult.DataBean modifydata;
    private String coodid;
    /**
     * Set to start_time or end_time just before a picker is shown; onDateSet uses it, not the
     * dialog argument, to decide which deadline to fill.
     */
    private String timeType;
    /**
     * edit holds the row code (1 name, 2 budget, 3 email, 4 people count) and contant holds that
     * row's current text; both are handed to the edit fragment.
     */
    private String edit, contant;
    private List<GetCoorTagResult.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_coor;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("发布项目");
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgRightFore.setText("下一步");
        clEditName.setOnClickListener(this);
        clEditBudgetMoney.setOnClickListener(this);
        clEditEmail.setOnClickListener(this);
        clEditSingTime.setOnClickListener(this);
        clEditProjectTime.setOnClickListener(this);
        clEditPepnum.setOnClickListener(this);
        clEditClaes.setOnClickListener(this);
        rules.setOnClickListener(this);
        // Read before the pickers are built; a missing extra yields -1 and keeps the screen in
        // create mode.
        modify = getIntent().getIntExtra("modify", -1);
        coodid = getIntent().getStringExtra("coodid");
        coorModel = new CoorModel();
        if (modify == 1) {
            // The answer arrives later in onCoorDetailSuc or onCoorDetailError; until then the
            // rows stay empty.
            coorModel.coorDetail(coodid, this);
        }
        // Both pickers allow a range from now up to now plus 315360000000 ms, which is 3650 days,
        // and open at the current time. They differ only in which fields onDateSet fills.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        endDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                onNext();
                break;
            case R.id.cl_edit_name:
                // Each edit row records its code and current value before opening the fragment, so
                // the fragment can prefill and report back through process which row changed.
                edit = "1";
                contant = tvName.getText().toString();
                openfragment();
                break;
            case R.id.cl_edit_budget_money:
                edit = "2";
                contant = tvBudgetMoney.getText().toString();
                openfragment();
                break;
            case R.id.cl_edit_email:
                edit = "3";
                contant = tvEmail.getText().toString();
                openfragment();
                break;
            case R.id.cl_edit_pepnum:
                edit = "4";
                contant = tvPepnum.getText().toString();
                openfragment();
                break;
            case R.id.cl_edit_sing_time:
                // timeType must be set before show, because the shared onDateSet callback reads it
                // to route the picked time.
                timeType = "start_time";
                mDialogAll.show(getSupportFragmentManager(), "all");

                break;
            case R.id.cl_edit_project_time:
                timeType = "end_time";
                endDialog.show(getSupportFragmentManager(), "all");
                break;
            case R.id.rules:
                Intent otherContentIntent = new Intent(AddCoorActivity.this, OtherContentActivity.class);
                otherContentIntent.putExtra("show_type", 9);
                startActivity(otherContentIntent);
                break;
        }

    }

    /**
     * Creates a new CreatCoorETFragment dialog on each call and hands it edit and contant through
     * its arguments bundle. The entered text returns through process with the same code.
     */
    private void openfragment() {
        final CreatCoorETFragment srdFragment = new CreatCoorETFragment();
        srdFragment.show(getSupportFragmentManager(), "cooredt");
        Bundle bundle = new Bundle();
        bundle.putString("edit", edit);
        bundle.putString("contant", contant);
        srdFragment.setArguments(bundle);

    }

    /**
     * Stops at the first failed check with a toast, in this order: name, people count, both
     * deadlines, budget, email, deadline order, then budget against people count. Only when all
     * checks pass does it start an editor activity.
     */
    private void onNext() {
        if (tvName.getText().toString().trim().isEmpty()) {
            showToast("您还没有输入项目名称");
            return;
        }
        // people_num is checked instead of tvPepnum because the view carries the 人 suffix, while
        // people_num holds the bare number from process or the loaded detail.
        if (people_num.isEmpty()) {
            showToast("您还没有选择参与人数");
            return;
        }
        if (tvSingTime.getText().toString().isEmpty()) {
            showToast("您还没有选择报名截止时间");
            return;
        }
        if (tvProjectTime.getText().toString().isEmpty()) {
            showToast("您还没有选择项目截止时间");
            return;
        }
        if (tvBudgetMoney.getText().toString().isEmpty()) {
            showToast("您还没有输入项目预算金额");
            return;
        }

        if (tvEmail.getText().toString().isEmpty()) {
            showToast("您还没有邮箱地址");
            return;
        }

        // Compares year, then month, day and hour, so the project deadline may equal the sign-up
        // deadline but not come before it. For example, the same day with start hour 15 and end
        // hour 9 is rejected, while equal hours pass.
        if (StartYear > EndYear) {
            showToast("项目结束时间早于报名截止时间，请重新选择");
            return;
        } else if (StartYear == EndYear) {
            if (StartMonth > EndMonth) {
                showToast("项目结束时间早于报名截止时间，请重新选择");
                return;
            } else if (StartMonth == EndMonth) {
                if (StartDay > EndDay) {
                    showToast("项目结束时间早于报名截止时间，请重新选择");
                    return;
                } else if (StartDay == EndDay) {
                    if (StartHour > EndHour) {
                        showToast("项目结束时间早于报名截止时间，请重新选择");
                        return;
                    }
                }
            }
        }
        // Unless the budget is 0, requires at least one unit of budget per participant: with 5
        // people, a budget of 3 is rejected, while 5 or 0 passes.
        Double peopleCount = Double.valueOf(people_num);
        Double budget = Double.valueOf(tvBudgetMoney.getText().toString());
        if (budget != 0) {

            if (budget < peopleCount) {
                showToast("预算金额不能小于" + people_num + "元");
                return;
            }

        }
        // In modify mode the loaded detail goes along as item and RichtextEdModifysActivity opens;
        // otherwise the same extras without item go to RichtextEdActivity.
        if (modify == 1) {
            Intent intent = new Intent(this, RichtextEdModifysActivity.class);
            intent.putExtra("odtype", "3");
            intent.putExtra("coor_name", tvName.getText().toString());
            intent.putExtra("pep_num", people_num);
            intent.putExtra("sing_time", tvSingTime.getText().toString());
            intent.putExtra("pro_time", tvProjectTime.getText().toString());
            intent.putExtra("budget_money", tvBudgetMoney.getText().toString());
            intent.putExtra("email", tvEmail.getText().toString());
            intent.putExtra("item", modifydata);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RichtextEdActivity.class);
            intent.putExtra("odtype", "3");
            intent.putExtra("coor_name", tvName.getText().toString());
            intent.putExtra("pep_num", people_num);
            intent.putExtra("sing_time", tvSingTime.getText().toString());
            intent.putExtra("pro_time", tvProjectTime.getText().toString());
            intent.putExtra("budget_money", tvBudgetMoney.getText().toString());
            intent.putExtra("email", tvEmail.getText().toString());
            startActivity(intent);
        }

    }

    /**
     * Tag ids from a loaded detail; starts empty and is only set in onCoorDetailSuc.
     */
    private String tagsCode = "";

    @Override
    public void process(String modify2, String content) {
        switch (modify2) {
            case "1":
                tvName.setText(content);
                break;
            case "2":
                // Any budget text starting with the digit 0 is shown as plain 0, e.g. 007 becomes
                // 0, which makes onNext skip the per-participant budget check.
                if (content.startsWith("0")) {
                    tvBudgetMoney.setText("0");

                } else {
                    tvBudgetMoney.setText(content);
                }
                break;
            case "3":
                tvEmail.setText(content);
                break;
            case "4":
                // The view shows the count with 人 appended, while people_num keeps the raw text
                // that onNext parses.
                tvPepnum.setText(content + "人");
                people_num = content;
                break;
        }

    }

    @Override
    public void onCoorDetailSuc(CoorDetailResult bean) {
        modifydata = bean.getData();
        tvName.setText(modifydata.getName());
        tvPepnum.setText(modifydata.getNum() + "人");
        tvSingTime.setText(modifydata.getSignup_end_time());
        tvProjectTime.setText(modifydata.getEnd_time());
        tvBudgetMoney.setText(modifydata.getBudget_amount());
        tvEmail.setText(modifydata.getEmail());
        people_num = String.valueOf(modifydata.getNum());
        cadename = modifydata.getCate_id();
        tvClass.setText(modifydata.getCate_name());
        tagsCode = modifydata.getTags_id();
        // The loaded deadlines fill the compare fields too, so re-picking only one still compares both.
        try {
            // sf parses with the same yyyy-MM-dd-HH pattern that onDateSet writes. If either time
            // fails to parse, the exception is only logged: fields assigned before the failure
            // keep their new values and the rest keep their old ones.
            Date start = sf.parse(modifydata.getSignup_end_time());
            StartYear = Integer.parseInt(sy.format(start));
            StartMonth = Integer.parseInt(sm.format(start));
            StartDay = Integer.parseInt(sd.format(start));
            StartHour = Integer.parseInt(sh.format(start));
            Date end = sf.parse(modifydata.getEnd_time());
            EndYear = Integer.parseInt(sy.format(end));
            EndMonth = Integer.parseInt(sm.format(end));
            EndDay = Integer.parseInt(sd.format(end));
            EndHour = Integer.parseInt(sh.format(end));
        } catch (Exception e) {
            LogUtils.debug(e.toString());
        }
        // Logs each comma-separated category id; nothing else is done with them here.
        String[] split = cadename.split(",");
        for (int i = 0; i < split.length; i++) {
            LogUtils.debug(split[i]);

        }
    }

    @Override
    public void onCoorDetailError(String error) {
        showToast(error);
        finish();
    }

    /**
     * sf both formats picked times for display and parses loaded ones. sy, sm, sd and sh extract
     * the parts that onNext compares as integers, e.g. month text 05 parses to 5.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd-HH");
    SimpleDateFormat sy = new SimpleDateFormat("yyyy");
    SimpleDateFormat sm = new SimpleDateFormat("MM");
    SimpleDateFormat sd = new SimpleDateFormat("dd");
    SimpleDateFormat sh = new SimpleDateFormat("HH");
    TimePickerDialog mDialogAll, endDialog;
    /**
     * Zero until a time is picked or a detail loads.
     */
    int StartYear, StartMonth, StartDay, StartHour;
    int EndYear, EndMonth, EndDay, EndHour;
    /**
     * Bare participant count, empty until set; onNext rejects an empty value.
     */
    private String people_num = "";

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date selectedDate = new Date(millseconds);

        if (timeType.equals("start_time")) {
            StartYear = Integer.parseInt(sy.format(selectedDate));
            StartMonth = Integer.parseInt(sm.format(selectedDate));
            StartDay = Integer.parseInt(sd.format(selectedDate));
            StartHour = Integer.parseInt(sh.format(selectedDate));
            tvSingTime.setText(sf.format(selectedDate));
        } else {
            EndYear = Integer.parseInt(sy.format(selectedDate));
            EndMonth = Integer.parseInt(sm.format(selectedDate));
            EndDay = Integer.parseInt(sd.format(selectedDate));
            EndHour = Integer.parseInt(sh.format(selectedDate));
            tvProjectTime.setText(sf.format(selectedDate));
        }
    }
}
