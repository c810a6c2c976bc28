/*
 * Shows a two-column list of notices fetched through CNoticPresenter with the argument "1", and
 * opens BNoticeActivity for a tapped notice. A swipe, each onResume and each HasNewNotifyEvent on
 * the default EventBus start a request. The CRView callbacks then stop the spinner and either
 * rebuild the list from the week_in and week_before groups or show the empty-state image. View
 * fields and the bus registration live from onCreateView to onDestroyView; a callback that arrives
 * after the view is gone does nothing.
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
import cn.solnevan.notify.activity.BNoticeActivity;
import cn.solnevan.notify.adapter.CSAdapter;
import cn.solnevan.notify.event.NoticeEvent;
import cn.solnevan.notify.presenter.CNoticPresenter;
import cn.solnevan.notify.result.CNoticResult;
import cn.solnevan.notify.result.CsResult;
import cn.solnevan.notify.view.CRView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * c角色通知
 */
public class CRemindFragment extends BaseFragment implements CRView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The injector assigns these package-private fields and nulls them again in onDestroyView.
     */
    RecyclerView rvRemindsCurrent;
    SwipeRefreshLayout swp;

    /**
     * c适配器
     */
    private CSAdapter csAdapter;
    /**
     * Null when CSAdapter is constructed; onCreind replaces it with a new list on each successful
     * load.
     */
    private List<CsResult> pojolist;
    private TextView textView;

    /**
     * Posts NoticeEvent, which this fragment does not subscribe to, and then reloads.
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

    /**
     * Sets up the listener and adapter only; the first request comes from onResume.
     */
    @Override
    public void initView() {

        swp.setOnRefreshListener(this);
        initAdapter();

    }

    /**
     * 适配器
     */
    private void initAdapter() {
        rvRemindsCurrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        csAdapter = new CSAdapter(R.layout.item_remind, R.layout.c_head, pojolist);
        // The empty view is a white, full-size RelativeLayout holding this grey 12sp centred
        // label, which stays blank until setNoOrder adds the image.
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
        csAdapter.setEmptyView(layout);
        // "1" matches the argument passed to getCNotice and the send extra below.
        csAdapter.setRsState("1");
        rvRemindsCurrent.setAdapter(csAdapter);
        // Reacts only to the rl_all child; it copies the tapped item's WeekInBean fields into a
        // BNoticeActivity intent, and unlike the B fragments adds no is_open_phone extra.
        csAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CsResult cSBean = csAdapter.getItem(position);
            if (view.getId() == R.id.rl_all) {
                Intent intent = new Intent(BaseApplication.getInstance(), BNoticeActivity.class);
                intent.putExtra("bmatchid", cSBean.t.getBmatch_id());
                intent.putExtra("cmatch_id", cSBean.t.getCmatch_id());
                intent.putExtra("phone", cSBean.t.getPhone());
                intent.putExtra("state", cSBean.t.getStatus());
                intent.putExtra("apply_id", cSBean.t.getApply_id());
                intent.putExtra("suitability", cSBean.t.getProbability());
                intent.putExtra("send", 1);
                intent.putExtra("interview_status", cSBean.t.getInterview_status());
                intent.putExtra("encourage_point", cSBean.t.getEncourage_point());
                intent.putExtra("assure_point", cSBean.t.getAssure_point());
                intent.putExtra("start_time", cSBean.t.getI_start_time());
                intent.putExtra("end_time", cSBean.t.getI_end_time());
                intent.putExtra("m_type", cSBean.t.getInterview_type());
                getActivity().startActivity(intent);
            }

        });
    }

    @Override
    public void initData() {
        // The spinner is switched on before each request and switched off by every callback.
        swp.setRefreshing(true);
        CNoticPresenter cNoticPresenter = new CNoticPresenter();
        cNoticPresenter.getCNotice("1", this);
    }

    @Override
    public void onError(String msg) {

        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);
        setNoOrder();

    }

    /**
     * Builds the adapter list as all week_in items, then a "一周后" header and the week_before items
     * when week_before is not empty. With 1 week_in and 3 week_before entries the adapter gets 5
     * items: 1 notice, the header, then 3 notices.
     */
    @Override
    public void onCreind(boolean Update, CNoticResult cNoticResult) {

        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);

        // A new list each time, so a reload replaces the earlier items instead of adding to them.
        pojolist = new ArrayList<>();
        List<CNoticResult.DataBean.WeekInBean> week_in = cNoticResult.getData().getWeek_in();
        List<CNoticResult.DataBean.WeekInBean> week_before = cNoticResult.getData().getWeek_before();
        addbean(week_in);
        if (week_before.size() != 0) {
            pojolist.add(new CsResult(true, "一周后"));
            addbean(week_before);
        }
        csAdapter.setNewData(pojolist);

    }

    /**
     * Appends one CsResult per WeekInBean in the order received; pojolist must already be
     * assigned.
     */
    private void addbean(List<CNoticResult.DataBean.WeekInBean> resul) {
        for (int i = 0; i < resul.size(); i++) {
            CNoticResult.DataBean.WeekInBean item = resul.get(i);
            pojolist.add(new CsResult(item));
        }
    }

    @Override
    public void onNoData(String msg) {
        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);
        setNoOrder();

    }

    @Override
    public void onLogine() {
        // Replaces the current task with LoginActivity and finishes the host; requireNonNull
        // throws if the fragment has been detached.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after the base class returns the view, because the injector searches that view for
        // rv_reminds_current and swp.
        ButterKnife.inject(this, view);
        // Matched by the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber.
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
        // Reloads and posts NoticeEvent whenever the fragment resumes, including when it is first
        // shown.
        onRefresh();
    }


    /**
     * MAIN delivery keeps the reload's view updates on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotify(HasNewNotifyEvent hasNewNotifyEvent) {
        initData();
    }

    /**
     * 显示图片
     */
    private void setNoOrder() {
        // Sets the no_notfiy image as the label's top drawable and clears its text; the adapter's
        // items are left unchanged.
        Drawable drawable = getResources().getDrawable(R.drawable.no_notfiy);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

}
