/*
 * Screen for adding a titled theme with photos to a meeting. initData asks CloudMeetModel for a
 * storage token, and qiuniuSuc stores it. Each album pick uploads every chosen file at once
 * through the Qiniu UploadManager, and each returned key is collected in themePath. The grid of
 * picked photos lives in photoUrls and is drawn by PhotoAdapter. Submitting sorts the keys, joins
 * them with commas and sends them with the title and the meeting id to addTheme. On success an
 * UpThemeEventSuc is posted and the screen closes.
 */
package cn.solnevan.meet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.Img;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.UpThemeEventSuc;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.AddThemeImgResult;
import cn.solnevan.meet.view.AddThemeView;
import cn.solnevan.net.UploadZone;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.view.QinuiView;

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
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传主题照片
 */
public class UpThemeMeetActivity extends BaseActivity implements AddThemeView, QinuiView {

    /**
     * These fields are package-private so UpThemeMeetActivity$$ViewInjector can assign them.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    EditText etInput;
    MyRecyclerView rvPhoto;
    private PhotoAdapter photoAdapter;
    /**
     * Photos shown in the grid. PhotoAdapter holds this same list, and its item count and add-cell
     * position are computed from it.
     */
    private ArrayList<Photo> photoUrls;
    private CloudMeetModel cloudMeetModel = new CloudMeetModel();
    private String meetId;//会议id
    private UploadManager uploadManager;
    /**
     * Replaced by qiuniuSuc. Every put call uses whatever value is stored here at that moment.
     */
    private String qiniuToken = "";
    private String keyname;//上传使用的图片名字
    /**
     * Collects the current pick's photos. Its size bounds the upload loop, and the completion
     * callbacks clear it.
     */
    private List<Photo> lists = new ArrayList<>();// 待上传的照片
    /**
     * Never reset on this screen, so each upload key gets a new number even across several picks.
     */
    private int uploadCount = 0;// 上传图片数
    String qiuniupath;
    private List<String> themePath = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.theme_upload));
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50,
                imgCancel, 0);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passed unchanged to addTheme as the meeting id.
        meetId = getIntent().getStringExtra("meeting_id");

        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                up();
            }
        });
        initAdapter();
    }

    /**
     * Needs a non-empty title and at least one photo in the grid. The photo check looks at
     * photoUrls, not at themePath.
     */
    private void up() {
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            showToast(getString(R.string.please_et_theme));
            return;
        }
        if (photoUrls == null || photoUrls.size() == 0) {
            showToast(getString(R.string.no_change_pic));
            return;
        }
        //添加主题照片
        for (int j = 0; j < themePath.size(); j++) {
            for (int i = 0; i < themePath.size() - 1; i++) {
                if (themePath.get(i).charAt(0) > themePath.get(i + 1).charAt(0)) {
                    Collections.swap(themePath, i, i + 1);
                }
            }
        }
        // Joins with commas and no trailing separator, for example "1/b.jpg,2/a.jpg".
        StringBuilder path = new StringBuilder();
        boolean firstImg = true;
        for (String theme : themePath) {
            if (firstImg) {
                firstImg = false;
            } else {
                path.append(",");
            }
            path.append(theme);
        }
        for (int i = 0; i < themePath.size(); i++) {
            LogUtils.debug(themePath.get(i) + "  最后提交数据");
        }
        String image = path.toString();
        // The answer arrives in sucAddTheme or erAddTheme.
        cloudMeetModel.addTheme(etInput.getText().toString(), meetId, image, this);

    }

    private void initAdapter() {
        photoUrls = new ArrayList<>();
        // Three-column grid. With fewer than 32 photos, the cell after the photos is the add
        // button.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, R.layout.item_add_photo, photoUrls);
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    protected void initData() {
        // The reply comes back through qiuniuSuc or qiniuError.
        cloudMeetModel.qiniuyutoken(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_theme_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    private class PhotoAdapter extends CommonRecyclerAdapter<Photo> {

        public PhotoAdapter(Context context, int layoutId, List<Photo> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Left empty. The position-aware overload below does the binding.
         */
        @Override
        public void convert(ViewHolder holder, Photo object) {
        }

        @Override
        public void convert(ViewHolder holder, Photo photo, int position) {
            // A position equal to the list size can only be the extra cell that getItemCount adds.
            // It shows just the add icon and opens the album.
            if (position == photoUrls.size()) {
                holder.setVisible(R.id.iv_add, true).setVisible(R.id.iv_cover, false).setVisible(R.id.iv_delete, false);
                holder.getView(R.id.iv_add).setOnClickListener(view -> {
                    changeImag();
                });

            } else {
                holder.setVisible(R.id.iv_add, false).setVisible(R.id.iv_cover, true).setVisible(R.id.iv_delete, true);
                Img.setUri(UpThemeMeetActivity.this, photo.uri, (ImageView) holder.getView(R.id.iv_cover));
                holder.getView(R.id.iv_delete).setOnClickListener(view -> {
                    // Deleting drops the photo from the grid and its uploaded key ("n/<file name>")
                    // from themePath, so it is not submitted.
                    photoUrls.remove(photo);
                    for (String key : themePath) {
                        // Matches the key by its file-name suffix, because the counter prefix is
                        // not stored with the photo.
                        if (key.endsWith("/" + new File(photo.path).getName())) {
                            themePath.remove(key);
                            // Stopping right after the remove keeps the for-each from reading a
                            // changed list, which would throw ConcurrentModificationException.
                            break;
                        }
                    }
                    // Hands the shortened list back so the grid redraws without the photo.
                    photoAdapter.setDatas(photoUrls);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Caps the grid at 32 cells. Below 32 photos it adds one add-button cell; for example,
            // 3 photos give 4 cells, and position 3 is the add button. At 32 or more there is no
            // add cell.
            if (photoUrls.size() == 32) {
                return photoUrls.size();
            } else if (photoUrls.size() > 32) {
                return 32;
            }
            return photoUrls.size() + 1;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code passed to start in changeImag.
        if (requestCode == 101 && resultCode == RESULT_OK) {// 从图册回来
            final ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            lists.addAll(resultPhotos);
            WaitDialog.show(getString(R.string.wait));
            for (int i = 0; i < resultPhotos.size(); i++) {
                LogUtils.debug(resultPhotos.get(i).path);
            }
            // The configuration is built on each pick, but it only takes effect when the manager
            // is first created.
            Configuration config = UploadZone.apply(new Configuration.Builder()).connectTimeout(10).responseTimeout(60).build();
            if (uploadManager == null) {
                uploadManager = new UploadManager(config, 3);
            }

            // Progress is only logged; the wait dialog is closed by the completion callbacks.
            UploadOptions options = new UploadOptions(null, null, true,
                    new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            Log.i("qiniutest", "percent:" + percent);
                        }
                    }, null);

            // index keeps this loop step's position for the asynchronous callback below.
            for (int j = 0; j < lists.size(); j++) {
                int index = j;
                String url = resultPhotos.get(j).path;
                final File file = new File(url);
                long size = file.length();
                uploadCount++;
                // Example: with uploadCount at 0 and a pick of a.jpg and b.jpg, the keys are
                // "1/a.jpg" and "2/b.jpg".
                keyname = uploadCount + "/" + file.getName();
                UpCompletionHandler com = new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        long status = System.currentTimeMillis();
                        // The first upload to finish dismisses the wait dialog, even while the
                        // others are still running.
                        if (info.isOK()) {
                            WaitDialog.dismiss();
                            try {
                                Log.e("zw", response.toString() + info.toString());
                                String text = response.getString("key");
                                String hash = response.getString("hash");
                                qiuniupath = text;
                                // Only successful uploads add a key, so themePath can hold fewer
                                // entries than the grid has photos.
                                themePath.add(qiuniupath);
                                LogUtils.debug(qiuniupath + "  ffffff");
                                lists.clear();

                            } catch (JSONException e) {
                                if (response != null) {
                                    LogUtils.debug(response.toString());
                                }
                                showToast(getString(R.string.uplod_error));
                                lists.clear();
                            }
                        } else {
                            WaitDialog.dismiss();
                            if (response != null) {
                                LogUtils.debug(response.toString());
                            }
                            resultPhotos.remove(index);
                            showToast(getString(R.string.uplod_error));
                            lists.clear();

                        }
                    }
                };
                uploadManager.put(file, keyname, qiniuToken,
                        com, options);
            }
            // put returns before the uploads finish, so the photos appear in the grid while they
            // are still uploading.
            photoUrls.addAll(resultPhotos);
            photoAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void sucAddTheme(AddThemeImgResult obj) {
        // Lets other screens that listen on EventBus refresh before this one closes.
        EventBus.getDefault().post(new UpThemeEventSuc());
        showToast(getString(R.string.add_suc));
        finish();
    }

    @Override
    public void erAddTheme(String msg) {
        showToast(msg);
    }

    @Override
    public void qiuniuSuc(QiniuTokenResult obj) {
        // Later uploads use this token, but puts already started keep the one they were given.
        qiniuToken = obj.getData().getToken();
    }

    @Override
    public void qiniuError(String msg) {
        showToast(msg);
    }

    // 选择照片
    private void changeImag() {
        // Opens the EasyPhotos album with up to 4 photos per pick. The result returns to
        // onActivityResult under code 101.
        EasyPhotos.createAlbum(UpThemeMeetActivity.this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("cn.proCloud.fileprovider")
                .setCount(4)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(101);
    }

}
