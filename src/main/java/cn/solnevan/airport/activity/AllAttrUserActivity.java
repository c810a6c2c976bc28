/*
 * Shows a paged, pull-to-refresh list of users fetched from AirportModel, where each row can open
 * that user's profile or toggle following them. The current page lives in page: a refresh resets
 * it to 1, load-more raises it, and both go through initData, whose reply arrives at
 * onSucAllAttrUser, onNo or onErrorAllAttrUser. When the adapter has no rows it shows a white
 * RelativeLayout wrapping textView, which setNoComment fills with a placeholder image. A follow
 * tap records its row in item and follpos, so onFollowSucc can flip that row's follow flag and
 * redraw only that row.
 */
package cn.solnevan.airport.activity;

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
import cn.solnevan.airport.adapter.AllAttuAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AllattrUserResult;
import cn.solnevan.airport.view.GetAllAttrUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AllAttrUserActivity extends BaseActivity implements GetAllAttrUserView, SwipeRefreshLayout.OnRefreshListener, FollowView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView autoRecy;
    SwipeRefreshLayout swpAuto;
    /**
     * 1-based page number sent with every request; onErrorAllAttrUser steps it back after a failed
     * load-more, so the next attempt asks for the same page again.
     */
    private int page = 1;
    private AllAttuAdapter allAttuAdapter;
    private AirportModel airportModel;

    private MyPostFollowPre myPostFollowPre;
    /**
     * Row index of the most recent follow tap, used by onFollowSucc to redraw that one row; a
     * later tap overwrites it.
     */
    private int follpos;

    /**
     * Entry of the most recent follow tap; onFollowSucc toggles this object's follow flag, so
     * it must still point at the row that was followed.
     */
    AllattrUserResult.DataBean item;
    /**
     * Label inside the empty view, kept as a field so setNoComment can later give it an image and
     * clear its text.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The spinner is shown before the first reply arrives; each result callback turns it off
        // again.
        swpAuto.setRefreshing(true);
        swpAuto.setOnRefreshListener(this);
        initAdapter();
        tvTitle.setText("优秀品牌");
        imgCancel.setOnClickListener(v -> {
            finish();
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
    }

    private void initAdapter() {
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        // Full width with wrapped height, centred in the parent, so the placeholder sits in the
        // middle of the empty view.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout rr = new RelativeLayout(BaseApplication.getInstance());
        rr.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rr.setBackgroundColor(Color.WHITE);
        rr.addView(textView);
        allAttuAdapter = new AllAttuAdapter(0);
        autoRecy.setLayoutManager(new LinearLayoutManager(this));
        allAttuAdapter.setEnableLoadMore(true);
        // Shown whenever the adapter holds no data, for example after onNo calls setNewData(null)
        // on the first page.
        allAttuAdapter.setEmptyView(rr);
        autoRecy.setAdapter(allAttuAdapter);
        allAttuAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; on failure onErrorAllAttrUser lowers it
                // again, so going from page 2 to 3 and failing leaves page at 2.
                page++;
                initData();
            }
        });
        allAttuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A follow tap copies this entry into the field, because onFollowSucc needs the
                // same entry once the follow request returns.
                AllattrUserResult.DataBean item = (AllattrUserResult.DataBean) allAttuAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.in_user_head:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.tv_attention:
                        follpos = position;
                        AllAttrUserActivity.this.item = item;
                        // The reply comes back through onFollowSucc or onFollowError on this
                        // activity.
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), AllAttrUserActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_attr_user;
    }

    @Override
    protected void initData() {
        // A new model and presenter are created on every call, including each refresh and
        // load-more, and myPostFollowPre must exist before any follow tap reaches it.
        airportModel = new AirportModel();
        myPostFollowPre = new MyPostFollowPre();
        airportModel.getAllAttrUser(page, "2", this);
    }

    @Override
    public void onSucAllAttrUser(AllattrUserResult allattrUserResult) {
        swpAuto.setRefreshing(false);
        List<AllattrUserResult.DataBean> dataBeans = allattrUserResult.getData();
        // Page 1 replaces the whole list; with fewer than 10 rows there is no next page, so 7 rows
        // ends load-more straight away. Later pages are appended and loadMoreComplete lets the
        // next load-more fire; those pages are only ended by onNo.
        if (page == 1) {
            allAttuAdapter.setNewData(dataBeans);
            if (dataBeans != null && dataBeans.size() < 10) {
                allAttuAdapter.loadMoreEnd();
            }
        } else {
            allAttuAdapter.addData(dataBeans);
            allAttuAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorAllAttrUser(String errorMsg) {
        setNoComment();
        swpAuto.setRefreshing(false);
        // Page 1 is never lowered, so a failed refresh still asks for page 1 next time.
        if (page > 1) {
            page--;
            allAttuAdapter.loadMoreFail();
        }
        showToast(errorMsg);
    }

    private void setNoComment() {
        // The single-argument getDrawable is used, and the lint warning about it is suppressed
        // here.
        @SuppressLint("UseCompatLoadingForDrawables")
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        // The image goes above the label and the text is cleared, so only the placeholder picture
        // appears in the empty view.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onNo() {
        swpAuto.setRefreshing(false);
        // An empty first page clears the list so the empty view appears; an empty later page shows
        // a toast and stops further load-more requests.
        if (page == 1) {
            allAttuAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            allAttuAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSucAllAttrUser replace the list rather than append to it.
        page = 1;
        initData();
    }

    @Override
    public void onFollowSucc(String sucMessage) {
        showToast("操作成功");
        // The flag is flipped locally instead of refetching, and only row follpos is redrawn to
        // show the new state.
        if (item.isIs_follow()) {
            item.setIs_follow(false);
        } else {
            item.setIs_follow(true);
        }
        allAttuAdapter.notifyItemChanged(follpos);
    }

    @Override
    public void onFollowError(String errorMsg) {
        showToast(errorMsg);
    }
}
