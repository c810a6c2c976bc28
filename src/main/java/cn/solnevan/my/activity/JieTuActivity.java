/*
 * Builds a shareable poster screen: a random background picture, the user's avatar or logo and
 * name, and a code passed in the launching intent. Tapping the right title button captures the
 * poster area to a JPEG, registers it with the media store, and opens a share popup. initData
 * reads the stored account type and asks MainPresenter for personal info, which comes back through
 * onSelectedSuccess. saveBitmap records the written path in fileName, and initShardPopupWindow
 * later decodes that same file for sharing, so saving must always happen before the popup is
 * built.
 */
package cn.solnevan.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.WeChatssUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Random;

/**
 * 生成海报
 * 采用截图的形式生成
 */
public class JieTuActivity extends BaseActivity implements View.OnClickListener, PersonalCenterView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jie_tu;
    }






    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView ivHb;
    ImageView head;
    TextView tvName;
    TextView tvCode;
    LinearLayout ll;
    RelativeLayout rl;

    MainPresenter presenter;
    /**
     * Background choices for ivHb. There must be exactly five entries, because initView picks an
     * index with nextInt(5).
     */
    int[] imgs = new int[]{R.drawable.ivn_one, R.drawable.ivn_two, R.drawable.ivn_three, R.drawable.ivn_fore, R.drawable.ivn_five};
    /**
     * The text printed on the poster, taken from the launching intent.
     */
    String code;

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgRightFore.setText("保存/分享");
        imgRightFore.setOnClickListener(this);
        tvTitle.setText("生成海报");
        Random random = new Random();
        // nextInt(5) returns 0 to 4, so each opening shows one of the five backgrounds. For
        // example, 3 selects ivn_fore.
        int i = random.nextInt(5);
        DrawableUtil.toRidius(0, imgs[i], ivHb, R.drawable.one_icon);
        // getStringExtra returns null when the launcher passes no "code" extra.
        code = getIntent().getStringExtra("code");
        tvCode.setText(code);
    }

    /**
     * The account type read in initData, defaulting to "". onSelectedSuccess compares it with "1",
     * so initData must have set it before that callback arrives.
     */
    private String type;

    @Override
    protected void initData() {
        type = SPUtils.getInstance(this).getValue("type", "");
        presenter = new MainPresenter();
        // The answer arrives through onSelectedSuccess, onError or onLogine.
        presenter.setIdentify(type, this);
    }





    @Override
    public void onClick(View v) {
        // Only the close button and the right title button are handled. Any other view routed here
        // is ignored.
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                savePosters();
                break;
        }
    }

    /**
     * Asks for both storage permissions with request code 1 when write access is not yet granted.
     * It then captures the poster and, if saving succeeds, shows the saved toast and opens the
     * share popup, all in this one call.
     */
    private void savePosters() {
        String[] permission = {"android.permission.READ_EXTERNAL_STORAGE",
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(JieTuActivity.this, permission, 1);
        }
        try {
            // Captures rl, the poster area, rather than the whole screen, so the title bar is not
            // part of the image. The catch covers only android.net.ParseException.
            createBitmap(rl);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (fileName == null) {
            showToast("保存图片失败");
            return;
        }
        showToast("保存图片成功");
        // Relies on fileName, which was just set by saveBitmap through createBitmap.
        initShardPopupWindow();
    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean info) {
        PersonalCenterBean.DataBean data = info.getData();
        // A type of "1" loads head_img. Any other value, including the "" default, loads the logo.
        // The name is shown in both cases.
        if (type.equals("1")) {
            DrawableUtil.loadCircleYellow(data.getHead_img(), head);
            tvName.setText(data.getName());
        } else {
            DrawableUtil.loadCircleYellow(data.getLogo(), head);
            tvName.setText(data.getName());
        }
    }

    /**
     * Errors leave the avatar and name as they were.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onLogine() {

    }

    /**
     * Reads v1's drawing cache and saves it as a JPEG. The file name is the bitmap's toString()
     * with ".JPEG" appended.
     */
    private Bitmap createBitmap(View v1) {//v1,为最外层view，View

        v1.buildDrawingCache();
        Bitmap bmp = v1.getDrawingCache();
        String bitName = bmp.toString();

        saveBitmap(bmp, bitName + ".JPEG");

        return bmp;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's size. It then copies that bitmap
     * through a 1.0 by 1.0 scale, so the copy has the same dimensions, and saves it under the
     * copy's toString() name.
     */
    public void SaveBitmapFromView(View view) throws java.text.ParseException {
        int w = view.getWidth();
        int h;
        int top = view.getTop();
        int left = view.getLeft();
        h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.layout(left, top, left + w, top + h);
        view.draw(c);

        Matrix matrix = new Matrix();
        matrix.postScale(1.0f, 1.0f); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String bitName = resizeBmp.toString();
        saveBitmap(resizeBmp, bitName + ".JPEG");
    }

    File file;
    String fileName;

    /**
     * 保存bitmap到本地
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {

        // Picks the folder under the external storage root: DCIM/Camera for one device brand,
        // plain DCIM for every other brand.
        final String brand = Build.BRAND;
        if (brand.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            Log.v("qwe", "002");
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);
        // Removing an existing file with the same name makes the new capture replace it.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (null != fos) {
                // JPEG quality is 90. The stream is flushed and closed, and the image is added to
                // the media store, only when compress reports success.
                boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                if (b) {
                    fos.flush();
                    fos.close();
                    // Inserts a copy into the media store titled bitName, with no description.
                    MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(),
                            bitName, null);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fileName = null;
        } catch (IOException e) {
            e.printStackTrace();
            fileName = null;
        }
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + fileName)));

    }

    TextView shareFriend; // 分享到 微信朋友圈
    TextView shareQq;     // 分享到 QQ
    TextView shareQzone;  // 分享到 QQ空间
    TextView shareWx;     // 分享到 微信朋友
    TextView cancel;      // 取消按钮 ，关闭 当前的 PopupWindow
    /**
     * Created on the first call to initShardPopupWindow and reused on later calls.
     */
    private PopupWindow popupWindow;
    View tv_pop_alpha;// 透明背景

    //初始化popupwindow
    private void initShardPopupWindow() {
        File f = new File(fileName);
        // Decodes the just-saved file once per call. The final bitmap is shared by both share
        // listeners and is null if the file cannot be decoded.
        final Bitmap bitmap = BitmapFactory.decodeFile(fileName);
        // 设置PopupWindow布局
        final View viewContent = popupWindow == null
                ? LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null)
                : popupWindow.getContentView();
        if (popupWindow == null) {
            // Full-screen in both directions, and focusable (the true argument), so the popup
            // takes touches and the back key.
            popupWindow = new PopupWindow(viewContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(viewContent);
        }

        // Shown only if not already visible, anchored to ll at the bottom edge.
        if (!popupWindow.isShowing()) {
            // 显示窗口
            popupWindow.showAtLocation(ll,
                    Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

        }

        // These lookups use viewContent, the popup's content view.
        shareFriend = viewContent.findViewById(R.id.share_friend);
        shareQq = viewContent.findViewById(R.id.share_qq);
        shareQzone = viewContent.findViewById(R.id.share_qzone);
        shareWx = viewContent.findViewById(R.id.share_wx);
        cancel = viewContent.findViewById(R.id.cancel);
        tv_pop_alpha = viewContent.findViewById(R.id.tv_pop_alpha);

        tv_pop_alpha.setOnClickListener(new View.OnClickListener() {// 设置点击空白位置 关闭 PopupWindow
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {// 设置点击取消按钮 关闭 PopupWindow
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        shareWx.setOnClickListener(new View.OnClickListener() {// 设置分享到微信朋友 监听
            @Override
            public void onClick(View v) {
                // According to the field comments, argument 0 shares to a friend chat and argument
                // 1, used below, shares to the timeline.
                WeChatssUtils.getInstance(JieTuActivity.this).sharePic(bitmap, 0);
                popupWindow.dismiss();
            }
        });
        shareFriend.setOnClickListener(new View.OnClickListener() {// 设置分享到微信朋友圈 监听
            @Override
            public void onClick(View v) {
                WeChatssUtils.getInstance(JieTuActivity.this).sharePic(bitmap, 1);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class. No request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
