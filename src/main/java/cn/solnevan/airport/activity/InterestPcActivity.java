/*
 * Shows a pull-to-refresh, paged list of users fetched for the uid and user_type passed in the
 * launching intent, and lets the viewer open a user's profile or toggle following them. initView
 * reads the extras and builds the adapter, and initData sends the request for the current page.
 * The model reports back through onSucInList, onErInList or onNo, which fill, extend or empty the
 * adapter. A follow tap goes through MyPostFollowPre, and onFollowSucc flips the tapped row's
 * attention flag in place. The page, the tapped item and its position are fields shared between
 * the click handlers and these callbacks.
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

import cn.solnevan.R;
import cn.solnevan.airport.adapter.InterestPcAdapter;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.InterestListResult;
import cn.solnevan.airport.view.InsterestListView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class InterestPcActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, InsterestListView, FollowView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recy;
    SwipeRefreshLayout swip;
    private TextView textView;
    private MutualConcernModel mutualConcernModel;
    /**
     * 1-based page index: load-more increments it, refresh resets it to 1, and a failed later page
     * steps it back.
     */
    private int page = 1;
    private String uid,user_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest_pc;
    }

    @Override
    protected void initView() {
        tvTitle.setText("感兴趣的人");
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // The spinner stays on until one of the list callbacks turns it off.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);

        // initData passes these extras to the model, so they must be read before any request is
        // sent.
        uid = getIntent().getStringExtra("uid");
        user_type = getIntent().getStringExtra("user_type");

        initAdapter();
    }

    private void initAdapter() {
        // Kept as a field so setNoComment can later put the no-data image on this same view inside
        // the empty layout.
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        interestPcAdapter = new InterestPcAdapter(0);
        recy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this layout whenever its list is empty, for example after onNo calls
        // setNewData(null).
        interestPcAdapter.setEmptyView(relativeLayout);
        interestPcAdapter.setEnableLoadMore(true);
        recy.setAdapter(interestPcAdapter);
        interestPcAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; if it fails, onErInList lowers it again
                // so the next load-more asks for the same page.
                page++;
                initData();
            }
        });

        interestPcAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A follow tap also keeps it in followItem, whose attention flag onFollowSucc
                // toggles.
                item = (InterestListResult.DataBean) interestPcAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.rl_all: {
                        Intent intent = new Intent(InterestPcActivity.this,OtherNewUserActivity.class);
                        intent.putExtra("uid",item.getUid());
                        intent.putExtra("type",item.getUser_type());
                        startActivity(intent);
                    }
                    break;

                    case R.id.tv_attention: {
                        // Remembered so onFollowSucc can redraw just this row.
                        follopos = position;
                        followItem = item;
                        // myPostFollowPre is created in initData, so a follow tap relies on
                        // initData having already run.
                        myPostFollowPre.postFollow(item.getUid(),item.getUser_type(), InterestPcActivity.this);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Every refresh and load-more builds a new presenter and model before requesting the
        // current page.
        myPostFollowPre = new MyPostFollowPre();
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.getInsterestList(uid,user_type,page,this);
    }

    private InterestPcAdapter interestPcAdapter;
    InterestListResult.DataBean item;

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSucInList replace the list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onSucInList(InterestListResult result) {
        swip.setRefreshing(false);
        List<InterestListResult.DataBean> data = result.getData();
        // A first page replaces everything. If it holds fewer than 10 items (say 7), load-more is
        // closed at once; with 10 or more it stays open for page 2.
        if (page == 1){
            interestPcAdapter.setNewData(data);
            if (data != null){
                if (data.size() < 10 ){
                    interestPcAdapter.loadMoreEnd();
                }
            }
        }else {
            // Later pages are appended and the load-more footer is reset so it can fire again.
            interestPcAdapter.addData(data);
            interestPcAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErInList(String error) {
        swip.setRefreshing(false);
        // The no-data image is set on the empty view, but it only shows if the list is actually
        // empty. Example: page 3 fails, page drops to 2, and the next load-more requests page 3
        // again.
        setNoComment();
        if (page > 1){
            page --;
            interestPcAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void onNo() {
        swip.setRefreshing(false);
        // On the first page the list is cleared so the empty view appears; on later pages only
        // load-more is ended and the rows already shown stay.
        if (page == 1){
            setNoComment();
            interestPcAdapter.setNewData(null);
        }else {
            showToast("没有更多了");
            interestPcAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        // Places the image above an empty text, using the drawable's intrinsic size as its bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        textView.setText("");
    }

    private MyPostFollowPre myPostFollowPre;
    private int follopos;
    private InterestListResult.DataBean followItem;

    @Override
    public void onFollowSucc(String success) {
        // The local flag is inverted without reading any state back from the server, so it mirrors
        // the action just confirmed.
        InterestListResult.DataBean item = followItem;
        if (item.isIs_attention()){
            item.setIs_attention(false);
        }else{
            item.setIs_attention(true);
        }
        interestPcAdapter.notifyItemChanged(follopos);
        showToast("操作成功");
    }

    @Override
    public void onFollowError(String error) {
        showToast(error);
    }
}
