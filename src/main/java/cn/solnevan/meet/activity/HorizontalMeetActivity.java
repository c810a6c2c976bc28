/*
 * Shows meetings as a horizontally paged list, one meeting per swipe, under a fixed header of host
 * details and action buttons that describes the meeting in view. initView turns the page and
 * position passed in by the previous screen into a page to fetch. onSucHomeMeet fills the adapter
 * and scrolls to that position, and every idle scroll then rebinds the header through
 * BasicDataRefresh. The meeting in view lives in itemPos until the first idle scroll (sign -1) and
 * in item afterwards (sign 1), and later callbacks choose between them by sign. Join, start and
 * enter responses open one of four room screens chosen by guest count.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.HonMeetAdapter;
import cn.solnevan.meet.fragment.CommentCloudFg;
import cn.solnevan.meet.fragment.ThemeLoadBottomFg;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.EnterMeetResult;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.result.JoinMeetResult;
import cn.solnevan.meet.result.MeetCollectResult;
import cn.solnevan.meet.result.MeetShareResult;
import cn.solnevan.meet.result.StartMeetResult;
import cn.solnevan.meet.view.EnterMeetView;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.meet.view.JoinMeetView;
import cn.solnevan.meet.view.MeetCollectView;
import cn.solnevan.meet.view.MeetShareView;
import cn.solnevan.meet.view.StartMeetView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.MoveImageView;
import cn.solnevan.utils.WeChatssUtils;
import cn.solnevan.video.VideoUtils;
import cn.solnevan.video.ui.CompleteView;
import cn.solnevan.video.ui.CompleteVipView;
import cn.solnevan.video.ui.ErrorView;
import cn.solnevan.video.ui.ExoVideoView;
import cn.solnevan.video.ui.GestureView;
import cn.solnevan.video.ui.PrepareView;
import cn.solnevan.video.ui.StandardVideoController;
import cn.solnevan.video.ui.TitleView;
import cn.solnevan.video.ui.VodControlNoFullView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements one callback interface per CloudMeetModel request; each request is passed this
 * activity as its callback, so every result returns to a method below.
 */
