/*
 * Shows a full-width comment dialog anchored to the bottom of the screen. The input is capped at
 * 300 characters, and the keyboard is forced open shortly after the dialog is created. Tapping the
 * send view posts the trimmed text as a CloudMessEvent on EventBus and closes the dialog, so
 * whoever subscribes to that event receives the comment.
 */
package cn.solnevan.meet.fragment;

import android.app.Dialog;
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

import androidx.fragment.app.DialogFragment;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.CloudMessEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ColudesendMessFg extends DialogFragment implements View.OnClickListener {
    private EditText commentEditText;
    private InputMethodManager inputMethodManager;
    private String name = "";

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_comment) {
            String content = commentEditText.getText().toString().trim();
            EventBus.getDefault().post(new CloudMessEvent(content));
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // name keeps its initial value unless arguments are given. It takes whatever getString
        // returns for "name".
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
        }
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.comment_dialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams params = null;
        if (window != null) {
            params = window.getAttributes();
        }
        // Bottom gravity with match-parent width makes the dialog span the screen's width along
        // its bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        commentEditText = bottomDialog.findViewById(R.id.tv_comment);
        TextView button = bottomDialog.findViewById(R.id.img_comment);
        button.setOnClickListener(this);
        // Must follow the lookup of commentEditText, since setSoftKeyboard focuses that field.
        setSoftKeyboard();

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than 300 characters is cut back to the first 300. The cursor is
                // moved to the end of the kept text, at position 300.
                if (s.length() > 300) {
                    commentEditText.setText(s.toString().substring(0, 300));
                    commentEditText.setSelection(300);
                   ToastUtils.showToast(BaseApplication.getInstance(),"内容不要超过300个字哦");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return bottomDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss and onCancel only delegate to DialogFragment.
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private void setSoftKeyboard() {
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();
        // The 110 ms delay lets the dialog window attach before the keyboard is forced open. The
        // task runs once on the Timer thread, which it then ends.
        final Timer timer = new Timer();
        //弹出输入法并自动获取焦点
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // The service is fetched from the Context captured before scheduling. This runs on
                // the Timer thread, and the keyboard is toggled with SHOW_FORCED.
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }

        }, 110);
    }
}
