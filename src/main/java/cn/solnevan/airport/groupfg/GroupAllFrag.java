/*
 * Fragment whose layout is fragment_con_recy, supplied to BaseFragment. Its four view fields are
 * filled by the injector in this package; initView and initData are empty.
 */
package cn.solnevan.airport.groupfg;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;

public class GroupAllFrag extends BaseFragment {
    /**
     * Package-private so the injector can assign it; null until inject runs.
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
