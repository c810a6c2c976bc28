/*
 * Shows a bottom-anchored dialog that collects one text value and passes it, with the "edit" mode
 * string from the arguments, to the host activity through CreateCoorEtClick.process. onAttach
 * stores the activity as that callback. onCreateDialog reads the arguments, lays out the window
 * and calls setSoftKeyboard. setSoftKeyboard uses the mode to limit input: "2" and "4" accept
 * digits, "3" gets an email keyboard. It then opens the keyboard after a short delay. The text
 * watcher reformats modes "2" and "4" as the user types, and the confirm button runs gotoConfirm,
 * which checks the email format for mode "3" before delivering.
 */
package cn.solnevan.airport.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.utils.EditTextUtil;

import java.util.Timer;
import java.util.TimerTask;

public class CreatCoorETFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Mode key from the "edit" argument; it picks the input limits, the live formatting and the
     * confirm check, and a value outside "1" to "4" matches no case anywhere.
     */
    private String edit;
    private Dialog dialog;
    /**
     * Initial text from the "contant" argument, copied into the field only when not empty.
     */
    private String contant;
    private EditText tvContent;
    /**
     * Set in onAttach, so the host activity must implement CreateCoorEtClick or the cast there
     * throws ClassCastException.
     */
    private CreateCoorEtClick createCoorEtClick;
    private InputMethodManager inputMethodManager;

    public interface CreateCoorEtClick {
       void process(String type, String content);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createCoorEtClick = (CreateCoorEtClick) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //获取Bundle的信息
        Bundle bundle = getArguments();
        if (bundle != null) {
            edit = bundle.getString("edit");
            contant = bundle.getString("contant");

        }

        //初始化类
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Android requires window features to be requested before setContentView adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置你的布局
        dialog.setContentView(R.layout.layout_input);
        // 触摸外面取消弹窗
        dialog.setCanceledOnTouchOutside(true);
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 设置window属性
        WindowManager.LayoutParams params = null;
        if (window != null) {
            params = window.getAttributes();
        }
        // 获得窗口属性
        params.gravity = Gravity.BOTTOM; // 设置窗口显示的位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置Dialog宽度
        window.setAttributes(params);

        TextView ivCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        tvContent = dialog.findViewById(R.id.tvContent);

        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The key listener is set and the watcher attached before the prefill, so the prefilled
        // text also passes through onTextChanged and its keepTwoDecimals step.
        setSoftKeyboard();
        tvContent.addTextChangedListener(textWatcher);
        if (!contant.isEmpty()){
            tvContent.setText(contant);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                onDismiss(dialog);
                break;
            case R.id.tvConfirm:
                gotoConfirm();
                break;
        }
    }

    /**
     * Reads the field and dispatches on the mode: "1", "2" and "4" deliver the text and close; "3"
     * delivers only an address that EditTextUtil.isEmail accepts, otherwise it shows a toast and
     * leaves the dialog open; any other mode does nothing.
     */
    private void gotoConfirm() {
        String content = tvContent.getText().toString();
        switch (edit) {
            case "1":
                createCoorEtClick.process(edit, content);
                dismiss();
                break;
            case "2":
                createCoorEtClick.process(edit, content);
                dismiss();
                break;
            case "3":
                //邮箱
                if (EditTextUtil.isEmail(content)) {
                    createCoorEtClick.process(edit, content);
                    dismiss();
                }else {
                    ToastUtils.showToast(getContext(), "邮箱格式不正确");
                }
                break;
            case "4":
                createCoorEtClick.process(edit, content);
                dismiss();
                break;
        }

    }

    private void setSoftKeyboard() {
        //让editText得到焦点
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        tvContent.requestFocus();
        //设置输入类型
        switch (edit) {
            case "1":
                break;
            case "2":
                // Only the ten digit characters are accepted from the keyboard for modes "2" and
                // "4".
                tvContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
            case "3":
                // This only changes the keyboard layout; the address is validated later in
                // gotoConfirm.
                tvContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "4":
                tvContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
        }
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        // The Timer runs its task once on its own background thread 110 ms after scheduling, by
        // which time onCreateDialog has returned the dialog; timer.cancel() then ends that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //弹出软键盘
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // toggleSoftInput shows the keyboard when it is hidden; HIDE_NOT_ALWAYS is the
                    // flag used on the hide side of the toggle.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                timer.cancel();
            }
        }, 110);
    }

    /**
     * Runs on every text change, including the prefill done in onCreateDialog.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (edit) {
                case "1":
                    break;
                case "2":
                    // Modes "2" and "4" call the same helper with 10; only the last flag differs,
                    // false here and true for "4".
                    EditTextUtil.keepTwoDecimals(tvContent, 10, false);
                    break;
                case "3":
                    break;
                case "4":
                    EditTextUtil.keepTwoDecimals(tvContent, 10, true);
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
