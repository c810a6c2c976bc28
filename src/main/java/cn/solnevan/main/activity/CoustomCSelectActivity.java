/*
 * Shows one applicant's résumé card at a time from a list of card ids passed in the launching
 * Intent, and lets the user step between cards with the left and right buttons or a horizontal
 * fling. The index coustoums is the shared cursor. Every move clamps it to the list, updates
 * careId and the counter text, animates the scroll view and calls initData. initData asks
 * MainPresenter for the card and IntervieTagCBPresenter for its tags, and the answers come back
 * through onSuccessed and onSuccessbcTag, which fill the screen and keep user and data for later
 * clicks. Collect, like, report and share go through AirportModel or the share popup, and the
 * delivery button passes the current card on to BConfirmApplicationActivity.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import cn.solnevan.main.adapter.ReCoustomeAdapter;
import cn.solnevan.main.adapter.ReEducitonAdapter;
import cn.solnevan.main.adapter.ReWorkAdapter;
import cn.solnevan.main.adapter.ResumeCoustomAdapter;
import cn.solnevan.main.bean.CoustomBean;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ReumeView;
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

/**
 * 自定义详情页面
 */
public class CoustomCSelectActivity extends BaseActivity implements ReumeView, View.OnClickListener, EmptyView, ShareView, InterCBTagView {

    /**
     * Intent extra keys. CARD_IDS, MATCHING_RATES, Encourage_point and Assure_point name parallel
     * string lists that are read by the same index coustoums, so they need the same order and
     * enough entries for every index the user can reach.
     */
    public static final String CARD_IDS = "card_ids";
    public static final String CID = "cid";
    public static final String MATCHING_RATES = "matching_rates";
    public static final String Encourage_point = "encouragepoints";
    public static final String Assure_point = "assurepoints";
    /**
     * Card ids to page through; its size bounds coustoums and is shown as the total in allNum.
     */
    private List<String> cardIds;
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
    TextView tvthree;
    TextView tvColl;
    TextView tvLookPortfolio;
    TextView tv13;
    RecyclerView reRecyVideo;
    RecyclerView reRecyPic;
    TextView noWorks;
    TextView addmore;
    AppCompatTextView reTvJob;
    TextView reTvKeep;
    TextView reTvDel;
    TextView reTvRead;
    MyRecyclerView reRecyMatch;
    TextView tv;
    MyRecyclerView reRecyEduback;
    TextView tv1;
    MyRecyclerView reRecyWorkEx;
    AppCompatTextView reTvHobby;
    TextView tv2;
    AppCompatTextView reTvDut;
    NestedScrollView netedscll;
    ImageView reImgLeft;
    LinearLayout llLeft;
    ImageView reImgRight;
    LinearLayout llRight;
    TextView reTvMatch;
    RelativeLayout reRlMatch;
    LinearLayout allLayout;
    /**
     * Zero-based index of the card on screen. Every navigation path keeps it in [0, cardIds.size()
     * - 1] and writes it to num as index + 1.
     */
    int coustoums = 0;
    private ArrayList<GetMatchManDataResult.DataBean> selectedJobs;
    private ReumecardResult.DataBean.UserBean user;
    private ArrayList<String> selectRates;
    private String careId;
    private String cid;
    private List<String> rates;
    private List<String> encouragepoints;
    private List<String> assurepoints;
    private AirportModel airportModel;
    private MainPresenter mainPresenter;
    /**
     * Rebuilt empty by each initData call, together with selectRates, so a delivery carries only
     * the card on screen.
     */
    private ArrayList<String> selectCardIds;
    private ReumecardResult.DataBean data;
    /**
     * Minimum travel in pixels along one axis between the down and up events for onFling to treat
     * the gesture as a swipe.
     */
    protected static final float FLIP_DISTANCE = 50;
    GestureDetector mDetector;
    TextView num;
    TextView allNum;
    private ReCoustomeAdapter reCoustomeAdapter;
    /**
     * Backing lists for the works section when a card has more than four works: openList holds all
     * of them and hideList the first four, and the addmore click switches the adapter between
     * them.
     */
    private List<ReumecardResult.DataBean.WorksBean> openList = new ArrayList<>();
    private List<ReumecardResult.DataBean.WorksBean> hideList = new ArrayList<>();
    TextView shareWx, shareFriend, shareQq, shareQzone, cancelshare;
    TextView tv_rotic, tv_adv, tv_sen, tv_infrin, tv_other, cancel;
    /**
     * True while the full works list is shown; flipped by the addmore click.
     */
    private boolean isOpen = false;
    private PopupWindow popupWindow;
    Bitmap bmp;
    View tv_pop_alpha;
    private PopupWindow reportpop;
    private IntervieTagCBPresenter intervieTagCBPresenter;
    private List<InteviewCBtagResult.DataBean> cbtagResult;
    private InviteCBTagAdapter inviteCBTagAdapter;


