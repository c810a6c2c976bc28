/*
 * Renders a share card with a title from the launching intent and the user's avatar, name and
 * invite code. When the top-right action is tapped, it captures the card layout as a bitmap,
 * writes it as a JPEG under the external DCIM folder, registers it with the media store and hands
 * the decoded image to WeChatssUtils. initData starts two presenter requests whose callbacks,
 * onSuccInvite and onSelectedSuccess, fill in the invite code and the avatar and name. saveBitmap
 * sets the fileName field, and the click handler reads it right after createBitmap returns, so the
 * two steps must run in that order.
 */
package cn.solnevan.qa.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.my.presenter.MyInviteCodePresenter;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.view.InviteCodeView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.WeChatssUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QaShareActivity extends BaseActivity implements InviteCodeView, PersonalCenterView {
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private ImageView mIv;
    private ImageView mHead;
    private TextView mTvName;
    private TextView mTvYqm;
    private RelativeLayout mRl;
    private TextView mTvTitles;
    private MyInviteCodePresenter myInviteCodePresenter;
    private MainPresenter presenter;
    /**
     * Read from the "shareType" extra; "1" and "2" choose the two share targets in the click
     * handler, and other values only save the image without sharing it.
     */
    private String shareType;
    /**
     * Full path of the last JPEG that saveBitmap tried to write; it stays null until the first
     * save, and the click handler checks that this path exists to decide whether the save worked.
     */
    String fileName;
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matches the status bar to the title bar background set in initView.
        getWindow().setStatusBarColor(Color.parseColor("#202020"));
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_share;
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
        mIv = findViewById(R.id.iv);
        mHead = findViewById(R.id.head);
        mTvName = findViewById(R.id.tv_name);
        mTvYqm = findViewById(R.id.tv_yqm);
        mRl = findViewById(R.id.rl);
        mTvTitles = findViewById(R.id.tv_titles);
        mVTitle.setBackgroundColor(Color.parseColor("#202020"));
        mImgRightFore.setTextColor(Color.parseColor("#ffffff"));
        mImgRightFore.setText("保存并分享");
        DrawableUtil.toDrable(R.drawable.group_w_arrow, 0, 0, 50, 50, mImgCancel, 0);
        Intent intent = getIntent();
        // The title comes from the launching intent and is shown on the captured card, so it
        // becomes part of the saved image.
        String title = intent.getStringExtra("title");
        shareType = intent.getStringExtra("shareType");
        mTvTitles.setText(title);
        //返回键事件
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享
        mImgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                // The permission request is asynchronous: the save below runs at once (Android 13
                // and later never grant this permission and need none for DCIM), so a failed write
                // is caught by the check after it.
                if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QaShareActivity.this, PERMISSIONS_STORAGE, 1);
                }

                try {
                    createBitmap(mRl);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This one check covers two cases: a save that never set fileName, and a write
                // that failed, because saveBitmap deletes the file on each failure path.
                if (fileName == null || !new File(fileName).exists()) {
                    showToast("保存图片失败");
                    return;
                }
                showToast("保存图片成功");
                File file = new File(fileName);
                // The image is decoded back from disk, so the shared bitmap is the compressed JPEG
                // copy rather than the drawing-cache bitmap itself.
                Bitmap bmp = BitmapFactory.decodeFile(fileName);
                switch (shareType) {
                    case "1":  //朋友
                        // The integer argument selects the target: 0 for shareType "1" and 1 for
                        // shareType "2".
                        WeChatssUtils.getInstance(QaShareActivity.this).sharePic(bmp, 0);
                        break;
                    case "2":  //朋友圈
                        WeChatssUtils.getInstance(QaShareActivity.this).sharePic(bmp, 1);
                        break;
                }

            }
        });
    }
    //生成图片
    private Bitmap createBitmap(View view) {
        //打开图片缓存
        view.buildDrawingCache();
        //获得可视化组件的截图
        Bitmap bitmap = view.getDrawingCache();
        // The file name is the bitmap's toString() plus ".JPEG", so it depends on that object's
        // string form rather than on the card content.
        saveBitmap(bitmap,bitmap.toString() + ".JPEG");//保存

        return bitmap;
    }
    //图片保存
    public void saveBitmap(Bitmap bitmap, String imgName) {
        // One device brand stores the image in DCIM/Camera and every other brand stores it
        // directly in DCIM; both paths sit under the external storage root.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + imgName;
        } else {
            Log.v("qwe", "002");
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + imgName;
        }
        file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // Quality 90 of 100; on a false return the stream is closed and the file removed, but
            // the scan broadcast below still fires.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // On success a media store entry titled imgName is added from the saved file, so
                // the image can appear in the gallery.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), imgName, null);
            } else {
                out.close();
                file.delete();
            }
        } catch (FileNotFoundException e) {
            // On either exception fileName keeps the path but the file is deleted, which the
            // exists() check in the click handler then reports as a failed save.
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // 最后通知图库更新
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
    }
    /**
     * The two requests are independent; each callback only touches its own views, so neither
     * depends on the other finishing first.
     */
    @Override
    protected void initData() {
        //邀请码
        myInviteCodePresenter = new MyInviteCodePresenter();
        myInviteCodePresenter.getMyInvite(this);
        //用户头像
        String type = SPUtils.getInstance(this).getValue("type", "");
        presenter = new MainPresenter();
        presenter.setIdentify(type, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void onSuccInvite(InviteCodeResult result) {
        InviteCodeResult.DataBean data = result.getData();
        // Only the invite code text is updated; the card must be captured after this callback for
        // the code to appear in the saved image.
        mTvYqm.setText(data.getInvite_code());
    }

    @Override
    public void onErrorInvite(String str) {

    }

    @Override
    public void onNoInvite(String str) {

    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean result) {
        PersonalCenterBean.DataBean data = result.getData();
        String type = SPUtils.getInstance(this).getValue("type", "");
        // Only type "1" shows head_img; any other value, including the empty default, shows logo.
        if (type.equals("1")) {
            DrawableUtil.loadCircleYellow(data.getHead_img(), mHead);
        } else {
            DrawableUtil.loadCircleYellow(data.getLogo(), mHead);
        }
        mTvName.setText(data.getName());
    }
}
