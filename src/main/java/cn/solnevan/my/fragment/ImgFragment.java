/*
 * Lists the current user's works one per row, page by page, and deletes a single work after a
 * confirm dialog. Pages are fetched through MyWorksPresenter using the page counter; the
 * WorksListView callbacks replace the list on page 1 and append later pages. Each delete goes
 * through MyDeleteWorks while its row waits in deleting. Each DeleteWorkView callback takes the
 * oldest waiting row off that queue, and removes the row from the adapter only on success.
 */
package cn.solnevan.my.fragment;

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
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.my.adapter.MyImgAdapter;
import cn.solnevan.my.presenter.MyDeleteWorks;
import cn.solnevan.my.presenter.MyWorksPresenter;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.my.view.DeleteWorkView;
import cn.solnevan.my.view.WorksListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

//图片列表
public class ImgFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, WorksListView, DeleteWorkView {
    RecyclerView recy;
    SwipeRefreshLayout swip;

    /**
     * Page 1 replaces the rows and higher pages append. A failed later page steps this back by
     * one.
     */
    private int page = 1;
    /**
     * Rows whose delete was sent, oldest first; each reply removes the oldest wherever it now is.
     */
    private final List<MyWorkListResult.DataBean> deleting = new ArrayList<>();
    private TextView textView;
    private MyImgAdapter imgAdapter;
    private MyWorksPresenter myWorksPresenter;
    private MyDeleteWorks myDeleteWorks;
    /**
     * Reused for every delete request; it holds exactly one id when a request is sent.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private List<MyWorkListResult.DataBean> data;

    @Override
    public void initView() {
        // This list shows no spinner before its first load.
        swip.setRefreshing(false);
        swip.setOnRefreshListener(this);
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#ffffff"));
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout lauout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lauout.setLayoutParams(layoutParams);
        lauout.setBackgroundColor(Color.parseColor("#ffffff"));
        lauout.addView(textView);

        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        imgAdapter = new MyImgAdapter(0);
        imgAdapter.setContext(getActivity());
        imgAdapter.setEnableLoadMore(true);
        // The empty view wraps textView, which setNoComment fills with the no-data picture.
        imgAdapter.setEmptyView(lauout);
        recy.setAdapter(imgAdapter);
        imgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final MyWorkListResult.DataBean dataBean = (MyWorkListResult.DataBean) imgAdapter.getItem(position);
                switch (view.getId()) {
                    // Only the delete button is handled. The dialog's confirm action sends the
                    // request; the tap alone does not.
                    case R.id.tv_delete:
                        final CommonDialog dialog = new CommonDialog(getContext());
                        dialog.setOnConfirmListener(view1 -> {
                            // The row is kept so selectDelete can remove it once the server
                            // confirms.
                            deleting.add(dataBean);
                            // ids is cleared first, so each delete sends only the chosen id,
                            // joined in ArrayList's "[a, b]" text form.
                            ids.clear();
                            ids.add(dataBean.getWorks_id());
                            myDeleteWorks.deleteworks(String.valueOf(ids), ImgFragment.this);
                            dialog.dismiss();
                        });
                        dialog.delepic();
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        // The presenter and the deleter are created again on each call. A delete can only be sent
        // after initData has run once, and every shown row implies that, since rows come only from
        // its page replies.
        myWorksPresenter = new MyWorksPresenter();
        myWorksPresenter.workslist(page, this);
        myDeleteWorks = new MyDeleteWorks();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void ongetWorkList(MyWorkListResult mlist) {
        swip.setRefreshing(false);
        // data holds only the latest page; the adapter keeps the full list.
        data = mlist.getData();
        if (page == 1) {
            imgAdapter.setNewData(data);
            // Example: a first page of 4 rows ends load-more at once; a first page of 10 leaves it
            // open.
            if (data != null && data.size() < 10) {
                imgAdapter.loadMoreEnd();
            }
        } else {
            imgAdapter.addData(data);
            imgAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onError(String error) {
        swip.setRefreshing(false);
        // Example: if page 2 fails, page returns to 1 and the footer shows the failure, so the
        // next scroll asks for page 2 again.
        if (page > 1) {
            page--;
            imgAdapter.loadMoreFail();
        }
        setNoComment();
        showToast(error);
    }

    @Override
    public void onNoData(String error) {
        swip.setRefreshing(false);
        // On page 1 the rows are cleared so the empty view appears. Later pages only mark the end
        // of the list.
        if (page == 1) {
            setNoComment();
            imgAdapter.setNewData(null);
        } else {
            this.showToast("没有更多了");
            imgAdapter.loadMoreEnd();
        }
    }

    @Override
    public void selectDelete(String result) {
        showToast("删除成功");
        // Example: the rows are [A, B, C] and A and then C are waiting. The first reply removes A
        // at index 0, and the second finds C now at index 1. If the waiting row is no longer in
        // the adapter, or nothing is waiting, at is -1 and no row is removed.
        int at = deleting.isEmpty() ? -1 : imgAdapter.getData().indexOf(deleting.remove(0));
        if (at >= 0) {
            imgAdapter.remove(at);
        }
    }

    @Override
    public void onErrorDelete(String error) {
        // A failed delete still drops the oldest waiting row, so later replies stay paired with
        // their own requests; the row itself stays in the list.
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(error);
    }

    private void setNoComment() {
        // Only the picture shows, above an empty text.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }
}
