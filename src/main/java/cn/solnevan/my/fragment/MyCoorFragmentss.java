/*
 * Shows a paged, pull-to-refresh list of MyCoorResult rows fetched through CoorModel with the
 * fixed argument "3". initView wires up the swipe layout, builds a white empty view that holds a
 * grey, centred TextView, and attaches a MyCoorAdapter whose load-more and child-click listeners
 * drive the rest. Every request goes through initData using the shared page counter: onRefresh
 * resets it to 1 and load-more raises it. The three MyCoorView callbacks use page to choose
 * between replacing the list and appending to it. initView must run before initData, because
 * initData calls setType on the adapter that initView creates.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.MyCoorResult;
import cn.solnevan.airport.view.MyCoorView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyCoorAdapter;

import java.util.List;

public class MyCoorFragmentss extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyCoorView {

    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * Page number of the latest request; it starts at 1 and drops back by one when a later page
     * fails.
     */
    private int page = 1;

    private  MyCoorAdapter myCoorAdapter;
    private TextView textView;
    private List<MyCoorResult.DataBean>  data;
    private CoorModel coorModel;
    @Override
    public void initView() {
        // The spinner is shown before any data arrives, and each result callback turns it off
        // again.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);

        // textView is kept as a field so that setNoComment can later put the no-data image on it.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);//设置文本框中内容的对齐方式
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT );
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myCoorAdapter = new MyCoorAdapter(0);
        myCoorAdapter.setEnableLoadMore(true);
        myCoorAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myCoorAdapter);
        // Load-more fetches the next page through the same initData path that refresh uses.
        myCoorAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myCoorAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            MyCoorResult.DataBean item = myCoorAdapter.getItem(i);
            switch (view.getId()) {
                // A tap on either the row container or the detail label opens CoorDetailActivity
                // with the row's work_id.
                case R.id.ll_all:
                case R.id.tv_detail:
                    Intent intent = new Intent(getContext(), CoorDetailActivity.class);
                    intent.putExtra("work_id", item.getWork_id());
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_my_coor;
    }

    @Override
    public void initData() {
        // A new CoorModel is made for each request, and the adapter's type is set to the same "3"
        // that the request passes.
        coorModel = new CoorModel();
        coorModel.myCoor(page,"3",this);
        myCoorAdapter.setType("3");
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSuccessMyCoor(MyCoorResult result) {
        data = result.getData();
        if (swip != null){
            swip.setRefreshing(false);
        }
        // A first page replaces the list. Fewer than 10 rows, for example 7, means there is no
        // further page, so load-more is ended at once. A null first page is set without ending
        // load-more.
        if (page == 1){
            myCoorAdapter.setNewData(data);
            if (data != null && data.size() < 10){
                myCoorAdapter.loadMoreEnd();
            }
        }else{
            // A later page is appended, and loadMoreComplete lets the footer ask for the next one.
            myCoorAdapter.addData(data);
            myCoorAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorMyCoor(String msg) {
        setNoComment();
        if (swip!=null){
            swip.setRefreshing(false);
        }
        // A failed later page undoes the increment, for example page 3 goes back to 2, so the next
        // load-more asks for the same page again.
        if (page > 1){
            page--;
            myCoorAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoMyCoor() {
        if (swip!=null){
            swip.setRefreshing(false);
        }
        // No data on page 1 empties the list and shows the no-data image. On a later page it shows
        // the no-more toast and ends load-more.
        if (page == 1){
            myCoorAdapter.setNewData(null);
            setNoComment();
        }else{
            showToast("没有更多了");
            myCoorAdapter.loadMoreEnd();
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
}
