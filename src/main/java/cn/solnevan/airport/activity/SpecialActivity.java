/*
 * Shows a titled screen that hosts AirColumnFragment in the spec_fg container. initView picks the
 * title from the stored preference "type", wires the cancel button to finish, and places the
 * fragment. A back press closes the whole activity, not just the fragment.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.fragment.AirColumnFragment;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

public class SpecialActivity extends BaseActivity {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    FrameLayout specFg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Only the exact value "1" selects the first title. Anything else, including the empty
        // default, selects the second.
        String type = SPUtils.getInstance(this).getValue("type","");
        if (type.equals("1")){
            tvTitle.setText("职位专场");
        }else {
            tvTitle.setText("人才专场");
        }

        imgCancel.setOnClickListener(v -> {
            finish();
        });

        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50, imgCancel,0);
        replaceFragment(new AirColumnFragment());
    }

    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.spec_fg, fragment);
        // Because of the back-stack entry, a plain back press would only pop this fragment and
        // leave the container empty, which onBackPressed handles.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super pops the fragment entry first, then finish closes the activity, so one back press
        // leaves the screen.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
