/*
 * Lists subscribed users page by page through MainModel, with pull-to-refresh, load-more, an
 * empty-state view built in code, a profile tap and a follow toggle. The page field is shared by
 * refresh (set to 1), load-more (increment) and error handling (decrement on a later page), and
 * onSubmy, onErSubmy and onNoSub then replace or extend the adapter's rows. Follow taps go through
 * MyPostFollowPre, and the tapped row and its item wait in pos and item until onFollowSucc flips
 * that item's flag. The callbacks need the adapter from initView, and follow taps need the
 * presenter from initData.
 */
package cn.solnevan.main.fragment;

import android.content.Intent;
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

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.adapter.SubMyUserAdapter;
import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.result.SubmyUserResult;
import cn.solnevan.main.view.SubMyUserView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SubMyFg extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SubMyUserView, FollowView {
    RecyclerView recy;
    SwipeRefreshLayout swp;
    private SubMyUserAdapter subMyUserAdapter;
    private int page = 1;
    private MainModel mainModel;
    /**
     * Made in initData rather than initView, and replaced on every load.
     */
    private MyPostFollowPre myPostFollowPre;
    private TextView textView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.sub_my_fg_recy;
    }

    @Override
    public void initView() {
        // The spinner shows at once and is turned off by each of the three list callbacks.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        initAdapter();
    }

    private void initAdapter() {
        // Empty-state label inside a full-size white RelativeLayout, built here with the
        // fragment's context.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        subMyUserAdapter = new SubMyUserAdapter(0);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        subMyUserAdapter.setEnableLoadMore(true);
        subMyUserAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(subMyUserAdapter);
        subMyUserAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; onErSubmy takes it back by one on failure.
                page++;
                initData();
            }
        });
        subMyUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SubmyUserResult.DataBean item = subMyUserAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.bt_follow:
                            // Position and item are kept in fields for onFollowSucc; a second tap
                            // before the reply replaces them, so only the latest row gets updated.
                            pos = position;
                            SubMyFg.this.item = item;
                            myPostFollowPre.postFollow(item.getUid(), item.getUser_type(),SubMyFg.this);
                        break;
                    // Opens the user's screen with uid and user_type as extras.
                    case R.id.ll_all_user:
                        Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type",item.getUser_type());
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    @Override
    public void initData() {
        // A new model per request; the answer arrives in onSubmy, onErSubmy or onNoSub.
        mainModel = new MainModel();
        mainModel.submyUser(page, this);
        myPostFollowPre =  new MyPostFollowPre();

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSubmy(SubmyUserResult submyUserResult) {
        swp.setRefreshing(false);
        List<SubmyUserResult.DataBean> submyUserResultData =  submyUserResult.getData();
        // Page 1 replaces the rows, and fewer than 10 rows end paging, e.g. 4 rows stop load-more
        // while 10 leave it on.
        if (page == 1) {
            subMyUserAdapter.setNewData(submyUserResultData);
            if (submyUserResultData  != null) {
                if (submyUserResultData.size() < 10) {
                    subMyUserAdapter.loadMoreEnd();
                }
            }
        } else {
            // Later pages append and release the load-more footer for the next request.
            subMyUserAdapter.addData(submyUserResultData);
            subMyUserAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErSubmy(String mesage) {
        swp.setRefreshing(false);
        // Only a failed later page is rolled back, e.g. 3 to 2, so the next load-more asks for the
        // same page again.
        if (page>1){
            page--;
            subMyUserAdapter.loadMoreFail();
        }
        setNoComment();
        showToast(mesage);
    }

    @Override
    public void onNoSub() {
        swp.setRefreshing(false);
        if (page == 1) {
            setNoComment();
            // Null data empties the adapter so the empty-state view shows.
            subMyUserAdapter.setNewData(null);

        } else {
            // An empty later page ends paging without a toast.
            subMyUserAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Shows the no-data drawable as the label's top compound image, with no text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);

		 // 这一步必须要做,否则不会显示.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable, null, null);

        textView.setText("");
    }

    /**
     * Row and item from the last follow tap, read when the follow reply arrives.
     */
    int pos;
    SubmyUserResult.DataBean item;
    @Override
    public void onFollowSucc(String suc) {
        // On success the local flag is inverted and only that row is redrawn instead of reloading
        // the list.
        if (item.isIs_follow()) {
            item.setIs_follow(false);
        } else {
            item.setIs_follow(true);
        }
        subMyUserAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onFollowError(String error) {
        // A failed follow only shows a toast; the item's flag stays as it was.
        showToast(error);
    }
}
