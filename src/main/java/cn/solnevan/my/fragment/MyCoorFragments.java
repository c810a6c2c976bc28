/*
 * Shows a paged list fetched through CoorModel with the type argument "2", with pull-to-refresh,
 * load-more and an empty view that holds a picture. The page field ties the calls together:
 * refresh resets it to 1, load-more increments it, and the result callbacks use it to replace or
 * append rows or to roll back a failed load-more. The delete button asks the server to delete the
 * row's entry and removes that row on success. Tapping the row or its detail button opens
 * CoorDetailActivity with its work_id. initView must run before initData, and initData must run
 * before a delete tap, because the delete uses the model that initData creates.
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
import cn.solnevan.airport.result.DeleteCoorResult;
import cn.solnevan.airport.result.MyCoorResult;
import cn.solnevan.airport.view.DeleteCoorView;
import cn.solnevan.airport.view.MyCoorView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.adapter.MyCoorAdapter;

import java.util.List;

public class MyCoorFragments extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,MyCoorView {
    private CoorModel coorModel;
    private int page = 1;
    private MyCoorAdapter myCoorAdapter;
    private TextView textView;
    private List<MyCoorResult.DataBean> data;
    RecyclerView recy;
    SwipeRefreshLayout swip;

    @Override
    public void initView() {
        // The spinner starts on because the first request goes out from initData. The result
        // callbacks switch it off.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        // The label sits centred in a full-size white RelativeLayout, which is used as the
        // adapter's empty view.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        myCoorAdapter = new MyCoorAdapter(0);
        myCoorAdapter.setEnableLoadMore(true);
        myCoorAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(myCoorAdapter);
        // Asks for the next page. onErrorMyCoor steps it back if that request fails.
        myCoorAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myCoorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyCoorResult.DataBean dataBean = myCoorAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete_coor:
                    // Asks the server to delete the entry; on success that entry's row is removed
                    // from the whole list held by the adapter.
                    coorModel.deletecoor(dataBean.getWork_id(), new DeleteCoorView() {
                        @Override
                        public void deleteCoorEr(String error) {
                            showToast(error);
                        }

                        @Override
                        public void deleteCoorSuc(DeleteCoorResult deleteCoorResult) {
                            // The row is found again by its item instead of the tapped position,
                            // because the list can change while the request is out.
                            myCoorAdapter.remove(myCoorAdapter.getData().indexOf(dataBean));
                        }
                    });
                    break;
                case R.id.tv_detail:
                // Both the detail button and the whole row open the detail screen for this row's
                // work_id.
                case R.id.ll_all:
                    Intent intent = new Intent(getContext(), CoorDetailActivity.class);
                    intent.putExtra("work_id", dataBean.getWork_id());
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // coorModel is replaced on each call, so a later delete goes through the model the latest
        // request created. Type "2" goes to both the request and the adapter.
        coorModel = new CoorModel();
        coorModel.myCoor(page, "2", this);
        myCoorAdapter.setType("2");
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_my_coor;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSuccessMyCoor(MyCoorResult myCoorResult) {
        // data keeps only this page, not every row in the adapter.
        data = myCoorResult.getData();
        if (swip != null)
            swip.setRefreshing(false);
        // Page 1 replaces the rows, and fewer than 10 of them, say 4, ends load-more because no
        // further page is expected. Later pages are appended and the footer is reset.
        if (page == 1) {
            myCoorAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                myCoorAdapter.loadMoreEnd();
            }
        } else {
            myCoorAdapter.addData(data);
            myCoorAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorMyCoor(String msg) {
        setNoComment();
        if (swip != null)
            swip.setRefreshing(false);
        // Only a failed load-more rolls back. If page 2 fails, page returns to 1, so the next
        // load-more asks for 2 again.
        if (page > 1) {
            page--;
            myCoorAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoMyCoor() {
        if (swip != null)
            swip.setRefreshing(false);
        // With no rows on page 1 the list is cleared and the empty picture is set. On a later
        // page, the end of the list has been reached.
        if (page == 1) {
            myCoorAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            myCoorAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the no-data picture above a blank label in the empty view.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

}
