/*
 * Shows a user's videos in a paged list with pull-to-refresh and a header holding album and upload
 * buttons, and it handles each row's actions. initView reads uid and user_type from the arguments,
 * builds the header and the adapter, and creates the player; initData then creates the models and
 * requests the page held in page. Replies come back through the view-interface callbacks, which
 * change rows in place and redraw each one at its data index plus the header count. Collect,
 * follow, comment and share store the tapped row's position in fields that the later reply or
 * EventBus event reads. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package cn.solnevan.my.fragment;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.my.activity.MyUploadAlbumActivity;
import cn.solnevan.my.activity.PushVideoActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.DemoVideoAdapter;
import cn.solnevan.video.adapter.StudyVideoAdapter;
import cn.solnevan.video.fragment.EvaluVideoFragment;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.CourseAlbumResult;
import cn.solnevan.video.result.DelVideoResult;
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
import cn.solnevan.video.view.CourseAlbumView;
import cn.solnevan.video.view.DelVideoview;
import cn.solnevan.video.view.VideoCollectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener and refresh listener, and it receives the replies for
 * video, collect, follow, empty-view and delete requests, so every reply lands on this instance's
 * fields and adapter.
 */
public class HomePageVideoFg extends BaseFragment implements View.OnClickListener, CourseAlbumView, SwipeRefreshLayout.OnRefreshListener, VideoCollectView, AllVideoView, FollowView, EmptyView, DelVideoview {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means onrefresh and shareEt receive
        // CommentEvent and ShareEvent only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // A single listener serves the header buttons, the more popup's entries and the report
        // popup's reason rows, so the ids from these three layouts must not collide.
        switch (v.getId()) {
            case R.id.video_album_iv:
                startActivity(new Intent(getContext(), MyUploadAlbumActivity.class));
                break;
            case R.id.push_video_iv:
                startActivity(new Intent(getContext(), PushVideoActivity.class));
                break;

            // The popup's share entry opens the reason popup through report() and closes the more
            // popup.
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;

            // This entry sends workid, which the add_more tap set, so it reports the row whose
            // more button opened the popup.
            case R.id.report:
                //举报
                Intent reportIntent = new Intent(getContext(), PromotionActivity.class);
                reportIntent.putExtra("pro_type", "3");
                reportIntent.putExtra("proid", workid);
                reportIntent.putExtra("type", "6");
                startActivity(reportIntent);
                mMorePopupWindow.dismiss();
                break;
            // Each reason row sends report type "6" with workid and a fixed reason text to
            // AirportModel, naming this fragment as the callback, and then closes the reason
            // popup.
            case R.id.tv_rotic:
                airportModel.report("6", workid, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("6", workid, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("6", workid, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("6", workid, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("6", workid, "其他", this);
                reportpop.dismiss();
                break;
            // Cancel closes the popup without sending a report.
            case R.id.recancel:
                reportpop.dismiss();
                break;
        }
    }

    /**
     * Dims the window to half alpha and shows a full-width popup at the bottom of the screen. The
     * dismiss listener restores alpha 1, so a reason, cancel or outside touch all undim the
     * screen. Each call builds a new PopupWindow and wires its rows again.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = null;
        if (inflater != null) {
            popupView = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background together with setOutsideTouchable lets a touch outside the popup dismiss
        // it.
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        tv_rotic = popupView.findViewById(R.id.tv_rotic);
        tv_adv = popupView.findViewById(R.id.tv_adv);
        tv_sen = popupView.findViewById(R.id.tv_sen);
        tv_infrin = popupView.findViewById(R.id.tv_infrin);
        tv_other = popupView.findViewById(R.id.tv_other);
        recancel = popupView.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes videoSuccess replace the list with setNewData rather than
        // append to it.
        page = 1;
        initData();
    }

    /**
     * This matches only a run of one or more ASCII digits, so the empty string does not match. A
     * long digit run can overflow int and make Integer.parseInt throw. A null argument throws
     * before anything is matched.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    //结束
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here, after unregistering, so no event or playback outlives the
        // fragment.
        EventBus.getDefault().unregister(this);
        if (null != mVideoView) {
            mVideoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseVideoView releases the player, leaves full screen, forces portrait and sets
        // mCurPos to -1, so the next startPlay for any row starts fresh.
        releaseVideoView();
        if (null != mVideoView) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1)
            return;
    }

    /**
     * These two fields are package-private because the injector assigns them directly.
     */
    SwipeRefreshLayout videoSwp;//刷新
    RecyclerView videoRecy;//适配器内容
    private ImageView video_album_iv;//我得专辑
    private ImageView push_video_iv;//发布视频
    protected LinearLayoutManager mLinearLayoutManager;
    /**
     * This is a 1-based page number. Load-more increments it before the request, videoError steps
     * it back when a later page fails, and refresh sets it to 1.
     */
    private int page = 1;
    /**
     * It is set from the user_type argument and sent with both the video request and the album
     * request.
     */
    private String type = "";//列表类型
    private View headView;
    private String uid = "";
    private String cate_id = "";//分类id
    private String keyword = "";
    private String select_type = "";
    private boolean is_down = false;
    /**
     * Holds the course id of the row whose more button was tapped last. The report entry and the
     * reason reports both send it.
     */
    private String workid;
    private VideoModel videoModel;
    private DemoVideoAdapter demoVideoAdapter;
    /**
     * Holds the data index, without the header, of the last row tapped for collect, more, follow
     * or share. successCollect, errorCollect and shareEt read it, so a tap on another row before a
     * reply redirects that reply.
     */
    private int collectpos;
    /**
     * Holds the data index of the row whose comment sheet was opened. onrefresh updates that row's
     * comment count.
     */
    private int vdpos;
    /**
     * Rows whose delete was sent, oldest first; each reply removes the oldest wherever it now is.
     */
    private final List<VideoAllResult.DataBean> deleting = new ArrayList<>();
    /**
     * Scratch value shared by onrefresh and shareEt. The value 999 marks a count that is left
     * unchanged.
     */
    int evalu;
    private MainPresenter mainPresenter;
    private MyPostFollowPre myPostFollowPre;
    private AirportModel airportModel;
    private PopupWindow mMorePopupWindow;
    View viewById;
    TextView share;
    TextView reporttv;
    /**
     * Set on every row-child click. autoPlayVideo also passes this field to startPlay.
     */
    private VideoAllResult.DataBean item;
    /**
     * The row whose follow button was tapped last, and its position; onFollowSucc flips and
     * redraws this one.
     */
    private VideoAllResult.DataBean followItem;
    private int followPos;
    /**
     * Data index chosen by autoPlayVideo. initVideoView reads data.get(plpos), and while it is
     * still 0 the first row of the latest page decides.
     */
    private int plpos;
    protected StandardVideoController mController;
    protected ExoVideoView mVideoView;
    protected CompleteView completeView;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;
    protected CompleteVipView completeVipView;
    /**
     * Set in initVideoView. startPlay needs it to build the clipped source for rows that cannot be
     * watched.
     */
    private ExoMediaSourceHelper mHelper;

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void initView() {
        // When there is no arguments bundle, uid and type keep their empty-string defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            type = bundle.getString("user_type");
            LogUtils.debug(type + " 视频");

        }
        // The spinner shows at once, and videoSuccess, videoError or videoNo clears it.
        videoSwp.setRefreshing(true);
        videoSwp.setOnRefreshListener(this);
        // The header must exist before initAdapter adds it to the adapter.
        initHead();
        initAdapter();
        // The player is created here, and onPause and releaseVideoView use it without a null
        // check.
        mVideoView = new ExoVideoView(getContext());
    }

    private void initHead() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.home_page_video_head, null);
        // The header is inflated with no parent, so explicit layout params give it full width and
        // content height.
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        video_album_iv = headView.findViewById(R.id.video_album_iv);//专辑
        push_video_iv = headView.findViewById(R.id.push_video_iv);//发布
        video_album_iv.setOnClickListener(this);
        push_video_iv.setOnClickListener(this);
    }

    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        videoRecy.setLayoutManager(mLinearLayoutManager);
        demoVideoAdapter = new DemoVideoAdapter(0);
        demoVideoAdapter.addHeaderView(headView);
        videoRecy.setAdapter(demoVideoAdapter);
        demoVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, and videoError decrements it if that
                // page fails.
                page++;
                initData();
            }
        });
        demoVideoAdapter.setDelete("delete");
        demoVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // item holds the last clicked row; onFollowSucc acts on followItem, the row whose
                // follow button was tapped.
                item = demoVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_topic:
                        //话题
                        Intent intent = new Intent(getContext(), TopicHNActivity.class);
                        intent.putExtra("flagType", "3");
                        intent.putExtra("topic_id", item.getTopic_id());
                        intent.putExtra("topic_name", item.getTopic_name());
                        startActivity(intent);
                        break;
                    // Tapping the player area or the whole row opens VideoDetailActivity with the
                    // course id; a tap never starts inline playback.
                    case R.id.player_container:
                        //跳转视频详情
                        Intent toPlay = new Intent(getContext(), VideoDetailActivity.class);
                        toPlay.putExtra("video_id", item.getCourse_id());
                        startActivity(toPlay);
                        break;
                    case R.id.rl_all:
                        //跳转视频详情
                        Intent toPlayFromRow = new Intent(getContext(), VideoDetailActivity.class);
                        toPlayFromRow.putExtra("video_id", item.getCourse_id());
                        startActivity(toPlayFromRow);
                        break;
                    //评论
                    case R.id.work_tv_img:
                        // vdpos is recorded so that the CommentEvent from the sheet updates this
                        // row's count.
                        vdpos = position;
                        EvaluVideoFragment fragment = new EvaluVideoFragment();
                        fragment.show(getChildFragmentManager(), "");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_id", item.getCourse_id());
                        bundle.putString("evalu_num", item.getEvalu_num());
                        fragment.setArguments(bundle);
                        break;
                    //收藏
                    case R.id.keep_img:
                        collectpos = position;
                        // The count and flag flip locally right away, before the request returns.
                        // A non-numeric count is left unchanged. The row is redrawn only in
                        // successCollect, and errorCollect reverts the change.
                        videoModel.videocollect(item.getCourse_id(), HomePageVideoFg.this);
                        // For example, a collected row with count "12" becomes uncollected with
                        // "11", and an uncollected "0" becomes collected with "1".
                        if (item.isIs_collect()) {
                            item.setIs_collect(false);
                            if (isNumeric(item.getCollect_num())) {
                                int likeNum = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num((likeNum - 1) + "");
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        } else {
                            item.setIs_collect(true);
                            if (isNumeric(item.getCollect_num())) {
                                int likeNum = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num((likeNum + 1) + "");
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        }
                        break;
                    case R.id.add_more:
                        //更多
                        workid = item.getCourse_id();
                        collectpos = position;
                        // The clicked view is add_more itself, so findViewById returns it and the
                        // popup anchors to that button.
                        viewById = view.findViewById(R.id.add_more);
                        // The popup is built once. A tap while it is showing closes it, and any
                        // other tap shows it again at this row's button.
                        if (null == mMorePopupWindow) {
                            addmorepop(viewById);
                        } else {
                            if (mMorePopupWindow.isShowing()) {
                                mMorePopupWindow.dismiss();
                            } else {
                                addmorepop(viewById);
                            }
                        }
                        break;
                    //点击跳转
                    case R.id.head:
                        Intent toAll = new Intent(getContext(), OtherNewUserActivity.class);
                        toAll.putExtra("uid", item.getUid());
                        toAll.putExtra("type", item.getUser_type());
                        startActivity(toAll);
                        break;
                    //删除视频
                    case R.id.tv_delette:
                        CommonDialog commonDialog = new CommonDialog(getContext());
                        // The row is kept only on confirm, so cancelling does not add it to
                        // deleting.
                        commonDialog.setOnConfirmListener(v -> {
                            // Each confirmed delete adds one entry here, and delsuccess and
                            // delerror each remove one, so replies are matched to rows in send
                            // order.
                            deleting.add(item);
                            videoModel.delvideo(item.getCourse_id(), HomePageVideoFg.this);
                            commonDialog.dismiss();
                        });
                        commonDialog.delevideo();
                        break;
                    //关注
                    case R.id.tv_attention:
                        collectpos = position;
                        // A second follow tap before the first reply overwrites followPos and
                        // followItem, so both replies flip and redraw the latest row.
                        followPos = position;
                        followItem = item;
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), HomePageVideoFg.this);
                        break;
                    //分享
                    case R.id.img_share_tv:
                        // collectpos is set so that shareEt increments this row's share count when
                        // the ShareEvent arrives.
                        collectpos = position;
                        Intent toshare = new Intent(getContext(), AllShareActivity.class);
                        toshare.putExtra("sharetype", "2");
                        toshare.putExtra("video_img", item.getCover_img());
                        toshare.putExtra("video_id", item.getCourse_id());
                        toshare.putExtra("video_title", item.getTitle());
                        startActivity(toshare);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_other_video;
    }

    //播放器初始化
    private void initVideoView() {
        // On idle the player is detached from its row, and mCurPos moves into mLastPos before
        // being set to -1.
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
        mController = new StandardVideoController(getContext());
        mErrorView = new ErrorView(getContext());
        mController.addControlComponent(mErrorView);
        //区分会员未会员
        if (data.get(plpos).isCan_look()) {
            completeView = new CompleteView(getContext());
            mController.addControlComponent(completeView);
        } else {
            completeVipView = new CompleteVipView(getContext());
            mController.addControlComponent(completeVipView);
        }
        mTitleView = new TitleView(getContext());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlNoFullView(getContext()));
        mController.addControlComponent(new GestureView(getContext()));
        mController.setEnableOrientation(true);
        // A new controller is built and attached every time this runs, and videoSuccess calls it
        // after each page.
        mVideoView.setVideoController(mController);
        mHelper = ExoMediaSourceHelper.getInstance(getContext());
    }

    //检查是否需要自动播放视频
    private void autoPlayVideo(RecyclerView view) {
        // Walks the visible children from top to bottom and starts the first whose player
        // container is fully unclipped. Each child's tag must hold a StudyVideoAdapter.ViewHolder.
        // The row data passed to startPlay is the item field, not that holder's row.
        if (view == null) return;
        int count = view.getChildCount(); // 获取屏幕上可见的视频项的数量
        L.d("ChildCount:" + count);
        for (int i = 0; i < count; i++) {
            View itemView = view.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            StudyVideoAdapter.ViewHolder viewHolder = (StudyVideoAdapter.ViewHolder) itemView.getTag();
            //获取在当前屏幕内的子View的位置信息
            Rect rect = new Rect();
            viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
            int videoViewHeight = viewHolder.mPlayerContainer.getHeight();
            //如果top为0，且bottom为PlayerContainer的高度，说明已经完全出现在当前界面内
            if (rect.top == 0 && rect.bottom == videoViewHeight) {
                plpos = viewHolder.mPosition;
                startPlay(viewHolder.mPosition, item);
                break;
            }
        }
    }

    //更多弹窗
    private void addmorepop(View view) {
        // The popup and its listeners are built on the first call and then reused.
        if (null == mMorePopupWindow) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (inflater != null) {
                contentView = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View popupView = mMorePopupWindow.getContentView();
            share = popupView.findViewById(R.id.share);
            reporttv = popupView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        // The popup's top-left goes to the anchor's right edge at the anchor's top. For example,
        // an anchor at screen (900, 400) with width 60 puts the popup at (960, 400).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mMorePopupWindow.showAtLocation(view,
                Gravity.NO_GRAVITY,
                location[0] + view.getWidth(),
                location[1]
        );
    }

    private PopupWindow reportpop;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;

    /**
     * Changes the host window's alpha, so 0.5 dims the whole activity behind the report popup and
     * 1 restores it. The fragment must be attached, because getActivity is dereferenced.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        myPostFollowPre = new MyPostFollowPre();
        videoModel = new VideoModel();
        // keyword and cate_id keep their empty defaults in this class, so only page, type and uid
        // narrow the list.
        videoModel.getAllVideo(page, type, keyword, cate_id, uid, "", "", "", this);
        // Always asks for album page 1, and the album callbacks below ignore the reply.
        videoModel.courseAlbum(1, uid, type, this);
    }

    //关注取关成功回调
    @Override
    public void onFollowSucc(String success) {
        showToast("操作成功");
        // This toggles the followed row's flag only after the server confirms.
        if (followItem.isIs_follow()) {
            followItem.setIs_follow(false);
        } else {
            followItem.setIs_follow(true);
        }
        // followPos is a data index, so the header count is added to reach the adapter position.
        // With one header, data row 3 is adapter row 4.
        demoVideoAdapter.notifyItemChanged(followPos + demoVideoAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onFollowError(String error) {
        showToast(error);
    }

    //视频请求成功
    @Override
    public void videoSuccess(VideoAllResult result) {
        // data is replaced with this page's rows only, while the adapter keeps all loaded rows.
        data = result.getData();
        if (videoSwp != null) videoSwp.setRefreshing(false);
        // On page 1 the list is replaced, and fewer than 10 rows ends load-more, so 7 rows closes
        // it and 10 keeps it open. Later pages are appended and loading is marked complete.
        if (page == 1) {
            demoVideoAdapter.setNewData(data);
            if (null != data && data.size() < 10) {
                demoVideoAdapter.loadMoreEnd();
            }
        } else {
            demoVideoAdapter.addData(data);
            demoVideoAdapter.loadMoreComplete();
        }
        //播放器初始化
        initVideoView();
    }

    private List<VideoAllResult.DataBean> data;

    @Override
    public void videoError(String error) {
        if (videoSwp != null) videoSwp.setRefreshing(false);
        // A failed later page steps page back, so the next load-more asks for the same page. For
        // example, a failure on page 3 returns page to 2, and the next scroll requests page 3
        // again. A failed first page leaves the list as it was.
        if (page > 1) {
            page--;
            demoVideoAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void videoNo() {
        if (videoSwp != null) videoSwp.setRefreshing(false);
        // An empty page 1 clears the list. On a later page load-more ends and page is not stepped
        // back.
        if (page == 1) {
            demoVideoAdapter.setNewData(null);
        } else {
            demoVideoAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    //收藏成功
    @Override
    public void successCollect(VideoCollectResult result) {
        showToast("操作成功");
        // The row was already flipped when tapped, so the callback only redraws it.
        demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
    }

    //收藏失败
    @Override
    public void errorCollect(String error) {
        showToast("操作失败");
        // Undoes the flip made at tap time: the flag is inverted, and a digit count moves against
        // the local change. For example, a row just collected holds true and "13", and the revert
        // sets false and "12".
        VideoAllResult.DataBean bean = demoVideoAdapter.getItem(collectpos);
        if (null != bean) {
            boolean collected = bean.isIs_collect();
            bean.setIs_collect(!collected);
            if (isNumeric(bean.getCollect_num())) {
                int likeNum = Integer.parseInt(bean.getCollect_num());
                bean.setCollect_num((collected ? likeNum - 1 : likeNum + 1) + "");
            }
            demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    //评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent msg) {
        // A row that no longer exists at vdpos is skipped.
        if (null == demoVideoAdapter.getItem(vdpos)) {
            return;
        }
        // A "success" message adds one and any other message subtracts one. A count that is not
        // plain digits, or that is 999 or more, is kept, so "41" becomes "42" on success while
        // "999" stays as it is.
        if ("success".equals(msg.getMsg())) {
            VideoAllResult.DataBean commentedItem = demoVideoAdapter.getItem(vdpos);
            String evalu_num = commentedItem.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                commentedItem.setEvalu_num((evalu + 1) + "");
            } else {
                commentedItem.setEvalu_num(commentedItem.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        } else {
            VideoAllResult.DataBean commentedItem = demoVideoAdapter.getItem(vdpos);
            String evalu_num = commentedItem.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                commentedItem.setEvalu_num((evalu - 1) + "");
            } else {
                commentedItem.setEvalu_num(commentedItem.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    //    观看自动播放相关
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;

    protected void startPlay(int position, VideoAllResult.DataBean item) {
        // Returns early when this row already plays. Otherwise it releases the current player and
        // loads the decrypted URL.
        if (mCurPos == position)
            return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        String url = AesEncryptionUtil.decrypt(item.getVideo_url());
        //不可观看的视频只截取试看片段
        if (item.isCan_look()) {
            mVideoView.setUrl(url);
        } else {
            // ExoPlayer clipping bounds are in microseconds, so a row that cannot be watched plays
            // only the span from 1 s to 120 s of its source.
            MediaSource mediaSource = mHelper.getMediaSource(url);
            ClippingMediaSource clippingMediaSource = new ClippingMediaSource(mediaSource,
                    1000000, 120000000);
            mVideoView.setMediaSource(clippingMediaSource);
        }
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is not laid out, the source is set but the player is neither attached nor
        // started, and mCurPos keeps -1.
        if (itemView == null)
            return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        // The row's own PrepareView joins the controller. The player is then moved out of any old
        // parent and into index 0 of the row's container, behind the row's other children.
        mController.addControlComponent(prepareView, true);
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);
        VideoViewManager videoViewManager = getVideoViewManager();
        // The player is registered in the shared manager under the "list" tag before it starts,
        // and mCurPos is set only after the start.
        videoViewManager.add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    private void releaseVideoView() {
        // Releases playback, leaves full screen, and forces portrait if another orientation was
        // requested, so the fragment must be attached. Setting mCurPos to -1 lets startPlay start
        // again on any row.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    protected VideoViewManager getVideoViewManager() {
        // Returns the shared singleton, and a subclass may override this method.
        return VideoViewManager.instance();
    }

    //视频分享
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent msg) {
        // Share counts use the same cap as comment counts: a digit count below 999 gains one, so
        // "5" becomes "6", while a null or non-digit count, or 999 and more, stays as it is.
        if (msg.getShare_type().equals("2")) {
            String share_num = null;
            // collectpos is used as a data index here and a missing item is skipped. Only share
            // type "2", which is video sharing, is counted.
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(collectpos);
            if (null == item) {
                return;
            }
            share_num = item.getShare_num();
            if (null != share_num && isNumeric(share_num)) {
                evalu = Integer.parseInt(share_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num((evalu + 1) + "");
            } else {
                item.setShare_num(item.getShare_num());
            }
            demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    //删除视频
    @Override
    public void delsuccess(DelVideoResult delResult) {
        showToast("删除成功");
        // Removes the oldest pending row and finds it with indexOf in the adapter's current data,
        // so shifts from earlier removals still hit the right row. If a refresh has replaced the
        // data, the lookup gives -1 and nothing is removed. remove takes the data index.
        int at = deleting.isEmpty() ? -1 : demoVideoAdapter.getData().indexOf(deleting.remove(0));
        if (at >= 0) {
            demoVideoAdapter.remove(at);//删除原有的
        }
    }

    @Override
    public void delerror(String error) {
        // The oldest pending entry is dropped, so later replies still pair with their own rows.
        if (!deleting.isEmpty()) {
            deleting.remove(0);
        }
        showToast(error);
    }

    /**
     * The album request from initData is answered here and in the two methods below, and its
     * result is not used.
     */
    @Override
    public void onSucCourAlb(CourseAlbumResult courseResult) {

    }

    @Override
    public void onErCourAlb(String msg) {

    }

    @Override
    public void onNoCourAlb() {

    }
}
