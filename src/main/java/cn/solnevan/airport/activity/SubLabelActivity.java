/*
 * Shows the activity_sub_label layout. initView, initData and all three GetProSubView callbacks
 * leave it unchanged, so a result, no result and an error are handled alike.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.view.GetProSubView;
import cn.solnevan.base.BaseActivity;

public class SubLabelActivity extends BaseActivity implements GetProSubView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_label;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void proSubSuc(GetProSubResult result) {

    }

    @Override
    public void proSubNo() {
    }

    @Override
    public void proSubError(String error_msg) {
    }
}
