/*
 * Shows interview confirmations in a two-column list that loads one page at a time, with
 * pull-to-refresh, and fetches each page through the presenter. A shared page counter drives the
 * screen. Refresh and resume reset it to 1, load-more increments it, and the three presenter
 * callbacks read it to decide whether to replace the list, append to it or roll back. A tap on a
 * row opens one of two notice screens, chosen by the stored "type" preference.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.InviterViewProcessingAdapter;
import cn.solnevan.main.presenter.InterviewPointPerenter;
import cn.solnevan.main.result.GetInteviewProcessingResult;
import cn.solnevan.main.view.InterviewProcessingView;
import cn.solnevan.notify.activity.BNoticeActivity;
import cn.solnevan.notify.activity.NoticePreActivity;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 面试邀请处理
 * */
public class InviterviewProcessingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, InterviewProcessingView {


    RecyclerView recy;
    SwipeRefreshLayout swp;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    private InviterViewProcessingAdapter inviterViewProcessingAdapter;
    private InterviewPointPerenter interviewPointPerenter;
    /**
     * The 1-based page last requested; the callbacks compare it to 1 to tell a refresh from a
     * load-more.
     */
    private int page = 1;
    /**
     * The user type read from preferences in initView, with an empty default; only "2" selects the
     * NoticePreActivity branch when a row is tapped.
     */
    private String value;
    /**
     * The label inside the list's empty view, kept so that setNoComment can later put the no-data
     * image on it.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inviterview_processing;
    }

    @Override
    protected void initView() {
        interviewPointPerenter = new InterviewPointPerenter();
        // The spinner starts on, so it shows until the first presenter callback turns it off.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("面试确认");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        inviterViewProcessingAdapter = new InviterViewProcessingAdapter(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recy.setLayoutManager(gridLayoutManager);
        initAdapter();
        value = SPUtils.getInstance(this).getValue("type", "");
    }

    /**
     * Builds a blank white empty view that centres textView, then wires load-more and row taps.
     * Until onNoData calls setNoComment, the empty view shows nothing.
     */
    private void initAdapter() {
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        inviterViewProcessingAdapter.setEnableLoadMore(true);
        inviterViewProcessingAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(inviterViewProcessingAdapter);
        inviterViewProcessingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; onInterError moves it back if the request
                // fails.
                page++;
                initData();
            }
        });
        inviterViewProcessingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetInteviewProcessingResult.DataBean dataBean = inviterViewProcessingAdapter.getItem(position);
                // Only taps on rl_root open a notice screen; any other child id does nothing.
                if (view.getId() == R.id.rl_all) {
                    // Only "2" opens NoticePreActivity, which also receives is_open_phone; an
                    // empty or any other type opens BNoticeActivity.
                    if (value.equals("2")) {
                        Intent intent=new Intent(BaseApplication.getInstance(), NoticePreActivity.class);
                        intent.putExtra("bmatchid", dataBean.getCmatch_id());
                        intent.putExtra("cmatch_id", dataBean.getBmatch_id());
                        intent.putExtra("phone", dataBean.getPhone());
                        intent.putExtra("state", dataBean.getStatus());
                        intent.putExtra("apply_id", dataBean.getApply_id());
                        intent.putExtra("suitability", dataBean.getProbability());
                        intent.putExtra("send", 1);
                        intent.putExtra("encourage_point", dataBean.getEncourage_money());
                        intent.putExtra("assure_point", dataBean.getAssure_money());
                        intent.putExtra("interview_status", dataBean.getInterview_status());
                        intent.putExtra("is_open_phone", dataBean.getIs_open_phone());
                        startActivity(intent);
                    } else {
                        Intent intent=new Intent(BaseApplication.getInstance(), BNoticeActivity.class);
                        intent.putExtra("bmatchid", dataBean.getBmatch_id());
                        intent.putExtra("cmatch_id", dataBean.getCmatch_id());
                        intent.putExtra("phone", dataBean.getPhone());
                        intent.putExtra("state", dataBean.getStatus());
                        intent.putExtra("apply_id", dataBean.getApply_id());
                        intent.putExtra("suitability", dataBean.getProbability());
                        intent.putExtra("send", 1);
                        intent.putExtra("interview_status", dataBean.getInterview_status());
                        intent.putExtra("encourage_point", dataBean.getEncourage_money());
                        intent.putExtra("assure_point", dataBean.getAssure_money());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Requests the current page; the presenter answers through onInterSuccess, onInterError or
        // onNoData on this view.
        interviewPointPerenter.getInterviewProcessing(page, this);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, which makes onInterSuccess replace the
        // list rather than append to it.
        page = 1;
        initData();
    }

    @Override
    public void onInterSuccess(GetInteviewProcessingResult getInteviewProcessingResult) {
        List<GetInteviewProcessingResult.DataBean> data = getInteviewProcessingResult.getData();
        if (swp != null)
            swp.setRefreshing(false);
        // Page 1 replaces the whole list. A first page with fewer than 10 rows, for example 7,
        // calls loadMoreEnd so no further page is requested; a null page 1 clears the list without
        // ending load-more.
        if (page == 1) {
            inviterViewProcessingAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                inviterViewProcessingAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended and the footer is reset, so the next scroll to the end can
            // request the following page.
            inviterViewProcessingAdapter.addData(data);
            inviterViewProcessingAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInterError(String str) {
        if (swp != null)
            swp.setRefreshing(false);
        // Undoes the increment from load-more: a failed page 3 leaves page at 2, and page 1 never
        // drops below 1.
        if (page > 1)
            --page;
        // Load-more is ended on any error, so further pages wait for a refresh, which resets page
        // to 1.
        inviterViewProcessingAdapter.loadMoreEnd();
        showToast(str);
    }

    @Override
    public void onNoData() {
        if (swp != null)
            swp.setRefreshing(false);
        // No data on the first page shows the no-data image and clears the list; on a later page
        // it only shows a toast and ends load-more.
        if (page == 1) {
            setNoComment();
            inviterViewProcessingAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            inviterViewProcessingAdapter.loadMoreEnd();
        }
    }

    /**
     * 手动设置没有数据
     */
    private void setNoComment() {
        // Puts the no-data drawable above an empty label, so the empty view shows just the image.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the foreground, including after
        // either notice screen closes.
        onRefresh();
    }
}
