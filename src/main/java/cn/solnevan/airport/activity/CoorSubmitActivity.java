/*
 * Collects a volunteer entry for the work item `work_id` and submits it. There are two forms. When
 * `tags_id` is "6", the entry is a required text answer, sent straight to CoorModel. Otherwise the
 * entry is up to three photos plus an optional note. For photos, `up` turns each one into a
 * multipart part, MainPresenter uploads them, and `onSuccessed` joins the returned file paths
 * before submitting. `onSumibCoorSucc` then either opens PayActivity with the returned pay serial
 * or closes the screen. Photos are picked through EasyPhotos, and each pick comes back in
 * `onActivityResult`, which adds it to `photoUrls`.
 */
package cn.solnevan.airport.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.Img;
import cn.caltezo.utils.PhotosSelectorUtils;
import cn.solnevan.R;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.SubmissionCoorResult;
import cn.solnevan.airport.view.SubimssionCoorView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.my.result.UpFourpicBean;
import cn.solnevan.my.view.AddPhotoView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.utils.GlideEngine;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class CoorSubmitActivity extends BaseActivity implements View.OnClickListener, AddPhotoView, SubimssionCoorView {


    /**
     * Filled in by `CoorSubmitActivity$$ViewInjector`, like the other view fields below.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView tvEmail;
    RecyclerView submitRecy;

    /**
     * The chosen photo Uris. PhotoAdapter reads this list directly to compute its tile count and
     * to find which position is the add tile.
     */
    private ArrayList<Uri> photoUrls;
    private PhotoAdapter photoAdapter;
    private ContentResolver mContentResolver;

    TextView tvSubmit;
    EditText editBz;

    private MainPresenter mainPresenter;

    /**
     * Multipart parts keyed by form-field name; it is created in the constructor and cleared at
     * the start of each photo submit.
     */
    private HashMap<String, RequestBody> hashMap;

    String partName;

    TextView tvJt;
    TextView tvMxgszy;

    private String work_id;
    private String email;
    private CoorModel coorModel;

    /**
     * Replaced in `initView` by the `tags_id` intent extra; the value "6" selects the text-only
     * form.
     */
    private String tags_id = "-1";
    /**
     * The amount forwarded to PayActivity as `money`; it is 0.00 when the intent has no `amount`
     * extra.
     */
    private Double amount;

    public CoorSubmitActivity() {
        hashMap = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_submit;
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvSubmit.setOnClickListener(this);
        mContentResolver = getContentResolver();
        photoUrls = new ArrayList<>();
        // Three columns, which fits the limit of three photos that `getItemCount` enforces.
        submitRecy.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, R.layout.item_add_photo, photoUrls);
        submitRecy.setAdapter(photoAdapter);

        work_id = getIntent().getStringExtra("work_id");
        email = getIntent().getStringExtra("email");
        tags_id = getIntent().getStringExtra("tags_id");
        amount = getIntent().getDoubleExtra("amount",0.00);
        // For tag "6" this hides the email line, `tvJt` and the photo grid, and turns the note
        // field into the answer field.
        if(tags_id.equals("6")){
            tvMxgszy.setText("请填写您的梦想公司志愿");
            tvEmail.setVisibility(View.GONE);
            tvJt.setVisibility(View.GONE);
            submitRecy.setVisibility(View.GONE);
            editBz.setHint("请填写您的梦想公司志愿");
        }else{
            tvMxgszy.setText("可以输入您的备注");
            tvEmail.setVisibility(View.VISIBLE);
            tvJt.setVisibility(View.VISIBLE);
            submitRecy.setVisibility(View.VISIBLE);
            editBz.setHint("可以输入您的备注（选填120字）");
        }
        tvEmail.setText("电子邮箱地址：" + email);
        tvTitle.setText("填写志愿");
        tvSubmit.setText("提交");

        editBz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows a toast, on each change while the text is over 120 characters; the
                // text itself is left as typed.
                if(s.length()>120){
                    showToast("不要超过120个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        coorModel = new CoorModel();
        // `up` and `onSuccessed` both use these two objects, so `initData` must have run before
        // any submit.
        mainPresenter = new MainPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.tv_submit:
                up();
                break;
        }
    }

    private void up() {
        // On the text form, an empty answer stops the submit with a toast; otherwise the text goes
        // out with no upload step.
        if(tags_id.equals("6")){
            String str = editBz.getText().toString();
            if(TextUtils.isEmpty(str)){
                showToast("您好，您还没有填写梦想公司志愿");
                return;
            }
            coorModel.SubmissionsCoorfw(work_id, str,this);
        }else {
            if (photoUrls == null || photoUrls.size() == 0) {
                showToast("还没有选择图片");
                return;
            }

            showWaitDialog();
            hashMap.clear();
            for (int i = 0; i < photoUrls.size(); i++) {
                // A photo whose bitmap reads as null is skipped, so the part names can have gaps.
                // For example, if photo 1 fails to load, only `file0` and `file2` are sent.
                Bitmap bitmap = PhotosSelectorUtils.readBitmapFromFileDescriptor(mContentResolver, photoUrls.get(i));
                partName = "file" + i;
                if (bitmap != null) {
                    File file = FileSwitchUtils.getFile(bitmap, partName);
                    RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key smuggles a filename into the Content-Disposition header: the name
                    // closes the quote and appends filename="<path>". hashMap is cleared before each
                    // attempt, so only the photos chosen now are sent.
                    hashMap.put(partName + "\"; filename=\"" + file, requestBody);
                }
            }

            // Uploads the parts under "collaboration", passing this activity as the callback; the
            // outcome arrives in `onSuccessed` or `onError`.
            mainPresenter.postHeads("collaboration", hashMap, this);
        }

    }


    @Override
    public void onSuccessed(UpFourpicBean data) {
        // Maps each part name to its upload record; only the record's file path is used below.
        Map<String, UpLoadResult.DataBean.UploadfilesBean> mMap = data.getData();

        final ArrayList<String> keyList = new ArrayList<>(mMap.keySet());

        // Sorts the part names so the paths keep their picking order, then joins them with commas.
        // For example, {file1: b.jpg, file0: a.jpg} gives "a.jpg,b.jpg". With no scheduler set,
        // the chain runs synchronously, so `pics` is filled before the submit below reads it.
        Observable.from(keyList)
                .toSortedList()
                .flatMap(keys -> Observable.from(keys)
                .map(keyItem -> mMap.get(keyItem).getFilepath()))
                .reduce((s, s2) -> s + "," + s2)
                .subscribe(items -> {
                    pics = items;
                });

        String strtips = editBz.getText().toString();
        // An empty note is sent as "0".
        if(TextUtils.isEmpty(strtips)){
            coorModel.SubmissionsCoor(work_id, pics, "0", this);
        }else{
            coorModel.SubmissionsCoor(work_id, pics, strtips, this);
        }
    }
    /**
     * Holds the comma-joined paths from the last upload; it is set only in `onSuccessed`.
     */
    private String pics;

    @Override
    public void onError(String error) {
        hideWaitDialog();
        showToast(error);
    }

    @Override
    public void onSumibCoorSucc(SubmissionCoorResult result) {
        // On the text form, a non-empty pay serial opens PayActivity with the amount, the serial
        // and pay type "10"; an empty serial means the service is free, so the screen just closes.
        if(tags_id.equals("6")){
            if(!TextUtils.isEmpty(result.getData().getPay_sn())){
                Intent intent = new Intent(CoorSubmitActivity.this, PayActivity.class);
                intent.putExtra("money", amount);
                intent.putExtra("pay_sn", result.getData().getPay_sn());
                intent.putExtra("paytype", "10");
                intent.putExtra("typename", "2020梦想营报名押金");
                startActivity(intent);
                finish();
            }else{
                showToast("您好您已开通相关服务，本次填报志愿免费");
                finish();
            }
        }else{
            showToast("交稿成功");
            finish();
        }

    }

    @Override
    public void onSumibCoorError(String error) {
        showToast(error);
    }

    /**
     * 添加图片
     */
    private class PhotoAdapter extends CommonRecyclerAdapter<Uri> {

        /**
         * Binds each tile of the photo grid to `photoUrls`, with one add tile after the photos
         * while fewer than three are chosen.
         */
        public PhotoAdapter(Context context, int layoutId, List<Uri> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Left empty; binding is done by the overload below, which also receives the position.
         */
        @Override
        public void convert(ViewHolder holder, Uri o) {

        }

        @Override
        public void convert(ViewHolder holder, Uri o, int p) {
            // The tile at position `photoUrls.size()` is the add button. For example, with 2
            // photos, positions 0 and 1 show images and position 2 opens the picker.
            if (p == photoUrls.size()) {
                holder.setVisible(R.id.iv_add, true);
                holder.getView(R.id.iv_add).setOnClickListener(v -> changImag());
            } else {
                holder.setVisible(R.id.iv_add, false);
                Img.setUri(CoorSubmitActivity.this, o, (ImageView) holder.getView(R.id.iv_cover));
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    // Removes that Uri from the shared list and hands the list back to the adapter
                    // to redraw.
                    photoUrls.remove(o);
                    photoAdapter.setDatas(photoUrls);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Examples of the count: 0 photos gives 1 (only the add tile), 2 photos gives 3, and 3
            // photos gives 3 with no add tile.
            if (photoUrls.size() == 3)
                return photoUrls.size();
            else if (photoUrls.size() > 3)
                return 3;
            else
                return photoUrls.size() + 1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches `start(101)` in `changImag`; since the picker allows only one
        // photo, only the first result is taken.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = resultPhotos.get(0);
            photoUrls.add(photo.uri);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the EasyPhotos album with a camera button and no wide mode, limited to one photo, with
     * the puzzle and clean menus off; the pick returns through `onActivityResult`.
     */
    public void changImag() {


        EasyPhotos.createAlbum(CoorSubmitActivity.this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽区域（平板）模式
                .setFileProviderAuthority("cn.solnevan.fileprovider")//参数说明：随便填，只要和你manifest里填的provider的authorities属性相同即可
                .setCount(1)//参数说明：最大可选数
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(101);//requestCode
    }
}
