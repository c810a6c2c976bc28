/*
 * Shows interview-processing entries in a two-column grid with pull-to-refresh and load-more
 * paging. The presenter fetches one page at a time and reports back through onInterSuccess,
 * onInterError and onNoData. Each of these stops the refresh spinner and then replaces or appends
 * rows depending on the shared page counter. Refresh and ModifyNotice events reset page to 1,
 * load-more increments it, and a failed later page rolls it back. Tapping an item's rl_all child
 * opens one of two activities, chosen by the stored "type" preference. The EventBus registration
 * in onViewCreated is paired with the unregister in onDestroyView.
 */
package cn.solnevan.notify.activity;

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
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.adapter.InviterViewProcessingAdapter;
import cn.solnevan.main.presenter.InterviewPointPerenter;
import cn.solnevan.main.result.GetInteviewProcessingResult;
import cn.solnevan.main.view.InterviewProcessingView;
import cn.solnevan.notify.event.ModifyNotice;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviterviewProcessingFg extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, InterviewProcessingView {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private SwipeRefreshLayout mSwp;
    private RecyclerView mRecy;
    private InterviewPointPerenter interviewPointPerenter;
    /**
     * This is the 1-based page of the request in flight. The result handlers read it to decide
     * between replacing and appending, so it must change before each request is sent.
     */
    private int page = 1;
    private String userType;
    private InviterViewProcessingAdapter inviterViewProcessingAdapter;
    private TextView textView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_inviterview_processing;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVTitle = view.findViewById(R.id.v_title);
        mImgCancel = view.findViewById(R.id.img_cancel);
        mTvTitle = view.findViewById(R.id.tv_title);
        mImgRightThree = view.findViewById(R.id.img_right_three);
        mImgRightOne = view.findViewById(R.id.img_right_one);
        mImgRightTwo = view.findViewById(R.id.img_right_two);
        mImgRightFore = view.findViewById(R.id.img_right_fore);
        mSwp = view.findViewById(R.id.swp);
        mRecy = view.findViewById(R.id.recy);
        mVTitle.setVisibility(View.GONE);
        // The spinner is shown at once because the first fetch starts from initData without a user
        // pull. Every result handler clears it.
        mSwp.setRefreshing(true);
        mSwp.setOnRefreshListener(this);
        inviterViewProcessingAdapter = new InviterViewProcessingAdapter(0);
        mRecy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        initAdapter();
        // This is read once here and compared to "2" in the click handler. The empty-string
        // default keeps equals from being called on null.
        userType = SPUtils.getInstance(getContext()).getValue("type", "");

        // Events arrive only between this call and the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

    }

    private void initAdapter() {
        // The label is kept in a field so setNoComment can later put the no-data image on it.
        textView =new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);


        // This white container centres the label and is shown by the adapter only while its list
        // is empty.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        relativeLayout.setBackgroundColor(Color.WHITE);

        relativeLayout.addView(textView);


        inviterViewProcessingAdapter.setEnableLoadMore(true);

        inviterViewProcessingAdapter.setEmptyView(relativeLayout);

        mRecy.setAdapter(inviterViewProcessingAdapter);

        //监听上拉加载
        inviterViewProcessingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is raised before the request. If the request fails, onInterError lowers it
                // again, so page 3 failing leaves page at 2 and the next request asks for 3 again.
                page++;
                interviewPointPerenter.getInterviewProcessing(page, InviterviewProcessingFg.this);
            }
        });

        inviterViewProcessingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                GetInteviewProcessingResult.DataBean item = inviterViewProcessingAdapter.getItem(position);

                if (view.getId() == R.id.rl_all) {

                    // Both branches pass nearly the same extras. In this branch the item's cmatch
                    // id goes under "bmatchid" and its bmatch id under "cmatch_id", and only this
                    // branch adds is_open_phone.
                    if (userType.equals("2")) {

                        Intent intent = new Intent(BaseApplication.getInstance(), NoticePreActivity.class);
                        intent.putExtra("bmatchid", item.getCmatch_id());
                        intent.putExtra("cmatch_id", item.getBmatch_id());
                        intent.putExtra("phone", item.getPhone());
                        intent.putExtra("state", item.getStatus());
                        intent.putExtra("apply_id", item.getApply_id());
                        intent.putExtra("suitability", item.getProbability());
                        intent.putExtra("send", 1);
                        intent.putExtra("encourage_point",item.getEncourage_money());
                        intent.putExtra("assure_point",item.getAssure_money());

                        intent.putExtra("interview_status", item.getInterview_status());

                        intent.putExtra("is_open_phone",item.getIs_open_phone());
                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(BaseApplication.getInstance(), BNoticeActivity.class);
                        intent.putExtra("bmatchid", item.getBmatch_id());
                        intent.putExtra("cmatch_id", item.getCmatch_id());
                        intent.putExtra("phone", item.getPhone());
                        intent.putExtra("state", item.getStatus());
                        intent.putExtra("apply_id", item.getApply_id());
                        intent.putExtra("suitability", item.getProbability());
                        intent.putExtra("send", 1);
                        intent.putExtra("interview_status", item.getInterview_status());

                        intent.putExtra("encourage_point",item.getEncourage_money());
                        intent.putExtra("assure_point",item.getAssure_money());

                        startActivity(intent);
                    }
                }

            }
        });
    }


    @Override
    public void initData() {
        // The load-more listener and onNoticeEvent both use this field, so they rely on initData
        // having run first.
        interviewPointPerenter = new InterviewPointPerenter();

        interviewPointPerenter.getInterviewProcessing(page, this);

    }


    //下拉刷新

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onInterSuccess replace the list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onInterSuccess(GetInteviewProcessingResult getInteviewProcessingResult) {
        List<GetInteviewProcessingResult.DataBean> data = getInteviewProcessingResult.getData();


        if (mSwp != null) {
            mSwp.setRefreshing(false);
        }

        // With fewer than 10 rows, page 1 is treated as the last page and load-more ends at once.
        // For example, 7 rows end it. Exactly 10 rows lets a scroll request page 2, which may come
        // back through onNoData. Null data clears the list and skips loadMoreEnd.
        if (page == 1) {
            inviterViewProcessingAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                inviterViewProcessingAdapter.loadMoreEnd();
            }
        } else {

            // Later pages are appended, and loadMoreComplete re-enables the next load-more
            // trigger.
            inviterViewProcessingAdapter.addData(data);
            inviterViewProcessingAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInterError(String error) {
        if (mSwp != null) {
            mSwp.setRefreshing(false);
        }

        // Only pages after the first are rolled back, so page never drops below 1.
        if(page>1){

            page--;
        }

        // Load-more is ended on any failure, so scrolling will not retry until a refresh or
        // ModifyNotice resets paging.
        inviterViewProcessingAdapter.loadMoreEnd();
    }

    @Override
    public void onNoData() {

        if (mSwp != null) {
            mSwp.setRefreshing(false);
        }

        // An empty first page puts the no-data image into the empty view and clears the rows. An
        // empty later page shows a toast and stops load-more.
        if(page==1){
            setNoComment();
            inviterViewProcessingAdapter.setNewData(null);
        }else {
            showToast("没有更多了");

            inviterViewProcessingAdapter.loadMoreEnd();
        }
    }





    //设置没有评论图文
    private void setNoComment(){
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread and reloads from page 1 without showing the spinner. Because
     * page is 1, the result replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(ModifyNotice event) {
        page = 1;
        interviewPointPerenter.getInterviewProcessing(page, this);
    }
}
