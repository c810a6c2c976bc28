/*
 * Runs a form that adds or edits one work-experience entry, with a switch that blocks the entered
 * company. initView reads a "modify" flag and an optional DataBean from the intent and prefills
 * the fields from it. Clicks go through onClick to the date pickers, to the shield toggle or to
 * saveData, which checks every field before PostWorkPresenter adds or modifies the entry. Shield
 * state lives in is_shield and shieldId, which onClick, istrueCompany and the shield callbacks all
 * share. The presenters are created in initView and initData, and the click handlers use them with
 * no null checks.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.StringUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MyShieldCPerenter;
import cn.solnevan.main.presenter.PostWorkPresenter;
import cn.solnevan.main.result.CancelComapnyResult;
import cn.solnevan.main.result.GetWorkDataResult;
import cn.solnevan.main.result.PostShieldResult;
import cn.solnevan.main.view.CancelCompanyView;
import cn.solnevan.main.view.PostShieldView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class WorksAddActivity extends BaseActivity implements View.OnClickListener ,EmptyView, CancelCompanyView, PostShieldView {


    EditText mCompanyName;
    EditText mCompanyJob;
    TextView mTimeEntry;
    TextView mTimeQuit;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightThree;
    TextView imgRightFore;
    RelativeLayout vTitle;
    EditText describe;
    TextView shieldTv;
    ImageView imgShield;
    private InputMethodManager imm;
    private String etdescribe;
    /**
     * Whether the company is currently blocked, as the switch shows it; it starts from dataBean in
     * edit mode and is false otherwise.
     */
    private boolean is_shield;
    /**
     * The b_id from the last successful shield post, used to cancel in add mode; it stays null
     * until such a post succeeds.
     */
    private String shieldId;
    @Override
    public void initView() {
        tvTitle.setText("添加工作经历");
        // The intent must carry "modify": getStringExtra returns null when the extra is absent,
        // which overwrites the default "0" and makes the equals call below throw.
        modify=getIntent().getStringExtra("modify");
        // Present when editing; when it is null the form stays empty and the switch keeps its
        // layout image with is_shield false.
        dataBean= (GetWorkDataResult.DataBean) getIntent().getSerializableExtra("data");
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        mTimeEntry.setOnClickListener(this);
        mTimeQuit.setOnClickListener(this);
        imgShield.setOnClickListener(this);
        // Both branches set the same label, so the mode only changes which presenter call saveData
        // makes.
        if (modify.equals("1")){
            imgRightTwo.setText("保存");
        }else {
            imgRightTwo.setText("保存");
        }
        postWorkPresenter=new PostWorkPresenter();
        imm= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50,
                imgCancel, 0);
        if (dataBean!=null){
            mCompanyName.setText(dataBean.getCompany_name());
            mCompanyJob.setText(dataBean.getJob_name());
            mTimeEntry.setText(dataBean.getEntry_time());
            mTimeQuit.setText(dataBean.getQout_time());
            describe.setText(dataBean.getDescribe());
            // Seeds the toggle state so that the first tap in edit mode cancels an existing block
            // rather than posting a new one.
            is_shield = dataBean.isIs_shield();
            if (dataBean.isIs_shield()){
                imgShield.setImageResource(R.drawable.switch_on);
            }else {
                imgShield.setImageResource(R.drawable.switch_off);
            }

        }

    }
    @Override
    public void initData() {
        // Needed before the first shield tap, since istrueCompany calls it unguarded.
        myShieldCPerenter=new MyShieldCPerenter();
    }
    private GetWorkDataResult.DataBean dataBean;
    private MyShieldCPerenter myShieldCPerenter;
    private PostWorkPresenter postWorkPresenter;
    private String modify="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are null until this injection returns, so anything that reads them must
        // run after it.
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_add;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_shield:
                // Passes the field's value, then writes the switched state back for the next tap.
                istrueCompany(is_shield,R.drawable.switch_off,R.drawable.switch_on);
                // Mirrors istrueCompany's branches: only the empty-name case, where nothing is
                // sent, leaves the state unchanged. For example, false with name "Acme" posts a
                // block and becomes true, while true sends a cancel and becomes false whatever the
                // name holds.
                if (is_shield || !mCompanyName.getText().toString().trim().isEmpty()){
                    is_shield = !is_shield;
                }
                break;
            case R.id.img_cancel:
                finish();
             break;
            case R.id.img_right_two:
                saveData();
             break;
            case R.id.mTimeQuit:
                // Hides the keyboard left open by the text fields, so it does not cover the
                // picker.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mTimeQuit.setText(DateUtils.dateToString(date));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {
                        // Stores a fixed label instead of a date, so the quit field may hold text
                        // that is not a date string.
                        mTimeQuit.setText("至今");
                    }
                },true);
                break;
            case R.id.mTimeEntry:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Today's year, month and day are parsed once per click and captured as finals for
                // the listener, so a picker left open past midnight still compares against the day
                // it opened on.
                Date date=new Date();
                String nowYear=DateUtils.dateToYearString(date);
                String nowMonth=DateUtils.dateMonthString(date);
                String nowDay=DateUtils.dateToDayString(date);
                final int nowDataYear=Integer.parseInt(nowYear);
                final int nowDataMonth=Integer.parseInt(nowMonth);
                final int nowDataDay=Integer.parseInt(nowDay);
                // Unlike the quit picker, this one is shown without the trailing flag, and its
                // onTitle does nothing.
                PickerUtils.showDataPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String datayear=DateUtils.dateToYearString(date);
                        String datamonth=DateUtils.dateMonthString(date);
                        String dataday=DateUtils.dateToDayString(date);
                        int dateyear=Integer.parseInt(datayear);
                        int datemonth=Integer.parseInt(datamonth);
                        int dateday=Integer.parseInt(dataday);
                        // Compares year, then month, then day, and the first larger part rejects
                        // the pick. With today at month 3, day 15 of year Y: Y/3/16 fails the
                        // third test, Y/2/20 passes because its month is earlier, and Y+1/1/1
                        // fails the first test.
                        if (dateyear>nowDataYear){
                            showToast("对不起所选入职年份不能超过当前年份");
                        }else if(dateyear==nowDataYear&&datemonth>nowDataMonth){
                            showToast("对不起所选入职月份不能超过当前月份");
                        }else if(dateyear==nowDataYear&&datemonth==nowDataMonth&&dateday>nowDataDay){
                            showToast("对不起所选入职月份不能超过当日");
                        }else {
                            mTimeEntry.setText(DateUtils.dateToString(date));
                        }


                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;



        }







    }

    /**
     * offImage is shown when turning the switch off and onImage when turning it on. Cancelling uses
     * dataBean's work id in edit mode, and in add mode the b_id the shield post returned.
     */
    private void istrueCompany(boolean is_shield, int offImage,int onImage) {

        if (is_shield){
            imgShield.setImageResource(offImage);
            // In add mode with no successful post yet, shieldId is null and that null is what gets
            // sent.
            myShieldCPerenter.cancelShieldCompany(dataBean!=null?dataBean.getWork_id():shieldId,this);
        }else{
            if (!mCompanyName.getText().toString().trim().isEmpty()){
                myShieldCPerenter.postShieldCompanyName(mCompanyName.getText().toString().trim(),this);
                // The switch turns on as soon as the request is sent, before any reply arrives.
                imgShield.setImageResource(onImage);
            }else {
                showToast("请先输入公司名称");
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one with its own toast; only when
     * all five are filled does it send. Edit mode reads dataBean's work id, so modify "1" needs
     * the data extra too. The quit date is not compared with the entry date.
     */
    private void saveData() {
     String mnane=mCompanyName.getText().toString().trim();
        String mjob=mCompanyJob.getText().toString().trim();
        String mtime=mTimeEntry.getText().toString().trim();
        String mquit=mTimeQuit.getText().toString().trim();
         etdescribe=describe.getText().toString().trim();
        if (StringUtils.isEmpty(mnane)){
            showToast("请输入公司名称！");
        }else if (StringUtils.isEmpty(mjob)){

            showToast("请输入公司职称！");
        }else if (StringUtils.isEmpty(mtime)){
            showToast("请输入入职时间！");
        }else if (StringUtils.isEmpty(mquit)){
            showToast("请输入离职时间！");
        }else if (StringUtils.isEmpty(etdescribe)){
            showToast("请输入工作描述！");
        }else {
            if (modify.equals("1")){
                postWorkPresenter.modifyWork(dataBean.getWork_id(),mnane,mjob,mtime,mquit,etdescribe,this);
            }else {
                postWorkPresenter.postWork(mnane,mjob,mtime,mquit,etdescribe,this);
            }
        }
    }

    /**
     * Reply to either postWork or modifyWork: it closes the screen after the save, while onError
     * keeps the form open with its input for another try.
     */
    @Override
    public void onSuccess(String data) {
        showToast("恭喜您开起了时机的一大步");
        finish();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * Shield toggles show a toast, and a block made keeps its b_id for the cancel. is_shield and the
     * switch image are not changed by the result, so a failure leaves the image showing the
     * attempted state.
     */
    @Override
    public void cancelCompanySuccess(CancelComapnyResult cancelComapnyResult) {
        showToast("操作成功");
    }

    @Override
    public void cancelCompanyError(String error) {
        showToast(error);
    }

    @Override
    public void onSuccessShieldCompany(PostShieldResult postShieldResult) {
        // A reply without data clears shieldId, so a later cancel in add mode sends null.
        shieldId=postShieldResult.getData()!=null?postShieldResult.getData().getB_id():null;
        showToast("操作成功");
    }

    @Override
    public void onErrorShieldCompany(String msg) {
       showToast(msg);
    }
}
