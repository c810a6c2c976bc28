/*
 * Shows one project's detail screen and routes the viewer's actions on it to the models and to
 * other screens. initView wires the click listeners and reads work_id from the launching intent.
 * initData asks CoorModel for the detail, and onCoorDetailSuc stores the result in data and draws
 * the screen from it. All later clicks go through onClick, which reads that stored data. Popups
 * are rebuilt on each opening, and their items call back into the same onClick. Join, collect and
 * resume all call initData again, so the screen is redrawn from a fresh detail result.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.CoorHeadAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.AirCoorAllResult;
import cn.solnevan.airport.result.AirCoorCollectResult;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.result.JoinCoorResult;
import cn.solnevan.airport.result.TerminateCoorResult;
import cn.solnevan.airport.view.AirCoorCollectView;
import cn.solnevan.airport.view.CoorDetailView;
import cn.solnevan.airport.view.JoinCoorView;
import cn.solnevan.airport.view.TerminateCoorView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;
import java.util.Random;

/**
 * The activity passes itself as the callback to CoorModel, AirportModel and ChatModel, so every
 * request result comes back to one of the on... methods below.
 */
public class CoorDetailActivity extends BaseActivity implements View.OnClickListener, CoorDetailView, TerminateCoorView, JoinCoorView, EmptyView, AirCoorCollectView, CreateChatView {


