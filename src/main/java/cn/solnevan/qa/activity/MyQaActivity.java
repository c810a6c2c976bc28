/*
 * Shows the user's own questions in three tabs backed by a ViewPager. Each tab is a
 * QaSearchMyFragment that learns which list to load from its qa_type argument. The title and type
 * lists are paired by index: my posts goes with "2", my answers with "3" and my favorites with
 * "4".
 */
package cn.solnevan.qa.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.qa.QaSearchMyFragment;

import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyQaActivity extends BaseActivity {

    private TextView mTvCancel;
    private TabLayout mQaTab;
    private ViewPager mQaViewpager;
    private PageAdapter pageAdapter;
    /**
     * Reassigned on each pass of the loop, so it ends up holding the last fragment, the favorites
     * tab.
     */
    private QaSearchMyFragment qaSearchMyFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qa;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#101010"));
        initView();
    }

    @Override
    protected void initView() {
        mTvCancel = findViewById(R.id.tv_cancel);
        mQaTab = findViewById(R.id.qa_tab);
        mQaViewpager = findViewById(R.id.qa_viewpager);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        List<String> title = new ArrayList<>();
        title.add("我的发布");
        title.add("我的回答");
        title.add("我的收藏");

        List<Fragment> fragments = new ArrayList<>();

        List<String> qa_type = new ArrayList<>();
        qa_type.add("2");
        qa_type.add("3");
        qa_type.add("4");

        // Each fragment gets its own Bundle. In QaSearchMyFragment, type 2 allows long-press
        // delete, type 4 allows long-press uncollect, and type 3 allows neither.
        for (int i = 0; i < 3; i++) {
            qaSearchMyFragment = new QaSearchMyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("qa_type",qa_type.get(i));
            qaSearchMyFragment.setArguments(bundle);
            fragments.add(qaSearchMyFragment);
        }

        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, title);
        mQaViewpager.setAdapter(pageAdapter);
        mQaTab.setupWithViewPager(mQaViewpager);
    }

    @Override
    protected void initData() {

    }
}
