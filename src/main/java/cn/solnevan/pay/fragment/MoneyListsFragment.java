/*
 * Pages balance-log entries from PayModel.MyBalanceLog, called with "1" as its second argument,
 * into a RecyclerView with MoneyListAdapter. initView creates an empty view and a load-more
 * listener that raises page and calls initData. The MyBalanceLogView callbacks replace the list on
 * page 1 and append on later pages. myMoneyRecy must already be injected when initView uses it.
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

public class MoneyListsFragment extends BaseFragment implements MyBalanceLogView {

    /**
     * Package-private because the generated injector in this package assigns it directly.
     */
    RecyclerView myMoneyRecy;
    /**
     * Page number starting at 1. It is raised per load-more request and lowered again when that
     * request fails.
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
        // textView is centred inside relativeLayout, and that layout is set as the adapter's empty
        // view; setNoComment adds the no-data image to textView.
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
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the layout fills its parent in width
        // and height.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        myMoneyRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        moneyListAdapter = new MoneyListAdapter(0);
        moneyListAdapter.setEnableLoadMore(true);//支持加载
        moneyListAdapter.setEmptyView(relativeLayout);
        myMoneyRecy.setAdapter(moneyListAdapter);
        // page is raised before initData, so the request fetches the following page.
        moneyListAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    public void initData() {
        // A new PayModel is made on every request; only page and "1" are passed along.
        payModel = new PayModel();
        payModel.MyBalanceLog(page, "1", this);
    }

    @Override
    public void onMyBalanceLogSuccess(MyBalanceLogRESULT result) {
        List<MyBalanceLogRESULT.DataBean> data = result.getData();
        // The first page replaces the list, and under 10 rows (say 4) ends load-more. Null data
        // skips that check. Later pages append, then loadMoreComplete re-arms the footer.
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
        // After a failure the page counter steps back, for example from 2 to 1, so the next
        // load-more asks for the same page again.
        setNoComment();
        if (page > 1) {
            page -= 1;
            moneyListAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoPayData() {
        // An empty first page clears the list to reveal the empty view with its image. An empty
        // later page shows a toast and ends load-more.
        if (page == 1) {
            setNoComment();
            moneyListAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            moneyListAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Puts the no-data drawable above the text and blanks the text.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }
}
