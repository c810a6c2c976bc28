/*
 * Shows a paged two-column grid of job entries beneath a header that holds a strip of special
 * sessions and three tab labels. Each list request goes through AirportModel with this fragment as
 * the callback, and carries type, page, keyword, cate_id, a tab-derived select_type, province and
 * city. Tab clicks, filter and address events, and pull-to-refresh reset page to 1 and refetch;
 * load-more raises page instead. The success, no-data and error callbacks settle the refresh and
 * load-more state, and on failure they step page back. A profile-completion result fetched in
 * initView gates the first load-more, and the EventBus registration made in onCreateView is undone
 * in onDestroyView.
 */
package cn.solnevan.airport.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.SpecialActivity;
import cn.solnevan.airport.adapter.GhostListAdapter;
import cn.solnevan.airport.adapter.SpecialHeadAdapter;
import cn.solnevan.airport.event.AirAddressEvent;
import cn.solnevan.airport.event.AirResEvent;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.airport.view.SpecialIndexView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.widget.PickerUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 空降榜
 */
public class GhostlistFragment extends BaseFragment implements AirportView, EmptyView, CompleteViewB,
        View.OnClickListener, SpecialIndexView {
    /**
     * Left package-private so the generated injector can assign it; the same holds for topOne and
     * airJobSwip.
     */
    RecyclerView airJobWorkRecy;
    ImageView topOne;
    private TextView excellent_name;//人才专场
    private RecyclerView excellent_recy;
    private TextView dynamic_tv;//动态职位
    private TextView attention_tv;//关注职位
    private TextView uptodata;//最新职位
    private TextView huati;//话题
    SmartRefreshLayout airJobSwip;
    private GhostListAdapter ghostListAdapter;
    private List<AreaBean> areaBeans;
    private TextView textView;
    AirportModel airportModel;
    private ImageView iv_tuken;
    /**
     * Sent as the first argument of every list request and never reassigned in this class.
     */
    private int type = 1;//1职位 2企业
    /**
     * One-based page of the list. Load-more raises it, failed or refused loads step it back, and
     * every fresh query resets it to 1.
     */
    private int page = 1;//页码
    private String keyword = "";
    private String cate_id = "0";//一级分类
    /**
     * Each request rewrites this from selectedTab (1→"0", 2→"4", 3→"3"), so a value set from elsewhere
     * does not reach the request.
     */
    private String select_type = "0";//动态0 关注4 最新3
    /**
     * Whether topOne is currently shown. The scroll listener flips it together with distance.
     */
    private boolean visible = true;
    /**
     * Scroll pixels accumulated since the last show or hide. Only movement toward the opposite
     * state is counted.
     */
    private int distance;
    private View headView;
    private String province = "";
    private String cityname, provincename;
    private String city = "";
    private SpecialHeadAdapter specialHeadAdapter;//专场
    /**
     * Only values 1 to 3 lead to a list request in the refresh, load-more, event and tab paths.
     */
    private int selectedTab = 1;//代表什么界面动态1关注2最新3
    private int selectProvince = 0;
    private CompletePerenter completePerenter;
    private int selectCity = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills airJobWorkRecy, topOne and airJobSwip through GhostlistFragment$$ViewInjector
        // before any code here touches them.
        ButterKnife.inject(this, view);
        // Needed for the three @Subscribe handlers below to receive FilterEvent, AirAddressEvent
        // and AirResEvent. It is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields, which is why the callbacks check airJobSwip for null before
        // using it.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_tuken = view.findViewById(R.id.iv_tuken);
        iv_tuken.setOnClickListener(this);
        // Loads the drawable resource into iv_tuken through Glide, using the options built in
        // eyesVis.
        eyesVis(R.drawable.tuken, iv_tuken);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on airportModel and excellent_recy already existing; initView and initHead create
        // them. The result arrives in onSpecialSuccess.
        airportModel.SpecialIndex(1, "", "all", this);
        // Three-column grid for the special strip. The decoration is given the same span count, 3,
        // as the layout manager.
        excellent_recy.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        excellent_recy.setHasFixedSize(true);
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * 眼睛变化
     *
     * @param eyesopen
     */
    @SuppressLint("CheckResult")
    private void eyesVis(int eyesopen, ImageView eyes_img) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Glide ties the request to this fragment's lifecycle.
        Glide.with(this)
                .load(eyesopen)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide carry on with its default
                        // handling, such as setting the drawable on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(eyes_img);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.air_jg;
    }

    @Override
    public void initView() {
        airportModel = new AirportModel();
        completePerenter = new CompletePerenter();
        // The page-1 list load comes from the refresh listener installed by onRefresh() at the end
        // of this method, not from a direct call here.
        airJobSwip.autoRefresh();
        // Asks for the profile-completion result with "2". The answer lands in onBSuccess and sets
        // is_complete, which gates the first load-more.
        completePerenter.bcomplete("2", this);
        // initHead must run before initAdapter, because the adapter takes headView as its header.
        initHead();
        initAdapter();
        topOne.setOnClickListener(v -> airJobWorkRecy.smoothScrollToPosition(0));
        airJobWorkRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hysteresis on the touch slop. With a slop of 8 and topOne visible, three upward
                // scrolls of dy=5 leave distance at 5, then 10. The third callback sees 10 > 8,
                // hides the button and zeroes distance.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    //向下滑值为负值
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //向上滑值为正值
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }
                // Only movement that would flip the current state is added. Scrolling the other
                // way is ignored rather than subtracted.
                if (dy > 0 && visible || dy < 0 && !visible) {
                    distance += dy;
                }
            }
        });
        // Only installs the pull-to-refresh listener; it does not fetch anything by itself.
        onRefresh();
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        airJobSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads the special strip as well as the list.
                airportModel.SpecialIndex(1, "", "all", GhostlistFragment.this);
                page = 1;
                // Maps the tab to select_type (1→"0", 2→"4", 3→"3") before sending page 1. Any
                // other tab value sends no list request.
                if (selectedTab == 1) {
                    select_type = "0";
                    airportModel.getAirportData(type, page, keyword, cate_id, select_type, province, city, GhostlistFragment.this);
                } else if (selectedTab == 2) {
                    select_type = "4";
                    airportModel.getAirportData(type, page, keyword, cate_id, select_type, province, city, GhostlistFragment.this);
                } else if (selectedTab == 3) {
                    select_type = "3";
                    airportModel.getAirportData(type, page, keyword, cate_id, select_type, province, city, GhostlistFragment.this);
                }
                // Jumps back to the top so the reloaded page 1 is in view.
                airJobWorkRecy.scrollToPosition(0);
            }
        });
    }

    public void showFABAnimation(View view) {
        // A single target value makes each property animate from its current value, so the button
        // can reappear partway through a hide. Hiding leaves it in place with zero alpha and
        // scale.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f));

        animator.setDuration(400).start();
    }

    public void hideFABAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f));
        animator.setDuration(400).start();
    }

    /**
     * 顶部布局
     */
    private void initHead() {
        // Inflated without a parent, so explicit MATCH_PARENT/WRAP_CONTENT params are set on the
        // next line for the adapter header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        excellent_recy = headView.findViewById(R.id.excellent_recy);
        uptodata = headView.findViewById(R.id.uptodata);
        huati = headView.findViewById(R.id.huati);
        // Relabels the first tab and hides huati. Both are fixed here rather than taken from the
        // layout.
        dynamic_tv.setText("人才");
        huati.setVisibility(View.GONE);
        excellent_name.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
        uptodata.setOnClickListener(this);
        excellent_name.setText("人才专场");
        areaBeans = new ArrayList<>();
        // Fills areaBeans asynchronously. The handler only calls super, so nothing here reacts
        // when loading finishes.
        PickerUtils.getAreaDatas(getContext(), new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);
    }

    private void initAdapter() {
        // Builds the empty view in code: grey 12sp text centred in a white RelativeLayout.
        // setNoComment later puts an image above this text.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(rl);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout rlayout = new RelativeLayout(BaseApplication.getInstance());
        rlayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rlayout.setBackgroundColor(Color.WHITE);
        rlayout.addView(textView);
        airJobWorkRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        // Load-more is enabled from the start. onSuccess and onNoData end it once a page comes
        // back short or empty.
        ghostListAdapter = new GhostListAdapter(0);
        ghostListAdapter.setEnableLoadMore(true);
        ghostListAdapter.setEmptyView(rlayout);
        ghostListAdapter.setHeaderView(headView);
        // Keeps the header, with its tabs and special strip, visible while the empty view shows,
        // so the user can still switch tabs.
        ghostListAdapter.setHeaderAndEmpty(true);
        airJobWorkRecy.setAdapter(ghostListAdapter);
        ghostListAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            // The first load-more (page 2) is gated on a complete company profile. If the profile
            // is incomplete, only the dialog is shown, page goes back and the load-more is failed.
            if (page == 2) {
                if (is_complete) {
                    initData();
                } else {
                    CommonDialog commonDialog = new CommonDialog(getActivity());
                    commonDialog.setOnCancelListener((View.OnClickListener) view -> {
                        startActivity(new Intent(BaseApplication.getInstance(), EditCompanyActivity.class));
                    });
                    commonDialog.comprompt();
                    // Puts page back to 1, so the next load-more asks for page 2 again and meets
                    // the same check.
                    page = page - 1;
                    ghostListAdapter.loadMoreFail();
                }
            } else {
                // From page 3 on, the tab is mapped to select_type again, as in the refresh
                // listener.
                if (selectedTab == 1) {
                    select_type = "0";
                    airportModel.getAirportData(type, page, keyword, cate_id, "0", province, city, GhostlistFragment.this);
                } else if (selectedTab == 2) {
                    select_type = "4";
                    airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city, GhostlistFragment.this);
                } else if (selectedTab == 3) {
                    select_type = "3";
                    airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city, GhostlistFragment.this);
                }
            }
        });
        ghostListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every branch below reads from this item, so position is relative to the adapter's
            // data.
            MatchResult.DataBean item = ghostListAdapter.getItem(position);

            switch (view.getId()) {
                case R.id.tv_top://推广
                    Intent mIntent = new Intent(getContext(), PromotionActivity.class);
                    // PromotionActivity receives the match id together with the fixed type strings
                    // "1".
                    mIntent.putExtra("pro_type", "1");
                    mIntent.putExtra("proid", item.getMatch_id());
                    mIntent.putExtra("type", "1");
                    startActivity(mIntent);
                    break;
                case R.id.tv_ex://加急
                    final SelectDialog dialog = new SelectDialog(getContext());
                    // On confirm, getEx is sent with "1" and the match id, then the dialog closes.
                    // Cancelling just closes it.
                    dialog.setMessage("")
                            .setTitle("此次加急时长1小时，消耗3个时机点")
                            .setPositive("确定")
                            .setSingle(false)
                            .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    airportModel.getEx("1", item.getMatch_id(), GhostlistFragment.this);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
                case R.id.item_rl_job://点击职位

                    Intent cAirIntent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                    cAirIntent.putExtra("id", item.getMatch_id());
                    // CAirActivity gets the id, ownership flag, open_type and name of the tapped
                    // entry.
                    cAirIntent.putExtra("is_myself", item.isIs_myself());
                    cAirIntent.putExtra("open_type", item.getOpen_type());
                    cAirIntent.putExtra("nikename", item.getName());
                    startActivity(cAirIntent);
                    break;
                default:
                    // Any other child id only shows a retry toast.
                    ToastUtils.showToast(BaseApplication.getInstance(), "请稍后重试");
            }
        });
    }

    @Override
    public void initData() {
        // Sends whatever select_type currently holds. Unlike the other call sites, it does not
        // derive the value from selectedTab.
        airportModel.getAirportData(type, page, keyword, cate_id, select_type, province, city, GhostlistFragment.this);
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> dataBeans) {
        if (airJobSwip != null) {
            // Ends the refresh animation with a 1000 ms delay. The null check covers responses
            // that arrive after onDestroyView.
            airJobSwip.finishRefresh(1000);
        }
        if (page == 1) {
            ghostListAdapter.setNewData(dataBeans);
            // A short first page ends paging. For example, 7 items stop load-more, while exactly
            // 10 leave it on. Pages after the first do no size check and rely on onNoData to end
            // paging.
            if (dataBeans != null && dataBeans.size() < 10) {
                ghostListAdapter.loadMoreEnd();
            }
        } else {
            ghostListAdapter.addData(dataBeans);
            ghostListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        onRefresh();
        if (airJobSwip != null) {
            airJobSwip.autoRefresh();
        }
    }

    @Override
    public void onError(String msg) {
        setNoComment();
        // Steps back only for pages after the first, so the next load-more retries the same page.
        // For example, a failed page 3 sets page to 2, and the next attempt asks for 3 again.
        if (page > 1) {
            page = page - 1;
            ghostListAdapter.loadMoreFail();
        }
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }
        showToast(msg);
    }

    @Override
    public void onNoData(String msg) {
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }

        if (page == 1) {
            setNoComment();
            // Clearing the data makes the empty view (with the image from setNoComment) appear
            // under the header.
            ghostListAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            ghostListAdapter.loadMoreEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(FilterEvent event) {
        // Only events tagged "ghost" apply. The filter values are stored, page resets to 1 and the
        // current tab's list is requested without the refresh animation or a scroll to the top.
        if ("ghost".equals(event.getMsg())) {
            this.cate_id = event.getCate_id();
            this.select_type = event.getSelect_type();
            this.city = event.getCity();
            this.province = event.getProvince();
            this.page = 1;
            if (selectedTab == 1) {
                select_type = "0";
                airportModel.getAirportData(type, page, keyword, cate_id, "0", province, city, GhostlistFragment.this);
            } else if (selectedTab == 2) {
                select_type = "4";
                airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city, GhostlistFragment.this);
            } else if (selectedTab == 3) {
                select_type = "3";
                airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city, GhostlistFragment.this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCity(AirAddressEvent event) {
        this.city = event.getCode();
        this.province = event.getProvicecode();
        this.page = 1;
        if (selectedTab == 1) {
            select_type = "0";
            airportModel.getAirportData(type, page, keyword, cate_id, "0", province, city, GhostlistFragment.this);
        } else if (selectedTab == 2) {
            select_type = "4";
            airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city, GhostlistFragment.this);
        } else if (selectedTab == 3) {
            select_type = "3";
            airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city, GhostlistFragment.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airres(AirResEvent event) {
        onRefresh();
        if (airJobSwip != null) {
            airJobSwip.autoRefresh();
        }
    }

    private void setNoComment() {
        // Swaps the empty view's text for the no-data image placed above it.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.excellent_name://人才专场
                startActivity(new Intent(getContext(), SpecialActivity.class));
                break;
            case R.id.dynamic_tv://动态
                // Each tab branch highlights its own label (black, 18sp), greys the other two
                // (#737373, 14sp), then requests page 1 with its own select_type.
                selectedTab = 1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                page = 1;
                select_type = "0";
                airportModel.getAirportData(type, page, keyword, cate_id, "0", province, city, GhostlistFragment.this);
                break;
            case R.id.attention_tv://关注
                selectedTab = 2;
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                page = 1;
                select_type = "4";
                airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city, GhostlistFragment.this);
                break;
            case R.id.iv_tuken:
                // The only branch that leaves the list alone; it opens QaHomeActivity.
                startActivity(new Intent(getActivity(), QaHomeActivity.class));
                break;
            case R.id.uptodata://最新
                selectedTab = 3;
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                page = 1;
                select_type = "3";
                airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city, GhostlistFragment.this);
                break;
        }
    }

    /***************专场******************/
    @Override
    public void onNoDataSpecial() {

    }

    @Override
    public void onSpecialSuccess(SpecialIndexResult specialIndexResult) {
        List<SpecialIndexResult.DataBean> data = specialIndexResult.getData();
        specialHeadAdapter = new SpecialHeadAdapter();
        excellent_recy.setAdapter(specialHeadAdapter);
        specialHeadAdapter.setList(data);

    }

    /**
     * A failed special-strip load leaves whatever strip is already shown.
     */
    @Override
    public void onSpecialError(String msg) {

    }

    @Override
    public void onLogine() {

    }

    /**
     * Stays false until onBSuccess runs. Until then, a first load-more shows the completion
     * dialog.
     */
    private boolean is_complete = false;

    @Override
    public void onBSuccess(CompleteResult completeResult) {
        // Overwrites the gate with the server's answer each time a completion result arrives.
        is_complete = completeResult.getData().isIs_complete();
    }
}
