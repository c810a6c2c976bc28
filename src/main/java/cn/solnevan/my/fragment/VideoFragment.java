/*
 * Lists pages of video rows from VideoModel.myvideo with pull-to-refresh and load-more, opens
 * VideoDetailActivity for a tapped row, and deletes a row only after a CommonDialog confirm.
 * initData, onRefresh and the load-more listener fetch using the shared page counter. The
 * MyVideoView callbacks replace the rows on page 1 and append them after that. Confirmed deletes
 * queue the row and call delvideo, and the DelVideoview callbacks take rows off that queue in
 * order. videoModel exists only after initData has run.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.MyVideoAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.DelVideoResult;
import cn.solnevan.video.result.MyVideoResult;
import cn.solnevan.video.view.DelVideoview;
import cn.solnevan.video.view.MyVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyVideoView, DelVideoview {
    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * 1-based page of the latest request; load-more raises it, and a failed later page lowers it.
     */
    private int page = 1;
    private VideoModel videoModel;
    private MyVideoAdapter myVideoAdapter;
    private TextView textView;
    private List<MyVideoResult.DataBean> data;
    /**
     * Rows being deleted, oldest first; added only once the dialog is confirmed, and each
     * delsuccess removes the oldest wherever it now is.
     */
    private final List<MyVideoResult.DataBean> deleting = new ArrayList<>();

    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        swip.setRefreshing(true);
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        // The centred label in a full-size white layout forms the empty view the adapter shows
        // when it has no rows.
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myVideoAdapter = new MyVideoAdapter(0);
        myVideoAdapter.setEnableLoadMore(true);
        myVideoAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myVideoAdapter);
        myVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises first so that initData, which also makes a new VideoModel, asks for
                // the next page.
                page++;
                initData();
            }
        });
        myVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // item is captured at tap time, so a later confirm deletes this row even if
                // positions shift in the meantime.
                MyVideoResult.DataBean item = (MyVideoResult.DataBean) myVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
//                        跳转视频详情
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("video_id", item.getCourse_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        CommonDialog commonDialog = new CommonDialog(getContext());
                        // Nothing is queued or sent unless confirm fires, so an unconfirmed dialog
                        // leaves deleting and the rows untouched.
                        commonDialog.setOnConfirmListener(view1 -> {
                            deleting.add(item);
                            videoModel.delvideo(item.getCourse_id(), VideoFragment.this);
                            commonDialog.dismiss();
                        });
                        commonDialog.delevideo();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        videoModel = new VideoModel();
        videoModel.myvideo(page, "0", this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }


    @Override
    public void myvideosuccess(MyVideoResult result) {
        swip.setRefreshing(false);
        data = result.getData();
        // Page 1 replaces the rows. Fewer than 10, say 4, ends paging, while a null page leaves
        // load-more on.
        if (page == 1) {
            myVideoAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                myVideoAdapter.loadMoreEnd();
            }
        } else {
            // Later pages append, and loadMoreComplete lets the adapter request again.
            myVideoAdapter.addData(data);
            myVideoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void myvideoerror(String error) {
        // The placeholder label is set on every error. A failed later page steps page back, for
        // example from 5 to 4, so load-more retries 5.
        setNoComment();
        if (page > 1) {
            page--;
            myVideoAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(error);
    }

    @Override
    public void videono() {
        swip.setRefreshing(false);
        // An empty first page clears the rows so the empty view shows; on a later page it only
        // ends paging with a toast.
        if (page == 1) {
            setNoComment();
            myVideoAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            myVideoAdapter.loadMoreEnd();
        }
    }

    //    无数据时显示空视图
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    //    删除视频
    @Override
    public void delsuccess(DelVideoResult result) {
        showToast("删除成功");
        // The oldest pending row is found by indexOf in the current list, as deletes or refreshes
        // may have moved it. For rows A, B, C with A then C confirmed, A is removed at index 0,
        // then C at index 1. A result of -1, from an empty queue or a row no longer listed,
        // removes nothing.
        int at = deleting.isEmpty() ? -1 : myVideoAdapter.getData().indexOf(deleting.remove(0));
        if (at >= 0) {
            myVideoAdapter.remove(at);
        }
    }

    @Override
    public void delerror(String error) {
        // A failed delete drops the oldest pending row so later replies stay paired with their own
        // rows.
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(error);
    }
}
