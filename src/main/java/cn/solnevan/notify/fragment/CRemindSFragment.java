/*
 * Shows the current reminders in a two-column grid and opens a detail screen when a row is tapped.
 * onResume and a swipe both go through onRefresh, which posts a NoticeEvent and then calls
 * initData. initData shows the spinner and asks CNoticPresenter for the list with state "2". The
 * answer arrives in onCreind, onError, onNoData or onLogine. onCreind rebuilds the rows: this
 * week's items first, then a header and the later items. Views are injected and the EventBus is
 * registered in onCreateView, and both are undone in onDestroyView, so every callback that touches
 * views checks swp first.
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

public class CRemindSFragment extends BaseFragment implements CRView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-private so CRemindSFragment$$ViewInjector can assign them; both are null before
     * injection and after reset.
     */
    RecyclerView rvRemindsCurrent;
    SwipeRefreshLayout swp;
    /**
     * Null when the adapter is built; each successful load replaces it with a new list rather than
     * appending to the old one.
     */
    private List<CsResult> pojolist;
    private CSAdapter csAdapter;
    private TextView textView;

    @Override
    public void onRefresh() {
        // Swipe and resume both arrive here, so every manual or resume reload also posts a
        // NoticeEvent; onNewNotify reloads without posting it.
        EventBus.getDefault().post(new NoticeEvent());
        initData();
    }

    @Override
    public void initView() {
        swp.setOnRefreshListener(this);
        initAdapter();

    }

    private void initAdapter() {
        rvRemindsCurrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with pojolist, which is still null until the first onCreind.
        csAdapter = new CSAdapter(R.layout.item_remind, R.layout.c_head,pojolist);
        // Kept in a field so setNoOrder can later put the empty-state drawable on this same view.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layparms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layparms.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layparms);
        textView.setGravity(Gravity.CENTER);
        // The wrapper fills the parent, so CENTER_IN_PARENT on the TextView centres the message
        // within the whole list area.
        RelativeLayout lay = new RelativeLayout(getContext());
        lay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lay.setBackgroundColor(Color.WHITE);
        lay.addView(textView);
        csAdapter.setEmptyView(lay);
        // Same "2" as the state string initData sends to getCNotice.
        csAdapter.setRsState("2");
        rvRemindsCurrent.setAdapter(csAdapter);
        csAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The row's bean is read through csResult.t; the extras below carry its ids and
            // interview fields to BNoticeActivity, with send fixed at 2.
            CsResult csResult = csAdapter.getItem(i);
            switch (view.getId()) {
                case R.id.rl_all:
                    Intent intent = new Intent(BaseApplication.getInstance(), BNoticeActivity.class);
                    intent.putExtra("bmatchid", csResult.t.getBmatch_id());
                    intent.putExtra("cmatch_id", csResult.t.getCmatch_id());
                    intent.putExtra("phone", csResult.t.getPhone());
                    intent.putExtra("state", csResult.t.getStatus());
                    intent.putExtra("apply_id", csResult.t.getApply_id());
                    intent.putExtra("suitability", csResult.t.getProbability());
                    intent.putExtra("send", 2);
                    intent.putExtra("encourage_point", csResult.t.getEncourage_point());
                    intent.putExtra("assure_point", csResult.t.getAssure_point());
                    intent.putExtra("interview_status", csResult.t.getInterview_status());
                    intent.putExtra("start_time", csResult.t.getI_start_time());
                    intent.putExtra("end_time", csResult.t.getI_end_time());
                    intent.putExtra("m_type", csResult.t.getInterview_type());
                    getActivity().startActivity(intent);
                    break;


            }

        });
    }

    @Override
    public void initData() {
        // The spinner stays on until onCreind, onError or onNoData turns it off.
        swp.setRefreshing(true);
        new CNoticPresenter().getCNotice("2", this);
    }

    @Override
    public void onError(String msg) {
        // The views may already be reset by ButterKnife.reset when the callback arrives after
        // onDestroyView; setNoOrder then only runs while they are still bound.
        if (swp != null) {
            swp.setRefreshing(false);
            setNoOrder();
        }
    }

    @Override
    public void onCreind(boolean success, CNoticResult bNoticResult) {
        // Unlike onError, the list is still rebuilt when the views are gone; only the spinner call
        // is skipped.
        if (swp != null) {
            swp.setRefreshing(false);
        }
        // Example: week_in with 3 beans and week_before with 2 gives 6 rows: 3 items, the "一周后"
        // header, then 2 items. If week_before is empty, no header is added. Both lists have
        // size() called on them, so each must be non-null.
        pojolist = new ArrayList<>();
        List<CNoticResult.DataBean.WeekInBean> weekIn = bNoticResult.getData().getWeek_in();
        List<CNoticResult.DataBean.WeekInBean> weekBefore = bNoticResult.getData().getWeek_before();
        addbean(weekIn);
        if (weekBefore.size() != 0) {
            pojolist.add(new CsResult(true, "一周后"));
            addbean(weekBefore);
        }

        // Replaces the adapter's rows with the freshly built list.
        csAdapter.setNewData(pojolist);


    }


    /**
     * Appends each bean, in list order, as a non-header CsResult.
     */
    private void addbean(List<CNoticResult.DataBean.WeekInBean> list) {
        for (int j = 0; j < list.size(); j++) {
            CNoticResult.DataBean.WeekInBean n = list.get(j);
            pojolist.add(new CsResult(n));
        }
    }

    @Override
    public void onNoData(String msg) {
        // As in onError, setNoOrder here only runs while the views are still bound.
        if (swp != null) {
            swp.setRefreshing(false);
            setNoOrder();
        }
    }

    @Override
    public void onLogine() {
        // NEW_TASK with CLEAR_TASK starts login in a cleared task. The host activity is then
        // finished too; requireNonNull throws if the fragment is detached.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.cremind_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Injection must follow super.onCreateView, which supplies the inflated view. Registering
        // here pairs with the unregister in onDestroyView.
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, swp and rvRemindsCurrent are null, which the callbacks guard against.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list and posts a NoticeEvent.
        onRefresh();
    }

    /**
     * MAIN delivery lets initData touch swp on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotify(HasNewNotifyEvent event) {
        initData();
    }

    private void setNoOrder() {
        // Puts the drawable in the top compound slot of the empty-state TextView and clears its
        // text, so only the image shows.
        Drawable drawable = getResources().getDrawable(R.drawable.no_notfiy);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
