/*
 * Shows a user's portfolio as two tabs, images and videos. Each tab is a fragment that gets the
 * user id and user type from this activity's intent. The title depends on whether that id matches
 * the id stored through SPUtils.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.fragment.ImgOtherPerFragment;
import cn.solnevan.my.fragment.VideootherPerFragment;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OteherPortfolioActivity extends BaseActivity {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;                  //标题栏

    TabLayout tabAll;
    ViewPager allViewpager;
    private PageAdapter pageAdapter;
    //当前选中的条目
    private int selcpos;
    private String uid;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oteher_portfolio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the view fields here through OteherPortfolioActivity$$ViewInjector.
        ButterKnife.inject(OteherPortfolioActivity.this);
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(it -> {
            finish();
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);


        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("user_type");
        // The stored id defaults to "", and equals with a null intent extra returns false, so a
        // missing uid extra gives the "Ta" title.
        String checkedUid = SPUtils.getInstance(this).getValue("uid", "");
        if (checkedUid.equals(uid)){
            tvTitle.setText("我的作品集");
        }else {
            tvTitle.setText("Ta的作品集");
        }

        // The two lists are parallel: page i comes from list entry i and tab i shows titles entry
        // i, so both must change together.
        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        ImgOtherPerFragment imgPerFragment = new ImgOtherPerFragment();
        // Each fragment gets its own Bundle carrying the same uid and user_type keys.
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putString("user_type",type);
        imgPerFragment.setArguments(bundle);
        VideootherPerFragment videoPerFragment = new VideootherPerFragment();
        Bundle videoBundle = new Bundle();
        videoBundle.putString("uid",uid);
        videoBundle.putString("user_type",type);
        videoPerFragment.setArguments(videoBundle);
        //添加到集合
        list.add(imgPerFragment);
        list.add(videoPerFragment);
        //创建viewpager适配器
        pageAdapter = new PageAdapter(getSupportFragmentManager(), list, titles);
        allViewpager.setAdapter(pageAdapter);
        // Tabs are built from the pager's adapter, so this call comes after setAdapter.
        tabAll.setupWithViewPager(allViewpager);
    }

    @Override
    protected void initData() {

    }
}
