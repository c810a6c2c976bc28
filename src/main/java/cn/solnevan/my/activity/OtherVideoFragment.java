/*
 * Shows one user's videos as a paged, pull-to-refresh list under a header of that user's course
 * albums, with per-row collect, follow, share, comment and report actions. initView reads the user
 * id and type from the arguments and builds the header before the adapter that embeds it. initData
 * then fires both the video-list and album requests, whose answers come back through the
 * view-interface callbacks. Row taps record the touched row in position fields (collectpos,
 * followpos, vdpos) and row objects. Later server callbacks and EventBus events use these to patch
 * counts and redraw just that row. A single ExoVideoView is moved into whichever row is played,
 * with mCurPos tracking the playing row.
 */
package cn.solnevan.my.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.my.adapter.HeadCourseAdapter;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.DemoVideoAdapter;
import cn.solnevan.video.adapter.StudyVideoAdapter;
import cn.solnevan.video.fragment.EvaluVideoFragment;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.CourseAlbumResult;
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

public class OtherVideoFragment extends BaseFragment implements View.OnClickListener, CourseAlbumView, SwipeRefreshLayout.OnRefreshListener, VideoCollectView, AllVideoView, FollowView, EmptyView {
    RecyclerView videoRecy;
    SwipeRefreshLayout videoSwp;
    /**
     * 1-based page of the video list: load-more raises it before requesting, refresh resets it to
     * 1, and a failed load-more steps it back.
     */
    private int page = 1;

    /**
     * Filled from the "user_type" argument and sent with both the list and album requests, while
     * keyword and cate_id stay empty.
     */
    private String type = "";
    private String keyword = "";
    private String cate_id = "";
    private String uid = "";

    private String select_type = "";

    private DemoVideoAdapter demoVideoAdapter;
    private VideoModel videoModel;
    /**
     * Holds only the latest response's page, not the whole list the adapter shows.
     */
    private List<VideoAllResult.DataBean> data;
    private LinearLayout ll_all;
    protected LinearLayoutManager mLinearLayoutManager;

    //总评论数
    int evalu;
    /**
     * Anchor of the last tapped more button; the more popup is placed beside it.
     */
    View viewById;

    protected CompleteVipView completeVipView;
    private LinearLayout ll_gz_rm;
    private ExoMediaSourceHelper mHelper;
    private AirportModel airportModel;
    /**
     * Data index, without the header, of the last row whose more, collect, share or follow control
     * was tapped; shareEt and successCollect redraw this row.
     */
    private int collectpos;


    TextView share;
    TextView reporttv;
    TextView share_weibo;
    TextView shareWx;
    TextView shareQq;
    private View headView;
    private MainPresenter mainPresenter;
    private MyPostFollowPre myPostFollowPre;

