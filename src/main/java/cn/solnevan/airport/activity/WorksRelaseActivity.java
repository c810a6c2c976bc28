/*
 * Screen for composing and publishing a post with up to four photos, a category tag, an optional
 * topic and several yes/no switches. Setup requests the daily publishing quota, a first page of
 * topics and an upload token. Photos picked in the album are uploaded to Qiniu storage as soon as
 * the album returns, and the returned keys collect in themePath. Pressing publish checks the quota
 * for the chosen kind of post, joins those keys with commas and sends them with the text and
 * switch values through AirportModel. The result comes back through the AirAddintegralView
 * callbacks, and topic search pages through results via the TopicNameView callbacks, which share
 * the page counter with the load-more listener.
 */
package cn.solnevan.airport.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.Img;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.TopicNameAdapter;
import cn.solnevan.airport.event.WorksEvent;
import cn.solnevan.airport.fragment.JobTitleFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AirAddIntegerResult;
import cn.solnevan.airport.result.DailyLimitResult;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.view.AirAddintegralView;
import cn.solnevan.airport.view.DailyLimitView;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.net.UploadZone;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.view.QinuiView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view callback for several models at once: AirportModel reports the quota and
 * publish result, MutualConcernModel the topic pages, CloudMeetModel the upload token, and
 * JobTitleFragment the chosen category.
 */
