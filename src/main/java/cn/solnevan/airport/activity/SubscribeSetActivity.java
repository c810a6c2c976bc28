/*
 * Lets the user switch a subscription on or off and set its price. initView reads the "sub" and
 * "money" extras and draws the switch, and initData requests the user grade, which sucGrade stores
 * in userdata. The save and switch clicks both check userdata's open-subscribe flag. A price typed
 * into an EditFragmentVideo dialog comes back through process and is held in setmoney until save
 * sends it with modifySubPrice. A switch change sends modifySub, and the drawn state flips only in
 * onSucModifySub.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.ModifySubPrice;
import cn.solnevan.airport.view.ModifySubView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.my.activity.MyTaskActivity;
import cn.solnevan.my.activity.TimingRecActivity;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.presenter.MyWorksPresenter;
import cn.solnevan.my.result.ModifySubResult;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.my.view.ModifySubStateView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.fragment.EditFragmentVideo;

public class SubscribeSetActivity extends BaseActivity implements View.OnClickListener, EditFragmentVideo.EditVideoClick, ModifySubView, GradeUserView, ModifySubStateView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView ivSelect;
    TextView tvSetPrice;
    TextView tvMoney;
    LinearLayout llMoney;

    /**
     * "0" means the subscription is off and any other value means on; onClick flips it before the
     * server answers.
     */
    private String sub;
    /**
     * Comes from the "money" extra, or 0 when that extra is absent. It is only used for display.
     */
    private Double money;
    /**
     * Mirrors the switch as drawn and decides whether the price row opens the editor. It changes
     * only in initView and onSucModifySub.
     */
    private boolean isSelect =false;

    private MutualConcernModel mutualConcernModel;
    /**
     * Stays null until sucGrade runs; the save and switch branches read getOpen_subscribe from it.
     */
    private UserGradeResult.DataBean userdata;
    private IntegralPresenter integralPresenter;
    private MyWorksPresenter myWorksPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_set;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        sub = getIntent().getStringExtra("sub");
        money = getIntent().getDoubleExtra("money",0);
        imgRightFore.setText("保存");

        imgRightFore.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        llMoney.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        // Example: sub "0" gives the off switch with grey label and price. "1" or any other value
        // gives the on switch, a black label and an orange price.
        if (sub.equals("0")){
            isSelect = false;
            ivSelect.setImageResource(R.drawable.switch_off);
            tvSetPrice.setTextColor(Color.parseColor("#737373"));
            tvMoney.setTextColor(Color.parseColor("#737373"));

        }else {
            isSelect = true;
            ivSelect.setImageResource(R.drawable.switch_on);
            tvSetPrice.setTextColor(Color.parseColor("#000000"));
            tvMoney.setTextColor(Color.parseColor("#FF8711"));
        }
        // A zero price leaves the text from the layout in place; 12.5 would show as "¥12.5".
        if (money!=0){
            tvMoney.setText("¥"+money);
        }
    }

    @Override
    protected void initData() {
        mutualConcernModel = new MutualConcernModel();
        integralPresenter = new IntegralPresenter();
        // The answer arrives asynchronously in sucGrade or erGrade.
        integralPresenter.getUserGrade(this);
        myWorksPresenter = new MyWorksPresenter();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                // setmoney is set only by process, so save does nothing until a price has been
                // entered on this screen.
                if (!TextUtils.isEmpty(setmoney) && userdata != null){
                    // With open flag "1" any price is sent. Otherwise only the exact text "0.00"
                    // is sent, and any other price opens a dialog whose confirm starts
                    // MyTaskActivity.
                    if (userdata.getOpen_subscribe().equals("1")){
                        mutualConcernModel.modifySubPrice(setmoney,this);
                    }else {
                        if (setmoney.equals("0.00")){
                            mutualConcernModel.modifySubPrice(setmoney,this);
                        }else {
                            CommonDialog dialog = new CommonDialog(this);
                            dialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(SubscribeSetActivity.this, MyTaskActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialog.opnesub();

                        }
                    }
                }
                break;
            case R.id.iv_select:
                if (userdata == null) break;
                if (userdata.getOpen_subscribe().equals("1")){
                    // sub is flipped here before the request; the switch image and colours wait
                    // for onSucModifySub.
                    if (sub.equals("0")){
                        sub = "1";
                        myWorksPresenter.modifySub("1",this);
                    }else {
                        sub = "0";
                        myWorksPresenter.modifySub("0",this);
                    }


                }else {
                    // Without open flag "1" the switch is not changed; the dialog's confirm leads
                    // to TimingRecActivity.
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SubscribeSetActivity.this, TimingRecActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.opnesub();

                }

                break;
            case R.id.ll_money:
                // The price editor opens only while the switch is on. The "edit" value "5" set
                // here is the same num that process acts on.
                if (isSelect){
                    EditFragmentVideo ef = new EditFragmentVideo();
                    ef.show(getSupportFragmentManager(), "cooredt");
                    Bundle bundle = new Bundle();
                    bundle.putString("edit","5");
                    ef.setArguments(bundle);
                }

                break;
        }
    }

    @Override
    public void sucGrade(UserGradeResult resul) {
        userdata = resul.getData();
    }

    @Override
    public void erGrade(String s) {
        showToast(s);
    }

    /**
     * Holds the dialog text exactly as entered, e.g. "9.90", and is sent without conversion.
     */
    private String setmoney;
    @Override
    public void process( String num,String content) {
        // Callbacks with any other num are ignored.
        if (num.equals("5")){
            setmoney = content;
            tvMoney.setText("¥"+setmoney);
        }
    }

    @Override
    public void onmdSubsuc(ModifySubPrice modifySubPrice) {
        showToast("设置成功");
        // The screen closes only after the server accepts the price.
        finish();
    }

    @Override
    public void onmdSubEr(String s) {
        showToast(s);
    }

    @Override
    public void onSucModifySub(ModifySubResult result) {
        // Flips from the current isSelect rather than from anything in the result, so each success
        // inverts the drawn switch once.
        if (isSelect){
            isSelect = false;
            ivSelect.setImageResource(R.drawable.switch_off);
            tvSetPrice.setTextColor(Color.parseColor("#737373"));
            tvMoney.setTextColor(Color.parseColor("#737373"));

        }else {
            isSelect = true;
            ivSelect.setImageResource(R.drawable.switch_on);
            tvSetPrice.setTextColor(Color.parseColor("#000000"));
            tvMoney.setTextColor(Color.parseColor("#FF8711"));
        }
        showToast("修改成功");
    }

    @Override
    public void onErModifySub(String result) {
        sub = isSelect ? "1" : "0";
        showToast(result);
    }
}
