/*
 * Shows the comments on one meeting in a bottom sheet that fills two thirds of the screen and dims
 * the host activity while it is open. The meet_id argument drives paged requests to
 * CloudMeetModel, which answers through the GetMeetEvaluateView callbacks. The shared page counter
 * decides whether a response replaces the list or is appended, and it is stepped back when a later
 * page fails. Tapping the comment bar opens CommentDialogFragment, and a CommentEvent with the
 * message "success" reloads from page one. onViewCreated builds the adapter and empty view before
 * calling initView, because the callbacks write to them.
 */
package cn.solnevan.meet.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.fragment.CommentDialogFragment;
import cn.solnevan.meet.adapter.MeetEvaluateAp;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.GetMeetEvaluateResult;
import cn.solnevan.meet.view.GetMeetEvaluateView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentCloudFg extends BottomSheetDialogFragment implements GetMeetEvaluateView {

    /**
     * One-based page index shared by the first load, load-more, the event refresh and the error
     * rollback.
     */
    private int page = 1;
    private MeetEvaluateAp meetEvaluateAp;
    private CloudMeetModel cloudMeetModel;
    private String meet_id;
    private String meet_type;
    private TextView textView;
    /**
     * Holds the list from the most recent successful response.
     */
    List<GetMeetEvaluateResult.DataBean> data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless sheet style with the app's bottom sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the activity window to half opacity; onDestroyView sets it back to 1.
        backgroundAlpha(0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onrefresh receives CommentEvent only
        // while the fragment exists.
        EventBus.getDefault().register(this);
        View inflate = inflater.inflate(R.layout.dialog_comment, container, false);
        // Fixes the sheet height at two thirds of the display height in pixels, e.g. 1920 gives
        // 1280.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 2 / 3));
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv);
        initAdapter(rv);
        // The comment bar opens the input dialog for a new top-level comment: work_id is this
        // sheet's meet_id, reply_evalu_id is "0", name is empty and type is "meet".
        View commentLl = view.findViewById(R.id.comment_ll);
        commentLl.setOnClickListener(v -> {
            CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
            commentDialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");
            Bundle bundle = new Bundle();
            bundle.putString("work_id",meet_id);
            bundle.putString("reply_evalu_id","0");
            bundle.putString("name", "");
            bundle.putString("type", "meet");
            commentDialogFragment.setArguments(bundle);
        });
        // Runs after initAdapter because the response callbacks use meetEvaluateAp and textView.
        initView();

    }
    /**
     * Re-reads meet_id from the arguments and requests the current page with a new CloudMeetModel.
     * Load-more calls this again after raising page.
     */
    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            meet_id = arguments.getString("meet_id");
        }
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.getMeetEvaluate(meet_id, page, this);

    }

    private void initAdapter(RecyclerView rv) {
        // The empty view is a white, full-size RelativeLayout holding this centred TextView. The
        // field lets setNoComment add an icon to it later.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams rella = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rella);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);


        // Load-more stays enabled until a short first page or an empty response calls loadMoreEnd.
        meetEvaluateAp = new MeetEvaluateAp(0);
        meetEvaluateAp.setEnableLoadMore(true);
        rv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        meetEvaluateAp.setEmptyView(relativeLayout);
        rv.setAdapter(meetEvaluateAp);
        // Raises page before the request, so errorMeetEvaluate has to step it back if the request
        // fails.
        meetEvaluateAp.setOnLoadMoreListener(() -> {
            page++;
            initView();
        });
        // Only the avatar is handled. It opens the commenter's profile with their uid and user
        // type, then closes the sheet.
        meetEvaluateAp.setOnItemChildClickListener((adapter, view, position) -> {
            GetMeetEvaluateResult.DataBean dataBean = meetEvaluateAp.getItem(position);
            switch (view.getId()){
                case R.id.evalu_img_head:
                    Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                    intent.putExtra("uid", dataBean.getUid());
                    intent.putExtra("type",dataBean.getUser_type());
                    startActivity(intent);
                    dismiss();
                    break;
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside closes the sheet. ADJUST_NOTHING keeps the window from resizing when
        // the soft keyboard appears.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // 设置软键盘弹出的模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    /**
     * Returns the default display's height in pixels, which is used to size the sheet.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        backgroundAlpha(1f);
    }

    /**
     * Puts the no_comment drawable above empty text in the empty view. The adapter shows that view
     * whenever its list is empty.
     */
    private void setNoComment() {
       Drawable drawable = textView.getResources().getDrawable(R.drawable.no_comment);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable, null, null);
        textView.setText("");
    }

    /**
     * 设置屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        /* 获取WindowManager.LayoutParams 对象  */
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Changes the host activity window's alpha, not the sheet's own window, so the page behind
        // the sheet fades.
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void sucMeetEvaluate(GetMeetEvaluateResult result) {
        data = result.getData();
        // Page one replaces the list, and fewer than 10 items (e.g. 7) means there is no next
        // page, so load-more ends. Later pages are appended and the load-more footer is reset.
        if(page==1){
            meetEvaluateAp.setNewData(data);
            if(data!=null&& data.size()<10){
                meetEvaluateAp.loadMoreEnd();
            }
        }else{
            meetEvaluateAp.addData(data);
            meetEvaluateAp.loadMoreComplete();
        }
    }

    @Override
    public void errorMeetEvaluate(String error) {
        // The icon is set on every error but appears only while the list is empty.
        setNoComment();
        // A failed load-more steps page back (e.g. 3 to 2), so the next scroll asks for page 3
        // again.
        if(page>1){
            page--;
            meetEvaluateAp.loadMoreFail();
        }
        ToastUtils.showToast(BaseApplication.getInstance(),error);
    }

    @Override
    public void onNoMeetEvaluate() {
       // No data on page one clears the list so the empty view shows. On a later page it shows the
       // no-more-data toast and ends load-more.
       if(page==1){
           meetEvaluateAp.setNewData(null);
           setNoComment();
       }else{
           ToastUtils.showToast(BaseApplication.getInstance(),BaseApplication.getInstance().getString(R.string.no_more_data));
           meetEvaluateAp.loadMoreEnd();
       }
    }
    //刷新评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent){
        // Only a "success" message reloads. Page is reset first so the response replaces the list
        // instead of being appended.
        if("success".equals(commentEvent.getMsg())){
              page=1;
            cloudMeetModel.getMeetEvaluate(meet_id, 1, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
