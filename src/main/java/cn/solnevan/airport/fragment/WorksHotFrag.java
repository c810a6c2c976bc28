/*
 * Shows one of three paged feeds in a single RecyclerView, chosen by the "flagType" argument:
 * works ("1"), design views ("2") or videos ("3"). initData builds the matching adapter and asks
 * for page 1. Pull-to-refresh sets page back to 1 and load-more raises it by one; the result
 * callbacks replace the list on page 1, append on later pages and step page back when a load
 * fails. Row taps store the tapped item and its position in fields, and popups, EventBus comment
 * and share events, collect replies and follow replies later read those fields to change and
 * redraw that row. In video mode one shared player is built from the first non-empty page, moved
 * into the row being played, and released on pause.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.solnevan.utils.LogUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorksHotFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DeleteView, AirportWorkView, DesignView, AllVideoView, ViewCollectView, View.OnClickListener, EmptyView, FollowView, VideoCollectView, IsOpenWebSiteView, PointSyncWebView {
    /**
     * Filled by WorksHotFrag$$ViewInjector when ButterKnife.inject runs in onCreateView, and set
     * back to null by ButterKnife.reset in onDestroyView.
     */
    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * 1-based page of the active feed, shared by all three modes. Load-more raises it before
     * sending the request, the error callbacks lower it again when it is above 1, and onRefresh
     * sets it to 1; the success callbacks compare it with 1 to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Feed mode read from the arguments: "1" works, "2" design views, "3" videos. Each switch on
     * it does nothing for any other value.
     */
    private String flagType;
    /**
     * Created in initData; every mode uses it for the report calls and the website-sync query, and
     * the works and design feeds also load their pages through it.
     */
    AirportModel airportModel;
    private AirportWorkAdapter airportWorkAdapter;
    /**
     * workdata, desdata and videoData hold only the last page received; the adapters hold the
     * accumulated rows.
     */
    private List<WorksResult.DataBean> workdata;
    private DesignAdapter designAdapter;
    private List<DesignViewResult.DataBean> desdata;
    private DemoVideoAdapter demoVideoAdapter;
    private List<VideoAllResult.DataBean> videoData;
    /**
     * Id that the report menu acts on. The works and design feeds set it on every child tap,
     * whatever view was hit; the video feed sets it only when the more button is tapped, to the
     * course id.
     */
    private String workid;
    /**
     * Data position of the last shared work, redrawn by shareEt; sharepostion plays the same role
     * for design views.
     */
    private int share_pos;
    /**
     * Working value for the comment-count handlers, rewritten on every CommentEvent.
     */
    int evalu;
    /**
     * Video row whose comment sheet was opened last; videoCom changes its comment count.
     */
    private int vdpos;
    /**
     * Works or design row whose comment sheet was opened last; workCom and descom change its
     * comment count.
     */
    private int pos;
    /**
     * Works row of the last follow tap, redrawn by onFollowSucc after adding the header offset.
     */
    private int workPos;
    /**
     * Sends follow requests for works and video rows; it is given this as its FollowView, and
     * onFollowSucc and onFollowError are the methods of that interface here.
     */
    private MyPostFollowPre myPostFollowPre;
    /**
     * Last tapped video row for follow, more, collect or share; successCollect and a share event
     * of type "2" redraw this position.
     */
    private int collectpos;
    private String topic_id;
    /**
     * Collect count of the last tapped work or design as an int, or 999 when the text is not plain
     * digits. 999 also works as a cap: at or above it the count text is written back unchanged.
     */
    private int collectnum;
    /**
     * Design row whose collect was tapped last, with its state and count before the tap;
     * onViewCollectError writes them back and clears collectbean.
     */
    private DesignViewResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    private int biupos;
    /**
     * Index into videoData that initVideoView reads to choose the end screen; it stays 0 unless
     * autoPlayVideo changes it.
     */
    private int plpos;
    //===============视频相关参数===============//
    private VideoModel videoModel;
    /**
     * Controller of the shared player; initVideoView adds its fixed parts, and startPlay adds the
     * prepare view of each row it plays.
     */
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView completeView;
    protected CompleteVipView completeVipView;
    protected TitleView mTitleView;
    protected LinearLayoutManager mLinearLayoutManager;
    /**
     * Video row from the last child tap in the video feed.
     */
    private VideoAllResult.DataBean item;
    /**
     * The video row whose follow button was tapped last, and its position; onFollowSucc flips and
     * redraws this one.
     */
    private VideoAllResult.DataBean followItem;
    private int followPos;
    /**
     * The video row whose collect was tapped last, with its state and count before the tap, so
     * that errorCollect can put them back.
     */
    private VideoAllResult.DataBean collectvideo;
    private boolean collectvideowas;
    private String collectvideonumwas;
    /**
     * Builds the media sources that startPlay clips for videos that cannot be watched in full;
     * null until initVideoView runs.
     */
    private ExoMediaSourceHelper mHelper;
    /**
     * Single player for the whole list, null until the first non-empty video page; startPlay moves
     * it from row to row.
     */
    protected ExoVideoView mVideoView;
    /**
     * Data position of the row that holds the player, or -1 when none does. startPlay returns at
     * once when asked for this same row, so the reset to -1 in releaseVideoView and in the idle
     * listener is what lets the same row play again.
     */
    protected int mCurPos = -1;
    /**
     * Row that held the player when it last went idle; -1 until then.
     */
    protected int mLastPos = -1;
    //==============================================//
    private PopupWindow mMorePopupWindow;
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;
    /**
     * menu中的控件
     */
    TextView report, share;
    /**
     * Work row from the last child tap in the works feed; onFollowSucc toggles its follow flag in
     * every mode but video.
     */
    WorksResult.DataBean Workitem;
    /**
     * Reason sheet that each report() call builds anew; the reason buttons and the cancel button
     * dismiss it.
     */
    PopupWindow reportpop;
    TextView tv_rotic;
    TextView tv_adv;
    TextView tv_sen;
    TextView tv_infrin;
    TextView tv_other;
    TextView recancel;
    private int like;
    /**
     * Anchor view for the more popup, the more button of the last tapped row.
     */
    View viewById;
    private int sharepostion;

    public WorksHotFrag() {
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        // The spinner stays on until the first reply; every success, error and no-data callback
        // turns it off.
        swip.setRefreshing(true);
        // The fragment needs arguments: a null Bundle fails here, and initData switches on
        // flagType, which throws NullPointerException when the String is null.
        Bundle arguments = getArguments();
        flagType = arguments.getString("flagType");//type来区分显示什么数据
        topic_id = arguments.getString("select_type"); //话题
        LogUtils.debug(topic_id + "  r666r6r6rr6r6r6r  ");
    }

    @Override
    public void initData() {
        airportModel = new AirportModel();
        videoModel = new VideoModel();
        myPostFollowPre = new MyPostFollowPre();
        // Asks whether website sync is open; onSucIsOpenWebSite stores the answer.
        airportModel.isOpenWebSite(this);

        switch (flagType) {
            case "1":
                // First page of the works feed. The replies are handled in onSuccess(WorksResult),
                // onError and onNoData, which all drive airportWorkAdapter.
                airportModel.getAirportWorks(page, "0", "", "", "7", topic_id, "", this);
                recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
                airportWorkAdapter = new AirportWorkAdapter(0);
                // With load-more on, the adapter calls the listener below when the list nears its
                // end, until loadMoreEnd is called.
                airportWorkAdapter.setEnableLoadMore(true);//开启自动加载功能
                recy.setAdapter(airportWorkAdapter);

                //上拉加载
                airportWorkAdapter.setOnLoadMoreListener(() -> {
                    // Page is raised before the request. If the load fails, onError lowers it
                    // again, so the next scroll asks for the same page.
                    page += 1;
                    airportModel.getAirportWorks(page, "0", "0", "", "7", topic_id, "", this);
                });

                //点击
                airportWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Each child tap reads the row's item once and then branches on the id of the
                    // tapped view; workid and collectnum are refreshed on every tap, whatever view
                    // was hit.
                    Workitem = airportWorkAdapter.getItem(position);
                    // A work without pictures may come with a null image list; it is read as an empty one.
                    List<String> imgs = Workitem.getImgs() == null ? new ArrayList<>() : Workitem.getImgs();
                    workid = Workitem.getWorks_id();
                    List<String> imgstr = new ArrayList<>();
                    for (int i = 0; i < imgs.size(); i++) {
                        if (imgs.get(i).startsWith("http://jc")) {
                            if (imgs.get(i).contains("-")) {
                                imgstr.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
                            } else {
                                imgstr.add(imgs.get(i));
                            }
                        } else {
                            imgstr.add(imgs.get(i));
                        }
                    }
                    // Each preview entry uses the same URL as both original and thumbnail.
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (String url : imgstr) {
                        ImageInfo imageInfos = new ImageInfo();
                        imageInfos.setOriginUrl(url);
                        imageInfos.setThumbnailUrl(url);
                        imageInfo.add(imageInfos);
                    }
                    String new_collect_num = Workitem.getNew_collect_num();
                    // Example: "12" gives 12; "1.2k" or an empty string is not plain digits, so
                    // 999 is used and the collect toggle below keeps the text as it was.
                    if (isNumeric(new_collect_num)) {
                        collectnum = Integer.parseInt(new_collect_num);
                    } else {
                        collectnum = 999;
                    }
                    switch (view.getId()) {
                        case R.id.img_share_tv:
                            //分享
                            share_pos = position;
                            // Shares the raw first image URL, not the trimmed one, together with
                            // the work id. shareEt redraws share_pos when a ShareEvent of type "1"
                            // arrives.
                            Intent intent = new Intent(getContext(), AllShareActivity.class);
                            intent.putExtra("sharetype", "1");
                            // A work with no images is shared without an image.
                            if (!imgs.isEmpty()) {
                                intent.putExtra("work_img", imgs.get(0));
                            }
                            intent.putExtra("work_id", Workitem.getWorks_id());
                            startActivity(intent);
                            break;
                        case R.id.iv_more:
                            //更多
                            viewById = view.findViewById(R.id.iv_more);
                            // The more popup is built once and then reused: a tap while it is
                            // showing only closes it; otherwise it opens beside this row's button.
                            if (mMorePopupWindow == null) {
                                addmorepop(viewById);
                            } else {
                                if (mMorePopupWindow.isShowing()) {
                                    mMorePopupWindow.dismiss();  //消失
                                } else {
                                    addmorepop(viewById);
                                }
                            }
                            break;
                        case R.id.work_tv_img:
                            //评论    打开评论框
                            pos = position;
                            // The comment sheet gets the work id and the current comment count;
                            // workCom later changes the count of row pos when a CommentEvent
                            // arrives.
                            CommentBottomSheetDialogFragment commentBottomSheetDialogFragment = new CommentBottomSheetDialogFragment();
                            commentBottomSheetDialogFragment.show(getChildFragmentManager(), "");
                            Bundle bundle = new Bundle();
                            bundle.putString("work_id", Workitem.getWorks_id());
                            bundle.putString("evalu_num", Workitem.getEvalu_num());
                            bundle.putString("type", "work");
                            commentBottomSheetDialogFragment.setArguments(bundle);
                            break;
                        case R.id.keep_img:
                            // The collect request goes out first, and the row flips at once
                            // without waiting for the reply. A count under 999 moves by one, so
                            // "12" becomes "11" on uncollect and "13" on collect; at 999, or for
                            // text that is not digits, the text is kept.
                            airportModel.postWorksCollect(workid, this);
                            if (Workitem.isIs_collect() == true) {
                                Workitem.setIs_collect(false);
                                if (collectnum < 999) {
                                    Workitem.setNew_collect_num("" + (collectnum - 1));
                                } else {
                                    Workitem.setNew_collect_num(new_collect_num);
                                }
                                showToast("取消收藏");
                            } else {
                                Workitem.setIs_collect(true);
                                if (collectnum < 999) {
                                    Workitem.setNew_collect_num("" + (collectnum + 1));
                                } else {
                                    Workitem.setNew_collect_num(new_collect_num);
                                }
                                showToast("收藏成功");
                            }
                            // Adapter positions count header views, so the data index is shifted:
                            // with one header, item 3 is adapter row 4.
                            airportWorkAdapter.notifyItemChanged(position + airportWorkAdapter.getHeaderLayoutCount());
                            break;
                        // Deleting needs confirmation: only the positive button calls deleteWork,
                        // and onSuccessDel then reloads from page 1.
                        case R.id.delete:
                            //删除
                            SelectDialog selectDialog = new SelectDialog(getContext());
                            selectDialog
                                    .setMessage("")
                                    .setTitle("您确定要删除您的这个作品吗？")
                                    .setPositive("确定").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    airportModel.deleteWork(Workitem.getWorks_id(), WorksHotFrag.this);
                                    selectDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    selectDialog.dismiss();
                                }
                            }).show();
                            break;
                        // The preview always opens at the first image of the trimmed URL list.
                        case R.id.one_img_cus:
                            //图片预览
                            ImagePreview.getInstance()
                                    .setContext(getActivity())
                                    .setIndex(0)//要显示的图片下标
                                    .setFolderName("recruitImg")
                                    .setShowCloseButton(true)
                                    .setImageInfoList(imageInfo)
                                    .start();
                            break;
                        case R.id.airport_work_img_head:
                            Intent userIntent = new Intent(getContext(), OtherNewUserActivity.class);
                            userIntent.putExtra("uid", Workitem.getUid());
                            userIntent.putExtra("type", Workitem.getType());
                            startActivity(userIntent);
                            break;
                        case R.id.attention:
                            // Kept so that onFollowSucc can redraw this row; the item it flips is
                            // Workitem, set at the top of this handler.
                            workPos = position;
                            myPostFollowPre.postFollow(Workitem.getUid(), Workitem.getType(), this);
                            break;
                        case R.id.ll_topic:
                            Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
                            topicIntent.putExtra("flagType", "1");
                            topicIntent.putExtra("topic_id", Workitem.getTopic_id());
                            topicIntent.putExtra("topic_name", Workitem.getTopic_name());
                            startActivity(topicIntent);
                            break;
                        default:
                            showToast("请稍后重试");
                            break;
                    }
                });
                break;
            case "2":
                airportModel.getAllDesignView(page, "0", "", "", "", "6", topic_id, "", this);
                recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
                designAdapter = new DesignAdapter(0);
                designAdapter.setEnableLoadMore(true);
                recy.setAdapter(designAdapter);

                designAdapter.setOnLoadMoreListener(() -> {
                    page += 1;
                    airportModel.getAllDesignView(page, "", "", "", "", "6", topic_id, "", this);
                });
                designAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // browse_num is parsed into like with the same 999 fallback; collectnum and
                    // workid follow the same rules as in the works feed, and workid takes the
                    // point id.
                    DesignViewResult.DataBean item = designAdapter.getItem(position);
                    String browse_num = item.getBrowse_num();//浏览量
                    if (isNumeric(browse_num)) {
                        like = Integer.parseInt(browse_num);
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
                            //头像点击
                            Intent userIntent = new Intent(getContext(), OtherNewUserActivity.class);
                            userIntent.putExtra("uid", item.getUid());
                            userIntent.putExtra("type", item.getUser_type());
                            startActivity(userIntent);
                            break;
                        case R.id.ll_topic:
                            //话题
                            Intent intent = new Intent(getContext(), TopicHNActivity.class);
                            intent.putExtra("flagType", "2");
                            intent.putExtra("topic_id", item.getTopic_id());
                            startActivity(intent);
                            break;
                        case R.id.ll_design_view:
                            Intent designIntent = new Intent(getContext(), DesignViewDetilActivity.class);
                            designIntent.putExtra("designid", item.getPoint_id());
                            startActivity(designIntent);
                            break;
                        case R.id.img_share_tv:
                            // Design shares use sharetype "3"; shareEt redraws sharepostion when a
                            // ShareEvent of type "3" arrives.
                            sharepostion = position;
                            Intent shareIntent = new Intent(getContext(), AllShareActivity.class);
                            shareIntent.putExtra("sharetype", "3");
                            shareIntent.putExtra("des_img", item.getCover_img_url());
                            shareIntent.putExtra("des_id", item.getPoint_id());
                            shareIntent.putExtra("des_title", item.getTitle());
                            startActivity(shareIntent);
                            break;
                        case R.id.keep_img:
                            // Optimistic toggle as in the works feed. Here only collecting shows a
                            // toast. onViewCollectError restores the row if the request fails.
                            airportModel.viewCollect(item.getPoint_id(), this);
                            // Saves the item with its state and count before the flip; the count
                            // moves by one below 999, so "4" becomes "5" on collect and "3" on
                            // uncollect.
                            collectbean = item;
                            collectwas = item.isIs_collect();
                            collectnumwas = new_collect_num;
                            if (item.isIs_collect() == true) {
                                item.setIs_collect(false);//不收藏
                                if (collectnum < 999) {
                                    item.setNew_collect_num("" + (collectnum - 1));
                                } else {
                                    item.setNew_collect_num(new_collect_num);
                                }
                            } else {
                                item.setIs_collect(true);//收藏
                                if (collectnum < 999) {
                                    item.setNew_collect_num("" + (collectnum + 1));
                                } else {
                                    item.setNew_collect_num(new_collect_num);
                                }
                                showToast("收藏成功");
                            }
                            designAdapter.notifyItemChanged(position + designAdapter.getHeaderLayoutCount());
                            break;
                        case R.id.addmore:
                            //更多
                            viewById = view.findViewById(R.id.addmore);
                            if (mMorePopupWindow == null) {
                                addmorepop(viewById);
                            } else {
                                if (mMorePopupWindow.isShowing()) {
                                    mMorePopupWindow.dismiss();  //消失
                                } else {
                                    addmorepop(viewById);
                                }
                            }
                            break;
                        case R.id.work_tv_img:
                            //评论    打开评论框
                            pos = position;
                            // The design comment sheet gets the point id and the comment count;
                            // descom later changes the count of row pos when a CommentEvent
                            // arrives.
                            DesignCommentDialogFragment designCommentDialogFragment = new DesignCommentDialogFragment();
                            designCommentDialogFragment.show(getChildFragmentManager(), "");
                            Bundle bundle = new Bundle();
                            bundle.putString("work_id", item.getPoint_id());
                            bundle.putString("evalu_num", item.getEvalu_num());
                            bundle.putString("type", "designView");
                            designCommentDialogFragment.setArguments(bundle);
                            break;
                    }
                });
                break;
            case "3":
                videoModel.getAllVideo(page, "0", "", "", "", "6", topic_id, "", this);
                //初始化Recyclerview
                mLinearLayoutManager = new LinearLayoutManager(getContext());
                // The video feed keeps its layout manager in a field because startPlay looks up
                // row views through it.
                recy.setLayoutManager(mLinearLayoutManager);
                demoVideoAdapter = new DemoVideoAdapter(0);
                demoVideoAdapter.setEnableLoadMore(true);
                recy.setAdapter(demoVideoAdapter);
                demoVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page += 1;
                        // Same page rules as the other feeds; videoError lowers page again when
                        // this load fails.
                        videoModel.getAllVideo(page, "0", "", "", "", "6", topic_id, "", WorksHotFrag.this);
                    }
                });
                demoVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapte, View view, int position) {
                        // Stored in a field: autoPlayVideo reads it after this handler returns.
                        item = demoVideoAdapter.getItem(position);
                        // In this feed only the more button sets workid, so a report from the
                        // video menu uses the course id of the row whose more button was tapped
                        // last.
                        switch (view.getId()) {
                            case R.id.tv_attention:
                                // collectpos also serves as the row to refresh after collect and
                                // share events; the follow reply uses followItem and followPos.
                                collectpos = position;
                                // Follow replies flip followItem and redraw followPos, both set
                                // here.
                                followPos = position;
                                followItem = item;
                                myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), WorksHotFrag.this);
                                break;
                            case R.id.ll_topic:
                                Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
                                topicIntent.putExtra("flagType", "3");
                                topicIntent.putExtra("topic_id", item.getTopic_id());
                                topicIntent.putExtra("topic_name", item.getTopic_name());
                                startActivity(topicIntent);
                                break;
                            case R.id.add_more:
                                // The report target for videos is the course id of this row.
                                workid = item.getCourse_id();
                                collectpos = position;
                                viewById = view.findViewById(R.id.add_more);
                                if (mMorePopupWindow == null) {
                                    addmorepop(viewById);
                                } else {
                                    if (mMorePopupWindow.isShowing()) {
                                        mMorePopupWindow.dismiss();  //消失
                                    } else {
                                        addmorepop(viewById);
                                    }
                                }
                                break;
                            case R.id.work_tv_img:
                                // videoCom changes the comment count of this row when a
                                // CommentEvent arrives.
                                vdpos = position;
                                EvaluVideoFragment evaluVideoFragment = new EvaluVideoFragment();
                                evaluVideoFragment.show(getChildFragmentManager(), "");
                                Bundle bundle = new Bundle();
                                bundle.putString("video_id", item.getCourse_id());
                                bundle.putString("evalu_num", item.getEvalu_num());
                                evaluVideoFragment.setArguments(bundle);
                                break;
                            case R.id.keep_img:
                                // Unlike the works and design feeds there is no 999 cap here:
                                // digit-only counts move by one, so "7" becomes "8" on collect and
                                // "6" on uncollect, and any other text is written back as it was.
                                collectpos = position;
                                videoModel.videocollect(item.getCourse_id(), WorksHotFrag.this);
                                collectvideo = item;
                                collectvideowas = item.isIs_collect();
                                collectvideonumwas = item.getCollect_num();
                                if (item.isIs_collect()) {
                                    item.setIs_collect(false);
                                    if (isNumeric(item.getCollect_num())) {
                                        int i = Integer.parseInt(item.getCollect_num());
                                        item.setCollect_num(i - 1 + "");
                                    } else {
                                        item.setCollect_num(item.getCollect_num());
                                    }
                                } else {
                                    item.setIs_collect(true);
                                    if (isNumeric(item.getCollect_num())) {
                                        int i = Integer.parseInt(item.getCollect_num());
                                        item.setCollect_num(i + 1 + "");
                                    } else {
                                        item.setCollect_num(item.getCollect_num());
                                    }
                                }
                                // No refresh here; successCollect redraws the row once the server
                                // answers, and errorCollect restores it.
                                break;
                            case R.id.img_share_tv:
                                collectpos = position;
                                Intent intent = new Intent(getContext(), AllShareActivity.class);
                                intent.putExtra("sharetype", "2");
                                intent.putExtra("video_img", item.getCover_img());
                                intent.putExtra("video_id", item.getCourse_id());
                                intent.putExtra("video_title", item.getTitle());
                                startActivity(intent);
                                break;
                            case R.id.player_container:
                                // Plays the video of the tapped row inside its own container.
                                startPlay(position, item);
                                break;
                            case R.id.rl_all:
                                Intent videoIntent = new Intent(getContext(), VideoDetailActivity.class);
                                videoIntent.putExtra("video_id", item.getCourse_id());
                                startActivity(videoIntent);
                                break;
                            case R.id.head:
                                Intent userIntent = new Intent(getContext(), OtherNewUserActivity.class);
                                userIntent.putExtra("uid", item.getUid());
                                userIntent.putExtra("type", item.getUser_type());
                                startActivity(userIntent);
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Pull-to-refresh restarts the current feed at page 1; the success callback then replaces the
     * list instead of appending to it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        switch (flagType) {
            case "1":
                airportModel.getAirportWorks(page, "0", "", "", "7", topic_id, "", this);
                break;
            case "2":
                airportModel.getAllDesignView(page, "0", "", "", "", "6", topic_id, "", this);
                break;
            case "3":
                videoModel.getAllVideo(page, "0", "", "", "", "6", topic_id, "", this);
                break;
        }
    }


    //实现接口AllVideoView方法成功
    @Override
    public void videoSuccess(VideoAllResult videoAllResult) {
        videoData = videoAllResult.getData();
        swip.setRefreshing(false);
        // initVideoView reads videoData.get(plpos), so the player is built once, from the first
        // non-empty page.
        if (mVideoView == null && videoData != null && !videoData.isEmpty()) {
            // plpos starts at 0, so in that case the first item of this page decides which end
            // screen the shared controller gets.
            initVideoView();
        }
        // Page 1 replaces the list and, with fewer than 10 items, ends load-more at once, so 7
        // videos on page 1 means no further requests. Later pages append and mark the load as
        // done. A null list on page 1 empties the adapter without ending load-more.
        if (page == 1) {
            demoVideoAdapter.setNewData(videoData);
            if (videoData != null) {
                if (videoData.size() < 10) {
                    demoVideoAdapter.loadMoreEnd();
                }
            }
        } else {
            demoVideoAdapter.addData(videoData);
            demoVideoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void designSuccess(DesignViewResult designViewResult) {
        swip.setRefreshing(false);
        desdata = designViewResult.getData();
        // Same rules as the video feed: page 1 replaces the list and ends load-more below 10
        // items, and later pages append.
        if (page == 1) {
            designAdapter.setNewData(desdata);
            if (desdata != null) {
                if (desdata.size() < 10) {
                    designAdapter.loadMoreEnd();
                }
            }
        } else {
            designAdapter.addData(desdata);
            designAdapter.loadMoreComplete();
        }
    }

    @Override
    public void designError(String info) {
        swip.setRefreshing(false);
        // Undoes the raise made by load-more, so the next scroll retries the same page: a failed
        // page 3 leaves page at 2, and the retry asks for 3 again. A failed page 1 only shows the
        // message.
        if (page > 1) {
            page -= 1;
            designAdapter.loadMoreFail();
        }
        showToast(info);
    }

    @Override
    public void designNoData() {
        swip.setRefreshing(false);
        // No data on page 1 empties the list; on a later page load-more ends. page is not lowered
        // here, so a later refresh is what resets it.
        if (page == 1) {
            designAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            designAdapter.loadMoreEnd();
        }
    }

    //实现接口AllVideoView方法失败
    @Override
    public void videoError(String info) {
        swip.setRefreshing(false);
        // Same rollback as designError, for the video adapter.
        if (page > 1) {
            page -= 1;
            demoVideoAdapter.loadMoreFail();
        }
        showToast(info);
    }

    //暂无数据
    @Override
    public void videoNo() {
        swip.setRefreshing(false);
        // Same split as designNoData: page 1 empties the list, and a later page ends load-more and
        // shows a toast.
        if (page == 1) {
            demoVideoAdapter.setNewData(null);
        } else {
            demoVideoAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    //机位接口成功
    @Override
    public void onSuccess(WorksResult worksResult) {
        swip.setRefreshing(false);
        workdata = worksResult.getData();
        if (page == 1) {
            airportWorkAdapter.setNewData(workdata);
            if (workdata != null) {
                // Works pages end load-more below 15 items, not 10 as in the other two feeds.
                if (workdata.size() < 15) {
                    airportWorkAdapter.loadMoreEnd();
                }
            }
        } else {
            airportWorkAdapter.addData(workdata);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    //删除机位接口成功
    @Override
    public void onSuccessDel(String data) {
        // Shows the reply and reloads from page 1, so the deleted work leaves the list.
        showToast(data);
        onRefresh();
    }

    @Override
    public void onSuccess(String info) {

    }

    @Override
    public void onError(String err) {
        swip.setRefreshing(false);
        if (page > 1) {
            page -= 1;
            // airportWorkAdapter exists only in mode "1", hence the null check before failing the
            // load-more.
            if (airportWorkAdapter != null) {
                airportWorkAdapter.loadMoreFail();
            }
        }
        showToast(err);
    }

    //机位暂无数据
    @Override
    public void onNoData(String msg) {
        swip.setRefreshing(false);
        // Page 1 with no data empties the list; a later page ends load-more, and the toast goes
        // through ToastUtils with the application context rather than showToast.
        if (page == 1) {
            airportWorkAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            airportWorkAdapter.loadMoreEnd();
        }
    }

    //判断字符串是否是数字
    public boolean isNumeric(String str) {
        // Matches the whole string against one or more ASCII digits: "12" and "007" pass, while
        // "", "-1", "1.5" and " 3" fail. Only the characters are checked, not the size, so a
        // longer digit string can still be out of int range for the Integer.parseInt calls that
        // follow.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void successCollect(VideoCollectResult videoCollectResult) {
        // Redraws collectpos, the row that the last video collect tap flipped, now that the
        // request succeeded; the row was changed but not redrawn at tap time.
        showToast("操作成功");
        demoVideoAdapter.notifyItemChanged(collectpos);
    }

    @Override
    public void errorCollect(String error) {
        showToast("操作失败");
        // Writes back the state and count saved at the keep_img tap and clears collectvideo, so a
        // second error with no new tap changes nothing; the whole list is redrawn, not one row.
        if (collectvideo != null) {
            collectvideo.setIs_collect(collectvideowas);
            collectvideo.setCollect_num(collectvideonumwas);
            collectvideo = null;
            demoVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCollectSuc(ViewCollectResult viewCollectResult) {

    }

    @Override
    public void onViewCollectError(String msg) {
        showToast(msg);
        // Same rollback for the design feed: the saved collect state and count go back on
        // collectbean, which is then cleared, and the whole list is redrawn.
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setNew_collect_num(collectnumwas);
            collectbean = null;
            designAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 暂停时释放播放器资源
     */
    @Override
    public void onPause() {
        super.onPause();
        // Releasing also sets mCurPos to -1, so a later tap on the row that was playing starts it
        // again instead of being skipped.
        releaseVideoView();
    }

    //======================================  分享和举报模块=============================//

    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1) {
        }
    }


    /**
     * 添加更多的弹出框
     */
    private void addmorepop(View view) {
        // The popup and its two button listeners are set up on the first call only. Each call then
        // shows it with its top-left corner at the right edge of the anchor: an anchor at screen x
        // 600, y 300 and 48 wide puts it at (648, 300).
        if (mMorePopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (layoutInflater != null) {
                contentView = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a background drawable set, a touch outside the popup can close it.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            // Measured with UNSPECIFIED so the content has a size before it is first shown.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            /**
             * 设置menu中的控件的点击事件
             */
            View menuView = mMorePopupWindow.getContentView();
            share = menuView.findViewById(R.id.share);
            report = menuView.findViewById(R.id.report);
            share.setOnClickListener(this);
            report.setOnClickListener(this);
        }
        int[] loc_int = new int[2];
        view.getLocationOnScreen(loc_int);
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, loc_int[0] + view.getWidth(), loc_int[1]);
    }

    /**
     * Handles both popups, the two buttons of the more popup and the buttons of the reason sheet.
     * Every report branch acts on workid from the last row tap and derives its type code from
     * flagType.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The view with id share opens the reason sheet through report() and closes the more
            // popup.
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            // The view with id report starts PromotionActivity for workid; the type extra is "3",
            // "5" or "6" for modes "1", "2" and "3".
            case R.id.report:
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
            case R.id.recancel:
                reportpop.dismiss();
                break;
            // Each reason button sends airportModel.report with a code for the mode ("3" for
            // works, "7" for designs, "6" for videos), workid and the reason text, then closes the
            // sheet. The five reason cases differ only in that text.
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
                        //=======视频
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
        }
    }

    /**
     * Dims the window to half alpha and then builds a new reason sheet on every call, pinned to
     * the bottom of the decor view. Closing it by any means runs the dismiss listener, which sets
     * the alpha back to 1.0.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = null;
        if (layoutInflater != null) {
            contentView = layoutInflater.inflate(R.layout.report_pop, null);
        }
        // The fourth argument makes the sheet focusable, so it takes touches and the back key
        // while it is open.
        reportpop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        // Each of the six buttons routes to onClick on this fragment, which branches on its id.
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

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only this fragment; 1.0 is opaque
        // and 0.5 half transparent. It needs getActivity() to be non-null, so it only works while
        // the fragment is attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);  //不需要监听就解绑
        // Undoes the register made in onCreateView. The two calls must stay paired, because
        // EventBus throws when an object that is already registered registers again.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs WorksHotFrag$$ViewInjector, which fills recy and swip from rootView.
        ButterKnife.inject(this, rootView);
        EventBus.getDefault().register(this);//开始eventBus监听
        return rootView;
    }

    //评论监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {
        // Receives each CommentEvent on the main thread and hands it to the handler of the feed in
        // use. Each handler treats a msg of "success" as one comment more and any other msg as one
        // comment fewer.
        switch (flagType) {
            case "1":
                workCom(event);  //机位评论点赞
                break;
            case "2":
                descom(event);  //创意感点赞／评论
                break;
            case "3":
                videoCom(event);  //视频评论
                break;
        }

    }

    //视频评论
    private void videoCom(CommentEvent event) {
        // Changes the comment count of row vdpos: "5" becomes "6" on "success" and "4" otherwise;
        // at 999, or for text that is not digits, the text stays as it was.
        if ("success".equals(event.getMsg())) {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos); //获取现在的项目
            String evalu_num = item.getEvalu_num();  //获取现在的项目的评论数
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu + 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        } else {
            VideoAllResult.DataBean item = demoVideoAdapter.getItem(vdpos + demoVideoAdapter.getHeaderLayoutCount()); //获取现在的项目
            String evalu_num = item.getEvalu_num();  //获取现在的项目的评论数
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu - 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            demoVideoAdapter.notifyItemChanged(vdpos + demoVideoAdapter.getHeaderLayoutCount());
        }
    }

    //创意感点赞／评论
    private void descom(CommentEvent event) {
        // Same count rules as videoCom, applied to design row pos.
        if ("success".equals(event.getMsg())) {
            DesignViewResult.DataBean item = designAdapter.getItem(pos); //获取现在的项目
            String evalu_num = item.getEvalu_num();  //获取现在的项目的评论数
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu + 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos + designAdapter.getHeaderLayoutCount());
        } else {
            DesignViewResult.DataBean item = designAdapter.getItem(pos); //获取现在的项目
            String evalu_num = item.getEvalu_num();  //获取现在的项目的评论数
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu - 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos);
        }
    }

    //机位评论
    private void workCom(CommentEvent event) {
        // Same count rules as videoCom, applied to works row pos.
        if ("success".equals(event.getMsg())) {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos); //获取现在的项目
            String evalu_num = item == null ? null : item.getEvalu_num();  //获取现在的项目的评论数
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu + 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        } else {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos + airportWorkAdapter.getHeaderLayoutCount()); //获取现在的项目
            String evalu_num = item == null ? null : item.getEvalu_num();  //获取现在的项目的评论数
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num("" + (evalu - 1));
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        }
    }

    //分享监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent event) {
        // Redraws the row last shared in the feed that matches the event type. Only the adapter of
        // the current mode exists, so the null checks skip the other two.
        if (event.getShare_type().equals("3") && designAdapter != null) {
            designAdapter.notifyItemChanged(sharepostion);
        } else if (event.getShare_type().equals("1") && airportWorkAdapter != null) {
            airportWorkAdapter.notifyItemChanged(share_pos);
        } else if (event.getShare_type().equals("2") && demoVideoAdapter != null) {
            demoVideoAdapter.notifyItemChanged(collectpos);
        }

    }

    @Override
    public void onFollowSucc(String msg) {
        showToast("操作成功");
        // Video follows toggle followItem; works and designs toggle Workitem. A follow from the
        // design feed would therefore toggle whatever Workitem last held.
        if (flagType.equals("3")) {
            // In video mode the flag flips without a second toast; the other modes add a toast
            // that names the result.
            if (followItem.isIs_follow()) {
                followItem.setIs_follow(false);
            } else {
                followItem.setIs_follow(true);
            }
            demoVideoAdapter.notifyItemChanged(followPos);
        } else {
            if (Workitem.isIs_follow() == true) {
                Workitem.setIs_follow(false);
                showToast("取消成功");
            } else {
                Workitem.setIs_follow(true);
                showToast("关注成功");
            }
            airportWorkAdapter.notifyItemChanged(workPos + airportWorkAdapter.getHeaderLayoutCount());
        }

    }

    @Override
    public void onFollowError(String msg) {
        // No row changes here, because follow flags only flip in onFollowSucc.
        showToast(msg);
    }

    //=========================================  视屏播放相关方法 ========================//

    /**
     * 播放
     *
     * @param position 位置
     */
    protected void startPlay(int position, VideoAllResult.DataBean item) {
        // A tap on the row already playing does nothing; otherwise the player is first released
        // from its current row, which also resets mCurPos.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // The stored URL is decrypted with AesEncryptionUtil before use. mVideoView and mHelper
        // must already exist here; videoSuccess creates them through initVideoView on the first
        // non-empty page.
        String decrypt = AesEncryptionUtil.decrypt(item.getVideo_url());
        if (item.isCan_look()) {
            mVideoView.setUrl(decrypt);
        } else {
            // 不可完整观看时只播放截取的片段
            MediaSource source = mHelper.getMediaSource(decrypt);
            // ExoPlayer clip bounds are in microseconds, so playback runs from 1 s to 120 s of the
            // video.
            ClippingMediaSource clippingMediaSource = new ClippingMediaSource(source, 1000000, 120000000);
            mVideoView.setMediaSource(clippingMediaSource);
        }

        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is not laid out, its view is null and the method stops before attaching or
        // starting the player, leaving mCurPos as it was.
        if (itemView == null) return;
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);//准备播放界面
        final FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(prepareView, true);
        // The single player is taken out of its old parent first, because a view can have only one
        // parent; index 0 draws it beneath the container's other children.
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);

        //将VideoView添加到VideoViewManager
        getVideoViewManager().add(mVideoView, "list");
        //开始播放
        mVideoView.start();
        // Set only after start, so a row counts as current only once the player is attached to it.
        mCurPos = position;
    }

    protected VideoViewManager getVideoViewManager() {
        // VideoViewManager is a singleton; startPlay registers the player with it under the "list"
        // tag.
        return VideoViewManager.instance();
    }

    /**
     * 释放视屏资源
     */
    private void releaseVideoView() {
        // Does nothing before the player exists. Otherwise it stops playback, leaves full screen,
        // puts the activity back in portrait and clears mCurPos; it needs getActivity() to be
        // non-null.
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
     * 播放第一个完全可见的视频
     */
    private void autoPlayVideo(RecyclerView view) {
        if (view == null) return;
        int count = view.getChildCount();
        L.d("ChildCount:" + count);
        for (int i = 0; i < count; i++) {
            View itemView = view.getChildAt(i);
            if (itemView == null) continue;
            StudyVideoAdapter.ViewHolder holder = (StudyVideoAdapter.ViewHolder) itemView.getTag();
            Rect rect = new Rect();
            holder.mPlayerContainer.getLocalVisibleRect(rect);
            int height = holder.mPlayerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == height) {
                plpos = holder.mPosition;
                startPlay(holder.mPosition, item);
                return;
            }
        }
    }

    /**
     * 初始化播放器
     */
    protected void initVideoView() {
        // Builds the one shared player and its controller. The state listener moves the player out
        // of its row when it goes idle and copies mCurPos into mLastPos. Controller parts are
        // added in this order: error view, one end screen, title, control bar without full screen,
        // gestures.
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
        //创建控制器
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        // The end screen is chosen once, for the whole fragment, from whether the video at plpos
        // can be watched in full.
        if (videoData.get(plpos).isCan_look()) {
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
        // mHelper is the shared ExoMediaSourceHelper that startPlay uses to build clipped sources.
        mHelper = ExoMediaSourceHelper.getInstance(getContext());
    }

    //==================================同步官网===========================//
    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {
        isopemWebSiteData = isOpenWebSiteResult.getData();
    }

    @Override
    public void onErrorIsOpenWebSite(String msg) {

    }

    @Override
    public void onSucPointSyncWeb(PointSyncResult pointSyncResult) {
        showToast("同步成功，请去消息中查看");
        designAdapter.notifyItemChanged(biupos);
    }

    @Override
    public void onErrorPointSyncWeb(String msg) {

    }
    //=============================================同步官网==============================================//
}
