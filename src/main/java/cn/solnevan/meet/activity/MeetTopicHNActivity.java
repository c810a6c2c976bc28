/*
 * Shows a single-page tab screen for one topic. The topic id, name and category type arrive as
 * intent extras; the id and type go to one TopicMeetFg page through its arguments, and the name
 * fills the header and also the title bar once the app bar has collapsed far enough. onCreate
 * binds the views through ButterKnife and sets a black status bar, and initView wires the close
 * button, the pager, the tab strip and the app bar offset listener.
 */
package cn.solnevan.meet.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.fragment.TopicMeetFg;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MeetTopicHNActivity extends BaseActivity {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvTopic;
    TextView tvCircleActive;
    TextView tvFrAt;
    TextView tvDynamic;
    TabLayout airbTab;
    AppBarLayout mainAblAppBar;
    ViewPager viewPager;
    /**
     * Read from the intent in initView. The offset listener calls length on it, so the screen
     * expects a topic_name extra to be present.
     */
    private String topic_name;

    private PageAdapter mPagerAdapter;
    /**
     * fragmentList and titleList are filled side by side, and each holds exactly one entry.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;

    private String topic_id;
    /**
     * Stays 0 when the intent carries no cateType extra.
     */
    private int cateType = 0;

    /**
     * Dereferences the injected view fields, so ButterKnife.inject must have run before this is
     * called.
     */
    @Override
    protected void initView() {
        imgCancel.setOnClickListener(V -> {
            finish();
        });

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        topic_id = getIntent().getStringExtra("topic_id");
        topic_name = getIntent().getStringExtra("topic_name");
        cateType = getIntent().getIntExtra("cateType", 0);

        titleList.add("相关会议");

        // The fragment gets the id and category type only through its Bundle arguments, which are
        // attached before the fragment enters the adapter's list.
        TopicMeetFg topicMeetFg = new TopicMeetFg();
        Bundle topicMeetBundle = new Bundle();
        topicMeetBundle.putString("topic_id",topic_id);
        topicMeetBundle.putInt("cateType",cateType);

        topicMeetFg.setArguments(topicMeetBundle);
        fragmentList.add(topicMeetFg);

        tvTopic.setText(topic_name);
        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        airbTab.setTabMode(1);
        viewPager.setAdapter(mPagerAdapter);
        airbTab.setupWithViewPager(viewPager);

        // Show the collapsed title once the app bar has scrolled past half its range
        mainAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Example: a total scroll range of 400 gives 200, so an offset of -150 keeps the
                // title hidden and -250 shows it. Integer division rounds down, so a range of 401
                // also gives 200.
                int distanceToTop = appBarLayout.getTotalScrollRange() / 2;
                int a = Math.abs(i);
                if (a < distanceToTop) {
                    tvTitle.setVisibility(View.INVISIBLE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    // A name of 12 characters shows as its first 9 plus an ellipsis, while a name
                    // of exactly 10 is shown whole, so a truncated title can be shorter than an
                    // untruncated one.
                    if (topic_name.length() > 10) {
                        tvTitle.setText(topic_name.substring(0, 9) + "...");
                    } else {
                        tvTitle.setText(topic_name);
                    }
                }
            }
        });



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through MeetTopicHNActivity$$ViewInjector, searching this
        // activity's views, so it has to run after the layout is in place.
        ButterKnife.inject(this);
        setStatusBarColor(true);
    }
    /**
     * true sets a black status bar and false sets a white one. This only applies when SDK_INT is
     * 21 or above.
     */
    public void setStatusBarColor(boolean type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (type) {
                getWindow().setStatusBarColor(Color.parseColor("#000000"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // The layout whose view ids MeetTopicHNActivity$$ViewInjector binds.
        return R.layout.activity_meet_topic_h_n;
    }
}
