/*
 * Shows the signed-in user's profile and lets each field be edited, sending every change as soon
 * as it is made. Each initData call creates a MainPresenter and requests the profile. The reply
 * lands in onSuccess(PerinResult), which stores it in data and refreshRows the views through
 * refershViewData. Sex, birthday and area are posted at once with postAll. Text fields go through
 * EditDialogFragemnt, and the head image goes picker, then onActivityResult, postHead,
 * onSuccess(UpLoadResult) and postAll. After each successful edit, onEditSuccess reloads the
 * profile, as do onResume and any EditContantEvent. The object is registered on the default
 * EventBus from initView until onDestroy.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.activity.InterestActivity;
import cn.solnevan.main.activity.EducationEditActivity;
import cn.solnevan.main.activity.WorkExperienceActivity;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.PerinView;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.my.event.EditContantEvent;
import cn.solnevan.my.fragment.EditDialogFragemnt;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditprofileActivity extends BaseActivity implements View.OnClickListener, PerinView, UpLoadView {

    // Views are bound by EditprofileActivity$$ViewInjector
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    ImageView iconEdit;
    ImageView editImgHead;
    ConstraintLayout editClHead;
    TextView editTvName;
    ConstraintLayout editClName;
    TextView editTvNickname;
    ConstraintLayout editLlNickname;
    RadioButton rbWoMan;
    RadioButton rbMan;
    ConstraintLayout editClBir;
    TextView editTvAddress;
    ConstraintLayout editClAddress;
    TextView editTvEducation;
    ConstraintLayout editClEducation;
    TextView editTvWork;
    ConstraintLayout editClWork;
    TextView editTvState;
    ConstraintLayout editClState;
    TextView editTvHobby;
    ConstraintLayout editClHobby;
    ScrollView scrollView;
    LinearLayout editLl;
    TextView editTvBir;
    ConstraintLayout editClBack;
    TextView iconEditBack;
    ImageView iconEdits;
    ImageView editImgBack;
    AppCompatTextView tishi;
    TextView tishiHead;
    TextView tishiName;
    TextView tvTishiNikename;
    TextView tvTishiSex;
    TextView tvTishiBir;
    TextView tishiAdv;
    TextView tishiEdu;
    TextView thisLabel;
    TextView editTvLabel;
    ConstraintLayout editClLabel;

    TextView editTvHobbyPro;
    ConstraintLayout editClHobbyPro;

    TextView editTvCompanyName;
    ConstraintLayout editClCompanyName;
    TextView editTvPositionName;
    ConstraintLayout editClPositionName;

    /**
     * A new presenter replaces this one on every initData call, so later clicks use the most
     * recently created instance.
     */
    private MainPresenter mainPresenter;
    /**
     * Holds the last profile received. It stays null until the first onSuccess(PerinResult), which
     * is why onClick and refershViewData check it before reading.
     */
    private PerinResult.DataBean data;

    private int HEAD_IMG_RESULT = 1;

    private Uri headFileUri;
    /**
     * -1 means no image upload is pending. The head click sets 1 and the background click sets 2.
     * onSuccess(UpLoadResult) reads it to choose whether the uploaded path goes to head_img or
     * bgimg.
     */
    private int imgType = -1;
    /**
     * These two views are not bound by the view injector, so initView finds them by id before
     * initListener attaches a listener to the row.
     */
    private ConstraintLayout edit_cl_per_name;
    private TextView edit_tv_per_name;

    @Override
    public void initView() {
        // Registration is paired with unregister in onDestroy. Without that pair the bus would
        // keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        edit_cl_per_name = findViewById(R.id.edit_cl_per_name);
        edit_tv_per_name = findViewById(R.id.edit_tv_per_name);
        tvTitle.setText("编辑个人资料");
        // This must run after the findViewById calls above, because initListener sets a listener
        // on edit_cl_per_name.
        initListener();
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tishi, 0);
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tishiAdv, 2);
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tishiHead, 2);
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tishiName, 2);
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tvTishiBir, 2);
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tvTishiNikename, 2);
        DrawableUtil.toDrable(R.drawable.icon_bx_x, 0, 0, 25, 25, tvTishiSex, 2);
    }

    private void initListener() {
        editClHead.setOnClickListener(this);
        editClName.setOnClickListener(this);
        editLlNickname.setOnClickListener(this);
        editClBir.setOnClickListener(this);
        editClAddress.setOnClickListener(this);
        editClEducation.setOnClickListener(this);
        editClWork.setOnClickListener(this);
        editClState.setOnClickListener(this);
        editClHobby.setOnClickListener(this);
        editClBack.setOnClickListener(this);
        editClLabel.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        rbMan.setOnClickListener(this);
        rbWoMan.setOnClickListener(this);
        editClHobbyPro.setOnClickListener(this);
        editClCompanyName.setOnClickListener(this);
        editClPositionName.setOnClickListener(this);
        // The left button is labelled "保存", but its click only calls finish(). Every field change
        // has already been posted when it was made.
        tvLeft.setText("保存");
        edit_cl_per_name.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        // The profile arrives through onSuccess(PerinResult), and a failure arrives through
        // onError as a toast.
        mainPresenter.getPerin(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the reload it triggers may touch views.
     * Any EditContantEvent posted on the default bus reloads the whole profile rather than
     * patching one field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEdit(EditContantEvent event) {
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editprofile;
    }

    /**
     * Each text field opens EditDialogFragemnt with an "edit" code and the current value as
     * "contant". The codes used here are 0 for name, 3 for nickname, 1 for signature, 2 for hobby,
     * 5 for label, 6 for company and 7 for position. If the profile has not loaded yet the value
     * passed is null, because data stays null until the first onSuccess(PerinResult).
     */
    @Override
    public void onClick(View view) {
        // Only the dialog cases assign these two. The other cases leave them null and do their own
        // work.
        EditDialogFragemnt fragemnt = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.edit_cl_head://修改头像
                // The type is recorded before the picker opens, so the later upload callback knows
                // which profile field receives the path.
                imgType = 1;
                ISListConfig config = new ISListConfig.Builder()
                        .multiSelect(false)//是否多选
                        .rememberSelected(false)//再次打开图片选择器是否要保留上一次选中的图片
                        .btnBgColor(Color.GRAY)//裁剪按钮的背景色
                        .btnTextColor(Color.BLUE)//裁剪按钮上字的颜色
                        .statusBarColor(Color.parseColor("#3F51B5"))//状态栏颜色
                        .backResId( R.drawable.write_left_arrow)//返回箭头的图标id
                        .title("图片")//标题
                        .titleColor(Color.WHITE)//标题文字颜色
                        .titleBgColor(Color.parseColor("#3F51B5"))//标题栏背景色
                        .cropSize(1, 1, 200, 200)//裁减尺寸
                        .needCrop(true)//开启裁剪功能, 单选有效
                        .needCamera(false)//是否需要显示相机按钮
                        .maxNum(1)//最大选择数量
                        .build();
                // Request code 101 must match the check in onActivityResult. Otherwise the picked
                // image would be ignored.
                ISNav.getInstance().toListActivity(this, config, 101);
                break;

            case R.id.edit_cl_name://真实姓名
                fragemnt = new EditDialogFragemnt();
                // show() commits its fragment transaction asynchronously. Because of that, the
                // arguments attached a few lines later are in place before the dialog fragment is
                // created.
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "0");
                bundle.putString("contant", (data == null ? null : data.getName()));
                fragemnt.setArguments(bundle);
                break;
            case R.id.edit_ll_nickname://昵称
                fragemnt = new EditDialogFragemnt();
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "3");
                bundle.putString("contant", (data == null ? null : data.getNickname()));
                fragemnt.setArguments(bundle);
                break;
            case R.id.rbWoMan://女
                rbWoMan.setChecked(true);
                // The button is checked at once, before the server answers. "0" and "1" are the
                // same values refershViewData reads back from getSex().
                mainPresenter.postAll("sex", "0", this);
                break;
            case R.id.rbMan://男
                rbMan.setChecked(true);
                mainPresenter.postAll("sex", "1", this);
                break;
            case R.id.edit_cl_bir://出生日期
                PickerUtils.showBirthdayPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The label is updated right away. The reload after a successful post then
                        // shows the server's value instead.
                        editTvBir.setText(DateUtils.dateToString(date));
                        mainPresenter.postAll("birthday", DateUtils.dateToString(date), EditprofileActivity.this);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.edit_cl_address://地址

                PickerUtils.showAreaPicker(this, new PickerUtils.OnSelectAreaListener() {
                    @Override
                    public void onSelectArea(AreaBean provinceBean, AreaBean cityBean) {
                        // For example, province Zhejiang and city Hangzhou show
                        // "Zhejiang-Hangzhou". With no city, only "Zhejiang" is shown.
                        editTvAddress.setText(provinceBean.getName() + (cityBean == null ? "" : "-" + cityBean.getName()));
                        // The city's son_id is sent when a city was picked, and otherwise the
                        // province's.
                        mainPresenter.postAll("area_code", cityBean == null ? provinceBean.getSon_id() : cityBean.getSon_id(), EditprofileActivity.this);
                    }
                });
                break;
            case R.id.edit_cl_education://教育经历
                // Editing happens in a separate activity. onResume reloads the profile when the
                // user comes back.
                startActivity(new Intent(EditprofileActivity.this, EducationEditActivity.class));
                break;
            case R.id.edit_cl_work://工作经历
                startActivity(new Intent(EditprofileActivity.this, WorkExperienceActivity.class));
                break;
            case R.id.edit_cl_state://个性签名
                fragemnt = new EditDialogFragemnt();
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "1");
                bundle.putString("contant", (data == null ? null : data.getIntroduce_myself()));
                fragemnt.setArguments(bundle);
                break;
            case R.id.edit_cl_hobby://兴趣爱好
                fragemnt = new EditDialogFragemnt();
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "2");
                bundle.putString("contant", (data == null ? null : data.getHobby()));
                fragemnt.setArguments(bundle);
                break;
            case R.id.edit_cl_back://背景图
                imgType = 2;
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.edit_cl_label:
                fragemnt = new EditDialogFragemnt();
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "5");
                bundle.putString("contant", (data == null ? null : data.getLabel()));
                fragemnt.setArguments(bundle);
                break;

            case R.id.edit_cl_hobby_pro:
                Intent intent = new Intent(EditprofileActivity.this, InterestActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;

            case R.id.edit_cl_company_name:
                fragemnt = new EditDialogFragemnt();
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "6");
                bundle.putString("contant", (data == null ? null : data.getCompany_name()));
                fragemnt.setArguments(bundle);
                break;

            case R.id.edit_cl_position_name:
                fragemnt = new EditDialogFragemnt();
                fragemnt.show(getFragmentManager(), "editComDialogFragment");
                bundle = new Bundle();
                bundle.putString("edit", "7");
                bundle.putString("contant", (data == null ? null : data.getPosition_name()));
                fragemnt.setArguments(bundle);
                break;

            case R.id.edit_cl_per_name:
                startActivity(new Intent(EditprofileActivity.this, RealNameActivity.class));
                break;

            default:
                // The default case covers any view id not listed above that still reaches this
                // listener.
                showToast("编辑错误请稍后再试");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the view lookups need the layout to be in
        // place.
        ButterKnife.inject(this);
    }

    /**
     * Copies the loaded profile into the views and caches a few values in SPUtils. This does
     * nothing while data is null. getHobby() and getLabel() are checked for null before they are
     * dereferenced.
     */
    private void refershViewData() {
        if (null != data) {
            editTvNickname.setText("" + data.getNickname());
            SPUtils.getInstance(this).putValue("nick_name", data.getNickname());
            // A hobby longer than 10 characters is cut. For example, 14 characters become the
            // first 10 plus "...", and 10 or fewer are shown whole.
            if (data.getHobby() != null && data.getHobby().length() > 10) {
                String s = data.getHobby().substring(0, 10) + "...";
                editTvHobby.setText(s);
            } else {
                editTvHobby.setText("" + data.getHobby());
            }
            DrawableUtil.toRidius(100, data.getHead_img(), editImgHead, R.drawable.one_icon);
            DrawableUtil.toRidius(16, data.getBgimg(), editImgBack, R.drawable.two_icon);
            if (null != data.getName()) {
                editTvName.setText("" + data.getName());
            }
            if (null != data.getSex()) {
                // Only "1" and "0" change the radio buttons. Any other value leaves them as they
                // were.
                if (data.getSex().equals("1")) {
                    rbMan.setChecked(true);
                } else if (data.getSex().equals("0")) {
                    rbWoMan.setChecked(true);
                }
            }
            editTvBir.setText(data.getBirthday());
            if (null != data.getCompany_name()) {
                editTvWork.setText(data.getCompany_name());
            }
            if (null != data.getSchool_name()) {
                editTvEducation.setText(data.getSchool_name());
            }
            // The raw area_code is shown. After a reload, the value set by the area picker is
            // replaced by the server's string.
            editTvAddress.setText((data.getArea_code()));
            String introduction = data.getIntroduce_myself();
            String s;
            if (introduction == null) {
                introduction = "";
            }
            // For example, a 15-character introduction becomes its first 10 characters plus "...".
            // A null one was turned into "" above and shows as empty.
            if (introduction.length() > 10) {
                s = introduction.substring(0, 10) + "...";
            } else {
                s = introduction;
            }
            editTvState.setText(s);
            // An empty or null label keeps whatever text the view already had.
            if (!TextUtils.isEmpty(data.getLabel())) {
                editTvLabel.setText(data.getLabel());
            }
            editTvCompanyName.setText(data.getCompany_school_name());
            editTvPositionName.setText(data.getPosition_name());

            // When the certification is overdue, the text turns red with a notice. Otherwise the
            // text is only cleared.
            if (data.isIs_overdue()) {
                edit_tv_per_name.setTextColor(Color.parseColor("#F65D5D"));
                edit_tv_per_name.setText("个人蓝V 认证已过期");
            } else {
                edit_tv_per_name.setText("");
            }
            String rong_id = SPUtils.getInstance(this).getValue("rong_id", "");
            // The position key is filled from getPosition_name(), the company key from getCompany_school_name().
            SPUtils.getInstance(this).putValue("SpPosName", data.getPosition_name());
            SPUtils.getInstance(this).putValue("SpCompanyName", data.getCompany_school_name());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);
    }


    @Override
    public void onSuccess(UpLoadResult result) {

        // The server returns the stored file's path, which is then saved onto the profile with a
        // second request.
        String img_path = result.getData().getUploadfiles().getFilepath();
        // When imgType is still -1, the path is not posted anywhere.
        if (imgType == 1) {
            mainPresenter.postAll("head_img", img_path, this);
        } else if (imgType == 2) {
            mainPresenter.postAll("bgimg", img_path, this);
        }
    }

    @Override
    public void onSuccess(PerinResult perinResult) {
        data = perinResult.getData();
        // The views are refreshed from the new data before the result is set and the head value is
        // cached.
        refershViewData();
        // RESULT_OK tells the caller the profile may have changed.
        setResult(RESULT_OK);
        // Caches the head image value so other screens can read it from SPUtils.
        SPUtils.getInstance(this).putValue("user_cover", data.getHead_img());
        // Posts VerbHeadEvent("head") on the default bus for any subscriber that shows the head
        // image.
        EventBus.getDefault().post(new VerbHeadEvent("head"));
    }

    @Override
    public void onEditSuccess(Uploadcontant uploadcontant) {
        // The server may return a points message for the edit. If it is empty, a generic success
        // toast is shown instead.
        String msg = uploadcontant.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("修改成功！");
        }
        // Reloading after each edit makes the views show what the server stored, not just what was
        // sent.
        initData();
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code does nothing here.
        if (resultCode == RESULT_OK && requestCode == 101) {
            Uri uri = Uri.parse("file://" + data.getStringArrayListExtra("result").get(0));
            File file = FileSwitchUtils.getFileByUri(uri, BaseApplication.getInstance());
            if (file == null) return;
            HashMap<String, RequestBody> params = new HashMap<>();
            // The whole file becomes the body of the single multipart part.
            RequestBody imageBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
            // The key adds a filename to the multipart part name: "uploadfiles"; filename="x.jpg".
            // This is why the part goes out as a file named uploadfiles. file.getName() relies on
            // the early return above when file is null.
            params.put("uploadfiles\";filename=\"" + file.getName(), imageBody);
            // The upload reply arrives in onSuccess(UpLoadResult), which uses imgType to pick the
            // field to update.
            mainPresenter.postHead("head_img", params, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the education, work,
        // interest or real-name screens.
        initData();
    }
}
