/*
 * Shows a bottom sheet in which the user picks an interview day, one of twelve hourly slots and,
 * when the counterpart left it open, an on-site or online mode, then posts the change.
 * onViewCreated reads the arguments, fills the slot grid and marks the slots already booked for
 * today; onDateSet re-marks them for a new day through markBooked. toApply checks the choice
 * against the counterpart's deadline and sends it through ModifyPresenter, whose answer comes back
 * in modifysucc or modifyerror. The activity window is dimmed to half opacity while the sheet is
 * open and set back to full on cancel, on posting and when the view is destroyed.
 */
package cn.solnevan.main.fragment;

import android.app.Dialog;
import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.ResumeTimeAdapter;
import cn.solnevan.airport.result.ResumeTimeData;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.notify.event.ModifyNotice;
import cn.solnevan.notify.presenter.ModifyPresenter;
import cn.solnevan.notify.result.ModifyStatusResult;
import cn.solnevan.notify.view.ModifyStatView;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.OnItemFun2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, as the presenter's result view and as the date picker's
 * callback.
 */
public class ConfirmResumFg extends BottomSheetDialogFragment implements View.OnClickListener, ModifyStatView, OnDateSetListener {


    /**
     * These view fields are filled by ConfirmResumFg$$ViewInjector through ButterKnife.inject in
     * onCreateView and nulled in onDestroyView, so they are valid only between those two calls.
     */
    TextView tvStartYear;
    TextView tvStartMonth;
    TextView tvStartDay;
    LinearLayout startLl;
    RecyclerView timeRecy;
    TextView tvTrueUp;
    TextView tvOnLine;
    TextView tvCancel;
    TextView tvApply;
    TextView tvTime;
    TextView tvMsFs;



    private String start_time;
    private String end_time;
    private String apply_id;//简历订单id

    private String m_type;//面试方式
    /**
     * Starts equal to m_type and changes only when m_type is "3" and the user taps a mode button;
     * this is the mode value that gets posted.
     */
    private String a_type;//修改面试方式
    private String encourage_point;//保证金

    /**
     * The twelve slot beans shown in the grid; each clickable flag is "1" for free and "2" for
     * booked.
     */
    private List<ResumeTimeData.DataBean> timglist = new ArrayList<>();
    private ResumeTimeAdapter resumeTimeAdapter;

    private ModifyPresenter modifyPresenter;
    private ResumeBardResult.DataBean datab;
    private ReumecardResult.DataBean datac;

    /**
     * The chosen day as "yyyy-MM-dd " with a trailing space, so appending a slot code such as
     * "09:00" gives a full time string.
     */
    private String comtime;
    /**
     * Kept as "yyyy-MM-dd HH:mm" strings so that markBooked can check the slots again after a new
     * day is picked.
     */
    private List<String> issectime = new ArrayList<>();//被预约时间段