    @Override
    protected int getLayoutId() {
        // Layout resource holding every view the view injector looks up by id.
        return R.layout.activity_coustom_select;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the launch extras, wires click listeners and prepares the evaluation tag grid. The
     * injected view fields must already be set, and the card id list must be present with the
     * start index inside it, or the careId lookup throws.
     */
    @Override
    public void initView() {
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        //加载更多
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        // Start index of the card to show. When the extra is missing it defaults to 1, the second
        // card.
        coustoums = getIntent().getIntExtra("coustom", 1);

        cardIds = getIntent().getStringArrayListExtra(CARD_IDS);
        // careId always follows coustoums; it is the key for every request and action on the
        // current card.
        careId = cardIds.get(coustoums).toString();

        cid = getIntent().getStringExtra(CID);
        rates = getIntent().getStringArrayListExtra(MATCHING_RATES);
        encouragepoints = getIntent().getStringArrayListExtra(Encourage_point);
        assurepoints = getIntent().getStringArrayListExtra(Assure_point);
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        reRlMatch.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        imgRightThree.setOnClickListener(this);

        ivHead.setOnClickListener(this);
        // The like button is hidden from the start.
        imgRightOne.setVisibility(View.GONE);

        // The four lists sit inside the NestedScrollView netedscll. Nested scrolling is turned off
        // so the outer view scrolls them as one page, and focus is turned off so a list does not
        // take focus when it fills.
        reRecyMatch.setNestedScrollingEnabled(false);
        reRecyMatch.setFocusable(false);
        reRecyMatch.setFocusableInTouchMode(false);
        reRecyEduback.setNestedScrollingEnabled(false);
        reRecyEduback.setFocusable(false);
        reRecyEduback.setFocusableInTouchMode(false);
        reRecyWorkEx.setNestedScrollingEnabled(false);
        reRecyWorkEx.setFocusable(false);
        reRecyWorkEx.setFocusableInTouchMode(false);
        reRecyPic.setNestedScrollingEnabled(false);
        reRecyPic.setFocusable(false);
        reRecyPic.setFocusableInTouchMode(false);
        addmore.setOnClickListener(this);
        // The counter reads as current / total. For example, with 5 card ids and coustoums 0 it
        // shows 1 and /  5.
        allNum.setText("/  " + cardIds.size());
        num.setText("" + (coustoums + 1));
        //点击都出头像进行详情查看
        reImgHead.setOnClickListener(this);
        //分享
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_share_pg, 0, 0, 60, 60, imgRightFore, 0);
        ivgEvaluat.setOnClickListener(this);
        tvLookPortfolio.setOnClickListener(this);
        // 获取屏幕宽高
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screen_x = metric.widthPixels;
        screen_y = metric.heightPixels;
        inviteCBTagAdapter = new InviteCBTagAdapter(0);
        // Evaluation tags are laid out three per row; the adapter starts empty and is filled by
        // onSuccessbcTag.
        evaRecy.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        evaRecy.setAdapter(inviteCBTagAdapter);
        slideView();

    }


    int screen_x;
    int screen_y;

