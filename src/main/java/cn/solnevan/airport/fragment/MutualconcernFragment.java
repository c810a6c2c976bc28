/*
 * Shows a paged list of mutual-follow users with pull-to-refresh and load-more. initView builds
 * the empty view and the adapter. initData requests the current page through MutualConcernModel,
 * and the answer arrives in onSuccessMutual, onErrorMutual or onNoMutual. The page counter is the
 * shared state: load-more raises it, refresh sets it to 1, and a failed later page steps it back.
 */
package cn.solnevan.airport.fragment;

import android.content.Intent;
import android.content.res.Resources;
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

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.adapter.MutualconcernAdapter;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.MutualResult;
import cn.solnevan.airport.view.MutualView;
import cn.solnevan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MutualconcernFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MutualView {
    /**
     * The 1-based page sent with each request.
     */
    private int page = 1;
    RecyclerView mgRecy;
    SwipeRefreshLayout mgSwp;
    private MutualconcernAdapter mutualconcernAdapter;
    private MutualConcernModel mutualConcernModel;
    TextView tvGroupNum;
    private TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        mgSwp.setRefreshing(true);
        mgSwp.setOnRefreshListener(this);
        // Builds the empty view: a white full-size RelativeLayout with a centred grey 12sp label,
        // which setNoComment later gives a picture.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        mgRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mutualconcernAdapter = new MutualconcernAdapter(0);
        mutualconcernAdapter.setEnableLoadMore(true);
        mutualconcernAdapter.setEmptyView(relativeLayout);
        mgRecy.setAdapter(mutualconcernAdapter);
        // Raises page before fetching, so after page 2 the next pull-up asks for page 3.
        mutualconcernAdapter.setOnLoadMoreListener(() -> {

            page = page + 1;
            initData();
        });

        // Tapping a row's ll_all_user view opens that user's profile, passing uid and type.
        mutualconcernAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MutualResult.DataBean dataBean = mutualconcernAdapter.getItem(position);
            if (view.getId() == R.id.ll_all_user) {
                Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                intent.putExtra("uid", dataBean.getUid());
                intent.putExtra("type", dataBean.getUser_type());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // A new model is made on every call, so refresh and each load-more use their own instance.
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.MutualConcern(page, this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSuccessMutual(MutualResult listResult) {
        if (mgSwp != null) {
            mgSwp.setRefreshing(false);
        }
        List<MutualResult.DataBean> dataBeans = listResult.getData();

        // Page 1 replaces the list, and fewer than 10 rows closes paging. For example, 7 rows ends
        // paging, while exactly 10 leaves page 2 open; a null list skips the check.
        if (page == 1) {
            mutualconcernAdapter.setNewData(dataBeans);
            if (dataBeans != null && dataBeans.size() < 10) {
                mutualconcernAdapter.loadMoreEnd();
            }
        } else {
            mutualconcernAdapter.addData(dataBeans);
            mutualconcernAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorMutual(String errorStr) {
        if (mgSwp != null) {
            mgSwp.setRefreshing(false);
        }
        // For example, if page 3 fails, page goes back to 2 and the footer shows the failure, so
        // the next pull-up requests page 3 again.
        if (page > 1) {
            page = page - 1;
            mutualconcernAdapter.loadMoreFail();
        }
        // Sets the empty-view picture on every error; it is visible only while the list has no
        // rows.
        setNoComment();
        showToast(errorStr);
    }


    @Override
    public void onNoMutual() {
        mgSwp.setRefreshing(false);
        // On page 1 the list is emptied so the empty view shows; on later pages the rows stay and
        // paging closes.
        if (page == 1) {
            setNoComment();
            mutualconcernAdapter.setNewData(null);
        } else {
            mutualconcernAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    private void setNoComment() {
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_group_mutu;
    }
}
