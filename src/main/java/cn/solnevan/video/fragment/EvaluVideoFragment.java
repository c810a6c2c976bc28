/*
 * Shows a video's comments in a bottom sheet that covers two-thirds of the screen height, pages
 * through them with VideoModel and lets the user reply, open an author's profile or delete their
 * own comment. onCreateView inflates and binds the views, and onViewCreated builds the adapter
 * before initView sends the first request, because every result callback (onSuccVc, onErrorVc,
 * noVideo, ondelSucc, ondelError) writes to evaluAdapter or evaluTvNum. The page field is shared
 * by load-more, the result callbacks and the refresh paths, and evaluNum keeps the header count in
 * step locally without a new count from the server. A CommentVideoEvent posted on EventBus after a
 * new comment reloads page 1, and a delete posts CommentEvent for other listeners.
 */
package cn.solnevan.video.fragment;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.fragment.CommentDialogFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.video.CommentVideoEvent;
import cn.solnevan.video.adapter.EvaluAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.AllVideoCommentResult;
import cn.solnevan.video.result.DeleteCommentVideo;
import cn.solnevan.video.view.DelEvaluVideo;
import cn.solnevan.video.view.VideoCommentView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluVideoFragment extends BottomSheetDialogFragment implements VideoCommentView, DelEvaluVideo {

    TextView evaluTvNum;
    RecyclerView rv;
    TextView tvComment;
    LinearLayout commentLl;
    EvaluAdapter evaluAdapter;
    VideoModel videoModel;
    private TextView textView;
    /**
     * Page to request next; load-more raises it and a failed later page lowers it again so the
     * same page is retried. A new comment or a failed delete reloads from page 1.
     */
    private int page = 1;

    /**
     * Evaluation id of the last row whose child view was tapped; it becomes the reply_evalu_id of
     * a reply.
     */
    private String p_id;
    private String evalu_num;
    private String work_id;
    /**
     * Local comment count behind the header: parsed from the "evalu_num" argument on page 1,
     * raised by one on a successful new comment and lowered by one on a successful delete, e.g.
     * "12" gives 12, then a delete shows 全部11条评论.
     */
    private int evaluNum = 0;
    /**
     * Rows from the most recent successful page only; each onSuccVc overwrites it.
     */
    List<AllVideoCommentResult.DataBean> data;

    /**
     * Author name of the last tapped row, passed to the reply composer.
     */
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the host activity's window to half opacity while the sheet is open; onDestroyView
        // sets it back to 1.
        backgroundAlpha(0.5f);
    }
    /**
     * Returns the default display's height in pixels from the window manager; the warning
     * suppression covers the deprecated Display.getHeight call.
     */
    @SuppressWarnings("all")
    public static int getScreenHeight(Context context){
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; registering is what lets onrefresh receive
        // CommentVideoEvent.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        // Fixes the sheet's height to two-thirds of the screen, e.g. 1920 px gives 1920*2/3 = 1280
        // px.
        @SuppressWarnings("all") ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity())*2/3);
        view.setLayoutParams(layoutParams);
        // Fills evaluTvNum, rv, tvComment and commentLl, which initView and the callbacks rely on.
        ButterKnife.inject(this,view);
        return view;
    }

    /**
     * Reads the video id and count from the arguments, then requests the current page; load-more
     * calls it again, so it runs once per page. Only page 1 takes the header count from the
     * arguments, so later pages keep the local adjustments.
     */
    private void initView() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            work_id = bundle.getString("video_id");
            evalu_num = bundle.getString("evalu_num");
        }

        // A new VideoModel is made on every page request; the delete and refresh paths reuse
        // whichever one was made last, so they need initView to have run at least once.
        videoModel = new VideoModel();
        videoModel.GetVideoEvalu(page,work_id,this);

        if (page == 1) {
            // Set before the null check, so a missing count reads as "null" in the header while
            // evaluNum stays 0.
            evaluTvNum.setText("全部"+evalu_num+"条评论");
            if (evalu_num != null) {
                evaluNum = Integer.parseInt(evalu_num);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {
        RecyclerView evaluRv = view.findViewById(R.id.rv);
        initAdapter(evaluRv);
        LinearLayout ll = view.findViewById(R.id.comment_ll);

        // Opens the composer for a top-level comment: reply id "0" and an empty name, unlike a row
        // tap, which passes that row's id and author.
        ll.setOnClickListener(v -> {
            CommentDialogFragment dialogFragment = new CommentDialogFragment();
            dialogFragment.show(getActivity().getFragmentManager(),"CommentDialogFragment") ;

            Bundle bundle = new Bundle();
            bundle.putString("work_id",work_id);
            bundle.putString("reply_evalu_id","0");
            bundle.putString("name","");
            bundle.putString("type","video");
            dialogFragment.setArguments(bundle);
        });
        // Comes after initAdapter so that evaluAdapter exists before any response reaches the
        // callbacks.
        initView();
    }

    private void initAdapter(RecyclerView evaluRv) {
        // Label inside the list's empty view; setNoComment later puts the no-comment image on it.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        // White container that fills the list area and centres the label, used as the adapter's
        // empty view.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        evaluAdapter = new EvaluAdapter(0);
        evaluAdapter.setEnableLoadMore(true);
        evaluRv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        evaluAdapter.setEmptyView(relativeLayout);
        evaluRv.setAdapter(evaluAdapter);

        // Load-more raises the page and reruns initView, which re-reads the arguments and requests
        // that page; the header is left alone because page is no longer 1.
        evaluAdapter.setOnLoadMoreListener(() -> {
            page++;
            initView();
        });
        evaluAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // p_id and name are overwritten on every child tap, including profile and delete taps,
            // not only on replies.
            AllVideoCommentResult.DataBean  item = evaluAdapter.getItem(position);
            p_id = item.getEvalu_id();
            name = item.getName();
            boolean is_myself = item.isIs_myself();
            switch (view.getId()){

                case R.id.rl_content:

                    // Tapping one's own comment does nothing; any other comment opens the composer
                    // addressed to that comment and its author.
                    if (!is_myself) {

                        CommentDialogFragment dialogFragment = new CommentDialogFragment();
                        dialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");

                        Bundle bundle = new Bundle();
                        bundle.putString("work_id", work_id);
                        bundle.putString("reply_evalu_id", p_id);
                        bundle.putString("name", name);
                        bundle.putString("type", "video");
                        dialogFragment.setArguments(bundle);

                    }
                    break;
                case R.id.evalu_img_head:
                        // Opens the author's profile, passing the row's uid and user type.
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                    break;
                case R.id.evalu_tv_delete:
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row is removed from the list before the server confirms;
                            // ondelSucc only adjusts the count, and ondelError reloads page 1 so
                            // the row comes back.
                            evaluAdapter.remove(position);
                            videoModel.deleteEvalu(item.getEvalu_id(),EvaluVideoFragment.this);
                            dialog.dismiss();
                        }
                    });
                    // The confirm listener is attached before deleteEvalu is called on the dialog,
                    // so confirming runs the removal and delete request above.
                    dialog.deleteEvalu();
                    break;
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();

        // Keeps the window from resizing or panning when the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Override
    public void ondelSucc(DeleteCommentVideo deleteCommentTopic) {
        // The count falls only once the server reports success, e.g. 12 becomes 11.
        evaluNum  = evaluNum-1;
        evaluTvNum.setText("全部"+evaluNum+"条评论");
        ToastUtils.showToast(getContext(), "删除成功");
        // Tells other CommentEvent subscribers that a comment was deleted, so they can update
        // their own counts.
        EventBus.getDefault().post(new CommentEvent("delete"));
    }

    @Override
    public void ondelError(String error) {
        ToastUtils.showToast(getContext(), error);
        // The count was not lowered, so only the list is fetched again.
        page = 1;
        videoModel.GetVideoEvalu(page,work_id,this);
    }

    @Override
    public void onSuccVc(AllVideoCommentResult allFiltCommentTopic) {
        data = allFiltCommentTopic.getData();
        if (page == 1) {
            // Page 1 replaces the whole list; fewer than 10 rows are taken as the last page and
            // load-more is ended, e.g. 7 rows end it while exactly 10 leave it on and the next
            // page may reach noVideo. A null list skips the size check.
            evaluAdapter.setNewData(data);
            if (this.data != null) {
                if (this.data.size() < 10) {
                    evaluAdapter.loadMoreEnd();
                }
            }
        } else {
            // Later pages are appended and load-more is marked complete so it can fire again for
            // the next page.
            evaluAdapter.addData(data);
            evaluAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorVc(String error) {
        // A failed later page is marked failed and keeps the header; a failure on page 1 with no
        // comments listed shows a count of zero and the empty image.
        if (page > 1) {
            page--;
            evaluAdapter.loadMoreFail();
        } else if (evaluAdapter.getData().isEmpty()) {
            evaluTvNum.setText("全部0条评论");
            setNoComment();
        }
        ToastUtils.showToast(BaseApplication.getInstance(), error);
    }

    @Override
    public void noVideo() {
        // An empty first page clears the list, shows a count of zero and the no-comment image; an
        // empty later page shows a "no more" toast and stops load-more, leaving page at the value
        // just requested.
        if (page == 1) {
            evaluTvNum.setText("全部0条评论");
            evaluAdapter.setNewData(null);
            setNoComment();
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            evaluAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the injector's reset.
        ButterKnife.reset(this);
        backgroundAlpha(1f);
    }

    private void setNoComment() {

        Drawable drawable = getResources().getDrawable(R.drawable.no_comment);

        // Puts the image above the label's text and clears the text, so only the image shows in
        // the empty view.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public void backgroundAlpha(float f) {
        // requireNonNull makes this throw a NullPointerException when the fragment has no
        // activity.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        layoutParams.alpha = f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentVideoEvent event) {
        // Only a "success" message counts: it raises the header by one, e.g. 11 to 12, and reloads
        // from page 1 so the new comment is listed; any other message is ignored.
        if ("success".equals(event.getMsg())) {
            page = 1;
            evaluNum = evaluNum+1;
            evaluTvNum.setText("全部"+evaluNum+"条评论");
            videoModel.GetVideoEvalu(page,work_id,this);
        }
    }
}
