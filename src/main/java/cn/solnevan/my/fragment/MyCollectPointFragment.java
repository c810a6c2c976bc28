/*
 * Shows the user's collected points as a paged list with pull-to-refresh and load-more. Each
 * request goes through MyCollectPointPre with the current page, and its callbacks either replace
 * the list (page 1), append to it or end paging, while a failed load-more rolls the page back. A
 * row's detail area opens DesignViewDetilActivity for that point, and its delete control sends
 * viewCollect through AirportModel, whose success callback reloads from page 1. The page field is
 * the state that refresh, load-more and the result callbacks share.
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
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyCollectPointAdapter;
import cn.solnevan.my.presenter.MyCollectPointPre;
import cn.solnevan.my.result.MyCollectPointReuslt;
import cn.solnevan.my.view.MyCollectPointView;

import java.util.List;

public class MyCollectPointFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyCollectPointView, ViewCollectView {
    /**
     * Filled by MyCollectPointFragment$$ViewInjector from this package, so these fields cannot be
     * private.
     */
    RecyclerView collectRecy;
    SwipeRefreshLayout collectSwp;
    /**
     * 页码
     */
    private int page=1;


    private MyCollectPointAdapter myCollectPointAdapter;
    private MyCollectPointPre myCollectPointPre;
    private TextView textView;
    /**
     * Replaced on every initData call; the delete click uses whatever instance the latest call
     * left.
     */
    private AirportModel airportModel;

    @Override
    public int getLayoutResourceId() {
        return R.layout.my_collect_fragment;
    }

    @Override
    public void initView() {
        collectSwp.setOnRefreshListener(this);
        // The spinner starts on so the first load shows progress; every result callback turns it
        // off.
        collectSwp.setRefreshing(true);
        // Empty-state view: a centred grey label in a white full-size layout, which setNoComment
        // later gives its icon.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        collectRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        myCollectPointAdapter = new MyCollectPointAdapter(0);
        myCollectPointAdapter.setEnableLoadMore(true);
        myCollectPointAdapter.setEmptyView(relativeLayout);
        collectRecy.setAdapter(myCollectPointAdapter);
        // Load-more advances the page before fetching, so initData requests the next page; e.g.
        // after page 1 it asks for page 2.
        myCollectPointAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myCollectPointAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyCollectPointReuslt.DataBean item = myCollectPointAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_detail:
                    Intent intent = new Intent(getContext(), DesignViewDetilActivity.class);
                    intent.putExtra("designid",item.getPoint_id());
                    startActivity(intent);
                    break;
                case R.id.delete:
                    airportModel.viewCollect(item.getPoint_id(),this);
                    break;
            }
        });
    }

    @Override
    public void initData() {
         myCollectPointPre = new MyCollectPointPre();
         airportModel = new AirportModel();
        // Both helpers are rebuilt on each call, including refresh and load-more, before the
        // current page is requested.
        myCollectPointPre.getMyCollectPoint(page,this);
    }

    @Override
    public void onRefresh() {
        page =1 ;
        initData();
    }

    @Override
    public void onViewCollectSuc(ViewCollectResult viewCollectResult) {
        showToast("删除成功");
        myCollectPointAdapter.notifyDataSetChanged();
        // The list is fetched again from page 1 after a delete, replacing the rows shown.
        onRefresh();
    }

    @Override
    public void onViewCollectError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCollectPointSucc(MyCollectPointReuslt result) {
        collectSwp.setRefreshing(false);
        List<MyCollectPointReuslt.DataBean> list = result.getData();
        // On page 1, fewer than 10 rows means the list is complete, so load-more is switched off;
        // e.g. 7 rows end paging while 10 allow another request. Later pages are appended without
        // that size check and end only through onCollectPointNo.
        if (page == 1) {
            myCollectPointAdapter.setNewData(list);
            if (list != null) {
                if (list.size() < 10) {
                    myCollectPointAdapter.loadMoreEnd();
                }
            }
        } else {
            myCollectPointAdapter.addData(list);
            myCollectPointAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onCollectPointError(String msg) {
        collectSwp.setRefreshing(false);
        // The empty icon is set on any failure; with rows already shown, the empty view stays
        // hidden.
        setNoComment();
        // Undoing the increment makes the next load-more ask for the same page again; e.g. a
        // failed page 3 leaves page at 2.
        if (page > 1) {
            page--;
            myCollectPointAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onCollectPointNo() {
        collectSwp.setRefreshing(false);
        // An empty first page clears the list so the icon from setNoComment shows; an empty later
        // page ends paging.
        if (page == 1) {
            setNoComment();
            myCollectPointAdapter.setNewData(null);
        } else {
            myCollectPointAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }
    /**
     * 设置空数据提示图
     */
    private void setNoComment() {
        Drawable drawable= getResources().getDrawable(R.drawable.no_collection);
        // The drawable goes in the top slot and the text is cleared, so only the icon is shown.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        textView.setText("");
    }
}
