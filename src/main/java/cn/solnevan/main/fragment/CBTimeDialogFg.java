/*
 * Lets the user pick an interview start date, end date and mode in a bottom sheet, then submits
 * the request through MainPresenter and handles the ApplyView results. ButterKnife binds the views
 * in onCreateView. onViewCreated then wires clicks, seeds both dates with today, reads the
 * arguments and builds two date pickers. Both pickers report to the one onDateSet, which relies on
 * timeType, set in onClick just before a picker is shown, to know which date changed. The host
 * activity's window is dimmed to half alpha in onCreate and restored to full on apply, cancel and
 * view teardown.
 */
package cn.solnevan.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.main.activity.ApplicationsuccActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ApplyRuleResult;
import cn.solnevan.main.result.SimpleMsgResult;
import cn.solnevan.main.view.ApplyView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class CBTimeDialogFg extends BottomSheetDialogFragment implements View.OnClickListener, ApplyView, OnDateSetListener {
    /**
     * Package-private so the generated CBTimeDialogFg$$ViewInjector can assign these views. They
     * are set in onCreateView and nulled again in onDestroyView.
     */
    TextView tvStartYear;
    TextView tvStartMonth;
    TextView tvStartDay;
    LinearLayout startLl;
    TextView tvEndYear;
    TextView tvEndMonth;
    TextView tvEndDay;
    LinearLayout endLl;
    TextView tvTrueUp;
    TextView tvOnLine;
    TextView tvTwo;
    TextView tvCancel;
    TextView tvApply;

    TextView tvMoney;

    /**
     * Sent to the presenter as the interview mode. It starts at "1", the same value the tv_true_up
     * button sets, and onClick switches it among "1", "2" and "3".
     */
    private String interview_type = "1";

    /**
     * Both pickers are built in onViewCreated and shown from onClick, and both report to this
     * fragment's onDateSet.
     */
    private TimePickerDialog startTime;
    private TimePickerDialog endTime;

    /**
     * Numeric parts of the chosen dates, kept apart from the date strings so toApply can compare
     * start and end field by field.
     */
    int StartYear, StartMonth, StartDay, EndYear, EndMonth, EndDay;
    /**
     * i_start_time and i_end_time are the strings sent to the presenter. csbs, yid and type are
     * copied from the arguments in onViewCreated.
     */
    private String i_start_time, i_end_time, csbs, yid, type ,moneyname;
    private Double money,price;
    /**
     * Shared formatter for getDateToString. SimpleDateFormat formats in the device's default time
     * zone and locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //时间类型
    private String timeType = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dims the host activity's whole window while the sheet exists. The activity is already
        // attached by onCreate, so the requireNonNull inside backgroundAlpha passes here.
        backgroundAlpha(0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cb_time_layout, container, false);
        // Fixes the sheet's height to two thirds of the display in integer pixels, multiplying
        // before dividing. For example, a 1920-pixel display gives 1920*2/3 = 1280.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getScreenHeight(getActivity())*2/3));
        // Must run before onViewCreated touches the fields. ButterKnife dispatches to
        // CBTimeDialogFg$$ViewInjector, which throws if any required id is missing from
        // cb_time_layout.
        ButterKnife.inject(this,view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside dismisses the sheet, which ends in onDestroyView and so restores the
        // window alpha.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All seven clickable views route to the single onClick, which tells them apart by view
        // id.
        startLl.setOnClickListener(this);
        endLl.setOnClickListener(this);
        tvTrueUp.setOnClickListener(this);
        tvOnLine.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        // Both dates start at today, so toApply's start-before-end checks pass until the user
        // picks something. Integer.parseInt needs the DateUtils strings to be plain digits and
        // would otherwise throw NumberFormatException.
        Date date = new Date();
        tvStartYear.setText(DateUtils.dateToYearString(date));
        tvStartMonth.setText(DateUtils.dateMonthString(date));
        tvStartDay.setText(DateUtils.dateToDayString(date));
        StartYear = Integer.parseInt(DateUtils.dateToYearString(date));
        StartMonth = Integer.parseInt(DateUtils.dateMonthString(date));
        StartDay = Integer.parseInt(DateUtils.dateToDayString(date));
        tvEndYear.setText(DateUtils.dateToYearString(date));
        tvEndMonth.setText(DateUtils.dateMonthString(date));
        tvEndDay.setText(DateUtils.dateToDayString(date));
        EndYear = Integer.parseInt(DateUtils.dateToYearString(date));
        EndMonth = Integer.parseInt(DateUtils.dateMonthString(date));
        EndDay = Integer.parseInt(DateUtils.dateToDayString(date));
        // These initial strings join unpadded numbers, so month 3 and day 7 give a "-3-7" ending.
        // A date chosen in a picker is instead stored by getDateToString as yyyy-MM-dd HH:mm:ss,
        // so the presenter can receive either form.
        i_start_time = StartYear + "-" + StartMonth + "-" + StartDay;
        i_end_time = EndYear + "-" + EndMonth + "-" + EndDay;
        Bundle arguments = getArguments();
        // Bundle.getDouble returns 0.0 for a missing key, so a bundle without price makes the
        // label read ¥0.0.
        if (arguments != null) {
            csbs = arguments.getString("csbs");
            yid = arguments.getString("yid");
            type = arguments.getString("type");
            money = arguments.getDouble("money");
            moneyname = arguments.getString("moneyname");
            price = arguments.getDouble("price");
        }

        //时间选择器，可选范围从现在起 3650 天
        startTime = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setTitleStringId("选择时间")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();

        // Configured the same as startTime. The minimum is the current moment, so neither picker
        // offers a past day, and the 315360000000 ms maximum offset equals 3650 × 86400000 ms.
        endTime = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setTitleStringId("选择时间")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();

        // The label depends on the "type" value stored through SPUtils, not on the type argument.
        // A stored "1" shows the interview reward text, and any other value shows the text about
        // what is gained if the other side misses the interview.
        if (SPUtils.getInstance(getContext()).getValue("type","").equals("1"))
        {
            tvMoney.setText("如约面试奖励红包：¥" + price);
        }
        else {
            tvMoney.setText("对方爽约可获得：¥" + price);
        }

    }

    /**
     * Changes the alpha of the host activity's entire window, not just the area behind the sheet.
     * It throws NullPointerException through requireNonNull if the fragment is no longer attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Returns the full default display height in pixels through the deprecated Display.getHeight.
     * onCreateView uses it to size the sheet.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int height = wm.getDefaultDisplay().getHeight();
        return height;
    }

    @Override
    public void onClick(View v) {
        // The date rows set timeType before showing their picker, because the shared onDateSet
        // reads timeType to decide which date it received.
        switch (v.getId()) {
            case R.id.end_ll://请选择日期
                timeType = "2";
                endTime.show(getFragmentManager(), "year_month_day");
                break;
            case R.id.start_ll:
                timeType = "1";
                startTime.show(getFragmentManager(), "year_month_day");
                break;
            // toApply only starts the request. The outcome arrives later through onError or
            // onSuccess.
            case R.id.tv_apply://申请面试
                toApply();
                backgroundAlpha(1.0f);
                break;
            case R.id.tv_cancel://取消
                dismiss();
                backgroundAlpha(1.0f);
                break;
            // Each mode button turns itself blue with white text and the other two grey with
            // #737373 text, so exactly one mode looks selected and it matches interview_type.
            case R.id.tv_on_line://线上
                interview_type = "2";
                tvTrueUp.setBackgroundResource(R.drawable.gray_circle_bg);
                tvTwo.setBackgroundResource(R.drawable.gray_circle_bg);
                tvOnLine.setBackgroundResource(R.drawable.blue_circle_bg);
                tvTrueUp.setTextColor(Color.parseColor("#737373"));
                tvTwo.setTextColor(Color.parseColor("#737373"));
                tvOnLine.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_true_up://当面
                interview_type = "1";
                tvTrueUp.setBackgroundResource(R.drawable.blue_circle_bg);
                tvTwo.setBackgroundResource(R.drawable.gray_circle_bg);
                tvOnLine.setBackgroundResource(R.drawable.gray_circle_bg);
                tvTrueUp.setTextColor(Color.parseColor("#ffffff"));
                tvTwo.setTextColor(Color.parseColor("#737373"));
                tvOnLine.setTextColor(Color.parseColor("#737373"));
                break;
            case R.id.tv_two://两轮
                interview_type = "3";
                tvTrueUp.setBackgroundResource(R.drawable.gray_circle_bg);
                tvTwo.setBackgroundResource(R.drawable.blue_circle_bg);
                tvOnLine.setBackgroundResource(R.drawable.gray_circle_bg);
                tvTrueUp.setTextColor(Color.parseColor("#737373"));
                tvTwo.setTextColor(Color.parseColor("#ffffff"));
                tvOnLine.setTextColor(Color.parseColor("#737373"));

                break;
        }

    }

    /**
     * Checks run in order: both time strings present, then start no later than end. The date
     * comparison looks at the year first, then the month only when the years match, then the day
     * only when the months match, and equal dates pass. For example, start 4/30 and end 5/1 in one
     * year pass on the month check without looking at days, while start 5/10 and end 5/9 fail on
     * the day.
     */
    private void toApply() {
        if (TextUtils.isEmpty(i_start_time)) {
            ToastUtils.showToast(getContext(), "您还没有选择面试开始时间，请选择");
            return;
        }
        if (TextUtils.isEmpty(i_end_time)) {
            ToastUtils.showToast(getContext(), "您还没有选择面试结束时间，请选择");
            return;
        }

        if (StartYear > EndYear) {
            ToastUtils.showToast(getContext(), "选择面试年份错误，请重新选择");
            return;
        }
        if (StartYear == EndYear) {
            if (StartMonth > EndMonth) {
                ToastUtils.showToast(getContext(), "选择面试月份错误，请重新选择");
                return;
            }
            if (StartMonth == EndMonth) {
                if (StartDay > EndDay) {
                    ToastUtils.showToast(getContext(), "选择面试日期错误，请重新选择");
                    return;
                }
            }

        }

        // The type argument picks the request: "1" calls cApply and any other value calls bApply.
        // A fresh MainPresenter reports back to this fragment as the ApplyView.
        if (type.equals("1")) {
            new MainPresenter().cApply(csbs, yid, i_start_time, i_end_time, interview_type, this);
        } else {
            new MainPresenter().bApply(csbs, yid, i_start_time, i_end_time, interview_type, this);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views so none outlives the destroyed view, and restores full window
        // alpha however the sheet was closed.
        ButterKnife.reset(this);
        backgroundAlpha(1.0f);
    }
    @Override
    public void onError(String img) {
        // Shows the presenter's error text as a toast. The sheet stays open, so the user can
        // change the dates and submit again.
        ToastUtils.showToast(getContext(),img);
    }
    @Override
    public void onSuccess(SimpleMsgResult list) {
        // On success, opens ApplicationsuccActivity and finishes the host activity, which removes
        // this sheet along with it.
        startActivity(new Intent(getContext(), ApplicationsuccActivity.class));
        getActivity().finish();
    }





    @Override
    public void onDateSet(TimePickerDialog timePickerView, long milliseconds) {
        // Any timeType other than "1" updates the end date. The stored string comes from
        // getDateToString, while the labels show unpadded numbers such as 3 rather than 03.
        if (timeType.equals("1")) {
            i_start_time = getDateToString(milliseconds);
            Date date = new Date(milliseconds);
            StartYear = Integer.parseInt(DateUtils.dateToYearString(date));
            StartMonth = Integer.parseInt(DateUtils.dateMonthString(date));
            StartDay = Integer.parseInt(DateUtils.dateToDayString(date));
            tvStartYear.setText(StartYear + "");
            tvStartMonth.setText(StartMonth + "");
            tvStartDay.setText(StartDay + "");
        } else {
            i_end_time = getDateToString(milliseconds);
            Date date = new Date(milliseconds);
            EndYear = Integer.parseInt(DateUtils.dateToYearString(date));
            EndMonth = Integer.parseInt(DateUtils.dateMonthString(date));
            EndDay = Integer.parseInt(DateUtils.dateToDayString(date));
            tvEndYear.setText(EndYear + "");
            tvEndMonth.setText(EndMonth + "");
            tvEndDay.setText(EndDay + "");
        }

    }


    /**
     * Formats epoch milliseconds with the shared dateFormat in the device time zone. For example,
     * a value at local midnight yields a string ending in 00:00:00.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return dateFormat.format(d);
    }
    @Override
    public void onGetRule(ApplyRuleResult.ApplyRule rule) {

    }
}
