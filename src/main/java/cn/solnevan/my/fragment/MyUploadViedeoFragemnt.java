/*
 * Lists pages of video rows from VideoModel.myvideo with pull-to-refresh and load-more, opens
 * VideoDetailActivity for a tapped row, and sends a delete at once when a row's delete view is
 * tapped. initData, onRefresh and the load-more listener all fetch using the shared page counter.
 * The MyVideoView callbacks replace the rows on page 1 and append them after that. The deleting
 * queue pairs each DelVideoview reply with its row. videoModel exists only once initData has run,
 * so paging and deleting depend on it.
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
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.MyUploadVideoAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.DelVideoResult;
import cn.solnevan.video.result.MyVideoResult;
import cn.solnevan.video.view.DelVideoview;
import cn.solnevan.video.view.MyVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyUploadViedeoFragemnt extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyVideoView, DelVideoview {
    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * 1-based page of the latest request; load-more raises it first, and a failed later page
     * lowers it back.
     */
    private int page = 1;
    private VideoModel videoModel;
    private TextView textView;
    private List<MyVideoResult.DataBean> data;
    /**
     * Rows whose delete request is in flight, oldest first; each delsuccess removes the oldest
     * wherever it now is.
     */
    private final List<MyVideoResult.DataBean> deleting = new ArrayList<>();
    private MyUploadVideoAdapter myUploadVideoAdapter;

    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        swip.setRefreshing(true);
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        // The label is centred in a full-size white RelativeLayout, which becomes the adapter's
        // empty view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myUploadVideoAdapter = new MyUploadVideoAdapter(0);
        myUploadVideoAdapter.setEnableLoadMore(true);
        myUploadVideoAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myUploadVideoAdapter);
        myUploadVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before initData, so the request names the next page.
                page++;
                initData();
            }
        });
        myUploadVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyVideoResult.DataBean item = (MyVideoResult.DataBean) myUploadVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_all:
//                        跳转视频详情
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("video_id", item.getCourse_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        // Queued before sending so that delsuccess and delerror, which carry no
                        // row, can pair with the oldest pending one.
                        deleting.add(item);
                        videoModel.delvideo(item.getCourse_id(), MyUploadViedeoFragemnt.this);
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
        // Back at 1, myvideosuccess replaces the list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void myvideosuccess(MyVideoResult result) {
        swip.setRefreshing(false);
        data = result.getData();
        // Page 1 replaces the list. Fewer than 10 rows, say 7, means there is no next page, so
        // loadMoreEnd stops further requests. A null page 1 leaves load-more on.
        if (page == 1) {
            myUploadVideoAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                myUploadVideoAdapter.loadMoreEnd();
            }
        } else {
            // Later pages append, and loadMoreComplete lets the adapter ask for another.
            myUploadVideoAdapter.addData(data);
            myUploadVideoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void myvideoerror(String error) {
        setNoComment();
        // A failed later page steps page back: if page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
            myUploadVideoAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(error);
    }

    @Override
    public void videono() {
        swip.setRefreshing(false);
        // An empty first page clears the rows so the empty view shows; an empty later page only
        // ends paging.
        if (page == 1) {
            setNoComment();
            myUploadVideoAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            myUploadVideoAdapter.loadMoreEnd();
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
        // The oldest pending row is looked up in the current list, since earlier removals may have
        // moved it. For rows A, B, C with B then C deleted, B is removed at index 1, then C at
        // index 1. An empty queue or a row no longer listed gives -1, and nothing is removed.
        int at = deleting.isEmpty() ? -1 : myUploadVideoAdapter.getData().indexOf(deleting.remove(0));
        if (at >= 0) {
            myUploadVideoAdapter.remove(at);
        }
    }

    @Override
    public void delerror(String error) {
        // A failed delete still drops the oldest pending row so later replies stay paired; the
        // list is unchanged.
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(error);
    }
}
