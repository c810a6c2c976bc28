/*
 * Screen that offers three ways onward, driven by the two ids it receives from its launcher.
 * initView wires the click listener and copies work_id and pay_sn from the launching Intent.
 * onClick then dispatches on the clicked view id and builds the next Intent from those values.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.solnevan.R;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.pay.activity.PayActivity;

public class CoorSuccessActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.view_details)
    TextView viewDetails;
    @InjectView(R.id.funds_managed)
    TextView fundsManaged;

    /**
     * Copied from the launching Intent in initView. getStringExtra yields null when an extra is
     * absent, and that null is forwarded unchanged to the next screens.
     */
    private String work_id, pay_sn;
    private RevisionAirportFragment revisionAirportFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        revisionAirportFragment = new RevisionAirportFragment();
        viewDetails.setOnClickListener(this);
        fundsManaged.setOnClickListener(this);
        // Relabels the rightmost title view with the 完成 text and makes it the control that leaves
        // this screen.
        imgRightFore.setText("完成");
        imgRightFore.setOnClickListener(this);
        work_id = getIntent().getStringExtra("work_id");
        pay_sn = getIntent().getStringExtra("pay_sn");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Opens MainAllActivity with show_type 2 in a new task, then finishes this activity so
            // back does not return here. The Bundle with chooseTab 2 is set only on the fragment
            // instance created in initView, not on the Intent.
            case R.id.img_right_fore:
                Bundle arg = new Bundle();
                arg.putInt("chooseTab", 2);
                revisionAirportFragment.setArguments(arg);
                Intent intent = new Intent(CoorSuccessActivity.this, MainAllActivity.class);
                intent.putExtra("show_type", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            // Needs only work_id, so the details screen opens even when pay_sn was never supplied.
            case R.id.view_details:
                Intent detailIntent = new Intent(CoorSuccessActivity.this, CoorDetailActivity.class);
                detailIntent.putExtra("work_id", work_id);
                startActivity(detailIntent);
                break;
            // PayActivity receives paytype as the string "4", not an int, together with both ids.
            // This is the only path that forwards pay_sn.
            case R.id.funds_managed:
                Intent payIntent = new Intent(CoorSuccessActivity.this, PayActivity.class);
                payIntent.putExtra("paytype", "4");
                payIntent.putExtra("work_id", work_id);
                payIntent.putExtra("pay_sn", pay_sn);
                startActivity(payIntent);
                break;
        }
    }
}
