/*
 * Shows the company QR code screen. initView fills the header from stored preferences (cover image
 * and company name), initData asks MyColleaguePerenter for colleague data, and onCollSuccess wraps
 * the returned b_id in a JSON object and draws it as a QR bitmap into ivCode. A long press on rl
 * opens a bottom popup whose two buttons route back through onClick. Its save button captures rl
 * through SavePhoto after requesting storage permissions, and onRequestPermissionsResult repeats
 * the capture once every requested permission is granted. Opening the popup dims the window to 0.5
 * alpha, and its dismiss listener restores 1.
 */
package cn.solnevan.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MyColleaguePerenter;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.main.view.MyColleagueView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.photocat.SavePhoto;

import com.google.zxing.BarcodeFormat;
import com.king.zxing.util.CodeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, MyColleagueView {
    private MyColleaguePerenter myColleaguePerenter;
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.img_head)
    ImageView imgHead;
    @InjectView(R.id.name)
    AppCompatTextView name;
    @InjectView(R.id.ivCode)
    ImageView ivCode;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.tv_code_desc)
    TextView tvCodeDesc;
    @InjectView(R.id.tv_code_tips)
    TextView tvCodeTips;
    /**
     * Rebuilt on every successful fetch; its serialized string is the QR content.
     */
    JSONObject jsonObject;
    private String b_id;
    String companyname;
    private String value;
    /**
     * Created anew on each long press by report(); onClick dismisses it, so the tv_other and
     * code_cancel branches depend on report() having run first.
     */
    private PopupWindow reportpop;
    /**
     * These two views belong to the popup layout rather than code_activity, so report() looks them
     * up by hand instead of injecting them.
     */
    TextView cancel;
    TextView tv_other;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields of this activity through CodeActivity$$ViewInjector.inject.
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.code_activity;
    }

    @Override
    public void initView() {
        value = SPUtils.getInstance(this).getValue("user_cover", "");
        // Radius 10, with one_icon as the fallback drawable when the stored cover cannot be shown.
        DrawableUtil.toRidius(10, value, imgHead, R.drawable.one_icon);
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvTitle.setText("公司二维码");
        // The whole code card is the long-press target that opens the save popup.
        rl.setOnLongClickListener(this);
        companyname = SPUtils.getInstance(this).getValue("company_name", "");
        name.setText(companyname);
    }

    @Override
    public void initData() {
        myColleaguePerenter = new MyColleaguePerenter();
        // Passing this as the MyColleagueView routes the result to onCollSuccess, onCollError or
        // onNoData.
        myColleaguePerenter.getMyColl(this);
    }

    /**
     * 根据给定的内容生成二维码图片（利用三方）
     *
     * @param content 生成二维码图片的内容
     */
    private void createQRCode(String content) {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // 600 sets the pixel size of the square bitmap.
        Bitmap bitmap = CodeUtils.createQRCode(content, 600);
        ivCode.setImageBitmap(bitmap);
    }

    /**
     * 根据给定的内容生成条形图片（利用三方）
     *
     * @param content 生成条形码图片的内容
     */
    private void createBarCode(String content) {
        // Draws a CODE_128 barcode 800 by 200 pixels with no hints, and true asks for the content
        // text to be shown under the bars.
        Bitmap bitmap = CodeUtils.createBarCode(content, BarcodeFormat.CODE_128, 800, 200, null, true);
        ivCode.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        // img_cancel is in the main layout; tv_other and code_cancel exist only in the save_pop
        // layout inflated by report().
        switch (view.getId()) {
            case R.id.img_cancel:
                onBackPressed();
                break;
            case R.id.tv_other:
                savecode();
                // Dismissing fires the listener set in report(), which restores full window alpha.
                reportpop.dismiss();
                break;
            case R.id.code_cancel:
                reportpop.dismiss();
                break;

        }
    }

    private void savecode() {
        String[] PERMISSONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the write permission is checked, but both are requested. The request is
        // asynchronous, so the capture is skipped now, and onRequestPermissionsResult
        // performs it on grant.
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, PERMISSONS,
                    1);
            return;
        }
        try {
            // Renders the rl layout (avatar, name, code and texts) to an image. Both the
            // android.net and java.text ParseException are caught and only printed.
            new SavePhoto(BaseApplication.getInstance()).SaveBitmapFromView(rl);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        showToast("保存图片成功");
    }

    @Override
    public boolean onLongClick(View v) {
        // Only rl registers this listener, so the lack of a break after the single case changes
        // nothing.
        switch (v.getId()) {
            case R.id.rl:
                report();
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Becomes true on the first denied result; an empty grantResults array leaves it false and
        // takes the save path.
        boolean hasPermissionDismiss = false;//有权限没有通过
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                hasPermissionDismiss = true;
                break;
            }
        }
        // requestCode is not checked; this class only ever requests with code 1.
        if (!hasPermissionDismiss) {//权限全部被允许
            try {
                new SavePhoto(BaseApplication.getInstance()).SaveBitmapFromView(rl);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
            Toast.makeText(BaseApplication.getInstance(), "保存图片", Toast.LENGTH_SHORT).show();
        } else {
            // On denial, asks again if write access is still missing and not permanently denied,
            // then tells the user to enable it in settings.
            String[] PERMISSONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(this, PERMISSONS,
                        1);
            }

            Toast.makeText(BaseApplication.getInstance(), "权限获取失败，请在设置中打开", Toast.LENGTH_SHORT).show();
        }
    }

    private void report() {
        // Dims first; the dismiss listener set below restores alpha 1.
        backgroundAlpha(0.5f);
        // Inflating with a null root keeps the popup's own sizing from its LayoutParams arguments.
        View reportview = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.save_pop, null);
        reportpop = new PopupWindow(reportview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        // Anchored to the decor view so the popup sits at the bottom of the whole window.
        reportpop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cancel = reportview.findViewById(R.id.code_cancel);
        tv_other = reportview.findViewById(R.id.tv_other);
        cancel.setOnClickListener(this);
        tv_other.setOnClickListener(this);
    }

    /**
     * Changes the alpha of the entire activity window, 0 transparent to 1 opaque.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCollSuccess(ColleagueResult colleagueResult) {
        ColleagueResult.DataBean data = colleagueResult.getData();
        data.getMy_colleague();
        data.getNew_colleague_apply();
        b_id = data.getB_id();
        // A b_id of "12" yields the QR content {"b_id":"12"}. org.json drops a key put with a null
        // value, so a null b_id gives "{}".
        jsonObject = new JSONObject();
        try {
            jsonObject.put("b_id", b_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createQRCode(jsonObject.toString());
        // Both caption texts come from the server response, not from resources.
        tvCodeDesc.setText(data.getCode_desc());
        tvCodeTips.setText(data.getCode_tips());
    }

    /**
     * Errors and empty results are ignored, so ivCode stays blank.
     */
    @Override
    public void onCollError(String error) {

    }

    @Override
    public void onNoData(String nodata) {

    }
}
