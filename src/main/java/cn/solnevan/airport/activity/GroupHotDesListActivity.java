/*
 * Shows a three-column grid of groups for the group id passed in the launching intent's "group_id"
 * extra, paged from AirportModel with pull-to-refresh and load-more at the end of the list.
 * initView sets up the title bar and refresh control and builds the adapter. initData requests the
 * current page, and the model answers through onGroupHotDesSuc, onGroupHotDesEr or
 * onNoGroupDeshot. All of these share the page field: refresh resets it to 1, load-more raises it,
 * and a failed later page lowers it again. Tapping a group opens either the join screen or the
 * group detail screen, depending on its is_join flag.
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
import cn.solnevan.airport.adapter.GroupDesListAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupHotResult;
import cn.solnevan.airport.view.GroupHotDesView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GroupHotDesListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GroupHotDesView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView swpRecy;
    SwipeRefreshLayout swp;
    private GroupDesListAdapter groupDesListAdapter;
    private AirportModel airportModel;
    private int page = 1;
    private String group_id;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_hot_des_list;
    }

    @Override
    protected void initView() {
        // The spinner is shown at once because the first page loads without a pull; each of the
        // three result callbacks turns it off.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        imgCancel.setOnClickListener(view -> finish());
        // Read once here and reused by every initData call, so refresh and load-more keep asking
        // for the same group.
        group_id = getIntent().getStringExtra("group_id");
        tvTitle.setText("相似群聊");
        initAdapter();
    }

    private void initAdapter() {


        // The empty view is a white, full-size RelativeLayout holding this centred grey label; the
        // field keeps the label so setNoComment can later put the no-data image on it.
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

        // The span count of 3 matches the GridLayoutManager below, so the spacing lines up with
        // the columns.
        swpRecy.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        swpRecy.setLayoutManager(new GridLayoutManager(this, 3));
        groupDesListAdapter = new GroupDesListAdapter(0);
        groupDesListAdapter.setEnableLoadMore(true);
        groupDesListAdapter.setEmptyView(parent);
        swpRecy.setAdapter(groupDesListAdapter);
        groupDesListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before requesting; onGroupHotDesEr steps page back if this request
                // fails.
                page++;
                initData();
            }
        });
        groupDesListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupHotResult.DataBean dataBean = groupDesListAdapter.getItem(position);
                // Only taps on the ll_group child react. A group not yet joined opens
                // JoinGroupActivity; a joined one opens GroupNewDesActivity with in_type "other".
                if (view.getId() == R.id.ll_group) {
                    if (!dataBean.isIs_join()) {
                        Intent intent = new Intent(GroupHotDesListActivity.this, JoinGroupActivity.class);
                        intent.putExtra("group_id", dataBean.getGroup_id());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(GroupHotDesListActivity.this, GroupNewDesActivity.class);
                        intent.putExtra("in_type", "other");
                        intent.putExtra("group_id", dataBean.getGroup_id());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A fresh AirportModel is made per request, and it reports back through this activity's
        // GroupHotDesView callbacks.
        airportModel = new AirportModel();
        airportModel.GroupHotDes(group_id, page, this);

    }

    @Override
    public void onRefresh() {
        // Restarting at 1 makes onGroupHotDesSuc replace the list rather than append to it.
        page = 1;
        initData();
    }

    @Override
    public void onGroupHotDesSuc(GroupHotResult groupHotResult) {
        swp.setRefreshing(false);
        List<GroupHotResult.DataBean> data = groupHotResult.getData();
        // Page 1 replaces the list, and fewer than 12 items ends load-more. For example, 7 items
        // stop paging at once, while exactly 12 leave it on so page 2 is requested. A null list
        // skips the check.
        if (page == 1) {
            groupDesListAdapter.setNewData(data);
            if (data != null && data.size() < 12) {
                groupDesListAdapter.loadMoreEnd();
            }

        } else {
            // Later pages append, and loadMoreComplete reopens load-more for the next time the end
            // is reached.
            groupDesListAdapter.addData(data);
            groupDesListAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onGroupHotDesEr(String s) {
        swp.setRefreshing(false);
        // A failed first page leaves page at 1; a failed later page is stepped back and marked as
        // failed in the load-more footer.
        if (page > 1) {
            page--;
            groupDesListAdapter.loadMoreFail();
        }
        showToast(s);
        setNoComment();

    }

    @Override
    public void onNoGroupDeshot() {
        swp.setRefreshing(false);
        // On page 1 the list is cleared so the empty view shows with the no-data image. On a later
        // page a toast is shown and load-more is closed for good.
        if (page == 1) {
            setNoComment();
            groupDesListAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            groupDesListAdapter.loadMoreEnd();
        }

    }

    /**
     * Puts the no_datas_pg drawable above the label and empties its text. Only the label changes,
     * so this is visible only while the adapter shows its empty view.
     */
    private void setNoComment() {
        Drawable top = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        textView.setText("");
    }
}
