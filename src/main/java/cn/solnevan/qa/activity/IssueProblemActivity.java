/*
 * Lets the user write a question of up to 70 characters, pick categories, mark it anonymous,
 * attach one picture and submit it. A picked picture goes through EasyPhotos, then Luban
 * compression, then an upload via MainPresenter; the returned file path is kept in qaimg and sent
 * with the question. Submitting calls QaModel.addQa with a type code that depends on whether a
 * category and an image are present. On success the form is hidden, a posted image is shown, and a
 * Handler closes the screen about two seconds later. onDestroy clears the Handler so its repeating
 * message stops.
 */
package cn.solnevan.qa.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.solnevan.R;
import cn.solnevan.airport.fragment.JobTitleFragment;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaResult;
import cn.solnevan.qa.view.QaAddView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IssueProblemActivity extends BaseActivity implements View.OnClickListener, QaAddView, JobTitleFragment.JobTitleFgClick, UpLoadView {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private EditText mEditTv;
    private TextView mTvEditNum;
    private TextView mTvClass;
    private TextView mTvAnonymous;
    private LinearLayout mLlHome;
    /**
     * Sent as "1" or "0". It is flipped by the anonymous label, whose selected state mirrors it.
     */
    private boolean is_anonymous = false;
    /**
     * Category id string received from JobTitleFragment. While it is empty no category has been
     * chosen, which changes the type code used on submit.
     */
    private String cateId = "";
    private ImageView mIvAddPic;
    private MainPresenter mainPresenter;
    /**
     * Server file path of the uploaded picture; null or empty means there is no picture. It is set
     * by onSuccess and cleared by the delete button.
     */
    private String qaimg;
    private ArrayList<Uri> photoUrls;
    private TextView mTvDeleteQaiv;
    private ImageView mFbQa;
    private boolean loadOk = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_problem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#101010"));
        initView();

    }

    @Override
    protected void onDestroy() {
        // Removes both the repeating 300 ms message and any pending finish message, so the handler
        // stops posting to itself once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mEditTv = findViewById(R.id.edit_tv);
        mTvEditNum = findViewById(R.id.tv_edit_num);
        mTvClass = findViewById(R.id.tv_class);
        mTvAnonymous = findViewById(R.id.tv_anonymous);
        mLlHome = findViewById(R.id.ll_home);
        mIvAddPic = findViewById(R.id.iv_add_pic);
        mFbQa = findViewById(R.id.fb_qa);
        mTvDeleteQaiv = findViewById(R.id.tv_delete_qaiv);
        // The posted image stays hidden until addQaSuc, but eyesVis at the end of this method
        // already loads its drawable.
        mFbQa.setVisibility(View.GONE);

        mVTitle.setBackgroundColor(Color.parseColor("#101010"));
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mTvTitle.setText("发问题");
        DrawableUtil.toDrable(R.drawable.group_w_arrow, 0, 0, 50, 50, mImgCancel, 0);

        mImgCancel.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);
        mTvClass.setOnClickListener(this);
        mTvAnonymous.setOnClickListener(this);
        mIvAddPic.setOnClickListener(this);
        mTvDeleteQaiv.setOnClickListener(this);
        mTvDeleteQaiv.setVisibility(View.GONE);

        mEditTv.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts anything over 70 characters down to the first 70 and puts the cursor at the
                // end. The setText call runs this watcher again with exactly 70 characters, so it
                // does not loop. Example: pasting up to 75 characters keeps the first 70 and shows
                // a toast.
                if (s.length() > 70) {
                    showToast("输入的问题不要超过70个字哦!");
                    mEditTv.setText(s.toString().substring(0, 70));
                    mEditTv.setSelection(70);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter never shows more than 70; for example, 42 characters shows 42/70.
                if (s.length() >= 70) {
                    mTvEditNum.setText("70/70");
                } else {
                    mTvEditNum.setText((s.length()) + "/70");
                }
            }
        });
        eyesVis(R.drawable.fb_qa, mFbQa);
    }


    @Override
    protected void initData() {
        qaModel = new QaModel();
        mainPresenter = new MainPresenter();
        mContentResolver = getContentResolver();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                if (TextUtils.isEmpty(mEditTv.getText().toString())) {
                    showToast("您好，您还没有输入问题哦");
                    return;
                } else {
                    // Type code sent with the question. With no category it sends "2" and passes
                    // qaimg as it stands, either an image path or null. A category without an
                    // image sends "3", and a category with an image sends "1".
                    if(TextUtils.isEmpty(cateId)){
                        qaModel.addQa("2", mEditTv.getText().toString(), "", is_anonymous ? "1" : "0", qaimg, this);
                    }else {
                        if (TextUtils.isEmpty(qaimg)) {
                            qaModel.addQa("3", mEditTv.getText().toString(), cateId, is_anonymous ? "1" : "0", "", this);
                        } else {
                            if (TextUtils.isEmpty(cateId) && TextUtils.isEmpty(qaimg)) {
                                qaModel.addQa("4", mEditTv.getText().toString(), "", is_anonymous ? "1" : "0", "", this);
                            } else {
                                qaModel.addQa("1", mEditTv.getText().toString(), cateId, is_anonymous ? "1" : "0", qaimg, this);
                            }
                        }
                    }
                }

                break;
            case R.id.tv_class:
                // The chosen categories come back through jobtitlePro.
                new JobTitleFragment().show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_anonymous:
                if (is_anonymous) {
                    is_anonymous = false;
                    mTvAnonymous.setSelected(false);
                } else {
                    is_anonymous = true;
                    mTvAnonymous.setSelected(true);
                }
                break;
            case R.id.iv_add_pic:

                // Opens the picker limited to one photo; the result comes back to onActivityResult
                // with request code 101.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;
            case R.id.tv_delete_qaiv:
                // Restores the add-picture placeholder and clears qaimg, so the next submit goes
                // out without a picture.
                DrawableUtil.toRidius(0, R.drawable.qa_pc_add, mIvAddPic, R.drawable.qa_pc_add);
                mTvDeleteQaiv.setVisibility(View.GONE);
                qaimg = null;
                break;
        }
    }


    @Override
    public void addQaSuc(QaResult result) {
        // Hides the keyboard before swapping the form for the posted image.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditTv, 2);
        inputManager.hideSoftInputFromWindow(mEditTv.getWindowToken(), 0);
        mFbQa.setVisibility(View.VISIBLE);
        mLlHome.setVisibility(View.GONE);
        // Starts the repeating 300 ms tick and schedules the finish at 2 seconds; both are
        // messages to the handler below.
        handler.sendEmptyMessageDelayed(0, 300);
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    @Override
    public void addQaError(String error) {
        showToast(error);
    }


    @Override
    public void jobtitlePro(String s, String cats_id, int number) {
        mTvClass.setText("+ 添加问题分类（已选择" + number + "个分类）");
        cateId = cats_id;
    }

    private void eyesVis(int rid, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Both listener methods return false, so Glide still handles the result itself and puts
        // the loaded drawable into the image view.
        Glide.with(this).load(rid).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        }).apply(options).into(imageView);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with a successful result is handled. The picker was
        // limited to one photo, so only the first entry is read.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos =
                    data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = resultPhotos.get(0);
            Luban.with(this)
                    .load(photo.path)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                            LogUtils.debug(" Tg 开始");
                        }

                        @Override
                        public void onSuccess(File file) {
                            HashMap<String, RequestBody> body = new HashMap<>();
                            RequestBody requestFile =
                                    file != null ?
                                            MultipartBody.create(MediaType.parse("multipart/form-data"), file) : null;
                            // The map key carries the field name and the file name together; for a
                            // compressed file named a.jpg the key is uploadfiles";filename="a.jpg.
                            body.put("uploadfiles\";filename=\"" + file.getName(), requestFile);
                            mainPresenter.postHead("default", body, IssueProblemActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure is only logged: no upload starts and the
                            // picture slot stays as it was.
                            LogUtils.debug("Tg  失败 ");
                        }
                    }).launch();
        }
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onSuccess(UpLoadResult result) {
        // Keeps the server path for addQa and shows the returned URL in the picture slot with
        // rounded corners. The delete button appears only when a path came back.
        qaimg = result.getData().getUploadfiles().getFilepath();
        DrawableUtil.toRidius(20, result.getData().getUploadfiles().getUrl(), mIvAddPic, R.drawable.tou);
        if (!TextUtils.isEmpty(qaimg)) {
            mTvDeleteQaiv.setVisibility(View.VISIBLE);
        }
    }

    // 0: keeps ticking every 300 ms; 1: closes the screen
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // step cycles 1, 2, 3, 1 and so on, because once it passes 2 it is reset to 0
                    // before the increment. The message re-posts itself every 300 ms until
                    // onDestroy removes it.
                    if (step > 2)
                        step = 0;
                    step++;
                    sendEmptyMessageDelayed(0, 300);
                    break;
                case 1:
                    synchronized ("lock") {
                        loadOk = true;
                        // finish leads to onDestroy, which cancels the 300 ms tick that is still
                        // running.
                        finish();
                    }
                    break;
            }
        }

    };

    private ContentResolver mContentResolver;
    private HashMap<String, RequestBody> hashMap = new HashMap<>();
    private QaModel qaModel;
    String filec;
    int step = 0;
}
