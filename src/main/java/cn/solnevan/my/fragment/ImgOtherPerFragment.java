/*
 * Lists another user's works page by page, for the uid and user_type taken from the fragment
 * arguments, using MyWorksPresenter.otehrimgper. Pull-to-refresh resets the page to 1, and
 * scrolling to the end raises it. The WorksListView callbacks replace the rows on page 1, append
 * later pages and step the counter back when a later page fails. No row taps are handled, and the
 * DeleteWorkView callbacks do nothing.
 */
package cn.solnevan.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.presenter.MyDeleteWorks;
import cn.solnevan.my.presenter.MyWorksPresenter;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.my.view.DeleteWorkView;
import cn.solnevan.my.view.WorksListView;
import cn.solnevan.video.adapter.OtherImgPerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

//他人的作品列表
public class ImgOtherPerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, WorksListView, DeleteWorkView {
    RecyclerView recy;
    SwipeRefreshLayout swip;

    /**
     * page is the number requested or last loaded, starting at 1.
     */
    private int page = 1, imgpos;
    private TextView textView;
    private OtherImgPerAdapter otherImgPerAdapter;
    private MyWorksPresenter myWorksPresenter;
    private MyDeleteWorks myDeleteWorks;
    private ArrayList<String> ids = new ArrayList<>();
    private List<MyWorkListResult.DataBean> data;
    /**
     * Both come only from the fragment arguments and go unchanged into every page request. Without
     * arguments they stay null.
     */
    private String uid, user_type;

    @Override
    public void onRefresh() {
        // Setting page to 1 makes the reply replace the rows instead of appending.
        page = 1;
        initData();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            user_type = bundle.getString("user_type");
        }
        swip.setOnRefreshListener(this);
        // The spinner shows ahead of the first load, and each list callback clears it.
        swip.setRefreshing(true);
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#ffffff"));
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout lauout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lauout.setLayoutParams(layoutParams);
        lauout.setBackgroundColor(Color.parseColor("#ffffff"));
        lauout.addView(textView);

        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        otherImgPerAdapter = new OtherImgPerAdapter(0);
        otherImgPerAdapter.setContext(getActivity());
        otherImgPerAdapter.setEnableLoadMore(true);
        // The empty view wraps textView, which setNoComment gives the no-data picture.
        otherImgPerAdapter.setEmptyView(lauout);
        recy.setAdapter(otherImgPerAdapter);
        otherImgPerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request. onError undoes this on failure, so the same
                // page is requested next time.
                page++;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        myWorksPresenter = new MyWorksPresenter();
        myWorksPresenter.otehrimgper(page, uid, user_type, this);
        myDeleteWorks = new MyDeleteWorks();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.img_other_fragment;
    }

    @Override
    public void ongetWorkList(MyWorkListResult mlist) {
        swip.setRefreshing(false);
        // Example: a first page of 6 rows shows them and ends load-more. A second page of 10 rows
        // is appended and leaves load-more open.
        data = mlist.getData();
        if (page == 1) {
            otherImgPerAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                otherImgPerAdapter.loadMoreEnd();
            }
        } else {
            otherImgPerAdapter.addData(data);
            otherImgPerAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onError(String error) {
        swip.setRefreshing(false);
        // Example: if page 2 fails, page goes back to 1 and the footer shows the failure.
        if (page > 1) {
            page--;
            otherImgPerAdapter.loadMoreFail();
        }
        setNoComment();
        showToast(error);
    }

    @Override
    public void onNoData(String error) {
        swip.setRefreshing(false);
        // A first page with no data clears the rows so the empty view shows. Later pages only mark
        // the end of the list.
        if (page == 1) {
            setNoComment();
            otherImgPerAdapter.setNewData(null);
        } else {
            this.showToast("没有更多了");
            otherImgPerAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // The picture goes above the text and the text is cleared, so only the picture shows.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

    /**
     * Replies from the delete interface are ignored here, and this class never sends a delete
     * request.
     */
    @Override
    public void selectDelete(String result) {

    }

    @Override
    public void onErrorDelete(String error) {

    }
}
