/*
 * Shows a paged video feed for one group, read from the group_id argument, in a RecyclerView with
 * pull-to-refresh and load-more. initData asks VideoModel for the current page, and videoSuccess,
 * videoError and videoNo replace or extend the list and keep page in step. A row tap stores the
 * row and its position in fields that later model callbacks and EventBus events read to change a
 * count or flag and redraw that row. One ExoVideoView is moved into a row's player container by
 * startPlay and released on pause, and two popups lead to reporting and promotion of the tapped
 * video.
 */
package cn.solnevan.airport.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.airport.activity.AirGetAlbumActivity;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.PopMoreEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.DemoVideoAdapter;
import cn.solnevan.video.adapter.StudyVideoAdapter;
import cn.solnevan.video.fragment.EvaluVideoFragment;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.VideoAllResult;
import cn.solnevan.video.result.VideoCollectResult;
import cn.solnevan.video.ui.CompleteView;
import cn.solnevan.video.ui.CompleteVipView;
import cn.solnevan.video.ui.ErrorView;
import cn.solnevan.video.ui.ExoVideoView;
import cn.solnevan.video.ui.GestureView;
import cn.solnevan.video.ui.PrepareView;
import cn.solnevan.video.ui.StandardVideoController;
import cn.solnevan.video.ui.TitleView;
import cn.solnevan.video.ui.VodControlNoFullView;
import cn.solnevan.video.view.AllVideoView;
import cn.solnevan.video.view.VideoCollectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself as the callback to the models and presenters it creates, and acts as click
 * listener for the popup views and refresh listener for swip.
 */
