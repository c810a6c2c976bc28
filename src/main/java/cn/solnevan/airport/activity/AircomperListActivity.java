/*
 * Shows another user's cards in a two-column grid with pull-to-refresh and paged loading. The
 * identity extra picks the card kind: "2" loads recruitment cards and opens BAirActivity on a tap,
 * and any other value loads resume cards and opens CAirActivity. page is the shared cursor: a
 * refresh resets it to 1, a load-more request increments it, and both then call initData. The
 * answer comes back through onSuccess, onNoData or onError. initView must run before initData,
 * since initData reads the identity and uid set there.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AircomperAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AircomperListActivity extends BaseActivity implements AirportView, SwipeRefreshLayout.OnRefreshListener {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    RecyclerView recyComper;
    LinearLayout allLayout;
    private AircomperAdapter aircomperAdapter;
    private AirportModel airportModel;
    private TextView textView;
    /**
     * Page of the request in flight; the callbacks compare it with 1 to choose between replacing
     * the list and appending to it.
     */
    private int page = 1;
    SwipeRefreshLayout swip;
    private String uid;
    private String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aircomper_list;
    }

    @Override
    protected void initView() {
        swip.setOnRefreshListener(this);
        // The spinner is shown at once, before the first request, and every callback turns it off
        // again.
        swip.setRefreshing(true);
        airportModel = new AirportModel();
        initAdapter();
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initData needs both values, and an absent extra leaves them null.
        identity = getIntent().getStringExtra("identity");
        uid = getIntent().getStringExtra("uid");
    }

    private void initAdapter() {
        // 创建空布局
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);

        // The text is centered inside a full-size white container, which the adapter shows as its
        // empty view when it holds no items.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);

        textView.setGravity(Gravity.CENTER);

        RelativeLayout layout = new RelativeLayout(BaseApplication.getInstance());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);

        // 设置 空布局 或者 自定义布局
        recyComper.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        aircomperAdapter = new AircomperAdapter(0);
        aircomperAdapter.setEnableLoadMore(true);
        aircomperAdapter.setEmptyView(layout);
        recyComper.setAdapter(aircomperAdapter);
        aircomperAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. If that page fails, onError lowers it
                // again, so the next attempt asks for the same page.
                page++;
                initData();
            }
        });
        aircomperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MatchResult.DataBean bean = aircomperAdapter.getItem(position);
                // Only taps on the item_rl_job child open a card, and the item's match_id is sent
                // as id.
                if (view.getId() == R.id.item_rl_job) {
                    if (identity.equals("2")) {
                        Intent bAirIntent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                        bAirIntent.putExtra("id", bean.getMatch_id());
                        bAirIntent.putExtra("is_myself", bean.isIs_myself());
                        bAirIntent.putExtra("open_type", bean.getOpen_type());
                        bAirIntent.putExtra("nikename", bean.getName());
                        startActivity(bAirIntent);
                    } else {
                        Intent cAirIntent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                        cAirIntent.putExtra("id", bean.getMatch_id());
                        cAirIntent.putExtra("is_myself", bean.isIs_myself());
                        cAirIntent.putExtra("open_type", bean.getOpen_type());
                        cAirIntent.putExtra("nikename", bean.getName());
                        // Only resume cards also carry the work description.
                        cAirIntent.putExtra("work_desc", bean.getWork_desc());
                        startActivity(cAirIntent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        // The first argument of getComlist follows identity: "2" for recruitment cards and "1" for
        // any other value. The title is set again on every load.
        if (identity.equals("2")) {
            tvTitle.setText("Ta的招募卡");
            airportModel.getComlist("2",page, uid, this);
        } else {
            tvTitle.setText("Ta的简历卡");
            airportModel.getComlist("1",page, uid, this);
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess replace the whole list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> matchResultList) {
        swip.setRefreshing(false);
        // For example, a first page of 7 items replaces the list and, being under 10, ends
        // load-more, while a first page of 10 leaves load-more open. Later pages are appended
        // without a size check, so there only onNoData ends loading.
        if (page == 1) {
            aircomperAdapter.setNewData(matchResultList);
            if (null != matchResultList && matchResultList.size() < 10) {
                aircomperAdapter.loadMoreEnd();
            }
        } else {
            aircomperAdapter.addData(matchResultList);
            aircomperAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String error) {
        setNoComment();
        // This undoes the increment made by the load-more listener, so the retry asks for the same
        // page. A failed first page keeps page at 1.
        if (page > 1) {
            page--;
            aircomperAdapter.loadMoreFail();
        }

        swip.setRefreshing(false);
        showToast(error);
    }

    @Override
    public void onNoData(String error) {
        swip.setRefreshing(false);
        // On page 1, no data empties the grid and shows the placeholder; on a later page it ends
        // load-more. page is not lowered here, and only a refresh resets it.
        if (page == 1) {
            aircomperAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            aircomperAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the placeholder image above the text and clears the text, so the empty view shows only
     * the image.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
