/*
 * Shows a paged video feed under a header that holds an album grid, three tab labels and a topic
 * link, and plays one shared player inside the row the user taps. Each time the page becomes
 * visible, page 1 of the current tab and the album list are requested, and the replies come back
 * to the view callbacks here: videoSuccess, videoError and videoNo fill or end the adapter, and
 * onGetAlumSuc fills the album grid. Pull-to-refresh, load-more, tab taps and VideoEvent filters
 * all request the same feed, with selectedTab choosing select_type and page tracking the position.
 * Collect and follow taps change the row before or after the reply, CommentEvent and ShareEvent
 * adjust counters on the remembered row, and two popups lead to sharing, promotion and report
 * requests.
 */
package cn.solnevan.video.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.AirGetAlbumActivity;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.GetAlbumAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.event.VideoEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.StudyVideoAdapter;
import cn.solnevan.video.adapter.TopicVideoAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.GetAlbumResult;
import cn.solnevan.video.result.VideoCollectResult;
import cn.solnevan.video.result.VideoTopicResult;
import cn.solnevan.video.ui.CompleteView;
import cn.solnevan.video.ui.CompleteVipView;
import cn.solnevan.video.ui.ErrorView;
import cn.solnevan.video.ui.ExoVideoView;
import cn.solnevan.video.ui.GestureView;
import cn.solnevan.video.ui.PrepareView;
import cn.solnevan.video.ui.StandardVideoController;
import cn.solnevan.video.ui.TitleView;
import cn.solnevan.video.ui.VodControlNoFullView;
import cn.solnevan.video.view.GetAlbumView;
import cn.solnevan.video.view.TopicVideoView;
import cn.solnevan.video.view.VideoCollectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself as the callback to every model and presenter call it makes, so each reply arrives
 * at one of the interface methods below.
 */
public class StudyVideoFragment extends BaseFragment implements TopicVideoView, GetAlbumView, VideoCollectView, FollowView, View.OnClickListener, EmptyView, TopicNameView {
    /**
     * These three are set by StudyVideoFragment$$ViewInjector.inject and nulled by its reset;
     * initView dereferences all of them.
     */
    RecyclerView airJobWorkRecy;
    ImageView topOne;
    SmartRefreshLayout airJobSwip;
    /**
     * The header is its one header row, so positions given by its click callbacks are data
     * indexes, and code adds getHeaderLayoutCount() before using them as adapter or layout
     * positions.
     */
    private TopicVideoAdapter demoVideoAdapter;
    /**
     * startPlay uses this to find the on-screen view of the row it plays in.
     */
    protected LinearLayoutManager mLinearLayoutManager;
    private View headView;
    private MutualConcernModel mutualConcernModel;
    private VideoModel videoModel;
    private AirportModel airportModel;
    /**
     * 1-based page of the active tab; a refresh, coming back to the page, a tab switch or a filter
     * resets it to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Back-to-top state for the scroll listener: visible says whether the image is shown, and
     * distance sums scroll only in the direction that would flip it.
     */
    private boolean visible = true;
    private int distance;
    /**
     * Query arguments for each getTopicVideo call. Only cate_id (from VideoEvent) and select_type
     * change, and the tab fixes select_type: "0" for tab 1, "5" for tab 2, "4" for tab 3.
     */
    private String type = "";
    private String keyword = "";
    private String cate_id = "";
    private String uid = "";
    private String select_type = "";
    /**
     * The last page of rows received; initVideoView reads from it.
     */
    private List<VideoTopicResult.DataBean> data;
    /**
     * Built by initVideoView; startPlay uses it to make clipped previews.
     */
    private ExoMediaSourceHelper mHelper;
    /**
     * One player and controller shared by every row, created in initVideoView and moved between
     * rows by startPlay.
     */
    protected ExoVideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView completeView;
    protected CompleteVipView completeVipView;
    protected TitleView mTitleView;
    /**
     * Adapter position (header counted) of the row holding mVideoView, or -1 when none; mLastPos
     * keeps the previous value when the player goes idle.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;
    private ImageView iv_tuken;
    private MainPresenter mainPresenter;
    /**
     * Scratch value for parsing counters, where 999 marks a count that is not all digits.
     */
    int evalu;
    /**
     * Course id of the row whose more popup was opened last; report requests and PromotionActivity
     * use it.
     */
    private String workid;
    private boolean is_down = false;
    /**
     * The header tab in use: 1, 2 or 3, set by the three tab labels in onClick.
     */
    private int selectedTab = 1;
    private MyPostFollowPre myPostFollowPre;
    private int followPos;
    /**
     * The row whose follow button was tapped last; onFollowSucc flips this one.
     */
    private VideoTopicResult.DataBean followItem;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;
    TextView share;
    TextView reporttv;
    private PopupWindow mMorePopupWindow;
    private PopupWindow reportpop;
    View viewById;
    /**
     * Data index of the row whose comment sheet opened last; onrefresh updates its comment count.
     */
    private int vdpos;
    /**
     * Data index of the row last used for collect, share or the more popup; shareEt and
     * successCollect redraw this row.
     */
    private int collectpos;
    /**
     * The row whose collect was tapped last, with its state and count before the tap, so that
     * errorCollect can put them back.
     */
    private VideoTopicResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    /**
     * The row from the last child click, overwritten on every tap.
     */
    private VideoTopicResult.DataBean item;
    private GetAlbumAdapter getAlbumAdapter;
    private RecyclerView excellent_recy;
    private TextView excellent_name;
    private TextView huati;
    private TextView dynamic_tv;

