/*
 * Searches groups by keyword and lists them in a three-column grid through GroupNewAdapter, with
 * AirportModel.getGroupList reporting back through GroupListView. The keyword starts from the "sw"
 * intent extra. A keyboard search replaces the keyword and resets page to 1, and load-more bumps
 * page before calling initData, so every request uses the current keyword and page. onSuccessGroup
 * and onNoData read page to choose between replacing the grid and appending to it, and
 * onErrroGroup steps page back after a failure.
 */
package cn.solnevan.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.airport.adapter.GroupNewAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.view.GroupListView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.GridSpacingItemDecoration;

import java.util.List;

public class GroupSearchActivity extends BaseActivity implements View.OnClickListener, GroupListView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    private String keyword = "";
    private int page = 1;
    private AirportModel airportModel;
    private GroupNewAdapter groupNewAdapter;
    private InputMethodManager imm;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // initData uses this keyword for the first request; it is also shown as the input hint
        // further down.
        keyword = intent.getStringExtra("sw");
        airportModel = new AirportModel();
        setStatusTextColor();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the search action with non-blank text restarts from page 1 and hides the keyboard;
        // returning true consumes every editor action.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    airportModel.getGroupList(page, keyword, "", "", "", "", "", this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }
            return true;
        });
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        // Stores "0" under the "source" key through SPUtils each time the screen is set up.
        SPUtils.getInstance(BaseApplication.getInstance()).putValue("source", "0");
        initAdapter();
        // 搜索设置默认显示
        if (!keyword.isEmpty()) {
            // Runs after initAdapter, so the incoming keyword replaces the default hint while the
            // input itself stays empty.
            etInput.setHint(keyword);
        }
    }

    private void initAdapter() {
        // Adds spacing of 15 between the three columns of the grid set on the next line.
        rvJobtitles.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        rvJobtitles.setLayoutManager(new GridLayoutManager(this, 3));
        groupNewAdapter = new GroupNewAdapter(0);
        groupNewAdapter.setEnableLoadMore(true);
        rvJobtitles.setAdapter(groupNewAdapter);
        etInput.setHint("搜索群组或群主名称");
        // Advances page and then reuses initData, which sends the current keyword; onErrroGroup
        // undoes the step if the request fails.
        groupNewAdapter.setOnLoadMoreListener(() -> {
            ++page;
            initData();
        });
        groupNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupListResult.DataBean listdata = groupNewAdapter.getItem(position);
            // Groups the user has joined open their detail page with in_type "other", and the
            // others open the join screen; both pass group_id.
            if (view.getId() == R.id.ll_group) {
                if (listdata.isIs_join()) {
                    Intent groupDetailIntent = new Intent(this, GroupNewDesActivity.class);
                    groupDetailIntent.putExtra("group_id", listdata.getGroup_id());
                    groupDetailIntent.putExtra("in_type", "other");
                    startActivity(groupDetailIntent);

                } else {
                    Intent joinGroupIntent = new Intent(this, JoinGroupActivity.class);
                    joinGroupIntent.putExtra("group_id", listdata.getGroup_id());
                    startActivity(joinGroupIntent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        airportModel.getGroupList(page, keyword, "", "", "", "", "", this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by resource id once the base activity setup has run.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ib_clear:
                etInput.setText("");
                break;
        }

    }

    @Override
    public void onSuccessGroup(GroupListResult result) {
        List<GroupListResult.DataBean> list = result.getData();
        // A fresh search replaces the grid, and a short first page ends paging at once. Later
        // pages append their rows and re-arm load-more.
        if (page == 1) {
            groupNewAdapter.setNewData(list);
            //一页12个item
            if (list != null && list.size() < 12) {
                groupNewAdapter.loadMoreEnd();
            }
        } else {
            groupNewAdapter.addData(list);
            groupNewAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErrroGroup(String msg) {
        // Steps page back so the next load-more retries the same page; no message is shown here.
        if (page > 1) {
            page--;
            groupNewAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoData() {
        // An empty first page clears the grid. An empty later page shows a toast and ends paging.
        if (page == 1) {
            groupNewAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            groupNewAdapter.loadMoreEnd();
        }
    }
}
