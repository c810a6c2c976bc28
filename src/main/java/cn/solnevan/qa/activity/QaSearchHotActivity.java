/*
 * Lists popular questions and offers a search box; both lead to QrSearchreActivity with a
 * "keyword" extra. initData asks the model for the list, and the result fills the adapter. The
 * wait dialog opened in onCreate is closed in all three callbacks (success, error and no data), so
 * every outcome ends the spinner.
 */
package cn.solnevan.qa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.qa.adapter.QaSearchHotAdapter;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaSearchAndMyResult;
import cn.solnevan.qa.view.QaSearchMyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

public class QaSearchHotActivity extends BaseActivity implements QaSearchMyView {

    //取消
    private TextView mTvCancel;
    //热门列表
    private RecyclerView mRecyHotSearch;
    //搜索框
    private EditText mEditHotSh;
    private QaModel qaModel;
    private QaSearchHotAdapter qaSearchHotAdapter;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getWindow().setStatusBarColor(Color.parseColor("#101010"));
        // Shown before the list loads; each of the three result callbacks dismisses it.
        WaitDialog.show("请稍候...");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_search_hot;
    }

    @Override
    protected void initView() {
        mTvCancel = findViewById(R.id.tv_cancel);
        mRecyHotSearch = findViewById(R.id.recy_hot_search);
        mEditHotSh = findViewById(R.id.edit_hot_sh);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imm = (InputMethodManager) getSystemService(
                QaSearchHotActivity.this.INPUT_METHOD_SERVICE);
        mEditHotSh.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action opens results. The typed text is sent as is,
                // even if empty. Returning true consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager iim = (InputMethodManager) getSystemService(
                            QaSearchHotActivity.this.INPUT_METHOD_SERVICE);
                    iim.showSoftInput(mEditHotSh, InputMethodManager.SHOW_FORCED);
                    // 隐藏软键盘
                    iim.hideSoftInputFromWindow(
                            mEditHotSh.getWindowToken(), 0);
                    Intent intent = new Intent(QaSearchHotActivity.this, QrSearchreActivity.class);
                    intent.putExtra("keyword", mEditHotSh.getText().toString());
                    startActivity(intent);
                }
                return true;
            }
        });
        mRecyHotSearch.setLayoutManager(new LinearLayoutManager(this));
        qaSearchHotAdapter = new QaSearchHotAdapter(0);
        mRecyHotSearch.setAdapter(qaSearchHotAdapter);
        // Only taps on the ll_all_qa child react; they search using that item's title as the
        // keyword.
        qaSearchHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QaSearchAndMyResult.DataBean item = qaSearchHotAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all_qa:
                        Intent intent = new Intent(QaSearchHotActivity.this, QrSearchreActivity.class);
                        intent.putExtra("keyword", item.getTitle());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        qaModel = new QaModel();
        //热门问答列表
        qaModel.qaSearchMy(1, "5", "", this);

    }

    @Override
    public void onSucQaSearchMy(QaSearchAndMyResult result) {
        List<QaSearchAndMyResult.DataBean> data = result.getData();
        // Replaces the adapter's whole list with the response data.
        qaSearchHotAdapter.setNewData(data);
        WaitDialog.dismiss();
    }

    @Override
    public void onErrorQaSearchMy(String msg) {
        showToast(msg);
        WaitDialog.dismiss();
    }

    @Override
    public void onNoQa() {
        // When there are no questions, the list stays empty and only the spinner closes.
        WaitDialog.dismiss();
    }
}
