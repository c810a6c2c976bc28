/*
 * Confirmation screen shown after a successful application, offering two ways out. The right title
 * button opens MainAllActivity with show_type set to MainAllActivity.SHOW_SELECT_NOTIFY, and the
 * details image opens SendActivity. Both then finish this screen, so going back does not return to
 * it.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;

/**
 * 描述:申请成功页面
 */

public class ApplicationsuccActivity extends BaseActivity implements  View.OnClickListener{
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tv;
    ImageView seeDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applicationsucc;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only imgRightFore and seeDetails get listeners, so onClick handles just those two IDs.
     */
    @Override
    protected void initView() {
        imgRightFore.setText("完成");
        imgRightFore.setOnClickListener(this);
        seeDetails.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right_fore:

                Intent intent = new Intent(this, MainAllActivity.class);
                intent.putExtra("show_type", MainAllActivity.SHOW_SELECT_NOTIFY);
                startActivity(intent);
                finish();

                break;
            case R.id.see_details:

                startActivity(new Intent(ApplicationsuccActivity.this,SendActivity.class));
                finish();

                break;

            default:break;
        }
    }
}
