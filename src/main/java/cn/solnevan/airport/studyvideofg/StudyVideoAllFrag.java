/*
 * Fragment inflating fragment_con_recy through BaseFragment. Its package-visible view fields are
 * populated by the injector in the same package, and its init hooks are empty.
 */
package cn.solnevan.airport.studyvideofg;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;

public class StudyVideoAllFrag extends BaseFragment {
    /**
     * Package-private so the injector can write it; null before inject.
     */
    TextView excellentName;
    RecyclerView excellentRecy;
    TabLayout airTab;
    ViewPager viewPager;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_con_recy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
