/*
 * Shows a weekly list above three tabbed child pages. initView fills a pager with three child
 * fragments, links the tab bar to it, and swaps the selected tab's label for a bold custom view.
 * onActivityCreated lays the list out as a three-column grid. initData asks AirportModel for works
 * with this fragment as the callback view; onSuccessWork then attaches WorkHeadAdapter and hands
 * it the list. The view fields must be bound before any of these run.
 */
package cn.solnevan.airport.workfg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.adapter.WorkHeadAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkAllFrag extends BaseFragment implements AirWorksListView {
    TextView excellentName;
    RecyclerView excellentRecy;
    TabLayout airTab;
    ViewPager viewPager;
    /**
     * Created in initView but attached to excellentRecy only in onSuccessWork, so initView must
     * run before a success result arrives.
     */
    private WorkHeadAdapter workHeadAdapter;
    private PageAdapter pageAdapter;

    private AirportModel airportModel;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_con_recy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The decoration's first argument, 3, matches the GridLayoutManager span below; change
        // both together.
        excellentRecy.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        excellentRecy.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The lists are filled below, before the pager gets the adapter. Titles and fragments must
        // keep the same length and order, since index i of one labels index i of the other.
        pageAdapter = new PageAdapter(getChildFragmentManager(), fragments, titles);

        titles.add("推荐");
        titles.add("最新");
        titles.add("关注");

        fragments.add(new WorkrecomeFrag());
        fragments.add(new WorkPopFrag());
        fragments.add(new WorkAttentionFrag());

        // With three pages, a limit of 2 keeps every page within reach of the current one. Child
        // fragments therefore stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pageAdapter);
        // Builds the tabs from the adapter's page titles and selects the current page's tab.
        airTab.setupWithViewPager(viewPager);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh TextView is inflated on each selection. It copies the tab's title so the
                // custom view still shows the right label.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout
                        .tab_text, null);
                textView.setTextSize(18);
                textView.setTextColor(getResources().getColor(R.color.edit_text_color));
                textView.setText(tab.getText());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // The listener is attached after setupWithViewPager has already selected a tab, so it
        // misses that selection. The manual call below applies the bold label to it.
        airTab.setOnTabSelectedListener(tabSelectedListener);
        TabLayout.Tab selectedTab = airTab.getTabAt(airTab.getSelectedTabPosition());
        // getTabAt returns null for the position -1 reported when no tab is selected.
        if (selectedTab != null) {
            tabSelectedListener.onTabSelected(selectedTab);
        }

        workHeadAdapter = new WorkHeadAdapter();

        excellentName.setText("每周榜单");
    }

    @Override
    public void initData() {
        airportModel = new AirportModel();
        // The fragment passes itself as the AirWorksListView that receives the result callbacks.
        airportModel.worksList(1, "0", "6", this);
    }


    @Override
    public void onSuccessWork(List<WorksResult.DataBean> list) {
        // The adapter is attached only once data arrives, and set again on each success.
        excellentRecy.setAdapter(workHeadAdapter);
        workHeadAdapter.setDataBeans(list);
    }

    @Override
    public void onErrorWork(String title) {

    }

    @Override
    public void onNoDataWork(String title) {

    }
}
