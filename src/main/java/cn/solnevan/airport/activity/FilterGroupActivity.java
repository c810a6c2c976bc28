/*
 * Shows a sliding filter panel that loads a category list through AirportModel, lets the user pick
 * a category and a newest option, and reports the choice as a FilterEvent of type "group" on
 * EventBus. The current picks live in cate_id, name, select_type and work_select_type. initView
 * seeds select_type and select from SPUtils; list taps and the newest row change the fields, and
 * only reset or accept post the event, write SPUtils and close. Reset, accept and a touch near the
 * left edge all close through finish, which plays a slide-out first.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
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
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterGroupActivity extends BaseActivity implements AirJobTitleView, View.OnClickListener, OnNotchCallBack {
    RecyclerView worksRecyMatch;
    TextView tvReset, tvAccept;
    String select;
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    /**
     * cate_id starts as "all", the id of the entry put first in the list, while reset sets it to
     * "0"; name travels in the event as the chosen label.
     */
    private String cate_id = "all", name = "设计师";
    /**
     * work_select_type has no initial value and is set only by the newest row or by reset, so an
     * accept before either posts it as null.
     */
    private String select_type, work_select_type, work_com = "0";
    LinearLayout ll;
    LinearLayout filterLl;
    /**
     * Set only by finish; once it is non-null, later finish calls return at once.
     */
    TranslateAnimation translateAnimation;

    TextView filterTvTitle;
    RelativeLayout rlCate;
    RelativeLayout filterClNewest;
    ImageView filterImgNewest;
    TextView filterTvNewest;
    View viewNew;
    String comper = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from the layout through the injector; the click and animation code
        // reads them.
        ButterKnife.inject(this);
    }

    @Override
    protected void initView() {
        airportModel = new AirportModel();
        // Slides the panel in from 1400 pixels to the right over 240 ms. The animation is held in
        // a local, so the translateAnimation field stays null and does not block finish.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(1400, 0, 0, 0);
        translateAnimation.setDuration(240);
        filterLl.startAnimation(translateAnimation);

        // select_type is read from "select_group", the key that reset and accept write.
        select_type = SPUtils.getInstance(this).getValue("select_group", "");
        select = SPUtils.getInstance(this).getValue("select", "");

        // The check mark shows only for a stored non-empty value other than "0", for example "4"
        // after an earlier accept with newest picked.
        if (select_type.equals("0") || TextUtils.isEmpty(select_type)) {
            filterImgNewest.setVisibility(View.GONE);
        } else {
            filterImgNewest.setVisibility(View.VISIBLE);
        }

        initAdapter();
        initListenter();
        // Asks for a full-screen layout; the notch size comes back in onNotchPropertyCallback.
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
    }


    private void initAdapter() {

    }

    private void initListenter() {
        rlCate.setOnClickListener(this);
        filterClNewest.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // slide the panel out first, then close without a window transition
        if (translateAnimation != null) return;
        // Slides 1500 pixels to the right over 250 ms and keeps the end position, so the panel
        // stays off screen.
        translateAnimation = new TranslateAnimation(0, 1500, 0, 0);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        filterLl.startAnimation(translateAnimation);
        // The activity closes after 150 ms, before the 250 ms slide ends;
        // overridePendingTransition(0, 0) right after super.finish turns off the system exit
        // animation.
        filterLl.postDelayed(() -> {
            super.finish();
            overridePendingTransition(0, 0);
        }, 150);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed reach here; those with x under 100 pixels close the
        // screen.
        if (event.getX() < 100) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void initData() {
        // The list is built only when this callback returns, so jobTitleAdapter is null until then
        // and a reset tap before it arrives skips the list update.
        airportModel.getAirJobtitle("132",this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Marks newest in the fields only; nothing is saved or posted until accept.
            case R.id.filter_cl_newest:
                select_type = "4";
                work_select_type = "4";
                filterImgNewest.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_reset://重置
                // Reset uses "0" for cate_id rather than the list's "all" id.
                cate_id = "0";
                name = "设计师";
                work_select_type = "0";
                select_type = "0";
                work_com = "0";
                filterImgNewest.setVisibility(View.GONE);
                SPUtils.getInstance(this).putValue("select_group", "0");
                SPUtils.getInstance(this).putValue("select", "0");
                // The stored "type" picks which key holds the group label: SP_AIR_GROUP when it is
                // "1", SP_AIR_GROUPB otherwise. Accept uses the same rule.
                if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
                    SPUtils.getInstance(this).putValue("SP_AIR_GROUP", "全部");
                } else {
                    SPUtils.getInstance(this).putValue("SP_AIR_GROUPB", "全部");
                }
                if (jobTitleAdapter != null) jobTitleAdapter.clickFirst(0);
                // Reset posts the cleared values with empty area strings and then closes, so
                // listeners see the reset without an accept.
                EventBus.getDefault().post(new FilterEvent("group", cate_id, select_type, work_select_type,
                        "", "", name));
                finish();
                break;
            case R.id.tv_accept://确定
                EventBus.getDefault().post(new FilterEvent("group", cate_id, select_type, work_select_type,
                        "", "", name));
                // Only select_group and the label are saved here; the list position was already
                // saved under "select" when the item was tapped.
                SPUtils.getInstance(this).putValue("select_group", select_type);
                if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
                    SPUtils.getInstance(this).putValue("SP_AIR_GROUP", name);
                } else {
                    SPUtils.getInstance(this).putValue("SP_AIR_GROUPB", name);
                }
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        // The list is built only now; the layout manager is set before the adapter so the items
        // can be laid out.
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(FilterGroupActivity.this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        // getData must return a non-null, modifiable list, since an entry is inserted into it.
        List<AirGetJobResult.DataBean> data = result.getData();
        CoustomTitle coustomTitle = new CoustomTitle("", "", "");
        coustomTitle.setName("全部");
        coustomTitle.setCate_id("all");
        coustomTitle.setEnglish_name("all");
        // The entry with cate_id "all" goes first, so server item i shows at position i + 1, and
        // the position saved to "select" counts that entry.
        data.add(0, coustomTitle);
        jobTitleAdapter.setDataBeanList(data);
        // A tap keeps cate_id and name for a later accept, sends the name at once as a
        // RefrushEvent, and saves the tapped position under "select" through the application
        // context.
        jobTitleAdapter.setOnItemFun2((dataBean, integer) -> {
            cate_id = dataBean.getCate_id();
            name = dataBean.getName();
            EventBus.getDefault().post(new RefrushEvent(name));
            select = String.valueOf(integer);
            SPUtils.getInstance(BaseApplication.getInstance()).putValue("select", select);
        });
        // The result is discarded; with a non-numeric stored "select" this parse throws
        // NumberFormatException.
        Integer.parseInt(SPUtils.getInstance(FilterGroupActivity.this).getValue("select", "0"));
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // The notch height is added to ll's existing top margin, so each callback adds it again;
        // ll's params must be LinearLayout.LayoutParams for the cast.
        int marginTop = notchProperty.getMarginTop();
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) ll.getLayoutParams();
        linearLayout.topMargin += marginTop;
        ll.setLayoutParams(linearLayout);
    }
}
