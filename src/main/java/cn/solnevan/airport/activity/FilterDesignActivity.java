/*
 * Shows a slide-in panel where the user picks a category and can switch on a single extra option.
 * The choice is stored in SPUtils preferences and broadcast as a DesignEvent. initView creates the
 * model and restores the saved option (key filiteddesign) and category (key cate_id); initData
 * then requests the category list, so initView must run first. onAirJobsucc builds the list with a
 * leading 全部 row and re-selects the stored category, and a row tap saves it and posts RefrushEvent
 * at once. Accept and reset save and post the result, then close through the overridden finish and
 * its slide-out animation.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.JobTitleAdapter;
import cn.solnevan.airport.event.DesignEvent;
import cn.solnevan.airport.event.RefrushEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.AllTagResult;
import cn.solnevan.airport.result.CoustomTitle;
import cn.solnevan.airport.view.AirJobTitleView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterDesignActivity extends BaseActivity implements AirJobTitleView, View.OnClickListener, OnNotchCallBack {
    TextView filterTvTitle;
    RelativeLayout rlCate;
    TextView collectionTvTitle;
    ImageView imgCollection;
    RelativeLayout rlCollection;
    RecyclerView worksRecyMatch;
    TextView tvReset;
    TextView tvAccept;
    LinearLayout ll;
    LinearLayout filterLl;
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    private List<AirGetJobResult.DataBean> jobdata;
    private List<AllTagResult.DataBean> data;
    /**
     * initView replaces this with the stored value. That value is "" when nothing was saved, and
     * then no row is re-selected.
     */
    private String cate_id = "all";
    /**
     * Clicks set only "" or "5". Any non-empty stored value shows imgCollection.
     */
    private String select_type = "";
    String select;
    private String name = "设计师";
    TranslateAnimation translateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_design;
    }

    @Override
    protected void initView() {
        // Created here because initData calls it straight away.
        airportModel = new AirportModel();

        TranslateAnimation slideInAnimation = new TranslateAnimation(1400f, 0, 0f, 0);
        slideInAnimation.setDuration(240L);
        filterLl.startAnimation(slideInAnimation);

        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
        select_type = SPUtils.getInstance(this).getValue("filiteddesign", "");
        cate_id = SPUtils.getInstance(this).getValue("cate_id", "");
        if (select_type.isEmpty()) {
            imgCollection.setVisibility(View.GONE);
        } else {
            imgCollection.setVisibility(View.VISIBLE);
        }
        rlCate.setOnClickListener(this);
        rlCollection.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        airportModel.getAirJobtitle("132", this);
    }

    @Override
    public void finish() {

        // The first call starts the slide and sets the flag. Later calls return at once, so
        // super.finish runs only once, 150 ms in.
        if (translateAnimation != null) return;
        translateAnimation = new TranslateAnimation(0, 1500f, 0, 0);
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
        // Untaken touches within 100 px of the left edge close the panel.
        if (event.getX() < 100) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        // The adapter and layout manager are created only when the data arrives, so until then the
        // list shows nothing. A second response would replace them.
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        jobdata = result.getData();
        CoustomTitle coustomTitle = new CoustomTitle("", "", "");
        coustomTitle.setName("全部");
        coustomTitle.setCate_id("all");
        coustomTitle.setEnglish_name("all");
        // The list is modified in place by adding a 全部 row with cate_id "all" at index 0.
        jobdata.add(0, coustomTitle);
        jobTitleAdapter.setDataBeanList(jobdata);
        // A tap takes effect immediately: the category is saved and RefrushEvent carries the new
        // name, even if the panel is then closed without accepting. select records the tapped
        // position as text.
        jobTitleAdapter.setOnItemFun2((dataBean, integer) -> {
            cate_id = dataBean.getCate_id();
            name = dataBean.getName();
            EventBus.getDefault().post(new RefrushEvent(name));
            select = String.valueOf(integer);
            SPUtils.getInstance(this).putValue("cate_id", cate_id);

        });

        // clickFirst runs for each row whose cate_id equals the restored value, in list order.
        if (!cate_id.isEmpty()) {
            for (int i = 0; i < jobdata.size(); i++) {
                if (cate_id.equals(jobdata.get(i).getCate_id())) {
                    jobTitleAdapter.clickFirst(i);
                }
            }
        }
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_collection:
                // Tapping again keeps "5". Only reset clears the option.
                select_type = "5";
                imgCollection.setVisibility(View.VISIBLE);
                break;
            // Writes both cleared keys, posts a DesignEvent with empty category and option, and
            // stores 全部 as the label. name keeps its last value.
            case R.id.tv_reset:
                select_type = "";
                cate_id = "";
                SPUtils.getInstance(this).putValue("filiteddesign", select_type);
                SPUtils.getInstance(this).putValue("cate_id", cate_id);
                EventBus.getDefault().post(new DesignEvent(cate_id, select_type, name));
                String type = SPUtils.getInstance(this).getValue("type", "");
                if (type.equals("1")) {
                    SPUtils.getInstance(this).putValue("SP_AIR_DES", "全部");
                } else {
                    SPUtils.getInstance(this).putValue("SP_AIR_DESB", "全部");
                }
                finish();
                break;
            // cate_id was already saved by the row tap, so only the option and the label are
            // stored. The label goes to SP_AIR_DES when "type" is "1", otherwise to SP_AIR_DESB.
            case R.id.tv_accept:
                EventBus.getDefault().post(new DesignEvent(cate_id, select_type, name));
                SPUtils.getInstance(this).putValue("filiteddesign", select_type);
                String userType = SPUtils.getInstance(this).getValue("type", "");
                if (userType.equals("1")) {
                    SPUtils.getInstance(this).putValue("SP_AIR_DES", name);
                } else {
                    SPUtils.getInstance(this).putValue("SP_AIR_DESB", name);
                }
                finish();
                break;
        }
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int marginTop = notchProperty.getMarginTop();
        LinearLayout.LayoutParams llLp = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Adds the inset to the existing margin, so a margin of 20 with an inset of 80 becomes
        // 100. Repeated callbacks add up.
        llLp.topMargin = llLp.topMargin + marginTop;
        ll.setLayoutParams(llLp);
    }

}
