/*
 * Shows one meeting's detail page. initData asks CloudMeetModel for the meeting whose id came in
 * the intent, and onSucDesMeet fills the header, topics, host card, status-dependent join button,
 * guest count and replay player from the returned DataBean, which it keeps in data. Almost every
 * click handler and later callback reads that shared data, so they assume a detail load has
 * already succeeded. The join button sends a start, sign-up or enter request, and the success
 * callbacks pick one of four room activities from the guest count. Collecting reloads the details,
 * onResume reloads them too, and a CommentEvent on the main thread adds one to the kept and shown
 * comment count.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.MeetDesAdapter;
import cn.solnevan.meet.adapter.MentionMeetUserAp;
import cn.solnevan.meet.fragment.CommentCloudFg;
import cn.solnevan.meet.fragment.ThemeLoadBottomFg;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.CloudMeetDesResult;
import cn.solnevan.meet.result.EnterMeetResult;
import cn.solnevan.meet.result.JoinMeetResult;
import cn.solnevan.meet.result.MeetCollectResult;
import cn.solnevan.meet.result.MeetMentionUserResult;
import cn.solnevan.meet.result.MeetShareResult;
import cn.solnevan.meet.result.StartMeetResult;
import cn.solnevan.meet.view.EnterMeetView;
import cn.solnevan.meet.view.JoinMeetView;
import cn.solnevan.meet.view.MeetCollectView;
import cn.solnevan.meet.view.MeetDesView;
import cn.solnevan.meet.view.MeetMentionUserView;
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
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.util.TextInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the model's callback interfaces itself, so each model request is passed this and its
 * result comes back to one of the matching methods below.
 */
