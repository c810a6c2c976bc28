/*
 * Loads notices through AirportModel, which answers through the AirMescenterView callbacks below.
 * The page field is shared by refresh, load-more and those callbacks. Refresh resets it to 1, and
 * load-more raises it before requesting. The callbacks read it to choose between replacing and
 * appending, and step it back when a later page fails.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.AirmescenAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.airport.view.AirMescenterView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.activity.LoginActivity;

/**
 * The airport's message centre, opened from the hub's red-dot bar: a paged, pull-to-refresh list
 * of the notices of {@code airport/notice/notice_list} (type "3", the comments on the user's
 * works). Tapping a works notice opens that work.
 */
public class AirMesCenterActivity extends BaseActivity implements AirMescenterView, SwipeRefreshLayout.OnRefreshListener {

    private static final String NOTICE_TYPE = "3";

    TextView tvLeft;
    TextView tvTitle;
    SwipeRefreshLayout swipLayout;
    RecyclerView mescenRecy;
    private AirmescenAdapter airmescenAdapter;
    private AirportModel airportModel;
    /** Page to request next, from 1. */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_mes_center;
    }

    @Override
    protected void initView() {
        tvLeft = findViewById(R.id.tv_left);
        tvTitle = findViewById(R.id.tv_title);
        swipLayout = findViewById(R.id.swip_layout);
        mescenRecy = findViewById(R.id.mescen_recy);
        tvTitle.setText("消息中心");
        tvLeft.setOnClickListener(v -> finish());
        airportModel = new AirportModel();
        airmescenAdapter = new AirmescenAdapter(0);
        mescenRecy.setLayoutManager(new LinearLayoutManager(this));
        mescenRecy.setAdapter(airmescenAdapter);
        // The page is raised before the request, so the callbacks see the number of the page that
        // was asked for.
        airmescenAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        airmescenAdapter.setOnItemClickListener((adapter, view, position) -> {
            AirMesCenterResult.DataBean item = airmescenAdapter.getItem(position);
            // Only notices whose j_type starts with the works-detail prefix open a screen. Taps on
            // any other notice do nothing.
            if (item.getJ_type() != null && item.getJ_type().startsWith("j_airport_works_detail")) {
                Intent intent = new Intent(this, WorkDetailActivity.class);
                intent.putExtra("j_id", item.getJ_id());
                intent.putExtra("evalu", "0");
                startActivity(intent);
            }
        });
        swipLayout.setOnRefreshListener(this);
        // The spinner is shown up front. Every callback below turns it off again.
        swipLayout.setRefreshing(true);
    }

    @Override
    protected void initData() {
        airportModel.getMesCenter(NOTICE_TYPE, page, this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onMescenSuc(AirMesCenterResult result) {
        swipLayout.setRefreshing(false);
        // Page 1 (the first load or a pull-to-refresh) replaces the list, and later pages are
        // appended to it.
        if (page == 1) {
            airmescenAdapter.setNewData(result.getData());
        } else {
            airmescenAdapter.addData(result.getData());
            airmescenAdapter.loadMoreComplete();
        }
        // A page with fewer than 10 notices, or a null list, is treated as the last one, so
        // load-more stops.
        if (result.getData() == null || result.getData().size() < 10) {
            airmescenAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onNoMes(String msg) {
        swipLayout.setRefreshing(false);
        // When page 1 has no notices the list is emptied. Load-more ends on any page.
        if (page == 1) {
            airmescenAdapter.setNewData(null);
        }
        airmescenAdapter.loadMoreEnd();
    }

    @Override
    public void onMescenError(String msg) {
        swipLayout.setRefreshing(false);
        // A failed later page steps page back by one, so the next load-more asks for that same
        // page again.
        if (page > 1) {
            page--;
            airmescenAdapter.loadMoreComplete();
        }
        showToast(msg);
    }

    @Override
    public void onNoLog() {
        // The clear-task flag drops this task's activities before the login screen opens.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
