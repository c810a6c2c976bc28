/*
 * Shows a three-column grid of MyGroupResult groups, fetched page by page through
 * IntegralPresenter.myGroup with the fixed argument "2", with pull-to-refresh and load-more.
 * initView builds the swipe layout, a white empty view with a grey, centred TextView, the grid
 * spacing and a MyGroupAdapter. onRefresh, the adapter's load-more listener and onResume all reach
 * the server through initData, sharing the page counter. The MyGroupView callbacks stop the
 * spinner and use page to choose between replacing rows and appending them. onResume resets page
 * to 1 and reloads, so the grid is fetched again whenever the fragment resumes.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyGroupAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.MyGroupResult;
import cn.solnevan.my.view.MyGroupView;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyJoinGroupFg extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyGroupView {

    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * Page number of the latest request; it starts at 1 and drops back by one when a later page
     * fails.
     */
    private int page = 1;
    private TextView textView;
    private IntegralPresenter integralPresenter;
    private MyGroupAdapter myGroupAdapter;
    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        swip.setRefreshing(true);
        // textView is kept as a field so that setNoComment can later put the no-data image on it.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);//设置文本框中内容的对齐方式
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT );
        textView.setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        // The decoration uses the same span count, 3, as the GridLayoutManager set below.
        recy.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recy.setHasFixedSize(true);
        recy.setLayoutManager(new GridLayoutManager(getContext(),3));
        myGroupAdapter = new MyGroupAdapter(0);
        myGroupAdapter.setEnableLoadMore(true);
        myGroupAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myGroupAdapter);
        // Load-more raises page and fetches it through the same initData path that refresh uses.
        myGroupAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyGroupResult.DataBean item = myGroupAdapter.getItem(position);
                int id = view.getId();
                // Only taps on ll_group open GroupNewDesActivity, passing the row's group_id and
                // an in_type of "other".
                if (id == R.id.ll_group) {
                    Intent groupIntent = new Intent(getContext(), GroupNewDesActivity.class);
                    groupIntent.putExtra("group_id", item.getGroup_id());
                    groupIntent.putExtra("in_type","other");
                    startActivity(groupIntent);
                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }


    @Override
    public void initData() {
        // A new IntegralPresenter is made for each request.
        integralPresenter = new IntegralPresenter();
        integralPresenter.myGroup("2",page,this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSucMyGroup(MyGroupResult result) {
        List<MyGroupResult.DataBean> data = result.getData();
        swip.setRefreshing(false);
        if (page == 1){
            myGroupAdapter.setNewData(data);
            // A first page with fewer than 12 rows, for example 8, is taken as the last page, so
            // load-more is ended at once. A null first page is set without ending load-more.
            if (data != null && data.size() < 12){
                myGroupAdapter.loadMoreEnd();
            }
        }else{
            // A later page is appended, and loadMoreComplete lets the footer ask for the next one.
            myGroupAdapter.addData(data);
            myGroupAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErMyGroup(String msg) {
        swip.setRefreshing(false);
        // The no-data image is set on the empty view after any error; the empty view appears only
        // while the adapter has no rows.
        setNoComment();
        // A failed later page undoes the increment, for example page 4 goes back to 3, so the next
        // load-more asks for the same page again.
        if (page > 1){
            page --;
            myGroupAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoGroup() {
        swip.setRefreshing(false);
        // No groups on page 1 shows the no-data image and empties the grid. On a later page it
        // shows the no-more toast and ends load-more.
        if (page == 1) {
            setNoComment();
            myGroupAdapter.setNewData(null);
        }else{
            showToast("没有更多了");
            myGroupAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the no-data drawable above empty text in the empty view's TextView.
     */
    private void setNoComment(){
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        textView.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1, so the grid is reloaded from the first page.
        page = 1;
        initData();
    }
}
