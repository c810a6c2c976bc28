/*
 * Confirmation screen shown before sending the positions whose card IDs arrive in the intent.
 * initView reads the "card_ids" list and "cid", shows the count in enlarged digits and as the
 * cost, and wires up the buttons. initData creates a wait dialog and requests the point rules.
 * onRuleSuccess stores the rules for the rule dialog and shows the user's points. Tapping the
 * apply area runs apply(), which shows the wait dialog, joins the IDs with commas and picks a flag
 * from the stored "type" value.
 */
package cn.solnevan.main.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.DialogHelp;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.ApplyRulePerenter;
import cn.solnevan.main.result.RuleResult;
import cn.solnevan.main.view.RuleView;
import cn.solnevan.utils.DrawableUtil;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class ApplyActivity extends BaseActivity implements View.OnClickListener, RuleView {

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Card IDs from the "card_ids" extra. initView calls size() on this list at once, so the
     * starting intent must carry that extra.
     */
    private List<String> cardIds;

    /**
     * Created in initData; apply() shows it and onError dismisses it.
     */
    private ProgressDialog waitDialog;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    AppCompatTextView applyTvNum;
    TextView applyTvUseup;
    ImageView applyImgPrompt;
    TextView tvApply;
    RelativeLayout applyRlApply;
    LinearLayout llRoot;
    TextView appltTvMypoint;
    private List<String> rates;
    /**
     * Rule text from onRuleSuccess, shown by the prompt dialog; it is null until the rule reply
     * arrives.
     */
    private String appointment;
    /**
     * Holds the "cid" extra as read in initView.
     */
    private String yaoqingid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }


    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        cardIds = getIntent().getStringArrayListExtra("card_ids");
        yaoqingid = getIntent().getStringExtra("cid");
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The prefix has four characters, which is why the span below starts at index 4.
        style.append("您将发送").append((String.valueOf(cardIds.size()))).append("个职位机会");
        // The span starts at index 4 and covers every digit of the count: for 3 cards the "3" is
        // enlarged, and for 12 the whole "12" is.
        style.setSpan(new AbsoluteSizeSpan(200), 4, 4 + String.valueOf(cardIds.size()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//数字字体变大
        applyTvNum.setText(style);
        tvTitle.setText("确认投递");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        int size = cardIds.size();
        // The cost shown equals the number of cards, so three cards show 3.
        applyTvUseup.setText("共计消耗费用           " + size);

        imgCancel.setOnClickListener(this);
        applyRlApply.setOnClickListener(this);
        applyImgPrompt.setOnClickListener(this);


    }

    @Override
    public void initData() {
        // Created here, before any tap can reach apply(), which calls show() on it.
        waitDialog = DialogHelp.getWaitDialog(this, "稍后...");


        // The reply arrives in onRuleSuccess or onError on this activity.
        new ApplyRulePerenter().getRule(this);

    }

    //点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.apply_rl_apply:
                apply();
                break;
            case R.id.apply_img_prompt:
                // Shows the stored rule text in a dialog with a single confirming button.
                new MaterialDialog.Builder(ApplyActivity.this)
                        .title("积分规则")
                        .content(appointment)
                        .positiveText("我知道了")
                        .positiveColor(Color.parseColor("#000000"))
                        .show();
                break;
        }
    }

    private void apply() {
        waitDialog.show();
        StringBuilder stringBuilder = new StringBuilder();
        // Commas go only between items: ["7","8","9"] gives "7,8,9", a single ID gives no comma,
        // and an empty list gives an empty string.
        for (int i = 0; i < cardIds.size(); i++) {
            stringBuilder.append(cardIds.get(i));
            if (i < cardIds.size() - 1) {
                stringBuilder.append(",");
            }
        }
        int flag;
        // A missing "type" reads as the empty string, so anything other than "1", including an
        // unset value, gives flag 2.
        String type = SPUtils.getInstance(this).getValue("type", "");
        if (type.equals("1")) {
            flag = 1;
        } else {
            flag = 2;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by resource ID through ApplyActivity$$ViewInjector.
        ButterKnife.inject(this);
    }

    @Override
    public void onRuleSuccess(RuleResult result) {
        // result.getData() must be non-null, since it supplies both the rule text and the point
        // balance.
        appointment = result.getData().getIntegral_rule();
        String my_integral = result.getData().getMy_integral();
        appltTvMypoint.setText("我的当前时机点           " + my_integral);
    }

    @Override
    public void onError(String msg) {
        // Also closes the wait dialog that apply() may have opened; dismissing a dialog that is
        // not showing has no effect.
        waitDialog.dismiss();
        showToast(msg);
    }

}
