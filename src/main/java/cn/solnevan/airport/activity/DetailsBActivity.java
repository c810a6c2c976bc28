/*
 * Shows a company card: it reads the card id and invite details from the launching Intent, asks
 * MainPresenter for the card and IntervieTagCBPresenter for its interview tags, and fills the
 * bound views when onGetCompanyCardInfo and onSuccessbcTag are called back. The data field is set
 * only by onGetCompanyCardInfo and is shared state that several click cases read, so those cases
 * do nothing until the card has loaded. A single OnClickListener routes clicks from both the page
 * and the edit popup built by editpop. The invite button, or cancelling the no-works dialog,
 * starts BConfirmApplicationActivity with the card ids and one GetMatchManDataResult entry built
 * from Intent extras, then finishes this screen.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import butterknife.InjectView;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.activity.BConfirmApplicationActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.ModifyDesActivity;
import cn.solnevan.main.activity.ModifyKeyActivity;
import cn.solnevan.main.adapter.ReBCoustomeAdapter;
import cn.solnevan.main.adapter.ResumeBCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.my.activity.MyWorksActivity;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司卡片页面
 */
public class DetailsBActivity extends BaseActivity implements View.OnClickListener, CompanyCardView, CompleteView, EmptyView, InterCBTagView {


    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_head_name)
    TextView tvHeadName;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.ll_head_title)
    LinearLayout llHeadTitle;
    @InjectView(R.id.re_img_head)
    ImageView reImgHead;
    @InjectView(R.id.iv_level)
    ImageView ivLevel;
    @InjectView(R.id.rl_head)
    RelativeLayout rlHead;
    @InjectView(R.id.tv_place)
    TextView tvPlace;
    @InjectView(R.id.re_tv_name)
    AppCompatTextView reTvName;
    @InjectView(R.id.tv_label)
    TextView tvLabel;
    @InjectView(R.id.tv_funs)
    TextView tvFuns;
    @InjectView(R.id.tv_hx)
    TextView tvHx;
    @InjectView(R.id.tv_pass)
    TextView tvPass;
    @InjectView(R.id.ll_hx_funs)
    LinearLayout llHxFuns;
    @InjectView(R.id.re_tv_time_edu)
    AppCompatTextView reTvTimeEdu;
    @InjectView(R.id.re_tv_address)
    AppCompatTextView reTvAddress;
    @InjectView(R.id.tv_rt_num)
    TextView tvRtNum;
    @InjectView(R.id.rt_bar)
    RatingBar rtBar;
    @InjectView(R.id.tv_contant)
    TextView tvContant;
    @InjectView(R.id.ivg_evaluat)
    ImageView ivgEvaluat;
    @InjectView(R.id.rl_ratingbar)
    RelativeLayout rlRatingbar;
    @InjectView(R.id.eva_recy)
    RecyclerView evaRecy;
    @InjectView(R.id.re_tv_introduce_myself)
    AppCompatTextView reTvIntroduceMyself;
    @InjectView(R.id.iv_coll)
    ImageView ivColl;
    @InjectView(R.id.tv_coll)
    TextView tvColl;
    @InjectView(R.id.tv_look_portfolio)
    TextView tvLookPortfolio;
    @InjectView(R.id.tv13)
    TextView tv13;
    @InjectView(R.id.re_recy_video)
    RecyclerView reRecyVideo;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.re_recy_pic)
    RecyclerView reRecyPic;
    @InjectView(R.id.no_works)
    TextView noWorks;
    @InjectView(R.id.addmore)
    TextView addmore;
    @InjectView(R.id.re_tv_job)
    AppCompatTextView reTvJob;
    @InjectView(R.id.suitability)
    AppCompatTextView suitability;
    @InjectView(R.id.re_tv_keep)
    TextView reTvKeep;
    @InjectView(R.id.re_tv_del)
    TextView reTvDel;
    @InjectView(R.id.re_tv_read)
    TextView reTvRead;
    @InjectView(R.id.re_recy_match)
    MyRecyclerView reRecyMatch;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.re_tv_dut)
    AppCompatTextView reTvDut;
    @InjectView(R.id.re_img_left)
    ImageView reImgLeft;
    @InjectView(R.id.re_img_right)
    ImageView reImgRight;
    @InjectView(R.id.re_tv_match)
    TextView reTvMatch;
    @InjectView(R.id.re_rl_match)
    RelativeLayout reRlMatch;
    @InjectView(R.id.quick_apply)
    RelativeLayout quickApply;
    /**
     * Views inside the edit popup; editpop looks them up and sets their listeners each time it
     * opens, so they always refer to the most recent popup.
     */
    TextView upload_work;
    TextView modify_per;
    TextView modify_job_des;
    TextView modify_key;
    TextView cancel;
    private MainPresenter mainPresenter;
    private AirportModel airportModel;
    private String id; //卡片id
    /**
     * Card payload from onGetCompanyCardInfo; null until the first load and replaced on every
     * reload that onSuccess starts.
     */
    private ResumeBardResult.DataBean data;
    private ReBCoustomeAdapter reBCoustomeAdapter;
    /**
     * Works list of the loaded card. The invite case treats null (card not loaded) as having works
     * and only an empty list as having none.
     */
    private List<ResumeBardResult.DataBean.WorksBean> works;
    private PopupWindow pw;
    private PopupWindow reportpop; //编辑信息pop
    private List<ResumeBardResult.DataBean.PhotoBean> photo;
    private String stringExtra;
    /**
     * Appended to with stringExtra on every invite path before being sent as the card_ids extra;
     * the activity finishes right after, so it normally holds one entry.
     */
    private ArrayList<String> cardIds = new ArrayList<>();
    private ArrayList<GetMatchManDataResult.DataBean> selectedJobs;
    private PopupWindow avgPop;
    private String yaoqingid;
    private IntervieTagCBPresenter intervieTagCBPresenter;
    private InviteCBTagAdapter inviteCBTagAdapter;
    private List<InteviewCBtagResult.DataBean> cbtagResult;
    /**
     * Filled only when the card has more than four works: openList holds all of them and hideList
     * the first four. The addmore toggle swaps the adapter between the two.
     */
    private List<ResumeBardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    /**
     * True while reRecyPic shows openList; each load resets it to false so the list starts
     * collapsed.
     */
    private boolean isOpen = false;
    private List<ResumeBardResult.DataBean.PhotoBean> showList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.PhotoBean> goneList = new ArrayList<>();
    private boolean isShow =false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }
    private String assure_point;
    private String encourage_point;
    private String jobname;
    private String headimg;
    private String nickname;
    private ImageView iv_online;
    @Override
    public void initView() {
        // Every extra is read as a String and is null if the caller did not supply it; the invite
        // fields are passed on unchanged into GetMatchManDataResult.DataBean.
        id = getIntent().getStringExtra("id");
        getIntent().getStringExtra("open_type");
        stringExtra = getIntent().getStringExtra("card_ids");
        // cid is the id sent on as the invite target by both invite paths.
        yaoqingid = getIntent().getStringExtra("cid");
        encourage_point = getIntent().getStringExtra("encourage_point");
        assure_point = getIntent().getStringExtra("assure_point");
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        iv_online = findViewById(R.id.iv_online);
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        imgRightTwo.setText("编辑");
        imgRightTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The same DrawableUtil.toDrable call with add_more_show or add_more_hide is repeated in
        // onClick and onGetCompanyCardInfo, so addmore's icon always marks which works list is
        // showing.
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        // Only these page views get this activity as listener here; the popup's views get it in
        // editpop, so every id handled in onClick comes from one of the two places.
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        // With nested scrolling off, these lists scroll together with the page instead of on their
        // own; with focus off they cannot take focus when their content is set.
        reRecyMatch.setNestedScrollingEnabled(false);
        reRecyMatch.setFocusable(false);
        reRecyMatch.setFocusableInTouchMode(false);
        reRecyPic.setNestedScrollingEnabled(false);
        reRecyPic.setFocusable(false);
        reRecyPic.setFocusableInTouchMode(false);
        addmore.setOnClickListener(this);
        reImgHead.setOnClickListener(this);
        ivgEvaluat.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        reTvMatch.setText("用它邀请");
        // The tag grid starts empty in three columns; onSuccessbcTag later fills the adapter.
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);

    }


    @Override
    public void initData() {
        // Both requests use the card id. initData also runs again from onSuccess, which reloads
        // the card and creates a new tag presenter each time.
        mainPresenter.getCompanyCardInfo(id, this);
        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagBPresenter(id, this);
    }

    @Override
    public void onClick(View view) {
        // Ids from the page and from the edit popup share this switch; an id without a case shows
        // a retry toast.
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two: //编辑
                editpop();
                break;
            case R.id.modify_per: //编辑公司资料
                startActivity(new Intent(this, EditCompanyActivity.class));
                // reportpop is set only by editpop, and these ids exist only in that popup, so it
                // is always open when these cases run.
                reportpop.dismiss();
                break;
            case R.id.modify_job_des: //编辑公司介绍
                Intent j = new Intent(this, ModifyDesActivity.class);
                j.putExtra("type", "2");
                j.putExtra("match_id", id);
                startActivity(j);
                reportpop.dismiss();
                break;
            case R.id.modify_key:  //擅长方向
                Intent k = new Intent(this, ModifyKeyActivity.class);
                // data is null until onGetCompanyCardInfo has run, so this case and the logo, head
                // and portfolio cases do nothing if tapped before the card loads.
                if (data == null) break;
                k.putExtra("job_cate_id", data.getJob_cate_id()); //擅长方向id
                k.putExtra("type", "2");
                k.putExtra("match_id", id); //卡片id
                startActivity(k);
                reportpop.dismiss();
                break;
            case R.id.upload_work: //上传作品
                Intent w = new Intent(this, WorksRelaseActivity.class);
                // type and work are passed as the strings "2" and "0"; what they select is up to
                // WorksRelaseActivity.
                w.putExtra("type", "2");
                w.putExtra("work","0");
                startActivity(w);
                reportpop.dismiss();
                break;
            case R.id.cancel:
                reportpop.dismiss();
                break;
            case R.id.img_right_one://喜欢
                airportModel.like("2", id, this);
                break;
            case R.id.re_rl_match: //用它邀请
                // Only an empty works list opens the dialog asking for works; a null list, as
                // before the card loads, goes straight on to the invite.
                if (works != null && works.size() == 0) {
                    showDialog("1");
                    return;
                }
                cardIds.add(stringExtra);
                selectedJobs = new ArrayList<>();
                // The single selected job is built from Intent extras, not from the loaded card,
                // so this path does not need data and works before the card loads.
                GetMatchManDataResult.DataBean dataBean = new GetMatchManDataResult.DataBean(yaoqingid, nickname,headimg,jobname,encourage_point,assure_point);
                selectedJobs.add(0,dataBean);
                Intent intent = new Intent(this, BConfirmApplicationActivity.class);
                intent.putExtra("card_ids", cardIds);
                intent.putExtra("cid", yaoqingid);
                intent.putExtra("items", selectedJobs);
                startActivity(intent);
                // finish closes the card, so going back from the confirm screen does not return
                // here.
                finish();
                break;
            case R.id.re_img_head: //logo大图
                if (data == null) break;
                String logo = data.getLogo();
                String substring;
                // If the logo URL contains a dash, everything from the last dash onward is removed
                // before the preview; for example "a/b-c-d" becomes "a/b-c". Without a dash the
                // full URL is shown.
                if(logo.contains("-")){
                    substring = logo.substring(0, logo.lastIndexOf("-"));
                }else {
                    substring = data.getLogo();
                }
                ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImage(substring)
                        .start();
                break;
            case R.id.addmore:
                // From open, the list shows hideList (first four) with the show icon; from closed,
                // it shows openList (all works) with the hide icon. The adapter is set again after
                // each swap so reRecyPic rebinds its rows.
                if (isOpen) {
                    reBCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reBCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
                } else {
                    reBCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reBCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide, 0, 0, 50, 50, addmore, 0);
                }
                break;
            case R.id.iv_head:
                if (data == null) break;
                // Opens the page of the card's owning user, passing type 2.
                Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                userIntent.putExtra("uid",data.getUid());
                userIntent.putExtra("type","2");
                startActivity(userIntent);
                break;
            case R.id.tv_look_portfolio:
                if (data == null) break;
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid",data.getUid());
                portfolioIntent.putExtra("user_type","2");
                startActivity(portfolioIntent);
                break;
            default:
                showToast("请稍后重试");
                break;
        }
    }

    private void gifpop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.inviteview_tag_pop, null);
        } //设置自定义布局
        avgPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true); //设置PopupWindow的宽，高，以及是否获取焦点
        avgPop.setBackgroundDrawable(new ColorDrawable(0)); //设置背景，防止点击其它不消失

        backgroundAlpha(0.3f);

        RecyclerView popRecy = view.findViewById(R.id.inviteview_pop_recy);

        avgPop.setOnDismissListener(() -> backgroundAlpha(1));

        avgPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0); //设置显示于界面中间
    }

    @Override
    public void onSuccess(String msg) {
        // Reloads the card and tags so the page shows the change before the message appears.
        initData();
        showToast(msg);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onLogine() {
        // Clears the task and opens login; FLAG_ACTIVITY_NEW_TASK is needed because the intent
        // starts from the application context rather than this activity.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onGetCompanyCardInfo(ResumeBardResult userCardResult) {
        // The code below reads data, its match, works and photo lists and company name without
        // null checks, so it relies on the result carrying all of them.
        data = userCardResult.getData();
        List<ResumeBardResult.DataBean.MatchBean> match = data.getMatch();
        works = data.getWorks();
        photo = data.getPhoto();
        DrawableUtil.loadCircle(this, data.getLogo(), reImgHead);
        DrawableUtil.loadCircle(this, data.getLogo(), ivHead);
        // The online status string picks the presence icon; an empty string and any unknown value
        // both get online_kong.
        switch (data.getOnline_status()) {
            case "在线":
                iv_online.setImageResource(R.drawable.online_icon);
                break;
            case "刚刚活跃":
                iv_online.setImageResource(R.drawable.online_just);
                break;
            case "本周活跃":
                iv_online.setImageResource(R.drawable.online_week);
                break;
            case "本月活跃":
                iv_online.setImageResource(R.drawable.online_month);
                break;
            case "":
                iv_online.setImageResource(R.drawable.online_kong);
                break;
            default:
                iv_online.setImageResource(R.drawable.online_kong);
                break;
        }
        // Names longer than ten characters are cut for the header: a 12-character name shows its
        // first 10 followed by "...". The full name still goes to reTvName.
        if (data.getCompany_name().length()>10){
            tvHeadName.setText(data.getCompany_name().substring(0,10)+"...");
        }else {
            tvHeadName.setText(""+data.getCompany_name());
        }
        reTvName.setText("" + data.getCompany_name());
        reTvAddress.setText("" + data.getArea_code());
        reTvTimeEdu.setText(data.getCompany_type() + " | " + data.getCompanyt_size() + " | " + "成立" + data.getCompany_year() + "年");
        reTvIntroduceMyself.setText("" + data.getCompany_content());
        reTvJob.setText("" + data.getJob_name());
        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        reTvDut.setText("" + data.getIntroduce());
        tvPass.setText(data.getPass_rate());
        //评分逻辑
        if (data.getAvg_score() != 0) {
            rtBar.setClickable(false);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText("" + data.getAvg_score());
            rtBar.setStar((float) data.getAvg_score());
            tvContant.setText("面试评价");
        } else {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试评价");
        }
        //职务匹配
        List<CoustomBean> coustomBeans = new ArrayList<>();
        coustomBeans.clear();
        for (ResumeBardResult.DataBean.MatchBean mt : match) {
            coustomBeans.add(new CoustomBean(mt.getName(), mt.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(this));
        ResumeBCoustomAdapter resumeCoustomAdapter = new ResumeBCoustomAdapter();
        reRecyMatch.setAdapter(resumeCoustomAdapter);
        resumeCoustomAdapter.addList(coustomBeans);

        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reBCoustomeAdapter = new ReBCoustomeAdapter(this);
        // Cleared before refilling so a reload does not append the works a second time.
        openList.clear();
        hideList.clear();

        // With more than four works the list starts collapsed: for six works, openList gets 6 and
        // hideList 4. With four or fewer, setRealList gets the whole list and addmore is hidden,
        // because there is nothing to expand.
        if (works.size() > 4) {
            for (int i = 0, j = works.size(); i < j; i++) {
                openList.add(works.get(i));
            }
            for (int i = 0, j = 4; i < j; i++) {
                hideList.add(works.get(i));
            }
            reBCoustomeAdapter.setHideList(hideList);
            isOpen = false;
            DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        } else {
            reBCoustomeAdapter.setRealList(works);
        }
        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);
        reRecyPic.setAdapter(reBCoustomeAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields through DetailsBActivity$$ViewInjector after
        // super.onCreate.
        ButterKnife.inject(this);
    }
    /**
     * The only caller here passes "1". Type "2" sets its own message, but its confirm button just
     * closes the dialog, because only "1" has a confirm action.
     */
    private void showDialog(String type) {
        CommonDialog commonDialog = new CommonDialog(this);
        switch (type) {
            case "1":
                commonDialog.setMsg("您还没有添加公司作品，是否进行补充");
                break;
            case "2":
                commonDialog.setMsg("您还没有添加公司环境，是否进行补充");
                break;
        }
        commonDialog.setOnConfirmListener(v -> {
            switch (type) {
                case "1":
                    startActivity(new Intent(this, MyWorksActivity.class));
                    break;
            }
            commonDialog.dismiss();
        });
        // Cancelling still sends the invite without works, with the cid extra as the re_rl_match
        // path does.
        commonDialog.setOnCancelListener((View.OnClickListener) view -> {
            cardIds.add(stringExtra);
            selectedJobs = new ArrayList<>();
            GetMatchManDataResult.DataBean dataBean = new GetMatchManDataResult.DataBean(yaoqingid, nickname,headimg,jobname,encourage_point,assure_point);
            selectedJobs.add(0,dataBean);
            Intent intent = new Intent(this, BConfirmApplicationActivity.class);
            intent.putExtra("cid", yaoqingid);
            intent.putExtra("card_ids", cardIds);
            intent.putExtra("items", selectedJobs);
            startActivity(intent);
            finish();
            commonDialog.dismiss();
        });
        commonDialog.supplement();
    }
    /**
     * Sets the alpha of the whole window; the popups dim it when they open and set it back to 1
     * when they close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //编辑信息
    private void editpop() {
        // Builds a new popup on every tap, full width at the bottom. The transparent background
        // together with outside touch lets a tap outside close it, which runs the dismiss listener
        // and restores the alpha.
        backgroundAlpha(0.5F); //0.0-1.0
        LayoutInflater infater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (infater != null) {
            view = infater.inflate(R.layout.resume_modify_pop, null);
        }
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1));
        // The popup views send their taps to onClick under their own ids, where each case also
        // dismisses reportpop.
        upload_work = view.findViewById(R.id.upload_work);
        modify_per = view.findViewById(R.id.modify_per);
        modify_job_des = view.findViewById(R.id.modify_job_des);
        modify_key = view.findViewById(R.id.modify_key);
        cancel = view.findViewById(R.id.cancel);
        upload_work.setOnClickListener(this);
        modify_per.setOnClickListener(this);
        modify_job_des.setOnClickListener(this);
        modify_key.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    //面试评价
    @Override
    public void onSuccessbcTag(InteviewCBtagResult result) {
        // Replaces the tag grid's contents with the returned data on each call.
        cbtagResult = result.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    @Override
    public void onErrorbcTag(String msg) {

    }

    @Override
    public void onSuccess(CompleteResult result) {

    }

}