    /**
     * Numeric parts of the chosen day, compared field by field with the deadline in toApply.
     */
    int StartYear;
    int StartMonth;
    int StartDay;
    /**
     * Used by getDateToString and by the booking match, and the trailing space in the pattern is
     * part of the keys being compared.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd ");
    /**
     * Built once in onViewCreated and shown when the start row is tapped.
     */
    private TimePickerDialog startTime;



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Dims the host activity's window as soon as the fragment is created, and each exit path
        // sets it back to 1.0.
        backgroundAlpha(0.5F);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_resum_layout, container, false);
        // The sheet's height is four fifths of the display height in integer arithmetic, for
        // example 1600 px on a 2000 px display.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 4 / 5));
        // Injection has to happen here, before onViewCreated uses the view fields.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside dismisses the sheet, and onDestroyView then restores the window alpha.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // The window is not resized or panned when the soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim); /*添加动画*/
        return dialog;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        modifyPresenter = new ModifyPresenter();

        tvCancel.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        startLl.setOnClickListener(this);
        tvTrueUp.setOnClickListener(this);
        tvOnLine.setOnClickListener(this);

        // All of today's values come from one Date, so year, month and day cannot fall on
        // different sides of midnight.
        Date date = new Date();
        tvStartYear.setText(DateUtils.dateToYearString(date));
        tvStartMonth.setText(DateUtils.dateMonthString(date));
        tvStartDay.setText(DateUtils.dateToDayString(date));
        StartYear = Integer.parseInt(DateUtils.dateToYearString(date));
        StartMonth = Integer.parseInt(DateUtils.dateMonthString(date));
        StartDay = Integer.parseInt(DateUtils.dateToDayString(date));

        //拼接当前时间
        comtime = (DateUtils.dateToYearString(date) + "-" + DateUtils.dateMonthString(date) + "-" + DateUtils.dateToDayString(date) + " ");

        // Callers are expected to supply end_time, m_type and item, because the code below uses
        // all three directly.
        Bundle arguments = getArguments();
        if (arguments != null) {
            start_time = arguments.getString("start_time");
            end_time = arguments.getString("end_time");
            m_type = arguments.getString("m_type");
            apply_id = arguments.getString("apply_id");
            encourage_point = arguments.getString("bzj");

            // The stored "type" decides which result class the serialized item is cast to: "1"
            // means ResumeBardResult and any other value means ReumecardResult. The same test
            // picks the booked-times branch further down.
            if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
                datab = (ResumeBardResult.DataBean)arguments.getSerializable("item");
            } else {
                datac = (ReumecardResult.DataBean) arguments.getSerializable("item");
            }
        }


        //对方期望到岗时间
        yearInt = Integer.parseInt(end_time.substring(0, 4));
        // end_time must be at least 10 characters in yyyy-MM-dd form. Characters 5–6 are the month
        // and 8–9 the day, for example "2024-03-05" gives 3 and 5. Year, month and day are all
        // kept for the deadline check.
        String substrM = end_time.substring(5, 7);
        String substrD = end_time.substring(8, 10);

        monthInt = Integer.parseInt(substrM);
        DayInt = Integer.parseInt(substrD);

        // The posted mode defaults to the counterpart's choice, and only mode "3" lets the taps in
        // onClick change it.
        a_type = m_type;


        // The picker range runs from now to now plus 315360000000 ms, which is 3650 days, or about
        // ten years.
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
                .setWheelItemTextSize(12).build();

        // The slots have to exist before the adapter receives the list and before the booked check
        // below walks it.
        timelist();
        resumeTimeAdapter = new ResumeTimeAdapter();
        resumeTimeAdapter.setViplist(timglist);
        timeRecy.addItemDecoration(new GridSpacingItemDecoration(4, 30, true));
        timeRecy.setHasFixedSize(true);
        timeRecy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        timeRecy.setAdapter(resumeTimeAdapter);

        // A tap on a slot only records its code, which toApply needs before it will post.
        resumeTimeAdapter.setOnItemFun2(new OnItemFun2<ResumeTimeData.DataBean, Integer>() {
            @Override
            public void click(ResumeTimeData.DataBean dataBean, Integer integer) {
                data_code = dataBean.getData_code();
            }
        });




        // Shows the counterpart's range as start_time, a dash, then end_time.
        tvTime.setText(start_time + "-" + end_time);

        // Mode "1" highlights the on-site button and "2" the online one. "3" only changes the
        // prompt, and any other value leaves the layout's defaults.
        switch (m_type) {
            case "1":
                tvMsFs.setText("对方已选择面试方式：");
                tvTrueUp.setBackgroundResource(R.drawable.blue_circle_bg);
                tvTrueUp.setTextColor(Color.WHITE);
                tvOnLine.setBackgroundResource(R.drawable.gray_circle_bg);
                tvOnLine.setTextColor(Color.parseColor("#FF101010"));
                break;
            case "2":
                tvMsFs.setText("对方已选择面试方式：");
                tvTrueUp.setBackgroundResource(R.drawable.gray_circle_bg);
                tvTrueUp.setTextColor(Color.parseColor("#FF101010"));
                tvOnLine.setBackgroundResource(R.drawable.blue_circle_bg);
                tvOnLine.setTextColor(Color.WHITE);
                break;
            case "3":
                tvMsFs.setText("选择具体面试方式：");
                break;
        }






        // Booked times are Unix seconds, so they are multiplied by 1000 for Date and formatted as
        // "yyyy-MM-dd HH:mm" in the device zone. Any slot whose chosen date plus code matches
        // exactly is marked "2" (booked).
        // Times that are not on the hour never match a slot.
        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {

            List<Long> be_interview_time = datab.getBe_interview_time();

            issectime.clear();//首先清空
            if (be_interview_time != null && be_interview_time.size() > 0) {
                for (int i = 0; i < be_interview_time.size(); i++) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String startTimeString = format.format(new Date(be_interview_time.get(i) * 1000));

                    issectime.add(startTimeString);
                }
            }

            // Today's date is used here because no day has been picked yet, and the nested loop
            // compares every slot with every booked time.
            for (int i = 0; i < timglist.size(); i++) {
                for (int j = 0; j < issectime.size(); j++) {
                    if (issectime.get(j).equals(sf.format(date) + timglist.get(i).getData_code())) {
                        timglist.get(i).setClickable("2");//被预约
                    }
                }
            }


        } else {

            // Same steps as the branch above, but the booked times are read from the other result
            // class.
            List<Long> be_interview_time = datac.getBe_interview_time();

            issectime.clear();//首先清空
            if (be_interview_time != null && be_interview_time.size() > 0) {
                for (int i = 0; i < be_interview_time.size(); i++) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String startTimeString = format.format(new Date(be_interview_time.get(i) * 1000));

                    issectime.add(startTimeString);
                }
            }

            for (int i = 0; i < timglist.size(); i++) {
                for (int j = 0; j < issectime.size(); j++) {
                    if (issectime.get(j).equals(sf.format(date) + timglist.get(i).getData_code())) {
                        timglist.get(i).setClickable("2");//被预约
                    }
                }
            }


        }

    }


    /**
     * Builds twelve slots, 08:00 to 11:00 and 13:00 to 20:00 with no 12:00 slot, each unselected
     * and free. Clearing the list first keeps repeated calls from adding duplicates.
     */
    private void timelist() {
        timglist.clear();
        ResumeTimeData.DataBean slot0800 = new ResumeTimeData.DataBean();
        slot0800.setData_code("08:00");
        slot0800.setSelect(false);
        slot0800.setClickable("1");//未被预约
        timglist.add(slot0800);

        ResumeTimeData.DataBean slot0900 = new ResumeTimeData.DataBean();
        slot0900.setData_code("09:00");
        slot0900.setSelect(false);
        slot0900.setClickable("1");//未被预约
        timglist.add(slot0900);


        ResumeTimeData.DataBean slot1000 = new ResumeTimeData.DataBean();
        slot1000.setData_code("10:00");
        slot1000.setSelect(false);
        slot1000.setClickable("1");//未被预约
        timglist.add(slot1000);

        ResumeTimeData.DataBean slot1100 = new ResumeTimeData.DataBean();
        slot1100.setData_code("11:00");
        slot1100.setSelect(false);
        slot1100.setClickable("1");//未被预约
        timglist.add(slot1100);

        ResumeTimeData.DataBean slot1300 = new ResumeTimeData.DataBean();
        slot1300.setData_code("13:00");
        slot1300.setSelect(false);
        slot1300.setClickable("1");//未被预约
        timglist.add(slot1300);

        ResumeTimeData.DataBean slot1400 = new ResumeTimeData.DataBean();
        slot1400.setData_code("14:00");
        slot1400.setSelect(false);
        slot1400.setClickable("1");//未被预约
        timglist.add(slot1400);


        ResumeTimeData.DataBean slot1500 = new ResumeTimeData.DataBean();
        slot1500.setData_code("15:00");
        slot1500.setSelect(false);
        slot1500.setClickable("1");//未被预约
        timglist.add(slot1500);

        ResumeTimeData.DataBean slot1600 = new ResumeTimeData.DataBean();
        slot1600.setData_code("16:00");
        slot1600.setSelect(false);
        slot1600.setClickable("1");//未被预约
        timglist.add(slot1600);

        ResumeTimeData.DataBean slot1700 = new ResumeTimeData.DataBean();
        slot1700.setData_code("17:00");
        slot1700.setSelect(false);
        slot1700.setClickable("1");//未被预约
        timglist.add(slot1700);

        ResumeTimeData.DataBean slot1800 = new ResumeTimeData.DataBean();
        slot1800.setData_code("18:00");
        slot1800.setSelect(false);
        slot1800.setClickable("1");//未被预约
        timglist.add(slot1800);

        ResumeTimeData.DataBean slot1900 = new ResumeTimeData.DataBean();
        slot1900.setData_code("19:00");
        slot1900.setSelect(false);
        slot1900.setClickable("1");//未被预约
        timglist.add(slot1900);

        ResumeTimeData.DataBean slot2000 = new ResumeTimeData.DataBean();
        slot2000.setData_code("20:00");
        slot2000.setSelect(false);
        slot2000.setClickable("1");//未被预约
        timglist.add(slot2000);

    }


    @Override
    public void onClick(View v) {
        // The two mode buttons act only when m_type is "3". For "1" or "2" they show a toast
        // saying that the mode is already chosen or fixed, and a_type stays unchanged.
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Alpha is restored here directly as well as in onDestroyView.
                this.dismiss();
                backgroundAlpha(1.0F);
                break;
            case R.id.tv_apply:
                toApply();
                break;
            case R.id.start_ll:
                // The picker reports the chosen date through onDateSet.
                startTime.show(getFragmentManager(), "year_month_day");
                break;
            case R.id.tv_true_up:
                if (m_type.equals("3")) {
                    a_type = "1";
                    tvTrueUp.setBackgroundResource(R.drawable.blue_circle_bg);
                    tvTrueUp.setTextColor(Color.WHITE);
                    tvOnLine.setBackgroundResource(R.drawable.gray_circle_bg);
                    tvOnLine.setTextColor(Color.parseColor("#737373"));
                } else if (m_type.equals("1")) {
                    ToastUtils.showToast(getContext(), "已选择当前面试无需重复选择");
                } else if (m_type.equals("2")) {
                    ToastUtils.showToast(getContext(), "您好，对方已选择线上面试，不可更改");
                }
                break;
            case R.id.tv_on_line:
                if (m_type.equals("3")) {
                    a_type = "2";
                    tvTrueUp.setBackgroundResource(R.drawable.gray_circle_bg);
                    tvTrueUp.setTextColor(Color.parseColor("#737373"));
                    tvOnLine.setBackgroundResource(R.drawable.blue_circle_bg);
                    tvOnLine.setTextColor(Color.WHITE);
                } else if (m_type.equals("1")) {
                    ToastUtils.showToast(getContext(), "您好，对方已选择到场面试，不可更改");
                } else if (m_type.equals("2"))
                    ToastUtils.showToast(getContext(), "已选择当前面试无需重复选择");
                break;

        }
    }


    /**
     * Code of the tapped slot, such as "09:00"; it stays null until a slot is tapped and goes back
     * to null when markBooked finds it booked on a newly picked day.
     */
    String data_code;
    /**
     * Deadline parts, parsed from end_time in onViewCreated.
     */
    private int monthInt;
    private int DayInt;
    private int yearInt;

    /**
     * This checks that a date and a slot are chosen and that the date is not later than the
     * counterpart's expected date, then posts. The check compares year, month and day.
     */
    private void toApply() {
        if (TextUtils.isEmpty(comtime)) {
            ToastUtils.showToast(getContext(), "您还没有选择面试时间，请选择");
            return;
        }
        if (TextUtils.isEmpty(data_code)) {
            ToastUtils.showToast(getContext(), "您还没有选择面试时间段，请选择");
            return;
        }





        // StartYear, StartMonth and StartDay hold today's date until the picker is used.
        if (StartYear > yearInt || (StartYear == yearInt && StartMonth > monthInt)) {
            ToastUtils.showToast(getContext(), "您所选时间不能超过对方所需的期限");
        } else if (StartYear == yearInt && StartMonth == monthInt && StartDay > DayInt) {
            ToastUtils.showToast(getContext(), "您所选时间不能超过对方所选期限");
        }else {

            // comtime ends with a space, which separates date and time, for example
            // "2024-03-05 09:00".
            String interviewTime = (comtime + data_code);
            // The presenter reports back through modifysucc or modifyerror on this fragment.
            modifyPresenter.postModify(apply_id, "1", interviewTime, a_type, this);
            // The window is undimmed as soon as the request is sent, before any result arrives.
            backgroundAlpha(1.0F);
        }





    }


    /**
     * Requires an attached activity, because it sets the alpha of the activity's own window; 0.5
     * dims it and 1.0 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Returns the default display's height in pixels, read through the window service.
     */
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the view fields, so no view may be used after this point.
        ButterKnife.reset(this);
        backgroundAlpha(1.0F);
    }

    @Override
    public void modifysucc(ModifyStatusResult modifyStatusResult) {

        Double.parseDouble(encourage_point);
        // On success a ModifyNotice is posted on the default EventBus and the sheet closes, while
        // a failure only shows the message and leaves the sheet open.
        EventBus.getDefault().post(new ModifyNotice());
        dismiss();

    }

    @Override
    public void modifyerror(String result) {
        ToastUtils.showToast(getContext(), result);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // comtime is rebuilt with sf so that it ends in a space and lines up with the booked-time
        // strings.
        comtime = getDateToString(millseconds);

        Date date = new Date(millseconds);

        // The labels show the parsed integers, so any leading zero is dropped; for example "05"
        // becomes "5".
        StartYear = Integer.parseInt(DateUtils.dateToYearString(date));
        StartMonth = Integer.parseInt(DateUtils.dateMonthString(date));
        StartDay = Integer.parseInt(DateUtils.dateToDayString(date));

        tvStartYear.setText(StartYear + "");
        tvStartMonth.setText(StartMonth + "");
        tvStartDay.setText(StartDay + "");

        // The slots are re-marked for the new day before the grid is redrawn from its data.
        markBooked(comtime);
        resumeTimeAdapter.notifyDataSetChanged();
    }




    /**
     * Formats epoch milliseconds in the device zone as "yyyy-MM-dd " with a trailing space.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Recomputes the flag of every slot rather than only setting the booked ones, so marks from
     * the previous day are cleared. For a day key "yyyy-MM-dd ", a slot is booked only if
     * issectime holds that key followed by the slot's code.
     */
    private void markBooked(String day) {
        for (ResumeTimeData.DataBean bean : timglist) {
            bean.setClickable(issectime.contains(day + bean.getData_code()) ? "2" : "1");
            // A picked slot that is booked on the new day is dropped, so it cannot be posted.
            if (bean.getClickable().equals("2") && bean.getData_code().equals(data_code)) {
                bean.setSelect(false);
                data_code = null;
            }
        }
    }


}
