/*
 * Shows a two-column list of notices fetched through BNoticPresenter with the argument "2", and
 * opens NoticePreActivity for a tapped notice. Loading starts from onResume, from a swipe and from
 * a HasNewNotifyEvent on the default EventBus. Each request comes back through one BRView
 * callback, which stops the spinner and then either rebuilds the list or shows the empty-state
 * image. The two view fields are bound in onCreateView and cleared in onDestroyView, and the bus
 * registration covers the same span; a callback that arrives after the view is gone does nothing.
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
public class BRemindFragment extends BaseFragment implements BRView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The injector assigns these two fields, which is why they are not private; both are null
     * again after onDestroyView.
     */
    RecyclerView rvRemindsCurrent;
    SwipeRefreshLayout swp;

    private BSAdapter bsAdapter;

    /**
     * Still null when it is handed to the BSAdapter constructor; onBreind assigns a new list on
     * every successful load, so earlier results are replaced rather than added to.
     */
    private List<BsResult> pojolist;

    private TextView textView;


    /**
     * Posts NoticeEvent and then reloads. This fragment subscribes only to HasNewNotifyEvent, so
     * its own post does not cause a second reload here.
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

        swp.setOnRefreshListener(this);
        initAdapter();

    }

    /**
     * 适配器
     */
    private void initAdapter() {
        rvRemindsCurrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bsAdapter = new BSAdapter(R.layout.item_remind, R.layout.c_head, pojolist);
        // The empty view is built in code: a white RelativeLayout that fills the list area, with
        // this grey, 12sp, centred label in its middle. It has no text or image until setNoOrder
        // runs.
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
        // "2" is also the value passed to getBNotice and sent as the send extra; BRemindSFragment
        // uses "1" in all three places.
        bsAdapter.setRsState("2");
        rvRemindsCurrent.setAdapter(bsAdapter);
        // Only a tap on the child with id rl_all opens the detail screen. The item's WeekInBean is
        // read from its t field and copied into extras one field at a time.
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
                intent.putExtra("send", 2);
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
        // The spinner is switched on before the request, and every result callback switches it
        // off.
        swp.setRefreshing(true);
        BNoticPresenter bNoticPresenter = new BNoticPresenter();
        bNoticPresenter.getBNotice("2", this);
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
     * Flattens the response into one list: first every week_in item, then a header titled "一周后"
     * followed by the week_before items, but only when week_before has entries. With 3 week_in and
     * 2 week_before entries the adapter gets 6 items in that order. With week_before empty it gets
     * only the 3 items and no header.
     */
    @Override
    public void onBreind(boolean Update, BNoticResult bNoticResult) {

        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);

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
     * Wraps each WeekInBean in a BsResult, keeps the server order and appends it to pojolist,
     * which must already be assigned.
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

        if (swp == null) {
            return;
        }
        swp.setRefreshing(false);

        setNoOrder();

    }

    @Override
    public void onLogine() {
        // CLEAR_TASK together with NEW_TASK starts LoginActivity in place of the current task.
        // requireNonNull throws if the fragment is no longer attached when the host is finished.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        // This registration is paired with unregister in onDestroyView; EventBus rejects a second
        // register of the same object, so the two calls must stay balanced.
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
        // Reloads, and posts NoticeEvent, every time the fragment resumes, including when it is
        // first shown.
        onRefresh();
    }

    /**
     * MAIN delivery makes initData touch swp on the main thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewNotify(HasNewNotifyEvent hasNewNotifyEvent) {
        initData();
    }

    /**
     * 显示图片
     */
    private void setNoOrder() {
        // Puts no_notfiy above the empty-view label and clears its text; the adapter's current
        // items are left as they are.
        Drawable drawable = getResources().getDrawable(R.drawable.no_notfiy);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }



}
