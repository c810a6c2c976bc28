/*
 * Builds the points and grade screen. It shows the user's grade badge, experience progress and
 * points, lists the wallet detail rows, and offers the points rule in a dialog. initView creates
 * the two presenters, and initData sends three requests through them, so initView must run first
 * or the presenters are still null. The results come back through the IntegralView, RuleView and
 * GradeUserView callbacks. onSuccess fills the list, onRuleSuccess stores the rule text, and
 * sucGrade fills the header. The view fields are filled by ButterKnife.inject in onCreate, and
 * initView reads them.
 */
package cn.solnevan.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.ApplyRulePerenter;
import cn.solnevan.main.result.RuleResult;
import cn.solnevan.main.view.RuleView;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.result.WalletDetailResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.my.view.IntegralView;
import cn.solnevan.utils.DrawableUtil;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class WalletActivity extends BaseActivity implements IntegralView, RuleView, GradeUserView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView gradeIv;
    TextView tvTaskNum;
    SeekBar gradeSeekbar;
    RelativeLayout rlHead;
    TextView gradeNum;
    ImageView ivTask;
    LinearLayout llHeader;
    RecyclerView rvContent;
    TextView tvEmpty;
    RelativeLayout rlRecord;
    LinearLayout allLayout;
    /**
     * Rule text shown by the report dialog. It stays null until onRuleSuccess has stored it.
     */
    private String content;
    private ApplyRulePerenter applyRulePerenter;
    private IntegralPresenter integralPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public boolean isShowFloatingBtn() {

        return false;
    }

    private String freeze_integral;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @Override
    public void initData() {
        // Results arrive through onSuccess or onNoData for the list, onRuleSuccess for the rule,
        // and sucGrade or erGrade for the grade.
        integralPresenter.getIntegral(this);
        applyRulePerenter.getRule(this);
        integralPresenter.getUserGrade(this);//用户等级

    }

    @Override
    public void initView() {
        // Created here rather than at declaration, which is why initData depends on initView
        // having run.
        integralPresenter = new IntegralPresenter();
        applyRulePerenter = new ApplyRulePerenter();
        setStatusTextColor();
        rvContent.setLayoutManager(new LinearLayoutManager(this));

        tvTitle.setText("时机点等级");

        String type = SPUtils.getInstance(this).getValue("type", "");
        freeze_integral = getIntent().getStringExtra("freeze_integral");


        DrawableUtil.toDrable(R.drawable.report_pg, 0, 0, 50, 50, imgRightFore, 0);

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);


    }


    /**
     * Receives clicks from the three views wired in the injector. Any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                // Opened with whatever content holds at click time, so a click before the rule has
                // loaded shows no rule text.
                new MaterialDialog.Builder(this)
                        .title("积分规则")
                        .content(content)
                        .positiveText("我知道了")
                        .positiveColor(Color.parseColor("#000000"))
                        .show();
                break;
            case R.id.iv_task:
                startActivity(new Intent(WalletActivity.this, MyTaskActivity.class));
                break;

        }
    }

    @Override
    public void onSuccess(WalletDetailResult result) {
        // The adapter is replaced on every call rather than updated in place.
        List<WalletDetailResult.DataBean> data = result.getData();

        // The empty hint is hidden here and shown again when no rows came back.
        tvEmpty.setVisibility(View.GONE);
        // With a null or empty list, any adapter set by an earlier call is removed.
        if (data == null || data.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvContent.setAdapter(null);
            return;
        }
        //初始化适配器
        rvContent.setAdapter(new WalletDetailAdapter(this, R.layout.item_wallet_detail, data));

    }

    @Override
    public void onError(String str) {


    }

    @Override
    public void onRuleSuccess(RuleResult result) {
        // Kept only in the field; the dialog reads it on the next report click.
        content = result.getData().getIntegral_rule();

        result.getData().getMy_integral();


    }

    @Override
    public void onNoData(String str) {
        // Shows the hint but leaves any adapter already set, so earlier rows stay on screen under
        // it.
        tvEmpty.setVisibility(View.VISIBLE);


    }

    //获取用户等级
    @Override
    public void sucGrade(UserGradeResult result) {
        // Grade type 0 shows the user's own avatar as a circle. Types 1 to 5 map to fixed badges
        // in reverse order: 1 gives top_user_five and 5 gives top_user_one. Any other value leaves
        // gradeIv as it was.
        UserGradeResult.DataBean data = result.getData();
        int gradeType = data.getGrade_type();
        switch (gradeType) {
            case 0:
                DrawableUtil.loadCircle(this, data.getHead_img(), gradeIv);

                break;
            case 1:
                DrawableUtil.toRidius(0,R.drawable.top_user_five, gradeIv, R.drawable.one_icon);

                break;
            case 2:
                DrawableUtil.toRidius(0,R.drawable.top_user_fore, gradeIv, R.drawable.one_icon);

                break;
            case 3:
                DrawableUtil.toRidius(0,R.drawable.top_user_thread, gradeIv, R.drawable.one_icon);

                break;
            case 4:
                DrawableUtil.toRidius(0,R.drawable.top_user_two, gradeIv, R.drawable.one_icon);

                break;
            case 5:
                DrawableUtil.toRidius(0,R.drawable.top_user_one, gradeIv, R.drawable.one_icon);

                break;
        }


        // Shown as current over target, for example "120/300".
        tvTaskNum.setText(data.getExperience() + "/" + data.getNext_experience());
        gradeNum.setText(data.getIntegral() + "");


        // Both values are scaled by 100 and truncated to int, so fractional values keep two
        // decimals. For example, experience 12.5 of 40 gives progress 1250 of max 4000.
        int userTaskNum = (int) (data.getNext_experience() * 100.0);
        int userNeedNum = (int) (data.getExperience() * 100.0);

        // The max is set before the progress because a SeekBar clamps progress to the current max;
        // the other order could cut the bar short.
        gradeSeekbar.setMax(userTaskNum);
        gradeSeekbar.setProgress(userNeedNum);

        // 进度条仅用于展示，拦截触摸
        gradeSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Consuming every touch event keeps the thumb from moving, so the bar shows only
                // the server values.
                return true;
            }
        });

    }

    @Override
    public void erGrade(String str) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //我的钱包明细 适配器
    private class WalletDetailAdapter extends CommonRecyclerAdapter<WalletDetailResult.DataBean> {


        /**
         * Binds one wallet detail row per DataBean from the list passed in.
         */
        public WalletDetailAdapter(Context context, int layoutId, List<WalletDetailResult.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, WalletDetailResult.DataBean item) {
            // This ViewHolder takes the text first and the view id second.
            holder.setText(item.getDesc(), R.id.tv_name);
            holder.setText(item.getCreate_time(), R.id.tv_time);
            // The integral is turned into a string by concatenation.
            holder.setText(item.getIntegral() + "", R.id.tv_money);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
