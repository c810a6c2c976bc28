/*
 * A side panel that lets the user filter job listings by a category and an optional newest-first
 * sort, then hands the choice back through EventBus as a FilterEvent. initView slides the panel
 * in, restores the previous sort from the SPUtils store and wires the click listeners. initData
 * asks AirportModel for the category list, and onAirJobsucc fills the list and reselects the saved
 * row. The fields cate_id, name, select_type and work_select_type hold the pending choice between
 * clicks. Accept and reset post it, persist it and call finish, which slides the panel out before
 * the activity really closes.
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

public class FilterTwoActivity extends BaseActivity implements AirJobTitleView, View.OnClickListener , OnNotchCallBack {

    TextView filterTvTitle;
    /*类别*/
    RelativeLayout rlCate;
    /*最新*/
    TextView filterTvNewest;
    ImageView filterImgNewest;
    RelativeLayout filterClNewest;

    /*省份*/
    TextView filterTvAreaProvince;
    RelativeLayout rlFilterAreaProvince;

    /*城市*/
    TextView filterTvAreaCity;
    RelativeLayout rlFilterAreaCity;

    /*地区布局*/
    LinearLayout llArea;

    /*分割线*/
    View viewNew;
    /*职位匹配分类*/
    RecyclerView worksRecyMatch;
    TextView tvReset;//重置
    TextView tvAccept;//确定
    LinearLayout ll;
    LinearLayout filterLl;

    /**
     * Only finish assigns this field. It marks that the exit animation has started, so a non-null
     * value makes later finish calls return early.
     */
    TranslateAnimation translateAnimation;//平移

    private AirportModel airportModel;
    /**
     * Sort choice, saved under "select_typet": "0" or empty means none, and "4" is set by the
     * newest row.
     */
    private String select_type;
    /**
     * Adapter position of the chosen category as a string, saved under "selectt". It counts the
     * inserted all-entry, so 0 is that entry.
     */
    String select;

    //职位
    private JobTitleAdapter jobTitleAdapter;
    //选择的一级职能
    private String cate_id = "all";
    /**
     * Display name of the chosen category. It is sent with every event and saved as the ring label
     * on accept.
     */
    private String name="设计师";
    private String work_select_type;


    @Override
    public void initView() {
        airportModel = new AirportModel();
        // A local variable, not the field, so the field stays null and the guard in finish is not
        // tripped by the entrance animation. The panel starts 1400 px to the right and moves into
        // place over 240 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(1400, 0, 0, 0);
        translateAnimation.setDuration(240);
        filterLl.startAnimation(translateAnimation);
        // Each saved value comes back as the empty-string default when nothing has been stored
        // yet.
        select_type = SPUtils.getInstance(this).getValue("select_typet", "");
        select = SPUtils.getInstance(this).getValue("selectt", "");
        work_select_type = SPUtils.getInstance(this).getValue("work_select_type", "");
        // The area row is hidden here, and nothing in this class makes it visible again.
        llArea.setVisibility(View.GONE);

        //发布时间不为空时显示
        if (select_type.equals("0") || TextUtils.isEmpty(select_type)) {
            filterImgNewest.setVisibility(View.GONE);
        } else {
            filterImgNewest.setVisibility(View.VISIBLE);
        }
        //布局适配
        initAdapter();
        //监听
        initListenter();
        //是否是刘海全面屏
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);
    }

    /**
     * Only the category row, the newest row and the two buttons react to clicks, and onClick
     * dispatches on their ids.
     */
    private void initListenter() {
        rlCate.setOnClickListener(this);
        filterClNewest.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
    }

    private void initAdapter() {
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
    }

    @Override
    public void initData() {
        // Requests the category list. The result arrives in onAirJobsucc or onError because this
        // activity is passed as the AirJobTitleView callback. The call uses the airportModel
        // created in initView, so initView must run first.
        airportModel.getAirJobtitle("132", this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through FilterTwoActivity$$ViewInjector after the base class has
        // set up the activity.
        ButterKnife.inject(this);
    }

    @Override
    public void finish() {

        // A second call while the panel is already sliding out does nothing, so back presses and
        // edge taps cannot close the activity twice.
        if (translateAnimation != null) {
            return;
        }
        // Slides the panel 1500 px to the right over 250 ms, and setFillAfter keeps it off-screen
        // when the animation ends.
        translateAnimation = new TranslateAnimation(0, 1500, 0, 0);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        filterLl.startAnimation(translateAnimation);
        // The real finish runs after 150 ms, before the slide completes.
        // overridePendingTransition(0, 0) turns off the system transition, so only the slide is
        // seen.
        filterLl.postDelayed(() -> {
            FilterTwoActivity.super.finish();
            overridePendingTransition(0, 0);
        }, 150);

    }


    /**
     * 返回事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch within 100 px of the left edge closes the panel. Only touches that no child view
        // consumed reach this method.
        float x = event.getX();
        if (x < 100) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_cl_newest://最新
                // Only marks the choice in memory; nothing is saved or sent until accept.
                select_type = "4";
                work_select_type = "4";
                filterImgNewest.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_reset://重置
                // Reset writes "0" into all three saved keys and the ring label "全部". It then
                // posts the cleared filter at once and closes, so no accept is needed.
                cate_id = "0";
                name = "设计师";
                work_select_type = "0";
                select_type = "0";
                filterImgNewest.setVisibility(View.GONE);
                SPUtils.getInstance(this).putValue("select_typet", "0");
                SPUtils.getInstance(this).putValue("selectt", "0");
                SPUtils.getInstance(this).putValue("work_select_type","0");
                // The ring label is kept under SP_AIR_RING when the stored user type is "1", and
                // under SP_AIR_RINGB otherwise.
                String userType = SPUtils.getInstance(this).getValue("type", "");
                if (userType.equals("1")){
                    SPUtils.getInstance(this).putValue("SP_AIR_RING", "全部");
                }else{
                    SPUtils.getInstance(this).putValue("SP_AIR_RINGB", "全部");
                }
                // Selects row 0, the inserted all-entry. jobTitleAdapter exists from initView, so
                // this call is made even if the list has not loaded yet.
                jobTitleAdapter.clickFirst(0);
                EventBus.getDefault().post(new FilterEvent("work", cate_id, select_type, work_select_type,"","" ,name));
                finish();
                break;
            case R.id.tv_accept://确定
                // The event is posted before the values are saved. select_type is saved under both
                // sort keys, and the category position was already saved when its row was tapped.
                EventBus.getDefault().post(new FilterEvent("work", cate_id, select_type, work_select_type,"","",name));
                SPUtils.getInstance(this).putValue("select_typet", select_type);
                SPUtils.getInstance(this).putValue("work_select_type",select_type);
                String s = SPUtils.getInstance(this).getValue("type", "");
                if (s.equals("1")){
                    SPUtils.getInstance(this).putValue("SP_AIR_RING", name);
                }else{
                    SPUtils.getInstance(this).putValue("SP_AIR_RINGB", name);
                }
                finish();
                break;
        }
    }


    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        // Prepends an all-entry with cate_id "all" at index 0 of the returned list. Each server
        // item moves one place down, so adapter positions match indexes into data.
        List<AirGetJobResult.DataBean> data = result.getData();
        CoustomTitle coustomTitle = new CoustomTitle("", "", "");
        coustomTitle.setName("全部");
        coustomTitle.setCate_id("all");
        coustomTitle.setEnglish_name("all");
        data.add(0, coustomTitle);
        jobTitleAdapter.setDataBeanList(data);

        // Tapping a row updates the pending category at once, posts a RefrushEvent with its name
        // and saves the row position, all before accept is pressed. The position is saved through
        // the application instance rather than the activity.
        jobTitleAdapter.setOnItemFun2((s, pos)->{
            cate_id = s.getCate_id();
            name = s.getName();
            //直接用该name
            EventBus.getDefault().post(new RefrushEvent(name));
            select = String.valueOf(pos);
            SPUtils.getInstance(BaseApplication.getInstance()).putValue("selectt", select);
        });
        // Restores the saved row, whose position indexes data after the all-entry was added; for
        // example "2" selects the second server category. The stored value must be a whole number
        // below data's size. An empty value leaves cate_id "all" and the default name.
        String selectt = SPUtils.getInstance(this).getValue("selectt", "");
        if (selectt.isEmpty()||selectt.length()==0){

        }else{
            int anInt = Integer.parseInt(selectt);
            jobTitleAdapter.clickFirst(anInt);
            cate_id = data.get(anInt).getCate_id();
            name = data.get(anInt).getName();
        }

    }

    @Override
    public void onError(String error) {
        // Shows the failure message as a toast.
        showToast(error);
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // Pushes ll down by the notch height so its content clears the cutout. The height is added
        // to the current margin, so each callback adds it again. ll must sit in a LinearLayout for
        // the cast to hold.
        int marginTop = notchProperty.getMarginTop();//刘海的高度

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.topMargin += marginTop;
        ll.setLayoutParams(layoutParams);
    }
}
