/*
 * Shows a two-column list of job entries under a header that holds featured specials and three tab
 * labels. Pages are loaded through AirportModel, and the results come back through the AirportView
 * and SpecialIndexView callbacks. Pull-to-refresh, tab clicks, the load-more listener and the
 * EventBus filter and address events each set page and select_type and then call getAirportData.
 * onSuccess, onNoData and onError replace the list, append to it or end it, depending on page. All
 * of these paths share the page counter, so a reply counts as the first page whenever page is 1 at
 * the moment it arrives.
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
import butterknife.InjectView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.SpecialActivity;
import cn.solnevan.airport.adapter.JobListAdapter;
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
import cn.solnevan.main.result.AreaBean;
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
 * Job list screen with a header of featured specials and three tabs chosen by selectedTab: 1 sends
 * select_type "0", 2 sends "4", 3 sends "3". Every reload passes the same filter fields (type,
 * keyword, cate_id, province, city), so a field changed by one path stays in force for the others.
 */
public class JobListFragment extends BaseFragment implements AirportView, EmptyView, View.OnClickListener, SpecialIndexView {

    /**
     * Passed unchanged as the first argument of every getAirportData call; nothing in this class
     * reassigns it.
     */
    private int type = 2;
    /**
     * Scroll offset gathered in the current direction since the top button last changed state;
     * onScrolled compares it with the touch slop.
     */
    private int distance;
    /**
     * Whether the top button is shown; it flips only when the show or hide animation starts.
     */
    private boolean visible = true;
    /**
     * Page to request next. At 1 a reply replaces the list, and above 1 it is appended. Load-more
     * raises it before the call, and onError lowers it again.
     */
    private int page = 1;
    private View headView;
    private String keyword = "";
    private String cate_id = "0";
    /**
     * Every reload path keeps this in step with selectedTab, though requests made outside the
     * refresh listener pass the tab's literal value.
     */
    private String select_type = "0";
    private String province = "";
    private String city = "";

    @InjectView(R.id.air_job_work_recy)
    RecyclerView airJobWorkRecy;

    @InjectView(R.id.top_one)
    ImageView topOne;

    @InjectView(R.id.air_job_swip)
    SmartRefreshLayout airJobSwip;

    private TextView uptodata;
    private TextView attention_tv;
    private TextView dynamic_tv;
    private TextView huati;
    private TextView excellent_name;
    private ImageView iv_tuken;
    private TextView textView;
    /**
     * onClick only ever sets this to 1, 2 or 3; a reload path meeting any other value would send
     * no request.
     */
    private int selectedTab =1 ;
    /**
     * Assigned only in initData, so every call through it depends on initData having run first.
     */
    AirportModel airportModel;
    private String provincename;
    private String cityname;
    private List<AreaBean> areaBeans;
    private SpecialHeadAdapter specialHeadAdapter;
    private RecyclerView excellent_recy;

    private JobListAdapter jobListAdapter;
    private int selectProvince=0;
    private int selectCity=0;

