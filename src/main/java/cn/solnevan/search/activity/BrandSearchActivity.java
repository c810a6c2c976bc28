/*
 * Searches brand companies and shows the results in a paged list. A keyword comes from the "sw"
 * intent extra or from the keyboard's search action. It is sent through SearchModel.companysearch
 * with type "2", and the activity itself receives the reply through the BandCompanyView callbacks.
 * The page field is shared between the request side and the reply side: page 1 replaces the list
 * and later pages append to it. The load-more listener moves page forward, and an error or empty
 * reply on a later page moves it back.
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
import cn.solnevan.search.adapter.BandCompanyAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.CompanyBandResult;
import cn.solnevan.search.view.BandCompanyView;

import java.util.List;

public class BrandSearchActivity extends BaseActivity implements View.OnClickListener, BandCompanyView {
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

    /**
     * The term that every request sends, including load-more requests, so scrolling keeps paging
     * through the same search.
     */
    private String keyword = "";
    /**
     * 1-based number of the page last requested; the reply callbacks read it to choose between
     * replacing and appending.
     */
    private int page = 1;
    private BandCompanyAdapter bandCompanyAdapter;

    private SearchModel searchModel;

    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_search;
    }

    /**
     * Wires the clear and cancel buttons and the keyboard search action, and builds the list
     * adapter. If the intent carries a keyword, it also starts a page-1 search.
     */
    @Override
    protected void initView() {

        searchModel = new SearchModel();
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Returns true for every editor action, so the keyboard's default handling never runs,
        // even for actions other than search.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or all-space input is ignored, and the previous keyword is kept.
                if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    keyword = etInput.getText().toString().trim();
                    // A new keyword starts again at page 1, so its reply replaces the old results.
                    page = 1;
                    searchModel.companysearch("2", keyword, page, BrandSearchActivity.this);
                    // Hides the soft keyboard once the search request is sent.
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }
            return true;
        });

        initadapter();

        // The incoming keyword is shown only as a hint, so the input field itself stays empty.
        keyword = getIntent().getStringExtra("sw");
        if (!keyword.isEmpty()) {
            etInput.setHint(keyword);
            page = 1;
            searchModel.companysearch("2", keyword, page, BrandSearchActivity.this);
        }

    }

    /**
     * Sets up a vertical list whose load-more callback asks for the next page of the current
     * keyword.
     */
    private void initadapter() {
        rvJobtitles.setLayoutManager(new LinearLayoutManager(this));
        bandCompanyAdapter = new BandCompanyAdapter(0);
        bandCompanyAdapter.setContext(this);
        bandCompanyAdapter.setEnableLoadMore(true);
        rvJobtitles.setAdapter(bandCompanyAdapter);
        bandCompanyAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request, so the reply arrives with page above 1 and is
            // appended; onBandError and No undo this step when needed.
            page++;
            searchModel.companysearch("2", keyword, page, BrandSearchActivity.this);
        });

        // Only taps on the child view R.id.ll act; they open the company's profile, passing its
        // uid and type "2".
        bandCompanyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyBandResult.DataBean dataBean = bandCompanyAdapter.getItem(position);
            if (view.getId() == R.id.ll) {
                Intent intent = new Intent(BrandSearchActivity.this, OtherNewUserActivity.class);
                intent.putExtra("uid", dataBean.getUid());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        page = 1;
        searchModel.companysearch("2", keyword, page, BrandSearchActivity.this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_clear:
                etInput.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;

        }
    }

    /**
     * On page 1, a reply with fewer than 10 items also ends load-more. For example, 7 items are
     * shown and paging stops, while 10 items let the next scroll ask for page 2. Later pages are
     * appended without a size check, so paging on them ends only through No.
     */
    @Override
    public void onBandSuccess(CompanyBandResult companyBandResult) {
        List<CompanyBandResult.DataBean> list = companyBandResult.getData();
        if (page == 1) {
            bandCompanyAdapter.setNewData(list);

            if (list != null && list.size() < 10) {
                bandCompanyAdapter.loadMoreEnd();
            }
        } else {
            bandCompanyAdapter.addData(list);
            bandCompanyAdapter.loadMoreComplete();
        }
    }

    /**
     * Only a failed later page is rolled back. For example, if page 3 fails, page drops to 2 and
     * the next load-more asks for 3 again. A failed page 1 leaves the list as it was and only
     * shows the message.
     */
    @Override
    public void onBandError(String msg) {
        if (page > 1) {
            page--;
            bandCompanyAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    /**
     * Called for an empty result; on page 1 the list is cleared.
     */
    @Override
    public void No() {
        if (page == 1) {
            bandCompanyAdapter.setNewData(null);
        } else {
            bandCompanyAdapter.loadMoreEnd();
            // Steps back from the empty later page; page 1 stays at 1.
            page--;
        }
    }
}
