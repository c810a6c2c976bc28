/*
 * Shows one label's cloud content as two swipeable tabs under a collapsing app bar. initView reads
 * the label id and name from the launching intent. It builds two CloudEffectFg pages that share
 * the label id but differ in userType, hands them with their titles to a PageAdapter on the
 * ViewPager, and links the tab strip to the pager. An app bar offset listener then shows the
 * toolbar title, shortened if it is long, only once the bar has scrolled at least halfway.
 */
package cn.solnevan.meet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.fragment.CloudEffectFg;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelCloudActivity extends BaseActivity {
    /**
     * These views are package-private because LabelCloudActivity$$ViewInjector, in the same
     * package, assigns them directly.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvTopic;
    TabLayout airbTab;
    AppBarLayout mainAblAppBar;
    ViewPager viewPager;

    private PageAdapter mPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private CloudEffectFg cloudEffectFg;

    private String labelName = "";
    /**
     * Both values start as empty strings, but initView replaces them with the intent extras
     * "labelId" and "labelName".
     */
    private String labelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_cloud;
    }

    @Override
    protected void initView() {
        labelId = getIntent().getStringExtra("labelId");
        labelName = getIntent().getStringExtra("labelName");
        tvTopic.setText(labelName);

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // cloudEffectFg is null only until the loop has run once, so the titles and pages are
        // added once per instance even if initView is called again.
        if (cloudEffectFg == null) {
            titleList.add(getString(R.string.all_brand));
            titleList.add(getString(R.string.all_figure));

            for (int i = 0; i < 2; i++) {
                // When the loop ends, cloudEffectFg points at the last page created, the one with
                // userType 1.
                cloudEffectFg = new CloudEffectFg();
                Bundle bundle = new Bundle();
                // The first page, titled all_brand, gets userType 2 and the second, titled
                // all_figure, gets 1, so each fragmentList index matches the same titleList index.
                bundle.putInt("userType", 2 - i);
                bundle.putString("labelId", labelId);
                cloudEffectFg.setArguments(bundle);
                fragmentList.add(cloudEffectFg);
            }
        }
        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(mPagerAdapter);

        airbTab.setupWithViewPager(viewPager);

        mainAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offSet) {
                // Worked case: with a total scroll range of 400, allOffset is 200, so an offset of
                // -150 hides the title and an offset of -250 shows it.
                int allOffset = appBarLayout.getTotalScrollRange() / 2;
                if (Math.abs(offSet) < allOffset) {
                    tvTitle.setVisibility(View.INVISIBLE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    if (labelName.length() > 10) {
                        // A 12-character name becomes its first 9 characters plus "...", while a
                        // name of exactly 10 characters is shown whole.
                        tvTitle.setText(labelName.substring(0, 9) + "...");
                    } else {
                        tvTitle.setText(labelName);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
