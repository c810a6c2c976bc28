/*
 * Shows a bottom sheet listing the comments on one design work page by page, with a count header,
 * reply and delete actions and links to author profiles. onViewCreated sets up the adapter and
 * calls initView, which requests the current page from AirportModel.getAllViewEvalu. Answers
 * arrive in onViewEvalueSuccess, onViewEvalueError and onViewEvalueNot, which replace the list for
 * page 1 and append for later pages while driving the adapter's load-more state. The header count
 * lives in evum: it is seeded from the "evalu_num" argument, lowered when a delete succeeds, and
 * raised by a CommentEvent "success" from EventBus, which also reloads page 1. The activity window
 * is dimmed in onCreate and restored in onDestroyView.
 */
package cn.solnevan.airport.fragment;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.adapter.DesignComAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AllViewEvaluResult;
import cn.solnevan.airport.result.ViewEvaluDeleteResult;
import cn.solnevan.airport.view.AllViewEvalueView;
import cn.solnevan.airport.view.ViewEvaluDeleteView;
import cn.solnevan.common.CommonDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DesignCommentDialogFragment extends BottomSheetDialogFragment implements AllViewEvalueView, ViewEvaluDeleteView {

    /**
     * Package-private so DesignCommentDialogFragment$$ViewInjector can assign it directly.
     */
    TextView evaluTvNum;

    TextView tvComment;
    LinearLayout commentLl;


    private String work_id;
    /**
     * Filled by the injector; the adapter is attached to a separate lookup of the same id in
     * onViewCreated.
     */
    RecyclerView rv;
    /**
     * Holds only the last page received; the full list is in designComAdapter.getData().
     */
    List<AllViewEvaluResult.DataBean> data;
    private TextView textView;
    /**
     * One-based index of the page last requested; load-more raises it before the request, a failed
     * later page lowers it back, and a refresh resets it to 1.
     */
    private int page = 1;
    DesignComAdapter designComAdapter;
    /**
     * p_id and name hold the last tapped comment's id and author, passed as the reply target.
     */
    private String p_id;
    AirportModel airportModel;
    private String evalu_num;
    /**
     * The count shown in the header.
     */
    private int evum = 0;
    private String name;
    /**
     * The comment whose delete was confirmed last and its list position, for onDeleteEvaluError.
     */
    private AllViewEvaluResult.DataBean delItem;
    private int delPos;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called in onCreate, before the base class builds the dialog, for the style to
        // apply.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the activity window behind the sheet; onDestroyView restores alpha 1.
        backgroundAlpha(0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        // The sheet is two thirds of the screen height, for example 1920 px gives 1280 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 2 / 3));
        // Binds evaluTvNum and the other fields, which initView uses right after.
        ButterKnife.inject(this, view);

        return view;
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            work_id = bundle.getString("work_id");
            evalu_num = bundle.getString("evalu_num");
        }
        airportModel = new AirportModel();
        // Also used for load-more, so it rereads the arguments on every page and requests the
        // current page value. Only page 1 takes the header count from the arguments, so later
        // pages keep the local adjustments.
        airportModel.getAllViewEvalu(page, work_id, this);
        if (page == 1) {
            evaluTvNum.setText("全部" + evalu_num + "条评论");
            // Example: "12" shows "全部12条评论" and sets evum to 12; a non-numeric string makes
            // parseInt throw NumberFormatException.
            if (evalu_num != null) {
                evum = Integer.parseInt(evalu_num);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.rv);
        initAdapter(rv);
        // The comment bar opens a top-level comment: reply id "0", empty name, type "design".
        view.findViewById(R.id.comment_ll).setOnClickListener(v -> {
            CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
            commentDialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");
            Bundle bundle = new Bundle();
            bundle.putString("work_id", work_id);
            bundle.putString("reply_evalu_id", "0");
            bundle.putString("name", "");
            bundle.putString("type", "design");
            commentDialogFragment.setArguments(bundle);
        });
        initView();
    }

    private void initAdapter(RecyclerView rv) {
        //设置empty view
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        designComAdapter = new DesignComAdapter(0);
        designComAdapter.setEnableLoadMore(true);
        rv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        designComAdapter.setEmptyView(relativeLayout);
        rv.setAdapter(designComAdapter);
        // Load-more requests the next page; initView sees page above 1 and leaves the header
        // alone.
        designComAdapter.setOnLoadMoreListener(() -> {
            page++;
            initView();
        });



        // Handles taps on a row's child views: delete, avatar and content.
        designComAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            final AllViewEvaluResult.DataBean item = designComAdapter.getItem(i);
            p_id = item.getEvalu_id();
            name = item.getName();
            boolean is_myself = item.isIs_myself();

            switch (view.getId()) {
                case R.id.evalu_tv_delete:
                    // Nothing is removed until the confirm listener set here runs.
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row is removed before the server confirms; onDeleteEvaluError
                            // puts it back where it was, and the count stays unchanged.
                            delItem = item;
                            delPos = i;
                            designComAdapter.remove(i);
                            // The answer comes back to onDeleteEvaluSuccess or onDeleteEvaluError.
                            airportModel.viewEvaluDelete(item.getEvalu_id(), DesignCommentDialogFragment.this);
                            dialog.dismiss();
                        }
                    });
                    dialog.deleteEvalu();

                    break;

                case R.id.evalu_img_head:
                    // Opens the author's profile with their uid and user type.
                    Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("type", item.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.rl_content:
                    // Tapping a comment opens a reply only for other users' comments; one's own
                    // does nothing.
                    if (!is_myself) {
                        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
                        commentDialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");
                        Bundle bundle = new Bundle();
                        bundle.putString("work_id", work_id);
                        bundle.putString("reply_evalu_id", p_id);
                        bundle.putString("name", name);
                        bundle.putString("type", "design");
                        commentDialogFragment.setArguments(bundle);
                    }
                    break;
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the sheet from resizing or moving when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Height of the default display in pixels.
        return wm.getDefaultDisplay().getHeight();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the view is gone.
        ButterKnife.reset(this);
        //当DialogFragment销毁的时候恢复透明度
        backgroundAlpha(1f);
    }


    @Override
    public void onViewEvalueSuccess(AllViewEvaluResult result) {
        data = result.getData();
        if (page == 1) {
            designComAdapter.setNewData(data);
            // A first page of fewer than 10 comments, for example 7, ends load-more at once; later
            // pages end only through onViewEvalueNot.
            if (this.data != null && this.data.size()<10) {
                designComAdapter.loadMoreEnd();
            }
        }else {
            designComAdapter.addData(data);
            designComAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onViewEvalueError(String msg) {
        // A failed page shows zero comments only when none are listed; a failed later page keeps
        // the listed pages and the count, and marks load-more failed so it can be retried.
        if (page > 1) {
            // Example: page 3 fails, page returns to 2, so the next load-more asks for page 3
            // again.
            page = page -1;
            designComAdapter.loadMoreFail();
        } else if (designComAdapter.getData().isEmpty()) {
            evaluTvNum.setText("全部0条评论");
            setNoComment();
        } else {
            designComAdapter.setEnableLoadMore(true);
        }
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }

    @Override
    public void onViewEvalueNot() {
        // No data on page 1 clears the list and shows the empty picture; on a later page it only
        // ends load-more.
        if (page == 1) {
            evaluTvNum.setText("全部0条评论");
            designComAdapter.setNewData(null);
            setNoComment();
        }else {
            ToastUtils.showToast(BaseApplication.getInstance(),"没有更多了");
            designComAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Puts the no_comment picture above the empty TextView and removes its text.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_comment);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

    @Override
    public void onDeleteEvaluSuccess(ViewEvaluDeleteResult viewEvaluDeleteResult) {
        //删除成功后数量减一
        evum = evum - 1;
        evaluTvNum.setText("全部" + evum + "条评论");
        ToastUtils.showToast(getContext(),"删除成功");
        // This fragment's onrefresh ignores "delete"; only other subscribers act on it.
        EventBus.getDefault().post(new CommentEvent("delete"));

    }

    @Override
    public void onDeleteEvaluError(String msg) {
        ToastUtils.showToast(getContext(), msg);
        // The count was not lowered, so only the row comes back.
        if (delItem != null) {
            // Math.min keeps the index in range if the list shrank, for example delPos 5 with 3
            // rows inserts at 3; clearing delItem stops a second error from inserting it twice.
            designComAdapter.getData().add(Math.min(delPos, designComAdapter.getData().size()), delItem);
            designComAdapter.notifyDataSetChanged();
            delItem = null;
        }
    }

    //设置屏幕的透明度
    public void backgroundAlpha(float i) {
        // requireNonNull throws if the fragment is not attached to an activity.
        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        windowParams.alpha = i;
        getActivity().getWindow().setAttributes(windowParams);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        // Any message other than "success" is ignored here.
        if ("success".equals(commentEvent.getMsg())) {
            page = 1;
            evum = evum + 1;
            evaluTvNum.setText("全部" + evum + "条评论");
            // No later page is asked for until page 1 has come again (setNewData enables it), or
            // page 1's answer would be appended as that later page.
            designComAdapter.setEnableLoadMore(false);
            airportModel.getAllViewEvalu(page, work_id, this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription started in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
