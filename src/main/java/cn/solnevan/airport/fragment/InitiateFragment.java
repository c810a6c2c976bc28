/*
 * Shows a paged list of projects under three tabs (selectedTab 1, 2 and 3), with a header holding
 * the tab labels and a six-column grid of featured users, plus a floating copy of the tabs and a
 * subscription prompt from the fragment layout. Each request goes to CoorModel, AirportModel or
 * MyPostFollowPre with this fragment as the callback, and the responses land in the ProView,
 * GetProSubView, GetCoorLabelView and other interface methods below. Those callbacks share the
 * paging and filter state: page, selectedTab, areaCode, label_id, keyword and the subscription
 * flag is_openSb. EventBus events for area, label and payment reset page to 1 and reload; the
 * fragment subscribes in onViewCreated and unsubscribes in onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllAttrUserActivity;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.CoorLabelSearchActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.adapter.AllAttrUserAdapter;
import cn.solnevan.airport.adapter.AllAttrUserAdapters;
import cn.solnevan.airport.adapter.InitiateAdapter;
import cn.solnevan.airport.adapter.ProSubOpenAdapter;
import cn.solnevan.airport.event.AirAddressEvent;
import cn.solnevan.airport.event.CoorEvent;
import cn.solnevan.airport.event.InitiateEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.AllattrUserResult;
import cn.solnevan.airport.result.GetCoorLabelResult;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.result.OpenSubResult;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.view.GetAllAttrUserView;
import cn.solnevan.airport.view.GetCoorLabelView;
import cn.solnevan.airport.view.GetProSubView;
import cn.solnevan.airport.view.OpenSubView;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.airport.view.ProjectCollectView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.AutoPollRecyclerView;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.ScrollSpeedLinearLayoutManger;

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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目模块
 */
public class InitiateFragment extends BaseFragment implements View.OnClickListener, ProView, ProjectCollectView, GetAllAttrUserView, FollowView, GetProSubView, OpenSubView, GetCoorLabelView {

    /**
     * 1-based page index. It is reset to 1 on every refresh, tab switch, filter event, return into
     * view or paid subscription, and raised only by load-more.
     */
    private int page = 1;

    /**
     * Passed only to the first label request in onViewCreated; project requests send
     * String.valueOf(selectedTab) or a literal tab string instead.
     */
    private String projectType = "1";
    /**
     * Area filter sent with every project request; replaced by getCity when an AirAddressEvent
     * arrives.
     */
    private String areaCode = "0";
    /**
     * Label filter sent with every project request; replaced by getword when a CoorEvent arrives.
     */
    private String label_id = "0";
    /**
     * Sent unchanged as the keyword argument of every project request.
     */
    private String keyword = "0";

    private CoorModel coorModel;
    private AirportModel airportModel;
    private SmartRefreshLayout mSwpCoordin;
    private RecyclerView mRecyCoordin;
    private AutoPollRecyclerView ry_sub_recy;
    /**
     * Views found in headView, the list header; the tab ones get their colours changed by onClick.
     */
    private TextView textView, dynamic_tv, attention_tv, excellent_name, huati, uptodata, tv_total;
    /**
     * Floating copies of the header tabs from the fragment layout; they share the same click
     * handler and the same tab texts.
     */
    private TextView dynamic_tvs, attention_tvs, huatis, uptodatas, excellent_names;
    private ImageView coor_sub;
    /**
     * Prompt shown instead of the subscription tab's list when is_openSb is false.
     */
    private LinearLayout ll_noinit;
    private InitiateAdapter initiateAdapter;
    private View headView;
    private ImageView mIvTuken, mTopOne;
    private TextView tv_nosub_title, tv_nosub_name, tv_nosub_contant;
    /**
     * Which tab the list shows: 1 for dynamic_tv ("推荐"), 2 for uptodata, 3 for attention_tv
     * ("订阅"). Its string form is the type argument of getpro.
     */
    private int selectedTab = 1;
    /**
     * Whether the back-to-top button mTopOne is currently shown; the scroll listener toggles it
     * together with distance.
     */
    private boolean visible = true;
    /**
     * onFollowSucc treats 1 as the floating grid and any other value, including this initial -1,
     * as the header grid.
     */
    int followGrid = -1;
    private RecyclerView excellent_recy, excellent_recys;
    /**
     * Holds only the page most recently received by onProSuc, not the whole list in the adapter.
     */
    private List<ProjectResult.DataBean.ListBean> list;

