/*
 * A titled screen with a close button and three tabs, each backed by its own fragment in a
 * ViewPager. Titles and fragments are kept in two parallel lists, and PageAdapter receives both,
 * so the Nth title labels the Nth fragment. Linking the TabLayout to the pager after the adapter
 * is set makes the tabs follow the pager's pages.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.fragment.MyCoorFragment;
import cn.solnevan.my.fragment.MyCoorFragments;
import cn.solnevan.my.fragment.MyCoorFragmentss;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCoorActivity extends BaseActivity {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TabLayout tb;
    ViewPager myCoorViewpager;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private PageAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coor;
    }

    @Override
    protected void initView() {
        tvTitle.setText("\u6211\u7684\u9879\u76ee");
        imgCancel.setOnClickListener(v -> finish());
        // Sets new_cancel_pg at 50 by 50 on the cancel TextView; the meaning of the other
        // arguments is set by DrawableUtil.
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        // Order matters: the three titles must line up with the three fragments added below, index
        // for index.
        titleList.add("\u5168\u90e8");
        titleList.add("\u6211\u53d1\u8d77\u7684");
        titleList.add("\u6211\u53c2\u4e0e\u7684");

        fragmentList.add(new MyCoorFragment());
        fragmentList.add(new MyCoorFragments());
        fragmentList.add(new MyCoorFragmentss());

        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // Fixed mode spreads all three tabs across the strip without scrolling.
        tb.setTabMode(TabLayout.MODE_FIXED);
        myCoorViewpager.setAdapter(mPagerAdapter);
        // Called after setAdapter so the tab strip takes its tabs and titles from the adapter.
        tb.setupWithViewPager(myCoorViewpager);
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