    /**
     * The view fields are package-private so the injector class in this package can assign them
     * directly, and they must be set before initView uses them.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView coorName;
    TextView tvMoney;
    ImageView imgBudget;
    ImageView imgHead;
    TextView tvName;
    TextView tvChat;
    TextView tvJg;
    ImageView imgSignUp;
    View singUpSl;
    ImageView imgScript;
    View scriptSl;
    ImageView imgAward;
    TextView tvSign;
    TextView tvSignTime;
    RecyclerView signRecy;
    TextView remaining;
    TextView allPep;
    TextView tvBg;
    TextView tvScriptTime;
    RecyclerView scripRecy;
    TextView tvBdMoney;
    TextView scriptPep;
    TextView tvHj;
    TextView tvAwardTime;
    RecyclerView awardRecy;
    TextView tvRemainingMoney;
    TextView awardPep;
    TextView tvJs;
    TextView tvJgJr;
    TextView btBudgedMoney;
    TextView btModify;
    TextView btTermination;
    RelativeLayout rlBottomBt;
    CardView cardJs;
    TextView tvBdContant;
    TextView tvRemainingContant;
    /**
     * Comes from the launching intent in initView and is the key for every request and for the
     * extras passed to other screens.
     */
    private String work_id;
    /**
     * Both are written by onClick just before AllCoorUser, which forwards them as the "status" and
     * "ppstatu" extras.
     */
    private String status = "";
    private String pepstatu = "";
    private AirCoorAllResult.DataBean item;
    private CoorModel coorModel;
    /**
     * Stays null until the first onCoorDetailSuc, and each later result replaces it. The onClick
     * cases that read it depend on the detail having loaded.
     */
    private CoorDetailResult.DataBean data;
    private CommonDialog commonDialog;
    /**
     * One head-image adapter each for the sign-up, comparison and prize grids, created again on
     * every detail result.
     */
    private CoorHeadAdapter coorHeadAdapter;
    private CoorHeadAdapter coorHeadAdapterO;
    private CoorHeadAdapter coorHeadAdapterT;
    private PopupWindow popupWindow;
    private TextView cancel;
    private AirportModel airportModel;
    /**
     * A new popup is built each time the report or promote menu opens, replacing the previous one.
     */
    private PopupWindow reportpop;
    private PopupWindow promotepop;
    private TextView tv_rotic;
    private TextView tv_adv;
    private TextView tv_sen;
    private TextView tv_infrin;
    private TextView tv_other;
    private TextView pop_cancel;
    private TextView tv_promote;
    private TextView tv_report;
    private ChatModel chatModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("项目详情");
        imgCancel.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 60, 60, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.add_more_icon, 0, 0, 65, 65, imgRightFore, 0);
        DrawableUtil.toDrable(R.drawable.new_share_pg, 0, 0, 65, 65, imgRightOne, 0);
        work_id = getIntent().getStringExtra("work_id");
        item = (AirCoorAllResult.DataBean) getIntent().getSerializableExtra("coor_item");
        allPep.setOnClickListener(this);
        scriptPep.setOnClickListener(this);
        awardPep.setOnClickListener(this);
        tvJgJr.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        btBudgedMoney.setOnClickListener(this);
        btModify.setOnClickListener(this);
        btTermination.setOnClickListener(this);
        cardJs.setOnClickListener(this);
        imgHead.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        coorModel = new CoorModel();
        airportModel = new AirportModel();
        coorModel.coorDetail(work_id, this);
        chatModel = new ChatModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right_fore:
                promote();
                break;
            case R.id.tv_report:
                // Closes the promote menu it was chosen from, then opens the report menu.
                promotepop.dismiss();
                report();
                break;
            case R.id.tv_promote:
                Intent promote = new Intent(this, PromotionActivity.class);
                promote.putExtra("pro_type", "3");
                promote.putExtra("proid", work_id);
                promote.putExtra("type", "4");
                startActivity(promote);
                promotepop.dismiss();
                break;
            case R.id.pop_cancel:
                promotepop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.tv_rotic:
                //色情低俗
                airportModel.report("2", work_id, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                //广告骚扰
                airportModel.report("2", work_id, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                //政治敏感
                airportModel.report("2", work_id, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                //作品侵权
                airportModel.report("2", work_id, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                //其他
                airportModel.report("2", work_id, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;
            case R.id.card_js:
                Intent intent = new Intent(this, CoorContantActivity.class);
                intent.putExtra("work_id", data.getWork_id());
                startActivity(intent);
                break;
            case R.id.img_head:
                if (data == null) break;
                Intent headintent = new Intent(this, OtherNewUserActivity.class);
                headintent.putExtra("uid", data.getUid());
                headintent.putExtra("type", data.getUser_type());
                startActivity(headintent);
                break;
            case R.id.img_cancel:
                finish();
                break;
            // Each people counter sets pepstatu and status first, because AllCoorUser reads those
            // fields when building its intent.
            case R.id.all_pep://全部
                pepstatu = "0";
                status = "0";
                AllCoorUser();
                break;
            case R.id.script_pep://比稿人员
                pepstatu = "1";
                status = "1";
                AllCoorUser();
                break;
            case R.id.award_pep://获奖人员
                // The extras depend on the project status. For example, status "3" sends pepstatu
                // "0" with status "2", and status "4" sends "2" with "4". Status "0" only shows a
                // toast, and any status not listed does nothing.
                switch (data.getStatus()) {
                    case "0":
                        showToast("还在报名中，比稿截止后可以看到获奖人员");
                        break;
                    case "1":
                        // Only the exact text "0.00" counts as a free project. A non-owner tapping
                        // a free project in status "1" gets no response at all.
                        if (data.getBudget_amount().equals("0.00")) {
                            if (data.isIs_myself()) {
                                showToast("您设置的是免费项目，不需要资金分配");
                            }
                        } else {
                            pepstatu = "1";
                            status = "1";
                            AllCoorUser();
                        }

                        break;
                    case "2":
                        pepstatu = "1";
                        status = "2";
                        AllCoorUser();
                        break;
                    case "3":
                        pepstatu = "0";
                        status = "2";
                        AllCoorUser();
                        break;
                    case "4":
                        pepstatu = "2";
                        status = "4";
                        AllCoorUser();
                        break;
                }

                break;
            case R.id.tv_jg_jr:
                joinORsubmit();
                break;
            case R.id.tv_chat:
                privateChat();
                break;
            case R.id.bt_budged_money:
                // Payment opens only while pay_status is "0" and the budget is not "0.00". The
                // screen gets paytype "4", work_id and the stored pay_sn.
                if (data.getPay_status().equals("0")) {
                    if (!data.getBudget_amount().equals("0.00")) {
                        Intent payIntent = new Intent(this, PayActivity.class);
                        payIntent.putExtra("paytype", "4");
                        payIntent.putExtra("work_id", work_id);
                        payIntent.putExtra("pay_sn", data.getPay_sn());
                        startActivity(payIntent);
                    } else {
                        showToast("您设置的是免费项目，不需要支付");
                    }

                } else {
                    showToast("您好，您已经资金托管，无需多次提交");
                }
                break;
            case R.id.bt_modify:
                // Editing is allowed only while the status is "0". Any other status shows a toast
                // instead.
                if (data.getStatus().equals("0")) {
                    Intent modify = new Intent(this, AddCoorActivity.class);
                    modify.putExtra("modify", 1);
                    modify.putExtra("coodid", work_id);
                    startActivity(modify);
                } else {
                    showToast("您好项目已在比稿阶段，无法修改");
                }
                break;
            case R.id.bt_termination:
                // Termination is also limited to status "0", and the request is sent only after
                // the dialog is confirmed. A successful result closes this screen in
                // onSuccTerminate.
                if (data.getStatus().equals("0")) {
                    commonDialog = new CommonDialog(this);
                    commonDialog.setOnConfirmListener((v1) -> {
                        coorModel.terminateCoor(work_id, this);
                    });
                    commonDialog.termination();
                } else {
                    showToast("您好项目已在比稿阶段，无法终止");
                }
                break;
            case R.id.img_right_one:
                //分享
                if (data == null) break;
                Intent shareintent = new Intent(this, AllShareActivity.class);
                shareintent.putExtra("sharetype", "4");
                shareintent.putExtra("coor_item", data);
                startActivity(shareintent);
                break;
            case R.id.img_right_two:
                //收藏
                if (data == null) break;
                coorModel.coorCollect(data.getWork_id(), this);
                break;
        }
    }

    /**
     * 控制弹窗透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Window alpha runs from 0.0 to 1.0 and dims the whole activity window. Both popups set it
        // to 0.5 when they open and restore 1.0 from their dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //举报弹窗
    private void report() {
        // Inflates a new report layout on every call and points each reason item and the cancel
        // item back to onClick.
        backgroundAlpha(0.5f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pLayout = mLayoutInflater.inflate(R.layout.report_pop, null);
        //PopupWindow参数的意义分别为View宽度，View高度，是否聚焦
        reportpop = new PopupWindow(pLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击布局以外的地方取消弹窗（给pw对象指定一个空的背景即可去除）
        reportpop.setBackgroundDrawable(new ColorDrawable());
        // 设置获取焦点
        reportpop.setFocusable(true);
        // 设置点击弹窗外隐藏自身
        reportpop.setOutsideTouchable(true);
        //第一个参数pop的parent view，也就是弹窗是以这个view以基准，在附近弹出，我们是在最底层弹出，因此这个parent可以是activity的根view
        //第二个参数表示弹窗在parent view的位置，第三和四参数则是xoff和yoff，指定x轴和y轴的偏移
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //透明度设置：弹窗消失时使背景不透明
        reportpop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        tv_rotic = pLayout.findViewById(R.id.tv_rotic);
        tv_adv = pLayout.findViewById(R.id.tv_adv);
        tv_sen = pLayout.findViewById(R.id.tv_sen);
        tv_infrin = pLayout.findViewById(R.id.tv_infrin);
        tv_other = pLayout.findViewById(R.id.tv_other);
        cancel = pLayout.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void joinORsubmit() {
        // my_join_status -1 sends a join request, whose result arrives in onJoinCoorSuc. 0 opens
        // the submit screen with email, tags_id and amount. 1 only shows a toast. Any other value
        // does nothing.
        switch (data.getMy_join_status()) {
            case -1:
                coorModel.JoinCoorPost(work_id, this);
                break;
            case 0:
                Intent intent = new Intent(this, CoorSubmitActivity.class);
                intent.putExtra("work_id", work_id);
                intent.putExtra("email", data.getEmail());
                intent.putExtra("tags_id", data.getTags_id());
                intent.putExtra("amount", data.getAmount());
                startActivity(intent);
                break;
            case 1:
                showToast("已交稿");
                break;
        }
    }


    /**
     * 创建会话
     */
    private void privateChat() {
        // Chat is refused when the viewer owns the project. Otherwise the chat is created with the
        // owner's uid and user_type, and the result arrives in onSucChatCreate.
        if (!data.isIs_myself()) {
            chatModel.createChat(data.getUid(), data.getUser_type(), this);
        } else {
            showToast("您不可以和自己聊天");
        }
    }

    private void AllCoorUser() {
        // Reads the status and pepstatu fields, so callers must set them first. It also reads the
        // owner's name, head image and prize price from data.
        Intent i = new Intent(this, AllCoorUserActivity.class);
        i.putExtra("work_id", work_id);
        i.putExtra("status", status);
        i.putExtra("name", data.getName());
        i.putExtra("head", data.getHead_img());
        i.putExtra("money", data.getPrize_price());
        i.putExtra("ismy", data.isIs_myself());
        i.putExtra("ppstatu", pepstatu);
        startActivity(i);
    }

    @Override
    public void onCoorDetailSuc(CoorDetailResult result) {
        // Each result replaces data, and everything below redraws from it.
        data = result.getData();
        // nextInt(12) gives an index from 0 to 11 into the 12 entries of bgColor. The value from
        // the last pass is the one left on data.
        for (int i = 0; i < 12; i++) {
            int c = new Random().nextInt(12);
            data.setColorBg(bgColor[c]);
        }
        coorName.setText(data.getName());
        //奖金
        if (!data.getBudget_amount().equals("0.00")) {
            tvMoney.setText("奖金：¥" + data.getBudget_amount());
            if (data.getPay_status().equals("0")) {
                imgBudget.setImageResource(R.drawable.budget_off);
            } else {
                imgBudget.setImageResource(R.drawable.budget_on);
            }
            tvBdMoney.setVisibility(View.INVISIBLE);
            tvBdContant.setVisibility(View.INVISIBLE);
            tvRemainingMoney.setVisibility(View.INVISIBLE);
            tvRemainingContant.setVisibility(View.INVISIBLE);
            tvAwardTime.setVisibility(View.VISIBLE);
            tvBdMoney.setText("标底费：¥" + data.getBid_price());
            tvBdContant.setText("占总奖金" + data.getBid_rate() + "，参与者平分");
            tvRemainingMoney.setText("剩余奖金：¥" + data.getPrize_price());
            tvRemainingContant.setText("占总奖金" + data.getPrize_rate() + "，给予获奖者");

        } else {
            tvBdMoney.setVisibility(View.INVISIBLE);
            tvBdContant.setVisibility(View.INVISIBLE);
            tvRemainingMoney.setVisibility(View.INVISIBLE);
            tvRemainingContant.setVisibility(View.INVISIBLE);
            tvAwardTime.setVisibility(View.INVISIBLE);
        }
        //标团
        if (data.getTags_id().equals("6")) {
            tvBg.setText("填报志愿");
            tvHj.setText("offer");
        } else {
            tvBg.setText("比稿");
            tvHj.setText("获奖");
        }

        DrawableUtil.loadCircleWrite(data.getHead_img(), imgHead);
        tvName.setText(data.getUser_name());
        if (data.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 60, 60, imgRightTwo, 0);
        } else {
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 60, 60, imgRightTwo, 0);
        }
        // The owner sees the bottom bar with pay, modify and terminate. Everyone else sees the
        // join button, styled by the project status.
        if (data.isIs_myself()) {
            tvJgJr.setVisibility(View.GONE);
            rlBottomBt.setVisibility(View.VISIBLE);
        } else {
            tvJgJr.setVisibility(View.VISIBLE);
            rlBottomBt.setVisibility(View.GONE);
            // Statuses "0" and "1" defer to jxzstate, which styles the button by the viewer's own
            // join state. Statuses "2", "3" and "4" show a fixed label.
            switch (data.getStatus()) {
                case "0"://项目报名中
                    jxzstate();
                    break;
                case "1"://项目比稿中
                    jxzstate();
                    break;
                case "2"://项目获奖中
                    tvJgJr.setText("已结束");
                    tvJgJr.setTextColor(Color.parseColor("#FFB2B2B2"));
                    tvJgJr.setBackgroundResource(R.drawable.gray_circle_bg);
                    break;
                case "3"://报名失败
                    tvJgJr.setText("已失效");
                    tvJgJr.setTextColor(Color.parseColor("#FFB2B2B2"));
                    tvJgJr.setBackgroundResource(R.drawable.gray_circle_bg);
                    break;
                case "4"://已完结
                    tvJgJr.setText("已完成");
                    tvJgJr.setTextColor(Color.parseColor("#000000"));
                    tvJgJr.setBackgroundResource(R.drawable.gray_circle_bg);
                    break;
            }
        }
        // Each status sets the three stage icons and the two connector colours. For example,
        // status "1" marks sign-up done, comparison current and award off, and colours both
        // connectors yellow.
        switch (data.getStatus()) {
            case "0"://报名中
                tvJg.setText("报名倒计时" + data.getCountdown_days() + "天");
                imgSignUp.setImageResource(R.drawable.coor_geton);
                imgScript.setImageResource(R.drawable.coor_off);
                imgAward.setImageResource(R.drawable.coor_off);
                singUpSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                scriptSl.setBackgroundColor(Color.parseColor("#b9bbba"));
                if (data.isIs_myself()) {
                    awardPep.setText("设置奖金");
                } else {
                    awardPep.setText("暂无结果");
                }

                break;
            case "1"://比稿中
                tvJg.setText("交稿倒计时" + data.getCountdown_days() + "天");
                imgSignUp.setImageResource(R.drawable.coor_carry_out);
                imgScript.setImageResource(R.drawable.coor_geton);
                imgAward.setImageResource(R.drawable.coor_off);
                singUpSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                scriptSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                if (data.isIs_myself()) {
                    awardPep.setText("设置奖金");
                } else {
                    awardPep.setText("暂无结果");
                }
                break;
            case "2"://获奖中
                tvJg.setText("项目已完成");
                imgSignUp.setImageResource(R.drawable.coor_carry_out);
                imgScript.setImageResource(R.drawable.coor_carry_out);
                imgAward.setImageResource(R.drawable.coor_geton);
                singUpSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                scriptSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                // With no prize winners the award label shows no result. Otherwise status "2"
                // prompts for rewards, and status "4" shows the winner count, for example "3人".
                if (data.getPrize_num() == 0) {
                    awardPep.setText("暂无结果");
                } else {
                    awardPep.setText("设置奖励");
                }

                break;
            case "3"://报名失败
                tvJg.setText("项目已失效");
                imgSignUp.setImageResource(R.drawable.coor_off);
                imgScript.setImageResource(R.drawable.coor_off);
                imgAward.setImageResource(R.drawable.coor_off);
                singUpSl.setBackgroundColor(Color.parseColor("#b9bbba"));
                scriptSl.setBackgroundColor(Color.parseColor("#b9bbba"));
                awardPep.setText("暂无结果");

                break;
            case "4"://已完结
                tvJg.setText("项目已完成");
                imgSignUp.setImageResource(R.drawable.coor_carry_out);
                imgScript.setImageResource(R.drawable.coor_carry_out);
                imgAward.setImageResource(R.drawable.coor_geton);
                singUpSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                scriptSl.setBackgroundColor(Color.parseColor("#FFEF2F"));
                if (data.getPrize_num() == 0) {
                    awardPep.setText("暂无结果");
                } else {
                    awardPep.setText(data.getPrize_num() + "人");
                }
                break;
        }

        tvSignTime.setText("截止时间：" + data.getSignup_end_time());
        tvScriptTime.setText("截止时间：" + data.getEnd_time());
        remaining.setText("剩余：" + data.getSurplus_num() + "个名额");
        // The sign-up count is the size of signup_people (0 when it is absent), and the comparison
        // count is compare_num from the server.
        allPep.setText((data.getSignup_people() == null ? 0 : data.getSignup_people().size()) + "人");
        scriptPep.setText(data.getCompare_num() + "人");
        List<String> allpeple = data.getSignup_people();
        List<String> coorpeple = data.getCompare_people();
        List<String> prizePeople = data.getPrize_people();
        // Fresh adapters and five-column grids are set on every result. A null or empty list
        // leaves its adapter without data instead of calling setDatas.
        coorHeadAdapter = new CoorHeadAdapter();
        coorHeadAdapterO = new CoorHeadAdapter();
        coorHeadAdapterT = new CoorHeadAdapter();
        signRecy.setLayoutManager(new GridLayoutManager(this, 5));
        scripRecy.setLayoutManager(new GridLayoutManager(this, 5));
        awardRecy.setLayoutManager(new GridLayoutManager(this, 5));
        signRecy.setAdapter(coorHeadAdapter);
        scripRecy.setAdapter(coorHeadAdapterO);
        awardRecy.setAdapter(coorHeadAdapterT);
        if (allpeple != null && allpeple.size() != 0) {
            coorHeadAdapter.setDatas(allpeple);
        }
        if (coorpeple != null && coorpeple.size() != 0) {
            coorHeadAdapterO.setDatas(coorpeple);
        }
        if (prizePeople != null && prizePeople.size() != 0) {
            coorHeadAdapterT.setDatas(prizePeople);
        }
    }

    private void jxzstate() {
        // Called only for non-owners while the status is "0" or "1". For example, my_join_status 0
        // with tags_id "6" shows "填写志愿" on a yellow background, and 2 hides the button entirely.
        switch (data.getMy_join_status()) {
            case -1:
                tvJgJr.setText("申请加入");
                tvJgJr.setTextColor(Color.parseColor("#000000"));
                tvJgJr.setBackgroundResource(R.drawable.yellow_circle_bg);
                break;
            case 0:
                if (data.getTags_id().equals("6")) {
                    tvJgJr.setText("填写志愿");
                } else {
                    tvJgJr.setText("我要报名");
                }
                tvJgJr.setTextColor(Color.parseColor("#000000"));
                tvJgJr.setBackgroundResource(R.drawable.yellow_circle_bg);
                break;
            case 1:
                tvJgJr.setText("已交稿");
                tvJgJr.setTextColor(Color.parseColor("#727272"));
                tvJgJr.setBackgroundResource(R.drawable.gray_circle_bg);
                break;
            case 2:
                tvJgJr.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 背景色
     */
    String[] bgColor = new String[]{"#CCB3E8", "#E8B3BB", "#8C9DDA", "#C9A596", "#B3E4E8", "#6173A0", "#F498DF", "#8085A8", "#BDF4C4", "#B3CFE8", "#DDE8B3", "#A6BE92"};

    @Override
    public void onCoorDetailError(String error) {
        showToast(error);
    }

    /**
     * 终止项目
     */
    @Override
    public void onSuccTerminate(TerminateCoorResult result) {
        // On success the screen closes.
        showToast("终止项目操作成功");
        finish();
    }

    @Override
    public void onErrorTerminate(String error) {
        showToast("终止项目操作失败");
    }

    /**
     * 加入项目
     */
    @Override
    public void onJoinCoorSuc(JoinCoorResult result) {
        // Reloads the detail so the button reflects the new my_join_status.
        showToast("加入成功");
        initData();
    }

    @Override
    public void onJoinCoorError(String error) {
        showToast("加入失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onSuccess(String result) {
        showToast("举报成功");
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }


    @Override
    public void onSuccessCollect(AirCoorCollectResult result) {
        if (data.isIs_collect()) {
            showToast("取消收藏成功");
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 65, 65, imgRightTwo, 0);
        } else {
            showToast("收藏成功");
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 65, 65, imgRightTwo, 0);
        }
        initData();
    }

    @Override
    public void onErrorCollect(String error) {
        showToast(error);
    }


    //宣传弹窗
    private void promote() {
        // Built like the report popup, with a new layout on each call. Its promote item opens the
        // promotion screen for work_id.
        backgroundAlpha(0.5f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pLayout = null;
        if (mLayoutInflater != null) {
            pLayout = mLayoutInflater.inflate(R.layout.promote_pop, null);
        }
        //PopupWindow参数的意义分别为View宽度，View高度，是否聚焦
        promotepop = new PopupWindow(pLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击布局以外的地方取消弹窗（给pw对象指定一个空的背景即可去除）
        promotepop.setBackgroundDrawable(new ColorDrawable());
        // 设置获取焦点
        promotepop.setFocusable(true);
        // 设置点击弹窗外隐藏自身
        promotepop.setOutsideTouchable(true);
        //第一个参数pop的parent view，也就是弹窗是以这个view以基准，在附近弹出，我们是在最底层弹出，因此这个parent可以是activity的根view
        //第二个参数表示弹窗在parent view的位置，第三和四参数则是xoff和yoff，指定x轴和y轴的偏移
        promotepop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //透明度设置：弹窗消失时使背景不透明
        promotepop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        tv_promote = pLayout.findViewById(R.id.tv_promote);
        tv_report = pLayout.findViewById(R.id.tv_report);
        pop_cancel = pLayout.findViewById(R.id.pop_cancel);
        tv_promote.setOnClickListener(this);
        tv_report.setOnClickListener(this);
        pop_cancel.setOnClickListener(this);
    }

    @Override
    public void onSucChatCreate(CreateChatResult result) {
        CreateChatResult.DataBean data = result.getData();
        Intent intent = new Intent(CoorDetailActivity.this, ChatListActivity.class);
        intent.putExtra("chat_id", data.getChat_id());
        intent.putExtra("nickName", this.data.getUser_name());
        startActivity(intent);
    }

    @Override
    public void onErChatCreate(String error) {
        showToast(error);
    }
}
