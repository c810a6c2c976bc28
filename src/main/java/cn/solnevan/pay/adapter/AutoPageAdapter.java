/*
 * Feeds a ViewPager with a fixed list of fragments and builds a custom view for each tab. getCount
 * uses the titles array, so the fragment list and contantList need at least as many entries as
 * there are titles. getTabView inflates item_header and fills its two text views from the title
 * and the contantList entry at the same index.
 */
package cn.solnevan.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;

import java.util.List;

public class AutoPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    private String[] mTitles;
    private String[] contantList;
    public AutoPageAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] titles, String[] contantList) {
        super(fm);
        this.mFragmentList=mFragmentList;
        this.mTitles=titles;
        this.contantList=contantList;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    public View getTabView(int position) {
        // Inflating with a null root means the layout's own root layout params are not applied;
        // the tab container sizes the view instead.
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_header, null);
        TextView header = view.findViewById(R.id.tv_header);
        TextView t = view.findViewById(R.id.tv_t);
        header.setText(mTitles[position]);
        t.setText(contantList[position]);
        return view;
    }
}
