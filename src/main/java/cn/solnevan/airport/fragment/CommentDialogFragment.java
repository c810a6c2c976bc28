/*
 * Shows a bottom-anchored text input for posting a comment, or a reply to a comment.
 * onCreateDialog reads work_id, reply_evalu_id, name and type from the arguments, builds the
 * dialog, caps the text at 300 characters and opens the keyboard. Tapping send posts the trimmed
 * text through AirportModel, VideoModel or CloudMeetModel, depending on type. Each success
 * callback shows a toast, posts an EventBus event so open comment lists reload, and dismisses the
 * dialog. Error callbacks only show a toast and leave the text in place.
 */
package cn.solnevan.airport.fragment;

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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.ViewReplyEvaluResult;
import cn.solnevan.airport.view.PostViewEvaluView;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.MeetPlResult;
import cn.solnevan.meet.view.MeetPlView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.video.CommentVideoEvent;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.PostVideoComment;
import cn.solnevan.video.view.PostVideoEvaluView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description :  评论输入框，只弹出输入框
 */

public class CommentDialogFragment extends DialogFragment implements View.OnClickListener, EmptyView, PostViewEvaluView
        , PostVideoEvaluView, MeetPlView {
    private EditText commentEditText;
    private InputMethodManager inputMethodManager;


    public CommentDialogFragment() {
    }

    /**
     * These defaults apply when no arguments are supplied; an empty type matches no case in
     * sendComment, so sending does nothing.
     */
    private String work_id = null, reply_evalu_id = "0", name = "", type = "";
    private AirportModel airportModel;
    private VideoModel videoModel;
    private CloudMeetModel cloudMeetModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            work_id = bundle.getString("work_id");
            reply_evalu_id = bundle.getString("reply_evalu_id");

            name = bundle.getString("name");

            type = bundle.getString("type");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.comment_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        // Bottom gravity and full width hold the input strip along the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        commentEditText = dialog.findViewById(R.id.tv_comment);
        TextView commentImageView = dialog.findViewById(R.id.img_comment);
        commentImageView.setOnClickListener(this);
        setSoftKeyboard();

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A paste that makes the text 305 characters long is cut to 300, with the cursor
                // at the end. The setText call re-enters this method with length 300, so it does
                // not loop.
                int lenght = charSequence.length();
                if (lenght > 300) {
                    commentEditText.setText(charSequence.toString().substring(0, 300));
                    commentEditText.setSelection(300);
                    ToastUtils.showToast(BaseApplication.getInstance(), "评论不要超过300个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A reply shows "reply" plus the target's name as the hint; an empty or null name shows
        // the hint for a new comment.
        if (TextUtils.isEmpty(name)) {
            commentEditText.setHint("添加评论");
        } else {
            commentEditText.setHint("回复" + name);
        }
        airportModel = new AirportModel();
        videoModel = new VideoModel();
        cloudMeetModel = new CloudMeetModel();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_comment:
                // Text made only of whitespace trims to empty and is not sent.
                String comment = commentEditText.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) return;
                sendComment(comment);
                break;
        }
    }

    /**
     * 评论
     *
     * @param content 评论内容
     */
    private void sendComment(String content) {
        // Only "meet" ignores reply_evalu_id and passes a fixed "2" in its place.
        switch (type) {
            case "work":
                airportModel.postComment(work_id, content, reply_evalu_id, this);
                break;
            case "design":
                airportModel.postViewEvalu(work_id, content, reply_evalu_id, this);
                break;
            case "video":
                videoModel.PostVideoEvalu(work_id, content, reply_evalu_id, this);
                break;
            case "meet":
                cloudMeetModel.meetpl(work_id, content, "2", this);
                break;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * The field must be focusable and focused before the keyboard is shown, or the keyboard opens
     * with nothing to type into.
     */
    private void setSoftKeyboard() {
        //获取焦点，必须，否则输入法被下面的界面挡着，无法弹出
        commentEditText.setFocusable(true);
        //打开上下文可操作
        commentEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        commentEditText.requestFocus();
        //调用系统输入法
        final Context host = getActivity(); // taken now: null on the Timer thread once the dialog closed
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }

        }, 110);
    }

    /**
     * Every success callback follows the same steps: a toast, then a CommentEvent "success" that
     * makes the bottom sheet reload page 1, then dismiss, unless the screen closed (or turned) and
     * took the dialog away meanwhile; the state may have been saved already (the app was left),
     * so the removal is allowed to be lost with it.
     */
    @Override
    public void onSuccess(String msg) {
        ToastUtils.showToast(BaseApplication.getInstance(), "评论成功");
        EventBus.getDefault().post(new CommentEvent("success"));
        if (isAdded()) dismissAllowingStateLoss();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }

    @Override
    public void onPostEvaluSuccess(ViewReplyEvaluResult viewReplyEvaluResult) {
        ToastUtils.showToast(BaseApplication.getInstance(), "评论成功");
        EventBus.getDefault().post(new CommentEvent("success"));
        if (isAdded()) dismissAllowingStateLoss();
    }

    @Override
    public void onPostEvaluError(String msg) {
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }

    /**
     * A video comment posts CommentVideoEvent instead, so only video listeners refresh.
     */
    @Override
    public void postEvaluSuc(PostVideoComment postVideoComment) {
        ToastUtils.showToast(BaseApplication.getInstance(), "评论成功");
        if (type.equals("video")) {
            EventBus.getDefault().post(new CommentVideoEvent("success"));
        } else {
            EventBus.getDefault().post(new CommentEvent("success"));
        }

        if (isAdded()) dismissAllowingStateLoss();
    }

    /**
     * Failures keep the dialog open with the typed text, so the user can tap send again.
     */
    @Override
    public void postError(String msg) {
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }

    @Override
    public void onSucPlMeet(MeetPlResult meetPlResult) {
        ToastUtils.showToast(BaseApplication.getInstance(), "评论成功");
        EventBus.getDefault().post(new CommentEvent("success"));
        if (isAdded()) dismissAllowingStateLoss();
    }

    @Override
    public void onErPlMeet(String msg) {
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }
}
