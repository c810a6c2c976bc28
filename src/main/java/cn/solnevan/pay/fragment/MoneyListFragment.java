/*
 * Pages balance-log entries from PayModel.MyBalanceLog, called with "0" as its second argument,
 * into a RecyclerView backed by MoneyListAdapter. initView builds an empty view and a load-more
 * listener that raises page and calls initData again. Results come back through the
 * MyBalanceLogView callbacks: page 1 replaces the list and later pages append. myMoneyRecy must
 * already be injected when initView runs, because it is used there directly.
 */
package cn.solnevan.pay.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.pay.adapter.MoneyListAdapter;
import cn.solnevan.pay.model.PayModel;
import cn.solnevan.pay.result.MyBalanceLogRESULT;
import cn.solnevan.pay.view.MyBalanceLogView;

import java.util.List;

public class MoneyListFragment extends BaseFragment implements MyBalanceLogView {

    /**
     * Package-private so that the generated injector in this package can assign it directly.
     */
    RecyclerView myMoneyRecy;
    /**
     * Page number starting at 1. It is raised before each load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    private MoneyListAdapter moneyListAdapter;
    private PayModel payModel;
    private TextView textView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_money_list;
    }

    @Override
    public void initView() {
        // textView sits centred in relativeLayout, which becomes the adapter's empty view;
        // setNoComment later puts the no-data image on it.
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
        myMoneyRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        moneyListAdapter = new MoneyListAdapter(0);
        moneyListAdapter.setEnableLoadMore(true);
        moneyListAdapter.setEmptyView(relativeLayout);
        myMoneyRecy.setAdapter(moneyListAdapter);
        // page is already raised when initData runs, so the request asks for the next page.
        moneyListAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    public void initData() {
        // A fresh PayModel is made for each request, and the page field alone decides which page
        // is fetched.
        payModel = new PayModel();
        payModel.MyBalanceLog(page, "0", this);
    }

    @Override
    public void onMyBalanceLogSuccess(MyBalanceLogRESULT myMoneyResult) {
        List<MyBalanceLogRESULT.DataBean> data = myMoneyResult.getData();
        // Page 1 replaces the list. Fewer than 10 rows, for example 7, ends load-more, and null
        // data skips that check. Later pages append, and loadMoreComplete re-arms the footer.
        if (page == 1) {
            moneyListAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) { //数据不够，需要隐藏带加载的布局
                    moneyListAdapter.loadMoreEnd();
                }
            }
        } else {
            moneyListAdapter.addData(data);
            moneyListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onMyBalanceLogError(String msg) {
        // A failed load on page 3 falls back to 2, so the next load-more retries page 3; page 1
        // stays 1.
        setNoComment();
        if (page > 1) {
            page -= 1;
            moneyListAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoPayData() {
        // An empty first page clears the list so the empty view shows the no-data image. An empty
        // later page ends load-more with a toast.
        if (page == 1) {
            setNoComment();
            moneyListAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            moneyListAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Puts the no-data drawable above the text and clears the text, leaving only the image.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }
}
