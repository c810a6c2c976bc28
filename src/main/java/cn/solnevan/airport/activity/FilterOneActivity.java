/*
 * Shows a sliding filter panel that combines a category list, a newest option and a province and
 * city pick, and reports the result as a FilterEvent of type "ghost" on EventBus. The picks are
 * held in fields. List taps set cate_id and name, the newest row sets select_type and
 * work_select_type, and the area pickers set selectProvince, selectCity and the province and city
 * ids and names. initView restores the last accepted values from SPUtils and hands areaBeans to
 * PickerUtils to fill, and initData requests the category list. Reset clears the saved values and
 * accept saves the current ones; both post the event and close through finish, which slides the
 * panel out first.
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

public class FilterOneActivity extends BaseActivity implements AirJobTitleView , View.OnClickListener, OnNotchCallBack {
    RecyclerView worksRecyMatch;
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    /**
     * cate_id starts at "all", matching the entry put first in the list, and reset sets it to "0".
     */
    private String cate_id = "all", name = "设计师";
    TextView tvReset, tvAccept;
    String select;
    /**
     * work_select_type is null until the newest row is tapped, and reset sets it back to null.
     */
    private String select_type, work_select_type;
    LinearLayout ll;
    LinearLayout filterLl;
    TranslateAnimation translateAnimation;
    TextView filterTvTitle;
    RelativeLayout rlCate;
    RelativeLayout filterClNewest;
    ImageView filterImgNewest;
    TextView filterTvNewest;
    TextView filterTvAreaProvince;
    RelativeLayout rlFilterAreaProvince;
    TextView filterTvAreaCity;
    RelativeLayout rlFilterAreaCity;
    LinearLayout llArea;
    View viewNew;
    /**
     * These index into areaBeans and into the chosen province's city list. Both start at 0 and are
     * not restored from SPUtils, so the city picker lists the first province's cities until a
     * province is picked.
     */
    private int selectProvince = 0;
    private int selectCity = 0;
    /**
     * Filled through PickerUtils.getAreaDatas; the picker handlers index it directly.
     */
    private List<AreaBean> areaBeans;
    /**
     * province and city hold the area ids posted on accept; provincename and cityname hold the
     * labels shown and saved.
     */
    private String province;
    private String city;
    private String provincename;
    private String cityname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        airportModel = new AirportModel();
        // Slides the panel in from 1400 pixels to the right over 240 ms. It is held in a local, so
        // the field stays null and does not block finish.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(1400, 0, 0, 0);
        translateAnimation.setDuration(240);
        filterLl.startAnimation(translateAnimation);
        // viewNew is hidden and the title is set here; the group filter leaves both as they are
        // laid out.
        viewNew.setVisibility(View.GONE);
        filterTvTitle.setText("筛选条件");

        select_type = SPUtils.getInstance(this).getValue("select_type", "");
        select = SPUtils.getInstance(this).getValue("select", "");
        // The stored names fill the labels and the stored ids go with them, so accept with no new
        // pick sends the area shown.
        cityname = SPUtils.getInstance(this).getValue("select_city", "");
        provincename = SPUtils.getInstance(this).getValue("select_province", "");
        city = SPUtils.getInstance(this).getValue("select_city_id", "");
        province = SPUtils.getInstance(this).getValue("select_province_id", "");


        // Only the labels get defaults; province and city keep the loaded ids. With nothing saved
        // and no pick, accept therefore sends empty ids while the labels show the defaults.
        if (provincename.isEmpty()) {
            filterTvAreaProvince.setText("北京");
        }else {
            filterTvAreaProvince.setText(provincename);
        }

        if (cityname.isEmpty()) {
            filterTvAreaCity.setText("东城区");
        }else {
            filterTvAreaCity.setText(cityname);
        }

        // select_type comes from the "select_type" key, which reset and accept write; the check
        // mark shows for any non-empty value other than "0".
        if (select_type.equals("0") || TextUtils.isEmpty(select_type)) {
            filterImgNewest.setVisibility(View.GONE);
        } else {
            filterImgNewest.setVisibility(View.VISIBLE);
        }


        initAdapter();
        initListenter();
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
        // A fresh list is handed to getAreaDatas to fill; the handler passed with it only calls
        // super.handleMessage, so nothing here waits for the data.
        areaBeans = new ArrayList<>();
        PickerUtils.getAreaDatas(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);
    }

    private void initListenter() {
        rlCate.setOnClickListener(this);
        filterClNewest.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        // The province and city rows open the area pickers through the shared onClick.
        rlFilterAreaProvince.setOnClickListener(this);
        rlFilterAreaCity.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The category list is requested here and built in onAirJobsucc.
        airportModel.getAirJobtitle("132",this);
    }

    @Override
    public void finish() {
        // slide the panel out first, then close without a window transition
        if (translateAnimation != null) return;
        // Slides 1500 pixels to the right over 250 ms and holds the end position; the close runs
        // after 150 ms, before the slide ends.
        translateAnimation = new TranslateAnimation(0, 1500, 0, 0);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        filterLl.startAnimation(translateAnimation);
        filterLl.postDelayed(() -> {
            super.finish();
            overridePendingTransition(0, 0);
        }, 150);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed and that have x under 100 pixels close the screen.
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
                // Newest sets "3" in both fields on this screen; nothing is saved or posted until
                // accept.
                select_type = "3";
                work_select_type = "3";
                filterImgNewest.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_filter_area_city:
                // Lists the cities of province selectProvince with selectCity marked; areaBeans
                // must already hold that province, or get throws IndexOutOfBoundsException.
                PickerUtils.showAreaPop(this, rlFilterAreaCity, selectCity, areaBeans.get(selectProvince).getData(), new PickerUtils.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int index) {
                        // The picked city sets its index, its label and its id from getSon_id; the
                        // province stays as it is.
                        selectCity = index;
                        cityname = areaBeans.get(selectProvince).getData().get(selectCity).getName();
                        city = areaBeans.get(selectProvince).getData().get(selectCity).getSon_id();
                        filterTvAreaCity.setText(cityname);
                    }
                });

                break;
            case R.id.rl_filter_area_province:
                PickerUtils.showAreaPop(this, rlFilterAreaProvince, selectProvince, areaBeans, new PickerUtils.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int index) {
                        // The city index goes back to the first city when the province changes.
                        selectProvince = index;
                        selectCity = 0;
                        // For example, picking index 2 sets selectProvince to 2, province to that
                        // entry's getSon_id and the province label to its name.
                        province = areaBeans.get(selectProvince).getSon_id();
                        provincename = areaBeans.get(selectProvince).getName();
                        filterTvAreaProvince.setText(provincename);
                        // The city name and id are refreshed from the new province.
                        cityname = areaBeans.get(selectProvince).getData().get(selectCity).getName();
                        city = areaBeans.get(selectProvince).getData().get(selectCity).getSon_id();
                        filterTvAreaCity.setText(cityname);
                    }
                });
                break;
            case R.id.tv_reset://重置
                cate_id = "0";
                name = "设计师";
                // select_type goes back to "0" to match the hidden check mark, and "select" is
                // cleared through the application context.
                select_type = "0";
                work_select_type = null;
                filterImgNewest.setVisibility(View.GONE);
                SPUtils.getInstance(this).putValue("select_type", "0");
                SPUtils.getInstance(BaseApplication.getInstance()).putValue("select", "0");
                // Area names and ids are saved as empty strings, so the next initView shows the
                // default labels with empty ids.
                SPUtils.getInstance(this).putValue("select_province", "");
                SPUtils.getInstance(this).putValue("select_city", "");
                SPUtils.getInstance(this).putValue("select_province_id", "");
                SPUtils.getInstance(this).putValue("select_city_id", "");
                // The adapter is null until onAirJobsucc runs, so it is only touched once loaded.
                if (jobTitleAdapter != null) {
                    jobTitleAdapter.clickFirst(0);
                }
                // Reset sends empty province and city so listeners drop the area filter;
                // work_select_type is cleared as well.
                EventBus.getDefault().post(new FilterEvent("ghost", cate_id, select_type, work_select_type,
                        "", "", name));

                // SP_AIR_GHOST gets the same label that the list's first entry uses.
                SPUtils.getInstance(this).putValue("SP_AIR_GHOST", "全部");
                finish();
                break;
            case R.id.tv_accept://确定

                // Area ids are sent as set by the pickers or as saved with the names shown.
                EventBus.getDefault().post(new FilterEvent("ghost", cate_id, select_type, work_select_type,
                        province, city, name));
                // Saves what was just posted so the next initView restores it; the list position
                // was already saved under "select" on the tap.
                SPUtils.getInstance(this).putValue("select_type", select_type);
                SPUtils.getInstance(this).putValue("select_province", provincename);
                SPUtils.getInstance(this).putValue("select_city", cityname);
                SPUtils.getInstance(this).putValue("select_province_id", province);
                SPUtils.getInstance(this).putValue("select_city_id", city);
                SPUtils.getInstance(this).putValue("SP_AIR_GHOST", name);

                finish();
                break;
        }
    }

    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(FilterOneActivity.this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        // getData must return a non-null, modifiable list, since the first entry is inserted into
        // it.
        List<AirGetJobResult.DataBean> data = result.getData();
        CoustomTitle coustomTitle = new CoustomTitle("", "", "");
        coustomTitle.setName("全部");
        coustomTitle.setCate_id("all");
        coustomTitle.setEnglish_name("all");
        // The entry with cate_id "all" goes first, so server item i appears at position i + 1.
        data.add(0, coustomTitle);
        jobTitleAdapter.setDataBeanList(data);
        // A tap keeps cate_id and name for a later accept, sends the name at once as a
        // RefrushEvent, and saves the tapped position under "select".
        jobTitleAdapter.setOnItemFun2((dataBean, integer) -> {
            cate_id = dataBean.getCate_id();
            name = dataBean.getName();

            EventBus.getDefault().post(new RefrushEvent(name));
            select = String.valueOf(integer);
            SPUtils.getInstance(BaseApplication.getInstance()).putValue("select", select);

        });
        // The result is unused; a non-numeric "select" makes this throw.
        Integer.parseInt(SPUtils.getInstance(FilterOneActivity.this).getValue("select", "0"));
    }

    @Override
    public void onError(String msg) {
        // Load errors show as a toast here, and the list is not built.
        showToast(msg);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // The notch height is added to ll's current top margin, so a second callback adds it
        // again; ll's params must be LinearLayout.LayoutParams.
        int marginTop = notchProperty.getMarginTop();
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) ll.getLayoutParams();
        linearLayout.topMargin += marginTop;
        ll.setLayoutParams(linearLayout);
    }
    private void initAdapter() {
    }

    @Override
    protected int getLayoutId() {
        // This screen uses activity_filter, while the group filter uses activity_filter_group.
        return R.layout.activity_filter;
    }
}
