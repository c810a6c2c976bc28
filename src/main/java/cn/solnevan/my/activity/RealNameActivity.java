/*
 * Collects a real name, an ID number and pictures of both sides of an ID card, uploads each
 * picture, and submits all four values for review. It also shows the account's current review and
 * payment state and a grid of blue V details. initData starts two fetches: sucGetIdentity locks or
 * prefills the form and shows or hides the pay button, and sucExamineInfo fills the blue V texts
 * and grid. Tapping a picture records its side in typeId and opens the picker; onActivityResult
 * hands the choice to getImg for upload, and onSuccess stores the returned path in frontPath or
 * versoPath according to typeId.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.my.adapter.PersonAndComAdapter;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.result.GetExamineInfoResult;
import cn.solnevan.my.result.GetIdentityExResult;
import cn.solnevan.my.result.SubmitExaminrResult;
import cn.solnevan.my.view.GetExamineInfoView;
import cn.solnevan.my.view.GetIdentityExView;
import cn.solnevan.my.view.SubmitExamineView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameActivity extends BaseActivity implements View.OnClickListener , SubmitExamineView, UpLoadView, GetIdentityExView, GetExamineInfoView {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private LinearLayout mLayoutRealName;
    private EditText mRealname;
    private LinearLayout mLayoutIdCard;
    private EditText mIdcard;
    private ImageView mIvFront;
    private ImageView mIvVerso;
    private TextView mTvTsBlue;
    private TextView mTvBlueTopContent;
    private RecyclerView mRyBlue;
    private TextView mTvBlueBottomContent;
    private TextView mTvAgree;
    private TextView mTvPay;
    /**
     * These four strings start empty, and the submit check in onClick treats an empty one as
     * missing. realName and idCard are reread from the inputs at submit time, while the two paths
     * are set only by onSuccess or by the prefill for a failed review.
     */
    private String idCard = "";
    private String realName = "";
    private String frontPath = "";
    private String versoPath = "";
    /**
     * Records which side the next upload result belongs to: 1 for the front, 2 for the back, 0
     * before any tap. onSuccess treats every value other than 1 as the back.
     */
    private int typeId = 0;
    private CloudMeetModel cloudMeetModel;
    private MainPresenter mainPresenter;
    private Intent intent;
    /**
     * Picker setup shared by both picture slots: one image at a time, cropping required and no
     * camera entry. It is built when the activity object is created, so it reads the title string
     * from the application instance at that point.
     */
    ISListConfig config = new ISListConfig.Builder()
            .multiSelect(false)
            .rememberSelected(false)
            .btnBgColor(Color.GRAY)
            .btnTextColor(Color.BLUE)
            .statusBarColor(Color.parseColor("#3F51B5"))
            .backResId(R.drawable.write_left_arrow)
            .title(BaseApplication.getInstance().getString(R.string.pic))
            .titleColor(Color.WHITE)
            .titleBgColor(Color.parseColor("#3F51B5"))
            .cropSize(16, 9, 400, 200)
            .needCrop(true)
            .needCamera(false)
            .maxNum(1)
            .build();
    private PersonAndComAdapter personAndComAdapter;
    private MyPresenter myPresenter;
    /**
     * Stays null until sucGetIdentity runs. onSubmitSuc treats null as having no earlier record
     * and offers payment; otherwise it just closes the screen.
     */
    private GetIdentityExResult.DataBean dataIdentity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        mLayoutRealName = findViewById(R.id.layout_real_name);
        mRealname = findViewById(R.id.realname);
        mLayoutIdCard = findViewById(R.id.layout_id_card);
        mIdcard = findViewById(R.id.idcard);
        mIvFront = findViewById(R.id.iv_front);
        mIvVerso = findViewById(R.id.iv_verso);
        mTvTsBlue = findViewById(R.id.tv_ts_blue);
        mTvBlueTopContent = findViewById(R.id.tv_blue_top_content);
        mRyBlue = findViewById(R.id.ry_blue);
        mTvBlueBottomContent = findViewById(R.id.tv_blue_bottom_content);
        mTvAgree = findViewById(R.id.tv_agree);
        mTvPay = findViewById(R.id.tv_pay);

        mTvTitle.setText(getString(R.string.verified));
        mImgCancel.setOnClickListener(this);
        mTvAgree.setOnClickListener(this);
        mIvFront.setOnClickListener(this);
        mIvVerso.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        DrawableUtil.toDrable(R.drawable.xf_icon, 0, 0, 50, 50, mImgRightFore, 0);
    }

    @Override
    protected void initData() {
        // The presenters and model must exist before the two requests below are sent. Their
        // replies arrive in sucGetIdentity and sucExamineInfo. Failures reach empty handlers,
        // which leave the form in its default editable state.
        cloudMeetModel = new CloudMeetModel();
        mainPresenter = new MainPresenter();
        myPresenter = new MyPresenter();
        /**
         * 获取认证信息
         */
        myPresenter.getIdentityEx(this);
        /**
         * 获取蓝V信息
         */
        mainPresenter.getExamineInfo("1", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                // Opens the content screen with show_type 19, reusing the shared intent field.
                intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", 19);
                startActivity(intent);
                break;
            case R.id.iv_front:
                // The side is recorded before the picker opens, because the upload callback has no
                // other way to tell which slot it fills. Request code 101 here and 102 below both
                // lead to getImg.
                typeId = 1;
                ISNav.getInstance().toListActivity(this, config, 101);
                break;
            case R.id.iv_verso:
                typeId = 2;
                ISNav.getInstance().toListActivity(this, config, 102);
                break;
            case R.id.tv_agree:
                realName = mRealname.getText().toString();
                idCard = mIdcard.getText().toString();
                // All four values must be non-empty. For example, a typed name and ID with only
                // the front uploaded leave versoPath empty, so the toast shows and nothing is
                // sent.
                if (idCard.length() == 0 || realName.length() == 0 || frontPath.length() == 0 || versoPath.length() == 0) {
                    showToast(getString(R.string.please_complete));
                    return;
                }
                // The reply arrives in onSubmitSuc or onSubmitEr.
                cloudMeetModel.submit_examine(frontPath, versoPath, idCard, realName, this);
                break;
            case R.id.tv_pay:
                intent = new Intent(this, CertificationBlueActivity.class);
                // Forwards the pay_sn and amount from the identity record; rzType is always 0 from
                // this screen.
                intent.putExtra("pay_sn", dataIdentity.getPay_sn());
                intent.putExtra("money", dataIdentity.getAmount());
                intent.putExtra("rzType", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(UpLoadResult result) {
        // The server file path is kept for submission, while the url is loaded into the tapped
        // picture so the user sees what was uploaded.
        if (typeId == 1) {
            frontPath = result.getData().getUploadfiles().getFilepath();
            DrawableUtil.toRidius(20, result.getData().getUploadfiles().getUrl(), mIvFront, R.drawable.two_icon);
        } else {
            versoPath = result.getData().getUploadfiles().getFilepath();
            DrawableUtil.toRidius(20, result.getData().getUploadfiles().getUrl(), mIvVerso, R.drawable.two_icon);
        }
    }

    @Override
    public void sucExamineInfo(GetExamineInfoResult result) {
        GetExamineInfoResult.DataBean data = result.getData();
        mTvTsBlue.setText(data.getTitle());
        mTvBlueTopContent.setText(data.getDesc());
        mTvBlueBottomContent.setText(data.getEnd_desc());
        List<GetExamineInfoResult.DataBean.ListBean> beanList = data.getList();
        // Lays the items out in three columns, and the decoration is given the same column count
        // and a spacing of 15.
        mRyBlue.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        mRyBlue.setLayoutManager(new GridLayoutManager(this, 3));
        personAndComAdapter = new PersonAndComAdapter(0);
        mRyBlue.setAdapter(personAndComAdapter);
        personAndComAdapter.setNewData(beanList);
    }

    @Override
    public void errorExamineInfo(String result) {
    }

    @Override
    public void sucGetIdentity(GetIdentityExResult result) {
        // Both status fields are compared as strings, and a null value in either makes its switch
        // throw NullPointerException.
        dataIdentity = result.getData();
        /**
         * 支付状态  0未支付 1已支付
         * 认证状态  审核中 0 提交后 审核成功 1 审核失败 2
         */
        String pay_status = dataIdentity.getPay_status();
        String type = dataIdentity.getType();
        // An unknown payment status shows a toast and finishes the screen, but the review-state
        // switch below still runs on the same data.
        switch (pay_status) {
            case "0":
                mTvPay.setVisibility(View.VISIBLE);
                break;
            case "1":
                mTvPay.setVisibility(View.GONE);
                break;
            default:
                showToast("支付状态获取失败，请联系官方确认");
                finish();
                break;
        }
        switch (type) {
            // Pending review ("0") and approved ("1") both lock the form: the inputs are disabled,
            // the submit and picture taps stop responding, and the stored name, ID and pictures
            // are shown read-only.
            case "0":
                //审核中
                mTvAgree.setVisibility(View.VISIBLE);
                mTvAgree.setText("资质审核中");
                mTvAgree.setClickable(false);
                mRealname.setEnabled(false);
                mIdcard.setEnabled(false);
                mIvFront.setClickable(false);
                mIvVerso.setClickable(false);
                mRealname.setText(dataIdentity.getReal_name());
                mIdcard.setText(dataIdentity.getId_card());
                DrawableUtil.toRidius(20, dataIdentity.getFront_img(), mIvFront, R.drawable.two_icon);
                DrawableUtil.toRidius(20, dataIdentity.getBack_img(), mIvVerso, R.drawable.two_icon);
                break;
            case "1":
                //通过
                mTvAgree.setVisibility(View.VISIBLE);
                mTvAgree.setText("资质审核通过");
                mTvAgree.setClickable(false);
                mRealname.setEnabled(false);
                mIdcard.setEnabled(false);
                mIvFront.setClickable(false);
                mIvVerso.setClickable(false);
                mRealname.setText(dataIdentity.getReal_name());
                mIdcard.setText(dataIdentity.getId_card());
                DrawableUtil.toRidius(20, dataIdentity.getFront_img(), mIvFront, R.drawable.two_icon);
                DrawableUtil.toRidius(20, dataIdentity.getBack_img(), mIvVerso, R.drawable.two_icon);
                break;
            case "2":
                //重新认证
                mTvAgree.setVisibility(View.VISIBLE);
                mTvAgree.setText("重新认证");
                mRealname.setText(dataIdentity.getReal_name());
                mIdcard.setText(dataIdentity.getId_card());
                DrawableUtil.toRidius(20, dataIdentity.getFront_img(), mIvFront, R.drawable.two_icon);
                DrawableUtil.toRidius(20, dataIdentity.getBack_img(), mIvVerso, R.drawable.two_icon);
                // Copying the stored values into the fields lets a resubmission pass the emptiness
                // check without picking the pictures again. The stored image values are sent as
                // the paths unless a new upload replaces them.
                realName = dataIdentity.getReal_name();
                idCard = dataIdentity.getId_card();
                frontPath = dataIdentity.getFront_img();
                versoPath = dataIdentity.getBack_img();
                break;
            default:
                // Any other review state closes the screen.
                finish();
                break;
        }
    }

    @Override
    public void errorGetIdentity(String result) {
    }

    @Override
    public void onSubmitSuc(SubmitExaminrResult result) {
        final SubmitExaminrResult.DataBean data = result.getData();
        if (dataIdentity == null) {
            // The dialog is built on the main thread through runOnUiThread, so it works even if
            // this reply is delivered on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageDialog.build()
                            .setTitle("您好，个人资料已上传")
                            .setMessage("支付成功会获得更多蓝V权限")
                            .setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                            .setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                            .setOkButton("去支付", new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // Both buttons dismiss any wait dialog. Pay then opens the
                                    // payment screen with the pay_sn and amount from this submit
                                    // reply, not from the identity record.
                                    WaitDialog.dismiss();
                                    Intent intent = new Intent(RealNameActivity.this, CertificationBlueActivity.class);
                                    intent.putExtra("pay_sn", data.getPay_sn());
                                    intent.putExtra("money", data.getAmount());
                                    intent.putExtra("rzType", 0);
                                    startActivity(intent);
                                    return false;
                                }
                            })
                            .setCancelButton(RealNameActivity.this.getString(R.string.search_cancel), new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    WaitDialog.dismiss();
                                    return false;
                                }
                            })
                            .setButtonOrientation(LinearLayout.VERTICAL)
                            .setCancelable(false)
                            .show();
                }
            });
        } else {
            finish();
        }
        // The toast is shown in both branches, after the dialog is queued or the finish is
        // requested.
        showToast(getString(R.string.submitted_for_review));

    }

    @Override
    public void onSubmitEr(String result) {
        showToast(result);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous path and picture unchanged. Both request codes
        // share getImg, since typeId already decides the slot.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    getImg(data);
                    break;
                case 102:
                    getImg(data);
                    break;
            }
        }
    }

    private void getImg(Intent data) {
        String imgPath = "file://" + data.getStringArrayListExtra("result").get(0);
        File file = FileSwitchUtils.getFileByUri(Uri.parse(imgPath), BaseApplication.getInstance());
        // If the file cannot be resolved, the upload is skipped silently and the slot keeps its
        // old value.
        if (file == null) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody categary = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
        // The map key carries the field name and the filename together. For a.jpg it is
        // uploadfiles";filename="a.jpg, so when placed inside a name="..." part header it reads as
        // field uploadfiles with filename a.jpg.
        params.put("uploadfiles\";filename=\"" + file.getName(), categary);
        // The upload reply arrives in onSuccess, or its error text arrives in onError.
        mainPresenter.postHead("head_img", params, this);
    }

    @Override
    public void onError(String result) {
        showToast(result);
    }

    @Override
    public void onLogin() {
    }

    @Override
    public void onNo() {
    }
}
