/*
 * Shows a paged list of columns with pull-to-refresh and load-more, filtered by a category id. A
 * refresh or a category event resets page to 1 and load-more increments it, and each one asks
 * AirportModel.SpecialIndex for that page with this fragment as the callback. The callbacks then
 * replace or append adapter data according to page, and roll page back when a later page fails.
 * The fragment listens on EventBus from initView until onDestroyView, and tapping an item's
 * go_view opens the detail screen.
 */
package cn.solnevan.airport.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirColumnDetailActivity;
import cn.solnevan.airport.adapter.AirColumnAdapter;
import cn.solnevan.airport.event.AirCloumnEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.airport.view.SpecialIndexView;
import cn.solnevan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *专栏列表
 */
public class AirColumnFragment extends BaseFragment implements SpecialIndexView {
    RecyclerView recyColumn;
    SmartRefreshLayout columnSwp;
    ImageView topOne;
    /**
     * The 1-based page of the latest request; the callbacks read it to choose between replacing
     * and appending.
     */
    private int page=1;
    private AirColumnAdapter airColumnAdapter;
    private AirportModel airportModel;
    /**
     * The category sent with every request; it stays "all" until an AirCloumnEvent supplies
     * another id.
     */
    private String cate_id="all";
    private TextView textView;
    private View footView;
    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_air_column;
    }
    private boolean visible = true;
    private int distance;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        columnSwp.autoRefresh();
        columnSwp.setOnRefreshListener(refreshLayout -> {
            // A pull restarts at page 1, so onSpecialSuccess will replace the list rather than
            // append to it.
            page=1;
            initData();
            recyColumn.scrollToPosition(0);
        });
        topOne.setOnClickListener(view -> {
            columnSwp.autoRefresh();
        });
        footView = LayoutInflater.from(getContext()).inflate(R.layout.item_foot, null);
        initAdapter();
    }
    /**
     * Animates the view back to full opacity and full size over 400 ms; hideFABAnimation below
     * does the reverse, shrinking alpha and scale to zero.
     */
    public void showFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f))
                .setDuration(400).start();
    }

    public void hideFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f))
                .setDuration(400).start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {

        // Builds the empty view: a white full-size RelativeLayout holding a centered grey 12sp
        // TextView, which the adapter shows while its data is empty.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);

        textView.setGravity(Gravity.CENTER);

        RelativeLayout parentLayout = new RelativeLayout(BaseApplication.getInstance());
        parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        parentLayout.setBackgroundColor(Color.WHITE);
        parentLayout.addView(textView);
        recyColumn.setLayoutManager(new LinearLayoutManager(getContext()));
        airColumnAdapter=new AirColumnAdapter(0);
        airColumnAdapter.setEnableLoadMore(true);
        airColumnAdapter.addFooterView(footView);//底部显示
        airColumnAdapter.setEmptyView(parentLayout);//空内容时显示
        // Each load-more request moves to the next page; onSpecialError moves page back if that
        // request fails.
        airColumnAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });
        recyColumn.setAdapter(airColumnAdapter);
        airColumnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the go_view child open the detail screen, which receives the item's
                // special id and name.
                SpecialIndexResult.DataBean item=airColumnAdapter.getItem(position);
                if(view.getId()==R.id.go_view){
                    Intent intent=new Intent(getContext(), AirColumnDetailActivity.class);
                    intent.putExtra("special_id",item.getSpecial_id());
                    intent.putExtra("name",item.getName());
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void initData() {
        // A fresh model is made for each request; getFilter reuses this field, so it relies on
        // initData having run at least once before a category event arrives.
        airportModel=new AirportModel();
        airportModel.SpecialIndex(page,"",cate_id,this);
    }

    @Override
    public void onSpecialSuccess(SpecialIndexResult specialIndexResult) {
        List<SpecialIndexResult.DataBean> data=specialIndexResult.getData();
        // The null check covers callbacks that arrive after reset has cleared the bound views;
        // finishRefresh(1000) ends the refresh animation after a 1000 ms delay.
        if (columnSwp!=null) {
            columnSwp.finishRefresh(1000);
        }
        // Page 1 replaces the list; a short page ends load-more, e.g. 7 items is below 10, while
        // exactly 10 leaves it on. A null list clears the list without ending load-more.
        if(page==1){
            airColumnAdapter.setNewData(data);
            if(data!=null&&data.size()<10){
                airColumnAdapter.loadMoreEnd();
            }
        }else{
            airColumnAdapter.addData(data);
            airColumnAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSpecialError(String desc) {
        if (columnSwp!=null) {
            columnSwp.finishRefresh(1000);
        }
        // Undoes the increment from the load-more listener, e.g. a failed page 3 sets page back to
        // 2, so a retry asks for page 3 again.
        if(page>1){
            page--;
            airColumnAdapter.loadMoreFail();
        }
        showToast(desc);
    }

    @Override
    public void onNoDataSpecial() {
        if (columnSwp!=null) {
            columnSwp.finishRefresh(1000);
        }
        // On page 1 the list is cleared, so the adapter's empty view shows; later pages turn load more
        // off for good.
        if(page!=1){
            showToast("没有更多了");
            airColumnAdapter.setEnableLoadMore(false);
        }else{
            airColumnAdapter.setNewData(null);
        }
    }


    /**
     * Delivered on the main thread; switching category restarts at page 1, so the response
     * replaces the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFilter(AirCloumnEvent airCloumnEvent) {
        cate_id=airCloumnEvent.getCate_id();
        page=1;
        airportModel.SpecialIndex(page,"",cate_id,this);
    }

}
