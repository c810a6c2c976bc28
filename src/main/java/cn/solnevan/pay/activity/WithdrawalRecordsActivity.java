/*
 * Shows the user's withdrawal history as a paged list with an empty-state placeholder. initView
 * builds the list, its adapter and a centred label used as the empty view. initData asks PayModel
 * for the current page with this activity as the callback. The three callbacks then replace,
 * append or end the list according to the shared page counter. The callbacks use the adapter and
 * label created in initView, so initView has to run before any response arrives.
 */
package cn.solnevan.pay.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.adapter.WithdrawalLogAdapter;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.WithdrawalsLogResult;
import cn.solnevan.pay.view.WithdrawalsLogView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class WithdrawalRecordsActivity extends BaseActivity implements WithdrawalsLogView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recy;
    private WithdrawalLogAdapter withdrawalLogAdapter;
    private PayModel payModel;

    /**
     * One-based page to request next; load-more raises it and a failed later page lowers it again.
     */
    private int page = 1;
    private TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_records;
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现记录");
        imgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Empty-state label; setNoComment later puts an image above it and clears its text.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter picks its own row layout, so the 0 passed here has no effect on it.
        withdrawalLogAdapter = new WithdrawalLogAdapter(0);
        withdrawalLogAdapter.setEnableLoadMore(true);
        withdrawalLogAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(withdrawalLogAdapter);
        // Load-more moves to the next page and re-requests; onWithdrawalsLogError undoes the
        // increment if that page fails.
        withdrawalLogAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    protected void initData() {
        // A new PayModel is made for each request, including every load-more.
        payModel = new PayModel();
        payModel.WithdrawalsLog(page, this);
    }

    @Override
    public void onWithdrawalsLogSuccess(WithdrawalsLogResult withdrawalsLogResult) {
        List<WithdrawalsLogResult.DataBean> data = withdrawalsLogResult.getData();
        // The first page replaces the list. A short page ends paging, e.g. 7 rows stops further
        // requests, while exactly 10 rows leaves load-more on so page 2 is fetched. Null data
        // skips the size check.
        if (page == 1) {
            withdrawalLogAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) {
                    withdrawalLogAdapter.loadMoreEnd();
                }
            }
        } else {
            // Later pages are appended and load-more is re-armed without a size check; paging then
            // ends only through onNoPayData.
            withdrawalLogAdapter.addData(data);
            withdrawalLogAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onWithdrawalsLogError(String error) {
        setNoComment();
        // For example, a failure on page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. A failure on page 1 leaves page at 1.
        if (page > 1) {
            page = page - 1;
            withdrawalLogAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void onNoPayData() {
        // With nothing on the first page the list is emptied so the placeholder shows; on a later
        // page only load-more is ended.
        if (page == 1) {
            setNoComment();
            withdrawalLogAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            withdrawalLogAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the no-data image above the empty-state label and clears its text.
     */
    private void setNoComment() {
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
