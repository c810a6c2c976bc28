/*
 * Shows the user's subscriptions as a paged list with load-more. initData asks the presenter for
 * the current page. onSucMySub, onErMySub and onNo then update the adapter and the page counter. A
 * programmatic empty view, a white RelativeLayout centering textView, shows when the list is
 * empty. setNoComment puts the no-data picture into it. Tapping an item's head view opens that
 * subscribed user's profile.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.MySubAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.my.view.MySubView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 我的订阅
 */
public class MySubscriptionActivity extends BaseActivity implements MySubView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView mySubRecy;

    private MySubAdapter mySubAdapter;
    private IntegralPresenter integralPresenter;
    /**
     * Page number sent with each request. It starts at 1 and goes up once per load-more. onErMySub
     * rolls it back by one so the failed page is asked for again.
     */
    private int page = 1;
    /**
     * Message view inside the empty layout. It is a field so setNoComment can change it later.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        tvTitle.setText("我的订阅");
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        // The empty view is built with the application context, not this activity.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centers the message inside the full-screen RelativeLayout built below.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        mySubAdapter = new MySubAdapter(0);
        // Shown by the adapter whenever its list is empty, for example after onNo sets null data
        // on page 1.
        mySubAdapter.setEmptyView(relativeLayout);
        mySubAdapter.setEnableLoadMore(true);
        mySubRecy.setLayoutManager(new LinearLayoutManager(this));
        mySubRecy.setAdapter(mySubAdapter);
        mySubAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before requesting it. If page 2 is the current page, this
                // asks for page 3.
                page++;
                initData();
            }
        });

        mySubAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the head view, id iv_head, does anything. Other child views in the
                // item are ignored.
                MySubResult.DataBean item = mySubAdapter.getItem(position);
                if (view.getId() == R.id.iv_head) {
                    Intent intent = new Intent(MySubscriptionActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getSub_uid());
                    intent.putExtra("type", item.getSub_type());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Creates a new presenter on every call, including each load-more.
        integralPresenter = new IntegralPresenter();
        integralPresenter.mysub(page, this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscription;
    }

    @Override
    public void onSucMySub(MySubResult mySubResult) {
        List<MySubResult.DataBean> data = mySubResult.getData();
        // Page 1 replaces the list. A first page with fewer than 10 items, for example 7, ends
        // load-more at once. A null list on page 1 skips that check.
        if (page == 1) {
            mySubAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                mySubAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended, and load-more is re-enabled for the next page.
            mySubAdapter.addData(data);
            mySubAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErMySub(String str) {
        // Shows the no-data picture in the empty view on any failure. The picture is visible only
        // while the list is empty.
        setNoComment();
        // A failure on page 3 sets page to 2, so the next load-more asks for page 3 again. Page 1
        // is never lowered.
        if (page > 1) {
            page--;
            mySubAdapter.loadMoreFail();
        }
        showToast(str);
    }

    @Override
    public void onNo() {
        // No data on page 1 clears the list so the empty view shows. On a later page, load-more
        // stops and page keeps its raised value.
        if (page == 1) {
            setNoComment();
            mySubAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            mySubAdapter.loadMoreEnd();
        }
    }

    /**
     * Places the no-data drawable above the empty view's text and sets the text to an empty
     * string.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
