/*
 * Hosts four collection tabs in a ViewPager linked to a TabLayout. The fragment list and title
 * list are built in matching order, because PageAdapter receives both and each tab pairs a title
 * with a fragment by index. The first tab's title depends on the stored "type" preference, but
 * MyCollectGhostPerFragment is used either way. The close button finishes the activity.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.fragment.MyCollectGhostPerFragment;
import cn.solnevan.my.fragment.MyCollectPointFragment;
import cn.solnevan.my.fragment.MyCollectVideoFragment;
import cn.solnevan.my.fragment.MyCollectWorksFragment;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAllCollectActivity extends BaseActivity {

    TabLayout tabAll;
    ViewPager allViewpager;
    private PageAdapter pageAdapter;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的喜欢");

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the new_cancel_pg icon on the close button through DrawableUtil.
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> title = new ArrayList<>();


        // Read with an empty-string default. Any value other than "1", including that default,
        // selects the second label.
        String type = SPUtils.getInstance(this).getValue("type", "");

        if (type.equals("1")) {
            title.add("职位");
        } else {
            title.add("人才");

        }

        title.add("作品");
        title.add("文章");
        title.add("视频");
        // Order must match the titles above: index 0 goes with the type-dependent title, followed
        // by the three fixed titles in the order they were added.
        fragmentList.add(new MyCollectGhostPerFragment());
        fragmentList.add(new MyCollectWorksFragment());
        fragmentList.add(new MyCollectPointFragment());
        fragmentList.add(new MyCollectVideoFragment());
        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, title);
        allViewpager.setAdapter(pageAdapter);
        tabAll.setupWithViewPager(allViewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_all_collect;
    }
}
