/*
 * Shows a paged, pull-to-refresh list of subscriptions fetched through IntegralPresenter, with an
 * empty-state view built in code and a tap that opens the subscribed user's screen. The shared
 * page field drives the paging: refresh sets it to 1, load-more increments it, and initData sends
 * it to the presenter. The presenter answers through onSucMySub, onErMySub or onNo, and each of
 * these stops the refresh spinner and updates the adapter. Those callbacks need the adapter and
 * empty-state label that initView creates.
 */
package cn.solnevan.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.adapter.MySubFgAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.my.view.MySubView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类的介绍：订阅
 */
public class MySubFg   extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, MySubView {
    /**
     * Package-private so the generated view injector can assign them; both are null until it runs.
     */
    RecyclerView recy;
    SwipeRefreshLayout swp;
    private TextView textView;
    private MySubFgAdapter mySubFgAdapter;
    /**
     * One-based number of the page last requested; it goes back by one when a later page fails.
     */
    private int page = 1;
    private IntegralPresenter integralPresenter;

    @Override
    public void initView() {
        // Empty-state label, built with the application context and centered inside a full-size
        // white RelativeLayout that the adapter shows when it holds no rows.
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
        swp.setOnRefreshListener(this);
        mySubFgAdapter = new MySubFgAdapter(0);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        mySubFgAdapter.setEnableLoadMore(true);
        mySubFgAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(mySubFgAdapter);
        mySubFgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request so onErMySub can undo it: page 2 becomes 3, and a
                // failure puts it back to 2.
                page++;
                initData();
            }
        });
        mySubFgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the ll_all_user child is handled; it opens the subscribed user's screen
                // with sub_uid and sub_type as extras.
                MySubResult.DataBean dataBean = mySubFgAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all_user:
                        Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                        intent.putExtra("uid", dataBean.getSub_uid());
                        intent.putExtra("type",dataBean.getSub_type());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        integralPresenter = new IntegralPresenter();
        integralPresenter.mysub(page, this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSucMySub(MySubResult mySubResult) {
        // The view injector's reset sets swp to null, so a reply that arrives late is guarded.
        if (swp != null)
            swp.setRefreshing(false);
        List<MySubResult.DataBean> subDatas = mySubResult.getData();

        // A first page of fewer than 10 rows ends load-more at once, e.g. 7 rows stop further
        // paging while exactly 10 keep it on; a null list skips the size check.
        if (page == 1) {
            mySubFgAdapter.setNewData(subDatas);
            if (subDatas != null) {
                if (subDatas.size() < 10) {
                    mySubFgAdapter.loadMoreEnd();
                }
            }
        } else {
            // Appends the rows and marks this load finished so the next scroll can trigger
            // another.
            mySubFgAdapter.addData(subDatas);
            mySubFgAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErMySub(String error) {
        if (swp != null)
            swp.setRefreshing(false);
        setNoComment();
        if (page > 1) {
            page--;
            mySubFgAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void onNo() {
        if (swp != null)
            swp.setRefreshing(false);

        if (page == 1) {
            setNoComment();
            // Clearing the data lets the adapter show the empty-state view.
            mySubFgAdapter.setNewData(null);

        } else {
            // Past page 1, an empty answer means the end was reached, so a toast is shown and
            // paging stops.
            showToast("没有更多了");
            mySubFgAdapter.loadMoreEnd();
        }
    }
      private void setNoComment() {
         // Puts the no-data drawable above the label and clears its text, leaving only the image
         // in the empty view.
         Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);

		 // 这一步必须要做,否则不会显示.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable, null, null);

        textView.setText("");
    }
    @Override
    public int getLayoutResourceId() {
        return R.layout.sub_my_fg_recy;
    }
}
