/*
 * BaseFragment subclass returning layout id 0, with empty initView and initData bodies.
 */
package cn.solnevan.airport.groupfg;

import cn.solnevan.base.BaseFragment;

public class GroupPopFrag extends BaseFragment {

    @Override
    public int getLayoutResourceId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
