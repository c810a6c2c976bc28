/*
 * Shows a confirmation screen for inviting a list of candidates passed in through the intent, with
 * totals of their reward and interview fees, and opens a time-choosing dialog when confirmed.
 * initView reads the extras, fills the header and footer, and asks the model whether a service is
 * open. The list itself is only built in sucIsOpenSer, which also picks which totals are visible.
 * selectedJobs and cardIds are parallel lists indexed by the same position: a long press removes a
 * row from both, and the row click and confirm button read them together. initData separately
 * fetches the rule result, whose balance lands in bakance.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.adapter.BConfirmAppAdapter;
import cn.solnevan.main.fragment.CBTimeDialogFg;
import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.presenter.ApplyRulePerenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.IsOpenResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.result.RuleResult;
import cn.solnevan.main.view.IsOpenServiceView;
import cn.solnevan.main.view.ReceivePointView;
import cn.solnevan.main.view.RuleView;
import cn.solnevan.my.activity.MyServiceActivity;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.utils.DigitalUtils;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class BConfirmApplicationActivity extends BaseActivity implements View.OnClickListener, ReceivePointView, RuleView, IsOpenServiceView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyConfirm;
    TextView tvNumCom;
    TextView tvCom;
    TextView imgShijidianRed;
    TextView shijidian;
    TextView btConfirm;
    ProgressBar progressbar;
    TextView tvFuyue;
    ImageView zs;
    ImageView imgVipDetail;
    RelativeLayout rl;
    private MainModel mainModel;
    /**
     * Same order and length as selectedJobs; a position in the list picks the matching id here.
     */
    private List<String> cardIds;
    private String yaoqingid;
    private String interview_type;
    private CommonDialog shijipoint;
    private List<GetMatchManDataResult.DataBean> selectedJobs;
    private String bakance;
    private String i_start_time;
    private String i_end_time;
    ApplyRulePerenter applyRulePerenter;
    Double assure_point;
    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;
    private PopupWindow refusepop;
    /**
     * Running sum of every job's assure_point, built once in initfoot; it is never reset, so
     * calling initfoot twice would count each job again.
     */
    Double ap = 0.0;// 实际面试费
    private TextView tv_shjii_num;
    private TextView tv_contant;
    private TextView tvshijidian;
    /**
     * Whole-number part of the first job's assure_point, set once in initfoot and used for the
     * confirm dialog's "moneyname".
     */
    int aspoint;
    private View footView;
    private TextView tv_n_fuyue;
    private BConfirmAppAdapter bConfirmAppAdapter;
    boolean is_open;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_application;
    }

    @Override
    protected void initView() {
        mainModel = new MainModel();
        // The answer arrives in sucIsOpenSer or errorIsOpenSer; until then the RecyclerView has no
        // adapter.
        mainModel.openService(3, this);
        cardIds = getIntent().getStringArrayListExtra("card_ids");
        yaoqingid = getIntent().getStringExtra("cid");
        // Needs at least one job: the first element is read below and in initfoot, so an empty
        // list throws.
        selectedJobs = (List<GetMatchManDataResult.DataBean>) getIntent().getSerializableExtra("items");
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        imgVipDetail.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.prompt_pg, 0, 0, 50, 50, imgRightFore, 0);
        footView = LayoutInflater.from(this).inflate(R.layout.foot_confirm_application, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(lp);
        tvFuyue.setText("爽约返还");
        tvTitle.setText("确认邀请");
        tvCom.setText("面试奖励红包合计：");
        btConfirm.setText("确认邀请");
        // The first job's value stands for all of them: "5.00" with 3 jobs shows 15.0.
        assure_point = Double.valueOf(selectedJobs.get(0).getEncourage_point());
        //显示奖励积分
        Double v = assure_point * (selectedJobs.size());
        shijidian.setText("" + DigitalUtils.formatDouble5(v));
        String s = "共" + selectedJobs.size() + "人";
        SpannableString spannableString = new SpannableString(s);
        // The span skips the first and last characters so only the count is coloured: in "共3人" it
        // covers index 1 to 2, the "3".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF596D")), 1, s.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvNumCom.setText(spannableString);
        initfoot();

        // Looked up in the activity's own layout, not the footer; sucIsOpenSer hides it in both
        // branches.
        tv_n_fuyue = findViewById(R.id.tv_n_fuyue);
    }

    private void initfoot() {
        tv_shjii_num = footView.findViewById(R.id.tv_shjii_num);
        tv_contant = footView.findViewById(R.id.tv_contant);
        tvshijidian = footView.findViewById(R.id.tvshijidian);
        tvshijidian.setVisibility(View.GONE);
        String assure_point = selectedJobs.get(0).getAssure_point();
        // strip the two-digit decimal part, e.g. "10.00" -> "10"
        String acc = assure_point.substring(0, assure_point.length() - 3);
        String assure_point1 = selectedJobs.get(0).getAssure_point();
        aspoint = Integer.parseInt(acc);
        // Unlike the header, which multiplies the first job's value by the count, this adds each
        // job's own value: "10.00" and "20.00" give 30.0.
        for (int i = 0; i < selectedJobs.size(); i++) {
            String jobAssurePoint = selectedJobs.get(i).getAssure_point();
            Double aDouble = Double.valueOf(jobAssurePoint);
            ap = ap + aDouble;
        }
        String s = DigitalUtils.formatDouble5(ap);
        tv_shjii_num.setText(s);
        tv_contant.setText("如约面试后需向对方支付面试鼓励红包，对方爽约无需支付");

    }

    @Override
    protected void initData() {
        applyRulePerenter = new ApplyRulePerenter();
        applyRulePerenter.getRule(this);
        modifyIntervStatusPerenter = new ModifyIntervStatusPerenter();
    }

    /**
     * Dims the whole window behind a popup; deleteresume sets 0.5 on show and the dismiss listener
     * restores 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void deleteresume(int i) {
        backgroundAlpha(0.5f);
        LayoutInflater from = (LayoutInflater) BConfirmApplicationActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = from.inflate(R.layout.item_refuse_group, null);
        // Focusable and outside-touchable, so a tap outside closes it and the dismiss listener
        // undims the window.
        refusepop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        refusepop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        refusepop.setFocusable(true);
        refusepop.setOutsideTouchable(true);
        refusepop.showAtLocation(BConfirmApplicationActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        refusepop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        RelativeLayout rlRefuse = inflate.findViewById(R.id.rl_refuse);
        TextView tvCon = inflate.findViewById(R.id.tv_contant);
        tvCon.setText("删除该简历");
        rlRefuse.setOnClickListener(v -> {
            // This runs against the current list, so i must still be a valid index when the click
            // happens. If the last candidate is removed, the screen closes.
            selectedJobs.remove(i);
            cardIds.remove(i);
            // The full refresh after the removal rebinds the following rows, so the positions
            // handed to the click listeners line up with the shortened lists again.
            bConfirmAppAdapter.notifyItemRemoved(i);
            bConfirmAppAdapter.notifyDataSetChanged();
            if (selectedJobs.isEmpty()) {
                refusepop.dismiss();
                finish();
                return;
            }
            //显示实际面试费
            String assure_point = selectedJobs.get(0).getAssure_point();
            int acc = Integer.parseInt(assure_point.substring(0, assure_point.length() - 3));
            // Recomputed as count times the first job's whole part: two rows at "10.00" show
            // "20.00".
            tv_shjii_num.setText((selectedJobs.size() * acc) + ".00");
            //显示奖励积分
            String encourage_point = selectedJobs.get(0).getEncourage_point();
            // Same two-decimal rule as the footer; "5.00" with 2 rows shows "10".
            int asspoint = Integer.parseInt(encourage_point.substring(0, encourage_point.length() - 3));
            shijidian.setText("" + (asspoint * selectedJobs.size()));
            tvNumCom.setText("共" + selectedJobs.size() + "家，面试鼓励金合计：");
            refusepop.dismiss();

        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the four views registered in initView reach here.
        switch (v.getId()) {
            case R.id.img_cancel:
                //返回
                finish();
                break;
            case R.id.img_right_fore:
                Intent it = new Intent(this, OtherContentActivity.class);
                it.putExtra("show_type", OtherContentActivity.TYPE_ReviewIntroduction);
                startActivity(it);
                break;
            case R.id.img_vip_detail:
                startActivity(new Intent(this, MyServiceActivity.class));
                break;
            case R.id.bt_confirm:
                //确认按钮
                StringBuilder buffer = new StringBuilder();
                // Joins the ids with commas and no trailing comma: ["a","b"] becomes "a,b".
                for (int i = 0; i < cardIds.size(); i++) {
                    buffer.append(cardIds.get(i));
                    if (i < cardIds.size() - 1) {
                        buffer.append(",");
                    }
                }
                // Reads the number back from the label, so whatever is written into shijidian must
                // parse as a double.
                Double money = Double.valueOf(shijidian.getText().toString());
                String assure_point = selectedJobs.get(0).getAssure_point();

                CBTimeDialogFg interviewTimeChooseDialogFg = new CBTimeDialogFg();
                // show only schedules the fragment transaction, so the arguments attached a few
                // lines below are in place before the dialog starts.
                interviewTimeChooseDialogFg.show(getSupportFragmentManager(), "");
                Bundle bundle = new Bundle();
                bundle.putString("csbs", buffer.toString());
                bundle.putString("yid", yaoqingid);
                bundle.putString("type", "2");
                // Count times the first job's assure_point: 3 rows at "10.00" give 30.0.
                bundle.putDouble("price", (selectedJobs.size()) * Double.valueOf(assure_point));
                bundle.putDouble("money", money);
                // Built from aspoint, which keeps its initfoot value after deletions: 2 rows with
                // aspoint 10 give "20.00".
                bundle.putString("moneyname", (selectedJobs.size() * aspoint) + ".00");

                interviewTimeChooseDialogFg.setArguments(bundle);
                break;
        }
    }

    private void apply() {
        Double bakance1 = Double.parseDouble(bakance);
        Double shi_point = Double.parseDouble(shijidian.getText().toString().trim());
    }

    //获取规则成功
    @Override
    public void onRuleSuccess(RuleResult result) {
        // Stores the balance as text; it is parsed only in apply.
        bakance = result.getData().getMy_integral();
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
        // Matches the server's message text exactly; only the balance-too-low message opens the
        // recharge dialog, and any other error just shows the toast.
        if (errorMsg.equals("用户余额不足")) {
            shijipoint = new CommonDialog(this);
            shijipoint.setOnConfirmListener(v -> {
                startActivity(new Intent(this, RechargeActivity.class));
                shijipoint.dismiss();
            });
            shijipoint.shijidiannone();
        }
    }

    @Override
    public void onSuccessRceive(ReceivePointResult result) {
        showToast("领取成功");
        applyRulePerenter.getRule(this);
        // shijipoint is only created in onError, so this callback expects that dialog to exist
        // already.
        shijipoint.dismiss();

    }

    @Override
    public void ErrorReceive(String msg) {
        showToast(msg);
    }


    @Override
    public void sucIsOpenSer(IsOpenResult orderOpenService) {
        // Builds the list here rather than in initView because the adapter needs the open flag
        // before the rows bind.
        is_open = orderOpenService.getData().isIs_open();
        recyConfirm.setLayoutManager(new LinearLayoutManager(this));
        bConfirmAppAdapter = new BConfirmAppAdapter(0);
        bConfirmAppAdapter.setIs_openser(is_open);
        recyConfirm.setAdapter(bConfirmAppAdapter);
        bConfirmAppAdapter.setFooterView(footView);
        bConfirmAppAdapter.setNewData(selectedJobs);
        // With the service open the rl block and the total label are hidden as well. Otherwise rl
        // is shown, and the reward fields stay hidden in both cases.
        if (is_open) {
            rl.setVisibility(View.GONE);
            tvCom.setVisibility(View.GONE);
            imgShijidianRed.setVisibility(View.GONE);
            shijidian.setVisibility(View.GONE);
            tvFuyue.setVisibility(View.GONE);
            tv_n_fuyue.setVisibility(View.GONE);
            //取决于开启没有开启
        } else {
            rl.setVisibility(View.VISIBLE);
            imgShijidianRed.setVisibility(View.GONE);
            shijidian.setVisibility(View.GONE);
            tvFuyue.setVisibility(View.GONE);
            tv_n_fuyue.setVisibility(View.GONE);
        }
        bConfirmAppAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetMatchManDataResult.DataBean dataBean = bConfirmAppAdapter.getItem(position);
            if (view.getId() == R.id.rl_all) {
                Intent intent = new Intent(this, CAirActivity.class);
                // Uses the row position to index cardIds, which only holds while deletions remove
                // from both lists together.
                intent.putExtra("id", cardIds.get(position));
                intent.putExtra("is_myself", false);
                intent.putExtra("open_type", "-1");
                intent.putExtra("nikename", dataBean.getName());
                startActivity(intent);
            }
        });

        bConfirmAppAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_all) {
                // Only a long press on the row's rl_all view offers deletion, and the popup
                // removes the row at this position.
                deleteresume(position);
            }
            // Returning true consumes the long press so the row click does not also fire.
            return true;
        });

    }


    @Override
    public void errorIsOpenSer(String msg) {
        // Only a toast is shown: no adapter is ever set, so the list stays empty.
        showToast(msg);
    }

}
