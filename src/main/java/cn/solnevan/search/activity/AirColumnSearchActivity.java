/*
 * Search screen that pages through SpecialIndex results. The user types a keyword and presses the
 * keyboard search action, which requests page 1 from AirportModel with this activity as the
 * SpecialIndexView that receives the outcome. Reaching the end of the list requests the next page
 * with the stored keyword. The page field is shared between the request paths and the callbacks:
 * the callbacks read it to choose between replacing and appending, and roll it back on failure.
 * Tapping a card opens AirColumnDetailActivity with that row's special id and name.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.AirColumnDetailActivity;
import cn.solnevan.airport.adapter.AirColumnAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.airport.view.SpecialIndexView;
import cn.solnevan.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AirColumnSearchActivity extends BaseActivity implements SpecialIndexView, View.OnClickListener {

    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    private AirportModel airportModel;
    /**
     * Number of the page last requested, starting at 1; load-more raises it before the request and
     * onSpecialError lowers it again when a later page fails.
     */
    private int page = 1;
    private InputMethodManager imm;
    private AirColumnAdapter airColumnAdapter;
    /**
     * Last submitted search text. Load-more reuses it, so text that was typed but not submitted
     * has no effect on later pages.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_column_search;
    }

    @Override
    protected void initView() {
        airportModel = new AirportModel();
        setStatusTextColor();
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the search action with non-blank trimmed text starts a query, and a blank entry
        // leaves the keyboard open. Every action is reported as handled by returning true.
        etInput.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // Reset so onSpecialSuccess replaces the list instead of appending to an
                    // earlier search's results.
                    page = 1;
                    airportModel.SpecialIndex(page, keyword, "all", this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0); //强制隐藏键盘
                }
            }

            return true;
        });

        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        etInput.setHint("搜索专场");
        initAdapter();
    }

    private void initAdapter() {
        rvJobtitles.setLayoutManager(new LinearLayoutManager(this));

        airColumnAdapter = new AirColumnAdapter(0);
        airColumnAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so the callbacks see the page being loaded; after page
                // 1 this asks for page 2, and onSpecialSuccess appends it.
                page++;
                airportModel.SpecialIndex(page, keyword, "all", AirColumnSearchActivity.this);
            }
        });

        airColumnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                SpecialIndexResult.DataBean dataBean = airColumnAdapter.getItem(position);
                // Only the card view child is handled; clicks on any other child id do nothing.
                switch (view.getId()) {

                    case R.id.card_view:

                        Intent intent = new Intent(AirColumnSearchActivity.this, AirColumnDetailActivity.class);
                        intent.putExtra("special_id", dataBean.getSpecial_id());
                        intent.putExtra("name", dataBean.getName());
                        startActivity(intent);
                        break;
                }
            }
        });

        rvJobtitles.setAdapter(airColumnAdapter);
    }

    @Override
    public void onSpecialSuccess(SpecialIndexResult result) {
        List<SpecialIndexResult.DataBean> listBeans = result.getData();

        // A first page with fewer than 10 rows, for example 7, ends load-more at once because no
        // further page is expected; 10 or more leaves it armed.
        if (page == 1) {
            airColumnAdapter.setNewData(listBeans);
            if (listBeans != null && listBeans.size() < 10) {
                airColumnAdapter.loadMoreEnd();
            }
        } else {
            airColumnAdapter.addData(listBeans);
            airColumnAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSpecialError(String message) {
        // A failed later page is rolled back, for example from 3 to 2, so the retry offered by
        // loadMoreFail asks for page 3 again. A failed first page only shows the toast.
        if (page > 1) {
            page--;
            airColumnAdapter.loadMoreFail();
        }
        showToast(message);
    }

    @Override
    public void onNoDataSpecial() {
        // An empty first page clears the list; a later one toasts "no more" and ends load-more.
        if (page == 1) {
            airColumnAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            airColumnAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View v) {

        // The clear button empties the input only; the list stays as it is until the next search.
        switch (v.getId()) {
            case R.id.ib_clear:
                etInput.setText("");
                break;

            case R.id.tv_cancel:
                finish();
                break;
        }

    }


}
