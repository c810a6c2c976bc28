/*
 * Shows two tabs of order data for one synced article, each backed by a MediaOrderFragment. The
 * view fields are filled by the generated view injector. initView then reads the order id, cover
 * and title from the launching intent and builds one fragment per tab with these values as
 * arguments. It then links the tab bar to the pager through PageAdapter.
 */
package cn.solnevan.mediacloud.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.MediaOrderFragment;
import cn.solnevan.utils.DrawableUtil;

import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MediaOrderFgActivity extends BaseActivity {

    /**
     * Left package-private so MediaOrderFgActivity$$ViewInjector, in the same package, can assign
     * them.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TabLayout airbTab;
    ViewPager viewPager;

    private List<String> titleList;
    private List<Fragment> fragmentList;
    private PageAdapter mPagerAdapter;
    private String order_id;
    private String cover_img;
    private String titles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_order_fg;
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        cover_img = getIntent().getStringExtra("cover_img");
        titles = getIntent().getStringExtra("titles");


        tvTitle.setText("数据查看");
        imgCancel.setOnClickListener(v -> {
            finish();
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("云网同步数据");
        titleList.add("其他媒体收录数据");

        // Type flags are paired with titleList by index: the first tab gets flagType "1" and the
        // second "2". The loop runs over titleList's size, so stringList needs at least as many
        // entries.
        List<String> stringList = new ArrayList<>();
        stringList.add("1");
        stringList.add("2");
        for (int i = 0; i < titleList.size(); i++) {
            MediaOrderFragment mediaDefaultFg = new MediaOrderFragment();
            Bundle bundleDef = new Bundle();
            bundleDef.putString("flagType", stringList.get(i));
            // The order id reaches the fragments under the key topic_id.
            bundleDef.putString("topic_id", order_id);
            bundleDef.putString("cover_img", cover_img);
            bundleDef.putString("titles", titles);
            mediaDefaultFg.setArguments(bundleDef);
            fragmentList.add(mediaDefaultFg);
        }
        // Fragments and titles are passed in matching index order.
        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        airbTab.setTabMode(1);
        viewPager.setAdapter(mPagerAdapter);
        // Called after setAdapter, so the pager already has its pages when the tab bar is linked.
        airbTab.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }


}
