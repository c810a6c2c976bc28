/*
 * Drives the company verification screen: the user picks a business-license photo, which is
 * uploaded to Qiniu storage, types a credit code, and submits both for review. initData fires
 * three requests through MainPresenter and CloudMeetModel, and their callbacks fill shared fields:
 * the upload token in qiniuToken, the current review record in dataIdentity, and the blue-badge
 * rule text and grid. onActivityResult uploads the chosen image and stores the returned storage
 * key in filepath, which doApply requires before it will submit. Typing more than 16 characters
 * into the code field also looks up the matching company and shows it in a card.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.GlideApp;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ApplyCompanyIdentifyData;
import cn.solnevan.main.result.CompanyIdentifyResult;
import cn.solnevan.main.result.GetSheHuiCodeResult;
import cn.solnevan.main.view.GetSheHuiCodeView;
import cn.solnevan.main.view.IdentifyCompanyView;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.my.activity.CertificationBlueActivity;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.my.adapter.PersonAndComAdapter;
import cn.solnevan.my.result.GetExamineInfoResult;
import cn.solnevan.my.view.ApplyCompanyIdentifyView;
import cn.solnevan.my.view.GetExamineInfoView;
import cn.solnevan.net.UploadZone;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.view.QinuiView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter and model callback interfaces so that each request started in initData,
 * onTextChanged or doApply reports its result straight back to this screen.
 */
