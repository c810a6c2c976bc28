/*
 * Collects a group's name, description, fan name, a category picked in JobTitleFragment, and two
 * images that must be uploaded before the group can be created. Picking the head image runs
 * through the album (request 102), then the cropper, then an upload tagged "group". Picking the
 * background runs through the album (request 101), then Luban compression, then an upload tagged
 * "default". Both uploads report back through onSuccess, which uses imgType, set when the album
 * was opened, to store the returned server path. gotoGroupDes checks the required values and calls
 * AirportModel.createGroup, whose outcome arrives in createGroup or createError.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.CreateGroupEvent;
import cn.solnevan.airport.fragment.JobTitleFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.CreateGroupResult;
import cn.solnevan.airport.view.CreateGroupView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CreatGroupActivity extends BaseActivity implements View.OnClickListener, UpLoadView, CreateGroupView, JobTitleFragment.JobTitleFgClick {
    /**
     * Both helpers are created in initData and used by onClick and onActivityResult, so initData
     * must have run before any upload or submission.
     */
    private AirportModel airportModel;
    private MainPresenter mainPresenter;

    @InjectView(R.id.cancel_group)
    TextView cancelGroup;
    @InjectView(R.id.create_group)
    TextView createGroup;
    @InjectView(R.id.group_head)
    ImageView groupHead;
    @InjectView(R.id.group_bg)
    ImageView groupBg;
    @InjectView(R.id.edt_group_name)
    EditText edtGroupName;
    @InjectView(R.id.edt_group_desc)
    EditText edtGroupDesc;
    @InjectView(R.id.tv_gfun)
    EditText tvGfun;
    @InjectView(R.id.gfun_name_ll)
    LinearLayout gfunNameLl;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.tag_ll)
    LinearLayout tagLl;

    private int HEAD_IMG_RESULT = 0x1;

    /**
     * These hold server file paths taken from upload responses, not local paths. gotoGroupDes
     * refuses to submit while either one is empty.
     */
    private String groupbg, groupimg;
    private boolean is_pub = true;
    private Uri headFileUri;
    /**
     * Passed unchanged as the portfolio argument of createGroup, and nothing in this class changes
     * it.
     */
    private String portfolio = "1";
    /**
     * Empty until jobtitlePro supplies a category id. Because it is never null, gotoGroupDes can
     * test it with isEmpty().
     */
    private String cateid = "";
    private String gfunname = "";
    /**
     * Set just before the album opens and read in onSuccess to route the upload result. Any value
     * other than 1, including the initial -1, is treated as background.
     */
    private int imgType = -1;  //1 头像  2 背景

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_group;
    }

    @Override
    protected void initView() {
        cancelGroup.setOnClickListener(this);
        createGroup.setOnClickListener(this);
        groupHead.setOnClickListener(this);
        tagLl.setOnClickListener(this);
        groupBg.setOnClickListener(this);

        edtGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check only warns. With 12 characters typed, the toast appears on every
                // further change, but the text is neither cut nor blocked, and gotoGroupDes does
                // not check the length again.
                if (charSequence.length() > 11){
                    showToast("群名不要超过11个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtGroupDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires once the text exceeds 200 characters. As with the name field, the input is
                // not truncated.
                if (charSequence.length() > 200){
                    showToast("群说明不要超过60个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvGfun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same warn-only pattern, triggered above 16 characters for the fan name.
                if (charSequence.length() > 16){
                    showToast("群粉名不要超过16个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields to this activity's inflated views.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_group:
                finish();
                break;
            case R.id.create_group:
                gotoGroupDes();
                break;
            case R.id.group_head:
                imgType = 1;
                // Limits the album to one photo. Request code 102 sends the pick to the cropper in
                // onActivityResult.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(102);
                break;
            case R.id.group_bg:
                imgType = 2;
                // Request code 101 sends the picked background through compression instead of
                // cropping.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)// 最大可选数
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;
            case R.id.tag_ll:
                JobTitleFragment fragment = new JobTitleFragment();
                // The dialog reports the chosen category back through jobtitlePro.
                fragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Validates in a fixed order: name, description, head image, category, background. It stops at
     * the first gap with a toast, so a form missing both name and head shows only the name
     * message. Name and description are trimmed, but the fan name is sent untrimmed and may be
     * empty.
     */
    private void gotoGroupDes() {
        String gname = edtGroupName.getText().toString().trim();
        String descr = edtGroupDesc.getText().toString().trim();
        if (TextUtils.isEmpty(gname)) {
            showToast("请输入群名");
            return;
        }
        if (TextUtils.isEmpty(descr)) {
            showToast("请输入群简介");
            return;
        }
        if (TextUtils.isEmpty(groupimg)) {
            showToast("请添加群头像");
            return;
        }
        if (cateid.isEmpty()) {
            showToast("请选择分类标签");
            return;
        }
        if (TextUtils.isEmpty(groupbg)) {
            showToast("请添加群背景");
            return;
        }
        gfunname = tvGfun.getText().toString();
        airportModel.createGroup(gname, groupimg, groupbg, descr, portfolio, cateid, gfunname, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled picker or crop, is ignored, and
        // groupimg and groupbg keep their values.
        if (resultCode == RESULT_OK) {
            // Read for every OK result, including the crop result, where it goes unused. Both
            // album requests allow one photo, so only index 0 is taken.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (requestCode == 101) {
                // Luban leaves files no larger than the ignoreBy size of 100 uncompressed, and the
                // filter below keeps empty paths and .gif files out of compression.
                Photo photo = resultPhotos.get(0);
                //调用LiuBan压缩后上传文件
                Luban.with(this)
                        .load(photo.path)                                   //传人要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // The path is lowercased first, so a name ending in .GIF is also
                                // excluded.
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
                                LogUtils.debug("压缩成功");
                                Map<String, RequestBody> map = new HashMap<>();
                                RequestBody b = (file != null ? RequestBody.create(MediaType.parse("multipart/form-data"), file) : null);
                                // The key carries the filename inside the part name. For a file
                                // a.jpg the key becomes uploadfiles";filename="a.jpg", so where
                                // the key is placed inside a quoted form-data name it closes the
                                // quote and adds a filename attribute.
                                map.put("uploadfiles\";filename=\"" + file.getName(), b);
                                // Background uploads pass "default" as the first argument. The
                                // reply reaches this activity's onSuccess, where imgType 2 stores
                                // it in groupbg.
                                mainPresenter.postHead("default", map, CreatGroupActivity.this);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure is only logged, so no upload happens and
                                // groupbg keeps its previous value.
                                LogUtils.debug("Tg  失败 ");
                            }
                        }).launch();    //启动压缩
            } else if (requestCode == 102) {
                // Sends the picked photo's uri to the cropper with guidelines and a rectangular
                // frame. The crop result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(resultPhotos.get(0).uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle("头像裁剪")
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .start(CreatGroupActivity.this);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Converts the cropped content uri to a File. When that yields null, nothing is
                // uploaded and groupimg stays as it was.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                // The file is taken from the result's cropped URI.
                File file = FileSwitchUtils.getFileByUri(result.getUriContent(), BaseApplication.getInstance());
                if (file == null) {
                    return;
                }
                Map<String, RequestBody> map = new HashMap<>();
                RequestBody b = (file != null ? RequestBody.create(MediaType.parse("multipart/form-data"), file) : null);
                map.put("uploadfiles\";filename=\"" + file.getName(), b);
                // Head uploads pass "group" as the first argument, unlike the "default" used for
                // backgrounds.
                mainPresenter.postHead("group", map, CreatGroupActivity.this);
            }
        }
    }

    /**
     * Shared callback for both uploads. imgType decides which field receives the returned
     * filepath, which is the value later sent to createGroup. The returned url is passed only to
     * DrawableUtil.toRidius to show the image in the matching ImageView.
     */
    @Override
    public void onSuccess(UpLoadResult upLoadResult) {
        LogUtils.debug(" hhhhh");
        if (imgType == 1) {   //群头像
            groupimg = upLoadResult.getData().getUploadfiles().getFilepath();
            DrawableUtil.toRidius(4, upLoadResult.getData().getUploadfiles().getUrl(), groupHead, R.drawable.one_icon);
        } else {   //群背景
            groupbg = upLoadResult.getData().getUploadfiles().getFilepath();
            DrawableUtil.toRidius(4, upLoadResult.getData().getUploadfiles().getUrl(), groupBg, R.drawable.one_icon);
        }
    }

    /**
     * Upload errors show nothing. The path field keeps whatever it held before, so an image that
     * never uploaded keeps gotoGroupDes blocking submission.
     */
    @Override
    public void onError(String msg) {
    }

    /**
     * Posts CreateGroupEvent on the default EventBus so that subscribers elsewhere can react, then
     * closes the screen.
     */
    @Override
    public void createGroup(CreateGroupResult createGroupResult) {
        showToast("群组创建成功");
        EventBus.getDefault().post(new CreateGroupEvent());
        finish();
    }

    /**
     * Shows the error text and closes the screen, so the entered values are not kept for a retry.
     */
    @Override
    public void createError(String error) {
        showToast(error);
        finish();
    }

    /**
     * Called by JobTitleFragment. It stores the category id sent on submit and shows the name in
     * tvTag, and position is not used.
     */
    @Override
    public void jobtitlePro(String name, String catid, int position) {
        cateid = catid;
        tvTag.setText(name);
    }
}
