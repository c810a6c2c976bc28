/*
 * Bottom input dialog that edits one text value. onCreateDialog reads the "edit" key and the
 * "contant" text from the arguments, builds the dialog from layout_input and prefills tvContent.
 * setSoftKeyboard then picks the input type by key and opens the keyboard after a short delay.
 * Confirm hands the key and the typed text to the host's InyoiceClick.process and closes; cancel
 * calls onDismiss. The host context must implement InyoiceClick, because onAttach casts it.
 */
package cn.solnevan.pay.fragment;

import android.app.Dialog;
import android.content.Context;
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

import cn.solnevan.R;

import java.util.Timer;
import java.util.TimerTask;

public class EtidInvoiceFragment extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    private String edit;
    private String contant;
    private EditText tvContent;
    private InputMethodManager inputMethodManager;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement InyoiceClick, this cast throws ClassCastException when
        // the fragment attaches.
        inyoiceClick = (InyoiceClick) context;
    }

    private InyoiceClick inyoiceClick;

    /**
     * Receives the "edit" key from the arguments and the current tvContent text when confirm is
     * tapped.
     */
    public interface InyoiceClick {
        void process(String bz, String opin);
    }

    //输入监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read first, so edit and contant are set before setSoftKeyboard and the
        // prefill below use them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            edit = bundle.getString("edit");
            contant = bundle.getString("contant");
        }
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_input);
        // Tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        // Anchors the window to the bottom of the screen at full width.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        tvContent = dialog.findViewById(R.id.tvContent);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Runs only after tvContent has been looked up, since it focuses that field and sets its
        // input type.
        setSoftKeyboard();
        tvContent.addTextChangedListener(textWatcher);
        // Only non-empty content is prefilled; with empty content the field keeps the text from
        // its layout.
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

    private void gotoConfirm() {
        String ss= tvContent.getText().toString();
        // Each recognised key reports and closes, so edit "2" with typed "12.5" calls process("2",
        // "12.5"). Any other key does nothing, and the dialog stays open.
        switch (edit) {
            case "1":
                inyoiceClick.process(edit, ss);
                this.dismiss();
                break;
            case "2":
                inyoiceClick.process(edit, ss);
                this.dismiss();
                break;
            case "3":
                inyoiceClick.process(edit, ss);
                this.dismiss();
                break;


        }
    }

    private void setSoftKeyboard() {
        //设置可获得焦点
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        //请求获得焦点
        tvContent.requestFocus();
        // Key "1" keeps the layout's input type, "2" accepts signed decimal numbers and "3" uses
        // the email-address variation. Other keys leave the type unchanged.
        switch (edit) {
            case "1":
                break;
            case "2":
                tvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case "3":
                tvContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
        }

        //调用系统输入法
        Timer timer = new Timer();
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                timer.cancel();
            }
        }, 110L);
    }
}
