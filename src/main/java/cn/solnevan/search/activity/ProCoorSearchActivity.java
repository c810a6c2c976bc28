/*
 * Searches projects by keyword and shows them in a paged list that can load more as the user
 * scrolls. The current page number is shared by the search action, the load-more listener and the
 * result callbacks: it is raised before each next-page request and lowered again when that request
 * fails. Rows open either a web page or a detail screen, depending on the item type. The bookmark
 * control sends a collect request, flips the item's flag at once, and redraws that row when the
 * server answers.
 */
package cn.solnevan.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.adapter.InitiateAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.airport.view.ProjectCollectView;
import cn.solnevan.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProCoorSearchActivity extends BaseActivity implements View.OnClickListener, ProView, ProjectCollectView {
    private EditText mEtInput;
    private ImageButton mIbClear;
    private TextView mTvCancel;
    private RecyclerView mRvJobtitles;
    private CoorModel coorModel;
    private InitiateAdapter initiateAdapter;
    private int page = 1;
    /**
     * Area, label and keyword all start as "0" and are sent with every getpro request; only
     * keyword is ever changed, by the search action.
     */
    private String areaCode = "0";//条件区域code
    private String label_id = "0";//条件标签ids
    private String keyword = "0";//关键字
    /**
     * Row index of the last bookmark tap, kept so sucProCollect can redraw that row; a later tap
     * before the answer replaces it.
     */
    private int keeppos;
    private TextView textView;
    private LinearLayout mLlTitle;
    private InputMethodManager imm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_coor_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        coorModel = new CoorModel();
        mLlTitle = findViewById(R.id.ll_title);
        mEtInput = findViewById(R.id.et_input);
        mIbClear = findViewById(R.id.ib_clear);
        mTvCancel = findViewById(R.id.tv_cancel);
        mRvJobtitles = findViewById(R.id.rv_jobtitles);
        mTvCancel.setOnClickListener(this);
        mIbClear.setOnClickListener(this);
        initAdapter();

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = mEtInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // Starts again from page 1, so a new search replaces the list rather than
                    // appending to it.
                    page = 1;
                    coorModel.getpro(page, "0", areaCode, label_id, keyword, this);
                    imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
                }


            }

            return true;
        });
        mEtInput.setHint("搜索项目");

    }

    private void initAdapter() {
        // Builds the empty view in code: a white full-size RelativeLayout with a centred grey
        // label. setNoComment later puts an image on that label when page 1 comes back empty.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams rlParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rlParams);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        mRvJobtitles.setLayoutManager(new LinearLayoutManager(this));
        initiateAdapter = new InitiateAdapter(0);
        initiateAdapter.setEnableLoadMore(true);
        initiateAdapter.setEmptyView(relativeLayout);
        mRvJobtitles.setAdapter(initiateAdapter);
        initiateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page is raised before the request, and onProError lowers it again on
                // failure. For example, a failed request for page 3 leaves page at 2, so the next
                // scroll asks for page 3 again.
                page++;
                coorModel.getpro(page, "0", areaCode, label_id, keyword, ProCoorSearchActivity.this);
            }
        });

        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectResult.DataBean.ListBean item = initiateAdapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.card) {
                    // Type 1 items are external links and open in the web screen with their URL
                    // and title. Every other type opens the detail screen, keyed by work_id.
                    if (item.getType() == 1) {

                        Intent intent = new Intent(ProCoorSearchActivity.this, ProWebActivity.class);
                        intent.putExtra("webUrl", item.getLink_url());
                        intent.putExtra("biaoti", item.getTitle());
                        startActivity(intent);

                    } else {

                        Intent intent = new Intent(ProCoorSearchActivity.this, CoorDetailActivity.class);

                        intent.putExtra("work_id", item.getWork_id());
                        startActivity(intent);


                    }
                } else if (viewId == R.id.iv_keep) {
                    keeppos = position;
                    // Type 1 items are collected by project_id and others by work_id. The flag is
                    // flipped straight after the request is sent, without waiting for the answer.
                    if (item.getType() == 1) {
                        coorModel.proCollect(item.getProject_id(), ProCoorSearchActivity.this);
                    } else {
                        coorModel.proCollect(item.getWork_id(), ProCoorSearchActivity.this);
                    }
                    if (item.isIs_collect()) {

                        item.setIs_collect(false);

                    } else {
                        item.setIs_collect(true);

                    }

                }


            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_clear:
                mEtInput.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onProSuc(ProjectResult proCoorResult) {
        List<ProjectResult.DataBean.ListBean> list = proCoorResult.getData().getList();
        // Every item is tagged with demotype "1" before it reaches the adapter.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDemotype("1");
        }

        // A first page replaces the list. Fewer than 10 items is taken as the last page: 7 items
        // ends loading, while exactly 10 keeps load-more active. Later pages are appended, and the
        // spinner is cleared for the next scroll.
        if (page == 1) {

            initiateAdapter.setNewData(list);
            if (list != null && list.size() < 10) {
                initiateAdapter.loadMoreEnd();
            }

        } else {

            initiateAdapter.addData(list);
            initiateAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onProError(String error) {
        // Page 1 is never lowered, so a failed first search stays on page 1.
        if (page > 1) {
            page--;
            initiateAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void onPerNo() {
        // An empty first page clears the list and shows the no-data image in the empty view. An
        // empty later page only shows a toast and stops further loading, and page keeps its raised
        // value.
        if (page == 1) {
            setNoComment();
            initiateAdapter.setNewData(null);
        } else {

            showToast("没有更多了");
            initiateAdapter.loadMoreEnd();

        }
    }

    private void setNoComment() {
        // Places the image above the label and clears its text, so only the image shows in the
        // empty view.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void sucProCollect(ProCollectResult proCollectResult) {
        // Redraws only the tapped row so its bookmark icon reflects the flag that was already
        // flipped in the click handler.
        initiateAdapter.notifyItemChanged(keeppos);
    }

    @Override
    public void errorProCollect(String er) {
        ProjectResult.DataBean.ListBean item = initiateAdapter.getItem(keeppos);
        if (item != null) {
            item.setIs_collect(!item.isIs_collect());
        }
        showToast(er);
    }
}
