/*
 * Shows one meeting's detail card and lets the user save that card as a JPEG and share it.
 * initView reads meet_id from the intent and asks CloudMeetModel for the details, passing the
 * activity as the MeetDesView that receives the result; onSucDesMeet fills the views. Tapping
 * share either starts a permission request or renders llPic to a bitmap. That bitmap is written
 * under DCIM, registered with the gallery, then read back for the WeChat share popup. The granted
 * flag is shared by initView, the permission callbacks and onActivityResult. The saved flag
 * carries the write result from saveBitmap back to savePosters.
 */
package cn.solnevan.meet.activity;

import android.Manifest;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.MeetDesAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.CloudMeetDesResult;
import cn.solnevan.meet.view.MeetDesView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.WeChatssUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The view fields up to vTitle are filled by CloudShareDesActivity$$ViewInjector, which assigns
 * them directly, so they must stay package-private.
 */
public class CloudShareDesActivity extends BaseActivity implements MeetDesView {
    ImageView oneImgCus;
    ImageView ivHead;
    TextView tvName;
    TextView tvPos;
    RelativeLayout rlHead;
    RecyclerView ryTopic;
    ImageView ivStart;
    TextView tvIsMe;
    TextView tvState;
    TextView tvTime;
    TextView tvTit;
    TextView tvLabel;
    TextView tvDel;
    ConstraintLayout fl;
    ImageView iv;
    LinearLayout llPic;
    TextView btShare;
    LinearLayout ll;
    /**
     * These five views and tv_pop_alpha are not injected. They are reassigned from a freshly
     * inflated popup view on every initShardPopupWindow call.
     */
    TextView shareFriend;
    TextView shareQq;
    TextView shareWx;
    TextView shareQzone;
    TextView cancel;
    private PopupWindow popupWindow;
    View tv_pop_alpha;
    /**
     * Cached storage-permission state. It is set in initView, set to true in onGranted only when
     * every permission was granted, and set to true in onActivityResult after a re-check.
     */
    boolean granted;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    /**
     * Path of the most recently written poster, which initShardPopupWindow decodes for sharing.
     */
    String fileName;
    File file;
    /**
     * savePosters resets this to false before each capture, and saveBitmap sets it to true only
     * after compress succeeds.
     */
    private boolean saved;

    private CloudMeetModel cloudMeetModel = new CloudMeetModel();
    /**
     * 读写外部存储的权限。
     */
    String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private String meet_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_share_des;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        setStatusBarColor(true);

        // Is null if the extra is missing, and is passed to meetDesc unchanged.
        meet_id = getIntent().getStringExtra("meet_id");

        vTitle.setBackgroundColor(Color.parseColor("#000000"));

        // Checked once at startup; later grants update the flag only through the callbacks below.
        granted = XXPermissions.isGranted(CloudShareDesActivity.this, PERMISSIONS);