public class HorizontalMeetActivity extends BaseActivity implements HomeMeetView, MeetCollectView, StartMeetView, EnterMeetView, JoinMeetView, MeetShareView {
    ImageView head;
    ImageView ivIsExamine;
    TextView tvPepName;
    TextView tvIdName;
    TextView tvPepDesc;
    TextView tvrz;
    ImageView imgQuite;
    TextView tvJoin;
    TextView tvSt;
    ImageView ivShare;
    LinearLayout ll;
    RecyclerView ryHMeet;
    /**
     * Holds the meeting pages; onSucHomeMeet replaces its list when page is 1 and appends to it
     * otherwise.
     */
    private HonMeetAdapter honMeetAdapter = new HonMeetAdapter(0);
    /**
     * Next page to request from HomeMeet: it starts from the intent extra, is adjusted in
     * initView, goes up on load-more and goes back down by one when a request fails.
     */
    private int page = 1;
    /**
     * These filters and the two below are sent unchanged with every HomeMeet request and stay
     * empty in this class.
     */
    private String label_id = "";
    private String keyWord = "";
    private String uid = "";
    private String user_type = "";
    /**
     * One model instance serves every request here: list, collect, join, start, enter and share.
     */
    CloudMeetModel cloudMeetModel = new CloudMeetModel();
    /**
     * Is -1 until the first idle scroll and 1 from then on; it decides whether itemPos or item is
     * the meeting in view for entering, starting, sharing and comment counts.
     */
    private int sign = -1;
    Intent intent;
    /**
     * Meeting chosen when the first response arrives while sign is still -1; jumpMeetsing and the
     * sign -1 branches read it.
     */
    HomeMeetResult.DataBean itemPos;
    /**
     * Set just before startMeet (true) or enterMeet (false), then passed to the room screen as the
     * isHost extra.
     */
    private boolean isHost;
    /**
     * Keeps its default 0 here, so the host branch of onEnterMeetSuc computes room type 0 + 1 = 1.
     */
    private int selectMenuIndex;
    /**
     * Meeting last reached by an idle scroll or by a tap on a page's child view; jumpMeet and the
     * sign 1 branches read it.
     */
    private HomeMeetResult.DataBean item;
    /**
     * Built on the first article share and reused by later ones.
     */
    private PopupWindow popupWindow;
    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView shareWx;
    TextView cancel;
    /**
     * Full-size cover downloaded on a background thread; it is recycled as soon as the thumbnail
     * has been made from it.
     */
    Bitmap bmp;
    /**
     * 150 by 150 thumbnail of the cover, sent with the share link.
     */
    Bitmap thumpBmp;
    View tv_pop_alpha;
    private ImageView tvCollect;
    private ImageView iv_pl;
    private TextView tv_pl_des;
    /**
     * Position of the tapped meeting in the previous screen's list, read from the intent; it
     * drives both the page adjustment and the first scroll target.
     */
    private int pos;
    private int plpos;
    private MoveImageView tv_tj;
    /**
     * Number of items in the previous screen's first batch; initView compares it with pos and with
     * 10 to work out which page holds pos.
     */
    private int dataSize;
    /**
     * Requested in initView and set back by releaseVideoView after the player leaves full screen.
     */
    private int ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(true);
        // Paired with the unregister in onDestroy; without this call onrefresh never receives a
        // CommentEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * true sets the darker fixed colour and false sets white; on API levels below LOLLIPOP the
     * bar keeps its default colour.
     */
    public void setStatusBarColor(boolean isDark){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDark) {
                getWindow().setStatusBarColor(Color.parseColor("#131728"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
    @Override
    protected void initView() {
        // Locks the screen to portrait; the video controller may rotate it, and releaseVideoView
        // restores it.
        setRequestedOrientation(ORIENTATION);
        // Defaults are page 1, pos 0 and dataSize 0 when the previous screen did not pass these
        // extras.
        page = getIntent().getIntExtra("page",1);
        pos = getIntent().getIntExtra("pos",0);
        dataSize = getIntent().getIntExtra("dataSize",0);
        tvCollect = findViewById(R.id.tv_collect);
        iv_pl = findViewById(R.id.iv_pl);
        tv_pl_des = findViewById(R.id.tv_pl_des);
        LogUtils.debug(page + " 上个 ac 的页数" + pos + " 位置" + dataSize + " 第一页数据数量");
        // The branches below work out which ten-item page holds pos, based on how pos compares
        // with the size of the first batch.
        if (dataSize < 10) {                                 //第一次加载数据数量
            // pos falls inside the first batch, so page 1 holds it: dataSize 7 and pos 3 give page
            // 1, whatever page was passed in.
            if (dataSize > pos + 1) {
                page = 1;
            } else if (dataSize == pos + 1) {
                if (page <= 1) {
                    page = page;
                } else {
                    page = page - 1;
                    LogUtils.debug(page + " 到最后一位 的页数");
                }
            } else {
                // i is the offset inside a ten-item page, counted from the end of the first batch:
                // dataSize 7, pos 15 gives i 8, and from 8 up a page above 1 drops by one (3
                // becomes 2); pos 12 gives i 5 and page stays.
                int i = (pos - dataSize) % 10;
                LogUtils.debug(pos - dataSize+ " 处理的位置");
                if (i < 8) {
                    page = page;
                } else {
                    if (page <= 1) {  //大于 1 是第二页数据
                        page = page;
                    } else {
                        page = page - 1;
                        LogUtils.debug((pos - dataSize)  + "  转化的位置数据  " + page + " 转化后的页数" + dataSize + "传过来数据大小");
                    }
                }
            }
        } else if (dataSize == 10) {
            // With a full first batch the offset is pos modulo 10: pos 18 gives 8, so page 2 drops
            // to 1; pos 14 gives 4 and page stays.
            int i = (pos) % 10;
            if (i < 8) {
                page = page;
            } else {
                if (page <= 1) {  //大于 1 是第二页数据
                    page = page;
                } else {
                    page = page - 1;
                }
            }
        } else {
            // Larger first batch: its last item steps page back by one, as in the small-batch
            // case.
            if (dataSize == pos + 1) {
                if (page <= 1) {
                    page = page;
                } else {
                    page = page - 1;
                    LogUtils.debug(page + " 到最后一位 的页数");
                }
            } else {
                // Java's % keeps the sign of its left side, so pos inside the first batch gives a
                // negative i and page stays (dataSize 20, pos 3, page 2: -17 % 20 is -17);
                // dataSize 12, pos 30, page 2 gives 18 % 20 = 18, so page drops to 1.
                int i = ((pos - dataSize)) % (page * 10);
                if (i < 8) {
                    page = page;
                } else {
                    if (page <= 1) {  //大于 1 是第二页数据
                        page = page;
                    } else {
                        page = page - 1;
                    }
                }
            }
        }
        // Fetches the computed page; the response reaches onSucHomeMeet, which fills the adapter
        // set up in initAdapter and scrolls to the entry meeting.
        cloudMeetModel.HomeMeet(page, "", label_id, keyWord, 0, uid, user_type, "", this);
        //设置ryView的适配器和点击事件
        initAdapter();
        LogUtils.debug(pos + "  转化的位置数据  " + page + " 转化后的页数" + dataSize + "传过来数据大小");
        // With the PagerSnapHelper set in initAdapter, an idle state means one page has snapped
        // into place, so the first visible position is the page on screen: a meeting, or the
        // load-more row after the last one, which holds none and leaves the header as it was.
        ryHMeet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (honMeetAdapter.getItem(position) == null) return;
                    // From the first idle scroll on, every sign-based branch reads item instead of
                    // itemPos.
                    sign = 1;
                    BasicDataRefresh(position);
                }
            }

        });
        tv_tj = findViewById(R.id.tv_tj);
        // Keeps the shared player tied to the page that is on screen.
        ryHMeet.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // The player, when present, is child 0 because startPlay inserts it at index 0; it
                // is released only when this leaving page holds it and it is not full screen, so
                // scrolling in full screen keeps playback. The load-more row has no container.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) return;
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    /**
     * Rebinds the header and every button listener to the meeting at position; the listeners
     * capture this local item, and later bindings replace them.
     */
    private void BasicDataRefresh(int position) {
        // Storing it in the field lets jumpMeet, the sign 1 branches and the share popup act on
        // the meeting now shown.
        HomeMeetResult.DataBean item = honMeetAdapter.getItem(position);
        // The scrolled-to item is the one later used when entering or starting a meeting
        this.item = item;
        //基类数据刷新
        DrawableUtil.loadCircleMore(item.getHead_img(), head, "#ffffff");
        // The id name row is hidden when the name is empty and shown with the text otherwise.
        if (item.getId_name().length() > 0) {
            tvIdName.setVisibility(View.VISIBLE);
            tvIdName.setText(item.getId_name());
        } else {
            tvIdName.setVisibility(View.GONE);
        }
        // Only the value "1" shows the examine badge; any other value hides it.
        if (item.getIs_examine().equals("1")) {
            ivIsExamine.setVisibility(View.VISIBLE);
        } else {
            ivIsExamine.setVisibility(View.GONE);
        }
        // user_type "1" shows the meeting's position name under the nickname; every other type
        // shows the fixed official string; tvrz is hidden both ways.
        if (item.getUser_type().equals("1")) {
            tvPepName.setText(item.getNickname());
            tvrz.setVisibility(View.GONE);
            tvPepDesc.setText(item.getPosition_name());
        } else {
            tvPepName.setText(item.getNickname());
            tvrz.setVisibility(View.GONE);
            tvPepDesc.setText(getString(R.string.official));
        }
        // The icon follows the collect flag stored on the meeting and is shown again (statuses "2"
        // and "4" hide it further down), so it is right for each page the user swipes to.
        if (item.isIs_collect()) {
            tvCollect.setImageResource(R.drawable.meet_collect_ons);
        } else {
            tvCollect.setImageResource(R.drawable.meet_collect_on);
        }
        tvCollect.setVisibility(View.VISIBLE);
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the host profile with the meeting's uid and user type as extras.
                Intent intent = new Intent(HorizontalMeetActivity.this, OtherNewUserActivity.class);
                intent.putExtra("uid", item.getUid());
                intent.putExtra("type", item.getUser_type());
                startActivity(intent);
            }
        });
        tvJoin.setOnClickListener(v -> {
            //点击加入报名或者立即同步
            if (DrawableUtil.isFastClick()) {
                return;
            }
            // Only status "0" and status "1" send requests; "2", "3", "4" and any other value do
            // nothing here.
            switch (item.getStatus()) {
                case "0":  //报名
                    // Own meeting: start it as host only when is_start_show allows, otherwise show
                    // the not-yet-time message.
                    if (item.isIs_myself()){
                        if (item.isIs_start_show()){
                            WaitDialog.show(this, "进入会议中...");
                            isHost = true;
                            // The result arrives in SucStartMeet, which closes the wait dialog and
                            // opens the room for the meeting's guest count.
                            cloudMeetModel.startMeet(item.getMeeting_id(), this);
                        }else {
                            showToast(getString(R.string.meet_no_time));
                        }
                    }else {
                        // Signing up to someone else's meeting sends a join request and also the
                        // collect request; the join result goes to sucJoin or erJoin.
                        cloudMeetModel.joinMeet(item.getMeeting_id(), this);
                        cloudMeetModel.MeetCollect(item.getMeeting_id(),this);
                    }
                    break;
                case "3":
                    break;
                case "1":  //开始
                    WaitDialog.show(this,"进入会议中...");
                    isHost = false;
                    // The result arrives in onEnterMeetSuc, which takes the guest branch because
                    // isHost is false.
                    cloudMeetModel.enterMeet(item.getMeeting_id(), this);

                    break;
                case "2":
                    break;
                case "4":
                    break;
            }
        });
        // Flips the stored flag and the icon at once, before the server answers.
        tvCollect.setOnClickListener(v -> {
            if (item.isIs_collect()) {
                item.setIs_collect(false);
                tvCollect.setImageResource(R.drawable.meet_collect_on);
            } else {
                item.setIs_collect(true);
                tvCollect.setImageResource(R.drawable.meet_collect_ons);
                showToast("添加会议日程成功");
            }
            // The same request is sent for collecting and uncollecting; its callbacks are empty,
            // so the local flag stays flipped even when the request fails.
            cloudMeetModel.MeetCollect(item.getMeeting_id(), this);
        });
        ivShare.setOnClickListener(v -> {
            String haibao_share = getString(R.string.haibao_share);
            BottomMenu.show(new String[]{getString(R.string.wenzhang_share), haibao_share})
                    .setMessage(getString(R.string.share_and_forward))
                    .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                        @Override
                        public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                            // Menu index 1 reports the share to the server and opens the share
                            // detail screen for this meeting; index 0 opens the article share
                            // popup.
                            if (index == 1) { //海报分享
                                //通知服务器分享接口
                                cloudMeetModel.shareMeet(item.getMeeting_id(), HorizontalMeetActivity.this);
                                intent = new Intent(HorizontalMeetActivity.this, CloudShareDesActivity.class);
                                intent.putExtra("meet_id", item.getMeeting_id());
                                startActivity(intent);
                            } else {
                                //文章分享
                                initShardPopupWindow();
                            }
                            return false;
                        }
                    })
                    .setCancelButton(getString(R.string.search_cancel), new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    });
        });
        imgQuite.setOnClickListener(v -> {
            finish();

        });
        // The upload button is shown only on the user's own meetings; statuses "2" and "4" hide it
        // again further down.
        if (item.isIs_myself()) {
            tv_tj.setVisibility(View.VISIBLE);
        } else {
            tv_tj.setVisibility(View.GONE);
        }
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the upload sheet with isShow 1 and this meeting's id as its arguments.
                ThemeLoadBottomFg themeLoadBottomFg = new ThemeLoadBottomFg();
                themeLoadBottomFg.show(getSupportFragmentManager(), "");
                Bundle bundle_b = new Bundle();
                bundle_b.putInt("isShow", 1);  //1 是主播自己
                bundle_b.putString("meetId", item.getMeeting_id());
                themeLoadBottomFg.setArguments(bundle_b);
            }
        });
        iv_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment sheet for this meeting; a successful comment is counted
                // through the CommentEvent handled in onrefresh.
                CommentCloudFg commentBottomFg = new CommentCloudFg();
                Bundle bundle = new Bundle();
                bundle.putString("meet_id", item.getMeeting_id());
                commentBottomFg.show(getSupportFragmentManager(), "");
                commentBottomFg.setArguments(bundle);

            }
        });
        // Sets which of the join button and the start-time text is shown, and their wording, from
        // the meeting status.
        switch (item.getStatus()){
            case "0":
                // Statuses "0" and "3" are displayed the same way; this upload label differs from
                // the one set in onSucHomeMeet.
                tv_tj.setText("上传会议\n分享文件");
                // Own meeting that may start now gets a start button; own meeting not yet
                // startable shows its start time instead; any other meeting gets a sign-up button.
                if (item.isIs_myself()){
                    if (item.isIs_start_show()){
                        tvJoin.setVisibility(View.VISIBLE);
                        tvSt.setVisibility(View.GONE);
                        tvJoin.setText(getString(R.string.start_meet));
                    }else {  //自己的会议没有开始
                        tvJoin.setVisibility(View.GONE);
                        tvSt.setVisibility(View.VISIBLE);
                        tvSt.setText(getString(R.string.meet_start_time) + item.getStart_time_desc());
                    }
                }else {    //没开始 不是我自己的会议，报名
                    tvJoin.setVisibility(View.VISIBLE);
                    tvSt.setVisibility(View.GONE);
                    tvJoin.setText(getString(R.string.meet_sign_up));
                }
                break;
            case "3":
                tv_tj.setText("上传会议\n分享文件");
                if (item.isIs_myself()){
                    if (item.isIs_start_show()){
                        tvJoin.setVisibility(View.VISIBLE);
                        tvSt.setVisibility(View.GONE);
                        tvJoin.setText(getString(R.string.start_meet));
                    }else {  //自己的会议没有开始
                        tvJoin.setVisibility(View.GONE);
                        tvSt.setVisibility(View.VISIBLE);
                        tvSt.setText(getString(R.string.meet_start_time) + item.getStart_time_desc());
                    }
                }else {    //没开始 不是我自己的会议，报名
                    tvJoin.setVisibility(View.VISIBLE);
                    tvSt.setVisibility(View.GONE);
                    tvJoin.setText(getString(R.string.meet_sign_up));
                }

                break;
            case "1":
                // Status "1" always shows the join button, which sends enterMeet when tapped.
                tvJoin.setVisibility(View.VISIBLE);
                tvSt.setVisibility(View.GONE);
                tvJoin.setText(getString(R.string.join_meet));
                break;
            case "2":case "4":
                // Statuses "2" and "4" use INVISIBLE for the join button, time text and collect
                // icon, so they keep their layout space, while the upload button is removed with
                // GONE.
                tvJoin.setVisibility(View.INVISIBLE);
                tvSt.setVisibility(View.INVISIBLE);
                tvCollect.setVisibility(View.INVISIBLE);
                tv_tj.setVisibility(View.GONE);
                break;
        }
        // Shows the server's comment count; onrefresh adds one to it after a successful comment.
        tv_pl_des.setText(item.getEvaluate_num());

    }

    private void initAdapter() {
        //设置ryView的适配器和点击事件
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);
        // Snapping to whole pages makes each swipe stop on exactly one meeting, which the scroll
        // listener relies on to find the meeting in view.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ryHMeet);
        // 设置布局管理器
        mLinearLayoutManager = new LinearLayoutManager(HorizontalMeetActivity.this, RecyclerView.HORIZONTAL, false);
        ryHMeet.setLayoutManager(mLinearLayoutManager);
        honMeetAdapter.setActivity(this);
        honMeetAdapter.setEnableLoadMore(true);
        ryHMeet.setAdapter(honMeetAdapter);
        honMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request so the response is appended; onErrorHomeMeet
                // lowers it again so the next load-more asks for the same page.
                page++;
                cloudMeetModel.HomeMeet(page, "", label_id, keyWord, 0, uid, user_type, "", HorizontalMeetActivity.this);
            }
        });

        honMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Overwrites the field, so a tap on a page's video or cover also changes the
                // meeting used by later sign 1 actions.
                item = honMeetAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.player_container:
                        // Plays this page's cover video in the shared player.
                        startPlay(position,item);
                        break;
                    case R.id.one_img_cus:
                        List<String> coverUrls = new ArrayList<>();
                        coverUrls.add(item.getCover_img());
                        List<String> photoPreviewIntentPhotosPath = new ArrayList<>();
                        for (int i = 0; i < coverUrls.size(); i++) {
                            // URLs with this prefix that contain "-" are cut just before the last
                            // "-", so "...x-y" becomes "...x"; every other URL is used unchanged.
                            if (coverUrls.get(i).startsWith("http://jc")) {
                                if (coverUrls.get(i).contains("-")) {
                                    photoPreviewIntentPhotosPath.add(coverUrls.get(i).substring(0, coverUrls.get(i).lastIndexOf("-")));
                                } else {
                                    photoPreviewIntentPhotosPath.add(coverUrls.get(i));
                                }
                            } else {
                                photoPreviewIntentPhotosPath.add(coverUrls.get(i));
                            }
                        }
                        List<ImageInfo> imageInfoList = new ArrayList<>();
                        for (String url : photoPreviewIntentPhotosPath) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(url);
                            imageInfo.setThumbnailUrl(url);
                            imageInfoList.add(imageInfo);
                        }
                        // Opens a preview of the single cover image at index 0, with a close
                        // button.
                        ImagePreview.getInstance()
                                .setContext(HorizontalMeetActivity.this)
                                .setIndex(0)
                                .setFolderName("recruitImg")
                                .setShowCloseButton(true)
                                .setImageInfoList(imageInfoList)
                                .start();
                        break;
                }
            }

        });
    }

    @Override
    protected void initData() {


    }

    protected LinearLayoutManager mLinearLayoutManager;
    private TextView textView;

    protected ExoVideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView completeView;
    protected CompleteVipView completeVipView;
    protected TitleView mTitleView;
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;
    private ExoMediaSourceHelper mHelper;

    /**
     * Builds the shared player and its controller with error, completion, title, playback-control
     * and gesture layers; onSucHomeMeet calls it on the first response only, so one player serves
     * every page.
     */
    protected void initVideoView() {
        mVideoView = new ExoVideoView(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView播放状态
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
        completeView = new CompleteView(this);
        mController.addControlComponent(completeView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        VodControlNoFullView vodControlNoFullView = new VodControlNoFullView(this);
        mController.addControlComponent(vodControlNoFullView);
        GestureView gestureView = new GestureView(this);
        mController.addControlComponent(gestureView);
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
        // mHelper is stored here and not read in this class.
        mHelper = ExoMediaSourceHelper.getInstance(this);
    }

    /**
     * 播放
     */
    protected void startPlay(int position, HomeMeetResult.DataBean result) {
        // A tap on the page that is already playing does nothing; a different page first releases
        // the current playback.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // Reads the URL from the field item, which onItemChildClick sets to the tapped meeting
        // just before calling here, so it matches result on that path.
        final String mPlayUrl =item.getPlayback_url();
        mVideoView.setUrl(mPlayUrl);
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // A page that is not laid out has no container, so playback does not start and mCurPos
        // stays as it was.
        if (null == itemView) return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        // Adds this page's prepare view to the controller, so it is the one shown while the video
        // loads.
        mController.addControlComponent(prepareView, true);
        // The player is detached from any earlier page before it is added, because a view can have
        // only one parent; index 0 puts it beneath the page's other children.
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);
        // Registers the player under the tag "list" with the library's shared manager.
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        //如果有视频开始播放的话，会判断先前是否已经有在播放的，如果有会先释放掉
        mCurPos = position;
    }

    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        // The null check covers onPause running before the first response has created a player.
        if (mVideoView != null) {
            mVideoView.release();
            if (mVideoView.isFullScreen()) {
                mVideoView.stopFullScreen();
            }
        }
        // Full-screen playback may rotate the screen; this puts it back to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Resetting to -1 lets a later tap on the same page start playback again.
        mCurPos = -1;
    }

    protected VideoViewManager getVideoViewManager() {
        // Returns the player library's process-wide manager, shared by every screen that uses it.
        return VideoViewManager.instance();
    }


    @Override
    public void onSucHomeMeet(HomeMeetResult result) {
        List<HomeMeetResult.DataBean> data = result.getData();
        // The player is built with the first response and kept for later pages, so a replay that
        // is playing stays the one that onPause and the page detach release.
        if (mVideoView == null) {
            initVideoView();
        }
        // Page 1 replaces the list; any other page is appended and load-more is marked done. When
        // the entry page is above 1 the list is still empty, so this first response becomes
        // positions 0 upward.
        if (page == 1) {
            honMeetAdapter.setNewData(data);
        } else {
            honMeetAdapter.addData(data);
            honMeetAdapter.loadMoreComplete();
        }
        //进来就是选中上一个的位置
        if (sign==-1) {
            if (dataSize<10){
                if (dataSize>pos+1){
                    // pos lies in the first batch, and page was set to 1 in initView, so pos is
                    // also its position in this list.
                    ryHMeet.scrollToPosition(pos);
                    itemPos = honMeetAdapter.getItem(pos);
                }else if (dataSize==pos+1){
                    ryHMeet.scrollToPosition(pos);
                    itemPos = honMeetAdapter.getItem(pos);
                }else {
                    LogUtils.debug((pos - dataSize)%10 + " 滚动位置是否执行");
                    // pos lies after the first batch, so the position inside the fetched page is
                    // used: dataSize 7, pos 15 gives (15 - 7) % 10 = 8.
                    ryHMeet.scrollToPosition((pos - dataSize)%10);
                    itemPos = honMeetAdapter.getItem((pos - dataSize)%10);
                }
            }else if (dataSize==10){
                // Only the page fetched in initView is listed, so its position is pos modulo 10.
                ryHMeet.scrollToPosition(pos%10);
                itemPos = honMeetAdapter.getItem(pos%10);
            }else {
                if (dataSize>=pos+1){
                    ryHMeet.scrollToPosition(pos);
                    itemPos = honMeetAdapter.getItem(pos);
                }else {
                    // Position inside the fetched data for a larger first batch: dataSize 12, pos
                    // 30, page 2 gives (30 - 12) % 20 = 18.
                    ryHMeet.scrollToPosition((pos - dataSize)%(page*10));
                    itemPos = honMeetAdapter.getItem((pos - dataSize)%(page*10));
                }
            }
            //基类数据刷新
            DrawableUtil.loadCircleMore(itemPos.getHead_img(), head, "#ffffff");
            if (itemPos.getId_name().length() > 0) {
                tvIdName.setVisibility(View.VISIBLE);
                tvIdName.setText(itemPos.getId_name());
            } else {
                tvIdName.setVisibility(View.GONE);
            }
            if (itemPos.getIs_examine().equals("1")) {
                ivIsExamine.setVisibility(View.VISIBLE);
            } else {
                ivIsExamine.setVisibility(View.GONE);
            }
            if (itemPos.getUser_type().equals("1")) {
                tvPepName.setText(itemPos.getNickname());
                tvrz.setVisibility(View.GONE);
                tvPepDesc.setText(itemPos.getPosition_name());
            } else {
                tvPepName.setText(itemPos.getNickname());
                tvrz.setVisibility(View.GONE);
                tvPepDesc.setText(getString(R.string.official));
            }
            if (itemPos.isIs_collect()) {
                tvCollect.setImageResource(R.drawable.meet_collect_ons);
            } else {
                tvCollect.setImageResource(R.drawable.meet_collect_on);
            }
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HorizontalMeetActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid", itemPos.getUid());
                    intent.putExtra("type", itemPos.getUser_type());
                    startActivity(intent);
                }
            });
            // Only the user's own meeting shows the upload button.
            if (itemPos.isIs_myself()) {
                tv_tj.setVisibility(View.VISIBLE);
            } else {
                tv_tj.setVisibility(View.GONE);
            }
            tv_tj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThemeLoadBottomFg themeLoadBottomFg = new ThemeLoadBottomFg();
                    themeLoadBottomFg.show(getSupportFragmentManager(), "");
                    Bundle bundle_b = new Bundle();
                    bundle_b.putInt("isShow", 1);  //1 是主播自己
                    bundle_b.putString("meetId", itemPos.getMeeting_id());
                    themeLoadBottomFg.setArguments(bundle_b);
                }
            });
            // Same status handling as in BasicDataRefresh; startMeet and enterMeet results then
            // read itemPos because sign is still -1.
            tvJoin.setOnClickListener(v -> {
                //点击加入报名或者立即同步
                if (DrawableUtil.isFastClick()) {
                    return;
                }
                switch (itemPos.getStatus()) {
                    case "0":  //报名
                        if (itemPos.isIs_myself()){
                            if (itemPos.isIs_start_show()){
                                WaitDialog.show(this,"进入会议中...");
                                isHost = true;
                                cloudMeetModel.startMeet(itemPos.getMeeting_id(),this);
                            }else {
                                showToast(getString(R.string.meet_no_time));
                            }
                        }else {
                            cloudMeetModel.joinMeet(itemPos.getMeeting_id(), this);
                            cloudMeetModel.MeetCollect(itemPos.getMeeting_id(),this);
                        }

                        break;
                    case "3":
                        break;
                    case "1":  //开始
                        WaitDialog.show(this,"进入会议中...");
                        isHost = false;
                        cloudMeetModel.enterMeet(itemPos.getMeeting_id(), this);

                        break;
                    case "2":
                        break;
                    case "4":
                        break;
                }
            });
            // Opens the comment sheet for the entry meeting.
            iv_pl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentCloudFg commentBottomFg = new CommentCloudFg();
                    Bundle bundle = new Bundle();
                    bundle.putString("meet_id", itemPos.getMeeting_id());
                    commentBottomFg.show(getSupportFragmentManager(), "");
                    commentBottomFg.setArguments(bundle);

                }
            });
            // Same immediate flip of the collect flag and icon as in BasicDataRefresh, followed by
            // one collect request.
            tvCollect.setOnClickListener(v -> {
                if (itemPos.isIs_collect()) {
                    itemPos.setIs_collect(false);
                    tvCollect.setImageResource(R.drawable.meet_collect_on);
                } else {
                    itemPos.setIs_collect(true);
                    tvCollect.setImageResource(R.drawable.meet_collect_ons);
                    showToast("添加会议日程成功");
                }
                cloudMeetModel.MeetCollect(itemPos.getMeeting_id(), this);
            });
            // Here the share is reported as soon as the icon is tapped, before a menu item is
            // chosen, and a second time if index 1 is chosen.
            ivShare.setOnClickListener(v -> {
                //通知服务器分享接口
                cloudMeetModel.shareMeet(itemPos.getMeeting_id(), this);
                String haibao_share = getString(R.string.haibao_share);
                BottomMenu.show(new String[]{getString(R.string.wenzhang_share), haibao_share})
                        .setMessage(getString(R.string.share_and_forward))
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                if (index == 1) { //海报分享
                                    //通知服务器分享接口
                                    cloudMeetModel.shareMeet(itemPos.getMeeting_id(), HorizontalMeetActivity.this);
                                    intent = new Intent(HorizontalMeetActivity.this, CloudShareDesActivity.class);
                                    intent.putExtra("meet_id", itemPos.getMeeting_id());
                                    startActivity(intent);
                                } else {
                                    //文章分享
                                    initShardPopupWindow();
                                }
                                return false;
                            }
                        })
                        .setCancelButton(getString(R.string.search_cancel), new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
            });
            imgQuite.setOnClickListener(v -> {
                finish();

            });
            LogUtils.debug(itemPos.isIs_start_show()+"  shibushiwode");
            switch (itemPos.getStatus()){
                case "0":
                    // Statuses "0" and "3" again share one display; only this upload label differs
                    // from BasicDataRefresh.
                    tv_tj.setText("上传文档");
                    if (itemPos.isIs_myself()){
                        if (itemPos.isIs_start_show()){
                            tvJoin.setVisibility(View.VISIBLE);
                            tvSt.setVisibility(View.GONE);
                            tvJoin.setText(getString(R.string.start_meet));
                        }else {  //自己的会议没有开始
                            tvJoin.setVisibility(View.GONE);
                            tvSt.setVisibility(View.VISIBLE);
                            tvSt.setText(getString(R.string.meet_start_time) + itemPos.getStart_time_desc());
                        }
                    }else {    //没开始 不是我自己的会议，报名
                        tvJoin.setVisibility(View.VISIBLE);
                        tvSt.setVisibility(View.GONE);
                        tvJoin.setText(getString(R.string.meet_sign_up));
                    }
                    break;
                case "3":
                    tv_tj.setText("上传文档");
                    if (itemPos.isIs_myself()){
                        if (itemPos.isIs_start_show()){
                            tvJoin.setVisibility(View.VISIBLE);
                            tvSt.setVisibility(View.GONE);
                            tvJoin.setText(getString(R.string.start_meet));
                        }else {  //自己的会议没有开始
                            tvJoin.setVisibility(View.GONE);
                            tvSt.setVisibility(View.VISIBLE);
                            tvSt.setText(getString(R.string.meet_start_time) + itemPos.getStart_time_desc());
                        }
                    }else {    //没开始 不是我自己的会议，报名
                        tvJoin.setVisibility(View.VISIBLE);
                        tvSt.setVisibility(View.GONE);
                        tvJoin.setText(getString(R.string.meet_sign_up));
                    }
                    break;
                case "1":
                    tvJoin.setVisibility(View.VISIBLE);
                    tvSt.setVisibility(View.GONE);
                    tvJoin.setText(getString(R.string.join_meet));
                    break;
                case "2":case "4":
                    // Statuses "2" and "4" hide the controls, as in BasicDataRefresh.
                    tvJoin.setVisibility(View.INVISIBLE);
                    tvSt.setVisibility(View.INVISIBLE);
                    tvCollect.setVisibility(View.INVISIBLE);
                    tv_tj.setVisibility(View.GONE);
                    break;
            }
            // Shows the entry meeting's stored comment count.
            tv_pl_des.setText(itemPos.getEvaluate_num());
        }
    }

    @Override
    public void onErrorHomeMeet(String result) {
        // Undoes the page++ from load-more, so a retry asks for the same page; page 1 is never
        // lowered.
        if (page > 1) {
            page -= 1;
            honMeetAdapter.loadMoreFail();
        }

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onNo() {

    }

    @Override
    public void onNoHome() {
        // An empty first page clears the list and shows the no-data image; an empty later page
        // shows a toast and ends load-more, so the adapter stops asking for more.
        if (page == 1) {
            setNoComment();
            honMeetAdapter.setNewData(null);
        } else {
            showToast(getString(R.string.no_more_data));
            honMeetAdapter.loadMoreEnd();
        }
    }


    private void setNoComment() {
        // The image is drawn above the label's empty text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onSucMeetCollect(MeetCollectResult result) {

    }

    @Override
    public void onErrorMeetCollect(String result) {

    }

    /**
     * The room type comes from selectMenuIndex for a host and from the meeting's guest count for a
     * guest, and sign picks between jumpMeetsing (itemPos) and jumpMeet (item).
     */
    @Override
    public void onEnterMeetSuc(EnterMeetResult result) {
        WaitDialog.dismiss();
        if (isHost) {
            if (sign == -1) {
                jumpMeetsing(selectMenuIndex + 1);
            } else {
                jumpMeet(selectMenuIndex + 1);
            }
        } else {
            if (sign == -1) {
                // Guest counts map to room types: "1" to 1, "2" to 2, "4" to 3, "6" to 4; any
                // other value opens no room.
                switch (itemPos.getGuest_num()) {
                    case "1":
                        jumpMeetsing(1);
                        break;
                    case "2":
                        jumpMeetsing(2);
                        break;
                    case "4":
                        jumpMeetsing(3);
                        break;
                    case "6":
                        jumpMeetsing(4);
                        break;
                }
            } else {
                switch (item.getGuest_num()) {
                    case "1":
                        jumpMeet(1);
                        break;
                    case "2":
                        jumpMeet(2);
                        break;
                    case "4":
                        jumpMeet(3);
                        break;
                    case "6":
                        jumpMeet(4);
                        break;
                }

            }

        }

    }

    @Override
    public void onEnterMeetEr(String result) {
        WaitDialog.dismiss();
        // Shows the server's error text as it is.
        showToast(result);
    }

    @Override
    public void sucJoin(JoinMeetResult result) {
        showToast( getString(R.string.sing_up_meet_suc) );
    }

    @Override
    public void erJoin(String result) {
        showToast(result);
    }

    @Override
    public void SucStartMeet(StartMeetResult result) {
        // Closes the wait dialog opened before startMeet, then opens the room with the same
        // guest-count mapping as onEnterMeetSuc.
        WaitDialog.dismiss();
        if (sign == -1) {
            switch (itemPos.getGuest_num()) {
                case "1":
                    jumpMeetsing(1);
                    break;
                case "2":
                    jumpMeetsing(2);
                    break;
                case "4":
                    jumpMeetsing(3);
                    break;
                case "6":
                    jumpMeetsing(4);
                    break;
            }
        } else {
            switch (item.getGuest_num()) {
                case "1":
                    jumpMeet(1);
                    break;
                case "2":
                    jumpMeet(2);
                    break;
                case "4":
                    jumpMeet(3);
                    break;
                case "6":
                    jumpMeet(4);
                    break;
            }

        }
    }

    @Override
    public void ErStartMeet(String result) {
        WaitDialog.dismiss();
        showToast(result);
    }

    /**
     * Opens the room screen for type 1 to 4 with the details of item, then finishes this screen so
     * Back does not return to it; other types do nothing.
     */
    private void jumpMeet(int type) {
        switch (type) {
            case 1:
                // Type 1 opens the one-guest room; the other types open the room, four-room and
                // six-room screens with exactly the same extras.
                Intent intent = new Intent(HorizontalMeetActivity.this, MeetOneRoomActivity.class);
                intent.putExtra("isHost", isHost);
                intent.putExtra("meetId", item.getMeeting_id());
                //主介绍人的信息
                intent.putExtra("head", item.getHead_img());
                intent.putExtra("nickname", item.getNickname());
                intent.putExtra("name", item.getName());
                intent.putExtra("channelId", item.getUid());
                intent.putExtra("zy", item.getPresent_word());
                intent.putExtra("cover_img", item.getCover_img());
                intent.putExtra("company_name", item.getPosition_name());
                intent.putExtra("meet_uid", item.getUser_id());
                intent.putExtra("meet_type", item.getUser_type());
                intent.putExtra("is_myself", item.isIs_myself());
                // pepNum, roomuuid and roomtoken are passed straight from the meeting data
                // returned by HomeMeet.
                intent.putExtra("pepNum", item.getNum());
                intent.putExtra("roomuuid", item.getUuid());
                intent.putExtra("roomtoken", item.getRoom_token());
                startActivity(intent);
                finish();
                break;
            case 2:
                Intent roomIntent = new Intent(HorizontalMeetActivity.this, MeetRoomActivity.class);
                roomIntent.putExtra("isHost", isHost);
                roomIntent.putExtra("meetId", item.getMeeting_id());
                //主介绍人的信息
                roomIntent.putExtra("head", item.getHead_img());
                roomIntent.putExtra("nickname", item.getNickname());
                roomIntent.putExtra("name", item.getName());
                roomIntent.putExtra("channelId", item.getUid());
                roomIntent.putExtra("zy", item.getPresent_word());
                roomIntent.putExtra("cover_img", item.getCover_img());
                roomIntent.putExtra("company_name", item.getPosition_name());
                roomIntent.putExtra("meet_uid", item.getUser_id());
                roomIntent.putExtra("meet_type", item.getUser_type());
                roomIntent.putExtra("is_myself", item.isIs_myself());
                roomIntent.putExtra("pepNum", item.getNum());
                roomIntent.putExtra("roomuuid", item.getUuid());
                roomIntent.putExtra("roomtoken", item.getRoom_token());
                startActivity(roomIntent);
                finish();
                break;
            case 3:
                Intent fourRoomIntent = new Intent(HorizontalMeetActivity.this, MeetFourRoomActivity.class);
                fourRoomIntent.putExtra("isHost", isHost);
                fourRoomIntent.putExtra("meetId", item.getMeeting_id());
                //主介绍人的信息
                fourRoomIntent.putExtra("head", item.getHead_img());
                fourRoomIntent.putExtra("nickname", item.getNickname());
                fourRoomIntent.putExtra("name", item.getName());
                fourRoomIntent.putExtra("channelId", item.getUid());
                fourRoomIntent.putExtra("zy", item.getPresent_word());
                fourRoomIntent.putExtra("cover_img", item.getCover_img());
                fourRoomIntent.putExtra("company_name", item.getPosition_name());
                fourRoomIntent.putExtra("meet_uid", item.getUser_id());
                fourRoomIntent.putExtra("meet_type", item.getUser_type());
                fourRoomIntent.putExtra("is_myself", item.isIs_myself());
                fourRoomIntent.putExtra("pepNum", item.getNum());
                fourRoomIntent.putExtra("roomuuid", item.getUuid());
                fourRoomIntent.putExtra("roomtoken", item.getRoom_token());
                startActivity(fourRoomIntent);
                finish();
                break;
            case 4:
                Intent sixRoomIntent = new Intent(HorizontalMeetActivity.this, MeetSixRoomActivity.class);
                sixRoomIntent.putExtra("isHost", isHost);
                sixRoomIntent.putExtra("meetId", item.getMeeting_id());
                //主介绍人的信息
                sixRoomIntent.putExtra("head", item.getHead_img());
                sixRoomIntent.putExtra("nickname", item.getNickname());
                sixRoomIntent.putExtra("name", item.getName());
                sixRoomIntent.putExtra("channelId", item.getUid());
                sixRoomIntent.putExtra("zy", item.getPresent_word());
                sixRoomIntent.putExtra("cover_img", item.getCover_img());
                sixRoomIntent.putExtra("company_name", item.getPosition_name());
                sixRoomIntent.putExtra("meet_uid", item.getUser_id());
                sixRoomIntent.putExtra("meet_type", item.getUser_type());
                sixRoomIntent.putExtra("is_myself", item.isIs_myself());
                sixRoomIntent.putExtra("pepNum", item.getNum());
                sixRoomIntent.putExtra("roomuuid", item.getUuid());
                sixRoomIntent.putExtra("roomtoken", item.getRoom_token());
                startActivity(sixRoomIntent);
                finish();
                break;
        }

    }

    /**
     * Same as jumpMeet but reads itemPos, for actions taken before the first idle scroll.
     */
    private void jumpMeetsing(int type) {
        switch (type) {
            case 1:
                Intent intent = new Intent(HorizontalMeetActivity.this, MeetOneRoomActivity.class);
                intent.putExtra("isHost", isHost);
                intent.putExtra("meetId", itemPos.getMeeting_id());
                //主介绍人的信息
                intent.putExtra("head", itemPos.getHead_img());
                intent.putExtra("nickname", itemPos.getNickname());
                intent.putExtra("name", itemPos.getName());
                intent.putExtra("channelId", itemPos.getUid());
                intent.putExtra("zy", itemPos.getPresent_word());
                intent.putExtra("cover_img", itemPos.getCover_img());
                intent.putExtra("company_name", itemPos.getPosition_name());
                intent.putExtra("meet_uid", itemPos.getUser_id());
                intent.putExtra("meet_type", itemPos.getUser_type());
                intent.putExtra("is_myself", itemPos.isIs_myself());
                intent.putExtra("pepNum", itemPos.getNum());
                intent.putExtra("roomuuid", itemPos.getUuid());
                intent.putExtra("roomtoken", itemPos.getRoom_token());
                startActivity(intent);
                finish();
                break;
            case 2:
                Intent roomIntent = new Intent(HorizontalMeetActivity.this, MeetRoomActivity.class);
                roomIntent.putExtra("isHost", isHost);
                roomIntent.putExtra("meetId", itemPos.getMeeting_id());
                //主介绍人的信息
                roomIntent.putExtra("head", itemPos.getHead_img());
                roomIntent.putExtra("nickname", itemPos.getNickname());
                roomIntent.putExtra("name", itemPos.getName());
                roomIntent.putExtra("channelId", itemPos.getUid());
                roomIntent.putExtra("zy", itemPos.getPresent_word());
                roomIntent.putExtra("cover_img", itemPos.getCover_img());
                roomIntent.putExtra("company_name", itemPos.getPosition_name());
                roomIntent.putExtra("meet_uid", itemPos.getUser_id());
                roomIntent.putExtra("meet_type", itemPos.getUser_type());
                roomIntent.putExtra("is_myself", itemPos.isIs_myself());
                roomIntent.putExtra("pepNum", itemPos.getNum());
                roomIntent.putExtra("roomuuid", itemPos.getUuid());
                roomIntent.putExtra("roomtoken", itemPos.getRoom_token());
                startActivity(roomIntent);
                finish();
                break;
            case 3:
                Intent fourRoomIntent = new Intent(HorizontalMeetActivity.this, MeetFourRoomActivity.class);
                fourRoomIntent.putExtra("isHost", isHost);
                fourRoomIntent.putExtra("meetId", itemPos.getMeeting_id());
                //主介绍人的信息
                fourRoomIntent.putExtra("head", itemPos.getHead_img());
                fourRoomIntent.putExtra("nickname", itemPos.getNickname());
                fourRoomIntent.putExtra("name", itemPos.getName());
                fourRoomIntent.putExtra("channelId", itemPos.getUid());
                fourRoomIntent.putExtra("zy", itemPos.getPresent_word());
                fourRoomIntent.putExtra("cover_img", itemPos.getCover_img());
                fourRoomIntent.putExtra("company_name", itemPos.getPosition_name());
                fourRoomIntent.putExtra("meet_uid", itemPos.getUser_id());
                fourRoomIntent.putExtra("meet_type", itemPos.getUser_type());
                fourRoomIntent.putExtra("is_myself", itemPos.isIs_myself());
                fourRoomIntent.putExtra("pepNum", itemPos.getNum());
                fourRoomIntent.putExtra("roomuuid", itemPos.getUuid());
                fourRoomIntent.putExtra("roomtoken", itemPos.getRoom_token());
                startActivity(fourRoomIntent);
                finish();
                break;
            case 4:
                Intent sixRoomIntent = new Intent(HorizontalMeetActivity.this, MeetSixRoomActivity.class);
                sixRoomIntent.putExtra("isHost", isHost);
                sixRoomIntent.putExtra("meetId", itemPos.getMeeting_id());
                //主介绍人的信息
                sixRoomIntent.putExtra("head", itemPos.getHead_img());
                sixRoomIntent.putExtra("nickname", itemPos.getNickname());
                sixRoomIntent.putExtra("name", itemPos.getName());
                sixRoomIntent.putExtra("channelId", itemPos.getUid());
                sixRoomIntent.putExtra("zy", itemPos.getPresent_word());
                sixRoomIntent.putExtra("cover_img", itemPos.getCover_img());
                sixRoomIntent.putExtra("company_name", itemPos.getPosition_name());
                sixRoomIntent.putExtra("meet_uid", itemPos.getUser_id());
                sixRoomIntent.putExtra("meet_type", itemPos.getUser_type());
                sixRoomIntent.putExtra("is_myself", itemPos.isIs_myself());
                sixRoomIntent.putExtra("pepNum", itemPos.getNum());
                sixRoomIntent.putExtra("roomuuid", itemPos.getUuid());
                sixRoomIntent.putExtra("roomtoken", itemPos.getRoom_token());
                startActivity(sixRoomIntent);
                finish();
                break;
        }

    }

    @Override
    public void ShareErMeet(String result) {

    }

    @Override
    public void shareSucMeet(MeetShareResult result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_horizontal_meet;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the screen leaves the foreground, and the screen returns
        // to portrait.
        releaseVideoView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLastPos == -1){
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register from onCreate so EventBus stops calling onrefresh on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread because it updates a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {

        // Only the "success" message changes the count; any other message is ignored.
        if ("success".equals(event.getMsg())){
            if (sign == -1) {
                if (isNumeric(itemPos.getEvaluate_num())){
                    // Stores and shows the count plus one, e.g. "12" becomes 13, then 14 on a second
                    // event. A value that is not all digits is shown unchanged.
                    int evaluateNum = Integer.parseInt(itemPos.getEvaluate_num());
                    itemPos.setEvaluate_num(""+(evaluateNum+1));
                    tv_pl_des.setText(itemPos.getEvaluate_num());
                }else {
                    tv_pl_des.setText(itemPos.getEvaluate_num());
                }
            } else {
                if (isNumeric(item.getEvaluate_num())){
                    int evaluateNum = Integer.parseInt(item.getEvaluate_num());
                    item.setEvaluate_num(""+(evaluateNum+1));
                    tv_pl_des.setText(item.getEvaluate_num());
                }else {
                    tv_pl_des.setText(item.getEvaluate_num());
                }
            }


        }

    }
    /**
     * Returns true only when every character is a digit: "12" passes, "1a" and "-3" fail.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }
    /**
     * Shows the article share popup, loads the cover thumbnail on a background thread and binds
     * the two share buttons, which share the meeting's detail link with its name.
     */
    final void initShardPopupWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        // The popup is focusable and fills the screen; it is built once, from the first inflated
        // layout.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(inflate);
        }
        if (!popupWindow.isShowing()) {
            // Calling this while the popup is already showing does not show it a second time.
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        }
        shareFriend = inflate.findViewById(R.id.share_friend);
        shareQq = inflate.findViewById(R.id.share_qq);
        shareQzone = inflate.findViewById(R.id.share_qzone);
        shareWx = inflate.findViewById(R.id.share_wx);
        cancel = inflate.findViewById(R.id.cancel);
        Resources resources = getResources();
        tv_pop_alpha = inflate.findViewById(R.id.tv_pop_alpha);
        // A tap on the dimmed area or on cancel closes the popup.
        tv_pop_alpha.setOnClickListener(v -> popupWindow.dismiss());
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        // The download runs off the main thread because Android forbids network access there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // sign picks the cover of itemPos or of item, matching the meeting the share
                    // buttons use.
                    if (sign == -1) {
                        URL url = new URL(itemPos.getCover_img());
                        InputStream inputStream = url.openStream();
                        bmp = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        // The share handlers read thumpBmp when tapped, so it holds this meeting's
                        // thumbnail only after this thread has finished.
                        thumpBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                        bmp.recycle();
                    } else {
                        URL url = new URL(item.getCover_img());
                        InputStream inputStream = url.openStream();
                        bmp = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        thumpBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                        bmp.recycle();
                    }

                } catch (IOException e) {
                    // Only IOException is caught; a failed download leaves thumpBmp as it was.
                    e.printStackTrace();
                }
            }
        }).start();
        shareWx.setOnClickListener(view -> {
            // The last argument 0 is the only difference from the other share button, which passes
            // 1; both close the popup and finish this screen.
            WeChatssUtils.getInstance(HorizontalMeetActivity.this).shareUrl("http://www.cloudmeet.example/Mobile/Index/meeting_detail?id=" + (sign == -1 ? itemPos.getMeeting_id() : item.getMeeting_id()), (sign == -1 ? itemPos.getName() : item.getName()), thumpBmp, getString(R.string.op_cloud_link), 0);
            popupWindow.dismiss();
            finish();
        });
        shareFriend.setOnClickListener(view -> {
            WeChatssUtils.getInstance(HorizontalMeetActivity.this).shareUrl("http://www.cloudmeet.example/Mobile/Index/meeting_detail?id=" + (sign == -1 ? itemPos.getMeeting_id() : item.getMeeting_id()), (sign == -1 ? itemPos.getName() : item.getName()), thumpBmp, getString(R.string.op_cloud_link), 1);
            popupWindow.dismiss();
            finish();
        });
    }
}
