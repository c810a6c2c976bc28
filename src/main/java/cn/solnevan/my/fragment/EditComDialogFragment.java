/*
 * Shows a full-width input dialog along the bottom of the screen for editing one company field,
 * chosen by the "edit" argument and prefilled from "contant". onCreateDialog reads the arguments,
 * builds the views, attaches a length-limiting watcher, sets the hint, schedules the keyboard and
 * creates the presenter. The confirm button sends the trimmed text to MainPresenter.upCompany with
 * this fragment as the EditComView callback. Those callbacks toast the outcome and dismiss the
 * dialog, and on success post an EditContantEvent over EventBus.
 */
package cn.solnevan.my.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.main.view.EditComView;
import cn.solnevan.my.event.EditContantEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class EditComDialogFragment extends DialogFragment implements View.OnClickListener,EditComView{

    private Dialog mDialog;
    /**
     * edit is the field code, where "0", "1", "2", "9" and "10" are handled, and it drives the
     * length limit, the hint and the request code; contant is the initial text.
     */
    private String edit,contant;
    private EditText tvContent;
    /**
     * Assigned on the Timer thread in setSoftKeyboard, then read by onSuccess and onEditSuccess to
     * hide the keyboard.
     */
    private InputMethodManager inputMethodManager;
    private MainPresenter mainPresenter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            edit = bundle.getString("edit");
            contant = bundle.getString("contant");
        }

        // The BottomDialog style, together with the bottom gravity and MATCH_PARENT width set
        // below, makes the dialog span the screen width along the bottom edge.
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_input);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView tvCancel = mDialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = mDialog.findViewById(R.id.tvConfirm);
        tvContent = mDialog.findViewById(R.id.tvContent);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Allows several lines, so long text such as a company introduction wraps instead of
        // scrolling sideways.
        tvContent.setSingleLine(false);
        // The initial text is set before the watcher is attached, so a prefilled value longer than
        // a limit is not cut until the user edits it.
        tvContent.setText(contant);
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only codes "0" and "1" are capped, each at 20 characters. Example: pasting 25
                // characters gives length 25, so the text becomes its first 20. That setText calls
                // this method again with length 20, which passes, so the recursion ends. The
                // cursor is then placed at position 20, the end of the text.
                switch (edit){
                    case "0"://公司名称
                        if (s.length()>20){
                            tvContent.setText(s.toString().substring(0,20));
                            tvContent.setSelection(20);
                            ToastUtils.showToast(BaseApplication.getInstance(),"公司名称不要超过20个字哦");
                        };
                        break;
                    case "1"://公司简称
                        if (s.length()>20){
                            tvContent.setText(s.toString().substring(0,20));
                            tvContent.setSelection(20);
                            ToastUtils.showToast(BaseApplication.getInstance(),"公司简称不要超过20个字哦");
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A code outside this switch gets no hint, and gotoConfirm has no case for it either, so
        // confirming then sends nothing.
        switch (edit){
            case "0"://公司名称
                tvContent.setHint("请输入公司名称...");
                break;
            case "1"://公司简称
                tvContent.setHint("请输入公司简称...");
                break;
            case "2"://公司简介
                tvContent.setHint("请输入公司简介...");
                break;
            case "9"://联系电话
                tvContent.setHint("请输入品牌联系电话...");
                break;
            case "10"://官网
                tvContent.setHint("请输入品牌官网...");
                break;
            default:break;
        }
        // Runs after tvContent is found, because setSoftKeyboard requests focus on it.
        setSoftKeyboard();
        // Created before the dialog is returned, so it exists before any button can be clicked.
        mainPresenter = new MainPresenter();
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                // Cancel makes no presenter call; it hands the dialog to onDismiss, which only
                // defers to DialogFragment.
                onDismiss(mDialog);
                break;
            case R.id.tvConfirm:
                gotoConfirm();
                break;
        }
    }

    /**
     * Maps the field code to the number upCompany receives: "0" becomes 4, "1" becomes 3 and "2"
     * becomes 7, while "9" and "10" pass their own number. Surrounding spaces are trimmed off, and
     * the result returns through onSuccess, onEditSuccess or onError.
     */
    private void gotoConfirm() {
        switch (edit){
            case "0"://公司名称
                mainPresenter.upCompany(4,tvContent.getText().toString().trim(),this);
                break;
            case "1"://公司简称
                mainPresenter.upCompany(3,tvContent.getText().toString().trim(),this);
                break;
            case "2"://公司简介
                mainPresenter.upCompany(7,tvContent.getText().toString().trim(),this);
                break;
            case "9"://联系电话
                mainPresenter.upCompany(9,tvContent.getText().toString().trim(),this);
                break;
            case "10"://官网
                mainPresenter.upCompany(10,tvContent.getText().toString().trim(),this);
                break;
        }
    }

    private void setSoftKeyboard() {
        //设置可获得焦点
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        //请求获得焦点
        tvContent.requestFocus();
        // The 110 ms delay gives the dialog time to show before toggling the keyboard. run()
        // executes on the Timer thread, with the host taken when the task is scheduled.
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        // A new Timer is made for each call, and cancelling it at the end of run stops its thread
        // after this single task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Stored in the field so that the success callbacks can reuse the same manager to
                // hide the keyboard.
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    //弹出软键盘
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                }
                timer.cancel();
            }
        }, 110);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onSuccess(EditCompanyResult result) {
        if (inputMethodManager.isActive()) {
            // Hides the keyboard before dismissing so it does not stay open over the screen
            // beneath.
            inputMethodManager.hideSoftInputFromWindow(tvContent.getWindowToken(), 0);
        }
        ToastUtils.showToast(BaseApplication.getInstance(),"更新成功");
        dismiss();
        // Posted after dismiss so that subscribers can reload the edited value.
        EventBus.getDefault().post(new EditContantEvent());
    }

    @Override
    public void onError(String msg) {
        // A failed update also closes the dialog but posts no event, so subscribers keep their
        // current data.
        ToastUtils.showToast(BaseApplication.getInstance(),"更新失败");
        dismiss();
    }

    @Override
    public void onEditSuccess() {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(tvContent.getWindowToken(), 0);
        }
        ToastUtils.showToast(BaseApplication.getInstance(),"更新成功");
        dismiss();
        EventBus.getDefault().post(new EditContantEvent());
    }
}