    private List<AllattrUserResult.DataBean> datas;
    private AllAttrUserAdapter allAttrUserAdapter;
    private AllAttrUserAdapters allAttrUserAdapters;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Index into datas of the user whose follow request is pending; read back in onFollowSucc.
     */
    private int atpos;
    private List<GetProSubResult.DataBean.ProjectBean> project;
    private ProSubOpenAdapter proSubOpenAdapter;
    private List<String> sub_info;
    /**
     * Set by proSubSuc; it stays false until that response arrives, so until then the subscription
     * tab shows ll_noinit instead of requesting data.
     */
    private boolean is_openSb;
    /**
     * Subscription price from proSubSuc, passed to PayActivity; it is 0.0 if proSubSuc has not
     * arrived yet.
     */
    private double money;
    /**
     * Counters from the latest project response; they decide the text of tv_total in onProSuc.
     */
    private int total_num = 0, week_num = 0;
    private String province = "";
    private String city = "";

    /**
     * Latest label list; onProSuc attaches it to the label row of a first page, and onSucCoorLabel
     * can refresh that row.
     */
    private List<GetCoorLabelResult.DataBean> labelData;
    private String toptype = "";

    //show FloatingActionButton with animation
    public void showFABAnimation(View root) {
        // Animates from the view's current alpha and scale to fully shown over 400 ms, so a
        // half-run hide animation is reversed smoothly.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0F);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0F);
        ObjectAnimator.ofPropertyValuesHolder(root, alpha, scaleX, scaleY).setDuration(400).start();
    }

    //hide FloatingActionButton with animation
    public void hideFABAnimation(View root) {
        // Same animation toward alpha and scale 0, shrinking the button out of sight.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0F);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0F);
        ObjectAnimator.ofPropertyValuesHolder(root, alpha, scaleX, scaleY).setDuration(400).start();
    }

    /**
     * Scroll amount gathered in the direction that would toggle the button; reset to 0 at each
     * toggle.
     */
    private int distance;

    @Override
    public int getLayoutResourceId() {
        return R.layout.coordination_fragment;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so the @Subscribe methods only run while
        // the view and its widgets exist.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化控件
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // Three requests: subscription info (answered in proSubSuc), labels (onSucCoorLabel) and
        // featured users (onSucAllAttrUser).
        coorModel = new CoorModel();
        // 获取用户订阅信息
        coorModel.getProSub(this);
        // 获取分类标签
        coorModel.getCoorLabel(projectType, "0", 1, "0", this);
        airportModel = new AirportModel();
        airportModel.getAllAttrUser(1, "2", this);
        myPostFollowPre = new MyPostFollowPre();
        initView(view);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * 页面显示的时候操作   ----接口操作
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The current tab's first page is loaded again each time the page becomes visible, and the
        // wait dialog is dismissed when it is hidden, so it does not stay over another page.
        if (isVisibleToUser) {// 可见的时候加载数据
            LogUtils.debug("项目可见");
            WaitDialog.show("加载中...");
            // A fresh model replaces the one from onViewCreated, and page = 1 makes onProSuc
            // replace the adapter data rather than append to it.
            coorModel = new CoorModel();
            page = 1;
            coorModel.getpro(1, String.valueOf(selectedTab), areaCode, label_id, keyword, this);
        } else {
            LogUtils.debug("项目不可见");
            WaitDialog.dismiss();
        }
    }

