/*
 * Lists match entries in a two-column grid, and the identity argument chooses both the kind of
 * list requested and the detail screen opened. initView reads uid and identity from the arguments
 * and sets up the adapter. A swipe refresh resets page to 1 and load-more increments it, and both
 * call initData, which asks AirportModel.getComlist for that page with this fragment as the
 * callback. onSuccess, onError and onNoData then replace or append data according to page, roll
 * page back when a later page fails, and put a placeholder image on the empty view.
 */
package cn.solnevan.airport.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.adapter.AircomperAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 *B端与C端互相查看的列表
 */
public class AircomperListFragment extends BaseFragment implements AirportView, SwipeRefreshLayout
        .OnRefreshListener{
    RecyclerView recyComper;
    SwipeRefreshLayout swip;
    LinearLayout allLayout;
    private int page=1;
    private AircomperAdapter aircomperAdapter;
    private AirportModel airportModel;
    private TextView textView;
    private String uid;
    private String identity;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_aircomper;
    }
    @Override
    public void initView() {
        // Without arguments, uid and identity stay null; initData and the item click both call
        // identity.equals, so callers must supply identity.
        Bundle bundle=getArguments();
        if(bundle!=null){
            uid=bundle.getString("uid");
            identity=bundle.getString("identity");
        }
        swip.setOnRefreshListener(this);
        // Setting refreshing from code only shows the spinner; SwipeRefreshLayout does not call
        // onRefresh for it.
        swip.setRefreshing(true);
        airportModel=new AirportModel();
        initAdapter();
    }
    @Override
    public void onRefresh() {
        page=1;
        initData();
    }

    @Override
    public void initData() {
        // Identity "2" requests list kind "2"; any other identity requests kind "1".
        if(identity.equals("2")){
            airportModel.getComlist("2",page, uid,this);//B端查看C端
        }else{
            airportModel.getComlist("1",page, uid,this);//C端查看B端
        }

    }


    private void initAdapter() {

        // Empty view: a white full-size RelativeLayout with a centered grey TextView; setNoComment
        // later gives that TextView its placeholder image.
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
        recyComper.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        aircomperAdapter=new AircomperAdapter(0);
        aircomperAdapter.setEnableLoadMore(true);
        aircomperAdapter.setEmptyView(parentLayout);//空内容时显示
        recyComper.setAdapter(aircomperAdapter);
        aircomperAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page; onError moves it back if that request fails.
                page++;
                initData();
            }
        });
        aircomperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MatchResult.DataBean item=aircomperAdapter.getItem(position);
                if(view.getId()==R.id.item_rl_job){
                    // Same identity split as initData: "2" opens BAirActivity, and anything else
                    // opens CAirActivity, which also receives the item's work description.
                    if(identity.equals("2")) {
                        Intent intent=new Intent(BaseApplication.getInstance(), BAirActivity.class);
                        intent.putExtra("id",item.getMatch_id());
                        intent.putExtra("is_myself", item.isIs_myself());
                        intent.putExtra("open_type",item.getOpen_type());
                        intent.putExtra("nikename",item.getName());
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(BaseApplication.getInstance(), CAirActivity.class);
                        intent.putExtra("id",item.getMatch_id());
                        intent.putExtra("is_myself", item.isIs_myself());
                        intent.putExtra("open_type",item.getOpen_type());
                        intent.putExtra("nikename",item.getName());
                        intent.putExtra("work_desc",item.getWork_desc());
                        startActivity(intent);
                    }

                }
            }
        });
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> dataBeans) {
        if (swip!=null) {
            swip.setRefreshing(false);
        }
        // Page 1 replaces the list and ends load-more when fewer than 10 items arrive, e.g. 6
        // items; later pages append and re-arm load-more.
        if(page==1){
            aircomperAdapter.setNewData(dataBeans);
            if(dataBeans!=null&&dataBeans.size()<10){
                aircomperAdapter.loadMoreEnd();
            }
        }else{
            aircomperAdapter.addData(dataBeans);
            aircomperAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onError(String desc) {
        // Every error sets the placeholder image on the empty view, which shows only while the
        // list is empty; e.g. a failed page 2 keeps page 1 on screen and sets page back to 1.
        setNoComment();
        if(page>1){
            page--;
            aircomperAdapter.loadMoreFail();
        }
        if (swip!=null) {
            swip.setRefreshing(false);
        }
        showToast(desc);
    }
    @Override
    public void onNoData(String desc) {
        if (swip!=null) {
            swip.setRefreshing(false);
        }
        // An empty first page clears the list so the empty view shows with its placeholder; an
        // empty later page ends load-more instead.
        if(page==1){
            aircomperAdapter.setNewData(null);
            setNoComment();
        }else{
            showToast("没有更多了");
            aircomperAdapter.loadMoreEnd();
        }
    }
    /**
     * Puts the no-data drawable above the TextView at its intrinsic size and clears the text, so
     * only the image shows.
     */
    private void setNoComment() {
        Drawable nav_up = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nav_up, null, null);
        textView.setText("");
    }
}
