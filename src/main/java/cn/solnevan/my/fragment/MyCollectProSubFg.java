/*
 * Lists the user's collected projects and works with pull-to-refresh and load-more, all set up in
 * onViewCreated because initView and initData do nothing. Pages come from CoorModel.getpro, and
 * the ProView callbacks replace, append or end the list, while page tracks the request in flight.
 * Tapping a row's collect icon flips its collected flag at once and sends proCollect; the
 * ProjectCollectView callbacks then redraw that row or flip the flag back, both finding it through
 * keeppos. Tapping the card opens a web page or a work detail screen, depending on the row's type.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.adapter.InitiateAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.airport.view.ProjectCollectView;
import cn.solnevan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 收藏里的项目和工作
 */

public class MyCollectProSubFg extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,ProView, ProjectCollectView {

    private SwipeRefreshLayout mSwpColl;
    private RecyclerView mRecyColl;

    /**
     * Passed unchanged as the type argument of every getpro call in this class.
     */
    private String projectType = "5";
    private int page = 1;//页

    private InitiateAdapter initiateAdapter;
    private CoorModel coorModel;
    /**
     * Holds the most recently received page, not the whole list shown.
     */
    private List<ProjectResult.DataBean.ListBean> list;
    private TextView textView;
    /**
     * Adapter position of the last collect tap, read by sucProCollect and errorProCollect; a new
     * tap before the reply replaces it.
     */
    private int keeppos;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {


    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_my_coll;
    }

    /**
     * Views are found by id here; the first page is requested, then initAdapter builds the adapter
     * that the result callbacks fill.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwpColl = view.findViewById(R.id.swp_coll);
        mRecyColl = view.findViewById(R.id.recy_coll);

        mSwpColl.setRefreshing(true);
        mSwpColl.setOnRefreshListener(this);

        coorModel = new CoorModel();//数据请求
        coorModel.getpro(page, projectType, "0", "0", "0", this);

        initAdapter();
    }

    private void initAdapter() {


        // Empty-state view: a centred grey label in a white full-size layout, given its icon by
        // setNoComment.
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

        mRecyColl.setLayoutManager(new LinearLayoutManager(getContext()));

        initiateAdapter = new InitiateAdapter(0);
        initiateAdapter.setEnableLoadMore(true);
        initiateAdapter.setEmptyView(relativeLayout);
        mRecyColl.setAdapter(initiateAdapter);

        // Incrementing page before the request makes the callbacks see page > 1 and append; the
        // three "0" arguments match every other getpro call.
        initiateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                coorModel.getpro(page, projectType, "0", "0", "0", MyCollectProSubFg.this);
            }
        });

        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ProjectResult.DataBean.ListBean listBean = initiateAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_keep:
                        keeppos = position;
                        // Type 1 rows are collected by project id, the others by work id.
                        if(listBean.getType()==1){
                            coorModel.proCollect(listBean.getProject_id(),MyCollectProSubFg.this);
                        }else{
                            coorModel.proCollect(listBean.getWork_id(),MyCollectProSubFg.this);
                        }
                        // The collected flag is flipped locally before the server answers and is
                        // changed back in errorProCollect.
                        if(listBean.isIs_collect()){
                            listBean.setIs_collect(false);
                        }else{
                            listBean.setIs_collect(true);
                        }

                        break;
                    case R.id.card:

                        // Type 1 opens the row's link URL in ProWebActivity with its title; other
                        // types open CoorDetailActivity by work id.
                        if(listBean.getType()==1){
                            Intent intent = new Intent(getContext(),ProWebActivity.class);
                            intent.putExtra("biaoti",listBean.getTitle());
                            intent.putExtra("webUrl",listBean.getLink_url());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getContext(),CoorDetailActivity.class);
                            intent.putExtra("work_id",listBean.getWork_id());
                            startActivity(intent);
                        }

                        break;


                }

            }
        });

    }


    @Override
    public void onRefresh() {
        // Going back to page 1 makes onProSuc replace the list; keeppos is left as it is.
        page = 1;
        coorModel.getpro(page,projectType, "0", "0", "0",this);
    }



    @Override
    public void onProSuc(ProjectResult projectResult) {

        if (mSwpColl != null) {
            mSwpColl.setRefreshing(false);
        }

        list = projectResult.getData().getList();
        // Every row is tagged with demotype "1" before it reaches the adapter.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDemotype("1");
        }

        // A first page under 10 rows ends load-more; e.g. 4 rows stop paging. Later pages are
        // appended and end only through onPerNo.
        if (page == 1) {
            initiateAdapter.setNewData(list);
            if (list != null) {
                if (list.size() < 10) {
                    initiateAdapter.loadMoreEnd();
                }
            }
        } else {
            initiateAdapter.addData(list);
            initiateAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onProError(String msg) {
        if (mSwpColl != null) {
            mSwpColl.setRefreshing(false);
        }
        // Rolling the page back makes the next load-more retry the page that failed; e.g. a failed
        // page 3 leaves page at 2.
        if (page > 1) {
            page--;
            initiateAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onPerNo() {
        if (mSwpColl != null) {
            mSwpColl.setRefreshing(false);
        }
        // An empty first page shows the icon and clears the list; an empty later page ends paging.
        if (page == 1) {
            setNoComment();
            initiateAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            initiateAdapter.loadMoreEnd();
        }
    }

    @Override
    public void sucProCollect(ProCollectResult result) {
        // The flag was already flipped on tap, so only the row is redrawn.
        initiateAdapter.notifyItemChanged(keeppos);
    }

    @Override
    public void errorProCollect(String msg) {
        ProjectResult.DataBean.ListBean bean = initiateAdapter.getItem(keeppos);
        // getItem yields null for a position no longer in the data, e.g. after a refresh shortened
        // the list; then only the message is shown.
        if (bean != null) {
            bean.setIs_collect(!bean.isIs_collect());
            initiateAdapter.notifyItemChanged(keeppos);
        }
        showToast(msg);
    }

    /**
     * 设置空数据提示图
     */
    private void setNoComment() {
        Drawable drawable= getResources().getDrawable(R.drawable.no_datas_pg);
        // The icon goes in the top slot and the text is cleared, so the empty view shows the image
        // only.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        textView.setText("");
    }
}
