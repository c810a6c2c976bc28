/*
 * Shows a two-tab subscription screen whose title bar has a close action that finishes the
 * activity. initView pairs two fragments, MySubFg and SubMyFg, with two tab titles in a
 * PageAdapter, puts the adapter on the ViewPager and links the TabLayout to it. initData loads
 * nothing, and onCreate injects the views after the base class has run.
 */
package cn.solnevan.main.activity;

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
import cn.solnevan.main.fragment.MySubFg;
import cn.solnevan.main.fragment.SubMyFg;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SubMyActivity extends BaseActivity {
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
    protected int getLayoutId() {
        return R.layout.activity_sub_my;
    }

    /**
     * Nothing is fetched at this level. Only the two fragments set up in initView show content.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("订阅");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Fragments and titles are matched by index: page 0 is MySubFg under the first title and
        // page 1 is SubMyFg under the second. Both lists must stay the same length and in the same
        // order.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("我订阅的人");
        titles.add("订阅我的人");
        MySubFg mySubFg = new MySubFg();
        SubMyFg subMyFg = new SubMyFg();
        fragments.add(mySubFg);
        fragments.add(subMyFg);
        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, titles);
        allViewpager.setAdapter(pageAdapter);
        // The tabs are built from the adapter's page titles, and the selected tab follows the
        // pager as the user swipes.
        tabAll.setupWithViewPager(allViewpager);
        imgCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup searches the activity's own view tree, so it only finds the views once the
        // content view is in place.
        ButterKnife.inject(this);
    }


}
