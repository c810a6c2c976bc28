/*
 * Shows one paged list of questions for the qa_type given in the fragment arguments, with
 * pull-to-refresh, load-more, tap-to-open and, for some types, long-press delete or uncollect.
 * Every list request goes through QaModel.qaSearchMy with the shared page counter. The reply
 * arrives in onSucQaSearchMy, onErrorQaSearchMy or onNoQa, which use page to decide whether to
 * replace or append. A delete or uncollect confirmation pushes the row onto a pending queue before
 * the request is sent. The matching success callback then removes the oldest queued row from the
 * adapter, and the error callback discards it.
 */
package cn.solnevan.qa;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.qa.activity.QaDetailActivity;
import cn.solnevan.qa.adapter.QaSearchMyAdapter;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaAllCollectResult;
import cn.solnevan.qa.result.QaDeleteMyResult;
import cn.solnevan.qa.result.QaSearchAndMyResult;
import cn.solnevan.qa.view.QaAllCollectView;
import cn.solnevan.qa.view.QaDeleteMyView;
import cn.solnevan.qa.view.QaSearchMyView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class QaSearchMyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, QaSearchMyView, QaDeleteMyView, QaAllCollectView {

    private RelativeLayout mRlTl;
    private SwipeRefreshLayout mSwip;
    private RecyclerView mRecy;
    private RelativeLayout mRl;
    private QaSearchMyAdapter qaSearchMyAdapter;
    private QaModel qaModel;
    /**
     * Number of the last requested list page, starting at 1. Load-more increments it before the
     * request, refresh resets it to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    private TextView textView;
    /**
     * Holds only the rows of the most recent page, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<QaSearchAndMyResult.DataBean> data;
    /**
     * Rows whose delete or uncollect was sent, oldest first; each reply removes the oldest wherever
     * it now is.
     */
    private final List<QaSearchAndMyResult.DataBean> deleting = new ArrayList<>();
    /**
     * Counterpart of deleting for uncollect confirmations. Each queue is drained only by its own
     * success or error callback, so deletes and uncollects never consume each other's rows.
     */
    private final List<QaSearchAndMyResult.DataBean> uncollecting = new ArrayList<>();
    /**
     * List type sent with every search request. It is replaced by the qa_type argument whenever
     * arguments exist, and it also decides which long-press action is offered.
     */
    private String qa_type = "0";

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRlTl = view.findViewById(R.id.rl_tl);
        mSwip = view.findViewById(R.id.swip);
        mRecy = view.findViewById(R.id.recy);
        mRl = view.findViewById(R.id.rl);
        Bundle arguments = getArguments();
        if (arguments != null) {
            qa_type = arguments.getString("qa_type");
        }
        mSwip.setOnRefreshListener(this);
        // The spinner is turned on by hand for the first load, because setRefreshing does not fire
        // onRefresh; the request below asks for page 1.
        mSwip.setRefreshing(true);
        qaModel = new QaModel();
        qaModel.qaSearchMy(page, qa_type, "", this);

        mRlTl.setBackgroundColor(Color.parseColor("#101010"));

        // Builds the adapter's empty view: a dark full-size RelativeLayout holding this centered
        // TextView. setNoContent gives the TextView its image when the first page comes back
        // empty.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#101010"));
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.parseColor("#101010"));
        relativeLayout.addView(textView);

        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        qaSearchMyAdapter = new QaSearchMyAdapter(0);
        qaSearchMyAdapter.setEnableLoadMore(true);
        qaSearchMyAdapter.setEmptyView(relativeLayout);
        mRecy.setAdapter(qaSearchMyAdapter);
        // Each load-more bumps page first and then requests it, and onErrorQaSearchMy undoes the
        // bump on failure. Example: page 2 is loaded and page 3 fails, so page goes back to 2 and
        // the next load-more asks for 3 again.
        qaSearchMyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                qaModel.qaSearchMy(page, qa_type, "", QaSearchMyFragment.this);
            }
        });

        qaSearchMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QaSearchAndMyResult.DataBean item = qaSearchMyAdapter.getItem(position);
                if (view.getId() == R.id.rl_qa) {
                    // Clears the unread flag locally and redraws only the badge, using the payload
                    // R.id.iv_newaqa. It then opens the detail screen for this question id.
                    if (item.getIs_new_evalu().equals("1")) {
                        item.setIs_new_evalu("0");
                        qaSearchMyAdapter.notifyItemChanged(position, R.id.iv_newaqa);
                    }
                    Intent intent = new Intent(getActivity(), QaDetailActivity.class);
                    intent.putExtra("quest_id", item.getQuest_id());
                    startActivity(intent);
                }
            }
        });
        qaSearchMyAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                QaSearchAndMyResult.DataBean item = qaSearchMyAdapter.getItem(position);
                // Only type 2 offers delete and only type 4 offers uncollect; for any other type a
                // long press on the row does nothing.
                if (qa_type.equals("2")) {
                    if (view.getId() == R.id.rl_qa) {
                        // The row is saved on confirm and found again by onSucQaDel after the
                        // server answers.
                        CommonDialog commonDialog = new CommonDialog(getActivity());
                        commonDialog.setOnConfirmListener(v -> {
                            // The row is queued before the request so that the success callback
                            // can still find it by identity, even if its position has shifted by
                            // then.
                            deleting.add(item);
                            qaModel.qaDelMy(item.getQuest_id(), QaSearchMyFragment.this);
                            commonDialog.dismiss();
                        });
                        commonDialog.chatDel();
                    }
                } else if (qa_type.equals("4")) {
                    if (view.getId() == R.id.rl_qa) {
                        CommonDialog commonDialog = new CommonDialog(getActivity());
                        commonDialog.setOnConfirmListener(v -> {
                            // Queued before the request, like the delete case, so that
                            // onSucAllCollect can locate the row later.
                            uncollecting.add(item);
                            qaModel.qaAllCollect(item.getQuest_id(), QaSearchMyFragment.this);
                            commonDialog.dismiss();
                        });
                        commonDialog.cancelFavorites();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        qaModel = new QaModel();
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSucQaSearchMy replace the list instead of appending to it.
        page = 1;
        qaModel.qaSearchMy(page, qa_type, "", this);
    }

    @Override
    public void onErrorQaDel(String error) {
        // Drops the oldest queued row so the queue stays aligned with replies taken oldest first.
        // The list itself is left unchanged.
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(error);
    }

    @Override
    public void onErrorAllCollect(String error) {
        if (!uncollecting.isEmpty()) {
            uncollecting.remove(0);
        }
        showToast(error);
    }

    @Override
    public void onSucQaSearchMy(QaSearchAndMyResult result) {
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        data = result.getData();
        // Page 1 replaces the list, and a short first page ends load-more at once: for example, 7
        // rows is under 10, so no load-more is offered. Later pages append and re-enable load-more
        // without a size check, so the end of the data there comes through onNoQa.
        if (page == 1) {
            qaSearchMyAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                qaSearchMyAdapter.loadMoreEnd();
            }
        } else {
            qaSearchMyAdapter.addData(data);
            qaSearchMyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorQaSearchMy(String error) {
        // On a refresh (page 1) the counter stays at 1. Only a failed load-more steps back and
        // puts the adapter into its load-more failure state.
        if (page > 1) {
            page -= 1;
            qaSearchMyAdapter.loadMoreFail();
        }
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        showToast(error);
    }

    @Override
    public void onNoQa() {
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
        // An empty first page clears the list so the empty view appears with its image. An empty
        // later page ends load-more and tells the user there is nothing more.
        if (page == 1) {
            qaSearchMyAdapter.setNewData(null);
            setNoContent();
        } else {
            qaSearchMyAdapter.loadMoreEnd();
            this.showToast("没有更多了");
        }
    }

    /**
     * Places the no-content image above the empty view's text and leaves the text blank.
     */
    private void setNoContent() {
        Drawable drawable = getResources().getDrawable(R.drawable.black_no);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onSucQaDel(QaDeleteMyResult result) {
        showToast("删除成功");
        // The row saved on confirm is removed at its current index.
        removeOldest(deleting);
    }

    @Override
    public void onSucAllCollect(QaAllCollectResult result) {
        removeOldest(uncollecting);
        showToast("取消收藏成功");
    }

    private void removeOldest(List<QaSearchAndMyResult.DataBean> pending) {
        // Pops the oldest pending row even when it is no longer in the adapter; in that case
        // indexOf gives -1 and nothing is removed.
        int at = pending.isEmpty() ? -1 : qaSearchMyAdapter.getData().indexOf(pending.remove(0));
        if (at >= 0) {
            qaSearchMyAdapter.remove(at);
        }
    }

}