public class CloudDesActivity extends BaseActivity implements View.OnClickListener, MeetDesView, MeetCollectView, StartMeetView, EnterMeetView, JoinMeetView, MeetShareView, MeetMentionUserView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView head;
    /**
     * Shared by every navigation branch and reassigned each time before startActivity.
     */
    Intent intent;

    /**
     * Detail of the current meeting, replaced on every successful detail load and null until the
     * first one arrives; click handlers, jumpMeet, the share popup and onrefresh all read it.
     */
    CloudMeetDesResult.DataBean data;
    ImageView ivIsExamine;
    private String CloudUid;
    TextView tvPepName;
    TextView tvPepDesc;
    TextView tvIdName;
    TextView tvrz;
    ImageView imgQuite;
    ImageView oneImgCus;
    TextView tvState;
    TextView tvTime;
    LinearLayout lls;
    TextView tvPeopleNum;
    RelativeLayout llCon;
    ConstraintLayout con;
    TextView tvLabel;
    TextView tvNameTit;
    RecyclerView ryTopic;
    TextView tvCloudDes;
    TextView tvTiji;
    RecyclerView ryMention;
    TextView tvBeiTiji;
    LinearLayout llMention;
    TextView tvJoin;
    TextView tvSt;
    ImageView tvCollect;
    ImageView ivShare;
    ImageView ivDescPl;
    TextView tvPlDes;
    LinearLayout ll;
    PrepareView prepareView;
    FrameLayout playerContainer;
    TextView tvPeopleVideoNum;
    RelativeLayout rlVideo;
    MoveImageView tvTj;


    //视频设置框架
    protected StandardVideoController mController;

    protected ErrorView mErrorView;
    protected CompleteView completeView;

    protected TitleView mTitleView;
    protected CompleteVipView completeVipView;

    //exo播放器的配置
    private ExoMediaSourceHelper mHelper;
    /**
     * Player position bookkeeping: when the player goes idle its listener copies mCurPos into
     * mLastPos and resets mCurPos to -1, the value meaning nothing is playing.
     */
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;
    protected ExoVideoView mVideoView;
    /**
     * Returns the library's shared VideoViewManager singleton rather than a per-activity instance.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
    /**
     * Set just before a start or enter request so the success callback knows the user's role:
     * starting a meeting sets it true, entering an ongoing one sets it false, and jumpMeet
     * forwards it as the isHost extra.
     */
    private boolean isHost;
    /**
     * Overwritten in initView with the "mettid" extra, possibly null if the extra is absent, and
     * then used as the key for every model request and every extra passed on.
     */
    private String meet_id = "";

    /**
     * Person-count labels in the order one, two, four, six, the same order as the guest counts 1,
     * 2, 4 and 6.
     */
    private String[] singleSelectMenuText;
    @Override
    protected void initView() {
        singleSelectMenuText = new String[]{getString(R.string.one_person), getString(R.string.two_person), getString(R.string.four_person), getString(R.string.six_person)};
        tv_pl_des = findViewById(R.id.tv_pl_des);
        iv_desc_pl = findViewById(R.id.iv_desc_pl);
        tv_people_num = findViewById(R.id.tv_people_num);
        tv_people_video_num = findViewById(R.id.tv_people_video_num);
        rl_video = findViewById(R.id.rl_video);
        ll_con = findViewById(R.id.ll_con);
        tv_tiji = findViewById(R.id.tv_tiji);
        tv_bei_tiji = findViewById(R.id.tv_bei_tiji);
        // The mention block stays hidden until onSucMeetMentionUser shows it; both mention failure
        // callbacks hide it again.
        llMention.setVisibility(View.GONE);
        setStatusBarColor(true);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(this);
        // Callers must put the meeting id under exactly this extra key.
        meet_id = getIntent().getStringExtra("mettid");
        CloudUid = SPUtils.getInstance(CloudDesActivity.this).getValue("uid", "");
        imgCancel.setOnClickListener(this);
        tvJoin.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        head.setOnClickListener(this);
        oneImgCus.setOnClickListener(this);
        imgQuite.setOnClickListener(this);
        tvTj.setOnClickListener(this);
        iv_desc_pl.setOnClickListener(this);
        playerContainer.setOnClickListener(this);
        // The stored nickname is only logged here and is not used further.
        String res_nickname = SPUtils.getInstance(this).getValue("nick_name", "");
        LogUtils.debug(res_nickname+"    name ");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_des;
    }


    private CloudMeetModel cloudMeetModel;

    @Override
    protected void initData() {
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.meetDesc(meet_id, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Written by the cover download thread in initShardPopupWindow: bmp is the full cover,
     * recycled once scaled, and thumpBmp is its 150x150 copy passed as the WeChat share thumbnail.
     */
    Bitmap bmp, thumpBmp;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.head:
                // Opens the organiser's profile, passing the meeting's uid and user_type.
                intent = new Intent(this, OtherNewUserActivity.class);
                intent.putExtra("uid", data.getUid());
                intent.putExtra("type", data.getUser_type());
                startActivity(intent);
                break;

            case R.id.img_quite:
                finish();
                break;

            case R.id.one_img_cus:
                // The preview gets a list holding just the one cover image.
                List<String> resultImgs = new ArrayList<>();
                resultImgs.add(data.getCover_img());

                List<String> imgList = new ArrayList<>();
                for (int t = 0; t < resultImgs.size(); t++) {
                    // Cover URLs that start with this particular prefix and contain a dash are cut
                    // at the last dash, so a value ending in "a.jpg-thumb" becomes "a.jpg". Any
                    // other URL is passed through unchanged.
                    if (resultImgs.get(t).startsWith("http://jc")) {
                        if (resultImgs.get(t).contains("-")) {
                            imgList.add(resultImgs.get(t).substring(0, resultImgs.get(t).lastIndexOf("-")));
                        } else {
                            imgList.add(resultImgs.get(t));
                        }
                    } else {
                        imgList.add(resultImgs.get(t));
                    }
                }


                // Each preview entry uses the same URL as both original and thumbnail, and the
                // preview opens at index 0, the only image.
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (String urls : imgList) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(urls);
                    imageInfo.setThumbnailUrl(urls);
                    imageInfoList.add(imageInfo);
                }
                ImagePreview
                        .getInstance()
                        // 上下文，必须是activity
                        .setContext(CloudDesActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(0)
                        //设置文件夹名称
                        .setFolderName("proCloudImg")
                        //设置是否显示关闭按钮
                        .setShowCloseButton(true)
                        //设置要展示的图片
                        .setImageInfoList(imageInfoList)
                        // 开启预览
                        .start();

                break;


            case R.id.tv_tj:
                //上传会议分享文件
                ThemeLoadBottomFg themeFragment = new ThemeLoadBottomFg();
                // Opens the bottom sheet for uploading shared files, passing isShow 1 and the
                // meeting id in its arguments.
                themeFragment.show(getSupportFragmentManager(), "");
                Bundle themeArguments = new Bundle();
                themeArguments.putInt("isShow", 1);
                themeArguments.putString("meetId", meet_id);
                themeFragment.setArguments(themeArguments);
                break;

            case R.id.iv_desc_pl:
                //评论会议
                CommentCloudFg commentFragment = new CommentCloudFg();
                // Opens the comment sheet for this meeting with meet_id as its only argument.
                commentFragment.show(getSupportFragmentManager(), "");
                Bundle bundlePl = new Bundle();
                bundlePl.putString("meet_id", meet_id);
                commentFragment.setArguments(bundlePl);
                break;

            case R.id.tv_join:
                // Only a stored type of "1" may take part. Any other value, or a missing key,
                // shows the identity-switch dialog instead of sending a request.
                String type = SPUtils.getInstance(this).getValue("type", "");
                // Returns early, before any request, when DrawableUtil.isFastClick reports a
                // repeated tap.
                if (DrawableUtil.isFastClick()) return;
                if (type.equals("1")) {

                    // Status "0": the organiser starts the meeting if is_start_show allows it and
                    // otherwise gets a toast, while anyone else signs up. Status "1" enters the
                    // running meeting. Any other status does nothing here.
                    switch (data.getStatus()) {
                        case "0":
                            if (data.isIs_myself()) {
                                if (data.isIs_start_show()) {
                                    //开始会议
                                    isHost = true;
                                    // The wait dialog stays up until SucStartMeet dismisses it.
                                    WaitDialog.show(CloudDesActivity.this, "进入会议中...");
                                    cloudMeetModel.startMeet(meet_id, CloudDesActivity.this);
                                } else {
                                    showToast(getString(R.string.meet_no_time));
                                }

                            } else {
                                //会议预告状态，非会议方
                                cloudMeetModel.joinMeet(meet_id, CloudDesActivity.this);
                                // A sign-up also sends MeetCollect, and its success reloads the
                                // details through onSucMeetCollect.
                                cloudMeetModel.MeetCollect(meet_id, this);
                            }
                            break;

                        case "1":
                            //进行中，进入会议(非会议方)
                            WaitDialog.show(CloudDesActivity.this, "进入会议中...");
                            // isHost is set false before the request so onEnterMeetSuc routes by
                            // guest count.
                            isHost = false;
                            cloudMeetModel.enterMeet(meet_id, CloudDesActivity.this);
                            break;

                        default:
                            break;
                    }
                } else {
                    // The dialog's buttons have no listeners attached, so it only informs the user
                    // and leaves the page unchanged.
                    MessageDialog.build()
                            .setTitle("身份切换")
                            .setMessage("若您需要参与会议请在个人主页切换到C端参与")
                            .setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                            .setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                            .setOkButton(getString(R.string.confirm_meet))
                            .setCancelButton(getString(R.string.meet_refuse))
                            .setButtonOrientation(LinearLayout.VERTICAL)
                            .setCancelable(true)
                            .show();
                }
                break;

            //收藏
            case R.id.tv_collect:
                // Flips the local flag and icon immediately, then sends MeetCollect; its success
                // reloads the details, which repaints the icon from the returned is_collect. The
                // toast appears only when adding.
                if (data.isIs_collect()) {
                    data.setIs_collect(false);
                    tvCollect.setImageResource(R.drawable.meet_collect_on);
                } else {
                    data.setIs_collect(true);
                    tvCollect.setImageResource(R.drawable.meet_collect_ons);
                    showToast("添加会议日程成功");
                }

                cloudMeetModel.MeetCollect(meet_id, this);
                break;

            case R.id.player_container:
                //播放回放视频
                startPlay();
                break;

            case R.id.iv_share:
                // shareMeet is sent as soon as the menu opens and again if the poster entry is
                // picked. Both share callbacks ignore the reply.
                cloudMeetModel.shareMeet(meet_id, this);
                String haibao_share = getString(R.string.haibao_share);
                //发圈，会议
                com.kongzue.dialogx.dialogs.BottomMenu.show(new String[]{ getString(R.string.wenzhang_share),haibao_share})
                        .setMessage(getString(R.string.share_and_forward))
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // Index 1 is the second label, the poster entry, which opens
                                // CloudShareDesActivity with the meeting id. Index 0 opens the
                                // share popup.
                                if (index==1){
                                    cloudMeetModel.shareMeet(meet_id,CloudDesActivity.this);
                                    intent = new Intent(CloudDesActivity.this, CloudShareDesActivity.class);
                                    intent.putExtra("meet_id", meet_id);
                                    startActivity(intent);
                                }else {
                                    initShardPopupWindow();
                                }
                                return false;
                            }
                        })
                        .setCancelButton(getString(R.string.search_cancel), new com.kongzue.dialogx.interfaces.OnBottomMenuButtonClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, View v) {
                                return false;
                            }
                        });


                break;
        }
    }

    /**
     * Maps type 1 to 4 onto the one-, two-, four- and six-guest room activities; any other value
     * starts nothing. All four branches pass the same extras, taken from isHost, meet_id and data,
     * so a new extra has to be added to every branch.
     */
    private void jumpMeet(int type) {
        switch (type) {
            case 1:
                intent = new Intent(CloudDesActivity.this, MeetOneRoomActivity.class);
                intent.putExtra("isHost", isHost);
                intent.putExtra("meetId", meet_id);
                intent.putExtra("head", data.getHead_img());
                intent.putExtra("nickname", data.getNickname());
                intent.putExtra("name", data.getName());
                // channelId carries data's uid, while meet_uid below carries user_id, which is a
                // different field.
                intent.putExtra("channelId", data.getUid());
                intent.putExtra("zy", data.getPresent_word());
                intent.putExtra("cover_img", data.getCover_img());
                intent.putExtra("company_name", data.getPosition_name());
                intent.putExtra("meet_uid", data.getUser_id());
                intent.putExtra("meet_type", data.getUser_type());
                intent.putExtra("is_myself", data.isIs_myself());
                intent.putExtra("pepNum", data.getNum());
                intent.putExtra("roomuuid", data.getUuid());
                intent.putExtra("roomtoken", data.getRoom_token());
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(CloudDesActivity.this, MeetRoomActivity.class);
                intent.putExtra("isHost", isHost);
                intent.putExtra("meetId", meet_id);
                intent.putExtra("head", data.getHead_img());
                intent.putExtra("nickname", data.getNickname());
                intent.putExtra("name", data.getName());
                intent.putExtra("channelId", data.getUid());
                intent.putExtra("zy", data.getPresent_word());
                intent.putExtra("cover_img", data.getCover_img());
                intent.putExtra("company_name", data.getPosition_name());
                intent.putExtra("meet_uid", data.getUser_id());
                intent.putExtra("meet_type", data.getUser_type());
                intent.putExtra("is_myself", data.isIs_myself());
                intent.putExtra("pepNum", data.getNum());
                intent.putExtra("roomuuid", data.getUuid());
                intent.putExtra("roomtoken", data.getRoom_token());
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(CloudDesActivity.this, MeetFourRoomActivity.class);
                intent.putExtra("isHost", isHost);
                intent.putExtra("meetId", meet_id);
                intent.putExtra("head", data.getHead_img());
                intent.putExtra("nickname", data.getNickname());
                intent.putExtra("name", data.getName());
                intent.putExtra("channelId", data.getUid());
                intent.putExtra("zy", data.getPresent_word());
                intent.putExtra("cover_img", data.getCover_img());
                intent.putExtra("company_name", data.getPosition_name());
                intent.putExtra("meet_uid", data.getUser_id());
                intent.putExtra("meet_type", data.getUser_type());
                intent.putExtra("is_myself", data.isIs_myself());
                intent.putExtra("pepNum", data.getNum());
                intent.putExtra("roomuuid", data.getUuid());
                intent.putExtra("roomtoken", data.getRoom_token());
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(CloudDesActivity.this, MeetSixRoomActivity.class);
                intent.putExtra("isHost", isHost);
                intent.putExtra("meetId", meet_id);
                intent.putExtra("head", data.getHead_img());
                intent.putExtra("nickname", data.getNickname());
                intent.putExtra("name", data.getName());
                intent.putExtra("channelId", data.getUid());
                intent.putExtra("zy", data.getPresent_word());
                intent.putExtra("cover_img", data.getCover_img());
                intent.putExtra("company_name", data.getPosition_name());
                intent.putExtra("meet_uid", data.getUser_id());
                intent.putExtra("meet_type", data.getUser_type());
                intent.putExtra("is_myself", data.isIs_myself());
                intent.putExtra("pepNum", data.getNum());
                intent.putExtra("roomuuid", data.getUuid());
                intent.putExtra("roomtoken", data.getRoom_token());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSucDesMeet(CloudMeetDesResult res) {

        data = res.getData();
        // The id badge appears only for a non-empty id name.
        if (data.getId_name().length() > 0) {
            tvIdName.setText(data.getId_name());
            tvIdName.setVisibility(View.VISIBLE);
        } else {
            tvIdName.setVisibility(View.GONE);
        }

        // The examine mark appears only when is_examine is exactly "1".
        if (data.getIs_examine().equals("1")) {
            ivIsExamine.setVisibility(View.VISIBLE);
        } else {
            ivIsExamine.setVisibility(View.GONE);
        }


        if (data.isIs_myself()) {
            tv_tiji.setText(" @");
            tv_bei_tiji.setText("");
            ryMention.setVisibility(View.VISIBLE);
        } else {
            tv_tiji.setText(" @");
            tv_bei_tiji.setText("");
            ryMention.setVisibility(View.VISIBLE);
        }


        // The category label is prefixed with "# ".
        tvLabel.setText("# " + data.getCate_name());
        String nameTitle = data.getName();
        tvNameTit.setText(nameTitle);
        List<CloudMeetDesResult.DataBean.TopicsBean> topics = data.getTopics();

        // A new horizontal adapter is built on every reload. Tapping a topic name opens
        // MeetTopicHNActivity with that topic's name, id and cateType 0.
        ryTopic.setLayoutManager(new LinearLayoutManager(CloudDesActivity.this, LinearLayoutManager.HORIZONTAL, false));
        MeetDesAdapter meetDesAdapter = new MeetDesAdapter(0);
        meetDesAdapter.setTextColor(1);
        ryTopic.setAdapter(meetDesAdapter);
        meetDesAdapter.setNewData(topics);
        meetDesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CloudMeetDesResult.DataBean.TopicsBean item = meetDesAdapter.getItem(position);
                if (view.getId() == R.id.tv_topic_name) {
                    String tName = item.getTopic_name();
                    Intent intent = new Intent(CloudDesActivity.this, MeetTopicHNActivity.class);
                    intent.putExtra("topic_name", tName);
                    intent.putExtra("topic_id", item.getTopic_id());
                    intent.putExtra("cateType", 0);
                    startActivity(intent);

                }
            }
        });


        String st = data.getStart_time();
        tvTime.setText(st);

        String cover_img = data.getCover_img();
        // Cover drawn with radius 40, falling back to one_icon.
        DrawableUtil.toRidius(40, cover_img, oneImgCus, R.drawable.one_icon);

        String head_img = data.getHead_img();
        DrawableUtil.loadCircleWrite(head_img, head);

        // For user_type "1" the description line shows the position name; any other type shows the
        // official label.
        if (data.getUser_type().equals("1")) {
            tvPepName.setText(data.getNickname());
            tvrz.setVisibility(View.GONE);
            tvPepDesc.setText(data.getPosition_name());
        } else {
            //0是管理员，1是参会者
            tvPepName.setText(data.getNickname());
            tvrz.setVisibility(View.GONE);
            tvPepDesc.setText(getString(R.string.official));
        }

        tvCloudDes.setText(data.getDesc());
        tv_pl_des.setText(data.getEvaluate_num());
        if (data.isIs_collect()) {
            tvCollect.setImageResource(R.drawable.meet_collect_ons);
        } else {
            tvCollect.setImageResource(R.drawable.meet_collect_on);
        }

        // The upload button is shown only to the organiser, but statuses "2" and "4" below hide it
        // again.
        if (data.isIs_myself()) {
            //是主办方
            tvTj.setVisibility(View.VISIBLE);
        } else {
            tvTj.setVisibility(View.GONE);
        }
        // Status codes drive the join area. "0" and "3" share the same organiser and start-time
        // logic but show different state labels, "1" offers joining, and "2" and "4" hide join,
        // start time, collect and upload. An unknown code leaves those views as they were.
        switch (data.getStatus()) {
            case "0":
                tvState.setText(getString(R.string.meet_preheat));
                if (data.isIs_myself()) {
                    if (data.isIs_start_show()) {
                        tvJoin.setVisibility(View.VISIBLE);
                        tvSt.setVisibility(View.GONE);
                        tvJoin.setText(getString(R.string.start_meet));
                    } else {
                        // An organiser who cannot start yet sees the start-time text in place of
                        // the button.
                        tvJoin.setVisibility(View.GONE);
                        tvSt.setVisibility(View.VISIBLE);
                        tvSt.setText(getString(R.string.meet_start_time) + data.getStart_time_desc());
                    }

                } else {
                    tvJoin.setVisibility(View.VISIBLE);
                    tvSt.setVisibility(View.GONE);
                    tvJoin.setText(getString(R.string.meet_sign_up));
                }
                tvTj.setText("上传会议\n分享文件");
                break;

            case "1":
                tvState.setText(getString(R.string.meet_in_progress));
                tvJoin.setVisibility(View.VISIBLE);
                tvSt.setVisibility(View.GONE);
                tvJoin.setText(getString(R.string.join_meet));
                break;

            case "2":
                tvState.setText(getString(R.string.meet_end));
                tvJoin.setVisibility(View.INVISIBLE);
                tvSt.setVisibility(View.INVISIBLE);
                tvCollect.setVisibility(View.INVISIBLE);
                tvTj.setVisibility(View.GONE);

                break;
            case "3":
                tvState.setText(getString(R.string.meet_enter));
                tvTj.setText("上传会议\n分享文件");
                if (data.isIs_myself()) {
                    if (data.isIs_start_show()) {
                        tvJoin.setVisibility(View.VISIBLE);
                        tvSt.setVisibility(View.GONE);
                        tvJoin.setText(getString(R.string.start_meet));
                    } else {
                        tvJoin.setVisibility(View.GONE);
                        tvSt.setVisibility(View.VISIBLE);
                        tvSt.setText(getString(R.string.meet_start_time) + data.getStart_time_desc());
                    }

                } else {
                    tvJoin.setVisibility(View.VISIBLE);
                    tvSt.setVisibility(View.GONE);
                    tvJoin.setText(getString(R.string.meet_sign_up));
                }

                break;
            case "4":
                //播放
                tvState.setText(getString(R.string.meet_to_replay));
                tvJoin.setVisibility(View.INVISIBLE);
                tvSt.setVisibility(View.INVISIBLE);
                tvCollect.setVisibility(View.INVISIBLE);
                tvTj.setVisibility(View.GONE);


                //获取视频
                if (data.getPlayback_url().length() > 0) {
                    rl_video.setVisibility(View.VISIBLE);
                    ll_con.setVisibility(View.INVISIBLE);
                } else {
                    rl_video.setVisibility(View.GONE);
                    ll_con.setVisibility(View.VISIBLE);
                }

                break;

        }
        // Mention users are fetched, first page, after every detail load.
        cloudMeetModel.meetMentionUser(1, meet_id, this);
        // Guest counts "1", "2", "4" and "6" set both people labels. Any other value leaves the
        // labels unchanged.
        switch (data.getGuest_num()) {
            case "1":
                tv_people_num.setText(getString(R.string.one_person));
                tv_people_video_num.setText(getString(R.string.one_person));
                break;
            case "2":
                tv_people_video_num.setText(getString(R.string.two_person));
                tv_people_num.setText(getString(R.string.two_person));
                break;
            case "4":
                tv_people_num.setText(getString(R.string.four_person));
                tv_people_video_num.setText(getString(R.string.four_person));
                break;
            case "6":
                tv_people_num.setText(getString(R.string.six_person));
                tv_people_video_num.setText(getString(R.string.six_person));
                break;
        }
        // The player and controller are built on the first load and kept on later reloads, so a
        // replay that is playing goes on and stays the one that onPause and onDestroy reach.
        if (mVideoView != null) {
            return;
        }
        mVideoView = new ExoVideoView(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView播放状态
                if (playState == VideoView.STATE_IDLE) {
                    // On idle the player is detached from its container and the position fields
                    // are reset, so the next startPlay can attach it again.
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        // Controller components are added in this order: error, complete, title, non-fullscreen
        // controls, gestures. prepareView is added later, in startPlay, and the controller is
        // allowed to follow orientation.
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        completeView = new CompleteView(this);
        mController.addControlComponent(completeView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlNoFullView(this));
        GestureView gestureControlView = new GestureView(this);
        mController.addControlComponent(gestureControlView);
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
        mHelper = ExoMediaSourceHelper.getInstance(this);
    }


    /**
     * Plays data's playback URL in playerContainer. The player is removed from any previous parent
     * first, because addView throws if the view already has a parent.
     */
    protected void startPlay() {
        String path = data.getPlayback_url();
        mVideoView.setUrl(path);
        mController.addControlComponent(prepareView, true);
        VideoUtils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView);
        mVideoView.start();
    }

    @Override
    public void onNoMeetDes() {
        showToast(getString(R.string.meet_des_delete));
        finish();
    }

    @Override
    public void onErrorDesMeet(String e) {
        showToast(e);
        if (data == null) {
            finish();
        }
    }

    @Override
    public void onSucMeetCollect(MeetCollectResult result) {
        initData();
    }

    @Override
    public void onErrorMeetCollect(String s) {

    }

    @Override
    public void SucStartMeet(StartMeetResult s) {
        WaitDialog.dismiss();
        switch (data.getGuest_num()) {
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

    @Override
    public void ErStartMeet(String s) {
        WaitDialog.dismiss();
        showToast(s);
    }

    @Override
    public void onEnterMeetSuc(EnterMeetResult result) {
        WaitDialog.dismiss();
        if (isHost) {
            jumpMeet(selectMenuIndex + 1);
        } else {
            //加入会议
            switch (data.getGuest_num()) {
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
    public void onEnterMeetEr(String s) {
        WaitDialog.dismiss();
        showToast(s);
    }

    @Override
    public void sucJoin(JoinMeetResult result) {
        showToast(getString(R.string.sing_up_meet_suc));
    }

    @Override
    public void erJoin(String s) {
        showToast(s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    /**
     * Share popup views, reassigned from the newly inflated layout each time initShardPopupWindow
     * runs.
     */
    TextView cancel, shareQzone, shareFriend, shareWx, shareQq;
    View tv_pop_alpha;
    private TextView tv_pl_des;
    private ImageView iv_desc_pl;
    private TextView tv_people_num,tv_people_video_num;
    private RelativeLayout rl_video,ll_con;
    private TextView tv_tiji,tv_bei_tiji;
    /**
     * A zero-based index; onEnterMeetSuc turns it into a jumpMeet type by adding one.
     */
    private int selectMenuIndex;
    private ImageView thumb;
    /**
     * Changes the status bar color only on API levels 21 and above. true picks the dark value and
     * false picks white.
     */
    public void setStatusBarColor(boolean isTran) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isTran) {

                getWindow().setStatusBarColor(Color.parseColor("#131728"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }

    }

    @Override
    public void ShareErMeet(String s) {

    }

    @Override
    public void shareSucMeet(MeetShareResult result) {

    }

    /**
     * Created with the activity; onSucMeetMentionUser sets it on ryMention and replaces its data.
     */
    private MentionMeetUserAp mentionMeetUserAp = new MentionMeetUserAp(0);

    @Override
    public void onSucMeetMentionUser(MeetMentionUserResult result) {
        llMention.setVisibility(View.VISIBLE);
        List<MeetMentionUserResult.DataBean> data = result.getData();
        ryMention.setLayoutManager(new LinearLayoutManager(CloudDesActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ryMention.setAdapter(mentionMeetUserAp);

        mentionMeetUserAp.setNewData(data);
    }

    @Override
    public void onErrorMeetMentionUser(String s) {
        showToast(s);
        llMention.setVisibility(View.GONE);
    }

    @Override
    public void onNoMeetMentionUser() {
        llMention.setVisibility(View.GONE);
    }

    @Override
    public void onNo() {

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onBackPressed() {
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent event) {
        String msg = event.getMsg();

        if ("success".equals(msg)) {
            if (isNumeric(data.getEvaluate_num())) {
                int i = Integer.parseInt(data.getEvaluate_num());
                data.setEvaluate_num("" + (i + 1));
                tv_pl_des.setText(data.getEvaluate_num());
            } else {
                tv_pl_des.setText(data.getEvaluate_num());
            }

        }
    }

    /**
     * 判断是否是数字
     */
    public boolean isNumeric(String str) {
        // Matches only a whole string of digits: "42" and "007" pass, while "", "4.2" and "-1"
        // fail. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    private PopupWindow popupWindow;
    /**
     * Shows the full-screen share popup at the bottom of ll, starts a background download of the
     * cover to build thumpBmp, and wires the dismiss and WeChat buttons.
     */
    private void initShardPopupWindow() {
        //获取分享布局的视图

            View customView = LayoutInflater.from(CloudDesActivity.this).inflate(R.layout.layout_shard_all, null, false);

            // The popup is created only once, on the first call, with the view inflated on that
            // call as its content; later calls reuse it.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setContentView(customView);
            }


            if (!popupWindow.isShowing()) {
                // The popup is shown only if it is not already on screen.
                popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            }

            shareFriend = customView.findViewById(R.id.share_friend);
            shareQq = customView.findViewById(R.id.share_qq);
            shareQzone = customView.findViewById(R.id.share_qzone);
            shareWx = customView.findViewById(R.id.share_wx);
            cancel = customView.findViewById(R.id.cancel);
            getResources();




            //后台下载封面并生成分享缩略图
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream coverIn = new URL(data.getCover_img()).openStream()) {
                        // The download runs off the main thread because opening a network stream
                        // on the main thread is refused. A null decode leaves thumpBmp as it was,
                        // and an IOException is only printed.
                        bmp = BitmapFactory.decodeStream(coverIn);
                        if (bmp != null) {
                            thumpBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            bmp.recycle();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();



            tv_pop_alpha = customView.findViewById(R.id.tv_pop_alpha);
            // Tapping the backdrop or cancel only dismisses the popup.
            tv_pop_alpha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            //微信好友
            shareWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares the meeting page link, built from meet_id, to a WeChat friend (mode
                    // 0) with the meeting name, thumbnail and description, then dismisses the
                    // popup and closes this page.
                    WeChatssUtils.getInstance(CloudDesActivity.this).shareUrl("http://www.meet.example/Mobile/Index/meeting_detail?id=" + meet_id, data.getName(),thumpBmp, getString(R.string.op_cloud_link), 0);
                    popupWindow.dismiss();
                    finish();
                }
            });
            //朋友圈
            shareFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same share with mode 1, to moments; the activity also closes afterwards.
                    WeChatssUtils.getInstance(CloudDesActivity.this).shareUrl("http://www.meet.example/Mobile/Index/meeting_detail?id=" + meet_id, data.getName(),thumpBmp, getString(R.string.op_cloud_link), 1);
                    popupWindow.dismiss();
                    finish();
                }
            });
        }

}
