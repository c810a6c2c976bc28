/*
 * Shows a pull-to-refresh, load-more list of works ("1"), design views ("2") or videos ("3"),
 * chosen by the flagType argument. initView reads the arguments, and initData builds the models
 * and the one adapter for that mode and asks for page 1. The model callbacks then replace or
 * append rows according to the shared page counter. Row taps open screens, comment dialogs and
 * popups, or toggle collect and follow, storing the tapped row in fields that later callbacks and
 * EventBus events use to redraw it. The video feed moves one shared ExoVideoView into the tapped
 * row and releases it on pause.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.AirportWorkAdapter;
import cn.solnevan.airport.adapter.DesignAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.DesignViewResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.airport.view.DesignView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.AesEncryptionUtil;
import cn.solnevan.utils.SelectDialog;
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
 * Each model and presenter request made here is handed this fragment as its callback, so results
 * come back through the interface methods implemented below.
 */
public class WorksNewFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DeleteView, AirportWorkView, DesignView, AllVideoView, ViewCollectView, View.OnClickListener, EmptyView, FollowView, VideoCollectView, IsOpenWebSiteView, PointSyncWebView {
    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * Feed mode read from the arguments. The values "1", "2" and "3" select the branches in
     * initData, onRefresh, onClick and the event handlers; any other value leaves the list without
     * an adapter.
     */
    private String flagType;
    private AirportWorkAdapter airportWorkAdapter;
    private DesignAdapter designAdapter;
    private DemoVideoAdapter demoVideoAdapter;
    protected LinearLayoutManager mLinearLayoutManager;
    /**
     * Page counter shared by all three feeds. onRefresh resets it to 1, each load-more adds 1
     * before its request, and the error callbacks step it back by 1 when it is above 1. Success
     * callbacks use it to tell a first page, which replaces rows, from a later one, which appends.
     */
    private int page = 1;
    /**
     * Built on first use by addmorepop and then kept, so later taps only reposition and show it
     * again; its two click listeners are this fragment.
     */
    private PopupWindow mMorePopupWindow;
    TextView share;
    TextView reporttv;
    /**
     * Id of the row last tapped, read later by the report and PromotionActivity actions in
     * onClick. Depending on the mode it holds a works id, a design point id or a video course id.
     */
    private String workid;
    AirportModel airportModel;
    private List<WorksResult.DataBean> workdata;
    private List<DesignViewResult.DataBean> desdata;
    private List<VideoAllResult.DataBean> videoData;
    TextView tv_rotic, recancel, tv_adv, tv_sen, tv_infrin, tv_other;
    private PopupWindow reportpop;
    View viewById;
    /**
     * Parsed collect count of the last tapped works or design row, or 999 when the text is not all
     * digits; counts at or above 999 are never changed locally.
     */
    private int collectnum;
    /**
     * Design row whose collect was toggled last, with its flag and count text from before the
     * toggle, kept so onViewCollectError can restore them.
     */
    private DesignViewResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    private int like;
    /**
     * Data index of the design row whose share was tapped; shareEt redraws it for share type "3".
     */
    int sharepostion;
    /**
     * Data index of the works or design row whose comment dialog was opened last; workCom and
     * descom update that row when a CommentEvent arrives.
     */
    private int pos;
    protected CompleteView completeView;
    protected CompleteVipView completeVipView;
    protected ExoVideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;
    /**
     * Data index of the row holding the player, or -1 when none. startPlay ignores a tap on this
     * index, and both releaseVideoView and the idle-state listener set it back to -1.
     */
    protected int mCurPos = -1;
    /**
     * Initialised after mCurPos, so it starts at -1; the idle listener copies mCurPos into it
     * before clearing mCurPos.
     */
    protected int mLastPos = mCurPos;
    private VideoModel videoModel;
    /**
     * Scratch value shared by videoCom, workCom and descom for the parsed comment count.
     */
    int evalu;
    /**
     * Video row whose comment dialog was opened; videoCom updates that row.
     */
    private int vdpos;
    /**
     * Video row last tapped for share, collect, follow or more; whichever of these taps came last
     * decides which row successCollect and shareEt redraw.
     */
    private int collectpos;
    private MyPostFollowPre myPostFollowPre;
    private int followPos;
    /**
     * Starts at 0 and is set only by autoPlayVideo, so unless that has run, initVideoView reads
     * row 0 of the first non-empty page.
     */
    private int plpos;//播放视频的position
    private VideoAllResult.DataBean item;
    /**
     * The video row whose follow button was tapped last; onFollowSucc flips this one and redraws
     * followPos.
     */
    private VideoAllResult.DataBean followItem;
    /**
     * The video row whose collect was tapped last, with its state and count before the tap, so
     * that errorCollect can put them back.
     */
    private VideoAllResult.DataBean collectvideo;
    private boolean collectvideowas;
    private String collectvideonumwas;
    /**
     * Topic filter from the select_type argument, passed unchanged to every list request.
     */
    private String topic_id;
    /**
     * Works row whose share was tapped; shareEt redraws it for share type "1".
     */
    private int share_pos;
    /**
     * Works row last tapped. onFollowSucc flips its follow flag, and the delete dialog reads its
     * id when the dialog is confirmed.
     */
    WorksResult.DataBean workItem;
    private int biupos;//biu同步pos
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;

