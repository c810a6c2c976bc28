/*
 * Serves a list of fragments to a ViewPager, taking each tab title from the same index of a second
 * list.
 */
package cn.solnevan.airport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments whose tab titles come from a parallel list (same index).
 */
public class PageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private List<String> titles;

    /**
     * Both lists are kept by reference; titles needs at least as many entries as fragments, or
     * getPageTitle throws for the extra positions.
     */
    public PageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments alone, never titles.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
