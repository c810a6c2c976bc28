/*
 * Shows one company job card at a time, out of a list of card ids passed in the Intent, and lets
 * the user page through them by swiping or with the left and right controls. Paging changes the
 * index coustoums, which selects careId. initData then asks MainPresenter for the card and
 * IntervieTagCBPresenter for its tags, and the callbacks onGetCompanyCardInfo and onSuccessbcTag
 * fill the views. The loaded card is kept in data, which the click handlers read to open the logo
 * preview, the user and portfolio screens, the share popup and the application confirmation
 * screen. Like, collect and report requests go through AirportModel, and any onSuccess callback
 * reloads the current card.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.ReBCoustomeAdapter;
import cn.solnevan.main.adapter.ResumeBCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.notify.adapter.InviteCBTagAdapter;
import cn.solnevan.notify.presenter.IntervieTagCBPresenter;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.notify.view.InterCBTagView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.RatingBar;
import cn.solnevan.utils.WeChatssUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class CoustomeBSelectActivity extends BaseActivity implements View.OnClickListener, CompanyCardView, EmptyView, ShareView, InterCBTagView {
    TextView imgCancel;
    ImageView ivHead;
    TextView tvHeadName;
    TextView imgRightThree;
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
    TextView noWorks;
    TextView addmore;
    AppCompatTextView reTvJob;
    AppCompatTextView suitability;
    TextView reTvKeep;
    TextView reTvDel;
    TextView reTvRead;
    MyRecyclerView reRecyMatch;
    TextView tv2;
    AppCompatTextView reTvDut;
    NestedScrollView netedscll;
    ImageView reImgLeft;
    LinearLayout llLeft;
    TextView num;
    TextView allNum;
    ImageView reImgRight;
    LinearLayout llRight;
    TextView reTvMatch;
    RelativeLayout reRlMatch;
    LinearLayout allLayout;

    /**
     * Intent extra keys read in initView. The rate, encourage and assure lists are read at the
     * same index as the card ids, so entry i of each belongs to card i. CID is also the key used
     * to pass cid on to the confirmation screen.
     */
    public static final String CARD_IDS = "card_ids";
    public static final String CID = "cid";
    public static final String MATCHING_RATES = "matching_rates";
    public static final String Encourage_point = "encouragepoints";
    public static final String Assure_point = "assurepoints";
    /**
     * Minimum movement in pixels, along either axis, for a fling to count as a swipe in slideView.
     */
    protected static final float FLIP_DISTANCE = 50.0F;

    /**
     * Index in cardIds of the card on screen. Navigation keeps it between 0 and cardIds.size() -
     * 1, and the counter label shows it plus one.
     */
    int coustoums = 0;


    GestureDetector mDetector;
    private MainPresenter mainPresenter;
    private ResumeBardResult.DataBean data;
    private List<String> cardIds;
    private ArrayList<String> selectCardIds;
    private ArrayList<String> selectRates;
    private ArrayList<GetMatchJobDataResult.DataBean> selectedJobs;
    private String cid;
    private List<String> rates;
    private List<String> encouragepoints;
    private List<String> assurepoints;
    private AirportModel airportModel;
    private ReBCoustomeAdapter reBCoustomeAdapter;
    /**
     * openList holds every work and hideList only the first four. addmore switches the adapter
     * between the two lists, and isOpen records which one is shown.
     */
    private List<ResumeBardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    private boolean isOpen = false;
    private List<ResumeBardResult.DataBean.PhotoBean> showList = new ArrayList<>();
    private List<ResumeBardResult.DataBean.PhotoBean> goneList = new ArrayList<>();
    private boolean isShow = false;
    private PopupWindow popupWindow;
    private PopupWindow avgPop;
    TextView shareWx;
    TextView shareQq;
    TextView shareFriend;
    TextView shareQzone;
    View tv_pop_alpha;
    TextView share_weibo;
    Bitmap bmp;
    TextView cancel;
    TextView cancelshare;
    /**
     * Id of the card on screen, taken from cardIds at coustoums before each page change. It is
     * used for loading, sharing, liking, collecting and reporting.
     */
    private String careId;
    private IntervieTagCBPresenter intervieTagCBPresenter;
    private InviteCBTagAdapter inviteCBTagAdapter;
    private List<InteviewCBtagResult.DataBean> cbtagResult;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coustome_b;
    }

    @Override
    public void initView() {
        // These are created here because initData and the click handlers call them.
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);
        imgRightOne.setVisibility(View.GONE);
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        // Nested scrolling and focus are turned off on both inner lists so the outer
        // NestedScrollView scrolls as one piece and a list taking focus does not scroll the page
        // to it.
        reRecyMatch.setNestedScrollingEnabled(false);
        reRecyMatch.setFocusable(false);
        reRecyMatch.setFocusableInTouchMode(false);
        reRecyPic.setNestedScrollingEnabled(false);
        reRecyPic.setFocusable(false);
        reRecyPic.setFocusableInTouchMode(false);
        // The starting index defaults to 1 when the caller passes no "coustom" extra. careId is
        // read straight from cardIds at that index, so the list must have an entry there.
        coustoums = getIntent().getIntExtra("coustom", 1);
        cardIds = getIntent().getStringArrayListExtra(CARD_IDS);
        careId = cardIds.get(coustoums).toString();

        cid = getIntent().getStringExtra(CID);
        rates = getIntent().getStringArrayListExtra(MATCHING_RATES);
        encouragepoints = getIntent().getStringArrayListExtra(Encourage_point);
        assurepoints = getIntent().getStringArrayListExtra(Assure_point);
        getIntent().getStringArrayListExtra("");
        getIntent().getStringArrayListExtra("");
        addmore.setOnClickListener(this);
        // The counter shows position over total; with 5 cards and index 0 it reads "1" and "/  5".
        allNum.setText("/  " + cardIds.size());
        num.setText("" + (coustoums + 1));
        reImgHead.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_share_pg, 0, 0, 60, 60, imgRightFore, 0);
        ivgEvaluat.setOnClickListener(this);
        // Tag grid adapter kept across card loads; onSuccessbcTag replaces its data each time.
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);
        slideView();
    }

    /**
     * Builds the detector; dispatchTouchEvent forwards every touch event to it.
     */
    private void slideView() {
        // Only onFling acts; every other callback returns false or does nothing.
        mDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Horizontal movement is tested before vertical, so a diagonal fling that moves
                // more than 50 px both ways counts as horizontal. A finger moving right to left by
                // more than 50 px goes to the next card; for example, from x 300 to x 220 is 80
                // px.
                if (e1.getX() - e2.getX() > FLIP_DISTANCE) {
                    Log.i("MYTAG", "向左滑...");
                    coustoums += 1;
                    // Past the end, the index is stepped back and the label reset, with no load.
                    // With 5 cards, index 4 becomes 5, fails this check and returns to 4, and the
                    // label shows "5".
                    if (coustoums >= cardIds.size()) {
                        showToast("已经到最后一张了");
                        coustoums = cardIds.size() - 1;
                        num.setText("" + (coustoums + 1));
                        return true;
                    }
                    // The slide plays on the scroll view, then careId follows the new index and
                    // initData requests that card and its tags.
                    toRight();
                    careId = cardIds.get(coustoums).toString();
                    initData();
                    num.setText("" + (coustoums + 1));
                    return true;

                } else if (e2.getX() - e1.getX() > FLIP_DISTANCE) {
                    Log.i("MYTAG", "向右滑...");
                    coustoums -= 1;
                    // At the first card the index is held at 0 and the label at "1", with no
                    // reload.
                    if (coustoums < 0) {
                        showToast("已经到第一张了");
                        coustoums = 0;
                        num.setText("1");
                        return true;
                    }
                    toLeft();
                    careId = cardIds.get(coustoums).toString();
                    initData();
                    num.setText("" + (coustoums + 1));
                    return true;

                } else if (e1.getY() - e2.getY() > FLIP_DISTANCE) {
                    Log.i("MYTAG", "向上滑...");
                    return true;

                } else if (e2.getY() - e1.getY() > FLIP_DISTANCE) {
                    Log.i("MYTAG", "向下滑...");
                    return true;
                }

                Log.d("TAG", e2.getX() + " " + e2.getY());
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The selection lists are recreated on every load, so re_rl_match adds to empty lists for
        // the card now shown. A new tag presenter is also made for each load.
        selectCardIds = new ArrayList<>();
        selectRates = new ArrayList<>();
        mainPresenter.getCompanyCardInfo(careId, this);
        intervieTagCBPresenter = new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagCPresenter(careId, this);
    }

    @Override
    public void onClick(View v) {
        // The head images and the portfolio link read the card, which is null until the first
        // response arrives.
        if (data == null && (v.getId() == R.id.iv_head || v.getId() == R.id.re_img_head
                || v.getId() == R.id.tv_look_portfolio)) {
            showToast("请稍后重试");
            return;
        }
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            // ll_left and ll_right follow the same steps and bounds as the rightward and leftward
            // flings, including the clamp and toast at either end.
            case R.id.ll_left:
                coustoums -= 1;
                if (coustoums < 0) {
                    showToast("已经到第一张了");
                    coustoums = 0;
                    num.setText("1");
                    return;
                }
                toLeft();
                careId = cardIds.get(coustoums).toString();
                initData();
                num.setText("" + (coustoums + 1));
                break;
            case R.id.ll_right:
                coustoums += 1;
                if (coustoums >= cardIds.size()) {
                    showToast("已经到最后一张了");
                    coustoums = cardIds.size() - 1;
                    num.setText("" + (coustoums + 1));
                    return;
                }
                toRight();
                careId = cardIds.get(coustoums).toString();
                initData();
                num.setText("" + (coustoums + 1));
                break;
            case R.id.re_rl_match:
                // Builds the confirmation payload from the card at coustoums: its id, plus cid
                // with the company name, logo and job name from data and the encourage and assure
                // points at the same index. rates, encouragepoints and assurepoints must reach
                // that index, and data must already be loaded.
                selectCardIds.add(cardIds.get(coustoums));
                selectRates.add(rates.get(coustoums));
                selectedJobs = new ArrayList<>();
                GetMatchJobDataResult.DataBean dataBean = new GetMatchJobDataResult.DataBean(cid, data.getCompany_name(), data.getLogo(), data.getJob_name(), encouragepoints.get(coustoums), assurepoints.get(coustoums));
                selectedJobs.add(0, dataBean);
                Intent intent = new Intent(this, ConfirmApplicationActivity.class);
                intent.putExtra(CID, cid);
                intent.putExtra("card_ids", selectCardIds);
                intent.putExtra("items", selectedJobs);
                startActivity(intent);
                // This screen closes once the confirmation screen is started, so going back does
                // not return to the card pager.
                finish();
                break;

            case R.id.img_right_one:
                airportModel.like("2", careId, this);
                break;
            case R.id.img_right_two:
                airportModel.collect("2", careId, this);
                break;
            case R.id.img_right_three:
                report();
                break;
            // The preview URL drops everything from the last hyphen in the logo URL; for example,
            // "img/logo.png-s100" becomes "img/logo.png". A logo without a hyphen is shown as it
            // is.
            case R.id.re_img_head:
                String url = data.getLogo();
                if (data.getLogo().contains("-")) {
                    url = url.substring(0, url.lastIndexOf("-"));
                }
                ImagePreview
                        .getInstance()
                        .setContext(this)
                        .setIndex(0)
                        .setImage(url)
                        .start();
                break;
            case R.id.tv_look_portfolio:
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid", data.getUid());
                portfolioIntent.putExtra("user_type", "2");
                startActivity(portfolioIntent);
                break;
            case R.id.addmore:
                // Switches between the first four works in hideList and all of them in openList.
                // The adapter is set again so the list redraws, and the icon switches between the
                // show and hide drawables.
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
            case R.id.img_right_fore:
                initShardPopupWindow(data);
                break;
            // The report popup's buttons send their clicks here as well. Each reason button
            // reports careId with its reason string and then closes the popup.
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.iv_head:
                Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                userIntent.putExtra("uid", data.getUid());
                userIntent.putExtra("type", "2");
                startActivity(userIntent);
                break;
            case R.id.tv_rotic:
                airportModel.report("2", careId, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("2", careId, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("2", careId, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("2", careId, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("2", careId, "其他", this);
                reportpop.dismiss();
                break;
            // Any registered view without a case here, such as ivg_evaluat, shows the retry toast.
            default:
                showToast("请稍后重试");
                break;
        }


    }

    /**
     * Builds a new share popup for the given card each time it is called and shows it at the
     * bottom, anchored to allLayout. Only the two share buttons, cancel and the tv_pop_alpha area
     * get listeners.
     */
    private void initShardPopupWindow(ResumeBardResult.DataBean dataBean) {
        View extraView;
        extraView = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = extraView.findViewById(R.id.share_wx);
        shareFriend = extraView.findViewById(R.id.share_friend);
        shareQq = extraView.findViewById(R.id.share_qq);
        shareQzone = extraView.findViewById(R.id.share_qzone);
        cancelshare = extraView.findViewById(R.id.cancel);
        tv_pop_alpha = extraView.findViewById(R.id.tv_pop_alpha);
        getResources();
        // Cleared first so a logo loaded for an earlier card is not shared with this one; the
        // callback replaces it with the bitmap of this card's logo.
        bmp = null;
        DrawableUtil.getBitmap(dataBean.getLogo(), loaded -> bmp = loaded);
        // Both share buttons send the same link, title and text, built from careId, the job name
        // and the company name. They differ only in the last argument to shareUrl, 0 here and 1
        // for shareFriend, and each closes the popup after sharing.
        shareWx.setOnClickListener(v -> {
            WeChatssUtils.getInstance(CoustomeBSelectActivity.this).shareUrl(
                    "http://www.jobshare.example/index.php/Mobile/Match/company_match?id=" + careId,
                    "招募|" + dataBean.getJob_name(),
                    bmp,
                    dataBean.getCompany_name() + "\n" + "优质工作等您来", 0);
            popupWindow.dismiss();
        });
        shareFriend.setOnClickListener(v -> {
            WeChatssUtils.getInstance(CoustomeBSelectActivity.this).shareUrl(
                    "http://www.jobshare.example/index.php/Mobile/Match/company_match?id=" + careId,
                    "招募|" + dataBean.getJob_name(),
                    bmp,
                    dataBean.getCompany_name() + "\n" + "优质工作等您来", 1);
            popupWindow.dismiss();
        });
        // Tapping cancel or the tv_pop_alpha area closes the popup without sharing.
        cancelshare.setOnClickListener(v -> popupWindow.dismiss());
        tv_pop_alpha.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new BasePopupWindow(this, 0.4f, true);
        popupWindow.setContentView(extraView);
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Used when stepping to the previous card. It slides the scroll view right by one parent width
     * over 400 ms, then fades it from opaque to clear. With no fill-after set, the view returns to
     * its place when the set ends.
     */
    private void toLeft() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(400);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setStartOffset(400);//第二个动画晚400毫秒执行
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        netedscll.startAnimation(animationSet);    //给滚动视图加动画
    }

    /**
     * Used when stepping to the next card. It slides the scroll view down into place from one of
     * its own heights above over 400 ms, with a fade from clear to opaque after that.
     */
    private void toRight() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(400);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setStartOffset(400);//第二个动画晚400毫秒执行
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        netedscll.startAnimation(animationSet);    //给滚动视图加动画
    }

    /**
     * Reloads the current card and its tags, so the counts and the collect icon reflect the action
     * that succeeded.
     */
    @Override
    public void onSuccess(String method) {
        initData();
    }

    /**
     * Shows the points description from the share result in a dialog when it is non-empty;
     * otherwise it shows a plain success toast.
     */
    @Override
    public void onShaeSuccess(ShareResult result) {
        String remind = result.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(remind)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content(remind)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000")).show();
        } else {
            String msg = "分享成功";
            showToast(msg);
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetCompanyCardInfo(ResumeBardResult result) {
        // Kept for the click handlers, which read the logo, uid, company name and job name from
        // it.
        data = result.getData();
        List<ResumeBardResult.DataBean.MatchBean> matchList = data.getMatch();
        List<ResumeBardResult.DataBean.WorksBean> worksList = data.getWorks();
        data.getPhoto();
        DrawableUtil.loadCircle(this, data.getLogo(), reImgHead);
        DrawableUtil.loadCircle(this, data.getLogo(), ivHead);
        // The header title is cut to 10 characters plus "...". A 14-character name shows its first
        // 10 characters and the ellipsis, while a name of 10 or fewer is shown whole.
        if (data.getCompany_name().length() > 10) {
            tvHeadName.setText(data.getCompany_name().substring(0, 10) + "...");
        } else {
            tvHeadName.setText(data.getCompany_name());
        }
        reTvName.setText("" + data.getCompany_name());
        reTvAddress.setText("" + data.getArea_code());
        // Company type, size and founding year, joined with " | ".
        reTvTimeEdu.setText(data.getCompany_type() + " | " + data.getCompanyt_size() + " | 成立" + data.getCompany_year() + "年");
        reTvIntroduceMyself.setText("" + data.getCompany_content());
        reTvJob.setText("" + data.getJob_name());
        reTvKeep.setText(data.getCollect_num() + "收藏");
        reTvDel.setText(data.getSend_num() + "投递");
        reTvRead.setText(data.getBrowse_num() + "阅读");
        reTvDut.setText("" + data.getIntroduce());
        tvPass.setText(data.getPass_rate());
        // A score of exactly 0 is treated as no ratings, and the rating widgets are hidden; a card
        // with a score shows them again.
        if (data.getAvg_score() == 0) {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setVisibility(View.GONE);
        } else {
            rtBar.setVisibility(View.VISIBLE);
            ivgEvaluat.setVisibility(View.VISIBLE);
            tvRtNum.setVisibility(View.VISIBLE);
            tvContant.setVisibility(View.VISIBLE);
            rtBar.setClickable(false);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText("" + data.getAvg_score());
            rtBar.setStar(data.getAvg_score());
        }
        // The collect icon shows the filled or empty drawable according to whether this card is
        // already collected.
        if (data.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 60, 60, imgRightTwo, 0);
        } else {
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 60, 60, imgRightTwo, 0);
        }
        data.isIs_like();
        DrawableUtil.toDrable(R.drawable.report_pg, 0, 0, 60, 60, imgRightThree, 0);
        List<CoustomBean> list = new ArrayList<>();
        list.clear();
        // Each match group becomes a CoustomBean of its name and sub-data. A fresh adapter is made
        // on every load, so no rows from the previous card remain.
        for (ResumeBardResult.DataBean.MatchBean bean : matchList) {
            list.add(new CoustomBean(bean.getName(), bean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        ResumeBCoustomAdapter adapter = new ResumeBCoustomAdapter();
        reRecyMatch.setAdapter(adapter);
        adapter.addList(list);
        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        // A new works adapter is made on every load. With more than 4 works, it starts collapsed
        // on the first four with isOpen false; for example, 6 works put 6 in openList and 4 in
        // hideList. With 4 or fewer, it gets the whole list.
        reBCoustomeAdapter = new ReBCoustomeAdapter(this);
        if (worksList.size() > 4) {
            openList.clear();
            hideList.clear();
            for (int i = 0; i < worksList.size(); i++) {
                openList.add(worksList.get(i));
            }
            // 收起时只显示前4个作品
            for (int a = 0; a < 4; a++) {
                hideList.add(worksList.get(a));
            }
            reBCoustomeAdapter.setHideList(hideList);
            isOpen = false;
            DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        } else {
            reBCoustomeAdapter.setRealList(worksList);
        }
        // Uses the same threshold as above, so addmore is visible only when there is something to
        // expand.
        if (worksList.size() <= 4) {
            addmore.setVisibility(View.GONE);
        } else {
            addmore.setVisibility(View.VISIBLE);
        }
        reRecyPic.setAdapter(reBCoustomeAdapter);

    }

    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    private PopupWindow reportpop;

    /**
     * Builds a new report popup on each call. The window is dimmed to half opacity while the popup
     * is open and restored to full when it is dismissed. The reason buttons and recancel use this
     * activity as their listener, so their clicks land in onClick.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touching outside the popup closes it.
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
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

    /**
     * Sets the alpha of the whole activity window: 0.5 dims the screen behind the report popup,
     * and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The detector's result is ignored and super still dispatches, so swipes are caught over any
     * child while the children keep receiving the same events. mDetector is null only until
     * slideView has run.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDetector != null) {
            mDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces the tag grid's data with the tags of the card just loaded.
     */
    @Override
    public void onSuccessbcTag(InteviewCBtagResult result) {
        cbtagResult = result.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    /**
     * Errors from the tag request are ignored, so the grid keeps the tags it already had.
     */
    @Override
    public void onErrorbcTag(String msg) {

    }
}
