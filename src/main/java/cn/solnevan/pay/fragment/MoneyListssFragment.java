/*
 * Pages balance-log entries from PayModel.MyBalanceLog, called with "2" as its second argument,
 * into a RecyclerView with MoneyListAdapter. initView prepares an empty view and a load-more
 * listener that raises page before calling initData. The MyBalanceLogView callbacks then replace
 * the list for page 1 or append for later pages. myMoneyRecy must be injected before initView
 * dereferences it.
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

public class MoneyListssFragment extends BaseFragment implements MyBalanceLogView {
    /**
     * Package-private so that the generated injector in the same package can set it.
     */
    RecyclerView myMoneyRecy;
    /**
     * Page number starting at 1. It is raised for each load-more request and lowered when that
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
        // textView is centred in relativeLayout, which is used as the adapter's empty view;
        // setNoComment later gives textView the no-data image.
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
        // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the layout fills its parent.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        myMoneyRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        moneyListAdapter = new MoneyListAdapter(0);
        moneyListAdapter.setEnableLoadMore(true);//支持加载
        moneyListAdapter.setEmptyView(relativeLayout);
        myMoneyRecy.setAdapter(moneyListAdapter);
        // Because page is incremented first, initData fetches the next page.
        moneyListAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    public void initData() {
        // Each call builds a new PayModel and requests the current page with "2".
        payModel = new PayModel();
        payModel.MyBalanceLog(page, "2", this);
    }

    @Override
    public void onMyBalanceLogSuccess(MyBalanceLogRESULT result) {
        List<MyBalanceLogRESULT.DataBean> data = result.getData();
        // Page 1 replaces the list, and fewer than 10 rows, such as 9, ends load-more; null data
        // skips that check. Later pages are appended, and loadMoreComplete re-arms the footer.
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
        // On error the counter steps back, say from 4 to 3, so the failed page is requested again
        // on the next load-more.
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
        // later page shows a toast and stops load-more.
        if (page == 1) {
            setNoComment();
            moneyListAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            moneyListAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Shows the no-data drawable above textView and empties its text.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

}
