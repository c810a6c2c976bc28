/*
 * Shows a paged, pull-to-refresh list of coordination notices. Tapping a notice opens its detail
 * screen. `initView` wires the list, an empty view, a load-more callback and a click callback.
 * `initData` asks CoorModel for the current page, and the answer comes back through one of the
 * three `CoorNoticeView` callbacks. `page` is the shared state: load-more raises it, refresh
 * resets it to 1, and a failed later page rolls it back. Each callback uses `page` to decide
 * whether to replace the list or append to it.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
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
import cn.solnevan.airport.adapter.CoorNoticeAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CoorNoticeResult;
import cn.solnevan.airport.view.CoorNoticeView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class CoorNoticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CoorNoticeView {


    /**
     * Filled in by `CoorNoticeActivity$$ViewInjector`, like the other view fields below.
     */
    TextView imgCancel;

    RecyclerView coorNoticeRecy;
    SwipeRefreshLayout swipNotice;

    private CoorNoticeAdapter coorNoticeAdapter;

    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    TextView tvTitle;
    RelativeLayout vTitle;
    /**
     * A 1-based page number; page 1 replaces the list, and any higher page is appended to it.
     */
    private int page = 1;
    private CoorModel coorModel;

    /**
     * Holds only the items from the most recent successful response, not the whole list.
     */
    private List<CoorNoticeResult.DataBean> data;

    /**
     * The label inside the empty view; `setNoComment` later puts the no-data image on it.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_notice;
    }

    @Override
    protected void initView() {
        // The spinner is turned on before any data arrives; every result callback turns it off
        // again.
        swipNotice.setRefreshing(true);
        swipNotice.setOnRefreshListener(this);
        tvTitle.setText("协同提醒");

        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        // Builds the empty view in code: a centred grey label inside a white, full-size
        // RelativeLayout, which the adapter shows whenever the list has no items.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(relParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        coorNoticeAdapter = new CoorNoticeAdapter(0);
        coorNoticeAdapter.setEnableLoadMore(true);
        coorNoticeAdapter.setEmptyView(relativeLayout);
        coorNoticeRecy.setLayoutManager(new LinearLayoutManager(this));
        coorNoticeRecy.setAdapter(coorNoticeAdapter);

        // Raises `page` before the request; `CoorNtError` lowers it again if that page fails.
        coorNoticeAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });

        // Only taps on `rl_all` are handled; they open CoorDetailActivity with the item's `j_id`
        // passed as `work_id`.
        coorNoticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CoorNoticeResult.DataBean dataBean = coorNoticeAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_all:
                    Intent intentDetail = new Intent(CoorNoticeActivity.this, CoorDetailActivity.class);
                    intentDetail.putExtra("work_id", dataBean.getJ_id());
                    startActivity(intentDetail);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // Passes this activity as the view, so the reply arrives in `CoorNTSuccess`, `CoorNtError`
        // or `CoorNtNoT`.
        coorModel = new CoorModel();
        coorModel.coorNotice(page, this);
    }

    @Override
    public void CoorNTSuccess(CoorNoticeResult result) {
        data = result.getData();
        if (swipNotice != null) {
            swipNotice.setRefreshing(false);
        }
        // A short first page means there is nothing more to load. For example, 7 items ends
        // load-more at once, while 10 items leaves it enabled.
        if (page == 1) {
            coorNoticeAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                coorNoticeAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are added to the end, and the load-more footer is released for the next
            // request.
            coorNoticeAdapter.addData(data);
            coorNoticeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void CoorNtError(String error) {
        setNoComment();
        if (swipNotice != null)
            swipNotice.setRefreshing(false);
        // Rolls the page back so the next load-more asks for the same page again. For example, if
        // page 3 fails, `page` goes back to 2, and the next scroll requests 3 again.
        if (page > 1) {
            page--;
            coorNoticeAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void CoorNtNoT() {
        if (swipNotice != null)
            swipNotice.setRefreshing(false);
        if (page == 1) {
            coorNoticeAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            coorNoticeAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes `CoorNTSuccess` replace the list rather than append to it.
        page = 1;
        initData();
    }


    /**
     * Puts the no-data drawable above the empty-view label and clears its text.
     */
    private void setNoComment() {
        Drawable noDataDrawable;
        noDataDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, noDataDrawable, null, null);
        textView.setText("");
    }
}
