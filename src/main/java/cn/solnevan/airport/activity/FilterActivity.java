/*
 * Shows a slide-in filter panel where the user picks a job category, a "newest" sort flag and a
 * province/city pair. The choice is broadcast as a FilterEvent over EventBus and persisted through
 * SPUtils. initView creates the AirportModel, restores the saved choices and starts loading area
 * data into areaBeans; initData then uses that model, so it must run after initView. The model's
 * success callback onAirJobsucc builds the category list with a leading "全部" (all) row. onClick
 * drives the sort flag, the two area pickers, reset and accept. Reset and accept both end in
 * finish, which animates the panel out before the activity really closes.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.JobTitleAdapter;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.event.RefrushEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.CoustomTitle;
import cn.solnevan.airport.view.AirJobTitleView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;
import cn.solnevan.widget.PickerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterActivity extends BaseActivity implements AirJobTitleView, View.OnClickListener , OnNotchCallBack {


    /**
     * These view fields are package-private so the view injector can assign and clear them
     * directly.
     */
    TextView filterTvTitle;
    RelativeLayout rlCate;
    TextView filterTvNewest;
    ImageView filterImgNewest;
    RelativeLayout filterClNewest;
    TextView filterTvAreaProvince;
    RelativeLayout rlFilterAreaProvince;
    TextView filterTvAreaCity;
    RelativeLayout rlFilterAreaCity;
    LinearLayout llArea;
    View viewNew;
    RecyclerView worksRecyMatch;
    TextView tvReset;
    TextView tvAccept;
    LinearLayout ll;
    LinearLayout filterLl;
    /**
     * Starts as "all", but a reset sets it to "0"; category taps replace it with the tapped row's
     * cate_id.
     */
    private String cate_id = "all";
    private String name = "设计师";
    /**
     * "0" or empty means the newest flag is off, and "3" means it is on; the value is restored
     * from "select_typez" and shown through filterImgNewest.
     */
    private String select_type;
    private String work_select_type;
    private String work_com = "0";
    /**
     * Area ids taken from AreaBean.getSon_id; they stay null until a picker choice or a reset, and
     * accept posts them as they stand.
     */
    private String province, city;
    /**
     * Indexes into areaBeans and into the chosen province's city list; both pickers read and
     * update them.
     */
    private int selectProvince = 0, selectCity = 0;
    /**
     * Display names only; accept persists these names, not the ids in province and city.
     */
    private String provincename, cityname;
    /**
     * Stays null until onAirJobsucc runs, which is why reset checks it before use.
     */
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    /**
     * Filled asynchronously by PickerUtils.getAreaDatas; both area pickers index into it, so they
     * need it populated.
     */
    private List<AreaBean> areaBeans;

    @Override
    public void initView() {
        airportModel = new AirportModel();
        getIntent().getIntExtra("type", -1);
        // Starts the panel 1400 px to the right and slides it to its resting position over 240 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(1400, 0, 0, 0);
        translateAnimation.setDuration(240);
        filterLl.startAnimation(translateAnimation);
        viewNew.setVisibility(View.GONE);
        filterTvTitle.setText("职位");
        // Each key defaults to "" when nothing was saved yet, which drives the fallback labels
        // below.
        select_type = SPUtils.getInstance(this).getValue("select_typez", "");
        select = SPUtils.getInstance(this).getValue("selectz", "");
        provincename = SPUtils.getInstance(this).getValue("select_provincez", "");
        cityname = SPUtils.getInstance(this).getValue("select_cityz", "");
        if (provincename.isEmpty()) {
            filterTvAreaProvince.setText("北京");
        } else {
            filterTvAreaProvince.setText(provincename);
        }
        if (cityname.isEmpty()) {
            filterTvAreaCity.setText("东城区");
        } else {
            filterTvAreaCity.setText(cityname);
        }
        // Three cases: "0" hides the icon, any other non-empty value such as "3" shows it, and ""
        // hides it.
        if (select_type.equals("0")) {
            filterImgNewest.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(select_type)) {
            filterImgNewest.setVisibility(View.VISIBLE);
        } else {
            filterImgNewest.setVisibility(View.GONE);
        }
        initAdapter();
        initListenter();
        // Passes this activity as the callback, so onNotchPropertyCallback later adds the notch
        // height to ll.
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
        // The list is created before the load call because getAreaDatas fills this same instance.
        areaBeans = new ArrayList<>();
        // 读取地区列表
        PickerUtils.getAreaDatas(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);
    }

    /**
     * The ids of all six views are routed to the switch in onClick. rl_cate has no case there, so
     * a tap on it reaches the default branch.
     */
    private void initListenter() {
        rlCate.setOnClickListener(this);
        filterClNewest.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        rlFilterAreaProvince.setOnClickListener(this);
        rlFilterAreaCity.setOnClickListener(this);
    }

    private void initAdapter() {


    }

    @Override
    public void initData() {
        // The answer comes back through the AirJobTitleView methods: onAirJobsucc on success and
        // onError otherwise.
        airportModel.getAirJobtitle("132", this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the same views again; BaseActivity.onCreate already bound them before initView.
        ButterKnife.inject(this);
    }

    /**
     * Stays null until finish first runs; after that it doubles as the "already closing" guard.
     */
    TranslateAnimation translateAnimation;

    /**
     * The first call slides the panel 1500 px right over 250 ms; fillAfter keeps it off-screen,
     * and the real finish is posted 150 ms later. Any later call finds translateAnimation set and
     * returns, so repeated taps or touches cannot restart the animation or finish twice.
     */
    @Override
    public void finish() {
        if (translateAnimation != null) {
            return;
        } else {
            translateAnimation = new TranslateAnimation(0f, 1500, 0f, 0f);
            translateAnimation.setDuration(250);
            translateAnimation.setFillAfter(true);
            filterLl.startAnimation(translateAnimation);
            filterLl.postDelayed(() -> {
                super.finish();
                // Zero enter and exit animations keep the system transition from playing on top of
                // the panel's own slide-out.
                overridePendingTransition(0, 0);
            }, 150);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch whose x is under 100 px closes the panel and is consumed; all other touches get
        // the default handling.
        if (event.getX() < 100) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.filter_cl_newest:
                // Sets both sort fields to "3" with no toggle, so tapping again keeps the flag on.
                select_type = "3";
                work_select_type = "3";
                filterImgNewest.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_filter_area_city:
                // Opens the city list of the currently selected province with selectCity
                // preselected. The chosen index then updates the city name, the city id and the
                // label.
                PickerUtils.showAreaPop(this, rlFilterAreaCity, selectCity, areaBeans.get(selectProvince).getData(), new PickerUtils.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectedIndex) {
                        selectCity = selectedIndex;
                        cityname = areaBeans.get(selectProvince).getData().get(selectCity).getName();
                        city = areaBeans.get(selectProvince).getData().get(selectCity).getSon_id();
                        filterTvAreaCity.setText(cityname);
                    }
                });
                break;
            case R.id.rl_filter_area_province:
                PickerUtils.showAreaPop(this, rlFilterAreaProvince, selectProvince, areaBeans, new PickerUtils.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectedIndex) {
                        // Picking a province resets selectCity to 0 so the city index stays inside
                        // the new province's list. That province's first city then becomes the
                        // shown city, which requires each province's city list to be non-empty.
                        selectProvince = selectedIndex;
                        selectCity = 0;
                        province = areaBeans.get(selectProvince).getSon_id();
                        provincename = areaBeans.get(selectProvince).getName();
                        // 切换省份后更新显示的城市名
                        cityname = areaBeans.get(selectProvince).getData().get(selectCity).getName();
                        city = areaBeans.get(selectProvince).getData().get(selectCity).getSon_id();
                        filterTvAreaProvince.setText(provincename);
                        filterTvAreaCity.setText(cityname);
                    }
                });
                break;
            case R.id.tv_reset:
                // Reset restores defaults in memory and in preferences: the newest flag goes to
                // "0", the saved area names are cleared and SP_AIR_JOB becomes "全部". It then posts
                // and closes. Here cate_id becomes "0" rather than the initial "all".
                cate_id = "0";
                name = "设计师";
                work_select_type = "0";
                select_type = "0";
                work_com = "0";
                province = "";
                city = "";
                filterImgNewest.setVisibility(View.GONE);
                SPUtils.getInstance(this).putValue("select_typez", "0");
                SPUtils.getInstance(BaseApplication.getInstance()).putValue("selectz","0");

                SPUtils.getInstance(this).putValue("select_provincez", "");
                SPUtils.getInstance(this).putValue("select_cityz", "");
                // jobTitleAdapter exists only after onAirJobsucc; before that this call is skipped.
                if (jobTitleAdapter != null) {
                    jobTitleAdapter.clickFirst(0);
                }
                // Reset posts literal empty strings for province and city, not the fields just
                // cleared.
                EventBus.getDefault().post(new FilterEvent("job", cate_id, select_type, work_select_type, "", "", name));
                SPUtils.getInstance(this).putValue("SP_AIR_JOB", "全部");
                finish();
                break;
            case R.id.tv_accept:
                // Accept posts the current in-memory choice and then saves the sort flag, the area
                // names and the category name. "selectz" is not written here because each category
                // tap already saved it. work_select_type is still null if the newest row was never
                // tapped.
                EventBus.getDefault().post(new FilterEvent("job", cate_id, select_type, work_select_type, province, city, name));
                SPUtils.getInstance(this).putValue("select_typez", select_type);
                SPUtils.getInstance(this).putValue("select_provincez", provincename);
                SPUtils.getInstance(this).putValue("select_cityz", cityname);
                SPUtils.getInstance(this).putValue("SP_AIR_JOB", name);
                finish();
                break;
            default:
                showToast("请重试");
                break;
        }
    }

    /**
     * Holds the last tapped row's sort value as a string; it is restored from "selectz" in
     * initView and rewritten on each category tap.
     */
    String select;

    @Override
    public void onAirJobsucc(AirGetJobResult dataBeans) {
        // The adapter is built only here, once titles arrive, which is why jobTitleAdapter can be
        // null earlier.
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        // The server list is changed in place. Prepending the "全部" row with cate_id "all" shifts
        // every server item down one place, so row 0 is always "all", matching reset's
        // clickFirst(0).
        List<AirGetJobResult.DataBean> beans = dataBeans.getData();
        CoustomTitle titleBean = new CoustomTitle("", "", "");
        titleBean.setName("全部");
        titleBean.setCate_id("all");
        titleBean.setEnglish_name("all");
        beans.add(0, titleBean);
        jobTitleAdapter.setDataBeanList(beans);
        // A tap takes effect at once: it sets cate_id and name, posts a RefrushEvent with the name
        // before accept is pressed, and saves the sort value. For example, sort 2 is stored as
        // "2".
        jobTitleAdapter.setOnItemFun2((bean, sort) -> {
            cate_id = bean.getCate_id();
            name = bean.getName();
            EventBus.getDefault().post(new RefrushEvent(this.name));

            select = String.valueOf(sort);

            SPUtils.getInstance(BaseApplication.getInstance()).putValue("selectz",select);

        });

        // The parsed value is unused; a non-numeric stored "selectz" makes parseInt throw
        // NumberFormatException.
        Integer.parseInt(SPUtils.getInstance(this).getValue("selectz", "0"));
    }


    @Override
    public void onError(String errorMsg) {
        // Any failure from the title request is shown as a toast.
        showToast(errorMsg);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // Adds the notch height to ll's existing top margin, for example 0 plus 80 px gives 80.
        // Because it uses +=, each further callback pushes ll down again. The cast requires ll's
        // parent to be a LinearLayout.
        int notchHeight = notchProperty.getMarginTop();
        // 顶部留出刘海区域的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                ll.getLayoutParams();
        layoutParams.topMargin += notchHeight;
        ll.setLayoutParams(layoutParams);
    }
}
