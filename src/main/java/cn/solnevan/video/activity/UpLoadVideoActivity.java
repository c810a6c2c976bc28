/*
 * Screen for publishing a video: the user picks a cover image and a video file, fills in title,
 * category, price, brief, topic, album and a works-list flag, then submits. The cover is
 * compressed with Luban and posted through MainPresenter, and the reply in onSuccess stores its
 * URL in filepath. The video is only picked locally at first; on submit, upload sends it to Qiniu
 * with the token saved by qiuniuSuc. The completion handler then stores the returned key in
 * vidofilePath and calls gotoComplete, which sends every field through VideoModel.addVideo. Edit
 * dialogs report back through process, jobtitlePro and albumCallback, while the topic list pages
 * through MutualConcernModel using the shared page counter.
 */
package cn.solnevan.video.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.TopicNameAdapter;
import cn.solnevan.airport.fragment.JobTitleFragment;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.net.UploadZone;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSizeUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.FileUtils;
import cn.solnevan.video.fragment.EditFragmentVideo;
import cn.solnevan.video.fragment.VideoAlbumFg;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.result.UpLoadVideo;
import cn.solnevan.video.view.AddVideoView;
import cn.solnevan.video.view.QinuiView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 *  上传视频
 */
public class UpLoadVideoActivity extends BaseActivity implements View.OnClickListener,
        UpLoadView, EditFragmentVideo.EditVideoClick, JobTitleFragment.JobTitleFgClick,
        GradeUserView, AddVideoView, QinuiView, TopicNameView, VideoAlbumFg.VideoCallBack {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView addVideo;
    ImageView addCover;
    TextView name;
    TextView tvName;
    ConstraintLayout clEditName;
    TextView pepnum;
    TextView tvPepnum;
    ConstraintLayout clEditPepnum;
    TextView tv;
    TextView tvs;
    ImageView selectPay;
    TextView tvDj;
    TextView tvMoney;
    LinearLayout lsymoney;
    TextView brief;
    TextView tvBrief;
    ConstraintLayout clEditBrief;
    LinearLayout llTop;
    EditText etTopic;
    RelativeLayout rlTopic;
    RecyclerView recyTopic;
    LinearLayout llTopic;
    ImageView switchImg;
    LinearLayout llAir;
    LinearLayout llJoinAlbum;
    TextView topicCancel;
    TextView tvAlbumShow;
    private MainPresenter mainPresenter;
    private VideoModel videoModel;


    /**
     * True while paid mode is on; the price editor behind lsymoney opens only in that state.
     */
    private boolean isSelect = false;

    /**
     * Code handed to EditFragmentVideo: "1" for title, "2" for price, "3" for brief. process
     * switches on the same three codes.
     */
    private String edit;

    /**
     * Category id set by jobtitlePro. Both upload and gotoComplete refuse to go on while it is
     * empty.
     */
    private String cateid = "";
    private IntegralPresenter integralPresenter;

    /**
     * Created on the first submit and reused afterwards, so the Configuration built on later
     * submits is not applied to it.
     */
    private UploadManager uploadManager;

    /**
     * Current topic search text, which is also sent to addVideo as the video's topic. It is filled
     * either by typing or by picking an item from the list.
     */
    private String topic_name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_load_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        clEditName.setOnClickListener(this);
        clEditPepnum.setOnClickListener(this);
        selectPay.setOnClickListener(this);
        tvDj.setOnClickListener(this);
        clEditBrief.setOnClickListener(this);
        etTopic.setOnClickListener(this);
        //关闭按钮
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        //标题
        tvTitle.setText("上传视频");
        //提交按钮
        imgRightFore.setText("提交");
        imgRightFore.setOnClickListener(this);
        addCover.setOnClickListener(this);
        addVideo.setOnClickListener(this);
        lsymoney.setOnClickListener(this);
        llAir.setOnClickListener(this);
        llJoinAlbum.setOnClickListener(this);
        topicCancel.setOnClickListener(this);

        mutualConcernModel = new MutualConcernModel();
        // topic_name is still empty here, so the first page of topics is requested with an empty
        // query as soon as the screen opens.
        mutualConcernModel.getTopicName(topic_name.trim(), "", page, "0", this);

        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each non-empty edit resets page to 1 so onSucName replaces the list instead of
                // appending to it. Clearing the field sends no request and leaves the previous
                // results in place.
                topic_name = charSequence.toString();
                if (!topic_name.isEmpty()) {
                    llTopic.setVisibility(View.VISIBLE);
                    topicCancel.setVisibility(View.VISIBLE);
                    page = 1;
                    mutualConcernModel.getTopicName(topic_name.trim(), "", page, "0", UpLoadVideoActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initAdapter();
    }

    private MutualConcernModel mutualConcernModel;

    private int page = 1;

    private TopicNameAdapter topicNameAdapter;

    private void initAdapter() {
        // Empty-state label, kept in a field so setNoComment can later put the no-data image on
        // it. It is centred inside a white RelativeLayout that serves as the adapter's empty view.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        //话题列表
        recyTopic.setLayoutManager(new LinearLayoutManager(this));
        topicNameAdapter = new TopicNameAdapter(0);
        topicNameAdapter.setEnableLoadMore(true);
        topicNameAdapter.setEmptyView(relativeLayout);
        recyTopic.setAdapter(topicNameAdapter);
        // Load-more increments page before requesting. onErName rolls the increment back on
        // failure, so a retry asks for the same page again.
        topicNameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                                   @Override
                                                   public void onLoadMoreRequested() {
                                                       page++;
                                                       mutualConcernModel.getTopicName(topic_name.trim(), "0", page, "0", UpLoadVideoActivity.this);
                                                   }
                                               }
        );
        topicNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopiceNameResult.DataBean bean = topicNameAdapter.getItem(position);
                // Only clicks on the ll_topic child inside a row select that topic.
                if (view.getId() == R.id.ll_topic) {
                    topic_name = bean.getName();
                    etTopic.setText(topic_name);
                    // etTopic.setText fires the text watcher, which shows the list again and
                    // requests a new search. The list and the cancel button are therefore hidden
                    // after the setText, not before it.
                    llTopic.setVisibility(View.GONE);
                    topicCancel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stays empty until qiuniuSuc fills it, and the submit click is refused while it is empty.
     */
    private String qiniuToken = "";

    @Override
    protected void initData() {
        videoModel = new VideoModel();
        mainPresenter = new MainPresenter();
        //七牛云token
        videoModel.qiniuyutoken(this);
        integralPresenter = new IntegralPresenter();
        // userdata is filled by sucGrade. gotoComplete treats a missing userdata as no permission
        // for paid videos.
        integralPresenter.getUserGrade(this);
    }

    /**
     * Shown in tvAlbumShow and passed, together with albumId, to VideoAlbumFg when it is reopened.
     */
    private String albumName;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                //取消按钮
                finish();
                break;

            //上传封面图
            case R.id.add_cover:
                // Request code 101 routes the chosen photo to the cover branch of
                // onActivityResult. With a count of 1, only resultPhotos.get(0) is read there.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;

            //上传视频文件
            case R.id.add_video:
                // Request code 201 routes the picked file to the video branch of onActivityResult.
                Intent intent = Intent.createChooser(FileUtils.createGetContentIntent(), getString(R.string.choose_file));
                try {
                    startActivityForResult(intent, 201);
                } catch (ActivityNotFoundException ex) {
                    //没有可用的文件选择器时忽略
                }
                break;
            case R.id.cl_edit_name:
                edit = "1";
                openfragment();
                break;
            case R.id.cl_edit_pepnum:
                // The category picker answers through jobtitlePro, which sets tvPepnum and cateid.
                new JobTitleFragment().show(getSupportFragmentManager(),
                        "");

                break;
            case R.id.cl_edit_brief:
                edit = "3";
                openfragment();
                break;
            case R.id.select_pay:
                // Switches between free and paid. Turning it off clears the price, so a free video
                // is sent with rmb 0.
                if (isSelect) {
                    isSelect = false;
                    rmb = 0;
                    tvMoney.setText("");
                    selectPay.setImageResource(R.drawable.xingbie_del);
                    tvDj.setTextColor(Color.parseColor("#000000"));
                    tvMoney.setTextColor(Color.parseColor("#737373"));
                } else {
                    isSelect = true;
                    selectPay.setImageResource(R.drawable.xingbie_sel);
                    tvDj.setTextColor(Color.parseColor("#737373"));
                    tvMoney.setTextColor(Color.parseColor("#FF8400"));
                }
                break;

            case R.id.lsymoney:
                // While paid mode is off the row ignores clicks, so rmb stays 0.
                if (isSelect) {
                    edit = "2";
                    openfragment();
                }

                break;
            case R.id.et_topic:
                llTopic.setVisibility(View.VISIBLE);
                topicCancel.setVisibility(View.VISIBLE);
                break;

            case R.id.topic_cancel:
                llTopic.setVisibility(View.GONE);
                topicCancel.setVisibility(View.GONE);
                break;

            case R.id.img_right_fore:
                // Submit begins with the Qiniu upload. The addVideo call to the server follows
                // only from that upload's completion handler, by way of gotoComplete.
                if (!qiniuToken.isEmpty()) {
                    upload(qiniuToken);
                } else {
                    showToast("因未知错误，暂时不能提交视频");
                }
                break;

            case R.id.ll_air:
                // Toggles the works-list flag. wokrlist mirrors it as "1" or "0" because addVideo
                // takes the string form.
                if (is_works_list) {
                    is_works_list = false;
                    wokrlist = "0";
                    switchImg.setImageResource(R.drawable.switch_off);
                } else {
                    is_works_list = true;
                    wokrlist = "1";
                    switchImg.setImageResource(R.drawable.switch_on);
                }
                break;

            case R.id.ll_join_album:
                VideoAlbumFg albumFg = new VideoAlbumFg();
                albumFg.show(getSupportFragmentManager(), "");
                // show() only commits the fragment transaction asynchronously, so a bundle set
                // just after it is in place by the time the fragment is attached. openfragment
                // relies on the same ordering.
                Bundle bundle = new Bundle();
                bundle.putString("album_id", albumId);
                bundle.putString("albumName", albumName);
                albumFg.setArguments(bundle);
                break;

            default:
                break;
        }
    }


    /**
     * Runs from the Qiniu completion handler once vidofilePath holds the uploaded key. It repeats
     * the form checks, testing vidofilePath instead of the local path, and then decides whether
     * the price is allowed. For example, with userdata missing and rmb 5 the request is refused
     * with the level message, while with rmb 0 it is sent either way.
     */
    private void gotoComplete() {
        if (filepath.isEmpty()) {
            showToast("您没有上传封面图请上传封面图");
            return;
        }
        if (vidofilePath.isEmpty()) {
            showToast("您没有上传视频请上传封面图");
            return;
        }
        if (tvName.getText().toString().trim().isEmpty()) {
            showToast("您没有填写视频标题填写");
            return;
        }
        if (cateid.isEmpty()) {
            showToast("您没有选择分类，请选择分类");
            return;
        }
        if (tvBrief.getText().toString().trim().isEmpty()) {
            showToast("您没有填写视频简介，请填写简介");
            return;
        }


        if (userdata != null && "1".equals(userdata.getOpen_pay_video())) {

            videoModel.addVideo(tvName.getText().toString(), cateid, rmb, filepath, vidofilePath, tvBrief.getText().toString(), albumId, topic_name, wokrlist, this);
        } else {
            if (rmb == 0) {
                videoModel.addVideo(tvName.getText().toString(), cateid, rmb, filepath, vidofilePath, tvBrief.getText().toString(), albumId, topic_name, wokrlist, this);
            } else {
                // Closes the wait dialog that upload opened, since no addVideo reply will arrive
                // to close it.
                showWaitDialog().dismiss();
                showToast("等级不足，无法发布付费视频");
            }
        }
    }

    /**
     * URL of the uploaded cover, set in onSuccess. upload and gotoComplete both stop while it is
     * empty.
     */
    private String filepath = "";
    /**
     * Qiniu key of the uploaded video. It stays empty until an upload succeeds, so gotoComplete
     * can only pass its check after that.
     */
    private String vidofilePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Luban leaves images of 100 KB or less uncompressed, and the filter leaves GIFs and empty
        // paths uncompressed as well. Whatever file comes out is posted as the cover.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = resultPhotos.get(0);
            Luban.with(this)
                    .load(photo.path)                    //传人要压缩的图片
                    .ignoreBy(100)    //忽略多大的图片
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            LogUtils.debug(" Tg 开始");
                        }


                        @Override
                        public void onSuccess(File file) {


                            Map<String, RequestBody> parmas = new HashMap<String, RequestBody>();

                            RequestBody photo = null;
                            if (file != null) {
                                photo = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                            }


                            // The map key carries a filename into the part header; for a.jpg it
                            // reads uploadfiles";filename="a.jpg. The server therefore sees a form
                            // field named uploadfiles with that file name.
                            parmas.put("uploadfiles" + "\";filename=\"" + file.getName(), photo);
                            mainPresenter.postHead("default", parmas, UpLoadVideoActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.debug("Tg  失败 ");
                            showToast("图片压缩失败，请重新选择");
                        }
                    }).launch();
        }

        //视频
        if (requestCode == 201 && resultCode == RESULT_OK) {
            // FileUtils.getPath turns the returned content Uri into a file path. The measured size
            // is compared against 300, the megabyte limit the message names, so a 250 MB file is
            // accepted and a 310 MB file is rejected.
            Uri uri = data.getData();
            String path = FileUtils.getPath(this, uri);
            double size = FileSizeUtil.getFileOrFilesSize(path, 3);
            //300MB
            if (size < 300) {
                // Only the local path is stored here; the file is not sent to Qiniu until submit.
                uploadFilePath = path;
                showToast("添加视频成功");
                DrawableUtil.toRidius(0, R.drawable.video_ups_icon, addVideo, R.drawable.two_icon);
            } else {
                showToast("上传视频大小不可以超过300M");
            }

        }


    }


    /**
     * Price in whole units, where 0 means free. It is set from the price editor through process
     * and reset to 0 when paid mode is switched off.
     */
    private int rmb;

    @Override
    public void onError(String message) {
        showToast(message);
    }

    //封面图
    @Override
    public void onSuccess(UpLoadResult upLoadResult) {

        // Reply to the cover post. The returned URL becomes the value that upload and gotoComplete
        // require, and it is also shown on addCover.
        filepath = upLoadResult.getData().getUploadfiles().getUrl();

        DrawableUtil.toRidius(0, filepath, addCover, R.drawable.two_icon);
    }


    @Override
    public void process(String name, String value) {
        // name is the edit code sent by openfragment, and value is the text the dialog returns.
        switch (name) {
            case "1":
                LogUtils.debug(value + " gh ");
                tvName.setText(value);
                break;
            case "2":
                tvMoney.setTextColor(Color.parseColor("#FF8400"));
                tvMoney.setText(value + "￥");
                // parseInt keeps the price in whole units: "25" gives rmb 25 and shows 25￥.
                rmb = Integer.parseInt(value);
                break;
            case "3":
                tvBrief.setText(value);
                break;
            default:
                break;

        }
    }


    /**
     * The dialog receives the current edit code, which is set by the click that opened it.
     */
    private void openfragment() {
        EditFragmentVideo fragment = new EditFragmentVideo();
        fragment.show(getSupportFragmentManager(), "cooredt");

        Bundle bundle = new Bundle();
        bundle.putString("edit", edit);
        fragment.setArguments(bundle);
    }

    /**
     * Qiniu object key for the video: course_video/ followed by the local file name. Two files
     * with the same name therefore get the same key.
     */
    private String keyname = "";

    @Override
    public void jobtitlePro(String proName, String proPeople, int which) {
        tvPepnum.setText(proName);
        // proPeople becomes cateid, the category value that addVideo sends.
        cateid = proPeople;
    }

    @Override
    public void succAddVideo(UpLoadVideo upLoadVideo) {
        // Closes the wait dialog opened in upload and leaves the screen.
        showWaitDialog().dismiss();
        showToast("提交成功");
        finish();

    }

    @Override
    public void errorAddVideo(String msg) {
        showWaitDialog().dismiss();
        showToast("提交失败");
    }


    private UserGradeResult.DataBean userdata;

    /**
     * Local path of the chosen video, set in onActivityResult. upload checks this field, while
     * gotoComplete checks vidofilePath.
     */
    private String uploadFilePath;
    private long uploadFileLength;

    /**
     * Validates the form before anything is sent to Qiniu, so an incomplete form uploads no bytes.
     * The checks mirror those in gotoComplete, except that the video check looks at the local
     * path, because no key exists yet.
     */
    private void upload(String token) {

        if (filepath.isEmpty()) {
            showToast("您没有上传封面图请上传封面图");
            return;
        }

        if (TextUtils.isEmpty(uploadFilePath)) {
            showToast("您没有上传视频请上传封面图");
            return;
        }

        if (tvName.getText().toString().trim().isEmpty()) {
            showToast("您没有填写视频标题填写");
            return;
        }
        if (cateid.isEmpty()) {
            showToast("您没有选择分类，请选择分类");
            return;
        }
        if (tvBrief.getText().toString().trim().isEmpty()) {
            showToast("您没有填写视频简介，请填写简介");
            return;
        }

        // 记录视频上传时间
        long startTime = System.currentTimeMillis();

        // The builder passes through UploadZone.apply before the timeouts are set. Both timeouts
        // are in seconds.
        Configuration config = UploadZone.apply(new Configuration.Builder())
                .connectTimeout(10) // 链接超时
                .responseTimeout(60) // 服务器响应超时
                .build();

        // 重用uploadManager
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }

        // Upload progress is only logged; the user sees nothing but the wait dialog.
        UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);
            }
        }, null);

        File uploadVideoFile = new File(uploadFilePath);
        uploadFileLength = uploadVideoFile.length();
        long time = new Date().getTime();
        keyname = "course_video" + "/" + uploadVideoFile.getName();
        //显示上传Diaog
        showWaitDialog();
        uploadManager.put(uploadVideoFile, keyname, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                long endTime = System.currentTimeMillis();
                // On success, res holds the key Qiniu stored the file under. It replaces
                // vidofilePath, and gotoComplete sends it as the video reference. The wait dialog
                // stays open through gotoComplete until addVideo answers or the price check
                // refuses.
                if (info.isOK()) {
                    //上传视频成功
                    try {
                        Log.e("zw", res.toString() + info.toString());
                        String videoKey = res.getString("key");
                        String videoHash = res.getString("hash");
                        vidofilePath = videoKey;

                        gotoComplete();
                    } catch (JSONException e) {
                        showToast("上传失败");
                    }
                } else {
                    if (res != null) {
                        LogUtils.debug(res.toString());
                    }
                    // On a failed upload, the dialog is closed here because gotoComplete is never
                    // reached.
                    showWaitDialog().dismiss();
                    showToast("上传失败");
                }
            }
        }, uploadOptions);

    }

    //七牛凭证
    @Override
    public void qiuniuSuc(QiniuTokenResult qiniuTokenResult) {
        // Fills the token that the submit click requires.
        qiniuToken = qiniuTokenResult.getData().getToken();
    }

    @Override
    public void qiniuError(String message) {
        showToast(message);
    }

    @Override
    public void onSucName(TopiceNameResult topiceNameResult) {

        // Page 1 replaces the list, and a first page with fewer than 10 items ends load-more, so
        // 10 is treated as a full page. Later pages are appended, and load-more stays enabled.
        List<TopiceNameResult.DataBean> datas = topiceNameResult.getData();
        //请求数据是第一页
        if (page == 1) {
            topicNameAdapter.setNewData(datas);
            if (datas != null) {
                if (datas.size() < 10) {
                    topicNameAdapter.loadMoreEnd();
                }
            }
        } else {
            //请求的不是第一页
            topicNameAdapter.addData(datas);
            topicNameAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErName(String msg) {
        setNoComment();
        //检测当前的页面数
        if (page > 1) {
            page--;
            topicNameAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoData() {
        //判断是不是第一页
        if (page == 1) {
            setNoComment();
            //清空列表
            topicNameAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            topicNameAdapter.loadMoreEnd();
        }
    }

    private TextView textView;

    /**
     * Puts the no-data image above the empty label. textView has to exist first, and initView
     * creates it through initAdapter.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    private boolean is_works_list = false;

    /**
     * Mirrors is_works_list as "0" or "1" and starts off.
     */
    private String wokrlist = "0";

    /**
     * "0" until an album is chosen. albumCallback sets it to "" when a choice comes back without a
     * name.
     */
    private String albumId = "0";

    @Override
    public void albumCallback(String albumId, String albumName) {
        // A non-empty name means an album was chosen. Otherwise the choice is cleared and the
        // prompt text is restored.
        if (!TextUtils.isEmpty(albumName)) {
            this.albumId = albumId;
            this.albumName = albumName;
            tvAlbumShow.setText(albumName);
        } else {
            this.albumId = "";
            this.albumName = "";
            tvAlbumShow.setText("选择视频专辑");
        }
    }

    @Override
    public void sucGrade(UserGradeResult userGradeResult) {
        // Stores the grade data that gotoComplete checks before allowing a paid video.
        userdata = userGradeResult.getData();
    }

    @Override
    public void erGrade(String msg) {

    }
}