public class WorksRelaseActivity extends BaseActivity implements View.OnClickListener, AirAddintegralView, JobTitleFragment.JobTitleFgClick, TopicNameView, QinuiView, DailyLimitView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    EditText etInput;
    MyRecyclerView rvPhoto;
    /**
     * Photos picked in the album and shown in the grid; the adapter reads this same list for its
     * count and cells.
     */
    private PhotoAdapter photoAdapter;
    private ArrayList<Photo> photoUrls;
    private AirportModel airportModel;
    ImageView switchImg;
    LinearLayout llAir;
    ImageView workSwitchImg;
    LinearLayout llWork;
    TextView tvTag;
    LinearLayout tagLl;
    LinearLayout llTop;
    EditText etTopic;
    RelativeLayout rlTopic;
    RecyclerView recyTopic;
    LinearLayout llTopic;
    TextView topicCancel;
    private HashMap<String, RequestBody> hashMap = new HashMap<>();
    /**
     * is_portfolio mirrors portfolio as a boolean so one tap can flip both; portfolio is the "1"
     * or "0" sent when publishing.
     */
    private boolean is_portfolio = true;
    private String portfolio = "1";
    /**
     * worktype starts at "1" while is_worktype starts false, so the first tap shows the switch on
     * and keeps "1"; only the second tap sends "0".
     */
    private String worktype = "1";
    private boolean is_worktype = false;
    private TopicNameAdapter topicNameAdapter;
    /**
     * Text typed in the topic box or the name picked from the list; sent with the post, and stays
     * empty when no topic is chosen.
     */
    private String topic_name = "";
    /**
     * Page of topic results last requested: reset to 1 for a new search, raised by load-more and
     * lowered again by onErName.
     */
    private int page = 1;
    private ContentResolver mContentResolver;
    String qiuniupath;
    private MainPresenter mainPresenter;
    private MutualConcernModel mutualConcernModel;
    private TextView textView;
    private String work;
    private LinearLayout ll_original;
    private ImageView work_switch_original;
    /**
     * Same pairing as portfolio: is_original is the string sent, isIsOriginal drives the switch
     * image.
     */
    private String is_original = "1";
    private boolean isIsOriginal = true;
    /**
     * Upload token stored by qiuniuSuc; stays empty until the request in initData returns.
     */
    private String qiniuToken = "";
    private CloudMeetModel cloudMeetModel = new CloudMeetModel();
    String filec;
    private String keyname;
    /**
     * Created on the first album result and reused for every later upload.
     */
    private UploadManager uploadManager;
    /**
     * Category id reported by JobTitleFragment; up() refuses to publish while it is empty.
     */
    private String cateId = "";
    /**
     * Photos from the current album pick that are being uploaded; cleared by the first upload
     * callback.
     */
    private List<Photo> lists = new ArrayList<>();
    /**
     * Storage keys of uploaded photos in completion order; up() joins them into the pics
     * parameter.
     */
    private List<String> themePath = new ArrayList<>();
    private String pics;
    /**
     * Quota flags set by sucDailyLimit and read when publish is tapped.
     */
    DailyLimitResult.DataBean dailyData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_relase;
    }

    @Override
    public void initView() {
        imgCancel.setText("取消");
        imgRightTwo.setText("发布");
        tvTitle.setText("作品发布");
        imgRightTwo.setBackgroundResource(R.drawable.quit_bg);
        initAdapter();
        airportModel = new AirportModel();
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        switchImg.setOnClickListener(this);
        workSwitchImg.setOnClickListener(this);
        tagLl.setOnClickListener(this);
        topicCancel.setOnClickListener(this);
        etTopic.setOnClickListener(this);
        // The stored user type is passed through so the quota request is made for this kind of
        // user.
        String type = SPUtils.getInstance(this).getValue("type", "");
        airportModel.dailyLimit(type,this);
        mContentResolver = this.getContentResolver();
        mainPresenter = new MainPresenter();

        mutualConcernModel = new MutualConcernModel();
        page = 1;
        mutualConcernModel.getTopicName("", "0", page, "0", this);
        // The "work" extra chooses which switch row shows: "0" shows llWork and hides llAir, any
        // other value the reverse; without the extra both rows keep their layout visibility.
        work = getIntent().getStringExtra("work");
        if (!TextUtils.isEmpty(work)) {
            if (work.equals("0")) {
                llWork.setVisibility(View.VISIBLE);
                llAir.setVisibility(View.GONE);
            } else {
                llAir.setVisibility(View.VISIBLE);
                llWork.setVisibility(View.GONE);
            }
        }
        etInput.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps the text at 200 characters: a 205-character paste is cut to its first 200
                // and the cursor moved to the end. The setText call re-enters this watcher, but at
                // exactly 200 characters the branch is skipped, so it does not loop.
                if (charSequence.length() > 200) {
                    etInput.setText(charSequence.toString().substring(0, 200));
                    etInput.setSelection(200);
                    showToast("内容不要超过200个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTopic.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every non-empty edit restarts the topic search at page 1 with the trimmed text;
                // clearing the box leaves the previous results on screen.
                topic_name = charSequence.toString();
                if (!topic_name.isEmpty()) {
                    llTopic.setVisibility(View.VISIBLE);
                    topicCancel.setVisibility(View.VISIBLE);
                    page = 1;
                    mutualConcernModel.getTopicName(topic_name.trim(), "", page, "0", WorksRelaseActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // These two views are not bound by the injector, so they are looked up here before their
        // listener is set.
        ll_original = findViewById(R.id.ll_original);
        work_switch_original = findViewById(R.id.work_switch_original);
        work_switch_original.setOnClickListener(this);
    }

    /**
     * Builds the three-column photo grid and the topic list; the topic list's empty view is a
     * centered TextView inside a white RelativeLayout, and setNoComment later puts an image on
     * that text.
     */
    private void initAdapter() {
        photoUrls = new ArrayList<>();
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, R.layout.item_add_photo, photoUrls);
        rvPhoto.setAdapter(photoAdapter);


        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));

        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout rl = new RelativeLayout(BaseApplication.getInstance());
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rl.setBackgroundColor(Color.WHITE);
        rl.addView(textView);
        recyTopic.setLayoutManager(new LinearLayoutManager(this));
        topicNameAdapter = new TopicNameAdapter(0);
        topicNameAdapter.setEnableLoadMore(true);
        topicNameAdapter.setEmptyView(rl);
        recyTopic.setAdapter(topicNameAdapter);
        topicNameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page with the current search text; if it fails, onErName steps
                // page back so the retry requests the same page.
                page++;
                mutualConcernModel.getTopicName(topic_name.trim(), "0", page, "0", WorksRelaseActivity.this);
            }
        });
        topicNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopiceNameResult.DataBean dataBean = topicNameAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_topic:
                        topic_name = dataBean.getName();
                        // setText fires the topic watcher, which starts a new search and makes the
                        // list visible, so the list must be hidden after this line, not before.
                        etTopic.setText(topic_name);
                        llTopic.setVisibility(View.GONE);
                        topicCancel.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {


        // Requests the upload token; onActivityResult uses whatever value qiuniuSuc has stored by
        // then.
        cloudMeetModel.qiniuyutoken(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through WorksRelaseActivity$$ViewInjector.inject.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                // Ignores a repeated tap inside DrawableUtil's fast-click window.
                if (DrawableUtil.isFastClick()){
                    return;
                }
                // Until the quota has arrived, publish asks for it again instead.
                if (dailyData == null){
                    showToast("请稍后再试");
                    airportModel.dailyLimit(SPUtils.getInstance(this).getValue("type", ""), this);
                    return;
                }
                // Only a post marked neither original nor portfolio is checked against the dynamic
                // quota; every other combination uses the works quota. Example: original on and
                // portfolio off still checks isIs_works.
                if (is_original.equals("0") && portfolio.equals("0")){//非作品且非原创
                    if (dailyData.isIs_dynamic()){
                        up();
                    }else {
                        showToast("您好当日动态发布次数已用完");
                    }
                }else {//作品发布
                    if (dailyData.isIs_works()){
                        up();
                    }else {
                        showToast("您好当日作品发布次数已用完");
                    }
                }

                break;
            case R.id.switch_img:
                if (is_portfolio) {
                    is_portfolio = false;
                    switchImg.setImageResource(R.drawable.switch_off);
                    portfolio = "0";

                } else {
                    is_portfolio = true;
                    switchImg.setImageResource(R.drawable.switch_on);
                    portfolio = "1";
                }

                break;

            case R.id.work_switch_img:
                if (is_worktype) {
                    is_worktype = false;
                    workSwitchImg.setImageResource(R.drawable.switch_off);
                    worktype = "0";

                } else {
                    is_worktype = true;
                    workSwitchImg.setImageResource(R.drawable.switch_on);
                    worktype = "1";

                }


                break;
            case R.id.tag_ll:
                // The fragment reports the chosen tag back through jobtitlePro.
                JobTitleFragment jobTitleFragment = new JobTitleFragment();
                jobTitleFragment.show(getSupportFragmentManager(), "");
                break;
            // Tapping the topic box shows the result list again even when the text is unchanged.
            case R.id.et_topic:
                llTopic.setVisibility(View.VISIBLE);
                topicCancel.setVisibility(View.VISIBLE);
                break;
            case R.id.topic_cancel:
                llTopic.setVisibility(View.GONE);
                topicCancel.setVisibility(View.GONE);
                break;
            case R.id.work_switch_original:
                if (isIsOriginal) {
                    isIsOriginal = false;
                    work_switch_original.setImageResource(R.drawable.switch_off);
                    is_original = "0";

                } else {
                    isIsOriginal = true;
                    work_switch_original.setImageResource(R.drawable.switch_on);
                    is_original = "1";
                }
                break;
        }
    }

    /**
     * Checks, in order, that a photo is in the grid, that a category is chosen and that every
     * photo has an upload key. Only then is the publish button disabled, so further taps do nothing
     * until onAddError or airIntegerSucc enables it again.
     */
    private void up() {
        if (photoUrls == null || photoUrls.size() == 0) {
            showToast("还没有选择图片");
        } else {
            if (cateId.isEmpty()) {
                showToast("您没有选择分类标签");
            } else {
                if (themePath.size() < photoUrls.size()) {
                    showToast("图片没有上传成功，请删除重新上传");
                    return;
                }
                imgRightTwo.setEnabled(false);
                StringBuilder pics_str = new StringBuilder();
                // Joins the keys without a leading comma: keys a, b and c give "a,b,c".
                boolean flag = true;//这里默认是true，即默认第一个不添加","
                for (String s : themePath) {
                    if (flag) {
                        flag = false;
                        pics_str.append(s);
                    } else {
                        pics_str.append(",").append(s);
                    }
                }
                // With work "0" the portfolio argument is always "1" and the following flag "0";
                // otherwise the switch's portfolio value is sent with "1".
                if ("0".equals(work)) {
                    airportModel.poseAirWork(etInput.getText().toString().trim(), pics_str.toString(), worktype, cateId, "1", "0", topic_name, is_original, this);//是否是原创1是0否
                } else {
                    airportModel.poseAirWork(etInput.getText().toString().trim(), pics_str.toString(), worktype, cateId, portfolio, "1", topic_name, is_original, this);//是否是原创1是0否

                }
                showWaitDialog();
            }
        }

    }

    @Override
    public void onAddError(String msg) {
        showWaitDialog().dismiss();
        imgRightTwo.setEnabled(true);
        showToast(msg);
    }

    @Override
    public void airIntegerSucc(AirAddIntegerResult results) {
        results.getData().getIntegral_desc();
        showToast("作品发布到机场成功");
        finish();
        imgRightTwo.setEnabled(true);
        EventBus.getDefault().post(new WorksEvent());
    }


    @Override
    public void jobtitlePro(String msg, String cateId, int tag) {
        this.cateId = cateId;
        tvTag.setText(msg);
    }

    @Override
    public void onSucName(TopiceNameResult topiceNameResult) {
        List<TopiceNameResult.DataBean> data = topiceNameResult.getData();
        if (page == 1) {
            topicNameAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                topicNameAdapter.loadMoreEnd();
            }
        } else {
            topicNameAdapter.addData(data);
            topicNameAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErName(String msg) {
        setNoComment();
        if (page > 1) {
            page--;
            topicNameAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNoData() {
        if (page == 1) {
            setNoComment();
            topicNameAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            topicNameAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        // Places the no-data image above the empty view's text and clears the text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void qiuniuSuc(QiniuTokenResult results) {
        qiniuToken = results.getData().getToken();
    }

    @Override
    public void qiniuError(String msg) {
        showToast(msg);
    }

    /**
     * Grid adapter over photoUrls in which the cell after the last photo acts as the add button.
     */
    private class PhotoAdapter extends CommonRecyclerAdapter<Photo> {

        public PhotoAdapter(Context context, int layoutId, List<Photo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, Photo item) {

        }

        @Override
        public void convert(ViewHolder holder, Photo item, int position) {
            // A position equal to the photo count is the extra add cell; it shows the add icon and
            // opens the album.
            if (position == photoUrls.size()) {
                holder.setVisible(R.id.iv_add, true);
                holder.getView(R.id.iv_add).setOnClickListener(v -> changeImag());
            } else {
                holder.setVisible(R.id.iv_add, false);
                Img.setUri(WorksRelaseActivity.this, item.uri, (ImageView) holder.getView(R.id.iv_cover));
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    // Removes the photo and its upload key from the shared lists and hands the
                    // list back to the adapter to redraw.
                    photoUrls.remove(item);
                    themePath.remove("theme_img/" + new File(item.path).getName());
                    photoAdapter.setDatas(photoUrls);
                });
            }
        }


        @Override
        public int getItemCount() {
            if (photoUrls.size() == 4) {
                return photoUrls.size();
            } else if (photoUrls.size() > 4) {
                return 4;
            }
            return photoUrls.size() + 1;
        }
    }

    @Override
    public void sucDailyLimit(DailyLimitResult limitResult) {
        dailyData = limitResult.getData();
    }

    @Override
    public void errorDailyLimit(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            lists.addAll(resultPhotos);
            photoUrls.addAll(resultPhotos);
            WaitDialog.show("图片上传中请稍等...");


            Configuration config = UploadZone.apply(new Configuration.Builder()).connectTimeout(10) // 链接超时（秒）
                    .responseTimeout(60) // 服务器响应超时（秒）
                    .build();
            // 重用uploadManager
            if (uploadManager == null) {
                uploadManager = new UploadManager(config, 3);
            }

            // The progress handler only logs the upload percentage.
            UploadOptions options = new UploadOptions(null, null, true,
                    new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            //此处为上传百分比
                            Log.i("qiniutest", "percent:" + percent);
                        }
                    }, null);

            // Each put is asynchronous, so this loop only starts the uploads; results arrive later
            // in complete().
            for (int position = 0; position < lists.size(); position++) {
                String selectPath = resultPhotos.get(position).path;
                File file = new File(selectPath);
                file.length();
                keyname = "theme_img/" + file.getName();

                uploadManager.put(file, keyname, qiniuToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {

                        System.currentTimeMillis();
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        //info包含上传请求的返回信息，info.error包含了错误信息，可打印调试
                        if (info.isOK()) {
                            // On success the dialog closes, the returned key is added to themePath
                            // and the grid redraws.
                            WaitDialog.dismiss();
                            String imgPath = "";
                            try {
                                Log.e("zw", res.toString() + info.toString());
                                imgPath = res.getString("key");
                                res.getString("hash");
                                qiuniupath = imgPath;
                                themePath.add(qiuniupath);
                                photoAdapter.notifyDataSetChanged();
                                lists.clear();

                            } catch (JSONException e) {
                                // When the response has no key, the pick and the whole photo grid
                                // are cleared and a failure toast shows.
                                if (res != null) {
                                    LogUtils.debug(res.toString());
                                }
                                showToast("上传失败");
                                lists.clear();
                                photoUrls.clear();
                                themePath.clear();
                                photoAdapter.notifyDataSetChanged();
                            }


                        } else {
                            // A failed upload clears the pick and the photo grid the same way and
                            // shows the failure toast.
                            WaitDialog.dismiss();
                            if (res != null) {
                                LogUtils.debug(res.toString());
                            }
                            showToast("上传失败");
                            lists.clear();
                            photoUrls.clear();
                            themePath.clear();
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }, options);


            }
        }
    }


    /**
     * Opens the EasyPhotos album with the camera button and as many picks as the four-photo grid
     * still has room for; the result returns to onActivityResult under request code 101.
     */
    private void changeImag() {

        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
                .setFileProviderAuthority("cn.solnevan.fileprovider")//applicationId.fileprovider
                .setCount(4 - photoUrls.size())//最大可选数
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(101);//请求码


    }

}
