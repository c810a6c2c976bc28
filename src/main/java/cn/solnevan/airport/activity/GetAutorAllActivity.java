/*
 * Shows a paged, pull-to-refresh list of users whose kind comes from the "auto_type" extra. The
 * rows are fetched through MutualConcernModel.getAutor and come back through the GetAutorView
 * callbacks. The page field is shared by refresh, load-more and those callbacks: refresh sets it
 * to 1, load-more raises it, and a failed later page lowers it again. Tapping a row's follow
 * button sends a request through MyPostFollowPre and remembers the row in item and follpos.
 * onFollowSucc then flips that row's flag locally and redraws it instead of refetching.
 */
package cn.solnevan.airport.activity;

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
import cn.solnevan.airport.adapter.GetAutorAdapter;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.airport.view.GetAutorView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GetAutorAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GetAutorView, FollowView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView autoRecy;
    SwipeRefreshLayout swpAuto;
    private int page = 1;
    private String autotype;
    private GetAutorAdapter getAutorAdapter;
    private TextView textView;
    private MutualConcernModel mutualConcernModel;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Adapter position of the row whose follow button was tapped last, used to redraw just that
     * row.
     */
    private int follpos;
    /**
     * Row tapped last. onFollowSucc flips the follow flag of this object, so it must still be the
     * row behind follpos.
     */
    GetAutorResult.DataBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_autor_all;
    }

    @Override
    protected void initView() {

        // The caller must pass "auto_type". "2" selects the contributors title below, and any
        // other value selects the outstanding-initiators title.
        autotype = getIntent().getStringExtra("auto_type");
        // The spinner stays on until one of onSucAutor, onErrorAutor or onNo turns it off.
        swpAuto.setRefreshing(true);
        swpAuto.setOnRefreshListener(this);
        // The adapter has to exist before any load result arrives, because every callback writes
        // to getAutorAdapter.
        initAdapter();
        if (autotype.equals("2")) {
            tvTitle.setText("贡献者");
        } else {
            tvTitle.setText("优秀发起人");
        }

        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
    }


    /**
     * Builds the adapter's empty view: a white full-size RelativeLayout holding a centred grey
     * 12sp TextView. setNoComment later puts the no-data image on that TextView.
     */
    private void initAdapter() {
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout ll = new RelativeLayout(BaseApplication.getInstance());
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        ll.setBackgroundColor(Color.WHITE);
        ll.addView(textView);

        getAutorAdapter = new GetAutorAdapter(0);
        autoRecy.setLayoutManager(new LinearLayoutManager(this));
        getAutorAdapter.setEnableLoadMore(true);
        getAutorAdapter.setEmptyView(ll);
        autoRecy.setAdapter(getAutorAdapter);
        getAutorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, and onErrorAutor lowers it again if this page
                // fails.
                page++;
                initData();
            }
        });
        getAutorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                item = getAutorAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.in_user_head:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.tv_attention:
                        // Stores the position so onFollowSucc knows which row to redraw once the
                        // request succeeds.
                        follpos = position;
                        // myPostFollowPre is only created in initData, so this needs initData to
                        // have run at least once.
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), GetAutorAllActivity.this);
                        break;
                    default:
                        break;
                }

            }
        });
    }


    @Override
    protected void initData() {
        // Each call makes a new model and presenter, then requests the current page for autotype.
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.getAutor(autotype, page, GetAutorAllActivity.this);
        myPostFollowPre = new MyPostFollowPre();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSucAutor replace the list instead of appending to it.
        page = 1;
        initData();
    }


    @Override
    public void onSucAutor(GetAutorResult getAutorResult) {
        swpAuto.setRefreshing(false);
        List<GetAutorResult.DataBean> data = getAutorResult.getData();
        // On page 1 the list is replaced. Fewer than 10 rows ends paging: 7 rows calls
        // loadMoreEnd, while 10 rows leaves load-more on. Later pages are appended and marked
        // complete; their end is reached only through onNo.
        if (page == 1) {
            getAutorAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                getAutorAdapter.loadMoreEnd();
            }
        } else {
            getAutorAdapter.addData(data);
            getAutorAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorAutor(String msg) {
        // Shows the no-data image in the empty view on any error, whatever the page.
        setNoComment();
        swpAuto.setRefreshing(false);
        // Rolls back the raise made by load-more. If page 3 fails, page returns to 2, so the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
            getAutorAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNo() {
        swpAuto.setRefreshing(false);
        // No data on page 1 empties the list and shows the empty view. On a later page it shows a
        // "no more" toast and ends paging.
        if (page == 1) {
            getAutorAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            getAutorAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Puts the no-data drawable above the empty view's text and clears the text, leaving only
        // the image.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);

        textView.setText("");
    }

    @Override
    public void onFollowSucc(String message) {
        showToast("操作成功");
        // Toggles the stored row's flag locally instead of reloading. notifyItemChanged then
        // redraws position follpos.
        if (item.isIs_follow()) {
            item.setIs_follow(false);
        } else {
            item.setIs_follow(true);
        }
        getAutorAdapter.notifyItemChanged(follpos);
    }

    @Override
    public void onFollowError(String message) {
        showToast(message);
    }
}
