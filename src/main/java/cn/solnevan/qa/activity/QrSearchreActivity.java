/*
 * Shows paged question search results for a keyword. The keyword from the launching intent seeds
 * both the input hint and the first request in initData, and pressing the keyboard's search action
 * replaces it and restarts at page 1. Requests go through QaModel, which reports back through
 * onSucQaSearchMy, onErrorQaSearchMy or onNoQa; these read the shared page counter to decide
 * whether to replace the list or append to it. Load-more increments page before requesting, and a
 * failed later page decrements it again so the retry asks for the same page.
 */
package cn.solnevan.qa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.qa.adapter.QaSearchMyAdapter;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaSearchAndMyResult;
import cn.solnevan.qa.view.QaSearchMyView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class QrSearchreActivity extends BaseActivity implements QaSearchMyView {

    private EditText mEditHotSh;
    /**
     * Replaced by the intent extra in initView; every request sends the current value.
     */
    private String keyword = "";
    private TextView mTvCancel;
    private RecyclerView mRecy;
    /**
     * 1-based page number shared by the search action, the load-more listener and the result
     * callbacks.
     */
    private int page = 1;
    private QaSearchMyAdapter qaSearchMyAdapter;
    /**
     * Message view inside the adapter's empty view; setNoContent puts the empty-state icon on it.
     */
    private TextView textView;
    private InputMethodManager imm;
    /**
     * Created in initData, so the editor and load-more listeners rely on initData having run
     * before any search or scroll event.
     */
    private QaModel qaModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getWindow().setStatusBarColor(Color.parseColor("#101010"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_searchre;
    }

    @Override
    protected void initView() {
        // The extra serves as the hint shown in the empty input field and as the first query.
        keyword = getIntent().getStringExtra("keyword");
        mEditHotSh = findViewById(R.id.edit_hot_sh);
        mTvCancel = findViewById(R.id.tv_cancel);
        mRecy = findViewById(R.id.recy);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) QrSearchreActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                // 展示键盘
                inputManager.showSoftInput(mEditHotSh, InputMethodManager.SHOW_FORCED);
                // 隐藏键盘
                inputManager.hideSoftInputFromWindow(mEditHotSh.getWindowToken(),
                        0);
                finish();
            }
        });
        mEditHotSh.setHint(keyword);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 设置键盘中回车按钮的监听事件
        mEditHotSh.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView val, int actionId, KeyEvent event) {
                switch (actionId) {
                    // 点击搜索时执行
                    case EditorInfo.IME_ACTION_SEARCH:
                        keyword = mEditHotSh.getText().toString();
                        // 隐藏软键盘
                        imm.hideSoftInputFromWindow(mEditHotSh.getWindowToken(), 0);
                        // Resetting to 1 makes onSucQaSearchMy replace the list rather than append
                        // to it.
                        page = 1;

                        qaModel.qaSearchMy(page, "0", keyword, QrSearchreActivity.this);
                        break;
                }

                // Returning true consumes every editor action, including ones other than search.
                return true;
            }
        });
        // Builds the empty view by hand: a centred grey text view inside a full-size dark
        // RelativeLayout, shown when the adapter has no rows.
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#101010"));
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(relParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundColor(Color.parseColor("#101010"));
        //把textView添加到RelativeLayout布局中
        relativeLayout.addView(textView);
        //有数据的显示
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        qaSearchMyAdapter = new QaSearchMyAdapter(0);
        // Load-more stays active until loadMoreEnd is called, either on a short first page or when
        // a later page comes back through onNoQa.
        qaSearchMyAdapter.setEnableLoadMore(true);
        qaSearchMyAdapter.setEmptyView(relativeLayout);
        mRecy.setAdapter(qaSearchMyAdapter);
        qaSearchMyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after page 1 a scroll to the end requests page 2; if that fails,
                // onErrorQaSearchMy sets page back to 1.
                page++;
                qaModel.qaSearchMy(page, "0", keyword, QrSearchreActivity.this);
            }
        });
        qaSearchMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rl_qa child reacts; it opens the detail screen with this item's
                // quest_id.
                QaSearchAndMyResult.DataBean item = qaSearchMyAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_qa://详情
                        Intent intent = new Intent(QrSearchreActivity.this, QaDetailActivity.class);
                        intent.putExtra("quest_id", item.getQuest_id());
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {
        qaModel = new QaModel();
        qaModel.qaSearchMy(page, "0", keyword, this);
    }


    @Override
    public void onSucQaSearchMy(QaSearchAndMyResult result) {
        List<QaSearchAndMyResult.DataBean> data = result.getData();
        if (page == 1) {
            qaSearchMyAdapter.setNewData(data);
            // A first page with fewer than 10 items ends paging at once, for example 7 results;
            // exactly 10 leaves load-more on, and the next request then ends it through onNoQa.
            if (data != null && data.size() < 10) {
                qaSearchMyAdapter.loadMoreEnd();//正明已全部加载完毕
            }
        } else {
            // Later pages are appended without a size check, so the end is only detected when a
            // further request reaches onNoQa.
            qaSearchMyAdapter.addData(data);
            qaSearchMyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorQaSearchMy(String str) {
        // On page 1 no load-more is in progress, so page stays at 1.
        if (page > 1) {
            page--;
            qaSearchMyAdapter.loadMoreFail();
        }
        showToast(str);
        // The icon is set even when earlier pages are still listed; it only becomes visible when
        // the adapter has no rows.
        setNoContent();
    }

    @Override
    public void onNoQa() {
        if (page == 1) {
            // Clearing the data makes the adapter show the empty view built in initView.
            qaSearchMyAdapter.setNewData(null);
            setNoContent();
        } else {
            qaSearchMyAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    private void setNoContent() {
        Drawable emptyDrawable = getResources().getDrawable(R.drawable.black_no);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, emptyDrawable, null, null);
        // The text is cleared so only the icon shows in the empty view.
        textView.setText("");
    }
}
