/*
 * Shows the user's bought videos as a paged list with pull-to-refresh and load-more. Refresh sets
 * page to 1 and load-more raises it; initData then asks VideoModel for that page. The
 * MyBuyVideoView callbacks replace the rows on page 1, append on later pages, or undo the page
 * step when a later page fails. initView must run first, because the callbacks use the adapter,
 * the swipe layout and the empty-view text that it creates.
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
import cn.solnevan.video.adapter.MyBuyVideoAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.MyBuyVideoResult;
import cn.solnevan.video.view.MyBuyVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyBuyVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,MyBuyVideoView {
    RecyclerView recy;
    SwipeRefreshLayout swip;
    private VideoModel videoModel;
    /**
     * Number of the page last requested; 1 means the next answer replaces the list instead of
     * appending to it.
     */
    private int page = 1;

    private MyBuyVideoAdapter myBuyVideoAdapter;
    private TextView textView;

    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        swip.setRefreshing(true);

        // The empty view is built in code: a white full-size RelativeLayout holding a centred
        // TextView, whose top image setNoComment sets later.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myBuyVideoAdapter = new MyBuyVideoAdapter(0);
        myBuyVideoAdapter.setEnableLoadMore(true);
        myBuyVideoAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myBuyVideoAdapter);

        myBuyVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before requesting it; mybuyerror steps back if that page
                // fails, so load-more retries the same page.
                page++;
                initData();
            }
        });

        myBuyVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_all child react, opening the detail screen with the row's
                // course id under the video_id extra.
                MyBuyVideoResult.DataBean myBuyVideoData = myBuyVideoAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.rl_all:
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("video_id",myBuyVideoData.getCourse_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        videoModel = new VideoModel();
        videoModel.mybuyvideo(page, this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before initData makes mybuysuccess replace the rows rather than append to
        // them.
        page = 1;
        initData();
    }

    @Override
    public void mybuysuccess(MyBuyVideoResult result) {
        swip.setRefreshing(false);
        List<MyBuyVideoResult.DataBean> data = result.getData();
        if (page == 1) {
            myBuyVideoAdapter.setNewData(data);
            // A first page of fewer than ten rows means nothing follows, so load-more is ended: 7
            // rows ends it, 10 rows keeps it on. Later pages never end load-more here; videoNo
            // does that.
            if (data != null && data.size() < 10) {
                myBuyVideoAdapter.loadMoreEnd();
            }
        } else {
            myBuyVideoAdapter.addData(data);
            myBuyVideoAdapter.loadMoreComplete();
        }
    }


    @Override
    public void mybuyerror(String throwable) {
        setNoComment();
        // Only a failed later page is undone. If page 3 fails, page drops back to 2, so the next
        // load-more asks for 3 again; a failed first page stays at 1.
        if (page > 1) {
            page--;
            myBuyVideoAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(throwable);
    }

    @Override
    public void videoNo() {
        swip.setRefreshing(false);
        // No data on page 1 empties the list so the empty view and its image show; on a later page
        // it only ends load-more and keeps the rows.
        if (page == 1) {
            setNoComment();
            myBuyVideoAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            myBuyVideoAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the no-data image above the empty view's text and clears the text; the adapter shows
     * that view only when it has no rows.
     */
    private void setNoComment(){
        Drawable nothing = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nothing, null, null);
        textView.setText("");
    }

}
