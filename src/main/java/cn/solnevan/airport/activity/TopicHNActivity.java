/*
 * Shows a topic's works in two swipeable tabs with a collapsing header. initView builds a
 * WorksHotFrag and a WorksNewFrag, both keyed by flagType and topic_id, and binds them to the
 * pager and tab strip. initData asks for the topic's post count. onSucTopicNum fills the header
 * and adds a scroll listener that shows the title bar text once the app bar is collapsed past half
 * its range.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.fragment.WorksHotFrag;
import cn.solnevan.airport.fragment.WorksNewFrag;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.TopicNumResult;
import cn.solnevan.airport.view.TopicNumView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题热门最新
 */
public class TopicHNActivity extends BaseActivity implements TopicNumView {

    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RelativeLayout mVTitle;
    private AppBarLayout mMainAblAppBar;
    private TextView mTvTopic;
    private TextView mTvDynamic;
    private TabLayout mAirbTab;
    private ViewPager mViewPager;
    private PageAdapter mPagerAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private MutualConcernModel mutualConcernModel;

    /**
     * These three come from intent extras and are passed on unchanged to the fragments and the
     * count request.
     */
    private String flagtype;
    private String topic_id;
    private String topic_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_h_n;
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mMainAblAppBar = findViewById(R.id.main_abl_app_bar);
        mTvTopic = findViewById(R.id.tv_topic);
        mTvDynamic = findViewById(R.id.tv_dynamic);
        mAirbTab = findViewById(R.id.airb_tab);
        mViewPager = findViewById(R.id.viewPager);
        mImgCancel.setOnClickListener(v -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        /* 关联Tablayout和ViewPager */
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        flagtype = getIntent().getStringExtra("flagType");
        topic_id = getIntent().getStringExtra("topic_id");
        topic_name = getIntent().getStringExtra("topic_name");
        // The title order must match the fragment order added below, with index 0 for the hot list
        // and index 1 for the new list.
        titleList.add("热门");
        titleList.add("最新");
        WorksNewFrag worksNewFrag = new WorksNewFrag();
        Bundle bundle = new Bundle();
        bundle.putString("flagType", flagtype);
        // The topic id is handed to both fragments under the key "select_type".
        bundle.putString("select_type",topic_id);
        worksNewFrag.setArguments(bundle);
        WorksHotFrag frag = new WorksHotFrag();
        Bundle hotArguments = new Bundle();
        hotArguments.putString("flagType", flagtype);
        hotArguments.putString("select_type",topic_id);
        frag.setArguments(hotArguments);
        // The hot fragment is added first so it sits under the first title.
        fragmentList.add(frag);
        fragmentList.add(worksNewFrag);
        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, titleList);


        mAirbTab.setTabMode(1);
        mViewPager.setAdapter(mPagerAdapter);
        // This links the tabs and the pager so that choosing one moves the other.
        mAirbTab.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        mutualConcernModel = new MutualConcernModel();
        // The result comes back in onSucTopicNum or onErrTopicNum.
        mutualConcernModel.getTopicNum(topic_id,flagtype,this);

    }


    @Override
    public void onSucTopicNum(TopicNumResult resul) {
        TopicNumResult.DataBean data = resul.getData();
        mTvTopic.setText(topic_name);
        // Example: a num of 12 shows "12条动态".
        mTvDynamic.setText(data.getNum() + "条动态");
        //AppBarLayout的偏移监听事件
        mMainAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: a range of 400 gives a threshold of 200. An offset of -150 hides the
                // title and -250 shows it.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                totalScrollRange = totalScrollRange / 2;//获取AppBarLayout滚动长度的一半
                if (Math.abs(verticalOffset) < totalScrollRange) {//当偏移量小于滚动长度说明没有全部展开
                    mTvTitle.setVisibility(View.INVISIBLE);
                } else {
                    mTvTitle.setVisibility(View.VISIBLE);
                    // A name longer than 10 characters shows its first 9 followed by "..."; 10
                    // characters or fewer are shown whole.
                    if (topic_name.length() > 10) {
                        mTvTitle.setText(topic_name.substring(0, 9) + "...");
                    } else {
                        mTvTitle.setText(topic_name);
                    }

                }
            }
        });
    }

    @Override
    public void onErrTopicNum(String result) {

    }
}
