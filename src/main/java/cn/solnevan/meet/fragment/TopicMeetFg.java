/*
 * Lists meetings for one topic id in a paged, pull-to-refresh list and opens CloudDesActivity when
 * an item's fl child is tapped. initView reads the arguments and builds the adapter, and initData
 * creates CloudMeetModel and requests page 1. Load-more and refresh send later HomeMeet requests,
 * whose results come back through the three HomeMeetView callbacks. cateType decides which
 * HomeMeet argument carries the topic id, and page is shared between requests and callbacks to
 * choose between replacing and appending.
 */
package cn.solnevan.meet.fragment;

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

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.adapter.CloudMeetAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.HomeMeetView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TopicMeetFg extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeMeetView {

    /**
     * Assigned by TopicMeetFg$$ViewInjector.inject; initAdapter and initData use these fields, so
     * they must be bound first.
     */
    RecyclerView fgRecy;
    SwipeRefreshLayout swp;
    private CloudMeetAdapter cloudMeetAdapter;
    /**
     * Current page number: incremented by load-more, reset to 1 on refresh, and stepped back after
     * a failed load-more.
     */
    private int page = 1;
    private int show_type = 0;
    private TextView textView;

    /**
     * These filter values are sent unchanged in every HomeMeet call; only label_id is set, from
     * the topic_id argument.
     */
    private String label_id = "";
    private String keyWord = "";
    private String uid = "";
    private String user_type = "";
    private CloudMeetModel cloudMeetModel;
    /**
     * A value of 1 sends label_id as HomeMeet's second argument with an empty third; any other
     * value swaps the two.
     */
    private int cateType = 0;


    @Override
    public int getLayoutResourceId() {
        return R.layout.fg_simple_ry;
    }

    @Override
    public void initView() {
        // getArguments must be non-null here because nothing checks it; a missing cateType reads
        // as 0.
        Bundle bundle = getArguments();
        label_id = bundle.getString("topic_id");
        cateType = bundle.getInt("cateType");
        initAdapter();
    }

    private void initAdapter() {

        // Placeholder for the empty state, set on the adapter below.
        textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(relLayoutParams);
        textView.setGravity(Gravity.CENTER);


        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams relParams = new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relParams);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);


        fgRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The load-more listener uses cloudMeetModel, which initData creates, so initData must
        // have run before the list asks for more.
        cloudMeetAdapter = new CloudMeetAdapter(0);
        cloudMeetAdapter.setEnableLoadMore(true);
        fgRecy.setAdapter(cloudMeetAdapter);
        cloudMeetAdapter.setEmptyView(relativeLayout);
        cloudMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                if (cateType == 1)
                    cloudMeetModel.HomeMeet(page, label_id, "", keyWord, show_type, uid, user_type, "", TopicMeetFg.this);
                else
                    cloudMeetModel.HomeMeet(page, "", label_id, keyWord, show_type, uid, user_type, "", TopicMeetFg.this);
            }
        });
        cloudMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean dataBean = cloudMeetAdapter.getItem(position);
                // Only taps on the fl child open the detail screen, which receives the item's
                // meeting id under the key mettid.
                if (view.getId() == R.id.fl) {
                    Intent intent = new Intent(getActivity(), CloudDesActivity.class);
                    intent.putExtra("mettid", dataBean.getMeeting_id());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void initData() {
        // Shows the spinner before the first request so that onSucHomeMeet, onErrorHomeMeet or
        // onNoHome can stop it.
        swp.setOnRefreshListener(this);
        swp.setRefreshing(true);
        cloudMeetModel = new CloudMeetModel();
        if (cateType == 1)
            cloudMeetModel.HomeMeet(page, label_id, "", keyWord, show_type, uid, user_type, "", this);
        else
            cloudMeetModel.HomeMeet(page, "", label_id, keyWord, show_type, uid, user_type, "", this);
    }


    @Override
    public void onRefresh() {
        if (cloudMeetAdapter.isLoading()) {
            swp.setRefreshing(false);
            return;
        }
        page = 1;
        // Passes 1 directly, matching the reset above. Refresh is skipped during load-more so that
        // the pending page's response is not handled as page 1.
        if (cateType == 1)
            cloudMeetModel.HomeMeet(1, label_id, "", keyWord, show_type, uid, user_type, "", this);
        else
            cloudMeetModel.HomeMeet(1, "", label_id, keyWord, show_type, uid, user_type, "", this);
    }

    @Override
    public void onSucHomeMeet(HomeMeetResult homeMeetResult) {
        if (swp != null)
            swp.setRefreshing(false);
        List<HomeMeetResult.DataBean> data = homeMeetResult.getData();

        // Page 1 replaces the list and ends load-more when fewer than 10 items arrive, e.g. 4
        // items; later pages are appended and load-more is re-armed.
        if (page == 1) {
            cloudMeetAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                cloudMeetAdapter.loadMoreEnd();
            }
        } else {
            cloudMeetAdapter.addData(data);
            cloudMeetAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErrorHomeMeet(String message) {
        // A failed load-more steps page back, e.g. from 4 to 3, so the next attempt requests 4
        // again; a failed first page leaves page at 1.
        if (page > 1) {
            page -= 1;
            cloudMeetAdapter.loadMoreFail();
        }
        if (swp != null)
            swp.setRefreshing(false);
    }

    @Override
    public void onNoHome() {
        if (swp != null)
            swp.setRefreshing(false);
        // An empty first page shows the image-only empty view; an empty later page shows a toast
        // and stops load-more.
        if (page == 1) {
            setNoComment();
            cloudMeetAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            cloudMeetAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the no-data drawable above the empty view's text and clears the text so only the image
     * shows; it is called just before setNewData(null) reveals that view.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
