/*
 * Lists groups in a three-column grid, fetched page by page through AirportModel.getGroupHotList
 * with "6" as its second argument, with pull-to-refresh and load-more at the end of the list.
 * initView sets up the title bar and refresh control and builds the adapter. initData requests the
 * current page, and the model answers through onSucHotGroup, onErHotGroup or onNoData. The page
 * field ties these together: refresh sets it to 1, load-more raises it, and a failed later page
 * lowers it. Tapping a group opens the join screen or the group detail screen according to its
 * is_join flag.
 */
package cn.solnevan.airport.activity;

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
import cn.solnevan.airport.adapter.HotGroupAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.view.GroupLisHottView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HotGroupActivity extends BaseActivity implements GroupLisHottView, SwipeRefreshLayout.OnRefreshListener {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyHotGroup;
    SwipeRefreshLayout swpHotGroup;
    private HotGroupAdapter hotGroupAdapter;
    private int page = 1;
    private AirportModel airportModel;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_group;
    }

    @Override
    protected void initView() {
        tvTitle.setText("热门机组");
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // The spinner starts on because the first page loads without a pull; onSucHotGroup,
        // onErHotGroup and onNoData each switch it off.
        swpHotGroup.setRefreshing(true);
        swpHotGroup.setOnRefreshListener(this);
        initAdapter();
    }

    private void initAdapter() {


        // Kept in a field so setNoComment can later add the no-data image; it sits centred in a
        // white, full-size RelativeLayout that serves as the adapter's empty view.
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(14);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);

        RelativeLayout parent = new RelativeLayout(this);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.setBackgroundColor(Color.WHITE);
        parent.addView(textView);

        hotGroupAdapter = new HotGroupAdapter(0);
        // The 3 here matches the three spans of the GridLayoutManager on the next line.
        recyHotGroup.addItemDecoration(new GridSpaceItemDecoration(3, 30, true));
        recyHotGroup.setLayoutManager(new GridLayoutManager(this, 3));
        hotGroupAdapter.setEnableLoadMore(true);
        hotGroupAdapter.setEmptyView(parent);
        recyHotGroup.setAdapter(hotGroupAdapter);
        hotGroupAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page; onErHotGroup undoes this increment if the request fails.
                page++;
                initData();
            }
        });

        hotGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupListResult.DataBean dataBean = hotGroupAdapter.getItem(position);
                // Only taps on the ll_group child are handled. An unjoined group goes to
                // JoinGroupActivity; a joined one goes to GroupNewDesActivity with in_type
                // "other".
                if (view.getId() == R.id.ll_group) {
                    //判断是否加入过该群
                    if (!dataBean.isIs_join()) {
                        Intent intent = new Intent(HotGroupActivity.this, JoinGroupActivity.class);
                        intent.putExtra("group_id", dataBean.getGroup_id());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HotGroupActivity.this, GroupNewDesActivity.class);
                        intent.putExtra("group_id", dataBean.getGroup_id());
                        intent.putExtra("in_type", "other");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        // A new AirportModel is built for each request, and results return through this activity
        // as GroupLisHottView.
        airportModel = new AirportModel();
        airportModel.getGroupHotList(page, "6", this);

    }

    @Override
    public void onSucHotGroup(GroupListResult groupListResult) {
        List<GroupListResult.DataBean> data = groupListResult.getData();
        swpHotGroup.setRefreshing(false);
        // The first page replaces the list, and a short page ends paging. For example, 5 items
        // stop load-more at once, while 12 items keep it on so page 2 is asked for. A null list
        // skips the size check.
        if (page == 1) {
            hotGroupAdapter.setNewData(data);
            if (data != null && data.size() < 12) {
                hotGroupAdapter.loadMoreEnd();
            }

        } else {
            // Later pages are appended, and loadMoreComplete lets the next scroll to the end
            // trigger another request.
            hotGroupAdapter.addData(data);
            hotGroupAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErHotGroup(String s) {
        swpHotGroup.setRefreshing(false);
        // Steps back the page that failed so a tap on the retry row asks for it again; page never
        // drops below 1.
        if (page > 1) {
            page--;
            hotGroupAdapter.loadMoreFail();
        }
        showToast(s);
        // The no-data image goes on the empty label even after a failed later page, but it is seen
        // only while the list is empty.
        setNoComment();
    }

    @Override
    public void onNoData() {
        swpHotGroup.setRefreshing(false);
        // An empty first page clears the list so the empty view with its image appears. An empty
        // later page shows a toast and ends load-more.
        if (page == 1) {
            setNoComment();
            hotGroupAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            hotGroupAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1 so onSucHotGroup replaces the list instead of appending.
        page = 1;
        initData();
    }

    /**
     * Sets no_datas_pg as the label's top drawable and clears its text; only the empty view's
     * label is touched.
     */
    private void setNoComment() {
        Drawable top = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        textView.setText("");
    }
}
