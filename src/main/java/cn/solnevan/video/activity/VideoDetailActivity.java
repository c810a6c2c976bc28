/*
 * Shows one video course. It fetches the detail for the video_id intent extra, fills in the title,
 * author, price, album and counters, and builds an ExoPlayer-based player. The player plays the
 * full video, or only a clipped segment when the viewer may not watch it all. Every fetch starts
 * in initData, which onResume and a share success both call. The result arrives in successvd,
 * which stores it in data, restarts the album list at page 1 and then calls initVideoView. Most
 * tap handlers return early while data is null, and collect and follow results flip local flags
 * instead of refetching.
 */
package cn.solnevan.video.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.adapter.HonAlbumAdapter;
import cn.solnevan.video.fragment.AlbumContantFg;
import cn.solnevan.video.fragment.EvaluVideoFragment;
import cn.solnevan.video.fragment.ItAnyMoreFragment;
import cn.solnevan.video.fragment.RecommendedFragment;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.AlbumInCourse;
import cn.solnevan.video.result.VideoCollectResult;
import cn.solnevan.video.result.VideoDetailResult;
import cn.solnevan.video.ui.CompleteView;
import cn.solnevan.video.ui.CompleteVipView;
import cn.solnevan.video.ui.ErrorView;
import cn.solnevan.video.ui.ExoVideoView;
import cn.solnevan.video.ui.GestureView;
import cn.solnevan.video.ui.PrepareView;
import cn.solnevan.video.ui.StandardVideoController;
import cn.solnevan.video.ui.TitleView;
import cn.solnevan.video.ui.VodControlNoFullView;
import cn.solnevan.video.view.AlbumInCourseView;
import cn.solnevan.video.view.VideoCollectView;
import cn.solnevan.video.view.VideoDetailView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 视频详情
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener, VideoDetailView, EmptyView, ShareView, VideoCollectView, FollowView, AlbumInCourseView {
    TextView tvTitle;
    TextView tvVideoContent;
    TextView tvShare;
    TextView tvCollect;
    TextView tvComments;
    TextView tvAddmore;
    LinearLayout ll;
    ImageView head;
    AppCompatTextView airportWorkTvName;
    TextView labe;
    AppCompatTextView airportWorkTvTime;
    TextView attention;
    TabLayout aircTab;
    ViewPager viewPager;
    CoordinatorLayout activityMain;
    FrameLayout playerContainer;
    ConstraintLayout cons;
    TextView tvMoney;
    TextView tvVipMoney;
    TextView tvBuy;
    TextView tvBuyNum;
    RelativeLayout rlVip;
    TextView imgCancel;
    PrepareView prepareView;
    TextView tvAlbumName;
    RecyclerView albumRecy;
    LinearLayout llAlbum;
    TextView tvBrowesNum;
    protected ExoVideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteVipView completeVipView;
    protected CompleteView completeView;
    protected TitleView mTitleView;
    private ExoMediaSourceHelper mHelper;
    /**
     * Position of the playing item, where -1 means none. The idle listener moves it into mLastPos
     * and resets it to -1.
     */
    protected int mCurPos = -1;
    /**
     * Field initialisers run in order, so this starts as a copy of mCurPos, which is -1.
     */
    protected int mLastPos = mCurPos;
    private TextView tv_promote;
    private TextView tv_report;
    private TextView pop_cancel;
    private PopupWindow promotepop;
    private PopupWindow reportpop;
    private TextView tv_rotic;
    private TextView tv_adv;
    private TextView tv_sen;
    private TextView tv_infrin;
    private TextView tv_other;
    private TextView recancel;
    private PageAdapter pageAdapter;
    private VideoModel videoModel;
    /**
     * Video id taken from the intent. It is used for the detail request, for reports and for
     * promotion.
     */
    private String cousre_id;
    private PopupWindow popupWindow;
    private String statename;
    /**
     * Latest detail result. It is null until the first successvd and is replaced on every refetch.
     */
    private VideoDetailResult.DataBean data;
    private MainPresenter mainPresenter;
    private MyPostFollowPre myPostFollowPre;
    private ImageView thumb;
    /**
     * Scratch value for the collect counter in successCollect.
     */
    int col;
    private HonAlbumAdapter honAlbumAdapter;
    /**
     * Album page last requested. Each detail result resets it to 1, load-more raises it, and a
     * failed later page lowers it again.
     */
    private  int page=1;
    /** can_look of the detail the current player was built for. */
    private boolean playerCanLook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initView() {
        // Wires the click handlers, the two-tab pager and the horizontal album list. The load-more
        // listener reads videoModel and data, which initData and successvd set later.
        setStatusBarColor();
        tvAddmore.setOnClickListener(this);
        tvComments.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        playerContainer.setOnClickListener(this);
        attention.setOnClickListener(this);
        head.setOnClickListener(this);
        llAlbum.setOnClickListener(this);
        List<Fragment> fragments = new ArrayList<>();
        //标签
        List<String> tabs = new ArrayList<>();
        // Tab titles match the fragments below by index, and PageAdapter receives both lists.
        tabs.add("TA的更多");
        tabs.add("推荐");
        fragments.add(new ItAnyMoreFragment());
        fragments.add(new RecommendedFragment());

        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, tabs);
        viewPager.setAdapter(pageAdapter);
        aircTab.setupWithViewPager(viewPager);

        // thumb sits inside the PrepareView overlay, so it is looked up there. successvd loads the
        // cover image into it.
        thumb = prepareView.findViewById(R.id.thumb);
        cousre_id = getIntent().getStringExtra("video_id");

        DrawableUtil.toDrable(R.drawable.h5_re, 0, 0, 70, 70, imgCancel, 0);
        imgCancel.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        honAlbumAdapter=new HonAlbumAdapter(0);
        honAlbumAdapter.setEnableLoadMore(true);
        albumRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        albumRecy.setAdapter(honAlbumAdapter);
        honAlbumAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request. If that request fails, onErrAlumin lowers it
                // again so the next attempt asks for the same page.
                page++;
                videoModel.albumInCourse(data.getAlbum_id(),page,VideoDetailActivity.this);
            }
        });
        honAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumInCourse.DataBean item = honAlbumAdapter.getItem(position);
                // Only a tap on the ll_in child opens a lesson. It starts another instance of this
                // screen for that course id.
                if (view.getId()==R.id.ll_in){//单节课
                    Intent intent = new Intent(BaseApplication.getInstance(), VideoDetailActivity.class);
                    intent.putExtra("video_id", item.getCourse_id());
                    VideoDetailActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the player and its controller. It reads data.isCan_look(), so it may only run after
     * successvd has stored a detail result. Each detail result runs it again (create, every
     * onResume, a share); the player is built once and kept, so a reload leaves a paused video as
     * it is. Only when can_look changed (e.g. after a purchase) is the old player released and a
     * new one built with the matching completion overlay.
     */
    protected void initVideoView() {
        if (mVideoView != null) {
            if (playerCanLook == data.isCan_look()) {
                return;
            }
            mVideoView.release();
            VideoUtils.removeViewFormParent(mVideoView);
        }
        playerCanLook = data.isCan_look();
        mVideoView = new ExoVideoView(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When playback returns to idle, the view is detached from playerContainer, so the
                // next startPlay adds it again.
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        // The completion overlay depends on can_look: viewers who may watch everything get the
        // normal completion view, and clip-only viewers get the VIP one.
        if (data.isCan_look()) {
            completeView = new CompleteView(this);
            mController.addControlComponent(completeView);
        } else {
            completeVipView = new CompleteVipView(this);
            mController.addControlComponent(completeVipView);
        }

        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlNoFullView(this));
        mController.addControlComponent(new GestureView(this));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
        // startPlay uses this helper to build the media source that it clips.
        mHelper = ExoMediaSourceHelper.getInstance(this);
    }

    @Override
    protected void initData() {
        // Every call creates all the models again and requests the detail once more. The answer
        // comes back through successvd or errorvd.
        videoModel = new VideoModel();
        videoModel.getDetailVideo(cousre_id, this);
        airportModel = new AirportModel();
        myPostFollowPre = new MyPostFollowPre();
        mainPresenter = new MainPresenter();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // One handler serves both the activity's views and the popup buttons created in promote
        // and report, dispatched by view id.
        switch (v.getId()) {
            case R.id.tv_addmore:
                promote();
                break;
            case R.id.tv_report:
                // The promote sheet is dismissed before the report sheet is opened. Its listener
                // restores the window alpha to 1 before the report sheet dims the window again.
                promotepop.dismiss();
                report();
                break;
            case R.id.pop_cancel:
                promotepop.dismiss();
                break;
            //举报
            case R.id.tv_rotic:
                // Each reason sends the same fixed code and the video id with its reason text,
                // then closes the report sheet. The other reasons below follow the same pattern.
                airportModel.report("6", cousre_id, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("6", cousre_id, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("6", cousre_id, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("6", cousre_id, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("6", cousre_id, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.tv_promote:
                // The promotion screen receives its fixed codes as they stand, plus the video id.
                // The sheet is closed after the new screen starts.
                Intent promote = new Intent(VideoDetailActivity.this, PromotionActivity.class);
                promote.putExtra("pro_type", "3");
                promote.putExtra("proid", cousre_id);
                promote.putExtra("type","6");
                startActivity(promote);
                promotepop.dismiss();
                break;
            case R.id.tv_collect:
                if (data == null) break;
                videoModel.videocollect(data.getCourse_id(), this);
                break;
            case R.id.tv_comments:
                if (data == null) break;
                EvaluVideoFragment evaluVideoFragment = new EvaluVideoFragment();
                // The evaluation sheet receives the course id and the comment count through its
                // arguments bundle.
                evaluVideoFragment.show(getSupportFragmentManager(), "");
                Bundle bundle = new Bundle();
                bundle.putString("video_id", data.getCourse_id());
                bundle.putString("evalu_num", data.getEvalu_num());
                evaluVideoFragment.setArguments(bundle);
                break;
            case R.id.player_container:
                // mVideoView only exists after a detail result, so taps before that do nothing.
                if (mVideoView == null) break;
                startPlay();
                break;
            case R.id.tv_share:
                if (data == null) break;
                Intent intent = new Intent(VideoDetailActivity.this, AllShareActivity.class);
                intent.putExtra("sharetype", "2");
                intent.putExtra("video_img", data.getCover_img());
                intent.putExtra("video_id", data.getCourse_id());
                intent.putExtra("video_title", data.getTitle());
                VideoDetailActivity.this.startActivity(intent);
                break;
            //购买
            case R.id.tv_buy:
                if (data == null) break;
                buyPlay();
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.attention://关注主播
                if (data == null) break;
                myPostFollowPre.postFollow(data.getUid(), data.getUser_type(), this);
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;
            case  R.id.head:
                if (data == null) break;
                Intent otherUserInfo = new Intent(VideoDetailActivity.this, OtherNewUserActivity.class);
                otherUserInfo.putExtra("type", data.getUser_type());
                otherUserInfo.putExtra("uid", data.getUid());
                startActivity(otherUserInfo);
                break;
            case  R.id.ll_album://专辑
                if (data == null) break;
                // An album id of "0" means the course has no album, and a toast appears in place
                // of the album sheet.
                if (!data.getAlbum_id().equals("0")){
                    AlbumContantFg albumFg = new AlbumContantFg();
                    albumFg.show(getSupportFragmentManager(), "");
                    Bundle albumBudle = new Bundle();
                    albumBudle.putString("album_id", data.getAlbum_id());
                    albumBudle.putString("albumName", data.getAlbum_name());
                    albumFg.setArguments(albumBudle);
                }else {
                    showToast("暂时没有专辑");
                }
                break;
            default:
        }
    }

    /**
     * 付费播放逻辑
     */
    private void buyPlay() {
        // Album id "0" selects a single-course purchase, and any other id pays for the whole
        // album. Both branches send the list price as ori_price and choose money by VIP status.
        // For example, with price 30 and vip_price 20, a VIP is charged 20 and anyone else 30. The
        // pay type codes are passed as they stand.
        if (!data.getAlbum_id().equals("0")){//专辑购买
            //专辑
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("paytype", "7");
            intent.putExtra("payid",data.getAlbum_id());
            intent.putExtra("ori_price",data.getPrice());
            if (data.isIs_vip()) {
                intent.putExtra("money",data.getVip_price());
            } else {
                intent.putExtra("money", data.getPrice());
            }
            intent.putExtra("typename",data.getAlbum_name());
            intent.putExtra("vip", data.isIs_vip());
            intent.putExtra("price_des", data.getPrice_desc()); //价格描述
            startActivity(intent);

        }else {//课程
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("paytype", "2");
            intent.putExtra("payid",data.getCourse_id());
            intent.putExtra("ori_price",data.getPrice());
            if (data.isIs_vip()) {
                intent.putExtra("money",data.getVip_price());
            } else {
                intent.putExtra("money", data.getPrice());
            }
            intent.putExtra("typename",data.getTitle());
            intent.putExtra("vip", data.isIs_vip());
            intent.putExtra("price_des", data.getPrice_desc()); //价格描述
            startActivity(intent);
        }
    }

    protected void startPlay() {
        // The stored URL is decrypted before use. data must be set, and it is, because mVideoView
        // only exists after successvd.
        String proxyUrl =  AesEncryptionUtil.decrypt(data.getVideo_url());

        if (data.isCan_look()) {
            mVideoView.setUrl(proxyUrl);
        } else {
            // 不可完整观看时只播放第1秒到第120秒的片段
            MediaSource mediaSource = mHelper.getMediaSource(proxyUrl);
            // ClippingMediaSource takes times in microseconds. 1000 * 1000 is 1,000,000 µs, which
            // is 1 s, and 2 * 60 * 1000 * 1000 is 120,000,000 µs, which is 120 s.
            ClippingMediaSource clippingMediaSource = new ClippingMediaSource(mediaSource, 1000 * 1000, 2 * 60 * 1000 * 1000);
            mVideoView.setMediaSource(clippingMediaSource);
        }
        mController.addControlComponent(prepareView, true);
        // A view can have only one parent, so the player is detached before it is added to the
        // container; addView would throw otherwise.
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView);
        mVideoView.start();

    }
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    public void setStatusBarColor() {
        // Applies from API 21 up. On older devices the status bar keeps the theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#333333"));
        }
    }

    public String getVideoId() {
        return cousre_id;
    }


    @Override
    public void onSuccess(String message) {

    }


    @Override
    public void onError(String info) {

    }

    @Override
    public void successvd(VideoDetailResult result) {
        data = result.getData();
        // The page is reset before the album request, so onSucAlbumin replaces the list instead of
        // appending to it.
        page = 1;
        videoModel.albumInCourse(data.getAlbum_id(),page,this);
        if (TextUtils.isEmpty(data.getAlbum_name())){
            tvBuy.setText("购买");
            llAlbum.setVisibility(View.INVISIBLE);
            albumRecy.setVisibility(View.GONE);
        }else {
            // Album names longer than 9 characters are cut to the first 9 plus "...". For example,
            // a 12-character name shows 9 characters and the ellipsis.
            if (data.getAlbum_name().length()>9){
                tvAlbumName.setText("专辑："+ data.getAlbum_name().substring(0, 9) + "...");
            }else {
                tvAlbumName.setText("专辑："+data.getAlbum_name());
            }

            albumRecy.setVisibility(View.VISIBLE);
            llAlbum.setVisibility(View.VISIBLE);
            tvBuy.setText("购买专辑");
        }
        DrawableUtil.toRidius(0, data.getCover_img(), thumb, R.drawable.two_icon);
        tvMoney.setText("￥" + data.getPrice());
        tvVipMoney.setText("VIP ￥" + data.getVip_price());
        tvTitle.setText(data.getTitle());
        tvVideoContent.setText(data.getDesc());
        tvShare.setText(data.getShare_num());
        tvBuyNum.setText(data.getBuy_num() + "人购买");
        if (data.isIs_collect()) {
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 80, 80, tvCollect, 1);
        } else {
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 80, 80, tvCollect, 1);
        }

        // The buy button shows only when the viewer cannot watch the full video.
        if (data.isCan_look()) {
            tvBuy.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);
        }
        DrawableUtil.loadCircleWrite(data.getHead_img(), head);
        tvComments.setText(data.getEvalu_num());
        tvCollect.setText(data.getCollect_num());
        //播放金额

        if (data.getPrice() == 0) {
            //免费
            rlVip.setVisibility(View.GONE);
        } else {
            rlVip.setVisibility(View.VISIBLE);
        }

        String name = data.getName();
        // The author name is capped at 10 characters plus "..."; the label below is capped at 8.
        if (name.length() > 10) {
            statename = name.substring(0, 10) + "...";
        } else {
            statename = name;
        }

        airportWorkTvName.setText(statename);
        airportWorkTvTime.setText("粉丝数：" + data.getFuns_num());
        String label = data.getLabel();
        // An empty label hides the tag view entirely.
        if (label.isEmpty()) {
            labe.setVisibility(View.GONE);
        } else {
            if (label.length() > 8) {
                shownLabel = label.substring(0, 8) + "...";
            } else {
                shownLabel = label;
            }
            labe.setVisibility(View.VISIBLE);
            labe.setText(shownLabel);
        }
        // The follow button background reflects is_follow, and onFollowSucc later flips it
        // locally.
        if (data.isIs_follow()) {
            attention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        } else {
            attention.setBackgroundResource(R.drawable.black_attention);
        }
        tvBrowesNum.setText(data.getBrowse_num()+"次播放");
        DrawableUtil.toDrable(R.drawable.play_brouw_num, 0, 0, 35, 35, tvBrowesNum, 0);
        // This runs last, after data holds the new result, because initVideoView reads can_look
        // from it.
        initVideoView();
    }


    @Override
    public void errorvd(String error_msg) {
        showToast(error_msg);
    }

    private AirportModel airportModel;
    private String shownLabel;

    /**
     * 推广
     */
    private void promote() {
        // Each call inflates a new sheet, and promotepop points to the newest one.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE);
        View layout =null;
        if (inflater != null) {
            layout = inflater.inflate(R.layout.promote_pop, null);
        }
        // With the window focusable and given a background, a touch outside dismisses the sheet,
        // and dismissal runs the alpha reset below.
        promotepop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        promotepop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击弹窗外隐藏自身
        promotepop.setFocusable(true);
        promotepop.setOutsideTouchable(true);
        // 设置弹窗位置
        promotepop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        promotepop.setOnDismissListener(() -> backgroundAlpha(1f));
        // The sheet's buttons use the activity as their listener, so their clicks reach onClick by
        // id.
        tv_promote = layout.findViewById(R.id.tv_promote);
        tv_report = layout.findViewById(R.id.tv_report);
        pop_cancel = layout.findViewById(R.id.pop_cancel);
        tv_promote.setOnClickListener(this);
        tv_report.setOnClickListener(this);
        pop_cancel.setOnClickListener(this);
    }

    public void backgroundAlpha(float b) {
        // Sets the activity window's alpha: 0.5 while a sheet is open, and back to 1 from each
        // sheet's dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = b;
        getWindow().setAttributes(lp);
    }

    /**
     * 举报
     */
    private void report() {
        // Same pattern as promote, built with the reason list. onClick dismisses reportpop after
        // each choice or cancel.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (inflater != null) {
            layout = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击弹窗外隐藏自身
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        // 设置弹窗位置
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        tv_rotic = layout.findViewById(R.id.tv_rotic);
        tv_adv = layout.findViewById(R.id.tv_adv);
        tv_sen = layout.findViewById(R.id.tv_sen);
        tv_infrin = layout.findViewById(R.id.tv_infrin);
        tv_other = layout.findViewById(R.id.tv_other);
        recancel = layout.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);

    }

    @Override
    public void onShaeSuccess(ShareResult result) {
        // Refetches the detail after a share. The player is kept unless can_look changed.
        initData();
    }




    @Override
    public void successCollect(VideoCollectResult result) {
        showToast("操作成功");
        // The count is read before the flag flips. A digits-only count below 999 moves by one, so
        // "12" becomes "11" on uncollect or "13" on collect. A non-numeric value is treated as
        // 999, and any count of 999 or more is left as it is.
        String collect_num = data.getCollect_num();
        if (data.isIs_collect()) {
            data.setIs_collect(false);
            DrawableUtil.toDrable(R.drawable.works_keep, 0, 0, 80, 80, tvCollect, 1);

            if (isNumeric(collect_num)) {
                col = Integer.parseInt(collect_num);
            } else {
                col = 999;
            }

            if (col < 999) {
                data.setCollect_num((col - 1) + "");
            } else {
                data.setCollect_num(data.getCollect_num());
            }
            tvCollect.setText(data.getCollect_num());
        } else {
            data.setIs_collect(true);
            DrawableUtil.toDrable(R.drawable.works_keeps, 0, 0, 80, 80, tvCollect, 1);
            if (isNumeric(collect_num)) {
                col = Integer.parseInt(collect_num);
            } else {
                col = 999;
            }

            if (col < 999) {
                data.setCollect_num((col + 1) + "");
            } else {
                data.setCollect_num(data.getCollect_num());
            }
            tvCollect.setText(data.getCollect_num());
        }
    }

    @Override
    public void errorCollect(String error_msg) {
        showToast(error_msg);
    }

    public boolean isNumeric(String string) {
        // matches() requires the whole string to be digits, so a sign, a decimal point or a space
        // gives false.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(string).matches();
    }


    @Override
    public void onFollowSucc(String msg) {
        showToast("操作成功");
        // Flips the local follow flag and the button background without refetching. data is set
        // here because the follow tap is ignored while data is null.
        if (data.isIs_follow()) {
            data.setIs_follow(false);
            attention.setBackgroundResource(R.drawable.black_attention);
        } else {
            data.setIs_follow(true);
            attention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        }
    }

    @Override
    public void onFollowError(String error_msg) {
        showToast(error_msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refetches the detail, so a changed can_look, for example after
        // paying, reaches initVideoView.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player only exists after the first detail result, hence the null check here and in
        // onDestroy.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }

    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity handles it only when the player
        // does not.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    public void onSucAlbumin(AlbumInCourse albumInCourse) {
        List<AlbumInCourse.DataBean> albumList = albumInCourse.getData();
        if (page==1){
            honAlbumAdapter.setNewData(albumList);
            // A first page with fewer than 10 items is taken as the only page, so load-more ends.
            // A null list skips this check.
            if (albumList!=null&&albumList.size()<10){
                honAlbumAdapter.loadMoreEnd();
            }

        }else {
            // Later pages are appended and load-more is re-enabled.
            honAlbumAdapter.addData(albumList);
            honAlbumAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErrAlumin(String err_msg) {
        // A failed later page rolls page back, so the next load-more asks for it again. A failed
        // first page stops load-more instead.
        if (page>1){
            page--;
            honAlbumAdapter.loadMoreFail();
        }else {
            honAlbumAdapter.loadMoreEnd();
        }
        showToast(err_msg);
    }

    @Override
    public void onNoAlubmIn() {
        // An empty first page clears the list, while an empty later page only shows a toast.
        // Either way, load-more ends.
        if (page==1){
            honAlbumAdapter.setNewData(null);
        }else {
            showToast("没有更多了");
        }
        honAlbumAdapter.loadMoreEnd();

    }
}
