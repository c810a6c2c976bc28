/*
 * Collects a new user's profile (avatar, nickname, label, unit or school, position and sex) and
 * hands it to InterestActivity as Intent extras. A random default avatar from imglist is shown and
 * stored first. The stored identity type is then sent through MainPresenter.setIdentify, whose
 * reply may replace the avatar and nickname. Picking a photo opens a single-image cropping picker,
 * uploads the result as multipart, and on success stores the new URL and posts
 * ChangeIdentityEvent. head_img is the avatar URL that every path writes and gotoNext sends on.
 */
package cn.solnevan.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/*
 * 完善用户信息页面，目的搜集用户信息。
 *
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener, UpLoadView, PersonalCenterView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView addHead;
    TextView nikeName;
    EditText edtNikname;
    EditText edtLabel;
    EditText edtUnit;
    EditText edtPosition;
    RadioButton rbWoMan;
    RadioButton rbMan;

    private Uri headFileUri;
    private int HEAD_IMG_RESULT = 0X001;
    private int imgType = -1;
    private MainPresenter mainPresenter;
    private String head_img = "";
    /**
     * Sex code sent on: "0" for the woman button, which is the default, and "1" for the man
     * button.
     */
    private String sex = "0";
    /**
     * Identity type read from SPUtils in initData before setIdentify is called; onSelectedSuccess
     * uses it to choose which image to show.
     */
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        imgRightFore.setText("下一步");
        DrawableUtil.toDrable(R.drawable.black_arrow_solid, 0, 0,
                25, 25, imgRightFore, 2);
        imgRightFore.setOnClickListener(this);
        addHead.setOnClickListener(this);
        rbMan.setOnClickListener(this);
        rbWoMan.setOnClickListener(this);

        // nextInt(7) gives 0 to 6, one index per entry of the seven-entry imglist. imglist is a
        // field initializer, so it is already filled when initView runs, although it is declared
        // below. For example, an index of 2 picks the third URL.
        Random random = new Random();
        int index = random.nextInt(7);
        headIndex = index;
        head_img = imglist[index];
        DrawableUtil.loadCircle(this, imglist[index], addHead);
        // The default is stored as user_cover at once, so it is kept even if the user never picks
        // a photo.
        SPUtils.getInstance(this).putValue("user_cover", head_img);
    }

    @Override
    protected void initData() {
        mainPresenter = new MainPresenter();
        value = SPUtils.getInstance(this).getValue("type", "");
        // An empty stored type falls back to identity "1"; value itself stays empty, which
        // onSelectedSuccess treats like "1".
        if (value.isEmpty()) {
            //未保存身份时使用默认身份
            mainPresenter.setIdentify("1", this);
        } else {
            mainPresenter.setIdentify(value, this);
        }
    }

    private String[] imglist = {
            "http://cdn.example/article_img/20191112/5dca7e3b898eb.png",
            "http://cdn.example/article_img/20191207/5debc6ff6fb76.png",
            "http://cdn.example/article_img/20200201/5e35371d61f0f.png",
            "http://cdn.example/article_img/20200417/5e989afc2d639.png",
            "http://cdn.example/article_img/20200422/5e9fef7ab036e.png",
            "http://cdn.example/article_img/20200422/5e9fddbe5c633.png",
            "http://cdn.example/bg_img/20190421/5cbc18b0c0e8b.png",
    };

    int headIndex;

    @Override
    public void onClick(View view) {
        ISListConfig config;
        switch (view.getId()) {
            case R.id.add_head:
                imgType = 1;
                // Single choice, no memory of past picks, a square 200 by 200 crop and no camera
                // entry; the result returns under request code 101.
                config = new ISListConfig.Builder()
                        // 是否多选
                        .multiSelect(false)
                        // 是否记住上次选中记录
                        .rememberSelected(false)
                        //"确定"按钮背景色
                        .btnBgColor(Color.GRAY)
                        //"确定"按钮文字颜色
                        .btnTextColor(Color.BLUE)
                        //状态栏颜色
                        .statusBarColor(Color.parseColor("#3F51B5"))
                        //返回图标ResId
                        .backResId(R.drawable.write_left_arrow)
                        //标题
                        .title(getString(R.string.pic))
                        //标题文字颜色
                        .titleColor(Color.WHITE)
                        //标题栏背景色
                        .titleBgColor(Color.parseColor("#3F51B5"))
                        //裁切大小。 needCrop 为true的时候配置
                        .cropSize(1, 1, 200, 200)
                        //是否裁切，不显示相机
                        .needCrop(true)
                        .needCamera(false)
                        //最大选择图片数量
                        .maxNum(1)
                        .build();
                ISNav.getInstance().toListActivity(this, config, 101);
                break;
            case R.id.img_right_fore:
                gotoNext();
                break;
            // Each button sets its code and checks itself; the other button is not unchecked here.
            case R.id.rbWoMan://女
                sex = "0";
                rbWoMan.setChecked(true);
                break;
            case R.id.rbMan://男
                sex = "1";
                rbMan.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Nickname, avatar, unit and position are checked in that order, and the first empty one stops
     * with a toast; the label may be empty. type is always sent as "0", and this activity stays on
     * the stack after starting the next one.
     */
    private void gotoNext() {
        if (edtNikname.getText().toString().isEmpty()) {
            showToast("请填写昵称");
            return;
        }
        if (head_img.isEmpty()) {
            showToast("请添加头像");
            return;
        }
        if (edtUnit.getText().toString().isEmpty()) {
            showToast("请添加单位/院校");
            return;
        }
        if (edtPosition.getText().toString().isEmpty()) {
            showToast("请添加职位/角色");
            return;
        }
        Intent intent = new Intent(this, InterestActivity.class);
        intent.putExtra("nike_name", edtNikname.getText().toString());
        intent.putExtra("headimg", head_img);
        intent.putExtra("label", edtLabel.getText().toString());
        intent.putExtra("type", "0");
        intent.putExtra("sex", sex);
        intent.putExtra("unit", edtUnit.getText().toString());
        intent.putExtra("position", edtPosition.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from request 101 is handled; other results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {//头像回调
                List<String> images = data.getStringArrayListExtra("result");
                File fileByUri = FileSwitchUtils.getFileByUri(Uri.parse("file://" + images.get(0)), BaseApplication.getInstance());
                if (fileByUri == null) {
                    return;
                }
                Map<String, RequestBody> map = new HashMap<>();
                RequestBody requestFile = null;
                if (fileByUri != null) {
                    requestFile =
                            MultipartBody.create(MediaType.parse("multipart/form-data"), fileByUri);
                }
                // The key carries the filename. For a file named a.png it becomes
                // uploadfiles";filename="a.png, so placed inside a quoted form-data name it yields
                // the name uploadfiles plus the filename a.png.
                map.put("uploadfiles\";filename=\"" + fileByUri.getName(), requestFile);

                //上传图片
                mainPresenter.postHead("head_img", map, this);
            }
        }
    }

    /**
     * Left empty; errors reported here show nothing and change no state.
     */
    @Override
    public void onError(String error) {

    }

    /**
     * Applies only non-empty values. head_img always takes the response's head_img, but the logo
     * is shown when value is anything other than empty or "1". The shown and submitted avatars can
     * therefore differ.
     */
    @Override
    public void onSelectedSuccess(PersonalCenterBean selectedResult) {
        PersonalCenterBean.DataBean dataBean = selectedResult.getData();
        if (!dataBean.getHead_img().isEmpty()) {
            head_img = dataBean.getHead_img();
            if (value.isEmpty() || value.equals("1")) {
                DrawableUtil.loadCircle(this, dataBean.getHead_img(), addHead);
            } else {
                DrawableUtil.loadCircle(this, dataBean.getLogo(), addHead);
            }
        }
        if (!dataBean.getName().isEmpty()) {
            edtNikname.setText(dataBean.getName());
        }
    }

    @Override
    public void onLogine() {

    }

    /**
     * Replaces head_img with the uploaded URL, shows it, stores it as user_cover and posts
     * ChangeIdentityEvent to any EventBus subscribers. This overrides both the random default and
     * the server's avatar.
     */
    @Override
    public void onSuccess(UpLoadResult upLoadResult) {
        head_img = upLoadResult.getData().getUploadfiles().getUrl();
        DrawableUtil.loadCircle(this, head_img, addHead);
        SPUtils.getInstance(this).putValue("user_cover", head_img);
        EventBus.getDefault().post(new ChangeIdentityEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the previous screen
        // cannot be reached from here. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