    private TextView uptodata;
    private LinearLayout ll_area;
    private TextView textView;
    private TextView attention_tv;
    /**
     * Set only by autoPlayVideo; initVideoView reads the row at this index, and it is 0 until
     * then.
     */
    private int plpos;
    /**
     * Topic names that videoSuccess attaches to row 2 of tab 1's first page.
     */
    private List<TopiceNameResult.DataBean> topicData;
    /**
     * Empty until tv_change is tapped and then "1" for good, so every later topic reply also
     * updates row 2 in onSucName.
     */
    private String toptype = "";

    /**
     * Requests the topic names (toptype is still empty, so onSucName only stores them), builds the
     * header and the adapter, starts a refresh, and wires the back-to-top image to the scroll.
     */
    @Override

    public void initView() {
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.getTopicName("", "3", 1, "1", this);
        initHead();
        initAdapter();
        airJobSwip.autoRefresh();

        airJobWorkRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The image flips only once distance has passed the touch slop. With a slop of 8
                // and the image shown, three downward scrolls of 5: the first two raise distance
                // to 10, and the third sees 10 > 8, hides the image and resets distance to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    //显示
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //隐藏
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }
                // Scroll is added only while moving toward a flip, down while shown or up while
                // hidden, so the opposite direction never wears the sum down.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
            }
        });

        // Tapping the image starts a refresh through the listener that onRefresh installs, not a
        // scroll to the top.
        topOne.setOnClickListener(v -> airJobSwip.autoRefresh());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the page becomes visible a new VideoModel is made and page 1 of the current
        // tab is fetched again, replacing the list, along with the first album page. onRefresh only
        // installs the pull-to-refresh listener, which runs its own fetch.
        if (isVisibleToUser == true) {//加载
            LogUtils.debug("视频可见");
            // Dismissed by videoSuccess, videoError or videoNo, or when the page is hidden.
            WaitDialog.show("加载中...");
            // Every later feed request here goes through this instance, so load-more, refresh, tab
            // taps, filters and collect find videoModel null until the page has been shown once.
            videoModel = new VideoModel();
            page = 1;
            videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", this);
            videoModel.getAlbum(1, this);
            onRefresh();
        } else {
            LogUtils.debug("视频不可见");
            WaitDialog.dismiss();
        }
    }

    private void initHead() {
        // Inflated with no parent, so its full-width layout params are set by hand before it
        // becomes the adapter header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);


        excellent_recy = headView.findViewById(R.id.excellent_recy);
        uptodata = headView.findViewById(R.id.uptodata);
        huati = headView.findViewById(R.id.huati);
        // The album title and the three tab labels go to onClick, where each tab label switches
        // selectedTab and reloads page 1.
        excellent_name.setOnClickListener(this);
        uptodata.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
        excellent_name.setText("视频专辑");


        huati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HuaTiActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });

    }

    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        airJobWorkRecy.setLayoutManager(mLinearLayoutManager);
        demoVideoAdapter = new TopicVideoAdapter(0);
        demoVideoAdapter.addHeaderView(headView);
        // Keeps the header shown above the empty view when page 1 comes back empty.
        demoVideoAdapter.setHeaderAndEmpty(true);
        demoVideoAdapter.setDelete("other");
        airJobWorkRecy.setAdapter(demoVideoAdapter);
        demoVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, and videoError steps it back if the request
                // fails.
                page++;
                // Same tab to select_type mapping as the refresh listener and filter, so a later
                // page keeps the filter of the first one.
                if (selectedTab == 1) {
                    select_type = "0";
                    videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", StudyVideoFragment.this);
                } else if (selectedTab == 2) {
                    select_type = "5";
                    videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", StudyVideoFragment.this);
                } else if (selectedTab == 3) {
                    select_type = "4";
                    videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", StudyVideoFragment.this);
                }
            }
        });

        demoVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is a data index; the row is read before the switch and kept in item.
                item = demoVideoAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.player_container:
                        // startPlay wants an adapter position, so the header count is added.
                        startPlay(position + demoVideoAdapter.getHeaderLayoutCount(), item);
                        break;
                    case R.id.head:
                        Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.ll_topic:
                        Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
                        topicIntent.putExtra("flagType", "3");
                        topicIntent.putExtra("topic_id", item.getTopic_id());
                        topicIntent.putExtra("topic_name", item.getTopic_name());
                        startActivity(topicIntent);
                        break;
                    case R.id.add_more:
                        workid = item.getCourse_id();
                        collectpos = position;
                        viewById = view.findViewById(R.id.add_more);
                        // Tapping the same button while the popup is open closes it; any other tap
                        // (re)builds it and shows it beside this button.
                        if (mMorePopupWindow == null) {
                            addmorepop(viewById);
                        } else if (mMorePopupWindow.isShowing()) {
                            mMorePopupWindow.dismiss();
                        } else {
                            addmorepop(viewById);
                        }

                        break;
                    case R.id.work_tv_img:
                        // Remembered so the CommentEvent sent after commenting updates this row's
                        // count.
                        vdpos = position;
                        //评论这个作品
                        EvaluVideoFragment evaluFragment = new EvaluVideoFragment();
                        evaluFragment.show(getChildFragmentManager(), "");

                        // The video id and current comment count are passed to the comment sheet.
                        Bundle args = new Bundle(); //放置传递的数据
                        args.putString("video_id", item.getCourse_id());
                        args.putString("evalu_num", item.getEvalu_num());
                        evaluFragment.setArguments(args);
                        break;
                    case R.id.img_share_tv:
                        // Remembered so shareEt can raise this row's share count when a ShareEvent
                        // with type "2" arrives.
                        collectpos = position;
                        Intent shareIntent = new Intent(getContext(), AllShareActivity.class);
                        shareIntent.putExtra("sharetype", "2");
                        shareIntent.putExtra("video_img", item.getCover_img());
                        shareIntent.putExtra("video_id", item.getCourse_id());
                        shareIntent.putExtra("video_title", item.getTitle());
                        startActivity(shareIntent);
                        break;
                    case R.id.rl_video:
                        Intent video = new Intent(getContext(), VideoDetailActivity.class);
                        video.putExtra("video_id", item.getCourse_id());
                        startActivity(video);
                        break;
                    case R.id.keep_img:
                        collectpos = position;
                        // The count is changed on the spot, without waiting for the reply;
                        // successCollect only redraws the row and errorCollect restores it. A
                        // count that is not all digits, such as "1.2k", stays as it is.
                        videoModel.videocollect(item.getCourse_id(), StudyVideoFragment.this);
                        // Snapshot before the change, so errorCollect can undo it; a later tap
                        // overwrites it.
                        collectbean = item;
                        collectwas = item.isIs_collect();
                        collectnumwas = item.getCollect_num();
                        if (item.isIs_collect()) {
                            item.setIs_collect(false);
                            // Example: a collected row with count "12" becomes uncollected with
                            // "11"; an uncollected one with "12" becomes collected with "13".
                            if (isNumeric(item.getCollect_num())) {
                                int num = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num("" + (num - 1));
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }

                        } else {
                            item.setIs_collect(true);
                            if (isNumeric(item.getCollect_num())) {
                                int num = Integer.parseInt(item.getCollect_num());
                                item.setCollect_num("" + (num + 1));
                            } else {
                                item.setCollect_num(item.getCollect_num());
                            }
                        }
                        break;
                    case R.id.tv_attention:
                        // followPos is only used for the redraw in onFollowSucc, which is also
                        // where the follow flag flips, after the reply.
                        followPos = position;
                        followItem = item;
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), StudyVideoFragment.this);
                        break;
                    case R.id.tv_change:

                        // Marks that the next topic reply must also be written into row 2 of the
                        // list.
                        toptype = "1";
                        mutualConcernModel.getTopicName("", "3", 1, "1", StudyVideoFragment.this);
                        break;
                    default:
                        break;

                }
            }

        });


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Q&A entry image; its tap opens QaHomeActivity in onClick.
        iv_tuken = view.findViewById(R.id.iv_tuken);
        iv_tuken.setOnClickListener(this);
        eyesVis(R.drawable.tuken, iv_tuken);
    }

    /**
     * Loads a drawable resource id into the image, centre-cropped at high priority; both listener
     * methods return false, so Glide sets the image or handles the failure on its own.
     */
    private void eyesVis(int url, ImageView img) {
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(myOptions).into(img);
    }


    private void addmorepop(View view) {

        // Built on the first call and reused, so later calls only show it again at the new anchor.
        if (null == mMorePopupWindow) {
            // 初始化PopupWindow的布局
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = null;
            if (layoutInflater != null) {
                popView = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            // popView即popupWindow的布局
            mMorePopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置popupWindow的背景
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置popupWindow外部可以点击
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            // 测量View的宽高
            popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentView = mMorePopupWindow.getContentView();
            // 获得popupWindow中的控件
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        int[] windowPos = new int[2];
        // 获取触发popupWindow点击控件的左上角坐标，xy分别赋值给windowPos的两个元素
        view.getLocationOnScreen(windowPos);
        // 设置popupWindow要出现的位置
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                windowPos[0] + view.getWidth(), windowPos[1]);
    }

    //播放列表中完全可见的视频
    private void autoPlayVideo(RecyclerView view) {
        if (view == null) {
            return;
        }
        int count = view.getChildCount();
        L.d("ChildCount:" + count);
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child == null) {
                continue;
            }
            StudyVideoAdapter.ViewHolder holder = (StudyVideoAdapter.ViewHolder) child.getTag();
            Rect rect = new Rect();
            //获取item可见区域rect
            holder.mPlayerContainer.getLocalVisibleRect(rect);
            //item高
            int videoHeight = holder.mPlayerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == videoHeight) {
                plpos = holder.mPosition;
                startPlay(holder.mPosition + demoVideoAdapter.getHeaderLayoutCount(), item);
                return;
            }
        }
    }

    /**
     * Only installs the pull-to-refresh listener and does not load anything itself; each call
     * replaces the previous listener.
     */
    private void onRefresh() {
        if (airJobSwip != null) {
            airJobSwip.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The indicator closes after one second whatever the reply is; the reply
                    // callbacks also call finishRefresh.
                    airJobSwip.finishRefresh(1000);
                    // A refresh always restarts at page 1 of the current tab, so videoSuccess
                    // replaces the list rather than appending.
                    page = 1;
                    if (selectedTab == 1) {
                        select_type = "0";
                        videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", StudyVideoFragment.this);
                    } else if (selectedTab == 2) {
                        select_type = "5";
                        videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", StudyVideoFragment.this);
                    } else if (selectedTab == 3) {
                        select_type = "4";
                        videoModel.getTopicVideo(page, type, keyword, cate_id, uid, select_type, "", "", StudyVideoFragment.this);
                    }

                }
            });
        }
    }

    /**
     * Animates alpha and scale back to 1 over 400 ms from whatever values the view has now, so it
     * can reverse a hide that has not finished.
     */
    public void showFABAnimation(View target) {
        PropertyValuesHolder objectHolderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f);
        PropertyValuesHolder objectHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f);
        PropertyValuesHolder objectHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, objectHolderAlpha, objectHolderX, objectHolderY);
        objectAnimator.setDuration(400);
        objectAnimator.start();
    }


    /**
     * Shrinks and fades the view to nothing over 400 ms; showFABAnimation brings it back.
     */
    public void hideFABAnimation(View target) {

        PropertyValuesHolder objectHolderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f);
        PropertyValuesHolder objectHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f);
        PropertyValuesHolder objectHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, objectHolderAlpha, objectHolderX, objectHolderY);
        objectAnimator.setDuration(400);
        objectAnimator.start();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler_video;
    }

    @Override
    public void initData() {
        myPostFollowPre = new MyPostFollowPre();
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
    }

    @Override
    public void videoSuccess(VideoTopicResult result) {
        WaitDialog.dismiss();
        data = result.getData();
        // Every row is marked as a plain video row first; the topic row is picked after that.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setDemotype("1");
        }
        // initVideoView reads data.get(plpos), so the player and controller are built once, from
        // the first non-empty page, and then reused.
        if (mVideoView == null && data != null && !data.isEmpty()) {
            initVideoView();
        }
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }
        // On page 1 the list is replaced. Example: 7 rows on tab 1 makes row index 2 the topic
        // row, shows the 7, and ends load-more because 7 < 10.
        if (page == 1) {
            //插入话题
            if (selectedTab == 1 && data.size() > 2) {
                // The topic row takes whatever topicData holds at that moment.
                data.get(2).setDemotype("2");
                data.get(2).setTopdata(topicData);
            }
            demoVideoAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) {
                    demoVideoAdapter.loadMoreEnd();
                }
            }
        } else {
            // Later pages are appended and load-more is reopened for the next page.
            demoVideoAdapter.addData(data);
            demoVideoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void videoError(String str) {
        WaitDialog.dismiss();
        if (page > 1) {
            page--;
            demoVideoAdapter.loadMoreFail();
        }
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }
        showToast(str);
    }

    @Override
    public void videoNo() {
        WaitDialog.dismiss();
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }
        if (page == 1) {
            demoVideoAdapter.setNewData(null);
        } else {
            demoVideoAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    protected void initVideoView() {
        mVideoView = new ExoVideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(getActivity());

        ErrorView errorView = new ErrorView(getActivity());
        mController.addControlComponent(errorView);
        mErrorView = errorView;
        // plpos is the adapter index of the last row auto-played; it must point inside the first
        // non-empty page's data or this throws. It picks the end screen: the normal one, or the
        // VIP one for previews.
        if (data.get(plpos).isCan_look()) {
            CompleteView c = new CompleteView(getActivity());
            mController.addControlComponent(c);
            completeView = c;
        } else {
            CompleteVipView c = new CompleteVipView(getActivity());
            mController.addControlComponent(c);
            completeVipView = c;
        }

        TitleView title = new TitleView(getActivity());
        mController.addControlComponent(title);
        mTitleView = title;
        mController.addControlComponent(new VodControlNoFullView(getActivity()));
        //竖屏也开启手势操作
        mController.addControlComponent(new GestureView(getActivity()));
        // Lets the controller change the screen orientation; releaseVideoView turns the activity
        // back to portrait.
        mController.setEnableOrientation(true);

        mVideoView.setVideoController(mController);
        mHelper = ExoMediaSourceHelper.getInstance(getContext());
    }

    /**
     * 判断是否为数字
     */
    public boolean isNumeric(String str) {
        // At least one digit is needed, so "" is not numeric. Digit strings too long for an int
        // still match and make parseInt throw.
        Pattern pattern = Pattern.compile("[0-9]+");
        // A null string makes matcher throw, so every caller needs a non-null count.
        return pattern.matcher(str).matches();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 开始播放
     */
    protected void startPlay(int position, VideoTopicResult.DataBean item) {
        // Tapping the row that is already playing does nothing.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // The stored address is encrypted and is decrypted before every play.
        String playUrl = AesEncryptionUtil.decrypt(item.getVideo_url());
        if (item.isCan_look()) {
            mVideoView.setUrl(playUrl);
        } else {
            MediaSource mediaSource = mHelper.getMediaSource(playUrl);
            // Rows that can't be watched in full play only a preview: ClippingMediaSource takes
            // microseconds, so this keeps 1 s to 120 s of the video.
            ClippingMediaSource clippingMediaSource = new ClippingMediaSource(mediaSource, 1000000, 120000000);
            mVideoView.setMediaSource(clippingMediaSource);
        }
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is off screen the source is set but the player is not attached or started,
        // and mCurPos keeps its old value.
        if (itemView == null) return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        //把视频控制器布局添加到视频容器中
        mController.addControlComponent(prepareView, true);
        // The player is taken out of the row it played in before, since a view can only have one
        // parent.
        VideoUtils.removeViewFormParent(mVideoView);
        //将视频放入视频容器中
        playerContainer.addView(mVideoView, 0);
        // Registered with the shared VideoViewManager under the tag "list".
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        // Stops the player and leaves fullscreen if needed; the activity is forced back to
        // portrait even when there is no player.
        if (mVideoView != null) {
            //将mVideoView，也就是播放器实例释放掉
            mVideoView.release();
            if (mVideoView.isFullScreen()) {
                mVideoView.stopFullScreen();
            }

        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * A "success" message adds one comment to the row at vdpos and any other message removes one.
     * Counts that are not all digits, and counts of 999 or more, stay as they are: "5" becomes "6"
     * or "4", and "1000" is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {
        if ("success".equals(event.getMsg())) {
            VideoTopicResult.DataBean dataBean = demoVideoAdapter.getItem(vdpos);
            String str = dataBean.getEvalu_num();
            if (isNumeric(str)) {
                int num = Integer.parseInt(str);
                evalu = num;
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setEvalu_num("" + (evalu + 1));
            } else {
                dataBean.setEvalu_num(dataBean.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        } else {
            VideoTopicResult.DataBean dataBean = demoVideoAdapter.getItem(vdpos);
            String str = dataBean.getEvalu_num();
            if (isNumeric(str)) {
                int num = Integer.parseInt(str);
                evalu = num;
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setEvalu_num("" + (evalu - 1));
            } else {
                dataBean.setEvalu_num(dataBean.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filter(VideoEvent videoEvent) {
        // The select_type from the event is overwritten right away by the current tab's value, so
        // only cate_id takes effect.
        cate_id = videoEvent.getCate_id();
        select_type = videoEvent.getSelect_type();
        page = 1;
        if (selectedTab == 1) {
            select_type = "0";
            videoModel.getTopicVideo(1, type, keyword, cate_id, uid, "0", "", "", this);
        } else if (selectedTab == 2) {
            select_type = "5";
            videoModel.getTopicVideo(1, type, keyword, cate_id, uid, "5", "", "", this);
        } else if (selectedTab == 3) {
            select_type = "4";
            videoModel.getTopicVideo(1, type, keyword, cate_id, uid, "4", "", "", this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        // Type "2" matches the sharetype that the share tap sends to AllShareActivity. The count
        // rises by one with the same 999 cap as comments.
        if (shareEvent.getShare_type().equals("2")) {
            VideoTopicResult.DataBean dataBean = demoVideoAdapter.getItem(collectpos);
            String str = dataBean.getShare_num();
            if (isNumeric(str)) {
                int num = Integer.parseInt(str);
                evalu = num;
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setShare_num("" + (evalu + 1));
            } else {
                dataBean.setShare_num(dataBean.getShare_num());
            }
            demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subscriptions run from view creation to onDestroyView, so events sent while the view is
        // gone are not received.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void successCollect(VideoCollectResult result) {
        // The row was already changed at tap time, so success only redraws it.
        showToast("操作成功");
        demoVideoAdapter.notifyItemChanged(collectpos + demoVideoAdapter.getHeaderLayoutCount());
    }

    @Override
    public void errorCollect(String er) {
        showToast("操作失败");
        // Restores the collect flag and count saved at tap time and clears the snapshot, so a
        // second error doesn't apply it again.
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setCollect_num(collectnumwas);
            collectbean = null;
            demoVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFollowSucc(String result) {
        showToast("操作成功");
        // Flips the row whose follow button was tapped last.
        if (followItem.isIs_follow()) {
            followItem.setIs_follow(false);
        } else {
            followItem.setIs_follow(true);
        }
        // followPos is a data index, so the header count is added for the redraw.
        demoVideoAdapter.notifyItemChanged(followPos + demoVideoAdapter.getHeaderLayoutCount());

    }

    @Override
    public void onFollowError(String str) {
        showToast(str);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tuken:
                Intent intent = new Intent(getActivity(), QaHomeActivity.class);
                startActivity(intent);
                break;
            // Each reason sends a report of type "6" for workid and closes the sheet; the replies
            // reach onSuccess and onError.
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
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.share:
                // Opens the report sheet.
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                // Opens PromotionActivity for workid with pro_type "3" and type "6".
                Intent promotionIntent = new Intent(getContext(), PromotionActivity.class);
                promotionIntent.putExtra("pro_type", "3");
                promotionIntent.putExtra("proid", workid);
                promotionIntent.putExtra("type", "6");
                startActivity(promotionIntent);
                mMorePopupWindow.dismiss();
                break;
            // Each tab label highlights itself (black, 18sp), greys the other two (14sp), and
            // reloads page 1 with its own select_type.
            case R.id.dynamic_tv:
                selectedTab = 1;
                //动态
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                page = 1;
                select_type = "0";
                videoModel.getTopicVideo(1, type, keyword, cate_id, uid, "0", "", "", this);
                break;
            case R.id.attention_tv:
                selectedTab = 2;
                //关注
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                select_type = "5";
                page = 1;
                videoModel.getTopicVideo(1, type, keyword, cate_id, uid, "5", "", "", this);

                break;
            case R.id.uptodata:
                //最新
                selectedTab = 3;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                select_type = "4";
                page = 1;
                videoModel.getTopicVideo(1, type, keyword, cate_id, uid, "4", "", "", this);

                break;
            case R.id.excellent_name:
                // Both ids open the full album list.
                startActivity(new Intent(getContext(), AirGetAlbumActivity.class));
                break;
            case R.id.ll_all:
                startActivity(new Intent(getContext(), AirGetAlbumActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Dims the window to half, shows a full-width sheet at the bottom, and brings the alpha back
     * to 1 when the sheet is dismissed. A new sheet is built each time and its six handlers are
     * bound again.
     */
    private void report() {

        backgroundAlpha(0.5f);//0.0-1.0
        // 一个自定义的布局，作为显示的内容
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = null;
        if (layoutInflater != null) {

            contentView = layoutInflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        // 弹出窗体的位置
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        // 报告色情低俗
        tv_rotic = contentView.findViewById(R.id.tv_rotic);
        // 报告广告骚扰
        tv_adv = contentView.findViewById(R.id.tv_adv);
        // 报告政治敏感
        tv_sen = contentView.findViewById(R.id.tv_sen);
        //报告作品侵权
        tv_infrin = contentView.findViewById(R.id.tv_infrin);
        //报告其他
        tv_other = contentView.findViewById(R.id.tv_other);
        //取消
        recancel = contentView.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);

    }

    /**
     * Sets the alpha of the whole activity window, in the range 0 to 1; report uses it to dim what
     * is behind its sheet.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onGetAlumSuc(GetAlbumResult getAlbum) {
        List<GetAlbumResult.DataBean> data = getAlbum.getData();

        getAlbumAdapter = new GetAlbumAdapter();
        // The decoration is added only once, so repeated loads keep the same spacing.
        if (excellent_recy.getItemDecorationCount() == 0) {
            excellent_recy.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        }
        excellent_recy.setHasFixedSize(true);
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        excellent_recy.setAdapter(getAlbumAdapter);
        getAlbumAdapter.setData(data);
        // Any album tap opens the full album list, whichever item it was.
        getAlbumAdapter.setOnItemFun2((checkAlbumResult, pos) -> {
            Intent intent = new Intent(getContext(), AirGetAlbumActivity.class);
            startActivity(intent);
        });


    }

    @Override
    public void onNoAlum() {

    }

    @Override
    public void onGetAlumEr(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucName(TopiceNameResult topiceNameResult) {
        if (toptype.equals("1")) {
            topicData = topiceNameResult.getData();
            // Writes to row 2 of the list and redraws adapter position 3, which is that row with
            // the single header counted. It assumes the feed has at least three rows.
            demoVideoAdapter.getItem(2).setTopdata(topicData);
            demoVideoAdapter.notifyItemChanged(3);
        } else {
            topicData = topiceNameResult.getData();
        }


    }

    @Override
    public void onErName(String erName) {

    }

    @Override
    public void onNoData() {

    }
}
