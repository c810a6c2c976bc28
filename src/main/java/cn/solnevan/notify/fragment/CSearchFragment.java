/*
 * Runs a search through CNoticPresenter and shows the results in a two-column pull-to-refresh
 * list. Each SearchEvent posted on the EventBus replaces the stored type and keyword and fetches
 * again. The reply comes back through the CRView methods here. A data reply is flattened into
 * week_in entries, then a header and the week_before entries when that group is non-empty; error
 * and empty replies clear the list and fill in the empty view. Tapping an entry's rl_all child
 * opens BNoticeActivity with send set to 1.
 */
package cn.solnevan.notify.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.notify.activity.BNoticeActivity;
import cn.solnevan.notify.adapter.CSAdapter;
import cn.solnevan.notify.event.SearchEvent;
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
 * CSearchFragment
 *
 * @function c端查询界面
 */
public class CSearchFragment extends BaseOtherFragment implements CRView, SwipeRefreshLayout.OnRefreshListener {


    private CSAdapter csAdapter;
    /**
     * Adapter rows; null at adapter creation, replaced by a new list for every data reply.
     */
    private List<CsResult> pojolist;
    /**
     * Empty-view message that setNoOrder fills with text and an icon.
     */
    private TextView textView;
    @InjectView(R.id.swp)
    SwipeRefreshLayout swp;
    @InjectView(R.id.rv_reminds_current)
    RecyclerView rvRemindsCurrent;
    /**
     * Type for each request; it is "0" until a SearchEvent overrides it.
     */
    private String type = "0";
    /**
     * Keyword for each request; it is null until a SearchEvent overrides it.
     */
    private String keyworks;

    /**
     * Main-thread delivery allows the reply handlers to update views. The event's type and value
     * become the stored query and a fetch starts immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getsc(SearchEvent cEvent) {
        type = cEvent.getType();
        keyworks = cEvent.getValue();
        initData();
    }


    //下拉刷新
    public void onRefresh() {
        // Re-runs the stored query without changing type or keyword.
        initData();

    }


    @Override
    public void initView() {
        // Shows the spinner until onCreind, onNoData or onError hides it. The injected views must
        // already be set.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        initAdapter();
    }

    /**
     * Builds a 2-span grid, the adapter, and a white container with a centred grey text view. The
     * adapter shows the container whenever it has no rows.
     */
    private void initAdapter() {
        rvRemindsCurrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // pojolist may be null here; rows arrive through setNewData.
        csAdapter = new CSAdapter(R.layout.item_remind, R.layout.c_head, pojolist);
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        // The text spans the full width, wraps its height, and sits in the centre of the
        // container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        csAdapter.setEmptyView(relativeLayout);
        rvRemindsCurrent.setAdapter(csAdapter);
        // Only the rl_all child opens BNoticeActivity. The tapped entry's ids, phone, status,
        // apply id and probability go in as extras, with send set to 1.
        csAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CsResult cNoticResult = csAdapter.getItem(position);
            if (view.getId() == R.id.rl_all) {
                Intent intent = new Intent(BaseApplication.getInstance(), BNoticeActivity.class);
                intent.putExtra("bmatchid", cNoticResult.t.getBmatch_id());
                intent.putExtra("cmatch_id", cNoticResult.t.getCmatch_id());
                intent.putExtra("phone", cNoticResult.t.getPhone());
                intent.putExtra("state", cNoticResult.t.getStatus());
                intent.putExtra("apply_id", cNoticResult.t.getApply_id());
                intent.putExtra("suitability", cNoticResult.t.getProbability());
                intent.putExtra("send", 1);
                getActivity().startActivity(intent);
            }
        });

    }

    //网络请求
    public void initData() {
        // A fresh presenter per request. Because the fragment passes itself, replies arrive
        // through the CRView methods.
        new CNoticPresenter().getCNoticeSearch(type, keyworks, this);
    }


    @Override
    public void onError(String message) {
        // swp is null after onDestroyView reset the views, so late replies stop here.
        if (swp == null) return;
        swp.setRefreshing(false);
        setNoOrder();
    }

    @Override
    public void onCreind(boolean istrue, CNoticResult cr) {
        if (swp == null) return;
        swp.setRefreshing(false);
        // A new list for each reply. Example: 2 week_in rows and 3 week_before rows give 6
        // entries: 2 rows, the header, then 3 rows. When week_before is empty there is no header.
        pojolist = new ArrayList<>();
        List<CNoticResult.DataBean.WeekInBean> weekIn = cr.getData().getWeek_in();
        List<CNoticResult.DataBean.WeekInBean> weekBefore = cr.getData().getWeek_before();
        addbean(weekIn);
        if (weekBefore.size() != 0) {
            // The header entry uses the true flag and its label. It is only added when week_before
            // has rows.
            pojolist.add(new CsResult(true, "一周后"));
            addbean(weekBefore);
        }
        csAdapter.setNewData(pojolist);
    }

    /**
     * Adds one item entry per bean in order; pojolist must already exist.
     */
    private void addbean(List<CNoticResult.DataBean.WeekInBean> datalist) {
        for (int i = 0; i < datalist.size(); i++) {
            CNoticResult.DataBean.WeekInBean bean = datalist.get(i);
            pojolist.add(new CsResult(bean));
        }

    }


    @Override
    public void onNoData(String message) {
        if (swp == null) return;
        swp.setRefreshing(false);
        setNoOrder();
    }


    @Override
    public void onLogine() {
        // Opens login as the root of a new cleared task, then finishes the host activity.
        // requireNonNull throws when the fragment is detached.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.cremind_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Injects into the base class's root, then subscribes so that getsc gets SearchEvent.
        ButterKnife.inject(this, root);
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting views and unregistering together keeps late events and replies off the
        // destroyed view.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles both failure and empty replies. Clearing the rows makes the adapter show the empty
     * view, and the message and top icon are set on its text.
     */
    private void setNoOrder() {
        csAdapter.setNewData(new ArrayList<>());
        Drawable drawable = getResources().getDrawable(R.drawable.shoucang_no);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("暂时没有提醒内容");

    }


}
