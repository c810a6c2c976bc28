/*
 * Shows a slimmer slide-in panel that filters by job category only and publishes the choice as an
 * AirCloumnEvent. initView starts the slide-in, wires reset and accept, and creates an empty list
 * adapter. initData creates the AirportModel and requests titles, which onAirJobsucc puts into
 * that adapter behind a leading "全部" (all) row. Category taps only record cate_id; nothing is
 * posted until reset or accept, and both close through the same guarded, delayed slide-out finish.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.JobTitleAdapter;
import cn.solnevan.airport.event.AirCloumnEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.CoustomTitle;
import cn.solnevan.airport.view.AirJobTitleView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterColumnActivity extends BaseActivity implements View.OnClickListener, AirJobTitleView ,OnNotchCallBack {
    TextView filterTvTitle;
    RelativeLayout rlCate;
    RecyclerView worksRecyMatch;
    TextView tvReset;
    TextView tvAccept;
    LinearLayout ll;
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    /**
     * The only value carried by AirCloumnEvent; it starts as "all" and returns to "all" on reset.
     */
    private String cate_id="all";
    /**
     * Updated by category taps but never posted or saved here.
     */
    private String name = "设计师";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_column;
    }

    @Override
    protected void initView() {
        TranslateAnimation translateAnimation = new TranslateAnimation(1400,0,0,0);
        translateAnimation.setDuration(240);
        filterLl.startAnimation(translateAnimation);
        filterTvTitle.setText("筛选条件");
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        // The adapter exists from initView onward, so onAirJobsucc and reset use it without a null
        // check.
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
    }

    @Override
    protected void initData() {
        // The model is created and used in the same method, so no other method depends on its
        // construction order.
        airportModel = new AirportModel();
        airportModel.getAirJobtitle("132",this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // Moves the selection back to row 0, which is the prepended "all" row once titles
                // have loaded. It then posts the event and closes.
                cate_id = "all";
                jobTitleAdapter.clickFirst(0);
                EventBus.getDefault().post(new AirCloumnEvent(cate_id));
                finish();
                break;
            case R.id.tv_accept:
                // Posts whatever cate_id the last tap set, or "all" if nothing was tapped.
                EventBus.getDefault().post(new AirCloumnEvent(cate_id));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAirJobsucc(AirGetJobResult dataBeans) {

        List<AirGetJobResult.DataBean> beans = dataBeans.getData();
        CoustomTitle titleBean = new CoustomTitle("","","");
        titleBean.setName("全部");
        titleBean.setCate_id("all");
        titleBean.setEnglish_name("all");
        // Putting the "all" row at index 0 is what makes reset's clickFirst(0) select "all".
        beans.add(0,titleBean);
        jobTitleAdapter.setDataBeanList(beans);
        // Taps only store the choice; the event is sent later by accept or reset.
        jobTitleAdapter.setOnItemFun2((compJobTypeBean, sort) -> {
            cate_id = compJobTypeBean.getCate_id();
            name = compJobTypeBean.getName();

        });

    }

    @Override
    public void onError(String errorMsg) {

        showToast(errorMsg);

    }


    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int notchHeight = notchProperty.getMarginTop();
        // 顶部留出刘海区域的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                ll.getLayoutParams();
        // Adds the notch height to ll's top margin; repeated callbacks add it again.
        layoutParams.topMargin += notchHeight;
        ll.setLayoutParams(layoutParams);
    }
    /**
     * Null until the first finish call, after which it blocks further finish calls.
     */
    TranslateAnimation translateAnimation;
    LinearLayout filterLl;

    @Override
    public void finish() {
        // The first call slides the panel 1500 px right over 250 ms and keeps it there with
        // fillAfter. It closes the activity after 150 ms; later calls return at once.
        if (translateAnimation != null) {
            return;
        }else {
            translateAnimation = new TranslateAnimation(0f,1500,0f,0f);
            translateAnimation.setDuration(250);
            translateAnimation.setFillAfter(true);
            filterLl.startAnimation(translateAnimation);
            filterLl.postDelayed(() -> {
                super.finish();
                overridePendingTransition(0,0);
            },150);
        }



    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches under 100 px from the left edge close the panel and are consumed.
        if (event.getX() < 100){
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
