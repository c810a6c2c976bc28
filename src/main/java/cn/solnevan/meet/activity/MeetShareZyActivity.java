/*
 * Shows a meeting's share card and saves it as a JPEG for sharing. initView reads the meetid extra
 * and asks CloudMeetModel.meetDesc for the details, which onSucDesMeet writes into the cover,
 * intro, avatar and name views inside conZy. Tapping the share button either asks for storage
 * permission or, once granted is set, calls savePosters. savePosters renders conZy to a bitmap,
 * writes it under DCIM, then opens a share popup that reads the same file back. The fields
 * fileName and file carry the saved path from saveBitmap to savePosters and initShardPopupWindow.
 */
package cn.solnevan.meet.activity;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.CloudMeetDesResult;
import cn.solnevan.meet.view.MeetDesView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.WeChatssUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MeetShareZyActivity extends BaseActivity implements MeetDesView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView oneImgCus;
    ImageView ivHead;
    TextView tvName;
    TextView tvZy;
    ImageView iv;
    ConstraintLayout conZy;
    TextView btShare;
    LinearLayout ll;



    private CloudMeetModel cloudMeetModel = new CloudMeetModel();
    private String meetid;
    String fileName;
    File file;
    /**
     * Cached storage permission state. initView checks it once, and afterwards only the permission
     * callback or onActivityResult change it, and only to true.
     */
    boolean granted;


    /**
     * Both storage permissions, used for the check in initView and for the request savePosters
     * makes.
     */
    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_share_zy;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // The title bar gets the same dark colour that setStatusBarColor(true) gives the status
        // bar.
        vTitle.setBackgroundColor(Color.parseColor("#131728"));
        setStatusBarColor(true);

        meetid = getIntent().getStringExtra("meetid");
        // The details come back through onSucDesMeet or onErrorDesMeet.
        cloudMeetModel.meetDesc(meetid, MeetShareZyActivity.this);

        DrawableUtil.toRidius(20, R.mipmap.ic_launcher, iv, R.drawable.one_icon);

        granted = XXPermissions.isGranted(MeetShareZyActivity.this, PERMISSIONS);


        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without permission, a tap only shows the request dialog and saves nothing, so
                // the user must tap again after granting.
                if (!granted) {

                    permissionAll();

                } else {
                    savePosters();
                }

            }
        });


    }


    private void permissionAll() {
        // The OK button starts the XXPermissions request for read and write storage; the cancel
        // button has no listener of its own here.
        MessageDialog.build()
                .setTitle("权限申请")
                .setOkTextInfo(new TextInfo()
                        .setFontColor(Color.parseColor("#00CFFF")))
                .setCancelTextInfo(new TextInfo()
                        .setFontColor(Color.parseColor("#00CFFF")))
                .setMessage("您好需要你授予存储权限才能分享保存图片")
                .setCancelButton("取消").setOkButton("确定").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {

                XXPermissions.with(MeetShareZyActivity.this)
                        // 申请文件读写权限
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted. A
                                // partial grant leaves granted unchanged, so the next tap shows
                                // this dialog again.
                                if (all) {


                                    granted = true;



                                    showToast("获取存储权限成功");
                                } else {
                                    showToast("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the permission is permanently denied, so the app's
                                // system permission settings page is opened for a manual grant.
                                if (never) {

                                    showToast("被永久拒绝授权，请手动授予存储权限权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(MeetShareZyActivity.this, permissions);

                                } else {
                                    showToast("获取存储权限失败");
                                }
                            }
                        });


                return false;
            }
        }).show();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields listed in MeetShareZyActivity$$ViewInjector; initView dereferences
        // them, so they must be bound before it runs.
        ButterKnife.inject(this);



    }



    private void savePosters() {
        // requestPermissions only starts the system request. The save below runs at once and does
        // not wait for the answer.
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(MeetShareZyActivity.this,
                    PERMISSIONS,
                    1);

        }
        try {
            // The result reaches this method through the file and fileName fields set by
            // saveBitmap, not through the returned bitmap.
            createBitmap(conZy); // 保存到sd card
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // saveBitmap deletes the file when saving fails, so a missing file stops the toast and the
        // popup.
        if (file == null || !file.exists()) {
            showToast("保存图片失败");
            return;
        }
        showToast(getString(R.string.save_pic_suc));

        // The popup decodes the file just written, so it must run after the save.
        initShardPopupWindow();


    }

    /**
     * 通过View生成bitmap并保存
     *
     * @param view 要截屏的View
     * @return bitmap   返回一个bitmap（截取到的图片）
     */
    private Bitmap createBitmap(View view) {
        // The bitmap is conZy's drawing cache, so it holds what the card currently shows,
        // including any loaded cover and avatar.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // The file name is the bitmap's toString() followed by ".JPEG"; saveBitmap stores the full
        // path in fileName and file.
        saveBitmap(bitmap, bitmap.toString() + ".JPEG");
        return bitmap;
    }

    /**
     * 保存 bitmap 到 sd卡
     *
     * @param bitmap
     * @param bitName
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {
        // The brand check is an exact, case-sensitive match. That brand saves into DCIM/Camera and
        // every other brand into DCIM itself, both under the external storage root.
        if (Build.BRAND.equals("Xiaomi")) {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            Log.v("qwe", "002");
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);
        // An existing file with the same name is removed first so the new JPEG replaces it.
        if (file.exists()) {
            file.delete();
        }
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90. The stream is always closed; it is flushed and inserted into
            // MediaStore only when compression succeeds.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                saved = true;
                // Also adds the image to the MediaStore images table with bitName as its title.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), bitName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // saved stays false if compression returned false or an exception was thrown.
        if (!saved) {
            file.delete();
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));

    }


    /**
     * Decodes the saved file back into a bitmap for sharing. The popup is built once and reused,
     * and its content is replaced by the new popView on each call.
     */
    private void initShardPopupWindow() {

        File imgFile = new File(fileName);
        // Decoded once per popup; both share buttons below send this same bitmap.
        Bitmap myBitmap = BitmapFactory.decodeFile(fileName);

        View popView = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);


        // The popup is full screen and focusable, and it is shown at the bottom of ll only if it
        // is not already showing.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        }
        popupWindow.setContentView(popView);

        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        }


        shareFriend = popView.findViewById(R.id.share_friend);
        shareQq = popView.findViewById(R.id.share_qq);
        shareQzone = popView.findViewById(R.id.share_qzone);
        shareWx = popView.findViewById(R.id.share_wx);
        cancel = popView.findViewById(R.id.cancel);
        tv_pop_alpha = popView.findViewById(R.id.tv_pop_alpha);


        // Tapping tv_pop_alpha or cancel closes the popup without sharing.
        tv_pop_alpha.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });


        shareWx.setOnClickListener(view -> {
            // shareWx and shareFriend differ only in the scene value given to
            // WeChatssUtils.sharePic, 0 here and 1 below. Each closes the popup after the call.
            int mTargetScene = 0;
            WeChatssUtils.getInstance(MeetShareZyActivity.this).sharePic(myBitmap, mTargetScene);

            popupWindow.dismiss();
        });


        shareFriend.setOnClickListener(view -> {
            int mTargetScene = 1;
            WeChatssUtils.getInstance(MeetShareZyActivity.this).sharePic(myBitmap, mTargetScene);
            popupWindow.dismiss();
        });

    }


    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView shareWx;
    TextView cancel;
    View tv_pop_alpha;
    private PopupWindow popupWindow;

    @Override
    public void onSucDesMeet(CloudMeetDesResult result) {

        CloudMeetDesResult.DataBean data = result.getData();

        // The cover loads with radius 0 and the one_icon fallback; the avatar loads through
        // loadCircleWrite.
        DrawableUtil.toRidius(0, data.getCover_img(), oneImgCus, R.drawable.one_icon);



        tvZy.setText(data.getPresent_word());

        DrawableUtil.loadCircleWrite(data.getHead_img(), ivHead);


        tvName.setText(data.getNickname());


    }

    @Override
    public void onErrorDesMeet(String msg) {
        // A failed detail request is only reported as a toast; the card keeps whatever it already
        // showed.
        showToast(msg);
    }

    /**
     * onLogin and onNoMeetDes take no action here.
     */
    @Override
    public void onLogin() {

    }

    @Override
    public void onNoMeetDes() {

    }

    /**
     * 修改状态栏颜色
     */

    public void setStatusBarColor(boolean statusBarColor) {

        // API levels from 21 up change the status bar. Below 21 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // true gives the dark #131728 that matches the title bar; false gives white.
            if (statusBarColor) {
                Window window = getWindow();
                window.setStatusBarColor(Color.parseColor("#131728"));
            } else {
                Window window = getWindow();
                window.setStatusBarColor(Color.parseColor("#FFFFFF"));
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a result with request code 0x401, granted becomes true only when read and write
        // storage are both held; otherwise it keeps its old value.
        if (requestCode == 0x401) {
            if (XXPermissions.isGranted(MeetShareZyActivity.this, Permission.READ_EXTERNAL_STORAGE)) {

                if (XXPermissions.isGranted(MeetShareZyActivity.this, Permission.WRITE_EXTERNAL_STORAGE)) {
                    granted = true;
                }

            }
        }

    }
}
