/*
 * Runs a paged search with the fixed type "1" and shows the results in a list that loads more as
 * the user scrolls. page is shared state. A new query resets it to 1, load-more increments it, and
 * the error and no-data callbacks step it back. onNetSuccess reads it to decide whether a response
 * replaces the list or is appended. Tapping an item's ll view opens OtherNewUserActivity for that
 * item's uid.
 */
package cn.solnevan.search.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.search.adapter.NetWorkSearchTypeAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.NetWorkSearchResult;
import cn.solnevan.search.view.NetWorkSearchView;

import java.util.List;

public class NetWorkSearchActivity extends BaseActivity implements View.OnClickListener, NetWorkSearchView {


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
    private SearchModel searchModel;
    private String keyword = "";
    private NetWorkSearchTypeAdapter netWorkSearchTypeAdapter;
    /**
     * Pages are 1-based; page 1 means the response replaces the list rather than adding to it.
     */
    private int page = 1;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_work_search;
    }

    @Override
    protected void initView() {
        searchModel = new SearchModel();
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // Resetting to 1 before a new query makes its response replace the old
                    // results.
                    page = 1;
                    searchModel.networksearch("1", keyword, page, this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }
            return true;
        });
        initAdapter();
        // The launching intent must carry "sw"; when its value is empty, no initial search is sent
        // here.
        keyword = getIntent().getStringExtra("sw");
        if (!keyword.isEmpty()) {
            etInput.setHint(keyword);
            page = 1;
            searchModel.networksearch("1", keyword, page, this);
        }
    }

    private void initAdapter() {
        rvJobtitles.setLayoutManager(new LinearLayoutManager(this));
        netWorkSearchTypeAdapter = new NetWorkSearchTypeAdapter(0);
        netWorkSearchTypeAdapter.setEnableLoadMore(true);
        rvJobtitles.setAdapter(netWorkSearchTypeAdapter);
        // page is incremented before the request, and onNetError and No step it back. For example,
        // if page 2 fails, page returns to 1, so the next load-more asks for page 2 again.
        netWorkSearchTypeAdapter.setOnLoadMoreListener(() -> {
            page++;
            searchModel.networksearch("1", keyword, page, this);

        });
        // Only taps on the child with id ll open the profile; the item's uid is passed with type
        // "1".
        netWorkSearchTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NetWorkSearchResult.DataBean item = netWorkSearchTypeAdapter.getItem(position);
            if (view.getId() == R.id.ll) {
                Intent intent = new Intent(NetWorkSearchActivity.this, OtherNewUserActivity.class);
                intent.putExtra("uid", item.getUid());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        page = 1;
        searchModel.networksearch("1", keyword, page, this);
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
    public void onNetSuccess(NetWorkSearchResult data) {
        List<NetWorkSearchResult.DataBean> list = data.getData();
        if (page == 1) {
            netWorkSearchTypeAdapter.setNewData(list);
            // A first page with fewer than 10 items means nothing is left to load. For example, 7
            // items stop load-more at once. A null list skips this check.
            if (list != null && list.size() < 10) {
                netWorkSearchTypeAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended without a size check; their end is signalled through No.
            netWorkSearchTypeAdapter.addData(list);
            netWorkSearchTypeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onNetError(String msg) {
        // Only a load-more failure rolls page back, since page 1 has nothing earlier to return to.
        if (page > 1) {
            page--;
            netWorkSearchTypeAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void No() {
        // With no results on the first page, the list is emptied. On a later page, load-more is
        // ended and page steps back to the last page that loaded.
        if (page == 1) {
            netWorkSearchTypeAdapter.setNewData(null);

        } else {
            netWorkSearchTypeAdapter.loadMoreEnd();
            page--;
        }
    }
}
