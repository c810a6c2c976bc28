/*
 * Shows the jobs picked on the previous screen as a list to confirm, with a points total (job
 * count times the first job's assure point) and the summed encourage points in a footer. initView
 * reads the jobs, their ids and an invitation id from the intent and fills the header and footer.
 * initData hands the jobs to the adapter and starts requests whose callbacks store the user's
 * integral balance and free-interview value. A long press on a row opens a popup that removes that
 * job and recomputes both totals. The confirm button packs the joined ids and totals into a bundle
 * for a CBTimeDialogFg.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.adapter.ConfirmAppAdapter;
import cn.solnevan.main.fragment.CBTimeDialogFg;
import cn.solnevan.main.presenter.ApplyRulePerenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.ApplyRuleResult;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.result.RuleResult;
import cn.solnevan.main.result.SimpleMsgResult;
import cn.solnevan.main.view.ApplyView;
import cn.solnevan.main.view.ReceivePointView;
import cn.solnevan.main.view.RuleView;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.utils.DigitalUtils;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 确认申请页面
 */
public class ConfirmApplicationActivity extends BaseActivity implements View.OnClickListener,
        ApplyView, RuleView, ReceivePointView, GradeUserView {
    /**
     * These view fields are package-private so the view injector in the same package can assign
     * them; they stay null until injection runs.
     */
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
    private ConfirmAppAdapter confirmAppAdapter;
    //返回的jobid
    private List<String> cardIds;
    private View footView;
    TextView imgShijidianRed;
    TextView shijidian;
    TextView btConfirm;
    /**
     * Replaced by a new popup on every long press; the delete handler dismisses whichever one is
     * current.
     */
    private PopupWindow refusepop;
    private String yaoqingid;
    ProgressBar progressbar;
    TextView tvFuyue;
    ImageView zs;
    ImageView imgVipDetail;
    private String bakance;//用户积分
    private TextView tv_contant;
    private TextView tv_shjii_num;
    /**
     * Must hold at least one item: initView and the delete handler read index 0, and the delete
     * handler never removes the last one; it is kept index-aligned with cardIds.
     */
    private List<GetMatchJobDataResult.DataBean> selectedJobs;
    RelativeLayout rl;
    /**
     * Created only in onError for the balance message; onSuccessRceive dismisses it, so that
     * callback needs this set first.
     */
    private CommonDialog shijipoint;
    ApplyRulePerenter applyRulePerenter;
    /**
     * Running sum of every selected job's encourage point, built in initfoot and set again by the
     * delete handler to the total it shows.
     */
    Double encourage_point = 0.0;
    private IntegralPresenter integralPresenter;
    private String free_interview;
    /**
     * Whole-number assure point parsed in the delete handler; it keeps its default of 0 until a
     * row is deleted.
     */
    int assure_point;
    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_application;
    }

    @Override
    protected void initView() {
        // The three extras are read without checks. items must be a non-empty list of job beans,
        // and card_ids must list their ids in the same order.
        cardIds = this.getIntent().getStringArrayListExtra("card_ids");//返回的jobid
        yaoqingid = this.getIntent().getStringExtra("cid");
        selectedJobs = (List<GetMatchJobDataResult.DataBean>) getIntent().getSerializableExtra("items");
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        tvTitle.setText("确认申请");
        //设置drawable图片
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.prompt_pg, 0, 0, 50, 50, imgRightFore, 0);
        // Inflated before initfoot, which looks up tv_shjii_num and tv_contant inside this footer.
        footView = LayoutInflater.from(this).inflate(R.layout.foot_confirm_application, null);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        //初始化RecyclerView
        recyConfirm.setLayoutManager(new LinearLayoutManager(this));
        confirmAppAdapter = new ConfirmAppAdapter(0);
        recyConfirm.setAdapter(confirmAppAdapter);
        confirmAppAdapter.addFooterView(footView);
        initfoot();
        LogUtils.debug(new Gson().toJson(selectedJobs));
        // Only the first job's assure point is used for all rows. For example, "10.00" with three
        // jobs gives 3 * 10.0, shown as "30.0".
        Double firstAssurePoint = Double.valueOf(selectedJobs.get(0).getAssure_point());
        shijidian.setText(selectedJobs.size() * firstAssurePoint + "");
        String num = "共" + selectedJobs.size() + "家";
        SpannableString styledText_num = new SpannableString(num);
        //只给“共”与“家”之间的数字着色
        styledText_num.setSpan(new ForegroundColorSpan(Color.parseColor("#FF596D")),
                1, num.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvNumCom.setText(styledText_num);
        rl.setVisibility(View.GONE);
        tvCom.setVisibility(View.VISIBLE);
        tvCom.setText("如约面试后，填写对方提供的面试时机码，\n即可获得面试鼓励红包");

    }

    private void initfoot() {
        tv_shjii_num = footView.findViewById(R.id.tv_shjii_num);
        tv_contant = footView.findViewById(R.id.tv_contant);
        tv_contant.setText("如约面试后可获得鼓励红包：");
        // Adds each job's encourage point onto the field, which starts at 0.0. For example, "5"
        // and "7.5" give 12.5 before formatDouble5 formats it for the footer.
        for (int i = 0;
             i < selectedJobs.size(); i++) {
            Double aDouble = Double.valueOf
                    (selectedJobs.get(i).getEncourage_point());
            encourage_point = encourage_point + aDouble;
        }
        String s = DigitalUtils.formatDouble5(encourage_point);
        tv_shjii_num.setText(""+s);

        LogUtils.debug(selectedJobs.size() * encourage_point + " dddd");
    }

    @Override
    protected void initData() {
        // The adapter gets selectedJobs before the row listeners are attached.
        confirmAppAdapter.setNewData(selectedJobs);
        applyRulePerenter = new ApplyRulePerenter();
        // Passes this activity as the callback; onRuleSuccess then stores the balance in bakance.
        applyRulePerenter.getRule(this);
        modifyIntervStatusPerenter = new ModifyIntervStatusPerenter();
        // A tap on a row's rl_all opens BAirActivity with that row's bmath id and company name.
        confirmAppAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           GetMatchJobDataResult.DataBean barAdapterItem = confirmAppAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.rl_all) {
                Intent intent = new Intent(ConfirmApplicationActivity.this, BAirActivity.class);
                intent.putExtra("id", barAdapterItem.getBmath_id());
                intent.putExtra("is_myself", false);
                intent.putExtra("open_type", "-1");
                intent.putExtra("nikename", barAdapterItem.getCompany_name());//公司名
                startActivity(intent);
            }
        });
        // Returning true consumes the long press, so a long press on rl_all only opens
        // the delete popup.
        confirmAppAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.rl_all) {
                deleteresume(position);
            }
            return true;
        });
        integralPresenter = new IntegralPresenter();
        // The result arrives in sucGrade, or in erGrade on failure.
        integralPresenter.getUserGrade(ConfirmApplicationActivity.this);


    }


    //弹出删除该简历的确认框
    private void deleteresume(final int adapterPosition) {
        //设置屏幕背景半透明
        backgroundAlpha(0.5f);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_refuse_group, null);
        // The last argument makes the popup focusable. With a background drawable set, a touch
        // outside dismisses it, and the dismiss listener puts the alpha back to 1.0.
        refusepop = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的透明背景
        refusepop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        refusepop.setFocusable(true);
        refusepop.setOutsideTouchable(true);
        // 显示PopupWindow
        refusepop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        //popupWindow消失屏幕变为不透明
        refusepop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        RelativeLayout rlayourefuse = layout.findViewById(R.id.rl_refuse);
        TextView refuseContant = layout.findViewById(R.id.tv_contant);
        refuseContant.setText("删除该简历");
        rlayourefuse.setOnClickListener(v -> {
            //对应的地方去除对应的视图
            if (selectedJobs.size() <= 1) {
                refusepop.dismiss();
                return;
            }
            // adapterPosition was fixed when the popup opened. The same index is removed from both
            // lists, which keeps them aligned.
            selectedJobs.remove(adapterPosition);
            cardIds.remove(adapterPosition);
            confirmAppAdapter.notifyItemRemoved(adapterPosition);
            // The full refresh rebinds the remaining rows so their positions match the shortened
            // list.
            confirmAppAdapter.notifyDataSetChanged();

            // The last row is never removed, so get(0) always finds an item.
            String assure_point_before = selectedJobs.get(0).getAssure_point();

            // Drops the last three characters before parsing, so "10.00" becomes 10. The value
            // must end in three such characters after an integer part, otherwise parseInt throws.
            // With two jobs left the text becomes "20", without the ".0" that initView's double
            // produced.
            assure_point = Integer.parseInt(assure_point_before.substring(0,assure_point_before.length()-3));
            shijidian.setText(selectedJobs.size() * assure_point + "");
            // Set as plain text, without the colored span initView applies.
            tvNumCom.setText("共"+selectedJobs.size()+"家");

            double encourage_point = 0.0;
            for (GetMatchJobDataResult.DataBean job : selectedJobs) {
                encourage_point += Double.valueOf(job.getEncourage_point());
            }
            // Sum of the remaining jobs' points, formatted the same way as in initfoot.
            tv_shjii_num.setText(DigitalUtils.formatDouble5(encourage_point));
            // Updates the field so the confirm button sends the new sum.
            this.encourage_point = encourage_point;
            refusepop.dismiss();
        });
    }


    /*设置屏幕透明度*/
    public void backgroundAlpha(float f) {
        // The alpha applies to the whole activity window; 0.5 dims it while the delete popup
        // shows.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                Intent intent = new Intent(ConfirmApplicationActivity.this, OtherContentActivity.class);
                intent.putExtra("show_type", OtherContentActivity.TYPE_ReviewIntroduction);
                startActivity(intent);
                break;

            case R.id.bt_confirm:
                CBTimeDialogFg cbTimeDialogFg;
                StringBuilder sb = new StringBuilder();
                //这是采集的卡片的信息
                for (int i = 0; i < cardIds.size(); i++) {
                    sb.append(cardIds.get(i));
                    if (i < cardIds.size() - 1) {
                        sb.append(",");
                    }
                }
                // Parses whichever form shijidian holds, "30.0" from initView or "20" after a
                // deletion; non-numeric text throws NumberFormatException.
                Double totalPoints = Double.valueOf(shijidian.getText().toString());

                cbTimeDialogFg = new CBTimeDialogFg();
                cbTimeDialogFg.show(getSupportFragmentManager(), "");
                //这是发送的数据
                Bundle bundle = new Bundle();
                bundle.putString("csbs", sb.toString());//采集卡片数组

                bundle.putString("yid", yaoqingid);//邀请id
                bundle.putString("type", "1");
                // Uses the encourage_point field, already the sum over the selected jobs.
                bundle.putDouble("price", encourage_point);//选择的简历数*鼓励红包
                bundle.putDouble("money", totalPoints);//选择的简历数*申请点积分
                // The same sum as price, as text; 12.5 becomes "12.5".
                bundle.putString("moneyname", encourage_point+"");//选择的简历数*鼓励红包
                cbTimeDialogFg.setArguments(bundle);

                break;

            default:
                break;
        }
    }




    /**
     * Needs bakance set by onRuleSuccess, since parseDouble throws on null. It shows the progress
     * bar and sets FLAG_NOT_TOUCHABLE, so the window ignores touches until that flag is cleared.
     * The ids are joined the same way as in onClick.
     */
    private void apply() {
        double li=Double.parseDouble(bakance);
        Double totalPointsBefore = Double.valueOf(shijidian.getText().toString().trim());
        progressbar.setVisibility(View.VISIBLE);

        StringBuilder sb = new StringBuilder();
        //这是防止用户多次点击的方法
        ConfirmApplicationActivity.this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        for (int i = 0; i < cardIds.size(); i++) {
            sb.append(cardIds.get(i));
            if (i < cardIds.size() - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * ApplyView callback; the rule data passed here is not used.
     */
    @Override
    public void onGetRule(ApplyRuleResult.ApplyRule applyRule) {

    }




    /**
     * Callback for a successful simple-message request; nothing is done with the result.
     */
    @Override
    public void onSuccess(SimpleMsgResult simpleMsgResult) {


    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        // Every error is toasted. Only this exact message also builds a CommonDialog whose confirm
        // opens RechargeActivity and then dismisses the dialog.
        if (msg.equals("用户余额不足")) {
            shijipoint = new CommonDialog(ConfirmApplicationActivity.this);
            shijipoint.setOnConfirmListener(v -> {
                startActivity(new Intent(ConfirmApplicationActivity.this, RechargeActivity.class));
                shijipoint.dismiss();
            });
            shijipoint.shijidiannone();
        }
    }

    @Override
    public void onRuleSuccess(RuleResult ruleResult) {
        // Kept as a string; apply parses it as a double.
        bakance = ruleResult.getData().getMy_integral();

    }

    @Override
    public void onSuccessRceive(ReceivePointResult receivePointResult) {
        showToast("领取成功");
        // Requests the rule again so onRuleSuccess refreshes bakance after points were received.
        applyRulePerenter.getRule(ConfirmApplicationActivity.this);
        shijipoint.dismiss();

    }

    @Override
    public void ErrorReceive(String s) {
        // A failed receive only shows its message.
        showToast(s);
    }

    @Override
    public void sucGrade(UserGradeResult result) {
        free_interview = result.getData().getFree_interview();
    }



    /**
     * Errors from the grade request are ignored, so free_interview keeps its previous value.
     */
    @Override
    public void erGrade(String s) {

    }
}
