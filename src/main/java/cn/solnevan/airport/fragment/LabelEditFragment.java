/*
 * Shows a bottom-anchored input dialog for adding a label of at most eight characters. A
 * TextWatcher cuts longer input and shows a toast. About 110 ms after the dialog is built, a Timer
 * raises the soft keyboard. Confirm sends the text through MutualConcernModel.addLabel. On success
 * the fragment posts a UserLabelEvent on EventBus and closes; on failure it shows a toast and
 * stays open.
 */
package cn.solnevan.airport.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.UserLabelEvent;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AddLabelResult;
import cn.solnevan.airport.view.AddLabelView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LabelEditFragment extends DialogFragment implements View.OnClickListener, AddLabelView {
    private EditText tvContent;
    private Dialog mDialog;
    private String uid, type;
    private MutualConcernModel mutualConcernModel;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reads uid and type from the arguments when present; without arguments both stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            type = bundle.getString("type");
        }
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_input);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = null;
        if (window != null) {
            params = window.getAttributes();
        }
        // Anchors the window to the bottom of the screen at full width.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        TextView tvCancel = mDialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = mDialog.findViewById(R.id.tvConfirm);
        tvContent = mDialog.findViewById(R.id.tvContent);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvContent.setSingleLine(false);
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replacing the text fires this callback again with length 8, so it runs once per
                // overflow rather than looping. For example, pasting "abcdefghij" leaves
                // "abcdefgh" with the cursor at the end.
                if (s.length() > 8) {
                    //删除多余输入的字（不会显示出来）
                    tvContent.setText(s.toString().substring(0, 8));
                    tvContent.setSelection(8);
                    ToastUtils.showToast(BaseApplication.getInstance(), "标签不能超过8个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvContent.setHint("最多输入8个字符");
        setSoftKeyboard();
        // Created last, after the views exist, so it is ready before any confirm tap can happen.
        mutualConcernModel = new MutualConcernModel();
        return mDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                onDismiss(mDialog);
                break;
            case R.id.tvConfirm:
                gotoConfirm();
                break;
        }
    }

    private void gotoConfirm() {
        // The text is sent unchanged, and the outcome arrives through onAddLabelSuc or
        // onAddLabelEr.
        mutualConcernModel.addLabel(tvContent.getText().toString(), this);
    }

    @Override
    public void onAddLabelSuc(AddLabelResult result) {
        // Lets any subscriber to UserLabelEvent reload its labels before this dialog closes.
        EventBus.getDefault().post(new UserLabelEvent());
      ToastUtils.showToast(BaseApplication.getInstance(), "添加成功");
        dismiss();
    }

    @Override
    public void onAddLabelEr(String error) {
        // The dialog stays open, so the typed label can be confirmed again.
        ToastUtils.showToast(BaseApplication.getInstance(), "添加失败");
    }

    private InputMethodManager inputMethodManager;

    /**
     * 显示软键盘
     */
    private void setSoftKeyboard() {
        // Gives the field focus first, so the keyboard raised later types into it.
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        tvContent.requestFocus();
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run lets the Timer's thread end after this single run.
                timer.cancel();
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // toggleSoftInput shows the keyboard if it is hidden and hides it if it is
                    // already shown.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 110);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Only hands the event to DialogFragment; nothing else happens here.
        super.onDismiss(dialog);
    }
}
