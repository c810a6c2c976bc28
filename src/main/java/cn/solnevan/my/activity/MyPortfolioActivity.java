/*
 * Shows the user's portfolio as an image tab and a video tab, and uses the right title view as an
 * add button. initView builds the pager and records the selected page in selcpos through a
 * page-change listener. The add button's click handler reads selcpos to decide whether to open the
 * image-work release screen or the video upload screen. Only the video fragment gets arguments:
 * the uid from the launching intent and the user type from stored preferences.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.fragment.ImgFragment;
import cn.solnevan.my.fragment.VideootherPerFragment;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.activity.UpLoadVideoActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品集
 */
public class MyPortfolioActivity extends BaseActivity {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TabLayout tabAll;
    ViewPager allViewpager;

    /**
     * 0 means the image tab and 1 means the video tab. It starts at 0, which matches the pager's
     * first page before any page change is reported.
     */
    private int selcpos;//当前选中视图
    private PageAdapter pageAdapter;
    private String type;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Puts the add icon on the right view; the click listener set below makes it the upload
        // entry point.
        DrawableUtil.toDrable(R.drawable.adds_bg, 0, 0, 50, 50, imgRightFore, 0);
        // Reads the stored user type, with an empty string when none is saved.
        type = SPUtils.getInstance(this).getValue("type", "");
        // The uid is null if the launching intent carries no "uid" extra; it is then passed on to
        // the video fragment as null.
        uid = getIntent().getStringExtra("uid");
        tvTitle.setText("我的作品集");
        List<Fragment> list = new ArrayList<>();
        List<String> title = new ArrayList<>();
        title.add("图片");
        title.add("视频");
        // The video fragment reads "uid" and "user_type" from its arguments. The image fragment is
        // created without any.
        VideootherPerFragment videootherPerFragment = new VideootherPerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("user_type", type);
        videootherPerFragment.setArguments(bundle);
        list.add(new ImgFragment());
        list.add(videootherPerFragment);
        pageAdapter = new PageAdapter(getSupportFragmentManager(), list, title);
        allViewpager.setAdapter(pageAdapter);
        tabAll.setupWithViewPager(allViewpager);

        // Only onPageSelected does work here: it keeps selcpos in step with the visible page for
        // the add button.
        allViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selcpos = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Reads the stored type again, right before the click listener that sends it to the
        // release screen.
        type = SPUtils.getInstance(MyPortfolioActivity.this).getValue("type", "");
        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 is the image tab because ImgFragment was added to the list first. Any
                // other index opens the video upload screen.
                if (selcpos == 0) {
                    //图片
                    Intent intent = new Intent(MyPortfolioActivity.this, WorksRelaseActivity.class);
                    intent.putExtra("type", type);
                    // The release screen receives the user type plus a fixed "work" value of "0".
                    intent.putExtra("work","0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyPortfolioActivity.this, UpLoadVideoActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_portfolio;
    }
}
