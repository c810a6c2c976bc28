package cn.solnevan.search.activity;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.fragment.DeliveryFragment;

/**
 * Interview screen opened by the discovery tab's interview button and by the resume cards: it
 * hosts {@link DeliveryFragment}, which casts its host to this class and finishes it from its
 * cancel button.
 */
public class IerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ier;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_ier, new DeliveryFragment())
                .commit();
    }

    @Override
    protected void initData() {
    }
}