public class IdentifyCompanyActivity extends BaseActivity implements IdentifyCompanyView, QinuiView, ApplyCompanyIdentifyView, View.OnClickListener, GetExamineInfoView, GetSheHuiCodeView {
    private MainPresenter mainPresenter;
    private CloudMeetModel cloudMeetModel = new CloudMeetModel();
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private LinearLayout mLayoutRealName;
    private EditText mRealname;
    private ImageView mIvLicense;
    private AppCompatTextView mRefuseReason;
    private TextView mTvTsBlue;
    private TextView mTvBlueTopContent;
    private RecyclerView mRyBlue;
    private TextView mTvBlueBottomContent;
    private TextView mTvUpload;
    private TextView mTvPay;
    //上传图片到七牛云的Token
    private String qiniuToken = "";
    private Intent intent;
    /**
     * Review record from the server; it stays null until onGetCompanyIdentifyInfo receives data,
     * and sucApplyIdentify uses that null to choose between showing the pay prompt and closing the
     * screen.
     */
    private CompanyIdentifyResult.Object dataIdentity;
    /**
     * Created on the first image pick and then kept and reused for every later upload from this
     * screen.
     */
    private UploadManager uploadManager;
    private String keyname;
    /**
     * Storage key of the uploaded license; null while no upload has finished, so doApply refuses
     * to submit until a key is stored here.
     */
    private String filepath;
    private PersonAndComAdapter personAndComAdapter;
    private RelativeLayout rl_code;
    /**
     * Latest company lookup result, shown in the rl_code card.
     */
    private GetSheHuiCodeResult.DataBean data;
    private ImageView iv_com_head,iv_per_head;
    private TextView tv_rz,tv_com_name, tv_per_name, tv_per_rz;
    private LinearLayout ll_code, ll_code_per;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_company;
    }

    @Override
    public void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mLayoutRealName = findViewById(R.id.layout_real_name);
        mRealname = findViewById(R.id.realname);
        mIvLicense = findViewById(R.id.iv_license);
        mRefuseReason = findViewById(R.id.refuse_reason);
        mTvTsBlue = findViewById(R.id.tv_ts_blue);
        mTvBlueTopContent = findViewById(R.id.tv_blue_top_content);
        mRyBlue = findViewById(R.id.ry_blue);
        mTvBlueBottomContent = findViewById(R.id.tv_blue_bottom_content);

        mTvUpload = findViewById(R.id.tv_upload);
        mTvPay = findViewById(R.id.tv_pay);
        rl_code=findViewById(R.id.rl_code);

        iv_com_head=findViewById(R.id.iv_com_head);
        iv_per_head=findViewById(R.id.iv_per_head);
        tv_rz=findViewById(R.id.tv_rz);
        tv_com_name=findViewById(R.id.tv_com_name);
        tv_per_name=findViewById(R.id.tv_per_name);
        tv_per_rz=findViewById(R.id.tv_per_rz);
        ll_code=findViewById(R.id.ll_code);
        ll_code_per=findViewById(R.id.ll_code_per);


        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        DrawableUtil.toDrable(R.drawable.xf_icon, 0, 0, 50, 50, mImgRightFore, 0);

        mImgCancel.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mIvLicense.setOnClickListener(this);
        mTvUpload.setOnClickListener(this);
        ll_code.setOnClickListener(this);
        ll_code_per.setOnClickListener(this);

        mImgRightFore.setOnClickListener(this);
        mTvTitle.setText("公司认证");

        // Only onTextChanged acts, and it looks at the whole text on every edit, so each keystroke
        // past 16 characters sends another lookup.
        mRealname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String typedCode = charSequence.toString();
                // 监听实时搜索结果
                if(typedCode.length()>16){
                    mainPresenter.getSheHuiCode(typedCode.toString().trim(), IdentifyCompanyActivity.this);
                }else {
                    rl_code.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        //获取公司认证的信息
        mainPresenter.getCompanyIdentifyInfo(this);

        //获取上传图片到七牛云的Token
        cloudMeetModel.qiniuyutoken(this);

        //获取蓝标认证规则的介绍
        mainPresenter.getExamineInfo("2", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                //关闭
                finish();
                break;
            case R.id.tv_pay:
                //选择支付方式
                intent = new Intent(this, CertificationBlueActivity.class);
                intent.putExtra("pay_sn", dataIdentity.getPay_sn());
                intent.putExtra("money", dataIdentity.getAmount());
                intent.putExtra("rzType", 1);
                startActivity(intent);
                break;
            case R.id.iv_license:
                // Opens the EasyPhotos album for exactly one image with the puzzle and clean menus
                // off; request code 101 is the one onActivityResult checks for.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance()).setFileProviderAuthority("cn.proCloud.fileprovider").setCount(1).setPuzzleMenu(false).setCleanMenu(false).start(101);
                break;
            case R.id.tv_upload:
                //提交认证信息
                doApply();
                break;
            case R.id.img_right_fore:
                //详细介绍蓝标
                intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", OtherContentActivity.CLOUD_ExaminePayDesc);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //选择营业执照图片后，显示并上传到七牛云
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK is handled, so a cancelled pick leaves the previous
        // image and filepath untouched.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> select = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = select.get(0);
            // Cleared before the upload starts so that a submit tapped during the upload fails the
            // filepath check instead of sending the previous image's key.
            filepath = null;
            DrawableUtil.toRidius(0, photo.uri, mIvLicense, R.drawable.one_icon);
            WaitDialog.show("图片上传中...");
            Configuration config = UploadZone.apply(new Configuration.Builder()).connectTimeout(10).// 链接超时
                    responseTimeout(60).//服务器响应超时
                    build();

            // 重用uploadManager。一般地，只需要创建一个uploadManager对象
            if (uploadManager == null) {
                uploadManager = new UploadManager(config, 3);
            }
            // Progress is only logged; the wait dialog stays up until the completion handler runs.
            UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    Log.i("qiniutest", "percent:" + percent);
                }
            }, null);
            File file = new File(photo.path);
            long length = file.length();
            // Object key is the fixed prefix plus the local file name, e.g. a picked file a.jpg is
            // stored under theme_img/a.jpg.
            keyname = "theme_img/" + file.getName();
            //上传文件到服务器
            uploadManager.put(file, keyname, qiniuToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo rinfo, JSONObject response) {
                    long current = System.currentTimeMillis();
                    // The wait dialog is dismissed on both branches, but filepath is only set when
                    // the response carries a key.
                    if (rinfo.isOK()) {
                        WaitDialog.dismiss();
                        try {
                            String ret = response.toString() + rinfo.toString();
                            Log.e("zw", ret);
                            String keyEntity = response.getString("key");
                            String hash = response.getString("hash");
                            // The key reported by the server, not keyname, is what doApply later
                            // submits.
                            filepath = keyEntity;
                        } catch (JSONException e) {
                            if (response != null)
                                LogUtils.debug(response.toString());
                            showToast("上传失败");
                        }
                    } else {
                        WaitDialog.dismiss();
                        if (response != null)
                            LogUtils.debug(response.toString());
                        showToast("上传失败");
                    }
                }
            }, uploadOptions);
        }
    }

    @Override
    public void qiuniuSuc(QiniuTokenResult o) {
        // Keeps the token for every later license upload from this screen.
        qiniuToken = o.getData().getToken();
    }

    @Override
    public void qiniuError(String string) {
        showToast(string);
    }

    @Override
    public void onGetCompanyIdentifyInfo(CompanyIdentifyResult o) {
        dataIdentity = o.getData();
        if (dataIdentity != null) {
            // Resets the license image to the placeholder whenever a record arrives.
            GlideApp.with(IdentifyCompanyActivity.this).load(R.drawable.img_yinmgyezhizhao).error(R.drawable.img_yinmgyezhizhao).into(mIvLicense);
            //pay_status: 1，支付 0，未支付
            switch (dataIdentity.getPay_status()) {
                case "0":
                    //未支付
                    mTvPay.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    //已支付
                    mTvPay.setVisibility(View.GONE);
                    break;
            }
            // Type is the review state: 0 not applied, 1 in review, 2 approved, 3 rejected; states
            // 1 and 2 lock the inputs and show the submitted code, while 0 and 3 leave them
            // editable.
            switch (dataIdentity.getType()) {
                case "0":
                    //未认证
                    mTvUpload.setBackgroundResource(R.drawable.quit_bg);
                    mTvUpload.setText("开通认证");
                    break;
                case "1":
                    //资质审核中
                    mTvUpload.setBackgroundResource(R.drawable.quit_bg);
                    mTvUpload.setText("资质审核中");
                    //重置按钮的状态，不可点击
                    mTvUpload.setClickable(false);
                    mIvLicense.setClickable(false);
                    mRealname.setEnabled(false);
                    // Setting the text fires the TextWatcher, so a stored code longer than 16
                    // characters also triggers a company lookup.
                    mRealname.setText(dataIdentity.getRegister_nub());
                    break;
                case "2":
                    //审核通过
                    mTvUpload.setBackgroundResource(R.drawable.quit_bg);
                    mTvUpload.setText("资质审核通过");
                    //重置按钮
                    mTvUpload.setClickable(false);
                    mIvLicense.setClickable(false);
                    mRealname.setEnabled(false);
                    mRealname.setText(dataIdentity.getRegister_nub());
                    break;
                case "3":
                    //资质审核不通过
                    mTvUpload.setBackgroundResource(R.drawable.quit_bg);
                    mTvUpload.setText("提交营业执照信息");
                    // Rejected records keep the inputs enabled so the user can pick a new license
                    // and resubmit with the reason shown.
                    mRefuseReason.setText(dataIdentity.getRefuse_reason());
                    break;
            }
        }
    }

    @Override
    public void onNoCompanyData() {

    }

    @Override
    public void onError(String string) {
    }

    //提交营业执照认证信息
    private void doApply() {
        // The license is checked before the code, so with both missing the user is told to upload
        // the license first.
        if (filepath == null || filepath.length() == 0) {
            showToast("请先上传营业执照");
            return;
        }
        String creditCode = mRealname.getText().toString().trim();
        if (creditCode.length() == 0) {
            showToast("请填写统一社会信用代码");
            return;
        }
        //提交营业执照信息
        mainPresenter.applyCompanyIdentify(filepath, creditCode, this);
    }

    @Override
    public void sucApplyIdentify(ApplyCompanyIdentifyData o) {
        ApplyCompanyIdentifyData.DataBean data = o.getData();

        // With no loaded review record the user is offered payment for the order returned by this
        // submission; with a record already loaded the screen simply closes.
        if(dataIdentity==null){
            MessageDialog.build().setTitle("您好，公司资质审核中").setMessage("支付成功会获得更多蓝V权限").setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF"))).setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF"))).setOkButton("去支付", new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    //关闭对话框
                    //关闭加载动画
                    WaitDialog.dismiss();
                    // Payment uses the pay_sn and amount from the submission response, not from
                    // dataIdentity.
                    Intent intent = new Intent(IdentifyCompanyActivity.this, CertificationBlueActivity.class);
                    intent.putExtra("pay_sn", data.getPay_sn());
                    intent.putExtra("money", data.getAmount());
                    intent.putExtra("rzType", 1);
                    startActivity(intent);
                    return false;
                }
            }).setCancelButton(getString(R.string.search_cancel), new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    //关闭对话框
                    //关闭加载动画
                    WaitDialog.dismiss();
                    return false;
                }
            }).setButtonOrientation(LinearLayout.VERTICAL).setCancelable(false).show();
        }else {
            finish();
        }

    }

    @Override
    public void errorApplyIdentify(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onApplySuccess() {
    }

    @Override
    public void sucExamineInfo(GetExamineInfoResult o) {
        GetExamineInfoResult.DataBean data = o.getData();
        //蓝标标题
        mTvTsBlue.setText(data.getTitle());
        //蓝标顶部介绍
        mTvBlueTopContent.setText(data.getDesc());
        //蓝标尾部介绍
        mTvBlueBottomContent.setText(data.getEnd_desc());
        List<GetExamineInfoResult.DataBean.ListBean> list = data.getList();
        // Three-column grid with spacing 15 including the outer edges; the adapter is created anew
        // each time rule info arrives and receives the item list.
        mRyBlue.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        mRyBlue.setLayoutManager(new GridLayoutManager(this, 3));
        personAndComAdapter = new PersonAndComAdapter(0);
        mRyBlue.setAdapter(personAndComAdapter);
        personAndComAdapter.setNewData(list);
    }

    @Override
    public void errorExamineInfo(String errMsg) {

    }

    @Override
    public void sucGetSheHuiCode(GetSheHuiCodeResult o) {
        // A lookup response can arrive after the user has shortened the text, so it is dropped
        // unless the field still holds more than 16 characters, matching the watcher's threshold.
        if (mRealname.getText().length() <= 16) {
            return;
        }
        rl_code.setVisibility(View.VISIBLE);
        data=o.getData();
        //加载公司Logo和头像
        DrawableUtil.loadCircleWrite(data.getLogo(),iv_com_head);
        DrawableUtil.loadCircleWrite(data.getHead_img(),iv_per_head);

        tv_com_name.setText(data.getShort_name());
        tv_per_name.setText(data.getNickname());
        // Any is_examine value other than "1" shows the not-certified label.
        tv_rz.setText(data.getIs_examine().equals("1")?"品牌已认证":"品牌未认证");
    }

    @Override
    public void NoGetSheHuiCode() {
    }

    @Override
    public void errorGetSheHuiCode(String errMsg) {
        showToast(errMsg);
    }

}
