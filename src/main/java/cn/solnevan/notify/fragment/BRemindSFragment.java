/*
 * Same notice list as BRemindFragment, but driven by "1": the presenter query, the adapter's state
 * and the send extra all use that value. Requests start on resume, on a swipe and on
 * HasNewNotifyEvent, and they report back through the BRView callbacks that rebuild the list or
 * show the empty image. Unlike BRemindFragment, the spinner is switched on only in initView, and
 * every result callback checks swp for null before touching it, so a response that arrives after
 * onDestroyView can still be handled.
 */
package cn.solnevan.notify.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.event.HasNewNotifyEvent;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.notify.activity.NoticePreActivity;
import cn.solnevan.notify.adapter.BSAdapter;
import cn.solnevan.notify.event.NoticeEvent;
import cn.solnevan.notify.presenter.BNoticPresenter;
import cn.solnevan.notify.result.BNoticResult;
import cn.solnevan.notify.result.BsResult;
import cn.solnevan.notify.view.BRView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * b角色通知
 */
public class BRemindSFragment extends BaseFragment implements BRView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The injector fills these fields after inflation and nulls them in onDestroyView, which is
     * why the callbacks below test swp before using it.
     */
    RecyclerView rvRemindsCurrent;
    SwipeRefreshLayout swp;

    private BSAdapter bsAdapter;

    /**
     * Null when BSAdapter is constructed; each successful load replaces it with a new list that
     * addbean fills.
     */
    private List<BsResult> pojolist;

    private TextView textView;


    /**
     * Posts NoticeEvent, to which this fragment does not subscribe, and then requests fresh data.
     */
    @Override
    public void onRefresh() {
        EventBus.getDefault().post(new NoticeEvent());
        initData();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.cremind_fragment;
    }

    @Override
    public void initView() {
        // The spinner is turned on only here, not in initData, so reloads from onResume or
        // HasNewNotifyEvent after the first result run without it; a swipe shows it through
        // SwipeRefreshLayout itself.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        initAdapter();

    }

    /**
     * 适配器
     */
    private void initAdapter() {
        rvRemindsCurrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bsAdapter = new BSAdapter(R.layout.item_remind, R.layout.c_head, pojolist);
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParamsTxt =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTxt.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParamsTxt);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);
        bsAdapter.setEmptyView(layout);
        // "1" matches the getBNotice argument and the send extra below.
        bsAdapter.setRsState("1");
        rvRemindsCurrent.setAdapter(bsAdapter);
        // Ignores child clicks other than rl_all; for that child it copies the tapped item's
        // WeekInBean fields into the NoticePreActivity intent.
        bsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BsResult cSBean = bsAdapter.getItem(position);
            if (view.getId() == R.id.rl_all) {
                Intent intent = new Intent(BaseApplication.getInstance(), NoticePreActivity.class);
                intent.putExtra("bmatchid", cSBean.t.getCmatch_id());
                intent.putExtra("cmatch_id", cSBean.t.getBmatch_id());
                intent.putExtra("phone", cSBean.t.getPhone());
                intent.putExtra("state", cSBean.t.getStatus());
                intent.putExtra("apply_id", cSBean.t.getApply_id());
                intent.putExtra("suitability", cSBean.t.getProbability());
                intent.putExtra("send", 1);
                intent.putExtra("encourage_point", cSBean.t.getEncourage_point());
                intent.putExtra("assure_point", cSBean.t.getAssure_point());
                intent.putExtra("interview_status", cSBean.t.getInterview_status());
                intent.putExtra("start_time", cSBean.t.getI_start_time());
                intent.putExtra("end_time", cSBean.t.getI_end_time());
                intent.putExtra("m_type", cSBean.t.getInterview_type());
                intent.putExtra("is_open_phone", cSBean.t.getIs_open_phone());
                getActivity().startActivity(intent);
            }

        });
    }

    @Override
    public void initData() {
        // A new presenter is made for every request, with this fragment as the BRView that
        // receives the outcome.
        BNoticPresenter bNoticPresenter = new BNoticPresenter();
        bNoticPresenter.getBNotice("1", this);
    }

    @Override
    public void onError(String msg) {

        // swp is null once ButterKnife.reset has run, so a late response only skips the spinner;
        // setNoOrder still works because textView is never cleared.
        if (swp != null) {
            swp.setRefreshing(false);
        }

        setNoOrder();

    }

    /**
     * Builds the list as week_in items, then a "一周后" header and the week_before items when
     * week_before is not empty. For example, 0 week_in and 4 week_before entries give 5 items with
     * the header first; 2 week_in and 0 week_before give just 2.
     */
    @Override
    public void onBreind(boolean Update, BNoticResult bNoticResult) {

        if (swp != null) {
            swp.setRefreshing(false);
        }

        // A fresh list on every result, so results from an earlier load never pile up.
        pojolist = new ArrayList<>();
        List<BNoticResult.DataBean.WeekInBean> week_in = bNoticResult.getData().getWeek_in();
        List<BNoticResult.DataBean.WeekInBean> week_before = bNoticResult.getData().getWeek_before();
        addbean(week_in);
        if (week_before.size() != 0) {
            BsResult bsResult = new BsResult(true, "一周后");
            pojolist.add(bsResult);
            addbean(week_before);
        }
        bsAdapter.setNewData(pojolist);

    }

    /**
     * Appends one BsResult per WeekInBean, in the order received; pojolist must already be
     * assigned.
     */
    private void addbean(List<BNoticResult.DataBean.WeekInBean> resul) {
        for (int i = 0; i < resul.size(); i++) {
            BNoticResult.DataBean.WeekInBean item = resul.get(i);
            BsResult bsResult = new BsResult(item);
            pojolist.add(bsResult);
        }
    }

    @Override
    public void onNoData(String msg) {

        if (swp != null) {
            swp.setRefreshing(false);
        }

        setNoOrder();

    }

    @Override
    public void onLogine() {
        // Starts LoginActivity in a new task that clears the current one, then finishes the host;
        // requireNonNull throws if the fragment is detached.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv_reminds_current and swp inside the view returned by the base class; this must
        // happen before initView uses them.
        ButterKnife.inject(this, view);
        // Paired with the unregister in onDestroyView so there is one registration per created
        // view; EventBus rejects a duplicate register.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers onRefresh, so NoticeEvent is posted and the list reloaded each
        // time the fragment comes back.
        onRefresh();
    }

    /**
     * Delivered on the main thread so the reload and its view updates happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotify(HasNewNotifyEvent hasNewNotifyEvent) {
        initData();
    }

    /**
     * 显示图片
     */
    private void setNoOrder() {
        // Gives the empty-view label the no_notfiy image as its top drawable and blanks its text,
        // without changing the adapter's data.
        Drawable drawable = getResources().getDrawable(R.drawable.no_notfiy);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }



}