public class VideoGpFg extends BaseFragment implements AllVideoView,
        VideoCollectView, FollowView, View.OnClickListener, EmptyView, SwipeRefreshLayout.OnRefreshListener{
   /**
    * Both are bound by VideoGpFg$$ViewInjector, and initView uses both, so binding has to happen
    * before initView runs.
    */
   RecyclerView recy;
   SwipeRefreshLayout swip;
    /**
     * 1-based feed page: load-more increments it before requesting, onRefresh and PopMoreEvent
     * reset it to 1, and videoError steps it back after a failed load-more.
     */
    private int page=1;
    /**
     * All of these are sent with every feed request; only select_type is changed in this class,
     * set by a PopMoreEvent and then kept for later pages and refreshes.
     */
    private String type="",keyword="",cate_id="",uid="",select_type="";
    private VideoModel videoModel;
    /**
     * Adapter position of the last row used for more, collect, share or follow; successCollect and
     * the ShareEvent handler act on the row at this position.
     */
    private int collectpos;
    /**
     * Holds only the rows of the latest response, so after a load-more it is just the appended
     * page, not the whole list; initVideoView reads from it.
     */
    private List<VideoAllResult.DataBean> data;
    private AirportModel airportModel;
    private MainPresenter mainPresenter;
    private PopupWindow mMorePopupWindow;
    /**
     * Course id of the row whose more button was tapped last; the promotion screen and every
     * report reason send this id.
     */
    private String workid;
    TextView share;
    TextView reporttv;
    View viewById;
    private MyPostFollowPre myPostFollowPre;
    TextView tv_rotic,tv_adv,tv_sen,tv_infrin,tv_other,recancel;
    private PopupWindow reportpop;
    /**
     * Last row tapped.
     */
    private VideoAllResult.DataBean item;
    /**
     * The row whose follow button was tapped last, and its position; onFollowSucc flips and
     * redraws this one.
     */
    private VideoAllResult.DataBean followItem;
    private int followPos;
    /**
     * The row whose collect was tapped last, with its state and count before the tap, so that
     * errorCollect can put them back.
     */
    private VideoAllResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    private String group_id;
    int evalu;
    private ExoMediaSourceHelper mHelper;
    protected ExoVideoView mVideoView;
    protected StandardVideoController mController;
    protected CompleteView completeView;
    protected CompleteVipView completeVipView;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;

    /**
     * -1 means no row holds the player; startPlay skips a call for the position already playing,
     * and releaseVideoView and the IDLE state put it back to -1.
     */
    protected int mCurPos = -1;
    /**
     * Starts at -1 because field initializers run in order after mCurPos is set; the IDLE listener
     * copies the playing position here before clearing mCurPos.
     */
    protected int mLastPos = mCurPos;
    /**
     * plpos is the row autoPlayVideo chose and the row whose can_look flag initVideoView checks (0
     * until set); vdpos is the row whose comment count a CommentEvent changes.
     */
    private int plpos,vdpos;


    private DemoVideoAdapter demoVideoAdapter;
    protected LinearLayoutManager mLinearLayoutManager;

    /**
     * Matches one or more digits only, so "" fails; numbers above int range pass here but fail to
     * parse in the callers.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");

        return pattern.matcher(str).matches();
    }
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
    /**
     * Stops the shared player, leaves full screen, forces portrait if another orientation was
     * requested, and clears mCurPos so a later startPlay accepts any position, even the one that
     * was playing. Needs mVideoView, which initVideoView creates.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }
    /**
     * Leaving the fragment always releases the player, so playback does not go on while it is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseVideoView();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1)
            return;
    }


    /**
     * 最大透明度为1，最小透明度为0.
     *
     * @param bgAlpha activity的透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing lp alone does not alter the window; setAttributes applies it. report dims to
        // 0.5 and its dismiss listener restores 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * Builds the more popup once and reuses it on later taps, wiring its share and report views to
     * onClick; every call then shows it beside the anchor.
     */
    private void addmorepop(View view) {
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (inflater != null) {
                contentView = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            share = mMorePopupWindow.getContentView().findViewById(R.id.share);
            reporttv = mMorePopupWindow.getContentView().findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        // The popup is placed at the anchor's right edge and top on screen: an anchor at (900,
        // 300) with width 60 puts the popup's corner at (960, 300).
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }
    /**
     * Dims the activity and shows a new reason sheet at the bottom of the window on each call,
     * wiring each reason row and the cancel row to onClick, where the chosen reason is sent for
     * workid.
     */
    private void report() {
        backgroundAlpha(0.5f);
        //引入窗口配置文件
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater != null ? inflater.inflate(R.layout.report_pop, null) : null;
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置焦点
        reportpop.setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        reportpop.setOutsideTouchable(true);
        //设置好参数之后再show
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // Any way of closing the sheet, a reason tap, cancel or a tap outside, brings the window
        // back to full opacity.
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));

        tv_rotic = view.findViewById(R.id.tv_rotic);
        tv_adv = view.findViewById(R.id.tv_adv);
        tv_sen = view.findViewById(R.id.tv_sen);
        tv_infrin = view.findViewById(R.id.tv_infrin);
        tv_other = view.findViewById(R.id.tv_other);
        recancel = view.findViewById(R.id.recancel);

        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }
    /**
     * Plays the first attached child whose player container is fully on screen; each child's tag
     * is cast to StudyVideoAdapter.ViewHolder to reach that container and the row position.
     */
    private void autoPlayVideo(RecyclerView view) {
        if (view == null)
            return;
        int count = view.getChildCount();
        L.d("ChildCount:" + count);
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child == null)
                continue;
            StudyVideoAdapter.ViewHolder tag = (StudyVideoAdapter.ViewHolder) child.getTag();
            Rect rect = new Rect();
            tag.mPlayerContainer.getLocalVisibleRect(rect);
            int videoheight = tag.mPlayerContainer.getHeight();
            // Fully visible means the visible part runs from 0 to the full height: a 600 px
            // container showing 0..600 plays, one showing 0..450 or 150..600 is skipped.
            if (rect.top == 0 && rect.bottom == videoheight) {
                plpos = tag.mPosition;
                startPlay(tag.mPosition,item);
                break;
            }
        }
    }
    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    /**
     * group_id stays null when no arguments were given and is then sent as null in each request;
     * the spinner switched on here is turned off by whichever feed callback answers.
     */
    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if(bundle!=null){
            group_id = bundle.getString("group_id");
        }

        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        initAdapter();

    }

    /**
     * Sets up the list and routes row child taps; the tap handlers only record state and start
     * requests or screens, and results arrive through this class's callbacks.
     */
    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recy.setLayoutManager(mLinearLayoutManager);
        demoVideoAdapter = new DemoVideoAdapter(0);
        demoVideoAdapter.setDelete("other");
        recy.setAdapter(demoVideoAdapter);
        // Each load-more asks for the next page; videoError undoes the increment if that request
        // fails.
        demoVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });

        demoVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every case below reads item, and item keeps this row after the tap is handled.
                item = demoVideoAdapter.getItem(position);
                switch (view.getId()){
                    // The same button closes the popup when it is open and opens it otherwise;
                    // workid and collectpos are set first so the popup's actions apply to this
                    // row.
                    case R.id.add_more:
                        workid = item.getCourse_id();
                        collectpos = position;
                        viewById = view.findViewById(R.id.add_more);
                        if (mMorePopupWindow!=null) {
                            if (mMorePopupWindow.isShowing()) {
                                mMorePopupWindow.dismiss();
                            }else {
                                addmorepop(viewById);
                            }
                        } else {
                            addmorepop(viewById);
                        }
                        break;

                    // The row body and the player area both open the detail screen for the course
                    // id instead of playing inline.
                    case R.id.rl_all:
                        Intent videointent = new Intent(getContext(),VideoDetailActivity.class);
                        videointent.putExtra("video_id",item.getCourse_id());
                        startActivity(videointent);

                        break;

                    case R.id.player_container:
                        Intent videoin = new Intent(getContext(),VideoDetailActivity.class);
                        videoin.putExtra("video_id",item.getCourse_id());
                        startActivity(videoin);

                        break;
                  //头像
                    case R.id.head:
                        Intent head = new Intent(getContext(),OtherNewUserActivity.class);
                        head.putExtra("uid", item.getUid());
                        head.putExtra("type", item.getUser_type());
                        startActivity(head);
                        break;

                    //话题
                    case R.id.ll_topic:
                        Intent topic = new Intent(getContext(), TopicHNActivity.class);
                        topic.putExtra("flagType","3");
                        topic.putExtra("topic_id", item.getTopic_id());
                        topic.putExtra("topic_name", item.getTopic_name());
                        startActivity(topic);
                        break;
                    //收藏
                    case R.id.keep_img:
                        collectpos = position;
                        // The count is changed locally right away, without waiting for the server;
                        // successCollect only redraws the row and errorCollect restores it. A count
                        // that is not numeric is left as it is.
                        videoModel.videocollect(item.getCourse_id(),VideoGpFg.this);
                        collectbean = item;
                        collectwas = item.isIs_collect();
                        collectnumwas = item.getCollect_num();
                        if (item.isIs_collect()) {
                            item.setIs_collect(false);
                            if (isNumeric(item.getCollect_num())) {
                                int collect_num = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num((collect_num - 1) +"");
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        } else {
                            item.setIs_collect(true);
                            if (isNumeric(item.getCollect_num())) {
                                int collect_num = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num((collect_num + 1) +"");
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        }

                        break;
                    //分享
                    case R.id.img_share_tv:
                        collectpos = position;
                        Intent i = new Intent(getContext(), AllShareActivity.class);
                        i.putExtra("sharetype","2");
                        i.putExtra("video_img", item.getCover_img());
                        i.putExtra("video_id", item.getCourse_id());
                        i.putExtra("video_title",item.getTitle());
                        startActivity(i);
                        break;
                    // vdpos marks the row that a later CommentEvent updates.
                    case R.id.work_tv_img:
                        vdpos = position;
                        EvaluVideoFragment evaluFragment = new EvaluVideoFragment();
                        evaluFragment.show(getChildFragmentManager(),"");
                        Bundle evalubund = new Bundle();
                        evalubund.putString("video_id", item.getCourse_id());
                        evalubund.putString("evalu_num", item.getEvalu_num());
                        evaluFragment.setArguments(evalubund);
                        break;
                    // followItem and followPos are kept apart from item so onFollowSucc flips and
                    // redraws this row even after other, non-follow taps change item.
                    case R.id.tv_attention:
                        collectpos = position;
                        followPos = position;
                        followItem = item;
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), VideoGpFg.this);

                        break;

                }
            }
        });
    }
    /**
     * Moves the shared player into the row at position and starts it. A call for the row already
     * playing returns at once, and a player on another row is released first. Rows with can_look
     * play the full stream; others get a clip.
     */
    protected void startPlay(int position, VideoAllResult.DataBean item) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        String url = AesEncryptionUtil.decrypt(item.getVideo_url());
        if (item.isCan_look()) {
            mVideoView.setUrl(url);
        } else {
            MediaSource mediaSource = mHelper.getMediaSource(url);
            // ExoPlayer clip bounds are in microseconds, so only the part from 1 s to 120 s of the
            // stream is playable.
            ClippingMediaSource clipSource = new ClippingMediaSource(mediaSource, 1000000, 120000000);

            mVideoView.setMediaSource(clipSource);
        }
        // If the row is not laid out, the call stops with the source set but nothing attached or
        // started, and mCurPos stays -1, so a later call for this row tries again.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        mController.addControlComponent(prepareView, true);
        // Adding a view that still has a parent throws, so the player is detached from its
        // previous row first; index 0 keeps it beneath the container's other children.
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);

        getVideoViewManager().add(mVideoView, "list");

        mVideoView.start();
        mCurPos = position;


    }
    /**
     * Builds fresh model and presenter objects on every call, including each refresh and
     * load-more, then requests the current page with the current filters; the answer comes back
     * through videoSuccess, videoError or videoNo.
     */
    @Override
    public void initData() {

        myPostFollowPre = new MyPostFollowPre();
        videoModel = new VideoModel();
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();

        videoModel.getAllVideo(page,type,keyword,cate_id,uid,select_type,"",group_id,this);
    }

    /**
     * Handles the popup views set up in addmorepop and report. The view with id share opens the
     * reason sheet and the one with id report opens PromotionActivity for workid; each closes the
     * more popup afterwards.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_all:
                startActivity(new Intent(getContext(), AirGetAlbumActivity.class));
                break;
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                Intent promotionIntent = new Intent(getContext(), PromotionActivity.class);
                promotionIntent.putExtra("pro_type","3");
                promotionIntent.putExtra("proid",workid);
                promotionIntent.putExtra("type","6");
                startActivity(promotionIntent);
                mMorePopupWindow.dismiss();
                break;

            case R.id.recancel:
                reportpop.dismiss();
                break;

            // Each reason row sends report type "6" with workid and that row's reason text, then
            // closes the sheet; the result comes back through onSuccess or onError, and both are
            // empty.
            case R.id.tv_rotic:

                airportModel.report("6",workid,"色情低俗",this);
                reportpop.dismiss();
                break;

            case R.id.tv_adv:

                airportModel.report("6",workid,"广告骚扰",this);
                reportpop.dismiss();
                break;

            case R.id.tv_sen:

                airportModel.report("6",workid,"政治敏感",this);
                reportpop.dismiss();
                break;

            case R.id.tv_infrin:

                airportModel.report("6",workid,"作品侵权",this);
                reportpop.dismiss();
                break;

            case R.id.tv_other:

                airportModel.report("6",workid,"其他",this);
                reportpop.dismiss();
                break;

        }

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(String message) {

    }

    /**
     * The server reply is not read; the local follow flag is flipped on the row whose follow
     * button was tapped last.
     */
    @Override
    public void onFollowSucc(String message) {
        showToast("操作成功");
        if(followItem.isIs_follow()){
            followItem.setIs_follow(false);
        }else {
            followItem.setIs_follow(true);
        }
        demoVideoAdapter.notifyItemChanged(followPos);

    }
    @Override
    public void onFollowError(String message) {
        showToast(message);
    }


    /**
     * Builds the shared player, its controller and the source helper that startPlay uses for
     * clips. The end-of-play view depends on the can_look flag of data at plpos, so data must be
     * set before this runs, as videoSuccess does; with plpos still 0 the first row of the latest
     * response decides.
     */
    protected void initVideoView() {
        mVideoView = new ExoVideoView(getActivity());
        // When the player goes idle it leaves its row and the position moves from mCurPos to
        // mLastPos, so startPlay treats every row as new again.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        if (data.get(plpos).isCan_look() == true) {
            completeView = new CompleteView(getActivity());
            mController.addControlComponent(completeView);
        } else {
            completeVipView = new CompleteVipView(getActivity());
            mController.addControlComponent(completeVipView);
        }
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlNoFullView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
        mHelper = ExoMediaSourceHelper.getInstance(getContext());

    }
    /**
     * Changes the comment count of row vdpos: a "success" message adds one and any other message
     * takes one away. Counts of 999 and above, and text that is not all digits, are left as they
     * are: "12" becomes "13" or "11", while "999" and "1k" stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {
        if ("success".equals(event.getMsg())) {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos);
            String evalu_num = item.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu<999) {
                item.setEvalu_num((evalu + 1) +"");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos+demoVideoAdapter.getHeaderLayoutCount());

        }else {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos);
            String evalu_num = item.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu<999) {
                item.setEvalu_num((evalu - 1) +"");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos);
        }
    }
    /**
     * For share type "2", adds one to the share count of the row at collectpos, which the share
     * button set before opening AllShareActivity; the same 999 rule as onrefresh applies, so "41"
     * becomes "42" and "999" stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        if (shareEvent.getShare_type().equals("2")) {
            String share_num = null;
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(collectpos);
            if (item!=null) {
                share_num = item.getShare_num();
            }
            if (isNumeric(share_num)) {
                evalu = Integer.parseInt(share_num);
            } else {
                evalu = 999;
            }
            if (evalu<999) {
                item.setShare_num((evalu + 1) +"");
            } else {
                item.setShare_num(item.getShare_num());
            }
            demoVideoAdapter.notifyItemChanged(collectpos);
        }

    }
    /**
     * Page 1 replaces the list; later pages are appended and load-more is made ready for the next
     * page.
     */
    @Override
    public void videoSuccess(VideoAllResult allResult) {
        data = allResult.getData();
        swip.setRefreshing(false);
        // data is assigned first because initVideoView reads data at plpos; a new player and
        // controller are built on every successful response.
        initVideoView();
        if (page==1){
            demoVideoAdapter.setNewData(data);

            // Fewer than 10 rows on the first page is taken as the end of the feed: 7 rows turn
            // load-more off, while 10 rows leave it on and the next load-more asks for page 2.
            if(data!=null&&data.size()<10){
                demoVideoAdapter.loadMoreEnd();
            }
        }else {
            demoVideoAdapter.addData(data);

            demoVideoAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed load-more steps page back so the next attempt asks for the same page: failing on
     * page 3 leaves page at 2, and the retry raises it to 3 again. A failed first page keeps page
     * at 1 and the list as it was.
     */
    @Override
    public void videoError(String msg) {
        if(page>1){
            page--;
            demoVideoAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(msg);
    }

    /**
     * On page 1 an empty answer clears the list; on a later page load-more is ended and page keeps
     * the number of the empty page.
     */
    @Override
    public void videoNo() {
        swip.setRefreshing(false);
        if(page==1){
            demoVideoAdapter.setNewData(null);
        }else {
            demoVideoAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    /**
     * The flag and count were already changed when the row was tapped, so success only redraws the
     * row at collectpos.
     */
    @Override
    public void successCollect(VideoCollectResult videoCollectResult) {
        showToast("操作成功");
        demoVideoAdapter.notifyItemChanged(collectpos);
    }

    /**
     * Puts back the flag and count saved at the collect tap and clears collectbean, so a second
     * error for the same tap changes nothing; the whole list is redrawn, not one row.
     */
    @Override
    public void errorCollect(String msg) {
        showToast("操作失败");
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setCollect_num(collectnumwas);
            collectbean = null;
            demoVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts again from page 1 with the current filters; videoSuccess then replaces the list.
     */
    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }


    /**
     * Registration follows the view's life and pairs with the unregister in onDestroyView, since
     * EventBus throws when an already registered object registers again, as it would when the view
     * is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * A group filter change (group_type 2) restarts from page 1 with select_type "4" when
     * group_more is "1" and "6" otherwise, storing it so later pages and refreshes keep the
     * filter; other group types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retu(PopMoreEvent popMoreEvent) {
        if (popMoreEvent.getGroup_type()==2) {

            page = 1;
            if (popMoreEvent.getGroup_more().equals("1")) {
                select_type = "4";
                videoModel.getAllVideo(page, type, keyword, cate_id, uid, "4", "",group_id, this);
            }else {
                select_type = "6";
                videoModel.getAllVideo(page, type, keyword, cate_id, uid, "6", "",group_id, this);
            }
        }

    }


}
