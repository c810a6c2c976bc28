/*
 * Shows a bottom-anchored dialog for viewing or editing one group text: the name for "edit" "0",
 * the description for "1", and the fan name for any other value. onCreateDialog reads the
 * arguments, prefills the field, and allows editing and confirming only when is_admin is true. It
 * titles the dialog by mode, caps the text length in a watcher and opens the keyboard after a
 * delay. Confirm sends the text to AirportModel.modifyGroup with a field key chosen by mode,
 * passing this as the EmptyView callback. onSuccess posts GroupDeseEvent on EventBus and closes
 * the dialog.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.GroupDeseEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.notify.view.EmptyView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CreateDialogFragment extends DialogFragment implements View.OnClickListener, EmptyView {
    private String edit;
    /**
     * Group id from the "ground_id" argument, sent with every modifyGroup call.
     */
    private String groundid;
    private String contant;
    private Dialog mDialog;
    private TextView ivCancel;
    private TextView tvConfirm;
    private TextView modify_title;
    private InputMethodManager inputMethodManager;
    private EditText tvContent;
    private AirportModel airportModel;
    /**
     * getBoolean yields false when the key is absent, so without it the field is read-only and the
     * confirm button is hidden.
     */
    private boolean is_admin;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //获取Bundle的信息
        Bundle bundle = getArguments();
        if (bundle != null) {
            edit = bundle.getString("edit");
            contant = bundle.getString("contant");
            groundid = bundle.getString("ground_id");
            is_admin = bundle.getBoolean("is_admin");

        }
        // A new model is made each time the dialog is built; it carries the modifyGroup request.
        airportModel = new AirportModel();
        //初始化类
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置你的布局
        mDialog.setContentView(R.layout.create_group_edit);
        // 触摸外面取消弹窗
        mDialog.setCanceledOnTouchOutside(true);
        // 获得dialog的window窗口
        Window window = mDialog.getWindow();
        // 设置window属性
        WindowManager.LayoutParams params = null;
        if (window != null) {
            params = window.getAttributes();
        }
        // 获得窗口属性
        params.gravity = Gravity.BOTTOM; // 设置窗口显示的位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置Dialog宽度
        window.setAttributes(params);


        ivCancel = mDialog.findViewById(R.id.ivCancel);
        tvConfirm= mDialog.findViewById(R.id.tvConfirm);
        modify_title= mDialog.findViewById(R.id.modify_title);
        tvContent= mDialog.findViewById(R.id.tvContent);

        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Allows the text to wrap over several lines, as group descriptions can be up to 60
        // characters.
        tvContent.setSingleLine(false);
        // The text is set before the watcher is attached below, so a prefilled value longer than
        // the cap is not cut when the dialog opens.
        tvContent.setText(contant);
        //判断是否是群主
        if (is_admin) {
            tvContent.setEnabled(true);
        }else {
            tvContent.setEnabled(false);
            tvConfirm.setVisibility(View.GONE);
        }

        //判断是修改群名称还是粉丝名称  0为群名称，  1为群说明   2 为选择粉丝名称
        if (edit.equals("0")) {
            modify_title.setText("修改群名称");
        }else if (edit.equals("1")) {
            modify_title.setText("修改群说明");

        }else {
            modify_title.setText("修改群粉丝说明");
        }
        tvConfirm.setText("完成");

        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (edit) {
                    case "0":
                        //控制群名称字符
                        if (s.length() > 11) {
                            tvContent.setText(s.toString().substring(0, 11));
                            tvContent.setSelection(11);
                            ToastUtils.showToast(BaseApplication.getInstance(),"群名不要超过11个字哦");
                        }
                        break;
                    case "1":
                        //控制群说明字符
                        if (s.length() > 60) {
                            // Same cut-and-toast step with a cap of 60 characters for the
                            // description.
                            tvContent.setText(s.toString().substring(0, 60));
                            tvContent.setSelection(60);
                            ToastUtils.showToast(BaseApplication.getInstance(),"群说明不要超过60个字哦");
                        }
                        break;
                    case "2":
                        //控制群说明字符
                        if (s.length() > 16) {
                            // Cap of 16 characters for mode "2".
                            tvContent.setText(s.toString().substring(0, 16));
                            tvContent.setSelection(16);
                            ToastUtils.showToast(BaseApplication.getInstance(),"群说明不要超过16个字哦");
                        }
                        break;

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setSoftKeyboard();
        return mDialog;
    }

    /**
     * Focuses the field and, 110 ms later on the Timer's background thread, toggles the keyboard
     * on; the timer cancels itself after that single run.
     */
    private void setSoftKeyboard() {
        //让editText得到焦点
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        tvContent.requestFocus();
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //弹出软键盘
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                timer.cancel();
            }
        }, 110);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // The field key sent to the server follows the same mode mapping as the title:
                // group_name, group_desc or fans_name; the text is sent as typed.
                if (edit.equals("0")) {
                    airportModel.modifyGroup(groundid,"group_name",tvContent.getText().toString(),this);
                }else if (edit.equals("1")) {
                    airportModel.modifyGroup(groundid,"group_desc",tvContent.getText().toString(),this);
                }else {
                    airportModel.modifyGroup(groundid,"fans_name",tvContent.getText().toString(),this);
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    @Override
    public void onSuccess(String msg) {

        EventBus.getDefault().post(new GroupDeseEvent());
        dismiss();
    }

    @Override
    public void onError(String msg) {

    }
}