    private RecyclerView recy_head;
    private HeadCourseAdapter headCourseAdapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_other_video;
    }

    /**
     * 当前播放的位置
     */
    protected int mCurPos = -1;
    /**
     * 上次播放的位置
     */
    protected int mLastPos = mCurPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so share and comment events reach this fragment
        // for its whole life.
        EventBus.getDefault().register(this);
    }

    private boolean is_down = false;

    @Override
    public void initView() {
        // Without arguments, uid and type keep their empty defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            type = bundle.getString("user_type");

        }
        // The spinner stays on until the first list response, empty result or error turns it off.
        videoSwp.setRefreshing(true);
        videoSwp.setOnRefreshListener(this);
        // initHead must run first because initAdapter adds headView as the list header.
        initHead();
        initAdapter();

        // One player view reused for every row; startPlay moves it into the chosen row's
        // container.
        mVideoView = new ExoVideoView(getContext());

    }

    private void initHead() {
        // Inflated without a parent, so explicit layout params give it full width and content
        // height.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_other_video, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recy_head = headView.findViewById(R.id.recy_head);
        ll_all = headView.findViewById(R.id.ll_all);
        ll_gz_rm = headView.findViewById(R.id.ll_gz_rm);
        ll_all.setOnClickListener(this);

        ll_gz_rm.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        if (shareEvent.getShare_type().equals("2")) {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(collectpos);
            String share_num = null;
            if (item != null) {
                share_num = item.getShare_num();
            }
            if (isNumeric(share_num)) {
                evalu = Integer.parseInt(share_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num((evalu + 1)+"");
            } else {
                item.setShare_num(item.getShare_num());
            }
            demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());

        videoRecy.setLayoutManager(mLinearLayoutManager);
        demoVideoAdapter = new DemoVideoAdapter(0);
        // The header is attached before the adapter is set on the list, so it is present from the
        // first layout.
        demoVideoAdapter.addHeaderView(headView);
        //设置删除功能
        demoVideoAdapter.setDelete("other");
        videoRecy.setAdapter(demoVideoAdapter);


        demoVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more asks for the next page; initData also recreates the models and
                // requests album page 1 again every time.
                page++;
                initData();
            }
        });

        demoVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in a field so the popup and report handlers act on the row of the latest
                // tap; positions here are data indices without the header.
                item = demoVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.add_more:
                        // workid is the id the report options send, so it must be set before the
                        // popup is shown.
                        workid = item.getCourse_id();
                        collectpos = position;
                        viewById = view.findViewById(R.id.add_more);

                        // The popup is built once; later taps on the more button toggle it between
                        // shown and dismissed.
                        if (mMorePopupWindow == null) {
                            //初始化
                            addmorepop(viewById);
                        } else {
                            if (mMorePopupWindow.isShowing()) {
                                mMorePopupWindow.dismiss();
                            } else {
                                addmorepop(viewById);
                            }
                        }
                        break;
                    case R.id.keep_img:
                        collectpos = position;
                        // Kept so errorCollect can undo the local toggle on this exact row.
                        collectItem = item;
                        videoModel.videocollect(item.getCourse_id(), OtherVideoFragment.this);
                        // The collect count is toggled locally right away, before the server
                        // replies. successCollect only redraws the row and errorCollect rolls it
                        // back.
                        if (item.isIs_collect()) {
                            item.setIs_collect(false);
                            // Only digit-only counts are changed: collecting a row showing "12"
                            // makes it "13", and uncollecting it makes it "11".
                            if (isNumeric(item.getCollect_num())) {
                                int collectCount = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num((collectCount - 1) + "");
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        } else {
                            item.setIs_collect(true);
                            if (isNumeric(item.getCollect_num())) {
                                int collectCount = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num((collectCount + 1) + "");
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        }
                        break;
                    case R.id.img_share_tv:
                        // Lets shareEt find this row when the share event comes back.
                        collectpos = position;
                        Intent shareIntent = new Intent(getContext(), AllShareActivity.class);
                        shareIntent.putExtra("sharetype", "2");
                        shareIntent.putExtra("video_img", item.getCover_img());
                        shareIntent.putExtra("video_id", item.getCourse_id());
                        shareIntent.putExtra("video_title", item.getTitle());
                        startActivity(shareIntent);
                        break;
                    case R.id.tv_attention:
                        collectpos = position;
                        followpos = position;
                        followItem = item;
                        // The follow flag is flipped in onFollowSucc on the row stored here, so
                        // taps on other rows before the reply arrives do not move it.
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), OtherVideoFragment.this);
                        break;
                    case R.id.work_tv_img:
                        // Lets onrefresh adjust this row's comment count when the comment dialog
                        // posts its event.
                        vdpos = position;
                        EvaluVideoFragment evaluFragment = new EvaluVideoFragment();
                        evaluFragment.show(getChildFragmentManager(), "");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_id", item.getCourse_id());
                        bundle.putString("evalu_num", item.getEvalu_num());
                        evaluFragment.setArguments(bundle);
                        break;
                    case R.id.head:
                        Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.ll_topic:
                        Intent topic = new Intent(getContext(), TopicHNActivity.class);
                        topic.putExtra("flagType", "3");
                        topic.putExtra("topic_id", item.getTopic_id());
                        topic.putExtra("topic_name", item.getTopic_name());
                        startActivity(topic);
                        break;
                    // The row body and the player area both open the detail screen rather than
                    // playing inline.
                    case R.id.rl_all:
                        Intent rowIntent = new Intent(getContext(), VideoDetailActivity.class);
                        rowIntent.putExtra("video_id", item.getCourse_id());
                        startActivity(rowIntent);
                        break;
                    case R.id.player_container:
                        Intent playerIntent = new Intent(getContext(), VideoDetailActivity.class);
                        playerIntent.putExtra("video_id", item.getCourse_id());
                        startActivity(playerIntent);
                        break;
                }
            }
        });
    }

    private void initVideoView() {
        // Builds a new controller with its control layers each time a list response arrives and
        // attaches it to the shared player. The end-of-playback layer depends on the can_look flag
        // of the item at plpos in the latest response's list: viewable items get the full end
        // view, others the VIP end view.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On idle the player leaves its row and the position moves into mLastPos, leaving
                // mCurPos at -1.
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
        mVideoView.setVideoController(mController);
        // mHelper must be set here before startPlay builds clipped sources for items that cannot
        // be fully viewed.
        mHelper = ExoMediaSourceHelper.getInstance(getContext());
    }

    private PopupWindow mMorePopupWindow;
    //作品的id-->分享用到
    private String workid;

    protected ExoVideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView completeView;
    protected TitleView mTitleView;
    private VideoAllResult.DataBean item;
    private VideoAllResult.DataBean collectItem;
    private VideoAllResult.DataBean followItem;
    private int followpos;

    /**
     * 播放
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        int count = recyclerView.getChildCount();
        L.d("ChildCount:" + count);
        // Plays the first visible row whose player container is fully on screen, meaning its
        // visible rect starts at 0 and ends at the container's full height; a partly hidden
        // container fails the check.
        for (int i = 0; i < count; i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView == null) continue;
            StudyVideoAdapter.ViewHolder viewHolder = (StudyVideoAdapter.ViewHolder) itemView.getTag();
            Rect rect = new Rect();
            viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
            int height = viewHolder.mPlayerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == height) {
                plpos = viewHolder.mPosition;
                startPlay(viewHolder.mPosition, item);
                break;
            }
        }
    }

    private void addmorepop(View popview) {
        // The popup is built on first use, with its share and report entries wired to onClick;
        // later calls only show it again.
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            if (inflater != null) {
                view = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置 PopupWindow 背景色
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置 PopupWindow 外是否可以点击
            mMorePopupWindow.setOutsideTouchable(true);
            // 设置 PopupWindow 是否可以触摸
            mMorePopupWindow.setTouchable(true);
            //测量PopupWindow的宽高
            view.measure(0, 0);
            View contentView = mMorePopupWindow.getContentView();
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }

        int[] location = new int[2];
        popview.getLocationOnScreen(location);
        // x is the anchor's left edge plus its width, so the popup opens just right of the button,
        // level with its top; a 40px-wide button at x=600 places it at x=640.
        mMorePopupWindow.showAtLocation(popview, Gravity.NO_GRAVITY, location[0] + popview.getWidth(), location[1]);

    }


    public void backgroundAlpha(float f) {
        // Sets the host window's alpha; report uses 0.5 to dim the screen behind the sheet and its
        // dismiss listener restores 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        // Models are recreated on every call, including refresh and load-more.
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        myPostFollowPre = new MyPostFollowPre();
        videoModel = new VideoModel();
        // List results arrive in videoSuccess, videoNo or videoError; the album request always
        // asks for page 1 and answers in onSucCourAlb, onNoCourAlb or onErCourAlb.
        videoModel.getAllVideo(page, type, keyword, cate_id, uid, "", "", "", this);
        videoModel.courseAlbum(1, uid, type, this);
    }

    @Override
    public void onClick(View view) {
        // Handles the header's all link, the more popup's two entries and the report sheet's rows.
        // Each reason row sends report type "6" for workid with its own label and then closes the
        // sheet.
        switch (view.getId()) {
            case R.id.tv_infrin:
                airportModel.report("6", workid, "作品侵权", OtherVideoFragment.this);
                reportpop.dismiss();
                break;

            // The popup's report entry opens PromotionActivity for the work instead of the reason
            // sheet.
            case R.id.report:
                Intent reportIntent = new Intent(getContext(), PromotionActivity.class);
                reportIntent.putExtra("pro_type", "3");
                reportIntent.putExtra("proid", workid);
                reportIntent.putExtra("type", "6");
                startActivity(reportIntent);
                mMorePopupWindow.dismiss();
                break;
            case R.id.share:
                // The popup's share entry opens the reason sheet built by report().
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.tv_rotic:
                airportModel.report("6", workid, "色情低俗", OtherVideoFragment.this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("6", workid, "广告骚扰", OtherVideoFragment.this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("6", workid, "政治敏感", OtherVideoFragment.this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("6", workid, "其他", OtherVideoFragment.this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.ll_all:
                Intent intent = new Intent(getContext(), AlbumListActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void report() {
        // Dims the window and builds a new bottom sheet of report reasons on each call; every
        // reason row and the cancel row route to onClick.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        //得到pop视图
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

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

    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_rotic;
    TextView tv_other;
    TextView recancel;
    TextView shareFriend;
    private PopupWindow reportpop;

    @Override
    public void onRefresh() {
        // Resetting to 1 before initData makes videoSuccess replace the list instead of appending
        // to it.
        page = 1;
        initData();
    }

    public boolean isNumeric(String str) {
        // True only when the whole string is one or more ASCII digits: "12" passes, while "",
        // "-3", "1.5" and "1k" fail. Negative counts are therefore handled like non-numeric text.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The shared player is released together with the fragment.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    private PopupWindow popupWindow;

    @Override
    public void onPause() {
        super.onPause();
        // releaseVideoView also forces portrait and clears mCurPos, so no row is marked as playing
        // when the screen returns.
        releaseVideoView();
        if (mVideoView != null) {
            mVideoView.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1) {
        }
    }

    @Override
    public void successCollect(VideoCollectResult model) {
        // The row was already toggled on tap, so this only redraws it, offset by the header count.
        showToast("操作成功");
        demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
    }

    @Override
    public void errorCollect(String s) {
        // Undoes the tap's toggle on collectItem. was is the state after the tap, so the flag
        // flips back and the count moves the other way. A row collected from "12" to "13" that
        // fails has was true, so it returns to uncollected with "12". Clearing collectItem stops a
        // second error from reverting it again.
        showToast("操作失败");
        if (collectItem != null) {
            boolean was = collectItem.isIs_collect();
            collectItem.setIs_collect(!was);
            if (isNumeric(collectItem.getCollect_num())) {
                int collectCount = Integer.parseInt(collectItem.getCollect_num());
                collectItem.setCollect_num((was ? collectCount - 1 : collectCount + 1) + "");
            }
            collectItem = null;
        }
    }

    private int vdpos;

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
            if (evalu < 999) {
                item.setEvalu_num((evalu + 1)+"");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        } else {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos);
            String evalu_num = item.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num((evalu - 1)+"");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        }

    }

    protected void startPlay(int position, VideoAllResult.DataBean item) {
        // Returns at once if that row already plays, and releases any other playing row first. The
        // stored URL goes through AesEncryptionUtil.decrypt; viewable items get it directly,
        // others a clipped source. If the row's view is no longer laid out, the method returns
        // before starting and mCurPos keeps its value.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }


        String video_url = AesEncryptionUtil.decrypt(item.getVideo_url());
        if (item.isCan_look()) {
            mVideoView.setUrl(video_url);
        } else {
            //播放
            MediaSource mediaSource = mHelper.getMediaSource(video_url);
            // ExoPlayer clip bounds are in microseconds, so playback runs from 1 s (1,000,000) to
            // 120 s (120,000,000) of the video.
            ClippingMediaSource clippingMediaSource = new ClippingMediaSource(mediaSource, 1000 * 1000, 120 * 1000 * 1000);
            mVideoView.setMediaSource(clippingMediaSource);
        }
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        //界面初始化
        mController.addControlComponent(prepareView, true);
        // Detaching first lets the one player view move between rows; index 0 puts it beneath the
        // row container's other children.
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);
        // Registers the player with the global VideoViewManager under the tag "list".
        getVideoViewManager().add(mVideoView, "list");
        //开始播放
        mVideoView.start();
        mCurPos = position;
    }

    private void releaseVideoView() {
        // Stops the shared player, leaves full screen if active and forces the activity back to
        // portrait, then marks no row as playing. Called before switching rows and on pause.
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
        return VideoViewManager.instance();
    }

    private int plpos;

    @Override
    public void videoSuccess(VideoAllResult model) {
        data = model.getData();
        if (videoSwp != null) {
            videoSwp.setRefreshing(false);
        }
        // Page 1 replaces the list, and a first page under 10 items ends load-more at once, so 7
        // items show no load-more footer. Later pages are appended and the footer is reset for the
        // next request.
        if (page == 1) {
            demoVideoAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                demoVideoAdapter.loadMoreEnd();
            }
        } else {
            demoVideoAdapter.addData(data);
            demoVideoAdapter.loadMoreComplete();
        }

        initVideoView();

    }


    @Override
    public void videoError(String msg) {
        if (videoSwp != null) {
            videoSwp.setRefreshing(false);
        }
        // A failed load-more steps page back so the retry asks for the same page: failing on page
        // 3 leaves 2, and the next load-more raises it to 3 again. A failed first page only shows
        // the message.
        if (page > 1) {
            page--;
            demoVideoAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void videoNo() {
        if (videoSwp != null) {
            videoSwp.setRefreshing(false);
        }
        // An empty first page clears the list, while an empty later page ends load-more and shows
        // a toast.
        if (page == 1) {
            demoVideoAdapter.setNewData(null);
        } else {
            demoVideoAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    @Override
    public void onFollowSucc(String msg) {
        // The follow flag of followItem flips only after the server confirms, then row followpos
        // is redrawn; onFollowError only shows the message and leaves the row unchanged.
        showToast("操作成功");

        if (followItem.isIs_follow()) {
            followItem.setIs_follow(false);

        } else {
            followItem.setIs_follow(true);

        }
        demoVideoAdapter.notifyItemChanged(followpos + demoVideoAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucCourAlb(CourseAlbumResult courseAlbumResult) {
        // The albums show in a two-column grid, and any album tap opens the full album list for
        // this user, the same screen as the header's all link.
        List<CourseAlbumResult.DataBean> data = courseAlbumResult.getData();
        // A new adapter is set on every album response, while the spacing decoration is added
        // only once.
        headCourseAdapter = new HeadCourseAdapter();
        if (recy_head.getItemDecorationCount() == 0) {
            recy_head.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        }
        recy_head.setHasFixedSize(true);
        recy_head.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recy_head.setAdapter(headCourseAdapter);
        headCourseAdapter.setData(data);
        headCourseAdapter.setOnItemFun2(new OnItemFun2<CourseAlbumResult.DataBean, Integer>() {
            @Override
            public void click(CourseAlbumResult.DataBean dataBean, Integer integer) {
                Intent intent = new Intent(getContext(), AlbumListActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onErCourAlb(String msg) {
        showToast(msg);
    }

    @Override
    public void onNoCourAlb() {
        // With no albums, the header's link to the full album list is hidden.
        ll_all.setVisibility(View.GONE);
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onSuccess(String s) {
    }
}
