/*
 * Shows search results as a two-column list with pull-to-refresh, reloading whenever a
 * SearchBEvent arrives on the EventBus. An event stores a new type and keyword and a pull reuses
 * them; either way a fresh BNoticPresenter is asked for results, which come back through the
 * BRView callbacks on this same fragment. A successful reply is flattened into pojolist as the
 * week_in rows, then, when week_before is non-empty, a header entry and the week_before rows.
 * Errors and empty replies clear the adapter and fill in the empty view instead. View binding and
 * the EventBus subscription both start in onCreateView and end in onDestroyView.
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
import cn.solnevan.base.BaseFragment;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.notify.activity.NoticePreActivity;
import cn.solnevan.notify.adapter.BSAdapter;
import cn.solnevan.notify.event.SearchBEvent;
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

public class BSearchFragment extends BaseFragment implements BRView, SwipeRefreshLayout.OnRefreshListener {


    private BSAdapter bsAdapter;
    /**
     * Rows handed to the adapter. It is still null when the adapter is first built and is replaced
     * by a new list on each successful reply.
     */
    private List<BsResult> pojolist;
    /**
     * Message inside the adapter's empty view; only setNoOrder gives it text and an icon.
     */
    private TextView textView;
    @InjectView(R.id.swp)
    SwipeRefreshLayout swp;
    @InjectView(R.id.rv_reminds_current)
    RecyclerView rvRemindsCurrent;
    /**
     * Search type sent to the presenter; it stays "0" until the first SearchBEvent replaces it.
     */
    private String type = "0";
    /**
     * Search keyword; it stays null until the first SearchBEvent sets it.
     */
    private String keyworks;

    /**
     * Delivered on the main thread, so the reply handling may touch views. The event's type and
     * value replace the stored query before the fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getsc(SearchBEvent cEvent) {
        type = cEvent.getType();
        keyworks = cEvent.getValue();
        initData();
    }


    //下拉刷新
    public void onRefresh() {
        // Repeats the last query with the stored type and keyword.
        initData();
    }


    /**
     * Needs swp and rvRemindsCurrent to be injected before it runs. The spinner turned on here
     * stays on until onError, onNoData or onBreind turns it off.
     */
    @Override
    public void initView() {
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        initAdapter();
    }

    /**
     * Builds the two-column grid, the adapter and a centred message view that the adapter shows as
     * its empty view; the message stays blank until setNoOrder fills it.
     */
    private void initAdapter() {
        rvRemindsCurrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bsAdapter = new BSAdapter(R.layout.item_remind, R.layout.c_head, pojolist);
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        // The message is full width and wraps its height, and CENTER_IN_PARENT puts it in the
        // middle of the white container.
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
        bsAdapter.setEmptyView(relativeLayout);
        rvRemindsCurrent.setAdapter(bsAdapter);
        // Only taps on the child with id rl_all open NoticePreActivity. The tapped entry's fields
        // go in as extras, with send set to 1.
        bsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BsResult cNoticResult = bsAdapter.getItem(position);
            if (view.getId() == R.id.rl_all) {
                Intent intent = new Intent(BaseApplication.getInstance(), NoticePreActivity.class);
                intent.putExtra("bmatchid", cNoticResult.t.getCmatch_id());
                intent.putExtra("cmatch_id", cNoticResult.t.getBmatch_id());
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
        // Each call uses a new presenter. The fragment passes itself as the view, so the reply
        // reaches it through onBreind, onNoData, onError or onLogine.
        new BNoticPresenter().getBNoticeSearch(type, keyworks, this);
    }


    @Override
    public void onError(String message) {
        // ButterKnife.reset in onDestroyView nulls swp, so a reply that arrives after the view is
        // destroyed returns here without touching any views.
        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);
        setNoOrder();
    }

    @Override
    public void onBreind(boolean istrue, BNoticResult br) {
        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);
        // A new list each time, so entries from an earlier search never mix in. Example: 3 week_in
        // rows and 2 week_before rows give 6 entries, in this order: the 3 rows, the header, then
        // the 2 rows. With no week_before rows there is no header and only 3 entries.
        pojolist = new ArrayList<>();
        List<BNoticResult.DataBean.WeekInBean> weekIn = br.getData().getWeek_in();
        List<BNoticResult.DataBean.WeekInBean> weekBefore = br.getData().getWeek_before();
        addbean(weekIn);
        if (weekBefore.size() != 0) {
            // The header entry, built with the true flag and its label, goes only between the two
            // groups.
            pojolist.add(new BsResult(true, "一周后"));
            addbean(weekBefore);
        }
        bsAdapter.setNewData(pojolist);
    }

    /**
     * Appends one item entry per bean, in list order; pojolist must already be created.
     */
    private void addbean(List<BNoticResult.DataBean.WeekInBean> datalist) {
        for (int i = 0; i < datalist.size(); i++) {
            BNoticResult.DataBean.WeekInBean bean = datalist.get(i);
            pojolist.add(new BsResult(bean));
        }

    }


    @Override
    public void onNoData(String message) {
        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);
        setNoOrder();
    }


    @Override
    public void onLogine() {
        // NEW_TASK with CLEAR_TASK makes the login screen the root of a new task and drops the
        // current back stack. The host activity is then finished, and requireNonNull throws if the
        // fragment is no longer attached.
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
        // Views are injected into the root that the base class returns. The fragment then
        // registers on the default EventBus so that getsc receives search events.
        ButterKnife.inject(this, root);
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views and drops the subscription together; the nulled swp is what the
        // callback guards test.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shown on both error and no data; the list content is cleared so the empty view shows.
     */
    private void setNoOrder() {
        bsAdapter.setNewData(new ArrayList<>());
        // The icon is placed above the text at its intrinsic size.
        Drawable drawable = getResources().getDrawable(R.drawable.shoucang_no);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("暂时没有提醒内容");

    }


}
