/*
 * Reads the user type from SPUtils: "2" picks the job-card title and DetailsBActivity, and any
 * other value picks the resume title and DetailsCActivity. It then pages the user's own cards from
 * AirportModel.getComlist into a two-column grid. The page field drives both the request and the
 * callbacks: page 1 replaces the grid, later pages append, and a failed later page is rolled back.
 * Both ways out, picking a card or making a new one, carry the incoming extras through pass and
 * close this screen.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AircomperAdapter;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.base.BaseActivity;

import java.util.List;

/**
 * 选择卡片: before applying to a job card or inviting to an interview, the user picks one of his own
 * cards (a person's resume cards, a company's job cards), which opens in DetailsCActivity /
 * DetailsBActivity to confirm, or makes a new one (AirSeleJobTitleActivity).
 * Extras: "match_id" (the other side's card), "air", "jobname", "headimg", "nickname" and, when
 * known, "encourage_point", "assure_point"; all are handed on.
 */
public class AirPortfolioActivity extends BaseActivity implements AirportView {

    private String type;
    private int page = 1;
    private AirportModel airportModel;
    private AircomperAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_portfolio;
    }

    @Override
    protected void initView() {
        // With no saved type the default is "1", which takes the non-"2" branch everywhere.
        type = SPUtils.getInstance(this).getValue("type", "1");
        airportModel = new AirportModel();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("2".equals(type) ? "选择招募卡" : "选择简历卡");
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.img_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_new_card).setOnClickListener(v -> {
            Intent intent = pass(new Intent(this, AirSeleJobTitleActivity.class));
            intent.putExtra("airtype", type);
            startActivity(intent);
            finish();
        });
        RecyclerView recy = findViewById(R.id.recy_portfolio);
        recy.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AircomperAdapter(0);
        recy.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MatchResult.DataBean bean = adapter.getItem(position);
            // Only taps on the card row act. Other child views, and a position with no item, are
            // ignored.
            if (view.getId() != R.id.item_rl_job || bean == null) {
                return;
            }
            Intent intent = pass(new Intent(this, "2".equals(type) ? DetailsBActivity.class : DetailsCActivity.class));
            // The picked card goes under "id". The other side's card id goes under both "card_ids"
            // and "cid".
            intent.putExtra("id", bean.getMatch_id());
            intent.putExtra("card_ids", getIntent().getStringExtra("match_id"));
            intent.putExtra("cid", getIntent().getStringExtra("match_id"));
            startActivity(intent);
            finish();
        });
    }

    /** Hands the extras of the card applied to (or invited from) on to the next screen. */
    private Intent pass(Intent intent) {
        // An extra that is missing is put again as null, so the next screen finds those keys just
        // as absent as here.
        for (String key : new String[]{"match_id", "air", "jobname", "headimg", "nickname", "encourage_point", "assure_point"}) {
            intent.putExtra(key, getIntent().getStringExtra(key));
        }
        return intent;
    }

    @Override
    protected void initData() {
        // An empty uid is sent when none is saved.
        airportModel.getComlist(type, page, SPUtils.getInstance(this).getValue("uid", ""), this);
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> list) {
        tvEmpty.setVisibility(View.GONE);
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Fewer than 10 cards ends paging. A full page of 10 keeps load-more open for the next
        // page.
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onNoData(String msg) {
        // An empty page 1 clears the grid and shows the empty text. A later empty page only ends
        // paging and keeps the page number.
        if (page == 1) {
            adapter.setNewData(null);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        // A failed later page steps page back and marks load-more as failed, so the same page is
        // asked for again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        showToast(msg);
    }
}