        //缩放drawable,设置图片文字
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);


        DrawableUtil.toRidius(20, R.mipmap.ic_launcher, iv, R.mipmap.ic_launcher);


        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission, a tap only starts the request. The user must tap again after
                // granting to save the poster.
                if (!granted) {
                    permissionAll();
                } else {
                    savePosters();

                }
            }
        });

        // The details request is sent after the click listeners are set up. Its outcome arrives
        // through onSucDesMeet, onErrorDesMeet or onNoMeetDes.
        cloudMeetModel.meetDesc(meet_id, this);

    }

    /**
     * 请求存储权限
     */
    private void permissionAll() {

        // An explanation dialog comes first; the system permission request starts only when the
        // user taps OK.
        MessageDialog.build()
                .setTitle("权限申请")
                .setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                .setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                .setMessage("您好需要你授予存储权限才能分享保存图片")
                .setCancelButton("取消")
                .setOkButton("确定").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                XXPermissions.with(CloudShareDesActivity.this)
                        // 申请单个权限
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        // 申请多个权限
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when both permissions were granted. A partial
                                // grant leaves granted false, so the next share tap shows this
                                // dialog again.
                                if (all) {
                                    granted = true;
                                    showToast("获取存储权限成功");
                                } else {
                                    showToast("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showToast("被永久拒绝授权，请手动授予存储权限权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(CloudShareDesActivity.this, permissions);
                                } else {
                                    showToast("获取存储权限失败");
                                }
                            }
                        });
                // Returning false lets DialogX close the dialog as usual after the request starts.
                return false;
            }
        })

                .show();

    }

    /**
     * 保存海报
     */
    private void savePosters() {
        // Reset first so that a success from an earlier tap cannot count for this capture.
        saved = false;
        // Only android.net.ParseException is caught here. File errors are caught inside saveBitmap
        // and show up as saved staying false.
        try {
            createBitmap(llPic);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!saved) {
            showToast("保存图片失败");
            return;
        }
        // This success toast is shown only after the file was written.
        showToast(getString(R.string.save_pic_suc));
        //弹窗分享
        initShardPopupWindow();
    }

    /**
     * 截取X布局并转Bitmap
     */
    private Bitmap createBitmap(View view) {
        // Builds the view's drawing cache, and getDrawingCache then returns it as a bitmap of
        // llPic as currently drawn.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        saveBitmap(bitmap, bitmap.toString() + ".JPEG");
        return bitmap;
    }

    /**
     * 保存至路径内
     */
    public void saveBitmap(Bitmap bitmap, String picName) {
        // 首先保存图片
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机->手机内存
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;

        } else {
            Log.v("qwe", "002");
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picName;

        }
        file = new File(fileName);
        // Removing an existing file of the same name makes the new poster replace it instead of
        // being appended to it.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // 格式为 JPEG
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                saved = true;
                // 插入图库
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), picName, null);

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on every path, including after an exception. Closing a
            // FileOutputStream that is already closed has no effect.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // 发送广播，通知刷新图库的显示
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate has already bound the fields and run initView; this binds the same
        // views again.
        ButterKnife.inject(this);
    }


    /**
     * 弹窗
     */
    private void initShardPopupWindow() {
        File file = new File(fileName);

        // Reads the saved poster back from disk and returns null if it cannot be decoded. The
        // share lambdas below capture this bitmap.
        Bitmap b = BitmapFactory.decodeFile(fileName);


        View view = LayoutInflater.from(CloudShareDesActivity.this).inflate(R.layout.layout_shard_all, null);
        // The popup is created only once. Later calls inflate a fresh view whose listeners are
        // wired below, and that view is set as the popup's content.
        if (popupWindow == null) {
            //1，2：指定宽和高
            //true：是否获取焦点
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        popupWindow.setContentView(view);


        // Shown at the bottom of ll, sized to fill the screen with MATCH_PARENT; a popup that is
        // already showing is not shown again.
        if (!popupWindow.isShowing()) {
            //gravity 等级控制，(int X，int Y) 距离左侧和上方
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        }

        // These lookups must run on the view that was just inflated, because that view is the
        // popup's current content.
        shareFriend = view.findViewById(R.id.share_friend);
        shareQq = view.findViewById(R.id.share_qq);
        shareQzone = view.findViewById(R.id.share_qzone);
        shareWx = view.findViewById(R.id.share_wx);
        cancel = view.findViewById(R.id.cancel);
        tv_pop_alpha = view.findViewById(R.id.tv_pop_alpha);
        // Tapping the area tv_pop_alpha covers closes the popup without sharing.
        tv_pop_alpha.setOnClickListener(v -> {
            popupWindow.dismiss();
        });


        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // The share buttons differ only in the second argument, 0 here and 1 for shareFriend.
        // After sharing, the popup closes and the activity finishes. shareQq and shareQzone get no
        // listeners.
        shareWx.setOnClickListener(v -> {
            WeChatssUtils.getInstance(CloudShareDesActivity.this).sharePic(b, 0);
            popupWindow.dismiss();
            finish();
        });
        shareFriend.setOnClickListener(v -> {
            WeChatssUtils.getInstance(CloudShareDesActivity.this).sharePic(b, 1);
            popupWindow.dismiss();
            finish();
        });

    }

    @Override
    public void onNoMeetDes() {

    }

    @Override
    public void onSucDesMeet(CloudMeetDesResult cloudMeetDesResult) {
        CloudMeetDesResult.DataBean data = cloudMeetDesResult.getData();
        /*
        会议人数 1/2/4/6人
         */
        if (data.getGuest_num() != null) {
            switch (data.getGuest_num()) {
                case "1":
                    tvLabel.setText("# " + data.getCate_name() + " " + getString(R.string.one_person));
                    break;
                case "2":
                    tvLabel.setText("# " + data.getCate_name() + " " + getString(R.string.two_person));
                    break;
                case "4":
                    tvLabel.setText("# " + data.getCate_name() + " " + getString(R.string.four_person));
                    break;
                case "6":
                    tvLabel.setText("# " + data.getCate_name() + " " + getString(R.string.six_person));
                    break;
            }
        }

        DrawableUtil.toRidius(0, data.getCover_img(), oneImgCus, R.drawable.one_icon);
        DrawableUtil.loadCircleWrite(data.getHead_img(), ivHead);
        /*
        会议状态 0预热 1进行中 2已结束 3进入
         */
        switch (data.getStatus()) {
            case "0":
                tvState.setText(getString(R.string.meet_preheat));
                break;
            case "1":
                tvState.setText(getString(R.string.meet_in_progress));
                break;
            case "2":
                tvState.setText(getString(R.string.meet_end));
                break;
            case "3":
                tvState.setText(getString(R.string.meet_enter));
                break;

        }
        tvTime.setText(data.getStart_time());
        tvTit.setText(data.getName());
        List<CloudMeetDesResult.DataBean.TopicsBean> topics = data.getTopics();
        // Topics scroll horizontally, and each successful response installs a new adapter holding
        // that response's topic list.
        ryTopic.setLayoutManager(new LinearLayoutManager(CloudShareDesActivity.this, LinearLayoutManager.HORIZONTAL, false));
        MeetDesAdapter meetDesAdapterWhile = new MeetDesAdapter(0);
        meetDesAdapterWhile.setTextColor(1);
        ryTopic.setAdapter(meetDesAdapterWhile);
        meetDesAdapterWhile.setNewData(topics);
        // getUser_type() must not be null here. For type "1" with position P and company C, tvPos
        // reads "P · C"; any other type shows the official string.
        if (data.getUser_type().equals("1")) {

            /*
            用户类型为1时显示职位与公司，否则显示官方
            */
            tvName.setText(data.getNickname());
            tvPos.setText(data.getPosition_name() + " · " + data.getCompany_name());

        } else {

            tvName.setText(data.getNickname());
            tvPos.setText(getString(R.string.official));
        }


    }

    @Override
    public void onErrorDesMeet(String msg) {
        // The model's error message is shown as is; the views keep whatever they showed before.
        showToast(msg);
    }

    @Override
    public void onLogin() {

    }

    /**
     * 设置状态栏背景颜色
     *
     * @param isLight true 为黑色背景， false 为白色背景
     */
    public void setStatusBarColor(boolean isLight) {
        // Window.setStatusBarColor exists from API 21, so SDK 21 itself is included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // isLight true gives a black status bar and false a white one; below API 21 nothing
            // changes.
            if (isLight) {
                getWindow().setStatusBarColor(Color.parseColor("#000000"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * 处理回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0x401 triggers the re-check. Both permissions must be granted to set
        // granted, and a failed check leaves the flag as it was.
        if (requestCode == 0x401) {

            if (XXPermissions.isGranted(CloudShareDesActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && XXPermissions.isGranted(CloudShareDesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                granted = true;

            }
        }
    }


}
