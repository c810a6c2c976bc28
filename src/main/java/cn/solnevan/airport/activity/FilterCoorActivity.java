/*
 * Shows a panel that slides in from the right, where the user picks a category and an option. The
 * choice is remembered in SPUtils preferences and broadcast over EventBus. initView slides the
 * panel in, wires the clicks and restores the last option (key rlcoorl) and category (key
 * coorCads). initData requests the category list; onAirJobsucc fills the RecyclerView with an
 * extra 全部 row in front and re-selects the stored category. Row taps update cate_id, name and
 * coorCads at once, while accept and reset post CoorLabelSearchEvent and CoorEvent, store the
 * result and close through the overridden finish.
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
import cn.solnevan.airport.event.CoorEvent;
import cn.solnevan.airport.event.CoorLabelSearchEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.CoustomTitle;
import cn.solnevan.airport.result.GetCoorTagResult;
import cn.solnevan.airport.view.AirJobTitleView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterCoorActivity extends BaseActivity implements View.OnClickListener, AirJobTitleView, OnNotchCallBack {


    TextView filterTvTitle;
    RelativeLayout rlCate;
    TextView tvBdMoney;
    ImageView imgBdMoney;
    RelativeLayout rlBdMoney;
    TextView tvBdDes;
    ImageView imgBdDes;
    RelativeLayout rlBdDes;
    View viewNew;
    RecyclerView worksRecyMatch;
    TextView tvReset;
    TextView tvAccept;
    LinearLayout ll;
    LinearLayout filterLl;
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    private List<GetCoorTagResult.DataBean> data;
    /**
     * initView overwrites this with the stored value. That value is "" when nothing was saved, and
     * then no row is re-selected.
     */
    private String cate_id = "all";
    /**
     * The label sent in CoorEvent and saved on accept. It keeps this default until a row is
     * tapped.
     */
    private String name = "设计师";
    /**
     * Clicks here set only "", "6" or "3". A stored value may also be "2" or "-1", which initView
     * handles.
     */
    private String select_type = "";
    /**
     * Also works as a flag: it stays null until the first finish call.
     */
    TranslateAnimation translateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_coor;
    }

    @Override
    protected void initView() {
        // Starts 1400 px to the right and moves to 0 over 240 ms, so the panel slides in from the
        // right edge.
        TranslateAnimation slideInAnimation = new TranslateAnimation(1400f, 0, 0f, 0);
        slideInAnimation.setDuration(240L);
        filterLl.startAnimation(slideInAnimation);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        // Registers this activity as the OnNotchCallBack, so onNotchPropertyCallback receives the
        // top inset.
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
        rlCate.setOnClickListener(this);
        rlBdMoney.setOnClickListener(this);
        rlBdDes.setOnClickListener(this);
        select_type = SPUtils.getInstance(this).getValue("rlcoorl", "");
        cate_id = SPUtils.getInstance(this).getValue("coorCads", "");
        // An empty stored option hides both marks. "6" shows imgBdMoney, "3" shows imgBdDes and
        // "2" hides both. "-1" or any other value leaves the layout's own visibility untouched.
        if (select_type.isEmpty()) {
            imgBdMoney.setVisibility(View.GONE);
            imgBdDes.setVisibility(View.GONE);
        } else {
            switch (select_type) {
                case "-1":
                    break;
                case "6":
                    imgBdMoney.setVisibility(View.VISIBLE);
                    imgBdDes.setVisibility(View.GONE);
                    break;
                case "2":
                    imgBdMoney.setVisibility(View.GONE);
                    imgBdDes.setVisibility(View.GONE);
                    break;
                case "3":
                    imgBdMoney.setVisibility(View.GONE);
                    imgBdDes.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        // The model reports back through this activity's AirJobTitleView methods. Both use the
        // adapter and views set up in initView.
        airportModel.getAirJobtitle("132", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two option rows exclude each other: choosing one shows its mark and hides the
            // other. Nothing is stored until accept.
            case R.id.rl_bd_money:
                select_type = "6";
                imgBdMoney.setVisibility(View.VISIBLE);
                imgBdDes.setVisibility(View.GONE);
                break;
            case R.id.rl_bd_des:
                select_type = "3";
                imgBdMoney.setVisibility(View.GONE);
                imgBdDes.setVisibility(View.VISIBLE);
                break;
            // Clears both choices, marks the first row (the inserted 全部 entry), broadcasts and
            // stores the empty filter, then closes. name is not cleared, so CoorEvent still
            // carries the last tapped label.
            case R.id.tv_reset:
                cate_id = "";
                select_type = "";
                jobTitleAdapter.clickFirst(0);
                imgBdMoney.setVisibility(View.GONE);
                imgBdDes.setVisibility(View.GONE);
                EventBus.getDefault().post(new CoorLabelSearchEvent(cate_id, select_type));
                EventBus.getDefault().post(new CoorEvent(cate_id, select_type, name));
                SPUtils.getInstance(this).putValue("rlcoorl", select_type);
                SPUtils.getInstance(this).putValue("coorCads", cate_id);
                // The "type" preference picks the key for the visible label. "1" selects
                // SP_AIR_COOR; anything else, including a missing value, selects SP_AIR_COORB.
                String type = SPUtils.getInstance(this).getValue("type", "");
                if (type.equals("1")) {
                    SPUtils.getInstance(this).putValue("SP_AIR_COOR", "全部");
                } else {
                    SPUtils.getInstance(this).putValue("SP_AIR_COORB", "全部");
                }
                finish();
                break;
            // coorCads is not written here because the row-tap callback already stored it. Only
            // the option and the label are saved.
            case R.id.tv_accept:
                EventBus.getDefault().post(new CoorLabelSearchEvent(cate_id, select_type));
                EventBus.getDefault().post(new CoorEvent(cate_id, select_type, name));
                SPUtils.getInstance(this).putValue("rlcoorl", select_type);
                String userType = SPUtils.getInstance(this).getValue("type", "");
                if (userType.equals("1")) {
                    SPUtils.getInstance(this).putValue("SP_AIR_COOR", name);
                } else {
                    SPUtils.getInstance(this).putValue("SP_AIR_COORB", name);
                }
                finish();
                break;
        }
    }

    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        // The fetched list is changed in place, so it must accept additions. The inserted
        // CoustomTitle goes into a List of AirGetJobResult.DataBean, so it must be of that type.
        List<AirGetJobResult.DataBean> data = result.getData();
        CoustomTitle coustomTitle = new CoustomTitle("", "", "");
        coustomTitle.setName("全部");
        coustomTitle.setCate_id("all");
        coustomTitle.setEnglish_name("all");
        data.add(0, coustomTitle);
        jobTitleAdapter.setDataBeanList(data);
        // Each tap stores the category straight away, even if the panel is later closed without
        // accepting.
        jobTitleAdapter.setOnItemFun2((dataBean, integer) -> {
            cate_id = dataBean.getCate_id();
            name = dataBean.getName();
            SPUtils.getInstance(this).putValue("coorCads", cate_id);
        });
        // clickFirst is called for every row whose cate_id matches, in list order. A stored "all"
        // matches the inserted row at index 0.
        if (!cate_id.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (cate_id.equals(data.get(i).getCate_id())) {
                    jobTitleAdapter.clickFirst(i);
                }
            }
        }
    }

    @Override
    public void onError(String err) {
        showToast(err);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int marginTop = notchProperty.getMarginTop();
        LinearLayout.LayoutParams llLp = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Adds the inset to the current margin rather than replacing it, so repeated callbacks add
        // up. For example, a margin of 20 with an inset of 80 becomes 100.
        llLp.topMargin = llLp.topMargin + marginTop;
        ll.setLayoutParams(llLp);
    }


    @Override
    public void finish() {

        // Only the first call animates. Later calls, such as a second tap or a left-edge touch
        // during the slide, return at once, so super.finish runs a single time.
        if (translateAnimation != null) return;
        translateAnimation = new TranslateAnimation(0, 1500f, 0, 0);
        translateAnimation.setDuration(250);
        // fillAfter holds the panel at its off-screen end position instead of letting it jump
        // back.
        translateAnimation.setFillAfter(true);
        filterLl.startAnimation(translateAnimation);
        // The real finish runs after 150 ms, before the 250 ms slide ends.
        // overridePendingTransition(0, 0) removes the window's own transition, so only the slide
        // is seen.
        filterLl.postDelayed(() -> {
            super.finish();
            overridePendingTransition(0, 0);
        }, 150);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumes arrive here. One within 100 px of the left edge closes the
        // screen.
        if (event.getX() < 100) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
