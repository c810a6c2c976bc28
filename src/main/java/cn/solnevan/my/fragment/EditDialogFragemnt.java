/*
 * Shows a full-width input dialog along the bottom of the screen for editing one personal field,
 * chosen by the "edit" argument and prefilled from "contant". onCreateDialog builds the views,
 * caps the text length per field, sets a hint, schedules the keyboard and creates the presenter.
 * Confirm sends the trimmed text to MainPresenter.postAll under a field name, with this fragment
 * as the PerinView callback. On success it toasts, dismisses and posts an EditContantEvent over
 * EventBus; on error it toasts and dismisses without posting.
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
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.PerinView;
import cn.solnevan.my.event.EditContantEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 类描述：dialog弹窗
 */

public class EditDialogFragemnt extends DialogFragment implements View.OnClickListener, PerinView {

    private Dialog mDialog;
    /**
     * edit is the field code: "0" to "3" and "5" to "7" are handled, and no case handles "4".
     * contant is the text the field starts with.
     */
    private String edit,contant;
    private EditText tvContent;
    /**
     * Filled on the Timer thread in setSoftKeyboard from the host activity's input method service.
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

        // The BottomDialog style, together with the bottom gravity and MATCH_PARENT width below,
        // makes the dialog span the screen width along the bottom edge.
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
        // Allows several lines, so the 200-character statement and hobby entries wrap.
        tvContent.setSingleLine(false);
        // Set before the watcher is added, so a prefilled value beyond its limit is kept in full
        // until the user edits it.
        tvContent.setText(contant);
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The limits are 20 characters for "0" and "3", 200 for "1" and "2", 12 for "5",
                // and 100 for "6" and "7". Example for "5": typing a 13th character gives length
                // 13, which is over 12, so the text becomes its first 12 characters and the cursor
                // moves to 12. That setText re-enters this method with length 12, which is within
                // the limit, so it stops there.
                switch (edit){
                    case "0":
                        if (s.length()>20){
                            tvContent.setText(s.toString().substring(0,20));
                            tvContent.setSelection(20);
                            ToastUtils.showToast(BaseApplication.getInstance(),"姓名不要超过20个字哦");
                        }
                        break;
                    case "1"://个人陈述
                        if (s.length()>200){
                            tvContent.setText(s.toString().substring(0,200));
                            tvContent.setSelection(200);
                            ToastUtils.showToast(BaseApplication.getInstance(),"个人陈述不要超过200个字哦");
                        }
                        break;
                    case "2"://兴趣爱好
                        if (s.length()>200){
                            tvContent.setText(s.toString().substring(0,200));
                            tvContent.setSelection(200);
                            ToastUtils.showToast(BaseApplication.getInstance(),"兴趣爱好不要超过200个字哦");
                        }
                        break;
                    case "3":
                        if (s.length()>20){
                            tvContent.setText(s.toString().substring(0,20));
                            tvContent.setSelection(20);
                            ToastUtils.showToast(BaseApplication.getInstance(),"昵称不要超过20个字哦");
                        }
                        break;
                    case "5":
                        if (s.length()>12){
                            tvContent.setText(s.toString().substring(0,12));
                            tvContent.setSelection(12);
                            ToastUtils.showToast(BaseApplication.getInstance(),"标签不能超过12个字哦");
                        }
                        break;
                    case "6":
                        if (s.length()>100){
                            tvContent.setText(s.toString().substring(0,100));
                            tvContent.setSelection(100);
                            ToastUtils.showToast(BaseApplication.getInstance(),"单位院校不能超过100个字哦");
                        }
                        break;
                    case "7":
                        if (s.length()>100){
                            tvContent.setText(s.toString().substring(0,100));
                            tvContent.setSelection(100);
                            ToastUtils.showToast(BaseApplication.getInstance(),"职位角色不能超过100个字哦");
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets a hint for each code; the hint for "5" states the same 12-character cap that the
        // watcher above enforces.
        switch (edit){
            case "0":
                tvContent.setHint("请输入姓名....");
                break;
            case "1":
                tvContent.setHint("请输入个人陈述...");
                break;
            case "2":
                tvContent.setHint("输入兴趣爱好...");
                break;
            case "3":
                tvContent.setHint("输入昵称...");
                break;
            case "5":
                tvContent.setHint("请输入您为自己设置的标签（最多12字，系统会自动加设计师结尾）");
                break;
            case "6":
                tvContent.setHint("单位或院校...");
                break;
            case "7":
                tvContent.setHint("职位或角色...");
                break;
            default:break;
        }
        // Runs after tvContent is found, because setSoftKeyboard focuses it.
        setSoftKeyboard();
        // Created before the dialog is returned, so it is ready before confirm can be tapped.
        mainPresenter = new MainPresenter();
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                // Cancel makes no presenter call; it passes the dialog to onDismiss, which only
                // defers to DialogFragment.
                onDismiss(mDialog);
                break;
            case R.id.tvConfirm:
                gotoConfirm();
                break;
        }
    }

    /**
     * Maps each code to the field name postAll receives: "0" to name, "1" to introduce_myself, "2"
     * to hobby, "3" to nickname, "5" to label, "6" to company_name and "7" to position_name. The
     * text is trimmed first; any other code sends nothing. The presenter reports back through
     * onSuccess, onEditSuccess or onError.
     */
    private void gotoConfirm() {
        switch (edit){
            case "0":
                mainPresenter.postAll("name",tvContent.getText().toString().trim(),this);
                break;
            case "1":
                mainPresenter.postAll("introduce_myself",tvContent.getText().toString().trim(),this);
                break;
            case "2":
                mainPresenter.postAll("hobby",tvContent.getText().toString().trim(),this);
                break;
            case "3":
                mainPresenter.postAll("nickname",tvContent.getText().toString().trim(),this);
                break;
            case "5":
                mainPresenter.postAll("label",tvContent.getText().toString().trim(),this);
                break;
            case "6":
                mainPresenter.postAll("company_name",tvContent.getText().toString().trim(),this);
                break;
            case "7":
                mainPresenter.postAll("position_name",tvContent.getText().toString().trim(),this);
                break;
        }
    }

    private void setSoftKeyboard() {
        //设置可获得焦点
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        //请求获得焦点
        tvContent.requestFocus();
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        // A new Timer is made for each call and cancelled at the end of run, so its thread stops
        // after the single task.
        final Timer timer = new Timer();
        // Waits 110 ms so that the dialog is showing before the keyboard is toggled; run executes
        // on the Timer thread, not the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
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
    public void onError(String msg) {
        // A failed update also closes the dialog but posts no event, so subscribers keep their
        // current data.
        ToastUtils.showToast(BaseApplication.getInstance(),"更新失败");
        dismiss();
    }

    @Override
    public void onSuccess(PerinResult result) {
        ToastUtils.showToast(BaseApplication.getInstance(),"更新成功");
        dismiss();
        // Posted after dismiss so that subscribers can reload the value just saved.
        EventBus.getDefault().post(new EditContantEvent());
    }

    @Override
    public void onEditSuccess(Uploadcontant contant) {
        ToastUtils.showToast(BaseApplication.getInstance(),"更新成功");
        dismiss();
        EventBus.getDefault().post(new EditContantEvent());
    }
}
