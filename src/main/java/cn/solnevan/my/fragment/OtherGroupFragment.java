/*
 * Shows groups in a three-column grid with pull-to-refresh and load-more, fetched from
 * AirportModel.getGroupList with the uid and user_type taken from the fragment's arguments.
 * initData creates the model and requests the current page. Load-more and onRefresh reuse that
 * model, so they depend on initData having run. The GroupListView callbacks replace the rows when
 * page is 1 and append them otherwise. A tapped group opens a detail screen if the user has joined
 * it, and a join screen if not.
 */
package cn.solnevan.my.fragment;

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

import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.airport.adapter.GroupNewAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.view.GroupListView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OtherGroupFragment extends BaseFragment implements GroupListView, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recy;
    SwipeRefreshLayout swip;
    private GroupNewAdapter groupNewAdapter;
    private List<GroupListResult.DataBean> data;
    /**
     * 1-based page of the latest request; it stays at an empty later page until a refresh resets
     * it.
     */
    private int page = 1;
    private AirportModel airportModel;
    private TextView textView;
    private String uid;
    private String user_type;

    @Override
    public void initView() {
        // uid and user_type are set only here and are null without arguments; any request sent
        // before this carries null for both.
        Bundle aboutComs = getArguments();
        if (aboutComs != null) {
            uid = aboutComs.getString("uid");
            user_type = aboutComs.getString("user_type");
            LogUtils.debug("群组" + user_type);
        }
        swip.setOnRefreshListener(this);
        swip.setRefreshing(true);
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(14);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        // Fixed size tells RecyclerView that adapter changes never resize the list view itself.
        recy.setHasFixedSize(true);
        recy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        groupNewAdapter = new GroupNewAdapter(0);
        groupNewAdapter.setEnableLoadMore(true);
        groupNewAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(groupNewAdapter);
        groupNewAdapter.setOnLoadMoreListener(() -> {
            // Load-more reuses airportModel rather than calling initData, so no new model is made
            // per page.
            page++;
            airportModel.getGroupList(page, "", "", "", "", uid, user_type, this);
        });
        groupNewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current list at the tapped position.
                GroupListResult.DataBean item = (GroupListResult.DataBean) groupNewAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_group:
                        // Joined groups open GroupNewDesActivity with in_type "other"; others open
                        // JoinGroupActivity with only the group id.
                        if (item.isIs_join()) {
                            Intent intent = new Intent(getContext(), GroupNewDesActivity.class);
                            intent.putExtra("group_id", item.getGroup_id());
                            intent.putExtra("in_type", "other");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), JoinGroupActivity.class);
                            intent.putExtra("group_id", item.getGroup_id());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        airportModel = new AirportModel();
        airportModel.getGroupList(page, "", "", "", "", uid, user_type, this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onSuccessGroup(GroupListResult result) {
        // swip is null-checked in each callback, since the injector's reset can leave it null when
        // a reply arrives.
        if (swip != null) {
            swip.setRefreshing(false);
        }
        data = result.getData();
        // Page 1 replaces the rows, and fewer than 12, say 9, ends paging at once. Later pages
        // append, and loadMoreComplete allows the next request.
        if (page == 1) {
            groupNewAdapter.setNewData(data);
            if (data != null && data.size() < 12) {
                groupNewAdapter.loadMoreEnd();
            }
        } else {
            groupNewAdapter.addData(data);
            groupNewAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrroGroup(String error) {
        if (swip != null) {
            swip.setRefreshing(false);
        }
        // Errors here show no toast. A failed later page steps page back, for example from 4 to 3,
        // so the next load-more asks for 4 again.
        setNoComment();
        if (page > 1) {
            page--;
            groupNewAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoData() {
        if (swip != null) {
            swip.setRefreshing(false);
        }
        // An empty first page clears the rows shown and shows the placeholder.
        if (page == 1) {
            groupNewAdapter.setNewData(null);
            setNoComment();
        } else {
            // An empty later page ends load-more and leaves page at that number.
            showToast("没有更多了");
            groupNewAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Asks for page 1 directly with the existing model, which exists only after initData.
        airportModel.getGroupList(1, "", "", "", "", uid, user_type, this);
    }

    //    没有群组
    private void setNoComment() {
        // Changes only the empty view's label: the no-data image goes on top and the text is
        // cleared.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
