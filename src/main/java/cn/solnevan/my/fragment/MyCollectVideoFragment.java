/*
 * Shows the user's collected videos as a paged list with pull-to-refresh and load-more. initData
 * builds a fresh VideoModel and requests the current page; the MyCollectVideoView callbacks
 * replace, append or end the list, and a failed load-more rolls page back. A row's collect control
 * un-collects the course through the same VideoModel, and successCollect then reloads from page 1,
 * while tapping elsewhere on the row opens VideoDetailActivity.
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
import cn.solnevan.my.adapter.MyCollectVideoAdapter;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.MyCollectVideoResult;
import cn.solnevan.video.result.VideoCollectResult;
import cn.solnevan.video.view.MyCollectVideoView;
import cn.solnevan.video.view.VideoCollectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyCollectVideoFragment extends BaseFragment implements MyCollectVideoView, SwipeRefreshLayout.OnRefreshListener, VideoCollectView {
    /**
     * Set by MyCollectVideoFragment$$ViewInjector from this package, so these fields cannot be
     * private.
     */
    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * Replaced by each initData call; the un-collect click uses the instance from the latest call.
     */
    private VideoModel videoModel;
    private int page = 1;
    private MyCollectVideoAdapter myCollectVideoAdapter;
    private TextView textView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void initView() {
        // The spinner starts on for the first load, and every result callback turns it off.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        // Empty-state view for the adapter: a centred grey label in a white full-size layout,
        // which setNoComment later gives its icon.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myCollectVideoAdapter = new MyCollectVideoAdapter(0);
        myCollectVideoAdapter.setEnableLoadMore(true);
        myCollectVideoAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myCollectVideoAdapter);
        myCollectVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances first so initData fetches the next one; e.g. page 2 after page
                // 1.
                page++;
                initData();
            }
        });
        myCollectVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectVideoResult.DataBean dataBean = myCollectVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_collect:
                        // Sends the course id; the row only disappears when successCollect reloads
                        // the list.
                        videoModel.videocollect(dataBean.getCourse_id(),MyCollectVideoFragment.this);
                        break;
                    case R.id.rl_all:
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        // The detail screen receives the course id under the key "video_id".
                        intent.putExtra("video_id",dataBean.getCourse_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        videoModel = new VideoModel();
        videoModel.myCollectVd(page, this);
    }

    @Override
    public void succMycovideo(MyCollectVideoResult result) {
        swip.setRefreshing(false);
        List<MyCollectVideoResult.DataBean> list = result.getData();
        // A first page under 10 rows ends load-more; e.g. 6 rows stop paging while 10 allow
        // another request. Later pages are appended with no size check and end through videoNo.
        if (page == 1) {
            myCollectVideoAdapter.setNewData(list);
            //没有更多了
            if (list != null) {
                if (list.size() < 10) {
                    myCollectVideoAdapter.loadMoreEnd();
                }
            }
        } else {
            myCollectVideoAdapter.addData(list);
            myCollectVideoAdapter.loadMoreComplete();
        }

    }

    @Override
    public void errorMycovideo(String msg) {
        // The empty icon is set on every failure, even during load-more, where it only shows if
        // the list has no rows.
        setNoComment();
        // Undoing the increment lets the next load-more retry the same page.
        if (page > 1) {
            page--;
            myCollectVideoAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void videoNo() {
        swip.setRefreshing(false);
        // An empty first page shows the icon and clears the list; an empty later page ends paging
        // with a toast.
        if (page == 1) {
            setNoComment();
            myCollectVideoAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            myCollectVideoAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Page 1 makes succMycovideo replace the list rather than append to it.
        initData();
    }

    /**
     * The success message is shown and the list is reloaded from page 1, so the un-collected row
     * goes.
     */
    @Override
    public void successCollect(VideoCollectResult result) {
          showToast("删除成功");
          onRefresh();
    }

    @Override
    public void errorCollect(String msg) {
        showToast(msg);
    }


    /**
     * 设置空数据提示图
     */
    private void setNoComment() {
        Drawable drawable= getResources().getDrawable(R.drawable.no_datas_pg);
        // With the icon in the top slot and the text empty, the empty view shows the image only.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        textView.setText("");
    }
}
