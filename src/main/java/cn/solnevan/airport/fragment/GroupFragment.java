/*
 * Drives a paged, pull-to-refresh group list whose data comes from AirportModel requests, answered
 * through this fragment's GroupListView and GroupLisHottView callbacks. Four shared fields steer
 * every request and reply: page decides whether a reply replaces or appends, selectedTab and
 * select_type choose the list type, and cate_id carries the category filter. Pull-to-refresh, tab
 * clicks, filter events and becoming visible each restart at page 1, while load-more advances it.
 * The header view must be built before the adapter and hot grid are set up, and EventBus delivers
 * create and filter events only while the view exists.
 */
package cn.solnevan.airport.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.activity.HotGroupActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.airport.adapter.GroupHeadAdapter;
import cn.solnevan.airport.adapter.GroupNewAdapter;
import cn.solnevan.airport.event.CreateGroupEvent;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.view.GroupLisHottView;
import cn.solnevan.airport.view.GroupListView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.GridSpaceItemDecoration;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment listing groups in a three-column grid under an inflated header that holds the hot-group
 * strip and three tab labels. The active tab is tracked by selectedTab (1, 2 or 3), which selects
 * select_type "0", "7" or "4" for every list request.
 */
public class GroupFragment extends BaseFragment implements GroupListView, View.OnClickListener, GroupLisHottView {
    /**
     * These three are written by GroupFragment$$ViewInjector.inject and set back to null by its
     * reset.
     */
    RecyclerView recyListGroup;
    ImageView topOne;
    SmartRefreshLayout swipGroup;
    private GroupNewAdapter groupNewAdapter;
    /**
     * 1-based page of the main list. A reply for page 1 replaces the list and any other page
     * appends to it, so page must be set before each request is sent.
     */
    private int page = 1;
    private GroupHeadAdapter groupHeadAdapter;
    private List<GroupListResult.DataBean> data;
    private AirportModel airportModel;
    private View headView;
    private TextView textView;
    /**
     * Hot-group list last shown in the header; the click handler indexes into it at click time.
     */
    private List<GroupListResult.DataBean> dataHot;
    private RecyclerView excellent_recy;
    private TextView excellent_name, dynamic_tv, attention_tv,  uptodata,huati;
    /**
     * Category filter from the last "group" FilterEvent. It stays null until such an event arrives
     * and is reused by every later list request.
     */
    private String cate_id;
    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_group_chat;
    }

    /**
     * Only re-installs the refresh listener; no request is sent here.
     */
    @Override
    public void onResume() {
        super.onResume();

        onRefresh();
    }

    @Override
    public void initData() {

    }

    /**
     * Starts a refresh through the layout, which runs the listener installed by onRefresh, stores
     * "0" under "source", and wires the back-to-top button and its scroll listener. It runs again
     * on each CreateGroupEvent.
     */
    @Override
    public void initView() {

        swipGroup.autoRefresh();
        SPUtils.getInstance(BaseApplication.getInstance()).putValue("source", "0");

        topOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The refresh listener itself scrolls the list back to position 0.
                swipGroup.autoRefresh();
            }
        });

        // distance only collects dy that would flip the button: dy > 0 while it is visible, dy < 0
        // while it is hidden. Once its size passes the touch slop, the button toggles and distance
        // restarts at 0. The test runs before this call's dy is added, so the toggle lands on the
        // next scroll event. For example, while the button is visible, dy values of 6 and 6 sum to
        // 12, and the next event hides it if the slop is below 12.
        recyListGroup.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {  //向下滚动且隐藏状态
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) { //向上滚动且显示状态
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
            }


        });

    }

    /**
     * Type sent with list requests. The tab clicks, the refresh listener and getword keep it at
     * "0", "7" or "4" in step with selectedTab.
     */
    private String select_type = "0";
    /**
     * Records the state the button was last animated to. The view's visibility flag is never
     * changed.
     */
    private boolean visible = true;
    private int selectedTab = 1;
    private int distance;//累计滚动距离

    /**
     * initHead must run before initAdapter, which adds headView as the list header, and before the
     * excellent_recy calls, since that view exists only once the header is inflated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        airportModel = new AirportModel();
        airportModel.getGroupHotList(1, "6", this);


        initHead();//头部显示
        onRefresh();
        initAdapter();
        excellent_recy.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(), 3));

    }

    /**
     * When the fragment is shown, resets page to 1, replaces airportModel and loads page 1 behind
     * a wait dialog; when hidden, dismisses the dialog. Every list callback also dismisses it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            LogUtils.debug("机组可见");
            WaitDialog.show("加载中...");
            airportModel = new AirportModel();
            page = 1;
            // Sends the stored select_type rather than deriving it from selectedTab; the other
            // handlers keep the two in step.
            airportModel.getGroupList(1, "", cate_id, "", select_type, "", "", this);

        }else{
            LogUtils.debug("机组不可见");
            WaitDialog.dismiss();


        }
    }

    /**
     * The header is inflated with no parent, so its layout params are set by hand to full width
     * and wrapped height before the adapter takes it. All four labels route their clicks to
     * onClick.
     */
    private void initHead() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        excellent_recy = headView.findViewById(R.id.excellent_recy);
        uptodata = headView.findViewById(R.id.uptodata);
         huati = headView.findViewById(R.id.huati);
        huati.setVisibility(View.GONE);


        excellent_name.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
        uptodata.setOnClickListener(this);

        excellent_name.setText("热门机组");
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);

        attention_tv.setText("已加入");

    }


    /**
     * Fades and scales the view to full size over 400 ms. hideFABAnimation below is the same
     * animation toward 0.
     */
    public void showFABAnimation(View fabbutton) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fabbutton,
                PropertyValuesHolder.ofFloat("alpha", 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        animator.setDuration(400).start();
    }


    public void hideFABAnimation(View fabbutton) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fabbutton,
                PropertyValuesHolder.ofFloat("alpha", 0.0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f));
        animator.setDuration(400).start();
    }


    /**
     * Installs the pull-to-refresh listener. Each refresh reloads the hot list and page 1 of the
     * active tab, rewriting select_type to match that tab, then jumps the list to the top while
     * the replies are still pending.
     */
    private void onRefresh() {
        swipGroup.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                airportModel.getGroupHotList(1, "6", GroupFragment.this);
                page = 1;
                if (selectedTab == 1) {
                    select_type = "0";
                    airportModel.getGroupList(1, "", cate_id, "", "0", "", "", GroupFragment.this);
                } else if (selectedTab == 2) {
                    select_type = "7";
                    airportModel.getGroupList(1, "", cate_id, "", "7", "", "", GroupFragment.this);
                } else if (selectedTab == 3) {
                    select_type = "4";
                    airportModel.getGroupList(1, "", cate_id, "", "4", "", "", GroupFragment.this);
                }
                recyListGroup.scrollToPosition(0);
            }
        });

    }

    private ImageView iv_tuken;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // iv_tuken lives in the fragment layout, not in the list header, yet it shares the same
        // onClick.
        iv_tuken = view.findViewById(R.id.iv_tuken);
        iv_tuken.setOnClickListener(this);

        eyesVis(R.drawable.tuken,iv_tuken);

    }

    /**
     * Loads the drawable resource into imageView, center-cropped, at high priority. Both listener
     * callbacks return false, so Glide still applies the result or the error to the target itself.
     */
    private void eyesVis(int url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                }).apply(requestOptions).into(imageView);
    }


    /**
     * Builds the empty view, a white full-size RelativeLayout holding a centred grey label, then
     * wires the list adapter with the header, load-more and item clicks. setHeaderAndEmpty(true)
     * keeps the header, and so the tabs, on screen while the list is empty.
     */
    private void initAdapter() {

        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);


        recyListGroup.addItemDecoration(new GridSpaceItemDecoration(3, 30).setNoShowSpace(1, 1));
        recyListGroup.setLayoutManager(new GridLayoutManager(getContext(), 3));
        groupNewAdapter = new GroupNewAdapter(0);

        groupNewAdapter.setEnableLoadMore(true);
        groupNewAdapter.addHeaderView(headView);
        groupNewAdapter.setEmptyView(relativeLayout);
        groupNewAdapter.setHeaderAndEmpty(true);
        recyListGroup.setAdapter(groupNewAdapter);
        groupNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request, and onErrroGroup steps it back, so a retry
                // asks for the same page. Tab 1 sends select_type, which is "0" whenever
                // selectedTab is 1.
                page = page + 1;
                if (selectedTab == 1) {
                    airportModel.getGroupList(page, "", cate_id, "", select_type, "", "", GroupFragment.this);
                } else if (selectedTab == 2) {
                    airportModel.getGroupList(page, "", cate_id, "", "7", "", "", GroupFragment.this);
                } else if (selectedTab == 3) {
                    airportModel.getGroupList(page, "", cate_id, "", "4", "", "", GroupFragment.this);
                }
            }
        });
        groupNewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ll_group opens the detail screen, with in_type "other", for groups already
                // joined, and the join screen otherwise. Both screens receive the group_id.
                GroupListResult.DataBean item = groupNewAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_group:
                        if (item.isIs_join()) {
                            Intent intent = new Intent(getContext(), GroupNewDesActivity.class);
                            intent.putExtra("group_id", item.getGroup_id());
                            intent.putExtra("in_type", "other");
                            startActivity(intent);
                        } else {

                            Intent intent = new Intent(getContext(), JoinGroupActivity.class);
                            intent.putExtra("group_id", item.getGroup_id());
                            startActivity(intent);
                        }


                        break;
                }

            }
        });
    }

    /**
     * finishRefresh(1000) ends the refresh animation after a 1000 ms delay. On page 1 the list is
     * replaced, and fewer than 10 items ends load-more: 7 items, for example, show the no-more
     * footer at once. A null page-1 list skips that check. Later pages are appended and load-more
     * is re-armed.
     */
    @Override
    public void onSuccessGroup(GroupListResult result) {
        WaitDialog.dismiss();
        data = result.getData();
        if (swipGroup != null)
            swipGroup.finishRefresh(1000);
        if (page == 1) {
            groupNewAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                groupNewAdapter.loadMoreEnd();

            }
        } else {
            groupNewAdapter.addData(data);
            groupNewAdapter.loadMoreComplete();
        }


    }

    /**
     * A failed later page rolls page back, so after a failed page 3 the next load-more asks for
     * page 3 again. A failed page 1 leaves the shown list unchanged.
     */
    @Override
    public void onErrroGroup(String msg) {
        WaitDialog.dismiss();
        if (swipGroup != null)
            swipGroup.finishRefresh(1000);
        if (page > 1) {
            page--;
            groupNewAdapter.loadMoreFail();
        }
        showToast(msg);

    }

    /**
     * On page 1 the list is cleared so the empty view shows under the header. On a later page
     * load-more ends, and page keeps the number of the empty request.
     */
    @Override
    public void onNoData() {
        WaitDialog.dismiss();
        if (swipGroup != null)
            swipGroup.finishRefresh(1000);
        if (page == 1) {
            groupNewAdapter.setNewData(null);

        } else {
            showToast("没有更多了");
            groupNewAdapter.loadMoreEnd();
        }

    }

    /**
     * Replaces the header grid's adapter on each reply. The click callback acts only when its
     * first argument is 11 and uses its third argument as the index into dataHot. Joined groups
     * open the detail screen and the rest open the join screen.
     */
    @Override
    public void onSucHotGroup(GroupListResult result) {
        dataHot = result.getData();
        groupHeadAdapter = new GroupHeadAdapter();
        excellent_recy.setAdapter(groupHeadAdapter);
        groupHeadAdapter.setData(dataHot);

        groupHeadAdapter.setOnItemClickListener(new GroupHeadAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int page, View v, int type) {


                if (page == 11) {
                    if (dataHot.get(type).isIs_join()) {
                        Intent intent = new Intent(getContext(), GroupNewDesActivity.class);
                        intent.putExtra("group_id", dataHot.get(type).getGroup_id());
                        intent.putExtra("in_type", "other");
                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(getContext(), JoinGroupActivity.class);
                        intent.putExtra("group_id", dataHot.get(type).getGroup_id());
                        startActivity(intent);
                    }

                }

            }
        });

    }

    @Override
    public void onErHotGroup(String msg) {

    }

    /**
     * Registers with EventBus on every view creation, and onDestroyView unregisters. The two must
     * stay paired, because EventBus throws when the same subscriber registers twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A CreateGroupEvent re-runs initView, which starts a pull-to-refresh reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CreateGroupEvent groupList) {
        initView();
    }


    /**
     * Acts only on events whose msg is "group": it stores the category, then reloads page 1 of the
     * active tab. The event's select_type is overwritten at once by the tab's value, so only
     * cate_id from the event reaches the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(FilterEvent wordEvent) {


        if ("group".equals(wordEvent.getMsg())) {
            cate_id = wordEvent.getCate_id();
            select_type = wordEvent.getSelect_type();
            page = 1;
            if (selectedTab == 1) {
                select_type = "0";
                airportModel.getGroupList(1, "", cate_id, "", "0", "", "", GroupFragment.this);
            } else if (selectedTab == 2) {
                select_type = "7";
                airportModel.getGroupList(1, "", cate_id, "", "7", "", "", GroupFragment.this);
            } else if (selectedTab == 3) {
                select_type = "4";
                airportModel.getGroupList(1, "", cate_id, "", "4", "", "", GroupFragment.this);
            }
        }


    }

    /**
     * excellent_name opens the hot-group screen, the three tab labels switch tabs and reload, and
     * iv_tuken opens QaHomeActivity. Other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.excellent_name:  //热门机组
                startActivity(new Intent(getContext(), HotGroupActivity.class));
                break;
            case R.id.dynamic_tv:
                // Each tab sets selectedTab and select_type together, restyles the three labels with
                // the selected one at 18 and the others at 14, and reloads page 1.
                selectedTab = 1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);

                page = 1;
                select_type = "0";
                airportModel.getGroupList(1, "", cate_id, "", "0", "", "", GroupFragment.this);
                break;
            case R.id.attention_tv:  //已加入
                selectedTab = 2;
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);

                page = 1;
                select_type = "7";
                airportModel.getGroupList(1, "", cate_id, "", "7", "", "", GroupFragment.this);
                break;
            case R.id.uptodata:
                selectedTab = 3;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);

                page = 1;
                select_type = "4";
                airportModel.getGroupList(1, "", cate_id, "", "4", "", "", GroupFragment.this);
                break;

            case R.id.iv_tuken:

                startActivity(new Intent(getActivity(), QaHomeActivity.class));

                break;


            default:
                break;
        }

    }


}
