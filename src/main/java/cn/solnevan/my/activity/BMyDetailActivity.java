package cn.solnevan.my.activity;

import android.view.View;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.result.BMyDetailInfoResult;

/**
 * The company's profile, the recruiting identity's counterpart of {@link MyDetailActivity}; it gets
 * the detail under the extra "detail_info" (may be null when the request has not returned).
 */
public class BMyDetailActivity extends BaseActivity {

    private BMyDetailInfoResult.BMyDetailInfo bMyDetailInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bmy_detail;
    }

    @Override
    protected void initView() {
        setStatusTextColor();
        ((TextView) findViewById(R.id.tv_title)).setText("企业资料");
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        bMyDetailInfo = (BMyDetailInfoResult.BMyDetailInfo) getIntent().getSerializableExtra("detail_info");
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }
}
