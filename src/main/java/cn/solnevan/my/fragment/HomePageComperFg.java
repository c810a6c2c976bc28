/*
 * Shows a user's match entries in a two-column list that loads page by page, under a header with
 * two image buttons; the entries come through AirportModel. initView reads uid and identity from
 * the arguments, then builds the header and then the adapter. initData asks for the page held in
 * page, and the AirportView callbacks replace, extend or close the list depending on whether page
 * is 1. Pull-to-refresh resets page to 1, and scrolling to the end raises it before fetching.
 * identity chooses both the list type requested and the screens that taps open.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.adapter.AircomperAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.activity.BPortfolioActivity;
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.my.activity.MyPortfolioActivity;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomePageComperFg extends BaseFragment implements AirportView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * HomePageComperFg$$ViewInjector assigns these three fields, so they stay package-visible and
     * must keep the names it uses.
     */
    RecyclerView recyComper;
    SwipeRefreshLayout swip;
    LinearLayout allLayout;
    private AirportModel airportModel;
    /**
     * Number of the page requested or last loaded; it starts at 1 and is stepped back when a later
     * page fails.
     */
    private int page = 1;
    /**
     * Both come only from the fragment arguments; identity "2" picks one set of screens and list
     * type, and other values pick the other.
     */
    private String uid,identity;
    private TextView textView;
    private AircomperAdapter aircomperAdapter;
    private View headView;
    private ImageView video_album_iv, push_video_iv;

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            identity = bundle.getString("identity");
            LogUtils.debug("简历或档案" + identity);
        }
        swip.setOnRefreshListener(this);
        // The spinner shows before the first load, and each list callback turns it off.
        swip.setRefreshing(true);
        airportModel = new AirportModel();
        // initHead must run first, because initAdapter hands headView to the adapter as its
        // header.
        initHead();
        initAdapter();
    }

    //生成头部
    private void initHead() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.home_page_video_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        video_album_iv = headView.findViewById(R.id.video_album_iv);
        push_video_iv = headView.findViewById(R.id.push_video_iv);
        video_album_iv.setImageResource(R.drawable.look_portfolio);
        push_video_iv.setImageResource(R.drawable.managent_jl);
        video_album_iv.setOnClickListener(this);
        push_video_iv.setOnClickListener(this);
    }


    private void initAdapter() {
        // textView is kept in a field because setNoComment later puts the no-data picture on it.
        // It sits centred inside lauout, which becomes the adapter's empty view.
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
        recyComper.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        aircomperAdapter = new AircomperAdapter(0);
        aircomperAdapter.setEnableLoadMore(true);
        aircomperAdapter.addHeaderView(headView);
        // Keeps the header on screen while the empty view is shown, so both header buttons stay
        // reachable when there is no data.
        aircomperAdapter.setHeaderAndEmpty(true);
        aircomperAdapter.setEmptyView(lauout);
        recyComper.setAdapter(aircomperAdapter);
        aircomperAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request. onError steps it back if that page fails, so
                // the next scroll asks for the same number again.
                page++;
                initData();
            }
        });
        aircomperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on item_rl_job are handled. The row is read from the adapter at the
                // position it reports.
                MatchResult.DataBean dataBean = (MatchResult.DataBean) aircomperAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_rl_job:
                        // Identity "2" opens BAirActivity and any other value opens CAirActivity.
                        // Both get the same extras, with hp fixed at 1.
                        if (identity.equals("2")) {
                            Intent intent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                            intent.putExtra("id", dataBean.getMatch_id());
                            intent.putExtra("is_myself", dataBean.isIs_myself());
                            intent.putExtra("open_type", dataBean.getOpen_type());
                            intent.putExtra("nikename",dataBean.getName());
                            intent.putExtra("hp",1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                            intent.putExtra("id", dataBean.getMatch_id());
                            intent.putExtra("is_myself", dataBean.isIs_myself());
                            intent.putExtra("open_type", dataBean.getOpen_type());
                            intent.putExtra("nikename",dataBean.getName());
                            intent.putExtra("hp",1);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sends list type "2" for identity "2" and type "1" for every other value, so identity "3"
        // requests type "1".
        if (identity.equals("2")){
            airportModel.getComlist("2", page, uid, this);
        }else {
            airportModel.getComlist("1", page, uid, this);
        }
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_aircomper;
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes onSuccess replace the rows instead of appending to them.
        page = 1;
        initData();
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> datas) {
        // swip is checked because the injector's reset can set it to null before a late reply
        // arrives.
        if (swip != null) {
            swip.setRefreshing(false);
        }
        // Page 1 replaces the list, and a first page with fewer than 10 rows, such as 7, is taken
        // as the last, so loadMoreEnd stops further scroll loading. A later page is appended, and
        // loadMoreComplete frees the footer for the next request.
        if (page == 1) {
            aircomperAdapter.setNewData(datas);
            if (datas != null && datas.size() < 10) {
                aircomperAdapter.loadMoreEnd();
            }
        } else {
            aircomperAdapter.addData(datas);
            aircomperAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String error) {
        // The no-data picture is set even when a later page fails; it is only visible while the
        // list is empty.
        setNoComment();
        // Example: page is 3 and the request fails, so page drops to 2 and the footer shows the
        // failure. The next load-more then asks for page 3 again.
        if (page > 1) {
            page--;
            aircomperAdapter.loadMoreFail();
        }
        if (swip != null) {
            swip.setRefreshing(false);
        }
        showToast(error);
    }

    @Override
    public void onNoData(String error) {
        if (swip != null) {
            swip.setRefreshing(false);
        }
        // On page 1 the rows are cleared so the empty view appears. On a later page the list only
        // shows its end, with a toast.
        if (page == 1) {
            aircomperAdapter.setNewData(null);
            setNoComment();
        } else {
            this.showToast("没有更多了");
            aircomperAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // The picture goes above the text and the text is emptied, so the empty view shows just
        // the picture.
        Drawable topDrawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        textView.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_album_iv: //点击视频相册
                Intent intent = new Intent(getContext(), MyPortfolioActivity.class);
                // The album screen gets only uid. The two portfolio screens below get the same
                // fixed is_per and auto strings.
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            case R.id.push_video_iv:
                // Identity "1" opens CPortfolioActivity here and any other value opens
                // BPortfolioActivity. So an identity other than "1" or "2" reaches CAirActivity
                // from a list row but BPortfolioActivity from this button.
                if (identity.equals("1")) {
                    Intent portfolioIntent = new Intent(getContext(), CPortfolioActivity.class);
                    portfolioIntent.putExtra("is_per", "1");
                    portfolioIntent.putExtra("auto", "2");
                    startActivity(portfolioIntent);
                }else {
                    Intent portfolioIntent = new Intent(getContext(), BPortfolioActivity.class);
                    portfolioIntent.putExtra("is_per", "1");
                    portfolioIntent.putExtra("auto", "2");
                    startActivity(portfolioIntent);
                }
                break;
        }
    }
}
