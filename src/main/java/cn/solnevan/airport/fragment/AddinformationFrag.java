/*
 * Screen where the user sets an avatar and a nickname. Tapping add_head opens a one-photo album.
 * onActivityResult turns the chosen photo into a multipart upload through MainPresenter.postHead.
 * onSuccess(UpLoadResult) then sends the returned file path as head_img with postAll, keeps the
 * returned url and shows it in addHead. Confirm requires a non-blank name and that url, sends
 * nickname, closes the screen and posts AddheadNameEvent. A PerinResult success saves url under
 * user_cover and posts VerbHeadEvent.
 */
package cn.solnevan.airport.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.AddheadNameEvent;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.PerinView;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.utils.GlideEngine;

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

/**
 * @describe 添加信息
 */
public class AddinformationFrag extends BaseActivity implements View.OnClickListener, UpLoadView,
        PerinView {
    /**
     * Filled by ButterKnife.inject in onCreate through AddinformationFrag$$ViewInjector; they are
     * null before that call.
     */
    TextView cancel;
    TextView confirm;
    ImageView addHead;
    EditText addName;
    /**
     * This field is never read; the result check in onActivityResult uses the literal 101.
     */
    private int HEAD_IMG_RESULT = 1;
    private Uri headFileUri;
    private MainPresenter mainPresenter;
    /**
     * Display url from the last successful upload; it stays empty until then, which is how confirm
     * knows an avatar was uploaded.
     */
    private String url;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                // The name is trimmed, so a name of only spaces counts as empty and stops the
                // confirm.
                if (TextUtils.isEmpty(addName.getText().toString().trim())) {
                    showToast("姓名不能为空，请填写");
                    break;
                }
                if (TextUtils.isEmpty(url)) {
                    showToast("头像不能为空，请上传头像");
                    break;
                }
                // The screen finishes right after sending the request, without waiting for its
                // reply, and then posts AddheadNameEvent.
                mainPresenter.postAll("nickname", addName.getText().toString().trim(), this);
                finish();
                EventBus.getDefault().post(new AddheadNameEvent());
                break;
            case R.id.add_head:
                // The album is opened with request code 101, which onActivityResult handles.
                EasyPhotos.createAlbum(AddinformationFrag.this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;
            case R.id.add_name:
                break;
        }
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        addHead.setOnClickListener(this);
        addName.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mainPresenter = new MainPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.addinformation_frag_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request 101 with RESULT_OK is handled; a cancelled pick leaves url and
        // the shown image unchanged.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // Takes only the first photo, matching setCount(1) on the album.
                headFileUri = resultPhotos.get(0).uri;
                File portPath = FileSwitchUtils.getFileByUri(headFileUri, BaseApplication.getInstance());
                Map<String, RequestBody> uploadparameMap = new HashMap<>();
                RequestBody requestFile = null;
                // requestFile stays null when the uri cannot be turned into a file.
                if (portPath != null) {
                    requestFile = MultipartBody.create(MediaType.parse("multipart/form-data"), portPath);
                }
                // The key embeds quotes so that, placed in a quoted form-data name, it reads
                // uploadfiles";filename="photo.jpg" for a file named photo.jpg, sending a file
                // name with the field name.
                uploadparameMap.put("uploadfiles\";filename=\"" + portPath.getName(), requestFile);
                mainPresenter.postHead("head_img", uploadparameMap, this);
            }
        }
    }

    @Override
    public void onSuccess(UpLoadResult result) {
        // filepath goes to the server as head_img, while url is kept for display, the confirm
        // check and user_cover.
        String string = result.getData().getUploadfiles().getFilepath();
        mainPresenter.postAll("head_img", string, this);
        url = result.getData().getUploadfiles().getUrl();
        // Shows the uploaded image in addHead, passing radius 4 and one_icon to DrawableUtil.
        DrawableUtil.toRidius(4, url, addHead, R.drawable.one_icon);


    }

    @Override
    public void onSuccess(PerinResult result) {
        // Stores url, not the server filepath, under user_cover before telling other screens that
        // the head changed.
        SPUtils.getInstance(AddinformationFrag.this).putValue("user_cover", url);
        EventBus.getDefault().post(new VerbHeadEvent("head"));
        showToast("添加成功");
    }

    @Override
    public void onEditSuccess(Uploadcontant result) {

    }

    @Override
    public void onError(String msg) {

    }
}
