/*
 * Shows a bottom sheet listing the comments on one work, sized to two-thirds of the screen height
 * and loaded one page at a time through AirportModel. After the view is built, onViewCreated sets
 * up the adapter and then initView reads work_id and evalu_num from the arguments and requests the
 * current page. Results come back through onComment, onError and onNoData, which either replace or
 * extend the list. Tapping an entry opens the author's profile, opens a CommentDialogFragment to
 * reply, or asks to confirm a delete. The header count commentCount rises when an EventBus CommentEvent
 * "success" arrives and falls when a delete succeeds. The activity window is dimmed to 0.5 alpha
 * in onCreate and restored in onDestroyView.
 */
package cn.solnevan.airport.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.adapter.CommentAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.EvaluResult;
import cn.solnevan.airport.view.DeleteEvalueView;
import cn.solnevan.airport.view.EvaluView;
import cn.solnevan.common.CommonDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentBottomSheetDialogFragment extends BottomSheetDialogFragment implements EvaluView,
        DeleteEvalueView {

    /**
     * Package-private so the generated view injector can assign it; it stays null until
     * ButterKnife.inject runs in onCreateView.
     */
    TextView evaluTvNum;
    private TextView textView;
    RecyclerView rv;
    /**
     * One-based page index: load-more raises it before requesting, a CommentEvent refresh resets
     * it to 1, and onError steps it back by one.
     */
    private int page = 1;
    AirportModel airportModel;

    public CommentBottomSheetDialogFragment() {
    }
    /**
     * work_id selects the comment thread; p_id and name hold the entry tapped last and are passed
     * on as the reply target.
     */
    private  String work_id,name,p_id,evalu_num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // backgroundAlpha reads getActivity(), so it needs the fragment to be attached already,
        // which holds by the time onCreate runs.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        backgroundAlpha(0.5f);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View v = inflater.inflate(R.layout.dialog_comment, container, false);
        //这里出入的高度是屏幕高度的2/3
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getScreenHeight(getActivity()) * 2 / 3));
        // evaluTvNum must be injected here, because initView later writes the header text into it.
        ButterKnife.inject(this, v);
        return v;
    }

    /**
     * Runs on first display and on every load-more, each time re-reading the arguments and
     * requesting the page currently held in page.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            work_id = bundle.getString("work_id");
            evalu_num = bundle.getString("evalu_num");
        }
        airportModel = new AirportModel();
        airportModel.comment(page, work_id, this);
        if (page == 1) {
            evaluTvNum.setText("全部" + evalu_num + "条评论");
            //参数可能为空
            if (evalu_num != null) commentCount = Integer.parseInt(evalu_num);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This local rv shadows the injected field, and the adapter is attached to it.
        RecyclerView rv = view.findViewById(R.id.rv);
        initAdapter(rv);
        view.findViewById(R.id.comment_ll).setOnClickListener(v -> {
            //when show,use this tag to find DialogFragment
            CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
            commentDialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");
            Bundle bundle = new Bundle();
            bundle.putString("work_id", work_id);
            // A reply_evalu_id of "0" and an empty name make a top-level comment, so the input
            // dialog shows its "add comment" hint.
            bundle.putString("reply_evalu_id", "0");
            bundle.putString("name", "");
            bundle.putString("type", "work");
            commentDialogFragment.setArguments(bundle);
        });
        /**
         *  网络请求评论列表
         * */
        initView();

    }

    CommentAdapter commentAdapter;

    private void initAdapter(RecyclerView rv) {
        // Used as the adapter's empty view; setNoComment later puts the no-comment image above it.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        commentAdapter = new CommentAdapter(0);
        commentAdapter.setEnableLoadMore(true);
        rv.setLayoutManager(new LinearLayoutManager((BaseApplication.getInstance())));
        commentAdapter.setEmptyView(relativeLayout);
        rv.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(() -> {
            // page is raised before the request so that initView fetches the next page; if that
            // fails, onError lowers it again.
            page++;
            initView();
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EvaluResult.DataBean item = commentAdapter.getItem(position);
            // p_id and name are overwritten on every tap, whichever child view was hit.
            p_id = item.getEvalu_id();
            name = item.getName();
            boolean is_myself = item.isIs_myself();
            switch (view.getId()) {
                case R.id.evalu_img_head:
                    Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("type", item.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.rl_content:
                    if (!is_myself) {//不是自己的，可以评论
                        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
                        commentDialogFragment.show(getActivity().getFragmentManager(),
                                "CommentDialogFragment");
                        Bundle bundle = new Bundle();
                        bundle.putString("work_id", work_id);
                        bundle.putString("reply_evalu_id", p_id);
                        bundle.putString("name", name);
                        bundle.putString("type", "work");
                        commentDialogFragment.setArguments(bundle);
                    }
                    break;
                // The row is removed locally as soon as the user confirms, before the server
                // answers; the header count only changes later, in onSuc, and onDeleteView puts
                // the row back where it was.
                case R.id.evalu_tv_delete:
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delItem = item;
                            delPos = position;
                            commentAdapter.remove(position);
                            airportModel.deleteEvalu(item.getEvalu_id(), CommentBottomSheetDialogFragment.this);
                            dialog.dismiss();
                        }
                    });
                    dialog.deleteEvalu();
                    break;
            }

        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // ADJUST_NOTHING keeps the sheet from resizing or moving when the reply dialog brings up
        // the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Returns the default display's height in pixels, including on devices where the usable
        // area is smaller.
        return display.getHeight();
    }

    List<EvaluResult.DataBean> data;

    /**
     * For page 1 the list is replaced, and fewer than 10 results ends load-more (7 items, for
     * example, means no further paging). Later pages are appended, and load-more is reopened.
     */
    @Override
    public void onComment(EvaluResult evaluResult) {
        data = evaluResult.getData();
        if (page == 1) {
            commentAdapter.setNewData(data);
            //判断上拉加载的条件
            if (data != null && data.size() < 10) {
                commentAdapter.loadMoreEnd();
            }
        } else {
            commentAdapter.addData(data);
            commentAdapter.loadMoreComplete();
        }
    }

    /**
     * For example, a failure on page 3 sets page back to 2, so a tap on the failed load-more row
     * raises it to 3 again and retries that page.
     */
    @Override
    public void onError(String er) {
        if (page > 1) {
            page -= 1;
            commentAdapter.loadMoreFail();
        } else {
            evaluTvNum.setText("全部0条评论");
            setNoComment();
        }
        ToastUtils.showToast(BaseApplication.getInstance(), er);
    }


    /**
     * On page 1 the list is cleared and the empty image is shown. On later pages page is not
     * lowered, so load-more simply stops.
     */
    @Override
    public void onNoData(String msg) {
        if (page == 1) {
            evaluTvNum.setText("全部0条评论");
            commentAdapter.setNewData(null);
            setNoComment();

        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            commentAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views and returns the activity window to full opacity.
        ButterKnife.reset(this);
        backgroundAlpha(1f);
    }

    //无评论时展示控件
    private void setNoComment() {
        Drawable nocomment = getResources().getDrawable(R.drawable.no_comment);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nocomment, null, null);
        textView.setText("");
    }

    /**
     * Header comment count, seeded from evalu_num and adjusted locally after posts and deletes.
     */
    private int commentCount = 0;
    /**
     * The comment whose delete was confirmed last and its list position, for onDeleteView.
     */
    private EvaluResult.DataBean delItem;
    private int delPos;

    /**
     * Runs on the main thread and reloads page 1, whose onComment result replaces the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {
        if ("success".equals(event.getMsg())) {
            page = 1;
            commentCount += 1;
            evaluTvNum.setText("全部" + commentCount + "条评论");
            airportModel.comment(page, work_id, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 删除评论成功
     **/
    @Override
    public void onSuc(String msg) {
        commentCount -= 1;
        evaluTvNum.setText("全部" + commentCount + "条评论");

        ToastUtils.showToast(getContext(), "删除成功");
        // The posted "delete" message is ignored by this fragment's own onrefresh, which acts only
        // on "success".
        EventBus.getDefault().post(new CommentEvent("delete"));
    }

    @Override
    public void onDeleteView(String msg) {
        ToastUtils.showToast(getContext(), msg);
        // The count was not lowered, so only the row comes back.
        if (delItem != null) {
            commentAdapter.getData().add(Math.min(delPos, commentAdapter.getData().size()), delItem);
            commentAdapter.notifyDataSetChanged();
            delItem = null;
        }
    }

    /**
     * 设置屏幕背景透明  0.0-1.0
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, not just the area behind the
        // sheet.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }
}