    private void initView(View view) {
        mSwpCoordin = view.findViewById(R.id.swp_coordin);
        mRecyCoordin = view.findViewById(R.id.recy_coordin);
        mTopOne = view.findViewById(R.id.top_one);

        mIvTuken = view.findViewById(R.id.iv_tuken);
        mIvTuken.setOnClickListener(this);
        // eyesVis loads this local drawable into the button through Glide.
        eyesVis(R.drawable.tuken, mIvTuken);

        // Starts the pull-to-refresh animation; the listener that onRefresh() installs does the
        // reloading.
        mSwpCoordin.autoRefresh();
        onRefresh();
        // initHeadOne must run before initAdapter, which adds the inflated headView as the list
        // header.
        initHeadOne();
        initAdapter();
        // Tapping the top button triggers a refresh, whose listener scrolls to position 0 and
        // reloads page 1.
        mTopOne.setOnClickListener((v1) -> mSwpCoordin.autoRefresh());
        mRecyCoordin.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // distance is checked before the current dy is added, so the toggle happens on the
                // event after the threshold is passed. Example with slop S = 8 and the button
                // shown: downward dy values of 5, 5 and 5 give distance 5, then 10, and the third
                // event hides the button and resets distance to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    showFABAnimation(mTopOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    hideFABAnimation(mTopOne);
                    distance = 0;
                    visible = false;
                }
                // Only scrolling that would change the state counts: down while shown, up while
                // hidden. Scrolling up while the button is shown adds nothing.
                if (dy > 0 && visible || dy < 0 && !visible) {
                    distance += dy;
                }

            }
        });

        //项目订阅弹窗操作
        coor_sub = view.findViewById(R.id.coor_sub);
        // Widgets of the subscription prompt; proSubSuc fills the carousel and the three texts.
        ry_sub_recy = view.findViewById(R.id.ry_sub_recy);
        tv_nosub_title = view.findViewById(R.id.tv_nosub_title);
        tv_nosub_name = view.findViewById(R.id.tv_nosub_name);
        tv_nosub_contant = view.findViewById(R.id.tv_nosub_contant);
        coor_sub.setOnClickListener(this);
        //tab标签初始化
        excellent_names = view.findViewById(R.id.excellent_names);
        // ll_noinit and the floating tabs are switched by onClick.
        ll_noinit = view.findViewById(R.id.ll_noinit);
        dynamic_tvs = view.findViewById(R.id.dynamic_tvs);
        attention_tvs = view.findViewById(R.id.attention_tvs);
        uptodatas = view.findViewById(R.id.uptodatas);
        excellent_recys = view.findViewById(R.id.excellent_recys);
        huatis = view.findViewById(R.id.huatis);
        uptodatas.setOnClickListener(this);
        excellent_names.setOnClickListener(this);
        dynamic_tvs.setOnClickListener(this);
        attention_tvs.setOnClickListener(this);
        huatis.setOnClickListener(this);
        excellent_names.setText("优秀品牌");
        dynamic_tvs.setText("推荐");
        attention_tvs.setText("订阅");
        huatis.setText("标签");
    }

    private void initHeadOne() {
        // Inflated without a parent, so the layout params are set explicitly to fill the width and
        // wrap the height.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        uptodata = headView.findViewById(R.id.uptodata);
        excellent_recy = headView.findViewById(R.id.excellent_recy);
        huati = headView.findViewById(R.id.huati);
        tv_total = headView.findViewById(R.id.tv_total);
        uptodata.setOnClickListener(this);
        excellent_name.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
        huati.setOnClickListener(this);
        excellent_name.setText("优秀品牌");
        dynamic_tv.setText("推荐");
        attention_tv.setText("订阅");
        huati.setText("标签");
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        mSwpCoordin.setOnRefreshListener((refreshLayout) -> {
            // The spinner is closed after a fixed 1000 ms delay, whatever the requests return.
            mSwpCoordin.finishRefresh(1000);
            page = 1;
            // Every tab reloads its first page; only tab 1 also reloads the labels used for its
            // label row.
            if (selectedTab == 1) {
                coorModel.getpro(1, "1", areaCode, label_id, keyword, this);
                // 获取分类标签
                coorModel.getCoorLabel("1", "0", 1, "0", InitiateFragment.this);
            } else if (selectedTab == 2) {
                coorModel.getpro(1, "2", areaCode, label_id, keyword, this);
            } else if (selectedTab == 3) {
                coorModel.getpro(1, "3", areaCode, label_id, keyword, this);
            }
            mRecyCoordin.scrollToPosition(0);
            // Featured users are reloaded on every refresh, and onSucAllAttrUser rebuilds both
            // grid adapters each time.
            airportModel.getAllAttrUser(1, "2", this);
        });
    }

    private void initAdapter() {
        // Empty-view label; setNoComment later sets its image and, for tab 3, its click action.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);

        // Full-size white wrapper that keeps the label centred in the empty list area.
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        mRecyCoordin.setLayoutManager(new LinearLayoutManager(getContext()));
        initiateAdapter = new InitiateAdapter(0);
        initiateAdapter.setEnableLoadMore(true);
        initiateAdapter.addHeaderView(headView);
        // Keeps the header, with its tabs, shown beside the empty view, so tabs can still be
        // switched when a list is empty.
        initiateAdapter.setHeaderAndEmpty(true);
        initiateAdapter.setEmptyView(relativeLayout);
        mRecyCoordin.setAdapter(initiateAdapter);
        initiateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request; onProError lowers it again on failure, and
                // onPerNo ends paging when a page comes back empty.
                page += 1;
                if (selectedTab == 1) {
                    coorModel.getpro(page, "1", areaCode, label_id, keyword, InitiateFragment.this);
                    // 获取分类标签
                    coorModel.getCoorLabel("1", "0", 1, "0", InitiateFragment.this);
                } else if (selectedTab == 2) {
                    coorModel.getpro(page, "2", areaCode, label_id, keyword, InitiateFragment.this);
                } else if (selectedTab == 3) {
                    coorModel.getpro(page, "3", areaCode, label_id, keyword, InitiateFragment.this);
                }
            }
        });

        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position counts data items without the header; sucProCollect adds the header
                // count back before notifying.
                ProjectResult.DataBean.ListBean items = (ProjectResult.DataBean.ListBean) initiateAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_change:
                        // toptype becomes "1" and stays so, which lets onSucCoorLabel redraw the
                        // label row with the new labels.
                        toptype = "1";
                        coorModel.getCoorLabel("1", "0", 1, "0", InitiateFragment.this);
                        break;
                    case R.id.iv_keep:
                        // Saved so sucProCollect knows which row to redraw.
                        keeppos = position;
                        // Type 1 rows are keyed by project_id and open a web page from link_url;
                        // other rows are keyed by work_id and open CoorDetailActivity.
                        if (items.getType() == 1) {
                            coorModel.proCollect(items.getProject_id(), InitiateFragment.this);
                        } else {
                            coorModel.proCollect(items.getWork_id(), InitiateFragment.this);
                        }
                        // The collected flag is flipped locally as soon as the request is sent;
                        // the row is redrawn only when sucProCollect arrives.
                        if (items.isIs_collect()) {
                            items.setIs_collect(false);
                        } else {
                            items.setIs_collect(true);
                        }
                        break;
                    case R.id.card:
                        if (items.getType() == 1) {
                            Intent intent = new Intent(getContext(), ProWebActivity.class);
                            intent.putExtra("webUrl", items.getLink_url());
                            intent.putExtra("biaoti", items.getTitle());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), CoorDetailActivity.class);
                            intent.putExtra("work_id", items.getWork_id());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves the header tabs, their floating copies and the other buttons.
        switch (v.getId()) {
            case R.id.iv_tuken:
                Intent intents = new Intent(getActivity(), QaHomeActivity.class);
                startActivity(intents);
                break;
            //开通订阅
            case R.id.coor_sub:
                // The response goes to onSucOpenSub, which opens the payment screen.
                coorModel.openSub(this);
                break;
            case R.id.huati:
            case R.id.huatis:
                Intent labelSearchIntent = new Intent(getContext(), CoorLabelSearchActivity.class);
                startActivity(labelSearchIntent);
                break;
            case R.id.dynamic_tv:
            case R.id.dynamic_tvs:
                selectedTab = 1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                page = 1;
                coorModel.getpro(1, "1", areaCode, label_id, keyword, this);
                // ll_noinit is hidden only when the floating copy was tapped.
                if (v.getId() == R.id.dynamic_tvs) {
                    ll_noinit.setVisibility(View.GONE);
                }
                break;
            case R.id.uptodata:
            case R.id.uptodatas:
                selectedTab = 2;
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                page = 1;
                coorModel.getpro(1, "2", areaCode, label_id, keyword, this);
                if (v.getId() == R.id.uptodatas) {
                    ll_noinit.setVisibility(View.GONE);
                }
                break;
            case R.id.attention_tv:
                selectedTab = 3;
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                page = 1;
                //判断是否订阅
                if (is_openSb) {
                    // Only a subscribed user gets a request; otherwise the prompt covers the list,
                    // which keeps the rows it already had.
                    coorModel.getpro(1, "3", areaCode, label_id, keyword, this);
                } else {
                    ll_noinit.setVisibility(View.VISIBLE);
                }
                // This header copy also restyles the floating tabs, which the other tab cases
                // leave as they are.
                attention_tvs.setTextColor(Color.parseColor("#000000"));
                attention_tvs.setTextSize(18);
                dynamic_tvs.setTextColor(Color.parseColor("#737373"));
                dynamic_tvs.setTextSize(14);
                uptodatas.setTextColor(Color.parseColor("#737373"));
                uptodatas.setTextSize(14);
                break;
            case R.id.attention_tvs:
                selectedTab = 3;
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                page = 1;
                // Like the header copy, the floating attention tab loads the subscription list for
                // subscribed users and shows the prompt for users who have not subscribed.
                if (is_openSb) {
                    coorModel.getpro(1, "3", areaCode, label_id, keyword, this);
                } else {
                    ll_noinit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.excellent_name:
                Intent allAttrUserIntent = new Intent(getContext(), AllAttrUserActivity.class);
                startActivity(allAttrUserIntent);
                break;
        }
    }

    private void eyesVis(int i, ImageView hed_img) {
        // Centre-cropped, high priority, with Glide's automatic disk cache strategy.
        RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Both listener methods return false, so Glide keeps its usual behaviour of setting the
        // image or the error state on the target.
        Glide.with(this).load(i).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(requestOptions).into(hed_img);
    }

    @Override
    public void onProSuc(ProjectResult result) {
        WaitDialog.dismiss();
        ProjectResult.DataBean data = result.getData();
        list = data.getList();
        total_num = data.getTotal_num();
        week_num = data.getWeek_num();
        // Every row starts as an ordinary row, demotype "1", before one may be marked as the label
        // row.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDemotype("1");
        }
        if (page == 1) {
            // On a first page of tab 1 with more than 4 rows, data index 2 becomes the label row
            // ("2") carrying labelData. With 10 rows the third row becomes the label row; with 4
            // rows none does.
            if (list.size() > 4 && selectedTab == 1) {
                list.get(2).setDemotype("2");
                list.get(2).setGetCoorLabel(labelData);
            }
            initiateAdapter.setNewData(list);
            // A first page shorter than 10 rows means no more pages; with 7 rows load-more is
            // ended at once. Later pages end only through onPerNo.
            if (list != null && list.size() < 10) {
                initiateAdapter.loadMoreEnd();
            }
            if (selectedTab == 1) {
                // tv_total is blanked only when both counters are 0. For tab 3 with total_num 12
                // and week_num 3 the text reads "更新订阅12条，本周3条".
                if (total_num == 0 && week_num == 0) {
                    tv_total.setText("");
                } else {
                    tv_total.setText("根据兴趣专业已推荐" + total_num + "条");
                }
            } else if (selectedTab == 2) {
                if (total_num == 0 && week_num == 0) {
                    tv_total.setText("");
                } else {
                    tv_total.setText("共" + total_num + "条");
                }
            } else if (selectedTab == 3) {
                if (total_num == 0 && week_num == 0) {
                    tv_total.setText("");
                } else {
                    tv_total.setText("更新订阅" + total_num + "条，本周" + week_num + "条");
                }
            }
        } else {
            // Later pages are appended, and the load-more footer is released for the next request.
            initiateAdapter.addData(list);
            initiateAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onProError(String msg) {
        WaitDialog.dismiss();
        // Only a failed later page rolls back: if page 3 fails, page returns to 2, so the next
        // load-more asks for page 3 again. A failed first page leaves the old rows in place.
        if (page > 1) {
            page--;
            initiateAdapter.loadMoreFail();
        }
        if (mSwpCoordin != null) {
            mSwpCoordin.finishRefresh(1000);
        }
        showToast(msg);
        tv_total.setText("");
    }

    @Override
    public void onNo() {

    }

    /**
     * The server reported no rows. On a first page the list is emptied so the empty view shows
     * under the header; on a later page paging stops.
     */
    @Override
    public void onPerNo() {
        WaitDialog.dismiss();
        if (mSwpCoordin != null) {
            mSwpCoordin.finishRefresh(1000);
        }
        if (page == 1) {
            // Picks the empty-view image for the current tab before the data is cleared.
            setNoComment();
            initiateAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            initiateAdapter.loadMoreEnd();
        }
        tv_total.setText("");
    }

    private void setNoComment() {
        // The subscription tab shows its own image, and tapping it opens label search; other tabs
        // show a plain image.
        if (selectedTab == 3) {
            Drawable drawable = getResources().getDrawable(R.drawable.no_coor_pro);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            textView.setText("");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CoorLabelSearchActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            textView.setText("");
        }
    }

    private int keeppos;

    @Override
    public void sucProCollect(ProCollectResult result) {
        // Converts the data index to an adapter position: data index 4 with one header view is
        // redrawn at position 5.
        initiateAdapter.notifyItemChanged(keeppos + initiateAdapter.getHeaderLayoutCount());
    }

    @Override
    public void errorProCollect(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucAllAttrUser(AllattrUserResult result) {
        datas = result.getData();
        // Both grids use six columns and get new adapters on each response, bound to the same
        // datas list.
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(), 6));
        allAttrUserAdapter = new AllAttrUserAdapter();
        excellent_recy.setAdapter(allAttrUserAdapter);
        allAttrUserAdapter.setList(datas);
        allAttrUserAdapter.setOnItemClickListener(new AllAttrUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int value, View v, int position) {
                // The adapter reports 11 to open the user's profile and 12 to follow or unfollow
                // that user.
                switch (value) {
                    case 11:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", datas.get(position).getUid());
                        intent.putExtra("type", datas.get(position).getUser_type());
                        startActivity(intent);
                        break;
                    case 12:
                        // followGrid records which of the two grids started the follow request, so
                        // onFollowSucc refreshes the matching adapter. Both grids share the same
                        // datas list.
                        followGrid = 0;
                        atpos = position;
                        myPostFollowPre.postFollow(datas.get(position).getUid(), datas.get(position).getUser_type(), InitiateFragment.this);
                        break;
                }
            }
        });

        excellent_recys.setLayoutManager(new GridLayoutManager(getContext(), 6));
        allAttrUserAdapters = new AllAttrUserAdapters();
        excellent_recys.setAdapter(allAttrUserAdapters);
        allAttrUserAdapters.setList(datas);
        allAttrUserAdapters.setOnItemClickListener(new AllAttrUserAdapters.OnItemClickListener() {
            @Override
            public void onItemClickListener(int value, View v, int position) {
                switch (value) {
                    case 11:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid", datas.get(position).getUid());
                        intent.putExtra("type", datas.get(position).getUser_type());
                        startActivity(intent);
                        break;
                    case 12:
                        // Marks the floating grid as the source of this follow request.
                        followGrid = 1;
                        atpos = position;
                        myPostFollowPre.postFollow(datas.get(position).getUid(), datas.get(position).getUser_type(), InitiateFragment.this);
                        break;
                }
            }
        });
    }

    @Override
    public void onErrorAllAttrUser(String msg) {

    }

    @Override
    public void onFollowSucc(String msg) {
        // The follow state is flipped only after the server confirms. The user object is shared by
        // both grids, but only the grid that sent the request is redrawn at once.
        showToast("操作成功");
        if (followGrid == 1) {
            if (datas.get(atpos).isIs_follow()) {
                datas.get(atpos).setIs_follow(false);
            } else {
                datas.get(atpos).setIs_follow(true);
            }
            allAttrUserAdapters.notifyItemChanged(atpos);
        } else {
            if (datas.get(atpos).isIs_follow()) {
                datas.get(atpos).setIs_follow(false);
            } else {
                datas.get(atpos).setIs_follow(true);
            }
            allAttrUserAdapter.notifyItemChanged(atpos);
        }
    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    @Override
    public void proSubSuc(GetProSubResult result) {
        GetProSubResult.DataBean data = result.getData();
        // is_openSb decides whether the subscription tab loads data or shows the prompt.
        is_openSb = data.isIs_open();
        sub_info = data.getSub_info();
        project = data.getProject();
        money = data.getSub_price();
        // The scrolling carousel is set up only when the response lists at least one project.
        if (project != null) {
            if (project.size() != 0) {
                ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(getContext());
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                linearLayoutManager.setAutoMeasureEnabled(true);
                ry_sub_recy.setLayoutManager(linearLayoutManager);
                ry_sub_recy.setHasFixedSize(true);
                ry_sub_recy.setItemAnimator(new DefaultItemAnimator());
                proSubOpenAdapter = new ProSubOpenAdapter();
                ry_sub_recy.setAdapter(proSubOpenAdapter);
                proSubOpenAdapter.setProject(project);
                // Starts the AutoPollRecyclerView after its adapter has the projects.
                ry_sub_recy.start();
            }
        }

        // Exactly three strings fill the title, name and content; any other count, 2 for example,
        // falls back to the fixed texts below.
        if (sub_info.size() == 3) {
            tv_nosub_title.setText(sub_info.get(0));
            tv_nosub_name.setText(sub_info.get(1));
            tv_nosub_contant.setText(sub_info.get(2));
        } else {
            tv_nosub_title.setText("欢迎使用项目云引擎");
            tv_nosub_name.setText("实时项目锁定提醒\n快速了解全球项目");
            tv_nosub_contant.setText("12w 信息日收录\n2000+全网官方发布收录\n10大类项目信息平台\n15+专业/行业垂直锁定");
        }
    }

    @Override
    public void proSubError(String msg) {

    }

    @Override
    public void proSubNo() {
        // Subscription info came back empty.
        showToast("暂时无数据");
    }

    /**
     * Area filter from another screen; the current tab reloads from page 1, and tab 3 only if the
     * user is subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCity(AirAddressEvent airAddressEvent) {
        areaCode = airAddressEvent.getCode();
        province = airAddressEvent.getProvicecode();
        page = 1;
        if (selectedTab == 1) {
            coorModel.getpro(1, "1", areaCode, label_id, keyword, this);
            // 获取分类标签
            coorModel.getCoorLabel("1", "0", 1, "0", InitiateFragment.this);
        } else if (selectedTab == 2) {
            coorModel.getpro(1, "2", areaCode, label_id, keyword, this);
        } else if (selectedTab == 3) {
            if (is_openSb) {
                coorModel.getpro(1, "3", areaCode, label_id, keyword, this);
            }
        }
    }

    /**
     * Label filter from another screen; reloads the current tab from page 1, following the same
     * rules as getCity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(CoorEvent coorEvent) {
        label_id = coorEvent.getCate_id();
        page = 1;
        if (selectedTab == 1) {
            coorModel.getpro(1, "1", areaCode, label_id, keyword, this);
            // 获取分类标签
            coorModel.getCoorLabel("1", "0", 1, "0", InitiateFragment.this);
        } else if (selectedTab == 2) {
            coorModel.getpro(1, "2", areaCode, label_id, keyword, this);
        } else if (selectedTab == 3) {
            if (is_openSb) {
                coorModel.getpro(1, "3", areaCode, label_id, keyword, this);
            }
        }
    }

    @Override
    public void onSucOpenSub(OpenSubResult result) {
        OpenSubResult.DataBean data = result.getData();
        Intent intent = new Intent(getContext(), PayActivity.class);
        // Payment type "12" goes with the order number from this response and the price saved by
        // proSubSuc.
        intent.putExtra("paytype", "12");
        intent.putExtra("pay_sn", data.getPay_sn());
        intent.putExtra("money", money);
        startActivity(intent);
    }

    @Override
    public void onErrorOpenSub(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucCoorLabel(GetCoorLabelResult result) {
        // toptype becomes "1" only after the tv_change child is tapped, and stays so. Only then is
        // the shown label row refreshed; otherwise the labels are only stored for the next first page.
        if (toptype.equals("1")) {
            labelData = result.getData();
            // The label row is the adapter's data index 2, marked "2" by onProSuc on a first page
            // (list holds only the last page loaded); with no such row nothing is redrawn.
            ProjectResult.DataBean.ListBean labelRow = initiateAdapter.getItem(2);
            if (labelRow != null && "2".equals(labelRow.getDemotype())) {
                labelRow.setGetCoorLabel(labelData);
                // Adding the single header view gives adapter position 2 + 1 = 3.
                initiateAdapter.notifyItemChanged(3);
            }
        } else {
            // Stored for the next first page without redrawing anything.
            labelData = result.getData();
        }
    }

    @Override
    public void onErCoorLabel(String msg) {

    }

    @Override
    public void onNoCoorLabel() {

    }

    /**
     * After a payment, the fragment reloads the current tab's first page, the subscription info
     * (which updates is_openSb), the labels and the featured users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySucRe(InitiateEvent initiateEvent) {
        // 重新获取项目数据
        page = 1;
        coorModel.getpro(1, String.valueOf(selectedTab), areaCode, label_id, keyword, this);
        // 获取用户订阅信息
        coorModel.getProSub(this);
        // 获取分类标签
        coorModel.getCoorLabel("1", "0", 1, "0", this);
        // A new AirportModel replaces the previous one before the featured-user request.
        airportModel = new AirportModel();
        airportModel.getAllAttrUser(1, "2", this);
    }
}
