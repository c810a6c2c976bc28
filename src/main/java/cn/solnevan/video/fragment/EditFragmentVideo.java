/*
 * Shows a full-width input dialog at the bottom of the screen that edits one field, chosen by the
 * "edit" argument code "1" to "6" as listed in the onDismiss javadoc. The code sets the hint, the
 * keyboard type and the limits applied in onTextChanged. Confirm passes the code and the raw text
 * to the host activity through EditVideoClick and then closes the dialog. The host must implement
 * that interface. The "edit" argument is required, because a switch on a null String throws
 * NullPointerException.
 */
package cn.solnevan.video.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.utils.EditTextUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频编辑页面
 */
public class EditFragmentVideo extends DialogFragment implements View.OnClickListener {
    /**
     * Built in onCreateDialog; the cancel button passes it to onDismiss.
     */
    private Dialog mDialog;
    private EditText tvContent;
    /**
     * Field code read from the arguments; all three switches branch on it.
     */
    private String edit;
    private EditVideoClick editVideoClick;
    private InputMethodManager inputMethodManager;


    /**
     * Receives the field code and the text as typed, limited only by the text watcher.
     */
    public interface EditVideoClick {
        void process(String type, String content);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // EditVideoClick.
        editVideoClick = (EditVideoClick) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                // The overridden onDismiss only delegates to DialogFragment's own handling.
                onDismiss(mDialog);
                break;
            case R.id.tvConfirm:
                gotoConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            edit = arguments.getString("edit");
        }

        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_input);
        //点击外部区域关闭Dialog
        mDialog.setCanceledOnTouchOutside(true);
        //设置窗口
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        // Anchors the window at the bottom and stretches it to full width.
        lp.gravity = Gravity.BOTTOM;  //设置位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView tvCancel = mDialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = mDialog.findViewById(R.id.tvConfirm);
        tvContent = mDialog.findViewById(R.id.tvContent);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Allows multi-line input, as the description field can be up to 200 characters.
        tvContent.setSingleLine(false);

        // The watcher is attached before the input type changes in setSoftKeyboard, so it sees
        // every later edit.
        tvContent.addTextChangedListener(textWatcher);
        //根据类型设置提示
        switch (edit) {
            case "1":
                tvContent.setHint("请输入视频标题...");
                break;
            case "2":
                tvContent.setHint("请输入价格...");
                break;
            case "3":
                tvContent.setHint("请输入视频简介...");
                break;
            case "4":
                tvContent.setHint("请输入分配价格");
                break;
            case "5":
                tvContent.setHint("请输入订阅价格");
                break;
            case "6":
                tvContent.setHint("请输入视频专辑价格...");
                break;
            default:
                break;
        }


        //显示软键盘
        setSoftKeyboard();


        return mDialog;
    }


    /**
     * 显示软键盘
     */
    private void setSoftKeyboard() {
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        tvContent.requestFocus();

        // Codes 2, 4, 5 and 6 are price fields and get a numeric keyboard with decimal and sign
        // flags; codes 1 and 3 keep the layout's input type.
        switch (edit) {
            case "2":
                tvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case "4":
                tvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case "5":
                tvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case "6":
                tvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            default:
                break;
        }

        // The keyboard is toggled 110 ms later on a Timer thread so the dialog window exists
        // first; the host is taken now, as getActivity() is null once the dialog closed before then.
        final Context host = getActivity();
        // The one-shot timer cancels itself inside run, which ends its background thread after the
        // single toggle.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // toggleSoftInput flips the keyboard state, so a keyboard already on screen
                    // would be hidden instead of shown.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                timer.cancel();
            }
        }, 110);
    }


    /**
     * 1 视频标题
     * 2 价格
     * 3 视频简介
     * 4 分配
     * 5 订阅
     * 6 专辑
     *
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    private void gotoConfirm() {
        // The text is passed on as entered, and may be empty.
        String content = tvContent.getText().toString();

        // Every known code reports the text and closes the dialog; an unknown code does nothing,
        // so the dialog stays open.
        switch (edit) {
            case "3":
                editVideoClick.process(edit, content);
                this.dismiss();
                break;

            case "4":
                editVideoClick.process(edit, content);
                this.dismiss();
                break;

            case "5":
                editVideoClick.process(edit, content);
                this.dismiss();
                break;

            case "1":
                editVideoClick.process(edit, content);
                this.dismiss();
                break;
            case "2":
                editVideoClick.process(edit, content);
                this.dismiss();
                break;
            case "6":
                editVideoClick.process(edit, content);
                this.dismiss();
                break;

            default:
                break;
        }

    }


    /**
     * Enforces the per-field limits while the user types.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (edit) {
                case "1":
                    // The title is capped at 36 characters: pasting 40 keeps the first 36 with the
                    // caret at the end. setText fires this method again with length 36, which
                    // passes the check.
                    if (s.length() > 36) {
                        tvContent.setText(s.toString().substring(0, 36));
                        tvContent.setSelection(36);
                        ToastUtils.showToast(BaseApplication.getInstance(), "视频标题不要超过36个字哦");
                        return;
                    }
                    break;
                case "2":
                    // Codes 2 and 4 pass true as the third argument to keepTwoDecimals, while
                    // codes 5 and 6 pass false.
                    EditTextUtil.keepTwoDecimals(tvContent, 10, true);
                    break;
                case "3":
                    // The description is capped at 200 characters in the same way as the title.
                    if (s.length() > 200) {
                        tvContent.setText(s.toString().substring(0, 200));
                        tvContent.setSelection(200);
                        ToastUtils.showToast(BaseApplication.getInstance(), "视频简介不要超过200个字哦");
                        return;
                    }

                    break;
                case "4":
                    EditTextUtil.keepTwoDecimals(tvContent, 10, true);
                    break;
                case "5":
                    EditTextUtil.keepTwoDecimals(tvContent, 10, false);
                    break;
                case "6":
                    // Code 6 falls through to default, which only breaks, so it behaves the same
                    // as code 5.
                    EditTextUtil.keepTwoDecimals(tvContent, 10, false);
                default:
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
