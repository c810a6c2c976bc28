/*
 * Bottom input dialog that sends a message to a group, optionally as a reply to an earlier
 * message. Arguments supply the group id, the id of the message being answered, and a name used in
 * the hint. onCreateDialog builds the window, caps input at 300 characters and opens the keyboard
 * after a short delay. The send button passes the trimmed text to MutualConcernModel.addGroupMsg.
 * On success the dialog posts ReSmallEvent on EventBus and closes; on error it only shows a toast
 * and stays open with the text intact.
 */
package cn.solnevan.airport.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.ReSmallEvent;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AddgroupMsgResult;
import cn.solnevan.airport.view.AddGroupMsgView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class SmallDialogFragment extends DialogFragment implements View.OnClickListener, AddGroupMsgView {

    private InputMethodManager inputMethodManager;
    private MutualConcernModel mutualConcernModel;
    private EditText commentEditText;
    private String group_id = null;
    /**
     * "0" applies only when there are no arguments; with a Bundle, getString returns null for a
     * missing key and overwrites this default.
     */
    private String reply_evalu_id = "0";
    private String name = "";
    private String type = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            group_id = bundle.getString("group_id");
            reply_evalu_id = bundle.getString("reply_evalu_id");
            name = bundle.getString("name");
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.small_win_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        commentEditText = dialog.findViewById(R.id.tv_comment);

        TextView img_comment = dialog.findViewById(R.id.img_comment);
        img_comment.setOnClickListener(this);
        setSoftKeyboard();
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncates overlong input: pasting 320 characters keeps the first 300, moves the
                // cursor to the end and shows a toast. The setText call fires this watcher again,
                // but the new length of 300 passes the check, so it does not loop.
                if (s.length() > 300) {
                    //如果EditText的长度大于300个字符
                    commentEditText.setText(s.toString().substring(0, 300));//设置EditText显示前300个字符
                    commentEditText.setSelection(300);

                    ToastUtils.showToast(BaseApplication.getInstance(), "评论不要超过300个字哦");
                }
            }

            @Override

            public void afterTextChanged(Editable s) {

            }

        });
        // Without a name the hint is a generic send prompt; with one it reads as a reply to that
        // name.
        if (TextUtils.isEmpty(name)) {
            commentEditText.setHint("发送消息");
        } else {
            commentEditText.setHint("回复" + name);
        }

        // The model is created last, but before any click can reach onClick, which depends on it.
        mutualConcernModel = new MutualConcernModel();

        return dialog;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_comment:
                // Surrounding whitespace is trimmed, and the text is sent with the group id and
                // the reply id.
                String comment = commentEditText.getText().toString().trim();
                mutualConcernModel.addGroupMsg(group_id, comment, reply_evalu_id, this);
                break;
        }
    }

    @Override
    public void NoGroupMsg() {

    }

    @Override
    public void sucGroupMsg(AddgroupMsgResult addgroupMsgResult) {
        ToastUtils.showToast(BaseApplication.getInstance(), "发送消息成功");
        // Lets any EventBus subscriber learn that a message was sent before the dialog closes.
        EventBus.getDefault().post(new ReSmallEvent());
        dismiss();

    }

    @Override
    public void erGroupMsg(String msg) {
        // On failure only the message is shown, so the user can send the same text again.
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }
    private void setSoftKeyboard() {
        // The field takes focus first so that the keyboard opened later types into it.
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();
        //延时打开软键盘

        final Timer timer = new Timer();
        // The task runs once, 110 ms later, on the Timer's own thread; toggleSoftInput flips
        // keyboard visibility, and getActivity must still return an activity at that point.
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                //强制显示
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 110);
    }
}
