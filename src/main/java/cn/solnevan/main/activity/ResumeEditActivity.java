/*
 * Lets the person behind the session token edit their resume: name, sex, birthday, area,
 * self-introduction and head image, with education and work edited on separate screens.
 * MainPresenter.getEditResume loads the resume, and onLoadingSuccess copies it into the views.
 * Each edit sends one update call, and onUpdateSuccess reloads the whole resume. The head image
 * goes through picture selection and cropping, then a Base64 upload queued on a Handler. Leaving
 * by the left text or by back posts UserInfoRefershEvent.
 */
package cn.solnevan.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.image.Img;
import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.DialogHelp;
import cn.caltezo.utils.PhotosSelectorUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.caltezo.utils.Utils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.SelectPictureActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.GetEditResumeResult;
import cn.solnevan.main.view.ResumeEditView;
import cn.solnevan.my.event.AddPhotoEvent;
import cn.solnevan.my.event.UserInfoRefershEvent;
import cn.solnevan.widget.PhotoAlbumView;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeEditActivity extends BaseActivity implements ResumeEditView {

    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.icon_edit)
    ImageView iconEdit;
    @InjectView(R.id.mResumePortrait)
    ImageView mResumePortrait;
    @InjectView(R.id.rbWoMan)
    RadioButton rbWoMan;
    @InjectView(R.id.rbMan)
    RadioButton rbMan;
    @InjectView(R.id.pav_photo)
    PhotoAlbumView pavPhoto;
    @InjectView(R.id.mResumeName)
    TextView mResumeName;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    @InjectView(R.id.mBir)
    TextView mBir;
    @InjectView(R.id.mAddress)
    TextView mAddress;
    @InjectView(R.id.layoutAddress)
    ConstraintLayout layoutAddress;
    @InjectView(R.id.layoutEducation)
    ConstraintLayout layoutEducation;
    @InjectView(R.id.tv_education)
    TextView tvEducation;
    @InjectView(R.id.layoutWork)
    ConstraintLayout layoutWork;
    @InjectView(R.id.tv_work)
    TextView tvWork;
    @InjectView(R.id.layoutName)
    ConstraintLayout layoutName;
    @InjectView(R.id.allLayout)
    RelativeLayout allLayout;
    @InjectView(R.id.birLayout)
    ConstraintLayout birLayout;
    @InjectView(R.id.stateLayout)
    ConstraintLayout stateLayout;
    @InjectView(R.id.tv_state)
    TextView tvState;

    @Override
    public void onFloatingClick() {

    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    /**
     * Created in initData, which onUpdateSuccess calls again, so each reload uses a fresh
     * presenter.
     */
    private MainPresenter mainPresenter;
    /**
     * The resume record from the last load. It is null until a load returns data, and while it is
     * null the input popup does not open.
     */
    private GetEditResumeResult.DataBeanX.DataBean mResumeInfo;
    private GetEditResumeResult mResumeResult;
    /**
     * Built in initView and shown during loads and uploads. initData and onError use it, so
     * initView has to run first.
     */
    private ProgressDialog waitDialog;

    @Override
    public void initView() {
        setStatusTextColor();
        // Registered here and unregistered in onDestroy, so AddPhotoEvent reaches this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        tvTitle.setText("编辑简历信息");

        waitDialog = DialogHelp.getWaitDialog(this, "正在加载...");
    }

    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }

        mainPresenter.getEditResume(BaseApplication.getInstance().getSessionToken(), this);
    }

    /**
     * Runs on the main thread, so it can reload and set the result directly. The result is marked
     * OK even before the reload answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddPhotoEvent event) {
        mainPresenter.getEditResume(BaseApplication.getInstance().getSessionToken(), this);
        setResult(RESULT_OK);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_edit;
    }


    @OnClick({R.id.birLayout, R.id.rbWoMan, R.id.mResumePortrait, R.id.rbMan, R.id.layoutName, R.id.stateLayout, R.id.tv_left, R.id.layoutAddress, R.id.layoutEducation, R.id.layoutWork})
    public void onClick(View view) {
        switch (view.getId()) {
            // Posting the refresh event here matches onBackPressed, so both ways out ask listeners
            // to refresh user info.
            case R.id.tv_left:
                finish();
                EventBus.getDefault().post(new UserInfoRefershEvent());
                break;
            case R.id.layoutName:
                inputType = INPUT_TYPE_NAME;
                initEditInput();
                break;
            // Sex is sent as "0" for the woman button and "1" for the man button; refershViewData
            // reads the same codes back.
            case R.id.rbWoMan:
                sex = "0";
                rbWoMan.setChecked(true);
                mainPresenter.updateSex(BaseApplication.getInstance().getSessionToken(), sex, this);
                break;
            case R.id.rbMan:
                sex = "1";
                rbMan.setChecked(true);
                mainPresenter.updateSex(BaseApplication.getInstance().getSessionToken(), sex, this);
                break;
            case R.id.layoutEducation:
                startActivity(new Intent(this, EducationEditActivity.class));
                break;
            case R.id.layoutWork:
                startActivity(new Intent(this, WorkExperienceActivity.class));
                break;
            // The chosen picture comes back under request code HEAD_IMG_RESULT, and
            // onActivityResult passes it on to cropping.
            case R.id.mResumePortrait:
                //头像点击事件
                startActivityForResult(new Intent(this, SelectPictureActivity.class), HEAD_IMG_RESULT);
                break;
            case R.id.birLayout:
                // The picked date is shown at once and sent as the text from
                // DateUtils.dateToString. After a reload, refershViewData parses the stored
                // birthday as seconds instead.
                PickerUtils.showBirthdayPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mBir.setText(DateUtils.dateToString(date));
                        mainPresenter.updateBirthday(DateUtils.dateToString(date), BaseApplication.getInstance().getSessionToken(), ResumeEditActivity.this);

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.layoutAddress:
                // The row shows "province city" at once, but only the city's son id is sent. After
                // a reload, mAddress shows the record's area code instead.
                PickerUtils.showAreaPicker(this, new PickerUtils.OnSelectAreaListener() {
                    @Override
                    public void onSelectArea(AreaBean province, AreaBean city) {
                        mAddress.setText(province.getName() + " " + city.getName());
                        mainPresenter.updateArea(city.getSon_id(), ResumeEditActivity.this);
                    }
                });
                break;
            case R.id.stateLayout:
                inputType = INPUT_TYPE_STATE;
                initEditInput();
                break;
        }
    }

    private String sex;
    private static final int INPUT_TYPE_STATE = 3;
    private static final int INPUT_TYPE_NAME = 1;
    private static final int INPUT_TYPE_COM = 2;

    /**
     * Selects which field the input popup edits; only the name and state rows set it before
     * initEditInput. At its initial -1, the popup opens empty and confirm only dismisses it.
     */
    private int inputType = -1;

    /**
     * Builds the bottom input popup for the field set in inputType. It reads mResumeInfo, which
     * stays null until the first load succeeds, so a tap before that does nothing.
     */
    private void initEditInput() {
        if (mResumeInfo == null) {
            return;
        }

        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        final EditText tvContent = inflate.findViewById(R.id.tvContent);
        // Name opens with the current name and a hint. State opens with the full introduction, not
        // the shortened text in tvState.
        if (inputType == INPUT_TYPE_NAME) {
            tvContent.setText(mResumeInfo.getName());
            tvContent.setHint("请输入姓名...");
        } else if (inputType == INPUT_TYPE_COM) {

        } else if (inputType == INPUT_TYPE_STATE) {
            tvContent.setText(mResumeInfo.getIntroduce_myself());
        }

        final PopupWindow editPopup = DialogHelp.getEditView(this, inflate);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPopup.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (inputType == INPUT_TYPE_NAME) {
                    // The name text changes before the update is sent. The state branch instead
                    // writes into mResumeInfo, so reopening the popup shows the new text, while
                    // tvState waits for the reload after onUpdateSuccess.
                    mResumeName.setText(tvContent.getText().toString());
                    mainPresenter.updateName(BaseApplication.getInstance().getSessionToken(), tvContent.getText().toString(), ResumeEditActivity.this);
                } else if (inputType == INPUT_TYPE_COM) {

                } else if (inputType == INPUT_TYPE_STATE) {
                    mResumeInfo.setIntroduce_myself(tvContent.getText().toString());
                    mainPresenter.updateIntroduction(tvContent.getText().toString(), ResumeEditActivity.this);
                }

                editPopup.dismiss();
            }
        });

        editPopup.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses the dialog, copies the result into the views and marks the activity result OK. The
     * head image URL is saved under "user_cover" only when the nested record exists.
     */
    @Override
    public void onLoadingSuccess(GetEditResumeResult result) {

        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        mResumeResult = result;
        refershViewData();
        setResult(RESULT_OK);
        if (mResumeResult != null && mResumeResult.getData() != null
                && mResumeResult.getData().getData() != null) {
            SPUtils.getInstance(this).putValue("user_cover", mResumeResult.getData().getData().getHead_img());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every record field sits behind the null checks on the nested result, so a reply without data
     * leaves those views as they were. Photos are checked separately and can load without a
     * record.
     */
    private void refershViewData() {
        if (mResumeResult != null && mResumeResult.getData() != null
                && mResumeResult.getData().getData() != null) {
            mResumeInfo = mResumeResult.getData().getData();
            Img.setUrl(this, mResumeInfo.getHead_img(), mResumePortrait, true);
            mResumeName.setText(mResumeInfo.getName());
            if (mResumeInfo.getSex().equals("1")) {
                rbMan.setChecked(true);
            } else if (mResumeInfo.getSex().equals("0")) {
                rbWoMan.setChecked(true);
            }
            try {
                // The birthday is read as seconds. For "86400", time is 86400, and times 1000
                // gives 86,400,000 ms, one day after the epoch. time is a long, so the
                // multiplication does not overflow. A value that does not parse as an int leaves
                // mBir unchanged.
                long time = Integer.parseInt(mResumeInfo.getBirthday());
                mBir.setText(DateUtils.dateToString(new Date(time * 1000)));
            } catch (NumberFormatException e) {
            }

            tvWork.setText(mResumeInfo.getCompany_name());
            tvEducation.setText(mResumeInfo.getSchool_name());
            mAddress.setText(mResumeInfo.getArea_code());
            String state = mResumeInfo.getIntroduce_myself() == null ? "" : mResumeInfo.getIntroduce_myself();
            // Introductions over ten characters are cut: a 12-character text shows its first 10
            // characters followed by "...".
            if (state != null && state.length() > 10) {
                state = state.substring(0, 10) + "...";
            }
            tvState.setText(state);
        }
        if (mResumeResult != null && mResumeResult.getData() != null && mResumeResult.getData().getPhoto() != null) {
            pavPhoto.setPhotoInfos(mResumeResult.getData().getPhoto(), true);
        }
    }


    /**
     * Closes the loading dialog and shows the message. The views and mResumeInfo keep their last
     * loaded values.
     */
    @Override
    public void onError(String msg) {
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        ToastUtils.showToast(this, msg);
    }

    /**
     * Each successful update reloads the whole resume through initData, which shows the dialog
     * again, and marks the result OK.
     */
    @Override
    public void onUpdateSuccess() {
        ToastUtils.showToast(this, "修改成功！");
        initData();
        setResult(RESULT_OK);
    }

    private Uri headFileUri;

    /**
     * Request codes: 1 for picture selection and 2 for the crop that follows it.
     */
    private int HEAD_IMG_RESULT = 1;
    private int HEAD_IMG_CROP_RESULT = 2;
    private String headFilePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first URI in the "pictures_result" list is used. routeToCrop is given
        // HEAD_IMG_CROP_RESULT, and the URI it returns is kept for the crop reply.
        if (requestCode == HEAD_IMG_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    ArrayList<Uri> list = data.getParcelableArrayListExtra("pictures_result");
                    if (list != null && list.size() > 0) {
                        headFileUri = PhotosSelectorUtils.routeToCrop(list.get(0), this, HEAD_IMG_CROP_RESULT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A crop reply is handled only when a crop URI was kept earlier. If the stream cannot be
        // opened or decoding gives no bitmap, nothing is uploaded.
        if (requestCode == HEAD_IMG_CROP_RESULT && resultCode == RESULT_OK && headFileUri != null) {

            Bitmap bitmap = null;
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(headFileUri);
                bitmap = BitmapFactory.decodeStream(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bitmap != null) {
                photoBase64 = Utils.bitmapToBase64(bitmap);
                // The Base64 text is kept in photoBase64, and the upload is queued as message 0,
                // so it starts after onActivityResult returns.
                handler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new UserInfoRefershEvent());
    }

    private String photoBase64;

    /**
     * Bound to the main looper, since the activity is built on the main thread. Any message shows
     * the dialog and uploads the current photoBase64.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
            mainPresenter.uploadImg(BaseApplication.getInstance().getSessionToken(), photoBase64, ResumeEditActivity.this);
        }
    };
}
