/*
 * Shows a paged, pull-to-refresh list of users in one of three modes set by the "type" intent
 * extra. "1" and "2" are sent to the server as they are, while "3" reuses the "2" list under its
 * own title. MyFollowFunsPre delivers results to onSuccessFF, noFF or onErrorFF, which branch on
 * the shared page field to replace, append or roll back. Tapping a row opens that user's profile.
 * The follow button posts through MyPostFollowPre, and onFollowSucc then flips the stored item's
 * flag and redraws its row.
 */
package cn.solnevan.my.activity;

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
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.MyFollowFunsAdapter;
import cn.solnevan.my.presenter.MyFollowFunsPre;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.result.MyFollowFunsResult;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.my.view.MyFollowFusnView;

import java.util.List;

public class MyAttenFanActivity extends BaseActivity implements View.OnClickListener, MyFollowFusnView, SwipeRefreshLayout.OnRefreshListener, FollowView {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView fanAtten;
    SwipeRefreshLayout swp;
    /**
     * Set on every child click; onFollowSucc takes the row at followPos instead.
     */
    MyFollowFunsResult.DataBean item;
    /**
     * Adapter position of the row whose follow button was tapped, used to redraw only that row.
     */
    int followPos;
    private MyFollowFunsAdapter myFollowFunsAdapter;
    private TextView textView;
    private String mytype;
    private int page = 1;
    private MyFollowFunsPre myFollowFunsPre;
    private MyPostFollowPre myPostFollowPre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        myPostFollowPre = new MyPostFollowPre();
        // The extra must be present, since equals is called on it directly. "1", "2" and any other
        // value each pick a title.
        mytype = getIntent().getStringExtra("type");
        if (mytype.equals("1")) {
            tvTitle.setText("我的关注");
        } else if (mytype.equals("2")) {
            tvTitle.setText("我的粉丝");

        } else {
            tvTitle.setText("关注回粉");

        }
        swp.setOnRefreshListener(this);
        swp.setRefreshing(true);

        tvLeft.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);

        relativeLayout.addView(textView);
        myFollowFunsAdapter = new MyFollowFunsAdapter(0);
        fanAtten.setLayoutManager(new LinearLayoutManager(this));
        myFollowFunsAdapter.setEnableLoadMore(true);
        myFollowFunsAdapter.setEmptyView(relativeLayout);
        fanAtten.setAdapter(myFollowFunsAdapter);

        myFollowFunsAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        // Both cases first record the tapped item in the shared field. The follow case also
        // records its position before posting, so onFollowSucc can update that row.
        myFollowFunsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            item = myFollowFunsAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_all_user:
                    Intent intent = new Intent(this, OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("type", item.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.bt_follow:
                    followPos = position;
                    myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), this);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // A fresh presenter is created on every fetch, including each refresh and each load-more.
        myFollowFunsPre = new MyFollowFunsPre();
        //关注回粉使用粉丝列表
        if (mytype.equals("3")) {
            myFollowFunsPre.getMyFollowFuns("2", page, this);

        } else {
            myFollowFunsPre.getMyFollowFuns(mytype, page, this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            finish();
        }
    }

    @Override
    public void onSuccessFF(MyFollowFunsResult myFollowFunsResult) {
        swp.setRefreshing(false);
        List<MyFollowFunsResult.DataBean> data = myFollowFunsResult.getData();
        if (page == 1) {
            myFollowFunsAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                myFollowFunsAdapter.loadMoreEnd();
            }
        } else {
            myFollowFunsAdapter.addData(data);
            myFollowFunsAdapter.loadMoreComplete();
        }

    }

    /**
     * Rolls page back only above 1. If page 3 fails, page returns to 2 and the next load-more
     * requests 3 again. The empty-state drawable and the message are also shown.
     */
    @Override
    public void onErrorFF(String msg) {
        swp.setRefreshing(false);

        if (page > 1) {
            --page;
            myFollowFunsAdapter.loadMoreFail();
        }
        setNoComment();
        showToast(msg);
    }

    /**
     * On page 1 the list is cleared so the empty view shows. On a later page load-more is simply
     * ended.
     */
    @Override
    public void noFF(String msg) {
        swp.setRefreshing(false);
        if (page == 1) {
            setNoComment();
            myFollowFunsAdapter.setNewData(null);


        } else {
            myFollowFunsAdapter.loadMoreEnd();

        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    /**
     * Inverts the follow flag of the row at followPos instead of reading it from the response, then
     * redraws only that row so the button shows the new state.
     */
    @Override
    public void onFollowSucc(String succmsg) {
        item = myFollowFunsAdapter.getItem(followPos);
        if (item.isIs_follow()) {
            item.setIs_follow(false);

        } else {
            item.setIs_follow(true);

        }
        myFollowFunsAdapter.notifyItemChanged(followPos);


    }

    @Override
    public void onFollowError(String errmsg) {
        showToast(errmsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_atten_fan;
    }

    /**
     * Places the no-data drawable above an empty label inside the adapter's empty view.
     */
    private void setNoComment() {
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);

        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }
}
