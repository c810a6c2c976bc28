/*
 * Supplies fragments to a pager by position and builds a separate view per page showing a title
 * and a second text. The page count comes from mTitles alone, so mFragmentList and contantList
 * need at least as many entries as mTitles, or getItem and getTabView go out of bounds.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;

import java.util.List;

public class AutoPagerUserAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    private String[] mTitles;

    private String[] contantList;


    public AutoPagerUserAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] mTitles, String[] contantList) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.mTitles = mTitles;
        this.contantList = contantList;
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
        // Inflated from the application context with no parent, so each call returns a fresh
        // detached view for the caller to attach.
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_otehr_user, null);
        TextView tvTitle = view.findViewById(R.id.tv_header);

        TextView tv_t = view.findViewById(R.id.tv_t);


        tvTitle.setText(mTitles[position]);
        tv_t.setText(contantList[position]);

        return view;
    }
}