    @Override
    public int getLayoutResourceId() {
        return R.layout.air_jg;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onSpecialSuccess writes to excellent_recy, which initHead assigns below, so this reply
        // is handled correctly only if it arrives after this method returns.
        airportModel.SpecialIndex(1,"","all",this);
        // initHead has to run before initAdapter, which installs headView as the list header, and
        // before the lines below, which configure excellent_recy from that header.
        initHead();
        initAdapter();

        // The header's specials grid has three columns, matching the span count given to the
        // decoration.
        excellent_recy.addItemDecoration(new GridSpacingItemDecoration(3,30,true));
        excellent_recy.setHasFixedSize(true);
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(),3));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // iv_tuken is looked up in the fragment's own layout, not in the header; onClick opens
        // QaHomeActivity when it is tapped.
        iv_tuken = view.findViewById(R.id.iv_tuken);
        iv_tuken.setOnClickListener(this);
        eyesVis(R.drawable.tuken, iv_tuken);
    }


    /**
     * Loads a drawable resource into an image view with Glide, center-cropped and at high
     * priority. Both listener methods return false, so Glide still applies the result or the error
     * to the view itself.
     */
    private void eyesVis(int eyest, ImageView iv_ty) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(this).load(eyest).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                }).apply(options).into(iv_ty);


    }



    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // Starts the refresh animation straight away; the listener that performs the reload is
        // installed by onRefresh() at the end of this method.
        airJobSwip.autoRefresh();
        // Tapping the top button runs the refresh listener, which resets page to 1 and scrolls
        // back to position 0.
        topOne.setOnClickListener(v -> airJobSwip.autoRefresh());
        airJobWorkRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold test runs before this call's dy is added, so the button changes on
                // the callback after the gathered distance passes the slop. For example, with a
                // slop of 8 and a dy of 5 per callback while the button is visible, distance goes
                // 5, then 10, and the third callback hides the button and resets distance to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }

                // Only movement toward the opposite state counts, meaning down while shown or up
                // while hidden; movement the other way leaves distance as it is.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
            }
        });
        onRefresh();
    }

    /**
     * This only installs the listener and does not reload. onSuccess(String) and airres call it
     * again and then start a refresh.
     */
    private void onRefresh() {
        airJobSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the spinner after a fixed 1000 ms delay rather than waiting for the reply;
                // the result callbacks call it again.
                airJobSwip.finishRefresh(1000);
                // A pull also reloads the specials in the header.
                airportModel.SpecialIndex(1,"","all",JobListFragment.this);
                // Resets to the first page before the request, so onSuccess replaces the list
                // instead of appending to it.
                page = 1;
                if(selectedTab == 1 ){
                    select_type = "0";
                    airportModel.getAirportData(type, page, keyword, cate_id,select_type , province, city, JobListFragment.this);
                }else if(selectedTab == 2){
                    select_type = "4";
                    //关注
                    airportModel.getAirportData(type, page, keyword, cate_id, select_type, province, city,JobListFragment.this);
                }else if(selectedTab == 3){
                    select_type = "3";
                    //最新
                    airportModel.getAirportData(type, page, keyword, cate_id, select_type, province, city,JobListFragment.this);
                }
                // Runs as soon as the request is issued, not when the reply arrives.
                airJobWorkRecy.scrollToPosition(0);
            }
        });
    }



    private void initHead() {
        // Inflated without a parent, so the explicit layout params below give it full width and
        // content height.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        excellent_recy = headView.findViewById(R.id.excellent_recy);
        uptodata = headView.findViewById(R.id.uptodata);
        huati = headView.findViewById(R.id.huati);
        // The topic label is hidden on this screen.
        huati.setVisibility(View.GONE);
        excellent_name.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        uptodata.setOnClickListener(this);
        attention_tv.setOnClickListener(this);

        excellent_name.setText("职位专场");
        dynamic_tv.setText("职位");
        areaBeans = new ArrayList<>();
        // Fills areaBeans with region data; the handler passed in adds no handling of its own.
        PickerUtils.getAreaDatas(getContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);
    }


    /**
     * Fades and scales the view back to full size over 400 ms; the scroll listener pairs it with
     * hideFABAnimation.
     */
    public void showFABAnimation(View target) {
        ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("alpha", 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f))
                .setDuration(400)
                .start();
    }

    /**
     * Shrinks the view's alpha and scale to zero over 400 ms; the view keeps its place in the
     * layout.
     */
    public void hideFABAnimation(View target) {
        ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("alpha", 0.0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f))
                .setDuration(400)
                .start();
    }


    private void initAdapter() {
        // This label sits centred in a white full-size RelativeLayout that serves as the list's
        // empty view; setNoComment gives it an image when a load fails or comes back empty.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout layout = new RelativeLayout(BaseApplication.getInstance());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);
        // Jobs are shown two per row.
        airJobWorkRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        jobListAdapter = new JobListAdapter(0);
        jobListAdapter.setEnableLoadMore(true);
        jobListAdapter.setEmptyView(layout);
        // headView must already be inflated by initHead when this line runs.
        jobListAdapter.setHeaderView(headView);
        jobListAdapter.setHeaderAndEmpty(true);

        airJobWorkRecy.setAdapter(jobListAdapter);

        jobListAdapter.setOnLoadMoreListener(() -> {
            // page rises before the request, and onError lowers it again on failure, so the same
            // page is asked for next time. For example, page 2 becomes 3 and is requested; a
            // failure sets it back to 2, and the next load-more asks for 3 again.
            page ++;
            if(selectedTab == 1 ){
                    select_type = "0";
                    airportModel.getAirportData(type, page, keyword, cate_id,"0" , province, city, JobListFragment.this);
                }else if(selectedTab == 2){
                    select_type = "4";
                    //关注
                    airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city,JobListFragment.this);
                }else if(selectedTab == 3){
                    select_type = "3";
                    //最新
                    airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city,JobListFragment.this);
                }
        });
        jobListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MatchResult.DataBean item = jobListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_ex:
                    SelectDialog selectDialog = new SelectDialog(getContext());
                    // Only the positive button sends the urgent request, with code "2" and the
                    // item's match id; both buttons close the dialog.
                    selectDialog.setMessage("").setTitle("此次加急时长3小时，消耗3个时机点")
                            .setPositive("确定")
                            .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // 加急
                            airportModel.getEx("2", item.getMatch_id(), JobListFragment.this);
                            selectDialog.dismiss();
                        }
                        @Override
                        public void onNegtiveClick() {
                            selectDialog.dismiss();
                        }
                    }).show();
                    break;
                case R.id.tv_top:
                    // 置顶
                    Intent promotionIntent = new Intent(getContext(), PromotionActivity.class);
                    promotionIntent.putExtra("pro_type", "2");
                    promotionIntent.putExtra("proid", item.getMatch_id());
                    promotionIntent.putExtra("type", "2");
                    startActivity(promotionIntent);
                    break;
                case R.id.item_rl_job:
                    // Opens the detail screen with the item's id, is_myself flag, open type and
                    // name.
                    Intent intent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                    intent.putExtra("id",item.getMatch_id());
                    intent.putExtra("is_myself",item.isIs_myself());
                    intent.putExtra("open_type",item.getOpen_type());
                    intent.putExtra("nikename",item.getName());
                    startActivity(intent);
                    break;
                default:
                    // Any other child id shows a retry toast.
                    ToastUtils.showToast(BaseApplication.getInstance(),"请稍后重试");
                    break;
            }

        });
    }

    @Override
    public void initData() {
        // Creates the model and sends the first request using the field defaults: page 1,
        // select_type "0", empty province and city.
        airportModel = new AirportModel();
        airportModel.getAirportData(type,page,keyword,cate_id,select_type,province,city, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @InjectView fields to the inflated view; ButterKnife.reset in onDestroyView
        // sets them back to null.
        ButterKnife.inject(this, v);
        // EventBus rejects registering the same subscriber twice, so this call and the unregister
        // in onDestroyView must stay paired per view.
        EventBus.getDefault().register(this);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> dataBeans) {
        // The view field may already be null if a reply arrives after onDestroyView.
        if(airJobSwip!=null){
            airJobSwip.finishRefresh(1000);
        }
        // The reply is treated as the first page whenever page is 1 when it arrives.
        if (page == 1) {
            jobListAdapter.setNewData(dataBeans);
            // A first page shorter than 10 items turns further loading off; a null list skips this
            // check.
            if (dataBeans != null && dataBeans.size() < 10) {
                jobListAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended, and load-more is re-armed for the next page.
            jobListAdapter.addData(dataBeans);
            jobListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onNoDataSpecial() {

    }

    @Override
    public void onSpecialSuccess(SpecialIndexResult specialIndexResult) {
        List<SpecialIndexResult.DataBean> data = specialIndexResult.getData();
        // Every successful reply installs a new adapter in place of the old one.
        specialHeadAdapter = new SpecialHeadAdapter();
        excellent_recy.setAdapter(specialHeadAdapter);
        specialHeadAdapter.setList(data);
    }

    @Override
    public void onSpecialError(String msg) {

    }

    /**
     * Result of the urgent (getEx) request. It shows the message and reloads the list.
     */
    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        // Reinstalls the same refresh listener, and autoRefresh then runs it, so the list reloads
        // from page 1.
        onRefresh();
        airJobSwip.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        // Puts the image on the empty view in case the list ends up empty.
        setNoComment();
        // Undoes the load-more increment so the failed page is requested again; a first-page
        // failure leaves page at 1.
        if (page > 1) {
            page --;
            jobListAdapter.loadMoreFail();
        }
        if(airJobSwip!=null){
            airJobSwip.finishRefresh(1000);
        }
        showToast(msg);
    }

    @Override
    public void onNoData(String msg) {
        if(airJobSwip!=null){
            airJobSwip.finishRefresh(1000);
        }
        // On the first page the list is cleared and the empty view shows its image. On later pages
        // a toast is shown and loading stops, with page left at the page that came back empty
        // until a reload resets it.
        if (page == 1) {
            setNoComment();
            jobListAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(),"没有更多了");
            jobListAdapter.loadMoreEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(FilterEvent filterEvent) {
        // Only filter events tagged "job" apply to this list.
        if ("job".equals(filterEvent.getMsg())) {
            cate_id = filterEvent.getCate_id();
            // The current tab's value overwrites this below. For example, an event carrying "2"
            // while tab 3 is selected ends with select_type "3".
            select_type = filterEvent.getSelect_type();
            province = filterEvent.getProvince();
            city = filterEvent.getCity();
            // New filters restart at page 1 so the reply replaces the list.
            page = 1;
            if(selectedTab == 1 ){
                    select_type = "0";
                    airportModel.getAirportData(type, page, keyword, cate_id,"0" , province, city, JobListFragment.this);
                }else if(selectedTab == 2){
                    select_type = "4";
                    //关注
                    airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city,JobListFragment.this);
                }else if(selectedTab == 3){
                    select_type = "3";
                    //最新
                    airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city,JobListFragment.this);
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCity(AirAddressEvent airAddressEvent) {
        // Only the location changes here; cate_id and keyword from earlier filters stay in force.
        city = airAddressEvent.getCode();
        province = airAddressEvent.getProvicecode();
        page = 1;
        if(selectedTab == 1 ){
                    select_type = "0";
                    airportModel.getAirportData(type, page, keyword, cate_id,"0" , province, city, JobListFragment.this);
                }else if(selectedTab == 2){
                    select_type = "4";
                    //关注
                    airportModel.getAirportData(type, page, keyword, cate_id, "4", province, city,JobListFragment.this);
                }else if(selectedTab == 3){
                    select_type = "3";
                    //最新
                    airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city,JobListFragment.this);
                }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airres(AirResEvent airResEvent) {
        // Reinstalls the refresh listener and then triggers it, giving the same reload as a pull.
        onRefresh();
        airJobSwip.autoRefresh();
    }


    private void setNoComment() {
        // Places the no-data image above the empty view's label and clears its text.
        Drawable nodata = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nodata, null, null);
        textView.setText("");
    }


    @Override
    public void onClick(View v) {
        // Each tab click styles the chosen label black at 18 sp and the other two grey at 14 sp,
        // resets page to 1 and requests that tab's list, without the refresh spinner and without
        // scrolling to the top.
        switch (v.getId()) {
            case R.id.excellent_name:
                // The header title opens the specials screen.
                startActivity(new Intent(getContext(), SpecialActivity.class));
                break;
            case R.id.dynamic_tv:
                selectedTab = 1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                page = 1;
                select_type = "0";
                airportModel.getAirportData(type,page,keyword,cate_id,"0",province,city, this);
                break;

            case R.id.uptodata:
                selectedTab = 3;
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                page = 1;
                select_type = "3";
                airportModel.getAirportData(type, page, keyword, cate_id, "3", province, city, JobListFragment.this);
                break;
            case R.id.attention_tv:
                selectedTab =2;
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                page = 1;
                select_type = "4";
                airportModel.getAirportData(type,page,keyword,cate_id,"4",province,city, this);

                break;
            case R.id.iv_tuken:
                startActivity(new Intent(getActivity(), QaHomeActivity.class));
                break;
        }
    }
}
