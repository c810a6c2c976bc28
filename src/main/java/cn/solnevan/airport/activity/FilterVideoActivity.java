/*
 * A side panel that filters videos by a category and an optional most-liked sort, and reports the
 * choice through EventBus as a VideoEvent. initView slides the panel in, wires the clicks and
 * reads the saved sort and category from SPUtils. initData fetches the category list, and
 * onAirJobsucc builds the list, adds an all-entry and reselects the saved category by its id.
 * cate_id, select_type and name hold the pending choice. Reset and accept post it, persist it and
 * call finish, which animates the panel out before the activity really closes.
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
import cn.solnevan.airport.event.VideoEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.CoustomTitle;
import cn.solnevan.airport.view.AirJobTitleView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notchtools.NotchTools;
import cn.solnevan.notchtools.core.NotchProperty;
import cn.solnevan.notchtools.core.OnNotchCallBack;
import cn.solnevan.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterVideoActivity extends BaseActivity implements View.OnClickListener, OnNotchCallBack, AirJobTitleView {

    TextView filterTvTitle;

    RelativeLayout rlAttention;
    TextView tvVideoLike;
    ImageView imgVideoLike;
    RelativeLayout rlVideoLike;

    /*分割线*/
    View viewNew;
    /*职位匹配分类*/
    RecyclerView worksRecyMatch;
    TextView tvReset;//重置
    TextView tvAccept;//确定

    LinearLayout ll;
    LinearLayout filterLl;
    /**
     * Set only by finish, where it marks that the exit slide has begun. initView uses a local of
     * the same name, so this field stays null until then.
     */
    TranslateAnimation translateAnimation;//平移

    //职位
    private JobTitleAdapter jobTitleAdapter;
    private AirportModel airportModel;
    //选择的一级职能
    private String cate_id = "all";
    /**
     * Category name that is posted with VideoEvent and saved as the video label. It is not
     * restored from storage, so it keeps this default until a row is tapped.
     */
    private String name = "设计师";
    private String tagsCode = "";
    /**
     * Sort choice, saved under "rlvideo": empty means none, and "4" is set by the most-liked row.
     */
    private String select_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        //进场动画
        TranslateAnimation translateAnimation = new TranslateAnimation(1400, 0, 0, 0);
        translateAnimation.setDuration(240);
        filterLl.startAnimation(translateAnimation);
        tvReset.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        //动态设置刘海距离顶部的距离
        NotchTools.getFullScreenTools().fullScreenUseStatus(this, this);

        rlAttention.setOnClickListener(this);
        rlVideoLike.setOnClickListener(this);
        // Restores the saved sort and category. On first launch cate_id becomes empty, replacing
        // its "all" default, and an empty sort hides the like mark.
        select_type = SPUtils.getInstance(this).getValue("rlvideo", "");
        cate_id = SPUtils.getInstance(this).getValue("videocads", "");
        LogUtils.debug(select_type + "  fgfdgfgfgfg ");
        if (select_type.isEmpty()) {
            imgVideoLike.setVisibility(View.GONE);
        } else {
            imgVideoLike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        // The category list comes back through onAirJobsucc or onError on this activity.
        airportModel.getAirJobtitle("132", FilterVideoActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_video;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video_like://最赞
                // Kept in memory only, until accept or reset.
                select_type = "4";
                imgVideoLike.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_reset://重置
                // Reset sets the category and sort to empty strings, then posts, saves and closes
                // without waiting for accept. name keeps its last value, while the saved label
                // becomes "全部".
                cate_id = "";
                select_type = "";
                // 列表在数据返回后才创建
                if (jobTitleAdapter != null) {
                    jobTitleAdapter.clickFirst(0);
                }
                imgVideoLike.setVisibility(View.GONE);
                EventBus.getDefault().post(new VideoEvent(cate_id, select_type, name));
                SPUtils.getInstance(this).putValue("rlvideo", select_type);
                SPUtils.getInstance(this).putValue("videocads", cate_id);
                // The label key depends on the stored user type: SP_AIR_VIDEO for "1", and
                // SP_AIR_VIDEOB otherwise.
                String s = SPUtils.getInstance(this).getValue("type", "");
                if (s.equals("1")){
                    SPUtils.getInstance(this).putValue("SP_AIR_VIDEO", "全部");
                }else{
                    SPUtils.getInstance(this).putValue("SP_AIR_VIDEOB", "全部");
                }
                finish();
                break;
            case R.id.tv_accept://确定
                // Accept saves only the sort here, because the category id was already saved under
                // "videocads" when its row was tapped.
                EventBus.getDefault().post(new VideoEvent(cate_id, select_type, name));
                SPUtils.getInstance(this).putValue("rlvideo", select_type);
                String userType = SPUtils.getInstance(this).getValue("type", "");
                if (userType.equals("1")){
                    SPUtils.getInstance(this).putValue("SP_AIR_VIDEO", name);
                }else{
                    SPUtils.getInstance(this).putValue("SP_AIR_VIDEOB", name);
                }
                finish();
                break;
        }
    }


    /**
     * Failures are ignored, and the adapter is then never created.
     */
    @Override
    public void onError(String error) {
    }

    /**
     * 动态设置线性布局的距顶部距离，兼容了全面屏
     */
    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        int marginTop = notchProperty.getMarginTop();//刘海的高度
        // Adds the notch height to ll's current top margin, so a second callback adds it again.
        // The cast needs ll's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.topMargin += marginTop;
        ll.setLayoutParams(layoutParams);
    }

    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        // Each successful load builds a new adapter and layout manager, replacing any earlier
        // list.
        jobTitleAdapter = new JobTitleAdapter();
        worksRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        worksRecyMatch.setAdapter(jobTitleAdapter);
        List<AirGetJobResult.DataBean> data = result.getData();
        CoustomTitle coustomTitle = new CoustomTitle("", "", "");
        coustomTitle.setName("全部");
        coustomTitle.setCate_id("all");
        coustomTitle.setEnglish_name("all");
        // The all-entry at index 0 has cate_id "all", so a saved "all" reselects it, and every
        // server item shifts one place down.
        data.add(0, coustomTitle);
        jobTitleAdapter.setDataBeanList(data);
        // A row tap updates the pending category and saves its id at once, before accept is
        // pressed.
        jobTitleAdapter.setOnItemFun2((s, integer) -> {
            cate_id = s.getCate_id();
            name = s.getName();
            SPUtils.getInstance(this).putValue("videocads", cate_id);
        });

        // Reselects the row whose id equals the saved cate_id. The loop does not stop at a match,
        // so clickFirst is called for each equal id. An empty id selects nothing.
        if (!cate_id.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (cate_id.equals(data.get(i).getCate_id())) {
                    jobTitleAdapter.clickFirst(i);
                }
            }
        }

    }

    @Override
    public void finish() {

        // Repeated calls return at once while the panel is sliding out.
        if (translateAnimation != null) {
            return;
        }
        // Slides the panel 1500 px to the right over 250 ms and keeps it there. The activity
        // really closes after 150 ms, with the system transition turned off.
        translateAnimation = new TranslateAnimation(0, 1500, 0, 0);
        translateAnimation.setDuration(250);
        translateAnimation.setFillAfter(true);
        filterLl.startAnimation(translateAnimation);
        filterLl.postDelayed(() -> {
            FilterVideoActivity.super.finish();
            overridePendingTransition(0, 0);
        }, 150);
    }


    /**
     * 返回事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch within 100 px of the left edge that no child view consumed closes the panel.
        float x = event.getX();
        if (x < 100) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }


}
