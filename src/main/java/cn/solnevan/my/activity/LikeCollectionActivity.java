/*
 * Shows a paged, pull-to-refresh list of message entries whose kind comes from the "notice_type"
 * intent extra: "1" gets one title and any other value gets another. initData asks AirportModel
 * for the current page, and the model answers through onMescenSuc, onNoMes or onMescenError. The
 * page field is shared state. Load-more increments it before fetching, refresh resets it to 1, and
 * the callbacks branch on it to replace data, append data or roll the page back. Tapping an entry
 * opens a screen chosen by its j_type.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AircomperListActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.airport.adapter.AirmescenAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.airport.view.AirMescenterView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.LogUtils;

public class LikeCollectionActivity extends BaseActivity implements View.OnClickListener, AirMescenterView, SwipeRefreshLayout.OnRefreshListener {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView likeCollectRecy;
    private TextView textView;
    SwipeRefreshLayout swipLayout;
    private String notice_type;
    private AirportModel airportModel;

    private AirmescenAdapter airmescenAdapter;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        swipLayout.setOnRefreshListener(this);
        swipLayout.setRefreshing(true);
        // The caller must supply this extra, because equals is called on it directly. It is also
        // passed unchanged with every getMesCenter request.
        notice_type = getIntent().getStringExtra("notice_type");
        airportModel = new AirportModel();
        if (notice_type.equals("1")) {
            tvTitle.setText("收藏 ");
        } else {
            tvTitle.setText("点赞");
        }
        initAdapter();

        tvLeft.setOnClickListener(this);
    }

    /**
     * Builds the empty-state view, a full-size white RelativeLayout holding a centred grey
     * TextView. The TextView is kept in a field so setNoComment can later give it a drawable.
     */
    private void initAdapter() {
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);

        relativeLayout.addView(textView);
        airmescenAdapter = new AirmescenAdapter(0);
        likeCollectRecy.setLayoutManager(new LinearLayoutManager(this));
        airmescenAdapter.setEnableLoadMore(true);
        airmescenAdapter.setEmptyView(relativeLayout);
        likeCollectRecy.setAdapter(airmescenAdapter);
        // Advances page before fetching, so from page 1 this requests page 2. onMescenError steps
        // it back if that request fails.
        airmescenAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        airmescenAdapter.setOnItemClickListener((adapter, view, position) -> {
            AirMesCenterResult.DataBean item = airmescenAdapter.getItem(position);
            String j_type = item.getJ_type();
            // A j_type matching no case does nothing. Both match-list types open
            // AircomperListActivity with the item's uid and differ only in the identity extra ("1"
            // or "2"); both also store "message" = "1". The works type opens WorkDetailActivity
            // with the item's j_id.
            switch (j_type) {
                case "j_cmatch_list":
                    Intent intent = new Intent(this, AircomperListActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("identity", "1");
                    startActivity(intent);
                    SPUtils.getInstance(this).putValue("message", "1");
                    break;
                case "j_bmatch_list":
                    Intent i = new Intent(this, AircomperListActivity.class);
                    i.putExtra("uid", item.getUid());

                    i.putExtra("identity", "2");
                    LogUtils.debug(item.getUid() + " ccccccccc");
                    startActivity(i);
                    SPUtils.getInstance(this).putValue("message", "1");


                    break;
                case "j_airport_works_detail":
                    //作品
                    Intent workIntent = new Intent(this, WorkDetailActivity.class);
                    workIntent.putExtra("j_id", item.getJ_id());
                    workIntent.putExtra("evalu", "1");
                    startActivity(workIntent);
                    break;
            }
        });

    }

    @Override
    protected void initData() {
        airportModel.getMesCenter(notice_type, page, this);
    }

    @Override
    public void onNoLog() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            finish();
        }
    }

    /**
     * Page 1 replaces the list. Fewer than 10 entries ends load-more, so 7 entries means no
     * further page while a full 10 keeps it open. Later pages are appended and the load-more
     * spinner is released.
     */
    @Override
    public void onMescenSuc(AirMesCenterResult airMesCenterResult) {
        swipLayout.setRefreshing(false);
        if (page == 1) {
            airmescenAdapter.setNewData(airMesCenterResult.getData());
            if (airMesCenterResult.getData() != null && airMesCenterResult.getData().size() < 10) {
                airmescenAdapter.loadMoreEnd();
            }

        } else {
            airmescenAdapter.addData(airMesCenterResult.getData());
            airmescenAdapter.loadMoreComplete();
        }
    }

    /**
     * Shows the no-data drawable and the message. Page rolls back only when it is above 1: after a
     * failed page 3 it returns to 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onMescenError(String msg) {
        swipLayout.setRefreshing(false);
        setNoComment();
        if (page > 1) {
            --page;
            airmescenAdapter.loadMoreFail();
        }
        showToast(msg);

    }

    /**
     * On page 1 the list is cleared so the empty view shows. On a later page a toast reports that
     * there is no more and load-more is ended.
     */
    @Override
    public void onNoMes(String msg) {
        swipLayout.setRefreshing(false);

        if (page == 1) {
            setNoComment();
            airmescenAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            airmescenAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);

        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

    /**
     * Restarting at page 1 makes onMescenSuc replace the list rather than append to it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_collection;
    }
}
