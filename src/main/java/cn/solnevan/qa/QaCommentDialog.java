/*
 * Bottom dialog where the user types a short comment for a question and sends it. The question id
 * and anonymity flag come from the fragment arguments. The input is capped at 40 characters, and
 * the keyboard is raised shortly after the dialog is built. On send, the text has all whitespace
 * removed and is submitted through QaModel with this dialog as the IssueQaView callback. A
 * successful submission posts the text on EventBus and closes the dialog; a failure shows the
 * error as a toast.
 */
package cn.solnevan.qa;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.IssueQaResult;
import cn.solnevan.qa.view.IssueQaView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论
 */

public class QaCommentDialog extends DialogFragment implements View.OnClickListener, IssueQaView {

    private String quest_id="";
    private EditText commentEditText;
    /**
     * Holds the cleaned text last submitted, so onSucIssue can publish exactly what was sent.
     */
    private String content="";
    private QaModel qaModel;
    private String anonymous="";


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_comment:
                content = commentEditText.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces or newlines is rejected
                // here with a prompt.
                if(!TextUtils.isEmpty(content)){
                    //去除空白字符
                    Pattern p = Pattern.compile("\r|\n|\\s*|\t");
                    Matcher m = p.matcher(content);
                    content=m.replaceAll("");
                    qaModel.iSsueQa(quest_id,content,anonymous,this);
                }else {
                    ToastUtils.showToast(BaseApplication.getInstance(),"您好您还没有写出自己的想法");
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog commentDialog;
        // Without arguments both fields keep their "" defaults; with arguments missing a key,
        // Bundle.getString returns null.
        if(getArguments() !=null){
            quest_id=getArguments().getString("quest_id");
            anonymous=getArguments().getString("anonymous");
        }
        commentDialog=new Dialog(getActivity(),R.style.BottomDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setContentView(R.layout.comment_dialog);
        commentDialog.setCanceledOnTouchOutside(true);
        Window window=commentDialog.getWindow();
        WindowManager.LayoutParams lp=null;
        if(window!=null){
            lp=window.getAttributes();
        }
        // Bottom gravity with full width pins the dialog along the lower edge of the screen.
        lp.gravity= Gravity.BOTTOM;
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        commentEditText=commentDialog.findViewById(R.id.tv_comment);
        commentDialog.findViewById(R.id.img_comment).setOnClickListener(this);
        setSoftKeyboard();
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText call re-enters this method at exactly 40 characters, which fails the
                // check, so it does not loop. For example, pasting 45 characters keeps the first
                // 40 and puts the cursor at the end.
                if(s.length()>40){
                    commentEditText.setText(s.toString().substring(0, 40));
                    commentEditText.setSelection(40);
                    ToastUtils.showToast(BaseApplication.getInstance(),"想法不要超过40个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        commentEditText.setHint("添加你的想法");
        // Created before the dialog is returned, so it exists before any send tap can reach
        // onClick.
        qaModel=new QaModel();

        return commentDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private void setSoftKeyboard() {

        // Focus is requested synchronously so the delayed keyboard toggle applies to this field.
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager = ( InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the keyboard state, which shows it when it is hidden; the call runs on
                // the Timer's own thread about 110 ms later.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Cancelling after the single run lets the Timer thread end instead of staying
                // idle.
                timer.cancel();
            }
        }, 110);
    }

    private InputMethodManager inputMethodManager;
    @Override
    public void onSucIssue(IssueQaResult result) {
        // Subscribers receive the submitted whitespace-free text, not the raw input.
        EventBus.getDefault().post(new QaCommentEvent(content));
        dismiss();


    }

    @Override
    public void onErrorIssue(String error) {
        ToastUtils.showToast(BaseApplication.getInstance(),error);
    }
}
