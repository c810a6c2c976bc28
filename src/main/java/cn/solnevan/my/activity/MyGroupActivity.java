/*
 * Shows a two-tab screen listing the groups the user created and the groups the user joined.
 * initView sets the title, makes the cancel view close the screen, and pairs two tab titles with
 * two fragments in a PageAdapter that the TabLayout follows through the ViewPager. The view fields
 * must already be bound when initView runs.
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
import cn.solnevan.my.fragment.MyCreateGroupFg;
import cn.solnevan.my.fragment.MyJoinGroupFg;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的机组
 */
public class MyGroupActivity extends BaseActivity {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TabLayout tabAll;
    ViewPager allViewpager;

    private PageAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        tvTitle.setText("我的机组");
        // Pressing the cancel view ends this activity and returns to the previous screen.
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // The two lists are parallel: title index 0 labels fragment index 0. A new tab needs an
        // entry in both lists at the same position.
        List<Fragment> list = new ArrayList<>();
        List<String> title = new ArrayList<>();
        title.add("我创建的机组");
        title.add("我加入的机组");
        list.add(new MyCreateGroupFg());
        list.add(new MyJoinGroupFg());
        pageAdapter = new PageAdapter(getSupportFragmentManager(), list, title);
        allViewpager.setAdapter(pageAdapter);
        // Links the tabs to the pager, so tapping a tab switches the page and swiping moves the
        // selected tab.
        tabAll.setupWithViewPager(allViewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }
}
