/*
 * Collects a name, a price and a cover image, and creates a video album through
 * VideoModel.ablumAdd. The cover is picked with EasyPhotos, compressed with Luban and uploaded via
 * MainPresenter.postHead; the returned URL is stored in coverimg and shown on add_bg. The price
 * comes back from an EditFragmentVideo dialog through process, which fills both price and tvMoney.
 * addAlbum refuses to submit until all three are present, and a successful create posts
 * AddAlbumEvent on EventBus before closing.
 */
package cn.solnevan.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.AddAlbumEvent;
import cn.solnevan.video.fragment.EditFragmentVideo;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.AblumAddResult;
import cn.solnevan.video.view.addAblumeView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CreateAlbumActivity extends BaseActivity implements View.OnClickListener, addAblumeView, UpLoadView, EditFragmentVideo.EditVideoClick {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    EditText editName;
    TextView tvMoney;
    LinearLayout llMoney;
    TextView btCreate;
    private VideoModel videoModel;
    private MainPresenter mainPresenter;
    /**
     * URL of the uploaded cover, set only by the upload callback; it stays empty until then, which
     * blocks addAlbum.
     */
    private String coverimg;
    private ImageView add_bg;
    /**
     * Album price as parsed in process; it stays 0 until a value is entered.
     */
    private int price=0;
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text over 36 characters, e.g. a pasted 40-character title, is trimmed to the first
            // 36 and the cursor moved to the end. The setText call re-enters this method with 36
            // characters, so it does not loop.
            if (s.length() > 36) {
                editName.setText(s.toString().substring(0,36) );
                editName.setSelection(36);//把光标定位末尾
                showToast("专辑标题不要超过36个字哦");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_album;
    }

    @Override
    protected void initView() {
        add_bg = findViewById(R.id.add_bg);
        tvTitle.setText("创建视频专辑");
        imgCancel.setOnClickListener(this);
        btCreate.setOnClickListener(this);
        add_bg.setOnClickListener(this);
        llMoney.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        editName.addTextChangedListener(textWatcher);


    }

    @Override
    protected void initData() {
        // Both are created only here and used later by addAlbum and the cover upload, so initData
        // must have run before any create or upload.
        videoModel=new VideoModel();
        mainPresenter=new MainPresenter();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.ll_money:
                openfragment();
                break;
            case R.id.bt_create:
                addAlbum();
                break;
            case R.id.add_bg:
                // Request code 101 is what onActivityResult checks to recognise the picker result;
                // setCount(1) means only the first photo is ever used.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;
        }
    }
    private void addAlbum() {
        if(editName.getText().toString().isEmpty()){
            showToast("请添加专辑名称");
            return;
        }
        // tvMoney is filled only by process, so a non-empty label means a price was chosen.
        if(tvMoney.getText().toString().isEmpty()){
            showToast("请添加专辑价格");
            return;
        }
        if(TextUtils.isEmpty(coverimg)){
            showToast("请添加专辑背景图");
            return;
        }
        videoModel.ablumAdd(editName.getText().toString(),price,coverimg,this);

    }

    @Override
    public void onAddSuc(AblumAddResult ablumAddResult) {
        showToast("添加成功");
        // Posting AddAlbumEvent lets any EventBus subscriber react to the new album before this
        // screen closes.
        EventBus.getDefault().post(new AddAlbumEvent());
        finish();

    }

    @Override
    public void onAddErr(String error) {
        showToast(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            final ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = resultPhotos.get(0);
            // ignoreBy(100) leaves small images uncompressed, and the filter excludes empty paths
            // and GIFs from compression.
            Luban.with(this).load(photo.path).ignoreBy(100).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    LogUtils.debug(" Tg 开始");
                }

                @Override
                public void onSuccess(File file) {
                    Map<String, RequestBody> fileMap = new HashMap<>();
                    RequestBody body = null;
                    if (file != null) {
                        body = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                    }
                    // 文件名通过键名拼入表单字段
                    fileMap.put("uploadfiles\";filename=\"" + file.getName(), body);
                    mainPresenter.postHead("default", fileMap, CreateAlbumActivity.this);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.debug("Tg  失败 ");
                    showToast("图片压缩失败，请重新选择");
                }
            }).launch();
        }
    }

    @Override
    public void onSuccess(UpLoadResult upLoadResult) {
        // Storing the URL is what lets addAlbum pass its cover check; the same URL is then loaded
        // into add_bg as a preview.
        coverimg=upLoadResult.getData().getUploadfiles().getUrl();
        DrawableUtil.toRidius(0, coverimg, add_bg, R.drawable.two_icon);
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    private void openfragment() {
        EditFragmentVideo editFragmentVideo = new EditFragmentVideo();
        editFragmentVideo.show(getSupportFragmentManager(), "cooredt");
        // The "edit" value 6 is the tag that process matches when the dialog returns its text.
        Bundle arguments = new Bundle();
        arguments.putString("edit","6");
        editFragmentVideo.setArguments(arguments);


    }

    @Override
    public void process(String tag, String summary) {
        if (tag.equals("6")) {
            // parseInt throws on non-numeric text; for example, "25" sets price to 25 and shows "¥
            // 25".
            price= Integer.parseInt(summary);
            tvMoney.setText("¥ " + summary);
        }

    }
}