    /**
     * Builds a GestureDetector whose onFling pages through cards the same way as the arrow
     * buttons. Only fling does anything; every other callback returns false or is empty.
     */
    private void slideView() {
        mDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                    float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                // Horizontal checks come first, so a diagonal fling that passes the threshold on
                // both axes pages the card. A finger moving left by more than 50 px goes to the
                // next card; for example, down at x 300 and up at x 200 gives 100 > 50.
                if (e1.getX() - e2.getX() > FLIP_DISTANCE) {

                    Log.i("MYTAG", "向左滑...");
                    coustoums++;
                    // Past the end, the index is pulled back to the last card and only a toast is
                    // shown, with no reload or animation.
                    if (coustoums >= cardIds.size()) {
                        showToast("已经到最后一张了");
                        coustoums = cardIds.size() - 1;
                        num.setText("" + (coustoums + 1));
                    } else {
                        toRight();
                        careId = cardIds.get(coustoums).toString();
                        initData();
                        num.setText("" + (coustoums + 1));
                    }
                    return true;
                }
                // A finger moving right by more than 50 px goes to the previous card, clamped at
                // index 0.
                if (e2.getX() - e1.getX() > FLIP_DISTANCE) {

                    Log.i("MYTAG", "向右滑...");
                    coustoums--;
                    if (coustoums < 0) {
                        showToast("已经到第一张了");
                        coustoums = 0;
                        num.setText("1");
                    } else {
                        toLeft();
                        careId = cardIds.get(coustoums).toString();
                        initData();
                        num.setText("" + (coustoums + 1));
                    }
                    return true;
                }
                // Vertical flings are consumed but only logged.
                if (e1.getY() - e2.getY() > FLIP_DISTANCE) {
                    Log.i("MYTAG", "向上滑...");

                    return true;
                }
                if (e2.getY() - e1.getY() > FLIP_DISTANCE) {
                    Log.i("MYTAG", "向下滑...");
                    return true;
                }
                Log.d("TAG", e2.getX() + " " + e2.getY());
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }
        });
    }


    /**
     * Reloads the card at careId. It resets the delivery selections, then starts two requests
     * whose results arrive in onSuccessed and onSuccessbcTag. It is also the refresh path after
     * collect or like succeed.
     */
    @Override
    public void initData() {
        selectCardIds = new ArrayList<>();
        selectRates = new ArrayList<>();
        mainPresenter.getReume(careId, this);
        // A new tag presenter is created on every load, so each request gets its own instance.
        intervieTagCBPresenter=new IntervieTagCBPresenter();
        intervieTagCBPresenter.IntervieTagCPresenter(careId,this);
    }




    /**
     * One click handler for the screen's buttons and the report popup's items, dispatched by view
     * id; an id without a case shows a retry toast.
     */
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
            case R.id.ll_left:
                // Previous card: decrement the index. If that goes below 0, restore 0 and show a
                // toast instead of loading; otherwise animate, switch careId and reload.
                coustoums--;
                if (coustoums < 0) {
                    showToast("已经到第一张了");
                    coustoums = 0;
                    num.setText("1");
                } else {
                    toLeft();
                    careId = cardIds.get(coustoums).toString();
                    initData();
                    num.setText("" + (coustoums + 1));
                }
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.iv_head:
                //跳转到其他用户个人界面
                Intent intent = new Intent(this, OtherNewUserActivity.class);
                intent.putExtra("uid", data.getUser().getUid());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.addmore:
                //加载更多
                if (isOpen) {
                    reCoustomeAdapter.setHideList(hideList);
                    isOpen = false;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
                } else {
                    reCoustomeAdapter.setOpenList(openList);
                    isOpen = true;
                    reRecyPic.setAdapter(reCoustomeAdapter);
                    DrawableUtil.toDrable(R.drawable.add_more_hide, 0, 0, 50, 50, addmore, 0);
                }
                break;
            case R.id.img_right_three:
                //举报
                report();
                break;
            case R.id.img_right_two:
                //收藏
                airportModel.collect("1", careId, this);
                break;

            case R.id.img_right_one:
                //点赞
                airportModel.like("1", careId, this);
                break;
            case R.id.img_right_fore:
                //分享
                initShardPopupWindow(data);
                break;
            case R.id.ll_right:
                // Next card. With 3 ids at index 2, coustoums becomes 3, which is >= 3, so it is
                // set back to 2, the counter stays at 3 and a toast is shown.
                coustoums++;
                if (coustoums >= cardIds.size()) {
                    showToast("已经到最后一张了");
                    coustoums = cardIds.size() - 1;
                    num.setText("" + (coustoums + 1));
                } else {
                    toRight();
                    careId = cardIds.get(coustoums).toString();
                    initData();
                    num.setText("" + (coustoums + 1));
                }
                break;
            //查看头像大图
            case R.id.re_img_head:
                String url = "";
                // Drops everything from the last '-' onward before previewing, so img-1-2 becomes
                // img-1; a url without '-' is used as is.
                if (user.getHead_img().contains("-")) {
                    url = user.getHead_img().substring(0, user.getHead_img().lastIndexOf("-"));
                } else {
                    url = user.getHead_img();
                }
                ImagePreview
                        .getInstance()
                        .setContext(this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(0)
                        .setImage(url)
                        .start();

                break;
            //直接投递
            case R.id.re_rl_match:
                // Delivery of the current card. The card id and its rate go into the lists
                // initData just emptied, and one DataBean is built from cid, the user's nickname
                // and head image, the job name, and the two point values at the same index.
                selectCardIds.add(cardIds.get(coustoums));
                selectRates.add(rates.get(coustoums));
                selectedJobs = new ArrayList<>();
                GetMatchManDataResult.DataBean bean = new GetMatchManDataResult.DataBean(
                        cid, user.getNickname(), user.getHead_img(), data.getJob_name(), encouragepoints.get(coustoums), assurepoints.get(coustoums));
                selectedJobs.add(0, bean);
                Intent confirmIntent = new Intent(this, BConfirmApplicationActivity.class);
                confirmIntent.putExtra("card_ids", selectCardIds);
                confirmIntent.putExtra("cid", cid);
                confirmIntent.putExtra("items", selectedJobs);
                startActivity(confirmIntent);
                // The screen closes after the hand-off, so leaving the confirmation screen does
                // not return here.
                finish();
                break;
            case R.id.tv_rotic:
                // Each report item sends type 2, the current careId and a fixed reason text, then
                // closes the popup. Dismissing also restores the window alpha through the listener
                // set in report.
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
            case R.id.recancel:
                reportpop.dismiss();
                break;
            //作品集
            case R.id.tv_look_portfolio:
                Intent portfolioIntent = new Intent(this, OteherPortfolioActivity.class);
                portfolioIntent.putExtra("uid", data.getUser().getUid());
                portfolioIntent.putExtra("user_type", "1");
                startActivity(portfolioIntent);
                break;
            default:
                showToast("请稍后重试");
                break;
        }
    }


    /**
     * Inflates the share sheet, loads the user's head image as the thumbnail, and shows the sheet
     * at the bottom of allLayout. Both share buttons send the same page address ending in careId,
     * with a title built from the job name. They differ only in the last argument to shareUrl, 0
     * or 1. Each share button, cancel and the tv_pop_alpha area dismiss the popup. user must
     * already be set by onSuccessed.
     */
    private void initShardPopupWindow(ReumecardResult.DataBean data) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = popupView.findViewById(R.id.share_wx);
        shareFriend = popupView.findViewById(R.id.share_friend);
        shareQq = popupView.findViewById(R.id.share_qq);
        shareQzone = popupView.findViewById(R.id.share_qzone);
        cancelshare = popupView.findViewById(R.id.cancel);
        tv_pop_alpha = popupView.findViewById(R.id.tv_pop_alpha);
        getResources();
        bmp = null;
        DrawableUtil.getBitmap(user.getHead_img(), loaded -> bmp = loaded);
        shareWx.setOnClickListener(view -> {
            WeChatssUtils.getInstance(this).shareUrl("http://www.jobshare.example/index.php/Mobile/match/user_match?id=" + careId, "应聘|" + data.getJob_name(), bmp,
                    user.getNickname() + "\n期待一份好工作", 0);
            popupWindow.dismiss();

        });
        shareFriend.setOnClickListener(view -> {
            WeChatssUtils.getInstance(this).shareUrl("http://www.jobshare.example/index.php/Mobile/match/user_match?id=" + careId, "应聘|" + data.getJob_name(), bmp,
                    user.getNickname() + "\n期待一份好工作", 1);
            popupWindow.dismiss();
        });
        cancelshare.setOnClickListener(view -> popupWindow.dismiss());
        tv_pop_alpha.setOnClickListener(view -> popupWindow.dismiss());
        // A new popup is built on every share click, replacing the previous reference.
        popupWindow = new BasePopupWindow(this, 0.4f, true);
        //设置popupWindow的View
        popupWindow.setContentView(popupView);
        //显示popupWindow
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Animates the scroll view when stepping back. It slides right by one parent width over 400
     * ms, then fades from opaque to transparent over the next 400 ms because the fade starts at
     * offset 400. The new card's data is requested right after, without waiting for the animation.
     */
    private void toLeft() {
        AnimationSet animationSet = new AnimationSet(true);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                1f, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                0.0F);
        translateAnimation.setDuration(400);
        Animation alphaAnimation = new AlphaAnimation(1,0);
        alphaAnimation.setDuration(400);
        alphaAnimation.setStartOffset(400);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        netedscll.startAnimation(animationSet);
    }

    /**
     * Mirror of toLeft for stepping forward: it slides left by one parent width over 400 ms, then
     * fades from transparent to opaque between 400 and 800 ms. Children of the set keep their own
     * duration and offset, so the order of addAnimation does not change the timing.
     */
    private void toRight() {
        AnimationSet animationSet = new AnimationSet(true);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                -1f, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                0.0F);
        translateAnimation.setDuration(400);
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(400);
        alphaAnimation.setStartOffset(400);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        netedscll.startAnimation(animationSet);
    }

    @Override
    public void onSuccess(String data) {
        //收藏、点赞、评论成功之后刷新界面数据
        initData();
    }

    /**
     * Shows the returned integral description in a dialog when there is one; an empty or null
     * description falls through to a plain success toast.
     */
    @Override
    public void onShaeSuccess(ShareResult data) {
        //分享成功的回调
        String integralDesc = data.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(integralDesc)) {
            new MaterialDialog.Builder(this)
                    .content(integralDesc)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000"))
                    .show();
        } else {
            showToast("分享成功");
        }
    }


    /**
     * Shows the error text as a toast.
     */
    @Override
    public void onError(String e) {
        showToast(e);
    }

    /**
     * Fills the whole card from one response and keeps user and data for the click handlers. The
     * adapters for matches, education, work and works are recreated on each load. openList and
     * hideList are cleared only when the new card has more than four works.
     */
    @Override
    public void onSuccessed(ReumecardResult data) {
        //头像
        this.user = data.getData().getUser();
        this.data = data.getData();
        //匹配率
        List<ReumecardResult.DataBean.MatchBean> matchs = data.getData().getMatch();
        //教育背景
        List<ReumecardResult.DataBean.EducationsBean> educations = this.data.getEducations();
        //工作背景
        List<ReumecardResult.DataBean.WorkBean> work = this.data.getWork();
        //作品集
        List<ReumecardResult.DataBean.WorksBean> works = this.data.getWorks();
        DrawableUtil.loadCircle(this, user.getHead_img(), reImgHead);
        DrawableUtil.loadCircle(this, user.getHead_img(), ivHead);
        // The header name is cut to ten characters plus dots; a 12-character name shows its first
        // 10 characters followed by "...". The full name still goes to reTvName.
        if (user.getName().length() > 10) {
            tvHeadName.setText(user.getName().substring(0, 10) + "...");
        } else {
            tvHeadName.setText(user.getName());
        }

        reTvName.setText(user.getName() + "");
        reTvAddress.setText(user.getCity() + "");
        reTvTimeEdu.setText(user.getEducation() + " | 工作" + user.getWork_year() + "年 | " + user.getConstellation() + " | " + user.getAge() + "岁| " + user.getSex());
        reTvIntroduceMyself.setText(user.getIntroduce_myself() + "");
        reTvJob.setText(this.data.getJob_name() + "");
        reTvKeep.setText(this.data.getCollect_num() + "收藏");
        reTvDel.setText(this.data.getSend_num() + "投递");
        reTvRead.setText(this.data.getBrowse_num() + "阅读");
        reTvHobby.setText("兴趣爱好     " + user.getHobby());
        reTvDut.setText(this.data.getIntroduce() + "");
        // A score of 0 means no rating, so the bar, its icon and its number are hidden and a
        // no-score label is shown.
        if (this.data.getAvg_score() != 0) {
            rtBar.setVisibility(View.VISIBLE);
            ivgEvaluat.setVisibility(View.VISIBLE);
            tvRtNum.setVisibility(View.VISIBLE);
            rtBar.setClickable(false);
            rtBar.setStepSize(RatingBar.StepSize.Half);
            tvRtNum.setText(this.data.getAvg_score() + "");
            rtBar.setStar(this.data.getAvg_score());
            tvContant.setText("面试评分");
        } else {
            rtBar.setVisibility(View.GONE);
            ivgEvaluat.setVisibility(View.GONE);
            tvRtNum.setVisibility(View.GONE);
            tvContant.setText("暂无面试评分");
        }
        // The collect icon follows the server's is_collect flag.
        if (this.data.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 60, 60, imgRightTwo, 0);
        } else {
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 60, 60, imgRightTwo, 0);
        }

        DrawableUtil.toDrable(R.drawable.report_pg, 0, 0, 60, 60, imgRightThree, 0);
        List<CoustomBean> coustomBeans = new ArrayList<>();
        coustomBeans.clear();
        // Each match entry becomes a CoustomBean of its name and child data for the match list.
        for (ReumecardResult.DataBean.MatchBean matchBean : matchs) {
            coustomBeans.add(new CoustomBean(matchBean.getName(), matchBean.getSon_data()));
        }
        reRecyMatch.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        ResumeCoustomAdapter resumeCoustomAdapter = new ResumeCoustomAdapter();
        reRecyMatch.setAdapter(resumeCoustomAdapter);
        resumeCoustomAdapter.addList(coustomBeans);
        //教育背景
        reRecyEduback.setLayoutManager(new LinearLayoutManager(this));
        ReEducitonAdapter reEducitonAdapter = new ReEducitonAdapter(0);
        reRecyEduback.setAdapter(reEducitonAdapter);
        reEducitonAdapter.setNewData(educations);
        //工作背景
        reRecyWorkEx.setLayoutManager(new LinearLayoutManager(this));
        ReWorkAdapter reWorkAdapter = new ReWorkAdapter(0);
        reRecyWorkEx.setAdapter(reWorkAdapter);
        reWorkAdapter.setNewData(work);
        reRecyPic.setLayoutManager(new LinearLayoutManager(this));
        reCoustomeAdapter = new ReCoustomeAdapter(this);
        reRecyPic.setAdapter(reCoustomeAdapter);
        isOpen = false;
        DrawableUtil.toDrable(R.drawable.add_more_show, 0, 0, 50, 50, addmore, 0);
        // With more than four works the list starts collapsed. For example, 6 works give openList
        // 6 items and hideList the first 4, and addmore is shown. With four or fewer, all works go
        // straight to the adapter and addmore is hidden.
        if (works.size() > 4) {
            // 只保留当前名片的作品
            openList.clear();
            hideList.clear();
            for (int i = 0; i < works.size(); i++) {
                openList.add(works.get(i));
            }
            for (int i = 0; i < 4; i++) {
                hideList.add(works.get(i));
            }
            reCoustomeAdapter.setHideList(hideList);
        } else {
            reCoustomeAdapter.setRealList(works);
        }
        addmore.setVisibility(works.size() > 4 ? View.VISIBLE : View.GONE);
    }

    //带遮罩层面的举报
    private void report() {
        // Dims the window to half alpha, then shows the report sheet at the bottom of the decor
        // view; each item routes back to onClick by id.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //窗口关闭时恢复背景透明度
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
     * Sets the alpha of the whole activity window: 0.5 while the report sheet is open, and 1 to
     * restore it.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDetector != null) {
            mDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Tag results replace the grid contents for the current card.
     */
    @Override
    public void onSuccessbcTag(InteviewCBtagResult data) {
        cbtagResult=data.getData();
        inviteCBTagAdapter.setNewData(cbtagResult);
    }

    /**
     * Tag load errors are ignored, which leaves the previous tags in the grid.
     */
    @Override
    public void onErrorbcTag(String e) {

    }
}