    /**
     * Turns the refresh spinner on at once; each list callback turns it off again. swip must
     * already be bound, which ButterKnife.inject in onCreateView does. The fragment must be
     * created with an arguments Bundle, because getArguments returns null otherwise and the next
     * line then throws.
     */
    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        swip.setRefreshing(true);
        Bundle arguments = getArguments();
        flagType = arguments.getString("flagType");
        topic_id = arguments.getString("select_type");
    }

    /**
     * Creates the three models, then sets up only the adapter for the chosen mode, leaving the
     * other adapter fields null. Code that touches an adapter must therefore run only in that
     * adapter's mode.
     */
    @Override
    public void initData() {
        airportModel = new AirportModel();
        videoModel = new VideoModel();
        myPostFollowPre = new MyPostFollowPre();
        // This request is sent in every mode; its answer is only stored, by onSucIsOpenWebSite.
        airportModel.isOpenWebSite(this);
        switch (flagType) {
            case "1":
                airportModel.getAirportWorks(page, "0", "", "", "4", topic_id, "", this);
                recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
                airportWorkAdapter = new AirportWorkAdapter(0);
                airportWorkAdapter.setEnableLoadMore(true);
                recy.setAdapter(airportWorkAdapter);
                // page is raised before the request, so onSuccess sees a value above 1 and appends
                // instead of replacing.
                airportWorkAdapter.setOnLoadMoreListener(() -> {
                    page++;
                    airportModel.getAirportWorks(page, "0", "0", "", "4", topic_id, "", this);
                });
                // Each child tap first resolves the row, its preview URLs and its parsed collect
                // count, then switches on the tapped view id. i is a data index, so redraws add
                // getHeaderLayoutCount to get the adapter position.
                airportWorkAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                    workItem = airportWorkAdapter.getItem(i);
                    // A work without pictures may come with a null image list; it is read as an empty one.
                    List<String> imgs = workItem.getImgs() == null ? new ArrayList<>() : workItem.getImgs();
                    workid = workItem.getWorks_id();
                    List<String> imgUrl = new ArrayList<>();
                    // Preview URLs drop everything from the last "-" on; for example "x-y-z"
                    // becomes "x-y", and strings without "-" are kept whole. The share action
                    // below still sends the unstripped first string.
                    for (int m = 0; m < imgs.size(); m++) {
                        if (imgs.get(m).contains("-")) {
                            imgUrl.add(imgs.get(m).substring(0, imgs.get(m).lastIndexOf("-")));
                        } else {
                            imgUrl.add(imgs.get(m));
                        }
                    }

                    // Each preview entry uses the same URL for both the original and the
                    // thumbnail.
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (String url : imgUrl) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(url);
                        imageInfo.setThumbnailUrl(url);
                        imageInfoList.add(imageInfo);
                    }
                    // Example: "12" gives 12 and "12k" gives 999; "1500" parses to 1500, which is
                    // also at or above the cap, so it is never edited either.
                    String collect_num = workItem.getNew_collect_num();
                    if (isNumeric(collect_num)) {
                        collectnum = Integer.parseInt(collect_num);
                    } else {
                        collectnum = 999;
                    }
                    switch (view.getId()) {

                        case R.id.airport_work_img_head:
                            Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                            intent.putExtra("uid", workItem.getUid());
                            intent.putExtra("type", workItem.getType());
                            startActivity(intent);
                            break;
                        case R.id.work_tv_img:
                            // pos is saved so that workCom can find this row when a CommentEvent
                            // arrives.
                            pos = i;
                            CommentBottomSheetDialogFragment comfrag = new CommentBottomSheetDialogFragment();
                            comfrag.show(getChildFragmentManager(), "");
                            Bundle bundle = new Bundle();
                            bundle.putString("work_id", workItem.getWorks_id());
                            bundle.putString("evalu_num", workItem.getEvalu_num());
                            bundle.putString("type", "work");
                            comfrag.setArguments(bundle);
                            break;
                        case R.id.img_share_tv:
                            // share_pos lets shareEt redraw this row when a ShareEvent of type "1"
                            // arrives.
                            share_pos = i;
                            Intent intentshare = new Intent(getContext(), AllShareActivity.class);
                            intentshare.putExtra("sharetype", "1");
                            // A work with no images is shared without an image.
                            if (!imgs.isEmpty()) {
                                intentshare.putExtra("work_img", imgs.get(0));
                            }
                            intentshare.putExtra("work_id", workItem.getWorks_id());
                            startActivity(intentshare);
                            break;
                        // Optimistic toggle: the request goes out, then the flag and count change
                        // locally and the row is redrawn at once. For example, a collected row
                        // with "12" becomes uncollected with "11", while "1500" or non-digit text
                        // is written back unchanged.
                        case R.id.keep_img:
                            airportModel.postWorksCollect(workid, this);
                            if (workItem.isIs_collect()) {
                                workItem.setIs_collect(false);
                                if (collectnum < 999) {
                                    workItem.setNew_collect_num(collectnum - 1 + "");
                                } else {
                                    workItem.setNew_collect_num(collect_num);
                                }
                                showToast("取消收藏");
                            } else {
                                workItem.setIs_collect(true);
                                if (collectnum < 999) {
                                    workItem.setNew_collect_num(collectnum + 1 + "");
                                } else {
                                    workItem.setNew_collect_num(collect_num);
                                }
                                showToast("收藏成功");
                            }
                            airportWorkAdapter.notifyItemChanged(i + airportWorkAdapter.getHeaderLayoutCount());
                            break;
                        // Only the position is stored here. onFollowSucc flips workItem, which is
                        // still this row unless another row is tapped before the answer arrives.
                        case R.id.attention:
                            followPos = i;
                            myPostFollowPre.postFollow(workItem.getUid(), workItem.getType(), this);
                            break;
                        case R.id.one_img_cus:
                            ImagePreview
                                    .getInstance()
                                    .setContext(getActivity())
                                    .setIndex(0)
                                    .setFolderName("recruitImg")
                                    .setShowCloseButton(true)
                                    .setImageInfoList(imageInfoList)
                                    .start();
                            break;
                        // The same view toggles the popup: the first tap builds and shows it, a
                        // tap while it is showing dismisses it, and a later tap shows it again at
                        // the new anchor.
                        case R.id.iv_more:
                            viewById = view.findViewById(R.id.iv_more);
                            if (mMorePopupWindow == null) {
                                addmorepop(viewById);
                            } else if (mMorePopupWindow.isShowing()) {

                                mMorePopupWindow.dismiss();
                            } else {
                                addmorepop(viewById);
                            }
                            break;
                        // The dialog reads workItem when it is confirmed, not when it is opened,
                        // so the id sent is that of the row last tapped at that moment.
                        // onSuccessDel then reloads page 1.
                        case R.id.delete:
                            SelectDialog dialog = new SelectDialog(getContext());
                            dialog.setMessage("")
                                    //设置对话框标题
                                    .setTitle("您确定要删除您的这个作品吗？")
                                    //确定按钮文字
                                    .setPositive("确定")
                                    .setSingle(false)
                                    .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            airportModel.deleteWork(workItem.getWorks_id(), WorksNewFrag.this);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            dialog.dismiss();
                                        }
                                    }).show();
                            break;
                        // The topic screen is given the same flagType as this feed.
                        case R.id.ll_topic:
                            //话题
                            Intent topicintent = new Intent(getContext(), TopicHNActivity.class);
                            topicintent.putExtra("flagType", "1");
                            topicintent.putExtra("topic_id", workItem.getTopic_id());
                            topicintent.putExtra("topic_name", workItem.getTopic_name());
                            startActivity(topicintent);
                            break;
                        // Any other child id only shows a retry toast.
                        default:
                            showToast("请稍后重试");
                            break;
                    }
                });
                break;
            case "2":
                airportModel.getAllDesignView(page, "0", "", "", "", "4", topic_id, "", this);
                recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
                designAdapter = new DesignAdapter(0);
                designAdapter.setEnableLoadMore(true);
                recy.setAdapter(designAdapter);
                designAdapter.setOnLoadMoreListener(() -> {
                    page++;
                    airportModel.getAllDesignView(page, "", "", "", "", "4", topic_id, "", this);

                });
                // Same flow as the works list, keyed on point_id. Both the browse count and the
                // collect count are parsed up front, with 999 for text that is not all digits.
                designAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                    DesignViewResult.DataBean item = designAdapter.getItem(i);
                    String browseNum = item.getBrowse_num();
                    if (isNumeric(browseNum)) {
                        like = Integer.parseInt(browseNum);
                    } else {
                        like = 999;
                    }
                    String new_collect_num = item.getNew_collect_num();
                    if (isNumeric(new_collect_num)) {
                        collectnum = Integer.parseInt(new_collect_num);
                    } else {
                        collectnum = 999;
                    }
                    workid = item.getPoint_id();
                    switch (view.getId()) {
                        case R.id.design_view_head:
                            Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                            intent.putExtra("uid", item.getUid());
                            intent.putExtra("type", item.getUser_type());
                            startActivity(intent);
                            break;
                        case R.id.work_tv_img:
                            pos = i;
                            DesignCommentDialogFragment dcomfrag = new DesignCommentDialogFragment();
                            dcomfrag.show(getChildFragmentManager(), "");
                            Bundle bundles = new Bundle();
                            bundles.putString("work_id", item.getPoint_id());
                            bundles.putString("evalu_num", item.getEvalu_num());
                            bundles.putString("type", "designView");
                            dcomfrag.setArguments(bundles);
                            break;
                        case R.id.img_share_tv:
                            sharepostion = i;
                            Intent intentshare = new Intent(getContext(), AllShareActivity.class);
                            intentshare.putExtra("sharetype", "3");
                            intentshare.putExtra("des_img", item.getCover_img_url());
                            intentshare.putExtra("des_id", item.getPoint_id());
                            intentshare.putExtra("des_title", item.getTitle());
                            startActivity(intentshare);
                            break;
                        // Saves the row, its old flag and its raw count text before toggling, so
                        // onViewCollectError can undo the change. The count moves by 1 only below
                        // 999, and only the collecting direction shows a toast.
                        case R.id.keep_img:
                            airportModel.viewCollect(item.getPoint_id(), this);
                            collectbean = item;
                            collectwas = item.isIs_collect();
                            collectnumwas = new_collect_num;
                            if (item.isIs_collect()) {
                                item.setIs_collect(false);
                                if (collectnum < 999) {
                                    item.setNew_collect_num(collectnum - 1 + "");
                                } else {
                                    item.setNew_collect_num(new_collect_num);
                                }

                            } else {
                                item.setIs_collect(true);
                                if (collectnum < 999) {
                                    item.setNew_collect_num(collectnum + 1 + "");
                                } else {
                                    item.setNew_collect_num(new_collect_num);
                                }
                                showToast("收藏成功");
                            }
                            designAdapter.notifyItemChanged(i + designAdapter.getHeaderLayoutCount());
                            break;
                        case R.id.ll_topic:
                            //话题
                            Intent topicintent = new Intent(getContext(), TopicHNActivity.class);
                            topicintent.putExtra("flagType", "2");
                            topicintent.putExtra("topic_id", item.getTopic_id());
                            topicintent.putExtra("topic_name", item.getTopic_name());
                            startActivity(topicintent);
                            break;
                        // Uses the same mMorePopupWindow as the other feeds; the report actions
                        // then use the point id stored in workid above.
                        case R.id.addmore:
                            viewById = view.findViewById(R.id.addmore);
                            if (mMorePopupWindow == null) {
                                addmorepop(viewById);
                            } else if (mMorePopupWindow.isShowing()) {

                                mMorePopupWindow.dismiss();
                            } else {
                                addmorepop(viewById);
                            }
                            break;
                        // Tapping the row body opens the detail screen for this point id.
                        case R.id.ll_design_view:
                            //跳转到详情
                            Intent designIntent = new Intent(getContext(), DesignViewDetilActivity.class);
                            designIntent.putExtra("designid", item.getPoint_id());
                            startActivity(designIntent);
                            break;
                        default:
                            break;
                    }

                });
                break;
            case "3":
                // videoSuccess also builds the player the first time a non-empty page arrives.
                videoModel.getAllVideo(page, "0", "", "", "", "4", topic_id, "", this);
                // Kept in a field because startPlay looks up row views through this layout
                // manager.
                mLinearLayoutManager = new LinearLayoutManager(getContext());
                recy.setLayoutManager(mLinearLayoutManager);
                demoVideoAdapter = new DemoVideoAdapter(0);
                demoVideoAdapter.setEnableLoadMore(true);
                demoVideoAdapter.setDelete("other");
                recy.setAdapter(demoVideoAdapter);

                demoVideoAdapter.setOnLoadMoreListener(() -> {
                    page++;
                    videoModel.getAllVideo(page, "0", "", "", "", "4", topic_id, "", WorksNewFrag.this);
                });
                demoVideoAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                    // item is stored in a field because autoPlayVideo reads the last tapped video.
                    item = demoVideoAdapter.getItem(i);
                    switch (view.getId()) {
                        // vdpos lets videoCom find this row when a CommentEvent arrives.
                        case R.id.work_tv_img:
                            vdpos = i;
                            EvaluVideoFragment comfrag = new EvaluVideoFragment();
                            comfrag.show(getChildFragmentManager(), "");
                            Bundle bundle = new Bundle();
                            bundle.putString("video_id", item.getCourse_id());
                            bundle.putString("evalu_num", item.getEvalu_num());
                            comfrag.setArguments(bundle);
                            break;
                        case R.id.img_share_tv:
                            collectpos = i;
                            Intent shareIntent = new Intent(getContext(), AllShareActivity.class);
                            shareIntent.putExtra("sharetype", "2");
                            shareIntent.putExtra("video_img", item.getCover_img());
                            shareIntent.putExtra("video_id", item.getCourse_id());
                            shareIntent.putExtra("video_title", item.getTitle());
                            startActivity(shareIntent);
                            break;
                        case R.id.ll_topic:
                            //话题
                            Intent topicintent = new Intent(getContext(), TopicHNActivity.class);
                            topicintent.putExtra("flagType", "3");
                            topicintent.putExtra("topic_id", item.getTopic_id());
                            topicintent.putExtra("topic_name", item.getTopic_name());
                            startActivity(topicintent);
                            break;
                        // Unlike the other lists, this count has no 999 cap; any all-digit value
                        // goes up or down by 1, and no row refresh is made until successCollect;
                        // errorCollect restores the row.
                        case R.id.keep_img:
                            collectpos = i;
                            videoModel.videocollect(item.getCourse_id(), this);
                            collectvideo = item;
                            collectvideowas = item.isIs_collect();
                            collectvideonumwas = item.getCollect_num();
                            if (item.isIs_collect()) {
                                item.setIs_collect(false);
                                if (isNumeric(item.getCollect_num())) {
                                    int likee = Integer.parseInt(item.getCollect_num());
                                    item.setCollect_num(likee - 1 + "");
                                } else {
                                    item.setCollect_num(item.getCollect_num());
                                }
                            } else {
                                item.setIs_collect(true);
                                if (isNumeric(item.getCollect_num())) {
                                    int likee = Integer.parseInt(item.getCollect_num());
                                    item.setCollect_num(likee + 1 + "");
                                } else {
                                    item.setCollect_num(item.getCollect_num());
                                }
                            }
                            break;
                        case R.id.add_more:
                            // collectpos is used for the share refresh and the collect refresh on
                            // the video list.
                            workid = item.getCourse_id();
                            collectpos = i;
                            viewById = view.findViewById(R.id.add_more);
                            if (mMorePopupWindow == null) {
                                addmorepop(viewById);
                            } else if (mMorePopupWindow.isShowing()) {
                                mMorePopupWindow.dismiss();
                            } else {
                                addmorepop(viewById);
                            }
                            break;
                        case R.id.rl_all://视频详情
                            Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                            intent.putExtra("video_id", item.getCourse_id());
                            startActivity(intent);
                            break;
                        // startPlay needs the player and controller from initVideoView, which
                        // videoSuccess creates for the first non-empty page.
                        case R.id.player_container:
                            startPlay(i, item);
                            break;
                        // Both positions are set: followPos for onFollowSucc, and collectpos for
                        // shareEt and successCollect.
                        case R.id.tv_attention:
                            collectpos = i;
                            followPos = i;
                            followItem = item;
                            myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), WorksNewFrag.this);
                            break;
                        case R.id.head:
                            Intent userint = new Intent(getContext(), OtherNewUserActivity.class);
                            userint.putExtra("uid", item.getUid());
                            userint.putExtra("type", item.getUser_type());
                            startActivity(userint);
                            break;
                        default:
                            break;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Resets page to 1 and requests the first page of the current mode again, so that mode's
     * success callback replaces the adapter data. onSuccessDel also calls this after a delete.
     */
    @Override
    public void onRefresh() {
        page = 1;
        switch (flagType) {
            case "1":
                airportModel.getAirportWorks(page, "0", "", "", "4", topic_id, "", this);
                break;
            case "2":
                airportModel.getAllDesignView(page, "0", "", "", "", "4", topic_id, "", this);
                break;
            case "3":
                videoModel.getAllVideo(page, "0", "", "", "", "4", topic_id, "", WorksNewFrag.this);
                break;
            default:
                break;
        }
    }


    /**
     * On page 1 the rows are replaced, and fewer than 10 rows ends load-more at once; for example,
     * 7 rows show with no load-more footer. Later pages are appended and load-more is armed again.
     * A null list on page 1 is passed through without ending load-more.
     */
    @Override
    public void designSuccess(DesignViewResult designViewResult) {
        swip.setRefreshing(false);
        desdata = designViewResult.getData();
        if (page == 1) {
            designAdapter.setNewData(desdata);
            if (desdata != null && desdata.size() < 10) {
                designAdapter.loadMoreEnd();
            }
        } else {
            designAdapter.addData(desdata);
            designAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed later page steps page back so the next load-more asks for the same page again. For
     * example, a failure on page 3 leaves page at 2, and the retry raises it to 3. A failed first
     * page only hides the spinner and shows the error.
     */
    @Override
    public void designError(String error) {
        swip.setRefreshing(false);
        if (page > 1) {
            page--;
            designAdapter.loadMoreFail();
        }
        showToast(error);
    }

    /**
     * No data on page 1 empties the list; on a later page it ends load-more. page is not stepped
     * back here.
     */
    @Override
    public void designNoData() {
        swip.setRefreshing(false);
        if (page == 1) {
            designAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            designAdapter.loadMoreEnd();
        }
    }

    /**
     * Uses the same replace-or-append rule as designSuccess, with a page size of 10.
     */
    @Override
    public void videoSuccess(VideoAllResult result) {
        videoData = result.getData();
        swip.setRefreshing(false);
        // initVideoView reads videoData.get(plpos), so the player is built once, from the first
        // non-empty page.
        if (mVideoView == null && videoData != null && !videoData.isEmpty()) {
            initVideoView();
        }
        if (page == 1) {
            demoVideoAdapter.setNewData(videoData);
            if (videoData != null && videoData.size() < 10) {
                demoVideoAdapter.loadMoreEnd();
            }
        } else {
            demoVideoAdapter.addData(videoData);
            demoVideoAdapter.loadMoreComplete();
        }
    }

    /**
     * Rolls page back the same way as designError.
     */
    @Override
    public void videoError(String error) {
        swip.setRefreshing(false);
        if (page > 1) {
            page--;
            demoVideoAdapter.loadMoreFail();
        }
        showToast(error);
    }

    /**
     * Same handling as designNoData, applied to the video adapter.
     */
    @Override
    public void videoNo() {
        swip.setRefreshing(false);
        if (page == 1) {
            demoVideoAdapter.setNewData(null);
        } else {
            demoVideoAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    /**
     * Works use a page size of 15, so a first page with fewer rows ends load-more.
     */
    @Override
    public void onSuccess(WorksResult worksResult) {
        swip.setRefreshing(false);
        workdata = worksResult.getData();
        if (page == 1) {
            airportWorkAdapter.setNewData(workdata);
            if (workdata != null && workdata.size() < 15) {
                airportWorkAdapter.loadMoreEnd();
            }
        } else {
            airportWorkAdapter.addData(workdata);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    /**
     * After a delete, the whole list is reloaded from page 1 instead of the row being removed
     * locally.
     */
    @Override
    public void onSuccessDel(String success) {
        showToast(success);
        onRefresh();
    }

    /**
     * airportWorkAdapter is null outside the works mode, hence the check before marking load-more
     * as failed.
     */
    @Override
    public void onError(String error) {
        swip.setRefreshing(false);
        if (page > 1) {
            page--;
            if (airportWorkAdapter != null) {
                airportWorkAdapter.loadMoreFail();
            }
        }
        showToast(error);
    }

    @Override
    public void onNoData(String result) {
        swip.setRefreshing(false);
        if (page == 1) {
            airportWorkAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            airportWorkAdapter.loadMoreEnd();

        }
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    /**
     * Releases the player whenever the fragment pauses, so after resuming no row is playing and
     * the next tap starts playback from the beginning.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1) {

        } else {

        }

    }

    /**
     * Handles both popups. In the more popup, the share view opens the report sheet and the report
     * view opens PromotionActivity with workid. In the sheet, each reason view sends
     * airportModel.report with a type code for the current mode and closes the sheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                // The per-mode type codes given to PromotionActivity ("3", "5", "6") differ from
                // those sent to airportModel.report below ("3", "7", "6").
                Intent intent = new Intent(getContext(), PromotionActivity.class);
                intent.putExtra("pro_type", "3");
                intent.putExtra("proid", workid);
                if (flagType.equals("1")) {
                    intent.putExtra("type", "3");
                } else if (flagType.equals("2")) {
                    intent.putExtra("type", "5");

                } else if (flagType.equals("3")) {
                    intent.putExtra("type", "6");

                }
                startActivity(intent);
                mMorePopupWindow.dismiss();
                break;
            // Each reason sends its text together with workid. If flagType is none of the three
            // values, nothing is sent and the sheet stays open.
            case R.id.tv_rotic:
                switch (flagType) {
                    case "1":
                        airportModel.report("3", workid, "色情低俗", this);
                        reportpop.dismiss();
                        break;
                    case "2":
                        airportModel.report("7", workid, "色情低俗", this);
                        reportpop.dismiss();
                        break;
                    case "3":
                        airportModel.report("6", workid, "色情低俗", this);
                        reportpop.dismiss();
                        break;
                }
                break;
            case R.id.tv_adv:
                switch (flagType) {
                    case "1":
                        airportModel.report("3", workid, "广告骚扰", this);
                        reportpop.dismiss();
                        break;
                    case "2":
                        airportModel.report("7", workid, "广告骚扰", this);
                        reportpop.dismiss();
                        break;
                    case "3":
                        airportModel.report("6", workid, "广告骚扰", this);
                        reportpop.dismiss();
                        break;
                }

                break;
            case R.id.tv_sen:
                switch (flagType) {
                    case "1":
                        airportModel.report("3", workid, "政治敏感", this);
                        reportpop.dismiss();
                        break;
                    case "2":
                        airportModel.report("7", workid, "政治敏感", this);
                        reportpop.dismiss();
                        break;
                    case "3":
                        airportModel.report("6", workid, "政治敏感", this);
                        reportpop.dismiss();
                        break;
                }
                break;
            case R.id.tv_infrin:
                switch (flagType) {
                    case "1":
                        airportModel.report("3", workid, "作品侵权", this);
                        reportpop.dismiss();
                        break;
                    case "2":
                        airportModel.report("7", workid, "作品侵权", this);
                        reportpop.dismiss();
                        break;
                    case "3":
                        airportModel.report("6", workid, "作品侵权", this);
                        reportpop.dismiss();
                        break;
                }
                break;
            case R.id.tv_other:
                switch (flagType) {
                    case "1":
                        airportModel.report("3", workid, "其他", this);
                        reportpop.dismiss();
                        break;
                    case "2":
                        airportModel.report("7", workid, "其他", this);
                        reportpop.dismiss();
                        break;
                    case "3":
                        airportModel.report("6", workid, "其他", this);
                        reportpop.dismiss();
                        break;
                }

                break;
            // Cancel closes the sheet, and its dismiss listener restores the window alpha.
            case R.id.recancel:
                reportpop.dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * The pattern needs at least one digit, so "" is not numeric. A null argument throws inside
     * matcher.
     */
    public boolean isNumeric(String str) {
        // For example "007" matches, so callers get 7 from Integer.parseInt, while "-1", "1.5" and
        // " 12" do not match.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();

    }

    /**
     * Builds the popup once from pop_more_layout, with this fragment as its click listener. On
     * every call it shows the popup with its left edge at the anchor's right edge and its top at
     * the anchor's top, using the anchor's screen position.
     */
    private void addmorepop(View view) {
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (inflater != null) {
                contentView = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);

            mMorePopupWindow.setTouchable(true);

            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentView2 = mMorePopupWindow.getContentView();
            share = contentView2.findViewById(R.id.share);
            reporttv = contentView2.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }

    /**
     * Builds a new sheet on each call, dims the activity window to half alpha, and shows the sheet
     * at the bottom of the decor view. Alpha returns to 1 whenever the sheet is dismissed, by any
     * path.
     */
    private void report() {
        backgroundAlpha(0.5f);//0.0-1.0
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = null;
        if (inflater != null) {
            contentView = inflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //popupWindow消失屏幕变为不透明
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        tv_rotic = contentView.findViewById(R.id.tv_rotic);
        tv_adv = contentView.findViewById(R.id.tv_adv);
        tv_sen = contentView.findViewById(R.id.tv_sen);
        tv_infrin = contentView.findViewById(R.id.tv_infrin);
        tv_other = contentView.findViewById(R.id.tv_other);
        recancel = contentView.findViewById(R.id.recancel);

        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    //设置屏幕透明度0.0-1.0 1为完全不透明
    public void backgroundAlpha(float bgAlpha) {
        // This changes the alpha of the whole activity window, not only of this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }




    /**
     * Undoes onCreateView: ButterKnife.reset clears the bound recy and swip, and unregistering
     * from EventBus stops comment and share events from reaching a fragment that has no views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Binds recy and swip right after the base view is created and registers with EventBus. From
     * then until onDestroyView, the MAIN-thread handlers below receive events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sends each comment event to the handler for the current feed. A "success" message means one
     * comment was added; any other message means one was removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        switch (flagType) {
            case "1":
                workCom(commentEvent);
                break;
            case "2":
                descom(commentEvent);

                break;
            case "3":
                videoCom(commentEvent);
                break;
            default:
                break;
        }


    }

    /**
     * Updates the comment count of row vdpos, whose dialog was opened: +1 on success and -1
     * otherwise, but only when the count is all digits and below 999. For example, "41" becomes
     * "42", while "1200" or "1k" stays as it is.
     */
    private void videoCom(CommentEvent commentEvent) {
        if ("success".equals(commentEvent.getMsg())) {

            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos);
            String evaluNum = item.getEvalu_num();
            if (isNumeric(evaluNum)) {
                evalu = Integer.parseInt(evaluNum);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu + 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        } else {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos + demoVideoAdapter.getHeaderLayoutCount());
            String evaluNum = item.getEvalu_num();
            if (isNumeric(evaluNum)) {
                evalu = Integer.parseInt(evaluNum);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu - 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        }

    }

    /**
     * Applies the same +1 or -1 comment count rule to works row pos.
     */
    private void workCom(CommentEvent commentEvent) {
        if ("success".equals(commentEvent.getMsg())) {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos);
            String evaluNum = null;
            if (item != null) {
                evaluNum = item.getEvalu_num();
            }
            if (isNumeric(evaluNum)) {
                evalu = Integer.parseInt(evaluNum);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu + 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        } else {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos + airportWorkAdapter.getHeaderLayoutCount());
            String evaluNum = null;
            if (item != null) {
                evaluNum = item.getEvalu_num();
            }
            if (isNumeric(evaluNum)) {
                evalu = Integer.parseInt(evaluNum);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu - 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Applies the same +1 or -1 comment count rule to design row pos.
     */
    private void descom(CommentEvent commentEvent) {
        if ("success".equals(commentEvent.getMsg())) {
            DesignViewResult.DataBean item = designAdapter.getItem(pos);
            String evaluNum = null;
            if (item != null) {
                evaluNum = item.getEvalu_num();
            }
            if (isNumeric(evaluNum)) {
                evalu = Integer.parseInt(evaluNum);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu + 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos + designAdapter.getHeaderLayoutCount());
        } else {
            DesignViewResult.DataBean item = designAdapter.getItem(pos);
            String evaluNum = null;
            if (item != null) {
                evaluNum = item.getEvalu_num();
            }
            if (isNumeric(evaluNum)) {
                evalu = Integer.parseInt(evaluNum);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu - 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }

            designAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Redraws the row whose share was tapped, choosing it by the share type that matches the
     * sharetype extra sent to AllShareActivity. The adapter null checks mean an event of another
     * feed's type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        if (shareEvent.getShare_type().equals("3") && designAdapter != null) {
            designAdapter.notifyItemChanged(sharepostion);
        } else if (shareEvent.getShare_type().equals("1") && airportWorkAdapter != null) {
            airportWorkAdapter.notifyItemChanged(share_pos);
        } else if (shareEvent.getShare_type().equals("2") && demoVideoAdapter != null) {
            demoVideoAdapter.notifyItemChanged(collectpos);
        }
    }

    /**
     * Flips the follow flag only after the server answers. In the video feed it flips followItem;
     * in the other feeds it flips workItem and redraws followPos in the works adapter, with the
     * header offset added.
     */
    @Override
    public void onFollowSucc(String success) {
        showToast("操作成功");
        if (flagType.equals("3")) {
            if (followItem.isIs_follow()) {
                followItem.setIs_follow(false);
            } else {
                followItem.setIs_follow(true);
            }
            demoVideoAdapter.notifyItemChanged(followPos);
        } else {
            if (workItem.isIs_follow()) {
                workItem.setIs_follow(false);
                showToast("取消成功");
            } else {
                workItem.setIs_follow(true);
                showToast("关注成功");
            }
            airportWorkAdapter.notifyItemChanged(followPos + airportWorkAdapter.getHeaderLayoutCount());
        }

    }

    @Override
    public void onFollowError(String error) {
        showToast(error);
    }

    /**
     * Plays the given row in the one shared player. A tap on the row already playing does nothing,
     * and any other playing row is released first. The stored URL is decrypted, and rows without
     * can_look get a clipped media source instead of the full URL. The player is then moved from
     * its old parent into this row's container at index 0, registered and started.
     */
    protected void startPlay(int position, VideoAllResult.DataBean item) {

        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }

        String decrypt = AesEncryptionUtil.decrypt(item.getVideo_url());
        if (item.isCan_look()) {
            mVideoView.setUrl(decrypt);//播放前判断权限
        } else {
            // Clipping uses mHelper, which initVideoView sets.
            MediaSource mediaSource = mHelper.getMediaSource(decrypt);
            ClippingMediaSource clippingMediaSource = new ClippingMediaSource(mediaSource, 1000000, 120000000);//1-120s
            mVideoView.setMediaSource(clippingMediaSource);
        }

        // If the row is off screen and has no view, the source is set but nothing starts; mCurPos
        // is -1 at this point either way.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        mController.addControlComponent(prepareView, true);
        // The player is detached from its previous row first, because a view can have only one
        // parent.
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);

        //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * 释放
     */
    private void releaseVideoView() {
        // With no player this does nothing, which covers onPause in the works and design feeds.
        // Otherwise it releases playback, leaves fullscreen, forces portrait, and clears mCurPos
        // so the same row can be started again.
        if (mVideoView != null) {
            mVideoView.release();
            if (mVideoView.isFullScreen()) {
                mVideoView.stopFullScreen();
            }
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mCurPos = -1;
        }
    }

    /**
     * The row was already toggled in the tap handler; this redraws it now that the server has
     * accepted the change.
     */
    @Override
    public void successCollect(VideoCollectResult collectResult) {
        showToast("操作成功");
        demoVideoAdapter.notifyItemChanged(collectpos);

    }

    /**
     * Puts back the state saved before the optimistic toggle and clears collectvideo, so a second
     * error cannot restore twice. Redrawing the whole list covers the case where collectpos now
     * names another row.
     */
    @Override
    public void errorCollect(String error) {
        showToast("操作失败");
        if (collectvideo != null) {
            collectvideo.setIs_collect(collectvideowas);
            collectvideo.setCollect_num(collectvideonumwas);
            collectvideo = null;
            demoVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans the attached children in layout order and starts the first one whose player container
     * is fully visible, meaning its local visible rect starts at 0 and ends at the container
     * height. Each child's tag must be a StudyVideoAdapter.ViewHolder. The position comes from the
     * holder, while the video passed is the field item.
     */
    private void autoPlayVideo(RecyclerView view) {
        if (view == null) return;
        int count = view.getChildCount();
        L.d("ChildCount:" + count);
        for (int i = 0; i < count; i++) {
            View itemView = view.getChildAt(i);
            if (itemView == null) continue;
            StudyVideoAdapter.ViewHolder viewHolder = (StudyVideoAdapter.ViewHolder) itemView.getTag();
            Rect rect = new Rect();
            viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
            int height = viewHolder.mPlayerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == height) {//完全显示
                plpos = viewHolder.mPosition;
                startPlay(viewHolder.mPosition, item);
                break;
            }
        }
    }

    /**
     * Builds the single player and controller once. The completion view depends on
     * videoData.get(plpos): a viewable video gets CompleteView and any other gets CompleteVipView,
     * and that choice then holds for every row. It also fetches the ExoMediaSourceHelper that
     * startPlay uses for clipped sources.
     */
    protected void initVideoView() {
        mVideoView = new ExoVideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView状态改变
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        //初始化控制器
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        if (videoData.get(plpos).isCan_look()) {
            completeView = new CompleteView(getActivity());
            mController.addControlComponent(completeView);
        } else {
            completeVipView = new CompleteVipView(getActivity());
            mController.addControlComponent(completeVipView);
        }
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);

        VodControlNoFullView vodControlNoFullView = new VodControlNoFullView(getActivity());
        mController.addControlComponent(vodControlNoFullView);
        mController.addControlComponent(new GestureView(getActivity()));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
        mHelper = ExoMediaSourceHelper.getInstance(getContext());
    }

    // 获取音频和视频部分的媒体资源
    private ExoMediaSourceHelper mHelper;

    @Override
    public void onSuccess(String success) {

    }

    /**
     * Stores the answer to the isOpenWebSite request made at the start of initData.
     */
    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult result) {

        isopemWebSiteData = result.getData();

    }

    @Override
    public void onErrorIsOpenWebSite(String error) {

    }

    /**
     * 同步官网
     */
    @Override
    public void onSucPointSyncWeb(PointSyncResult result) {
        showToast("同步成功，请去消息中查看");
        designAdapter.notifyItemChanged(biupos);
    }

    @Override
    public void onErrorPointSyncWeb(String error) {

    }

    /**
     * 收藏设计
     */
    @Override
    public void onViewCollectSuc(ViewCollectResult result) {

    }

    /**
     * Restores the design row saved in collectbean and clears that field, so a repeated error
     * cannot restore twice.
     */
    @Override
    public void onViewCollectError(String error) {
        showToast(error);
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setNew_collect_num(collectnumwas);
            collectbean = null;
            designAdapter.notifyDataSetChanged();
        }
    }
}
