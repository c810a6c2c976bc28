/*
 * Shows a pageable, pull-to-refresh list of items for the flagType and topic_id passed in the
 * arguments, loaded through CoorModel.getpro with this fragment as the ProView callback. The page
 * field ties the flow together: refresh resets it to 1, load-more increments it before requesting,
 * the result callbacks read it to choose between replacing and appending, and the error callback
 * steps it back. Tapping a card opens a web page or a detail screen depending on the item type.
 * Tapping the keep icon sends a collect request, flips the item's collected flag at once, and
 * redraws that row when the collect call succeeds.
 */
package cn.solnevan.airport.fragment;

import android.annotation.SuppressLint;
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

@SuppressLint("ValidFragment")
public class PerCoorHotFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProView, ProjectCollectView {

    private RelativeLayout mRlTl;
    private SwipeRefreshLayout mSwip;
    private RecyclerView mRecy;
    private RelativeLayout mRl;
    private TextView textView;
    /**
     * Compared with 1 in every result callback, so it must already hold the page being requested
     * when the reply arrives.
     */
    private int page = 1;//进来第一次是默认1
    private String flagType;
    private CoorModel coorModel;
    private InitiateAdapter initiateAdapter;
    /**
     * Position of the row whose keep icon was tapped last; sucProCollect redraws only this row, so
     * a second tap before the first reply moves the redraw to the newer row.
     */
    private int keeppos;
    private String  topic_id;

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRlTl = view.findViewById(R.id.rl_tl);
        mSwip = view.findViewById(R.id.swip);
        mRecy = view.findViewById(R.id.recy);
        mRl = view.findViewById(R.id.rl);
        coorModel = new CoorModel();
        mSwip.setOnRefreshListener(this);
        // The spinner is shown before the first request, and every result callback turns it off.
        mSwip.setRefreshing(true);
        // The arguments are read without a null check, so the fragment has to be created with a
        // Bundle that carries flagType and topic_id.
        Bundle bundle = this.getArguments();
        flagType = bundle.getString("flagType");
        topic_id=bundle.getString("topic_id");
        coorModel.getpro(page, flagType, "0", topic_id,"", this);

        // Empty-state label; setNoComment later puts an image above it when the first page comes
        // back empty.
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
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        initiateAdapter = new InitiateAdapter(0);
        initiateAdapter.setEnableLoadMore(true);
        // The white wrapper becomes the adapter's empty view and fills the list area whenever the
        // adapter holds no items.
        initiateAdapter.setEmptyView(relativeLayout);
        mRecy.setAdapter(initiateAdapter);
        initiateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so onProSuc sees page > 1 and appends; onProError
                // undoes it, so the next load-more asks for the same page again.
                page++;
                coorModel.getpro(page, flagType, "0",topic_id, "", PerCoorHotFragment.this);
            }
        });
        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectResult.DataBean.ListBean listBean = (ProjectResult.DataBean.ListBean) initiateAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.card:
                        // Type 1 items open ProWebActivity with their link URL and title; every
                        // other type opens CoorDetailActivity by work_id.
                        if (listBean.getType() == 1) {
                            Intent intent = new Intent(getContext(), ProWebActivity.class);
                            intent.putExtra("webUrl", listBean.getLink_url());
                            intent.putExtra("biaoti", listBean.getTitle());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), CoorDetailActivity.class);
                            intent.putExtra("work_id", listBean.getWork_id());
                            startActivity(intent);
                        }

                        break;
                    case R.id.iv_keep:
                        keeppos = position;
                        // Type 1 items are collected by project_id and all others by work_id.
                        if (listBean.getType() == 1) {
                            coorModel.proCollect(listBean.getProject_id(), PerCoorHotFragment.this);

                        } else {
                            coorModel.proCollect(listBean.getWork_id(), PerCoorHotFragment.this);
                        }
                        // The flag is flipped locally before the server answers and becomes
                        // visible when sucProCollect redraws the row; errorProCollect shows
                        // the message and flips the flag back.
                        if (listBean.isIs_collect()) {
                            listBean.setIs_collect(false);
                        } else {
                            listBean.setIs_collect(true);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Resetting page makes onProSuc replace the list instead of appending to it.
        page = 1;
        coorModel.getpro(1, flagType, "0", topic_id,"", this);
    }

    @Override
    public void onProSuc(ProjectResult projectResult) {
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        // Every item is tagged with demotype "1" before it reaches the adapter.
        List<ProjectResult.DataBean.ListBean> list = projectResult.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDemotype("1");
        }
        // The first page replaces the data; fewer than 10 items means there is no next page, e.g.
        // 7 items calls loadMoreEnd so load-more never fires. Later pages are appended and the
        // loading footer is reset.
        if (page == 1) {
            initiateAdapter.setNewData(list);
            if (list != null && list.size() < 10) {
                //第一页不够一页，没有更多数据可加载
                initiateAdapter.loadMoreEnd();
            }
        } else {
            initiateAdapter.addData(list);
            initiateAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onProError(String error) {
        // Page 1 is never decremented; e.g. a failed page 3 drops page back to 2, and the next
        // load-more requests 3 again.
        if (page > 1) {
            page--;
            initiateAdapter.loadMoreFail();
        }
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
    }

    @Override
    public void onPerNo() {
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        // No data on the first page clears the list and shows the empty image; on a later page it
        // shows a toast and ends load-more.
        if (page == 1) {
            setNoComment();
            initiateAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            initiateAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Places the no-data drawable above the empty label and clears its text, so only the image
        // shows.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void sucProCollect(ProCollectResult proCollectResult) {
        // Redraws just the stored row so that the is_collect flag flipped at tap time is shown.
        initiateAdapter.notifyItemChanged(keeppos);
    }

    @Override
    public void errorProCollect(String msg) {
        ProjectResult.DataBean.ListBean bean = (ProjectResult.DataBean.ListBean) initiateAdapter.getItem(keeppos);
        if (bean != null) {
            bean.setIs_collect(!bean.isIs_collect());
        }
        showToast(msg);
    }
}
