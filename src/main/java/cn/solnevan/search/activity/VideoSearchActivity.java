/*
 * Lets the user search videos and browse the results as a scrolling list of inline players.
 * Submitting the search box, or opening the screen with a keyword, calls VideoModel.getAllVideo,
 * and the results arrive in videoSuccess, which fills selectdata and the StudyVideoAdapter;
 * scrolling down to the last row asks for the next page. One ExoVideoView is moved between rows'
 * player containers by startPlay and released when its row leaves the screen or the activity
 * pauses, with mCurPos tracking the row that owns it. Row taps arrive as numeric action codes that
 * play, collect, comment, share, follow or open other screens. Collect and follow results come
 * back through the view callbacks, and a "more" popup leads to a report sheet.
 */
package cn.solnevan.search.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.activity.VideoDetailActivity;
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
import cn.solnevan.video.ui.StandardVideoController;
import cn.solnevan.video.ui.TitleView;
import cn.solnevan.video.ui.VodControlNoFullView;
import cn.solnevan.video.view.AllVideoView;
import cn.solnevan.video.view.VideoCollectView;

import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoSearchActivity extends BaseActivity implements AllVideoView, VideoCollectView, FollowView, View.OnClickListener,EmptyView, ShareView {
    TextView huati;
    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    /**
     * type, cate_id, uid and select_type stay as blank strings and are sent unchanged with every
     * query, so only page and keyword vary between requests.
     */
    private String type = "";
    private String keyword="";
    private String cate_id="";
    private String uid="";
    private String select_type="";
    private InputMethodManager imm;
    private MyPostFollowPre mCommonPresenter;
    /**
     * data holds only the page returned most recently, while selectdata collects every page;
     * adapter positions index selectdata.
     */
    private List<VideoAllResult.DataBean> data;
    /**
     * collectpos is shared by the collect, share and more actions; the later callbacks read it to
     * know which row to redraw.
     */
    private int collectpos;
    /**
     * The row whose collect was tapped last, with its state and count before the tap, so that
     * errorCollect can put them back.
     */
    private VideoAllResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    private int followPos;
    TextView reporttv;
    private PopupWindow reportpop;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;
    private PopupWindow mMorePopupWindow;
    private String workid;
    TextView share;
    private MainPresenter mainPresenter;
    View viewById;
    private StudyVideoAdapter studyVideoAdapter;
    private VideoModel videoModel;
    private AirportModel airportModel;

    protected LinearLayoutManager mLinearLayoutManager;
    protected CompleteView completeView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected ExoVideoView mVideoView;
    private ExoMediaSourceHelper mHelper;
    protected TitleView mTitleView;
    protected CompleteVipView completeVipView;
    /**
     * mCurPos is the row now hosting the player, or -1 when none does; mLastPos keeps the row it
     * last left when playback went idle.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;
    /**
     * plpos keeps its default of 0 in this class, so initVideoView reads the first item of the
     * first non-empty page.
     */
    private int plpos;
    /**
     * Set by onScrolled and read by onScrollStateChanged, so a next-page load only follows a
     * downward drag.
     */
    private boolean is_down=false;
    private int vdpos;

    private  List<VideoAllResult.DataBean> selectdata = new ArrayList<>();

    /**
     * page is the number of the last page requested. It goes up before a load-more request and
     * back down when that request fails or returns nothing.
     */
    private int page=1;
    private int evalu;

    protected int getLayoutId() {
        return R.layout.activity_video_search;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        videoModel = new VideoModel();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Only the IME search action runs a query, and blank input is ignored. The handler returns
        // true for every action, so the editor never applies its own handling.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    videoModel.getAllVideo(page,type,keyword, cate_id, uid, select_type,"","",this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }
            return true;
        });
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        huati.setOnClickListener(this);

        etInput.setHint("搜索相关视频");
        initAdapter();
        // The "sw" extra from the launching intent becomes the starting keyword and is shown only
        // as the hint, not as editable text.
        keyword=getIntent().getStringExtra("sw");
        if (!keyword.isEmpty()){
            etInput.setHint(keyword);
        }
    }


    /**
     * Builds the player and controller. videoSuccess calls it once, on the first non-empty page,
     * and later pages and searches reuse them. The end-of-play overlay depends on whether the
     * plpos item of that page can be watched.
     */
    protected void initVideoView() {
        mVideoView = new ExoVideoView(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView状态改变
                if (playState == VideoView.STATE_IDLE) {
                    // When the player goes idle it is taken out of its row, and mCurPos moves into
                    // mLastPos, so the next startPlay on any row counts as a new start.
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        //这样的播放完成后显示的播放界面
        if (data.get(plpos).isCan_look()) {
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
        //根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);

        mHelper = ExoMediaSourceHelper.getInstance(this);
    }

    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        rvJobtitles.setLayoutManager(mLinearLayoutManager);
        // The adapter starts empty; rows appear once videoSuccess supplies data.
        studyVideoAdapter = new StudyVideoAdapter(null);
        rvJobtitles.setAdapter(studyVideoAdapter);
        rvJobtitles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!is_down){
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // This uses the last partly visible index, so the final row only has to peek into
                // view.
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int childCount = layoutManager.getChildCount();
                // countItm is the index of the final item. With 20 items it is 19, so once
                // scrolling stops with index 19 visible, page goes up and the next page is
                // requested.
                int countItm = layoutManager.getItemCount()-1;
                if(childCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE){ // 已经停止滑动
                    // 当滑到最后一条显示时
                    if(lastCompletelyVisibleItemPosition >= countItm) {
                        page++;
                        videoModel.getAllVideo(page, type, keyword, cate_id, uid, select_type, "", "", VideoSearchActivity.this);
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // True only when the movement is downward and mostly vertical. For example, dy=12
                // and dx=3 gives true, while any upward or sideways scroll sets it back to false.
                is_down = dy > 0 && Math.abs(dy) > Math.abs(dx);


            }
        });
        rvJobtitles.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a row scrolls off, the player is released only if that row's container
                // holds the shared player and the player is not full screen, since full screen has
                // moved it out of the row.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // The adapter reports taps as action codes: 14 play, 15 detail, 12 collect, 13 comments,
        // 18 share, 17 more menu, 16 follow, 11 user page, 10 topic. Each position indexes
        // selectdata.
        studyVideoAdapter.setOnItemClickListener((action, view, position) -> {
            switch (action) {
                case 14:
                    startPlay(position);
                    break;
                case 15:
                    Intent intent = new Intent(this, VideoDetailActivity.class);
                    intent.putExtra("video_id", selectdata.get(position).getCourse_id());
                    startActivity(intent);
                    break;
                case 12:
                    this.collectpos = position;
                    // The collect request is sent first, and the item's flag and count are flipped
                    // at once; successCollect only redraws the row and errorCollect restores it.
                    // For example, a count of "7" becomes "6" when uncollecting, and a count that
                    // is not all digits is left as is.
                    videoModel.videocollect(selectdata.get(position).getCourse_id(), this);
                    collectbean = selectdata.get(position);
                    collectwas = collectbean.isIs_collect();
                    collectnumwas = collectbean.getCollect_num();
                    if (selectdata.get(position).isIs_collect()) {
                        selectdata.get(position).setIs_collect(false);
                        if (isNumeric(selectdata.get(position).getCollect_num())) {
                            int num = Integer.parseInt(selectdata.get(position).getCollect_num()) - 1;
                            selectdata.get(position).setCollect_num(num + "");
                        } else {
                            selectdata.get(position).setCollect_num(selectdata.get(position).getCollect_num());
                        }
                    } else {
                        selectdata.get(position).setIs_collect(true);
                        if (isNumeric(selectdata.get(position).getCollect_num())) {
                            int num = Integer.parseInt(selectdata.get(position).getCollect_num()) + 1;
                            selectdata.get(position).setCollect_num(num + "");
                        } else {
                            selectdata.get(position).setCollect_num(selectdata.get(position).getCollect_num());
                        }
                    }
                    break;
                case 13:
                    EvaluVideoFragment evaluVideoFragment = new EvaluVideoFragment();
                    // vdpos remembers the commented row. The sheet receives the course id and the
                    // current comment count as arguments.
                    vdpos = position;
                    evaluVideoFragment.show(getSupportFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", selectdata.get(position).getCourse_id());
                    bundle.putString("evalu_num", selectdata.get(position).getEvalu_num());
                    evaluVideoFragment.setArguments(bundle);
                    break;
                case 18:
                    this.collectpos = position;
                    Intent shareIntent = new Intent(this, AllShareActivity.class);
                    shareIntent.putExtra("sharetype", "2");
                    shareIntent.putExtra("video_img", selectdata.get(position).getCover_img());
                    shareIntent.putExtra("video_id", selectdata.get(position).getCourse_id());
                    shareIntent.putExtra("video_title", selectdata.get(position).getTitle());
                    startActivity(shareIntent);
                    // The share count goes up locally as soon as the share screen opens. parseInt
                    // throws if share_num is not an integer string.
                    int snum = Integer.parseInt(selectdata.get(position).getShare_num())+1;
                    selectdata.get(position).setShare_num(snum+"");
                    break;
                case 17:
                    // workid holds the course id that a later share or report action in onClick
                    // acts on.
                    workid = selectdata.get(position).getCourse_id();
                    this.collectpos = position;
                    View addMore = view.findViewById(R.id.add_more);
                    this.viewById = addMore;
                    // The first tap creates and shows the popup, a tap while it is showing closes
                    // it, and any other tap reopens it anchored at this row's button.
                    if (mMorePopupWindow == null) {
                        addmorepop(addMore);
                    } else if (mMorePopupWindow.isShowing()) {
                        mMorePopupWindow.dismiss();
                    } else {
                        addmorepop(viewById);
                    }

                    break;
                case 16:
                    followPos = position;
                    // The follow flag is not flipped here; onFollowSucc flips it after the server
                    // accepts.
                    mCommonPresenter.postFollow(selectdata.get(position).getUid(), selectdata.get(position).getUser_type(), this);
                    break;
                case 11:
                    Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                    userIntent.putExtra("uid", selectdata.get(position).getUid());
                    userIntent.putExtra("type", selectdata.get(position).getUser_type());
                    startActivity(userIntent);
                    break;
                case 10:
                    Intent topicIntent = new Intent(this, TopicHNActivity.class);
                    topicIntent.putExtra("flagType", "3");
                    topicIntent.putExtra("topic_id", selectdata.get(position).getTopic_id());
                    topicIntent.putExtra("topic_name", selectdata.get(position).getTopic_name());
                    startActivity(topicIntent);
                    break;

            }
        });
    }

    //产生透明背景
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window through its alpha attribute: 0.5 while the
        // report sheet is open, 1 once it closes.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void addmorepop(View anchor) {
        // The popup is inflated once and reused; its share and report views send clicks to
        // onClick.
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = null;
            if (inflater != null) {
                view = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The background drawable and outside-touchable flag together let a tap outside close
            // the popup.
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentView = mMorePopupWindow.getContentView();
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup is placed just past the anchor's right edge, level with its top, in screen
        // coordinates.
        mMorePopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), location[1]);
    }

    public boolean isNumeric(String str) {
        // The whole string must consist of ASCII digits: "15" matches, while "1.5" and "-3" do
        // not. This guards the parseInt calls on count fields.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }


    private void autoPlayVideo(RecyclerView view) {
        // Walks the attached rows and plays the first one whose player container is fully visible,
        // meaning its visible rect runs from 0 to the container's full height.
        if (view == null) return;
        int childCount = view.getChildCount();
        L.d("ChildCount:" + childCount);
        for (int i = 0; i < childCount; i++) {
            View itemView = view.getChildAt(i);
            if (itemView == null) continue;
            StudyVideoAdapter.ViewHolder viewHolder = (StudyVideoAdapter.ViewHolder) itemView.getTag();
            Rect rect = new Rect();
            viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
            int playH = viewHolder.mPlayerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == playH) {
                startPlay(viewHolder.mPosition);
                return;
            }
        }

    }
    @Override
    protected void initData() {
        // Creates the presenters and models that the callbacks and onClick depend on, then loads
        // page 1 for the current keyword.
        mCommonPresenter = new MyPostFollowPre();
        videoModel = new VideoModel();
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        page = 1;
        videoModel.getAllVideo(1, type, keyword, cate_id, uid, select_type, "", "", this);

    }

    @Override
    public void onClick(View v) {
        // One handler serves the header buttons, the more popup and the report sheet, which all
        // register this activity.
        switch (v.getId()) {
            // The view with id share opens the report-reason sheet; the view with id report starts
            // PromotionActivity for workid.
            case R.id.share:
                report();
                this.mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                Intent intent = new Intent(this, PromotionActivity.class);
                intent.putExtra("pro_type", "3");
                intent.putExtra("proid", workid);
                intent.putExtra("type", "6");
                startActivity(intent);
                mMorePopupWindow.dismiss();

                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ib_clear:
                etInput.setText("");
                break;
            case R.id.tv_rotic:
                // Each reason posts a report of type "6" for workid with a fixed reason label and
                // then closes the sheet. The result arrives in onSuccess or onError.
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
            case R.id.huati:
                Intent huaTiIntent = new Intent(this, HuaTiActivity.class);
                huaTiIntent.putExtra("type", "3");
                startActivity(huaTiIntent);
                break;
        }
    }


    @Override
    public void videoSuccess(VideoAllResult result) {
        data = result.getData();
        // Page 1 replaces both the cached list and the adapter rows; later pages are appended to
        // both, which keeps positions aligned.
        if (page == 1) {
            selectdata.clear();
            selectdata.addAll(data);
            studyVideoAdapter.setData(data);
        } else {
            selectdata.addAll(data);
            studyVideoAdapter.addData(data);
        }
        // initVideoView reads data.get(plpos), so the player and controller are built once, from
        // the first non-empty page, and then reused.
        if (mVideoView == null && data != null && !data.isEmpty()) {
            initVideoView();
        }
    }


    protected void startPlay(int position) {
        // A tap on the row already playing does nothing. Any other row first releases the current
        // player.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // Stored video URLs are encrypted and are decrypted just before use.
        String videoUrl=AesEncryptionUtil.decrypt(selectdata.get(position).getVideo_url());
        mVideoView.setUrl(videoUrl);
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is not laid out, the URL stays set but nothing plays and mCurPos keeps its -1
        // from the release.
        if (itemView == null) return;
        StudyVideoAdapter.ViewHolder viewHolder = (StudyVideoAdapter.ViewHolder) itemView.getTag();
        // The row's own prepare view joins the controller, so its cover and play button follow the
        // player's state.
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // A view can have only one parent, so the player is detached first. Index 0 places it
        // beneath the row's overlays.
        VideoUtils.removeViewFormParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        // Registering under the "list" tag lets VideoViewManager find this player.
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;

    }
    /**
     * Builds a new sheet each time, anchored to the bottom of the decor view. Focusable lets the
     * back key close it, and closing restores full window alpha.
     */
    private void report() {
        backgroundAlpha(0.5f);//设置屏幕透明度
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The literal is zero, a fully transparent color, so the sheet draws no backdrop yet still
        // closes on outside taps.
        reportpop.setBackgroundDrawable(new ColorDrawable(00000000));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);//允许点击空白处
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));//设置屏幕透明度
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


    @Override
    public void videoError(String error) {
        // Rolling the page back means the next scroll retries the same page; page never drops
        // below 1 here.
        if (page > 1) {
            page--;
        }
        showToast(error);
    }

    @Override
    public void videoNo() {
        // An empty first page clears the list; an empty later page is rolled back so a later
        // scroll asks for the same page again.
        if (page == 1) {
            releaseVideoView();
            selectdata.clear();
            studyVideoAdapter.setData(new ArrayList<>());
        } else {
            page--;
        }
    }




    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        if (mVideoView != null) {
            // Releases the player, leaves full screen, forces portrait and clears mCurPos;
            // mLastPos is left alone.
            mVideoView.release();
            if (mVideoView.isFullScreen()) {
                mVideoView.stopFullScreen();
            }
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mCurPos = -1;
        }
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground, because the player is
        // released before it is paused.
        releaseVideoView();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1) return;
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example to leave full screen; only otherwise does the
        // activity close.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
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
    public void onShaeSuccess(ShareResult shareResult) {
        // Reads the number from getCollect_num of the collectpos item in selectdata, the whole
        // list, writes that number plus one as the share count, and redraws the row.
        String share_num = selectdata.get(collectpos).getCollect_num();
        if (isNumeric(share_num)) {
            int num = Integer.parseInt(share_num) + 1;
            selectdata.get(collectpos).setShare_num(num + "");
        } else {
            selectdata.get(collectpos).setShare_num(share_num);
        }
        studyVideoAdapter.notifyItemChanged(collectpos);
    }

    @Override
    public void onFollowSucc(String followResult) {
        showToast("操作成功");
        // Flips the follow flag only now that the server has accepted, then redraws the row.
        if (selectdata.get(followPos).isIs_follow()) {
            selectdata.get(followPos).setIs_follow(false);
        } else {
            selectdata.get(followPos).setIs_follow(true);
        }
        studyVideoAdapter.notifyItemChanged(followPos);


    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSuccess(String msg) {
        // Result of an AirportModel report from the reason sheet.
        showToast("举报成功");
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void successCollect(VideoCollectResult mainResult) {
        showToast("操作成功");
        // The item was already changed when tapped, so only the row needs redrawing.
        studyVideoAdapter.notifyItemChanged(collectpos);
    }

    @Override
    public void errorCollect(String error) {
        showToast("操作失败");
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setCollect_num(collectnumwas);
            collectbean = null;
            studyVideoAdapter.notifyDataSetChanged();
        }
    }
}
