package cn.solnevan.notify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.utils.ToastUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.main.activity.ConfirmApplicationActivity;
import cn.solnevan.main.activity.CustomOperateDialog;
import cn.solnevan.main.adapter.ReBCoustomeAdapter;
import cn.solnevan.main.adapter.ResumeBCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.fragment.ConfirmResumFg;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.presenter.ModifyIntervStatusPerenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.ModifyStatusIntervResult;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.main.view.ModifyIntervStatusView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.event.ModifyNotice;
import cn.solnevan.notify.fragment.DescriptionFragment;
import cn.solnevan.notify.presenter.BNoticPresenter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.presenter.ModifyPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.result.ModifyStatusResult;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.notify.view.ModifyStatView;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.RatingBar;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.WeChatssUtils;
import cn.solnevan.utils.popbox.PopupBoxDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one match or application, seen from the side that receives it. The intent
 * extras "send" and "state" pick which buttons show and what the main action button does. Every
 * presenter or model callback lands back here through the implemented view interfaces.
 */
public class BNoticeActivity extends BaseActivity implements View.OnClickListener, CompanyCardView, EmptyView
        , ModifyStatView, ShareView, ModifyIntervStatusView, InterCBTagView, CreateChatView {
    TextView imgCancel;
    ImageView ivHead;
    TextView tvHeadName;

    TextView imgRightThree;  //更多
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;

    LinearLayout llHeadTitle;

    ImageView reImgHead;

    ImageView ivLevel;

    RelativeLayout rlHead;
    TextView tvPlace;
    AppCompatTextView reTvName;
    TextView tvLabel;
    TextView tvFuns;
    TextView tvHx;
    TextView tvPass;
    LinearLayout llHxFuns;

    AppCompatTextView reTvTimeEdu;
    AppCompatTextView reTvAddress;

    TextView tvRtNum;
    RatingBar rtBar;
    TextView tvContant;

    ImageView ivgEvaluat;

    RelativeLayout rlRatingbar;
    RecyclerView evaRecy;


    AppCompatTextView reTvIntroduceMyself;
    ImageView ivColl;
    TextView tvColl;
    TextView tvLookPortfolio;

    TextView tv13;
    RecyclerView reRecyVideo;
    TextView tv3;
    RecyclerView reRecyPic;
    TextView addmore;

    AppCompatTextView reTvJob;
    AppCompatTextView suitability;
    TextView reTvKeep;
    TextView reTvDel;
    TextView reTvRead;
    MyRecyclerView reRecyMatch;
    TextView tv2;

    AppCompatTextView reTvDut;
    TextView tv4;
    RecyclerView reRecyPics;
    TextView noWorks;
    TextView addMoreBack;
    ImageView reImgLeft;
    ImageView reImgRight;

    TextView reTvMatch;
    RelativeLayout reRlMatch;
    TextView reTvRefuse;

    RelativeLayout sendMes;
    TextView tvResume;
    RelativeLayout resumeRl;
    RelativeLayout rlMm;
    LinearLayout allLayout;




    private BNoticPresenter bNoticPresenter;
    private List<ResumeBardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    private boolean isOpen = false;
    private List<ResumeBardResult.DataBean.PhotoBean> showList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.PhotoBean> goneList = new ArrayList<>();
    private boolean isShow = false;
    private ResumeBardResult.DataBean data;
    /**
     * All of these come from intent extras in initView and may be null when the caller omits them.
     * The switches on state, interview_status and Interview throw NullPointerException if they are
     * null.
     */
    private String bmatchid, state, apply_id, cmatch_id, start_time, end_time, m_type, phone,suitab,Interview;
    /**
     * Defaults to -1 when the extra is absent. Any value other than 1 takes the else branches in
     * stateJudge and clickto.
     */
    private int send;
    private AirportModel airportModel;
    private ArrayList<String> cardIds = new ArrayList<>();
    private ArrayList<GetMatchJobDataResult.DataBean> selectedJobs;
    private ReBCoustomeAdapter reBCoustomeAdapter;

    /**
     * Passed through to ConfirmResumFg (as "bzj") and to the job item built in match(). They are
     * not read anywhere else here.
     */
    private String encourage_point,assure_point;
    private String interview_status;
    private  String rc_uid;

    TextView share_weibo;
    TextView shareWx, shareFriend, shareQq, shareQzone, cancelshare;
    View tv_pop_alpha;
    private PopupWindow popupWindow;
    private MainPresenter mainPresenter;
    Bitmap bmp;

    private PopupBoxDialog popupBoxDialog;

    private ImageView iv_online;

    private ModifyIntervStatusPerenter modifyIntervStatusPerenter;

    private IntervieTagCBPresenter intervieTagCBPresenter;
    private List<InteviewCBtagResult.DataBean> cbtagResult;
    private InviteCBTagAdapter inviteCBTagAdapter;
    private  PopupWindow dialogpop;
    private  ModifyPresenter modifyPresenter;
    private ChatModel chatModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bnotice;
    }

    @Override
    public void initView() {
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        m_type = getIntent().getStringExtra("m_type");
        bmatchid = getIntent().getStringExtra("bmatchid");
        cmatch_id = getIntent().getStringExtra("cmatch_id");
        state = getIntent().getStringExtra("state");
        phone = getIntent().getStringExtra("phone");
        apply_id = getIntent().getStringExtra("apply_id");
        suitab=getIntent().getStringExtra("suitability");
        send = getIntent().getIntExtra("send", -1);
        encourage_point = getIntent().getStringExtra("encourage_point");
        assure_point = getIntent().getStringExtra("assure_point");
        interview_status=getIntent().getStringExtra("interview_status");
        iv_online=findViewById(R.id.iv_online);
        // The refuse button starts hidden. stateJudge shows it only when send != 1 and state is
        // "0".
        reTvRefuse.setVisibility(View.GONE);
        reTvRefuse.setOnClickListener(this);
        // This runs before the presenters are created, so stateJudge may only touch views. It must
        // not issue requests.
        stateJudge();
        bNoticPresenter = new BNoticPresenter();
        modifyPresenter=new ModifyPresenter();
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        DrawableUtil.toDrable(R.drawable.add_more_show,0,0,50,50,addmore,0);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        reRecyMatch.setNestedScrollingEnabled(false);
        reRecyMatch.setFocusable(false);
        reRecyMatch.setFocusableInTouchMode(false);
        reRecyPics.setNestedScrollingEnabled(false);
        reRecyPics.setFocusable(false);
        reRecyPics.setFocusableInTouchMode(false);
        reRecyPic.setNestedScrollingEnabled(false);
        reRecyPic.setFocusable(false);
        reRecyPic.setFocusableInTouchMode(false);
        addmore.setOnClickListener(this);
        addMoreBack.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reImgHead.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        ivgEvaluat.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        ivHead.setOnClickListener(this);

        DrawableUtil.toDrable(R.drawable.new_share_pg,0,0,60,60,imgRightFore,0);
        imgRightOne.setVisibility(View.GONE);
        sendMes.setOnClickListener(this);
        resumeRl.setOnClickListener(this);
        // Evaluation tags load asynchronously from initData. The adapter is attached empty here
        // and filled in onSuccessbcTag.
        inviteCBTagAdapter =new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(),3));
        evaRecy.setAdapter(inviteCBTagAdapter);
    }
    /**
     * Maps (send, state, interview_status) to the action buttons. send == 1 and send != 1 share
     * the state "1" layout. They differ for states "0", "2" and the default. interview_status is
     * only read when state is "1". Values 4 or unknown leave resumeRl at its layout defaults.
     */
    private  void stateJudge(){
        if (send == 1) {
            switch (state) {
                case "0":
                    rlMm.setVisibility(View.GONE);
                    break;
                case "1":
                    reTvMatch.setText("电话面试");
                    reRlMatch.setBackgroundResource(R.drawable.job_search_bg);

                    sendMes.setVisibility(View.VISIBLE);
                    resumeRl.setVisibility(View.VISIBLE);
                    switch (interview_status)
                    {
                        case "0":
                            resumeRl.setBackgroundResource(R.drawable.job_search_bg);
                            tvResume.setText("面试状态");
                            resumeRl.setEnabled(true);
                            tvResume.setTextColor(Color.parseColor("#000000"));
                            break;
                        case "1":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                             // A completed interview opens the rating sheet every time this screen
                             // is built in that state, not only right after the status change.
                             Ratingbar();
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "2":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("未如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "3":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已取消面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            rlMm.setVisibility(View.GONE);
                            resumeRl.setEnabled(false);
                            break;
                        // Cases 5, 6 and 7 show the same disabled "已如约面试" look as case "1" but do
                        // not open the rating sheet.
                        case "5":
                            InterviewOut(R.drawable.notify_fail,"已如约面试","#737373",false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "6":
                            InterviewOut(R.drawable.notify_fail,"已如约面试","#737373",false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "7":

                            InterviewOut(R.drawable.notify_fail,"已如约面试","#737373",false);
                            rlMm.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case "2":
                    reTvMatch.setText("再次约面");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
                case "3":
                    rlMm.setVisibility(View.GONE);
                    break;
                // This branch sets the background on reTvMatch instead of reRlMatch, unlike the
                // other branches.
                default:
                    reTvMatch.setText("再次约面");
                    reTvMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
            }
        } else {
            switch (state) {
                case "0":
                    reTvMatch.setText("通过");
                    reTvRefuse.setVisibility(View.VISIBLE);
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
                case "1":
                    reTvMatch.setText("电话面试");
                    reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                    sendMes.setVisibility(View.VISIBLE);
                    resumeRl.setVisibility(View.VISIBLE);
                    switch (interview_status)
                    {
                        // In this branch "0" also hides rlMm. In the send == 1 branch above, "0"
                        // leaves rlMm visible.
                        case "0":
                            resumeRl.setBackgroundResource(R.drawable.job_search_bg);
                            tvResume.setText("面试状态");
                            resumeRl.setEnabled(true);
                            tvResume.setTextColor(Color.parseColor("#000000"));
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "1":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            Ratingbar();
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "2":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("未如约面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "3":
                            resumeRl.setBackgroundResource(R.drawable.notify_fail);
                            tvResume.setText("已取消面试");
                            tvResume.setTextColor(Color.parseColor("#737373"));
                            resumeRl.setEnabled(false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "5":
                            InterviewOut(R.drawable.notify_fail,"已如约面试","#737373",false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "6":
                            InterviewOut(R.drawable.notify_fail,"已如约面试","#737373",false);
                            rlMm.setVisibility(View.GONE);
                            break;
                        case "7":
                            InterviewOut(R.drawable.notify_fail,"已如约面试","#737373",false);
                            rlMm.setVisibility(View.GONE);
                            break;
                    }


                    break;
                case "2":
                    reTvMatch.setText("投递");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
                case "3":
                    rlMm.setVisibility(View.GONE);
                    break;
                default:
                    reTvMatch.setText("再次约面");
                    reRlMatch.setBackgroundResource(R.drawable.quit_bg);
                    break;
            }
        }
    }
    @Override
    public void initData() {
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        modifyIntervStatusPerenter=new ModifyIntervStatusPerenter();
        intervieTagCBPresenter=new IntervieTagCBPresenter();
        // The card response fills data. Until it arrives, click handlers that read data (head,
        // portfolio, share, message, match) will throw NullPointerException.
        bNoticPresenter.getCompanyCardred(bmatchid, apply_id, this);
        intervieTagCBPresenter.IntervieTagBPresenter(bmatchid,this);
        chatModel=new ChatModel();
    }
    /**
     * The bundle is set after show(). That works only because the fragment reads its arguments
     * later in its lifecycle, not during show().
     */
    private  void Ratingbar(){
        DescriptionFragment descriptionFragment =new DescriptionFragment();
        descriptionFragment.show(getSupportFragmentManager(),"");
        Bundle bundle=new Bundle();
        bundle.putString("apply_id",apply_id);
        descriptionFragment.setArguments(bundle);
    }
    /**
     * Applies one terminal interview look in a single call. For example, (notify_fail, "已如约面试",
     * "#737373", false) shows grey text on a disabled button.
     */
    private  void InterviewOut(int res,String message,String color,boolean flag){

        resumeRl.setBackgroundResource(res);
        tvResume.setText(message);
        tvResume.setTextColor(Color.parseColor(color));
        resumeRl.setEnabled(flag);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already bound the views and run initView and initData; this
        // binds the same views again.
        ButterKnife.inject(this);
        // Balanced by unregister in onDestroy. Without it, ModifyNotice events would not close
        // this screen.
        EventBus.getDefault().register(this);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. A null phone yields "tel:null".
     */
    public  void  callphone(){
        Intent intent=new Intent(Intent.ACTION_DIAL);
        Uri data= Uri.parse("tel:"+ phone);
        intent.setData(data);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_one:
                airportModel.like("2", bmatchid, this);
                break;
            case R.id.img_right_two:
                airportModel.collect("2", bmatchid, this);
                break;
            case R.id.re_rl_match:
                clickto();
                break;
            case R.id.addmore:
                // Toggles the works list between its first four items and all of them. The adapter
                // is re-set so the list rebinds, and the arrow icon flips to match.
                if (isOpen) {
                    reBCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reBCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show,0,0,50,50,addmore,0);
                } else {
                    reBCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reBCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide,0,0,50,50,addmore,0);
                }
                break;
            case R.id.tv_look_portfolio:
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid", data.getUid());
                portfolioIntent.putExtra("user_type", "2");
                startActivity(portfolioIntent);
                break;
            case R.id.img_right_three://更多
                report();
                break;
            case R.id.img_right_fore://分享
                initShardPopupWindow(data);
                break;
            case R.id.iv_head:
                Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                userIntent.putExtra("uid", data.getUid());
                userIntent.putExtra("type", "2");
                startActivity(userIntent);
                break;
            case R.id.re_img_head:
                // A logo with a "-" is cut at the last one before preview. For example, "a-b-c"
                // shows "a-b". A logo without "-" is shown as is.
                String logo = data.getLogo();
                String showImg = "";
                if (logo.contains("-")) {
                    showImg = logo.substring(0, logo.lastIndexOf("-"));
                } else {
                    showImg = logo;
                }
                ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImage(showImg)
                        .start();
                break;
            // The report buttons live in the report_pop layout and only exist after report() has
            // run. That is also when reportpop becomes non-null.
            case R.id.tv_adv:
                airportModel.report("2", bmatchid, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("2", bmatchid, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.send_mes://私信
                chatModel.createChat(data.getUid(),"2",this);
                break;
            case R.id.tv_other:
                airportModel.report("2", bmatchid, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.tv_rotic:
                airportModel.report("2", bmatchid, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("2", bmatchid, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.re_tv_refuse:
                // state is set before the request so that modifysucc sees "3" and closes the
                // screen.
                state = "3";
                modifyPresenter.postModifyRefuse(apply_id,"3",this);
                break;
            case R.id.resume_rl:
                CustomOperateDialog customOperateDialog=new CustomOperateDialog(this);
                customOperateDialog.setClickedView(resumeRl);
                // The item strings must match CustomOperateDialog's labels exactly, or no case
                // fires. Interview records the chosen status for onModifyStatusSucc.
                customOperateDialog.setClickListener(new CustomOperateDialog.OnClickCustomButtonListener() {
                    @Override
                    public void onClick(String item) {
                        switch (item)
                        {
                            case  "已如约面试":
                                // popupBoxDialog is assigned below, before show(), so it is
                                // non-null by the time any item is clicked.
                                popupBoxDialog.dismiss();
                                initDialog(apply_id,"1");
                                Interview="1";
                                break;
                            case "取消面试":
                                popupBoxDialog.dismiss();
                                initDialog(apply_id,"3");
                                Interview="3";
                                break;

                        }
                    }
                });
                popupBoxDialog = customOperateDialog;
                popupBoxDialog.show();
                break;
            default:
                showToast("请稍后重试");
                break;
        }
    }
    /**
     * Status "1" needs the interview code from the other party. Other statuses are sent right away
     * with an empty code. The fourth argument is 0 when a code is entered and 1 otherwise.
     */
    private  void initDialog(String apply_id,String status){
        if(status.equals("1"))
        {
            InputDialog.build().setTitle("提示").setMessage("输入对方提供的赴约面试码，完成面试").setOkButton("确定", new OnInputDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                    if (TextUtils.isEmpty(inputStr)) {
                        showToast("输入的面试码不能为空");
                        // Returning false keeps the dialog's default handling. An empty code only
                        // shows a toast, and the dialog behaves as it would for any other click.
                        return false;
                    }
                    modifyIntervStatusPerenter.modifyIntervStatus(apply_id,status,inputStr,0,BNoticeActivity.this);
                    return false;
                }
            }) .setCancelButton("取消", new OnInputDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                    return false;
                }
            }) .show();

        }else {
            modifyIntervStatusPerenter.modifyIntervStatus(apply_id,status,"",1,this);
        }


    }

    private void initShardPopupWindow(ResumeBardResult.DataBean item) {
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx= layout.findViewById(R.id.share_wx);
        shareFriend= layout.findViewById(R.id.share_friend);
        shareQq= layout.findViewById(R.id.share_qq);
        shareQzone= layout.findViewById(R.id.share_qzone);
        cancelshare= layout.findViewById(R.id.cancel);
        tv_pop_alpha= layout.findViewById(R.id.tv_pop_alpha);
        getResources();
          // The logo bitmap is loaded once when the popup opens and reused for both share targets.
          bmp = null;
          DrawableUtil.getBitmap(item.getLogo(), loaded -> bmp = loaded);
        // The last shareUrl argument selects the target: 0 for this button and 1 for shareFriend.
        shareWx.setOnClickListener(view -> {

            WeChatssUtils.getInstance(this).shareUrl("http://www.jobshare.example/index.php/Mobile/Match/company_match?id="+apply_id,"招募|"+item.getJob_name(),bmp
                    ,item.getCompany_name()+"\n期待一份好工作",0);
            popupWindow.dismiss();
        });
        shareFriend.setOnClickListener(view -> {
            WeChatssUtils.getInstance(this).shareUrl("http://www.jobshare.example/index.php/Mobile/Match/company_match?id="+apply_id,"招募|"+item.getJob_name(),bmp
                    ,item.getCompany_name()+"\n期待一份好工作",1);
            popupWindow.dismiss();
        });

        cancelshare.setOnClickListener(view -> popupWindow.dismiss());
        tv_pop_alpha.setOnClickListener(view -> popupWindow.dismiss());

        // A new popup is built on every open. The 0.4f passed to BasePopupWindow is its own
        // parameter.
        popupWindow = new BasePopupWindow(this, 0.4f, true);
        popupWindow.setContentView(layout);

        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);

    }

    /**
     * The main action button. Its behaviour has to stay aligned with the labels set in stateJudge:
     * dial, confirm the application, or re-apply through match().
     */
    private void clickto() {
        if (send == 1) {
            switch (state) {
                case "0":
                    break;
                case "1":
                    //通过    电话面试
                callphone();
                break;
                case "2":
                    //再次约面
                    match();
                    break;
                    case "3":
                    //再次约面
                    match();
                    break;
                default:
                    ToastUtils.showToast(this,"请稍后再试");
                    break;
            }
        } else {
            switch (state) {
                // Opens the confirm sheet with the interview window, the application and the full
                // card data. data must already be loaded.
                case "0":
                    ConfirmResumFg confirmResumFg = new ConfirmResumFg();
                    confirmResumFg.show(getSupportFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("start_time", start_time);
                    bundle.putString("end_time", end_time);
                    bundle.putString("m_type", m_type);
                    bundle.putString("apply_id", apply_id);
                    bundle.putString("bzj", assure_point);
                    bundle.putSerializable("item", data);
                    confirmResumFg.setArguments(bundle);
                    break;
                case "1":
                    //电话
                    callphone();
                    break;
                case "2":
                    //再次约面
                    match();
                    break;
                case "3":
                    state = "3";
                    break;
                default:
                    ToastUtils.showToast(this,"请稍后再试");
                    break;


            }
        }

    }


    /**
     * cardIds is a field, so repeated calls append bmatchid again. The activity finishes after
     * starting the confirm screen.
     */
    private void match() {
        cardIds.add(bmatchid);
        selectedJobs = new ArrayList<>();
        selectedJobs.add(0, new GetMatchJobDataResult.DataBean(bmatchid, data.getCompany_name(), data.getLogo(), data.getJob_name(), encourage_point,assure_point));

        Intent confirmIntent = new Intent(this, ConfirmApplicationActivity.class);
        confirmIntent.putExtra("cid", cmatch_id);
        confirmIntent.putExtra("card_ids", cardIds);
        confirmIntent.putExtra("items", selectedJobs);
        startActivity(confirmIntent);
        finish();
    }

    @Override
    public void onSuccess(String result) {
        showToast(result);
        // Reloads the whole card so that like, collect and report results show up.
        initData();
    }

    @Override
    public void onShaeSuccess(ShareResult shareResult) {
        String integral_desc = shareResult.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(integral_desc)) {
            new MaterialDialog.Builder(this)
                    .content(integral_desc)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000"))
                    .show();
        } else {
            showToast("分享成功");
        }
    }

    @Override
    public void onError(String result) {
        showToast(result);
    }

    @Override
    public void onGetCompanyCardInfo(ResumeBardResult resumeBardResult) {
        // The response must carry non-null match, works, company_name and online_status. Each is
        // dereferenced without a check.
        data = resumeBardResult.getData();
        List<ResumeBardResult.DataBean.MatchBean> match = data.getMatch();
        List<ResumeBardResult.DataBean.WorksBean> works = data.getWorks();
        data.getPhoto();
        DrawableUtil.loadCircle(this, data.getLogo(), reImgHead);
        DrawableUtil.loadCircle(this, data.getLogo(), ivHead);
        // Names over ten characters are cut. For example, a 12-character name shows its first 10
        // followed by "...".
        if (data.getCompany_name().length() > 10){
            tvHeadName.setText(data.getCompany_name().substring(0,10)+"...");
        }else {
            tvHeadName.setText(data.getCompany_name());
        }
        String online_status = data.getOnline_status();
        switch (online_status) {
            case "在线":
                iv_online.setImageResource(R.drawable.online_icon);
                break;
            case "本周活跃":
                iv_online.setImageResource(R.drawable.online_week);
                break;
            case "本月活跃":
                iv_online.setImageResource(R.drawable.online_month);
                break;
            case "刚刚活跃":
                iv_online.setImageResource(R.drawable.online_just);
                break;
            case "":
                iv_online.setImageResource(R.drawable.online_kong);
                break;
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;
        }


       // An average of 0 means "no rating yet", and the rating bar and number are hidden.
       if(data.getAvg_score()!=0)
       {
           rtBar.setClickable(false);
           rtBar.setStepSize(RatingBar.StepSize.Half);
           tvRtNum.setText(data.getAvg_score()+"");
           rtBar.setStar(data.getAvg_score());
           tvContant.setText("面试评分");

           ivgEvaluat.setVisibility(View.GONE);
       }else {

           rtBar.setVisibility(View.GONE);
           ivgEvaluat.setVisibility(View.GONE);
           tvRtNum.setVisibility(View.GONE);
           tvContant.setText("暂无面试评分");

       }

        rc_uid= data.getRc_uid();

        reTvName.setText(data.getCompany_name()+"");
        reTvAddress.setText(data.getArea_code()+"");
        reTvTimeEdu.setText(data.getCompany_type()+" | "+data.getCompanyt_size()+" | 成立"+data.getCompany_year()+"年");
        reTvIntroduceMyself.setText(data.getCompany_content()+"");
        reTvJob.setText(data.getJob_name()+"");
        reTvKeep.setText(data.getCollect_num()+"收藏");
        reTvDel.setText(data.getSend_num()+"投递");
        reTvRead.setText(data.getBrowse_num()+"阅读");
        suitability.setText(suitab);
        reTvDut.setText(data.getIntroduce() + "");
        tvPass.setText(data.getPass_rate());
        List<CoustomBean> coutsomBeanList = new ArrayList<>();
        coutsomBeanList.clear();
        for (ResumeBardResult.DataBean.MatchBean bean : match) {
            coutsomBeanList.add(new CoustomBean(bean.getName(), bean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeBCoustomAdapter resumeCoustomAdapter = new ResumeBCoustomAdapter();
        reRecyMatch.setAdapter(resumeCoustomAdapter);
        resumeCoustomAdapter.addList(coutsomBeanList);

        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reBCoustomeAdapter = new ReBCoustomeAdapter(this);
        openList.clear();
        hideList.clear();
        // With more than four works, openList holds all of them and hideList the first four. The
        // collapsed view comes first. For example, 6 works give 6 and 4 entries.
        if (works.size() > 4) {
            int size = works.size();
            for (int i = 0; i < size; i++) {
                openList.add(works.get(i));
            }
            for (int i = 0; i < 4; i++) {
                hideList.add(works.get(i));
            }
            reBCoustomeAdapter.setHideList(hideList);
        } else {
            reBCoustomeAdapter.setRealList(works);
        }
        // The toggle is reset to collapsed, isOpen included, so the next click expands again.
        isOpen = false;
        DrawableUtil.toDrable(R.drawable.add_more_show,0,0,50,50,addmore,0);
        addmore.setVisibility(works.size() <= 4 ? View.GONE : View.VISIBLE);
        reRecyPic.setAdapter(reBCoustomeAdapter);
        addMoreBack.setVisibility(View.GONE);

        boolean is_collect = data.isIs_collect();
        if (is_collect) {
            DrawableUtil.toDrable(R.drawable.works_keeps,0,0,65,65,imgRightTwo,0);
        } else {
            DrawableUtil.toDrable(R.drawable.works_keep,0,0,65,65,imgRightTwo,0);
        }
        DrawableUtil.toDrable(R.drawable.report_pg,0,0,60,60,imgRightThree,0);
    }

    private PopupWindow reportpop;
    TextView tv_rotic, tv_adv, tv_sen, tv_infrin, tv_other, cancel;

    private void report() {
        // Dims the activity while the popup is shown. The dismiss listener restores alpha to 1.0f
        // however the popup closes.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.report_pop, null);
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1.0f));

        tv_rotic = view.findViewById(R.id.tv_rotic);
        tv_adv = view.findViewById(R.id.tv_adv);
        tv_sen = view.findViewById(R.id.tv_sen);
        tv_infrin = view.findViewById(R.id.tv_infrin);
        tv_other = view.findViewById(R.id.tv_other);
        cancel = view.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void modifysucc(ModifyStatusResult modifyStatusResult) {
        showToast("操作成功");
        switch (state) {
            case "1":
                reRlMatch.setBackgroundResource(R.drawable.job_search_bg);
                reTvMatch.setText("电话面试");
                reTvRefuse.setVisibility(View.GONE);

                sendMes.setVisibility(View.VISIBLE);
                resumeRl.setVisibility(View.VISIBLE);
                break;
            case "2":
                break;
            case "3":
                finish();
                break;
        }

    }

    @Override
    public void modifyerror(String message) {
        showToast(message);
        // A failed refuse leaves the application in its pending state.
        state = "0";
        // Compared to the exact server message text. Any other wording skips the recharge prompt.
        if(message.equals("用户余额不足"))
        {
            SelectDialog dialog=new SelectDialog(this);
            dialog.setMessage("面试赴约可获得面试鼓励￥30红包").setTitle("余额不足，请充值").setPositive("去充值").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                    Intent intent =new Intent(BNoticeActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            }).show();


        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onModifyStatusSucc(ModifyStatusIntervResult result) {
        resumeRl.setBackgroundResource(R.drawable.notify_fail);
        resumeRl.setEnabled(false);
        switch (Interview)
        {
            case "1":
                tvResume.setText("已如约面试");
                Ratingbar();
                break;
            case "2":
                tvResume.setText("未如约面试");
                break;
            case "3":
                tvResume.setText("已取消面试");
                break;
        }

    }

    @Override
    public void onModifyStatusError(String message) {
        showToast(message);
    }

    @Override
    public void onSuccessbcTag(InteviewCBtagResult result) {
        cbtagResult=result.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    @Override
    public void onErrorbcTag(String message) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(ModifyNotice modifyNotice)
    {
        // Any ModifyNotice closes this screen, whatever application it concerns.
        state="1";
        finish();
    }

    @Override
    public void onSucChatCreate(CreateChatResult result) {
        CreateChatResult.DataBean chatData=result.getData();
        Intent intent =new Intent(this, ChatListActivity.class);
        intent.putExtra("chat_id",chatData.getChat_id());
        // Uses the card's company name as the chat title, so data must be loaded.
        intent.putExtra("nickName",data.getCompany_name());
        startActivity(intent);
    }

    @Override
    public void onErChatCreate(String message) {
        showToast(message);
    }
}
