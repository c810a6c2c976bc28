/*
 * Screen for viewing and editing a brand's company profile. Every onResume, onPause, onEditSuccess
 * and EditContantEvent calls initData, which asks a fresh MainPresenter for the company record.
 * The reply lands in onSuccess(EditCompanyResult), is cached in editCompanyResult and is drawn by
 * refershBViewData. Row taps go to onViewClicked, which opens text dialogs, pickers or other
 * screens. Picker choices are sent at once through upCompany with a numeric field code, while an
 * image is first uploaded with postHead and onSuccess(UpLoadResult) then sends the returned path.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.caltezo.GlideApp;
import cn.caltezo.utils.DateUtils;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.activity.InterestActivity;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.EditComView;
import cn.solnevan.main.view.IdentifyManView;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.my.activity.EcommerceActivity;
import cn.solnevan.my.event.EditContantEvent;
import cn.solnevan.my.fragment.EditComDialogFragment;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:修改企业资料
 */
public class EditCompanyActivity extends BaseActivity implements EditComView, IdentifyManView , UpLoadView {


    /**
     * Package-private so the generated injector can assign them; they are null again after its
     * reset.
     */
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    ImageView ivCover;
    ConstraintLayout clLogo;
    ConstraintLayout clResumeBg;
    TextView tvAbbreviationName;
    ConstraintLayout clEditAbbreviation;
    TextView tvName;
    ConstraintLayout clName;
    TextView tvIdentifyMan;
    ConstraintLayout clIdentifyMan;
    TextView tvIdentifyCompany;
    ConstraintLayout clIdentifyCompany;
    TextView tvCompanyTime;
    ConstraintLayout clCompanyTime;
    TextView tvArea;
    ConstraintLayout clArea;
    TextView tvCompanyDes;
    ConstraintLayout clCompanyDes;
    ScrollView scrollView;
    RelativeLayout allLayout;
    ImageView ivBgimg;
    AppCompatTextView tishi;
    TextView editTvHobbyPro;
    ConstraintLayout editClHobbyPro;
    TextView tvTisitwo;
    public static  final String CARD_ID="card_id";
    /**
     * Latest company record. It stays null until the first onSuccess, and the click handlers that
     * read it return early until then.
     */
    private EditCompanyResult editCompanyResult;
    /**
     * Labels from R.array.identify_type, reloaded by every initData. onActivityResult reads
     * indexes 1 and 2, so the array needs at least three entries.
     */
    private String[] identifyType;
    /**
     * Replaced by a new instance on every initData, so later clicks use the most recent presenter.
     */
    private MainPresenter mainPresenter;
    /**
     * Read by onSuccess(UpLoadResult) to choose field code 1 or 2; while it is still -1, an upload
     * result sends nothing.
     */
    private int Company_img_type = -1;//修改的图片类型 1=logo 2=背景
    private int HEAD_IMG_RESULT = 1;
    private Uri headFileUri;
    //联系电话、官网、电商
    private ConstraintLayout cl_company_e_commerce,cl_company_phone,cl_company_web;
    /**
     * The tv_lan_ts_* views are hints that refershBViewData shows unless the certification is
     * approved and not overdue.
     */
    private TextView tv_company_phone,tv_company_web,tv_lan_ts_phone,tv_lan_ts_ds,tv_lan_ts_web;
    /**
     * One-time setup. EventBus rejects a second register of the same subscriber, so this must run
     * once per instance, balanced by the unregister in onDestroy.
     */
    @Override
    public void initView() {
        setStatusTextColor();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        tvTitle.setText("编辑品牌资料");
        tvLeft.setText("保存");
        //关闭
        tvRight.setVisibility(View.INVISIBLE);
        //事件监听
        EventBus.getDefault().register(this);
        //关闭区域提示图片
        DrawableUtil.toDrable(R.drawable.icon_bx_x,0,0,25,25,tishi,0);
        DrawableUtil.toDrable(R.drawable.icon_bx_x,0,0,25,25,tvTisitwo,0);
        //关闭背景
        clResumeBg.setVisibility(View.GONE);

        //联系电话、官网、电商
        cl_company_e_commerce = findViewById(R.id.cl_company_e_commerce);
        // The contact rows are not bound by the injector, so they are looked up here; these fields
        // stay null until initView runs.
        cl_company_phone = findViewById(R.id.cl_company_phone);
        cl_company_web = findViewById(R.id.cl_company_web);
        tv_company_phone = findViewById(R.id.tv_company_phone);
        tv_company_web = findViewById(R.id.tv_company_web);
        tv_lan_ts_phone = findViewById(R.id.tv_lan_ts_phone);
        tv_lan_ts_ds = findViewById(R.id.tv_lan_ts_ds);
        tv_lan_ts_web = findViewById(R.id.tv_lan_ts_web);
        // The dialog reads editCompanyResult, which stays null until the first onSuccess returns.
        // A tap before that is ignored. Code "9" selects the phone field in
        // EditComDialogFragment.
        cl_company_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editCompanyResult == null) {
                    return;
                }
                EditComDialogFragment dialogFragment = new EditComDialogFragment();
                dialogFragment.show(getFragmentManager(),"editComDialogFragment");
                Bundle bundle = new Bundle();
                bundle.putString("edit","9");
                bundle.putString("contant",editCompanyResult.getData().getOfficial_tel());
                dialogFragment.setArguments(bundle);
            }
        });

        // E-commerce editing does not read the cached record, so this row opens EcommerceActivity
        // without the null check.
        cl_company_e_commerce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditCompanyActivity.this, EcommerceActivity.class));
            }
        });

        cl_company_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editCompanyResult == null) {
                    return;
                }
                EditComDialogFragment dialogFragment = new EditComDialogFragment();
                dialogFragment.show(getFragmentManager(),"editComDialogFragment");
                Bundle bundle = new Bundle();
                // Code "10" picks the website field, and the current website is passed under
                // "contant".
                bundle.putString("edit","10");
                bundle.putString("contant",editCompanyResult.getData().getOfficial_website());
                dialogFragment.setArguments(bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The real-name row is re-enabled on every resume, as it also is in onError.
        if (clIdentifyMan != null){
            clIdentifyMan.setEnabled(true);
        }
        //加载数据
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Starts another company request on every pause as well as on every resume.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_company;
    }

    @Override
    public boolean isShowFloatingBtn() {
        return  false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers through
        // EditCompanyActivity$$ViewInjector.inject.
        ButterKnife.inject(this);
    }

    /**
     * Refreshes the label array, creates a new presenter and requests the company record; the
     * answer arrives through onSuccess(EditCompanyResult) or onError. Nothing checks for a request
     * already running, so every call issues one.
     */
    @Override
    public void initData() {
        identifyType = getResources().getStringArray(R.array.identify_type);
        mainPresenter = new MainPresenter();
        mainPresenter.getCompany(this);
    }
    /**
     * Delivered on the main thread for each EditContantEvent while registered from initView; it
     * only reloads the record.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onComtant(EditContantEvent event){
        initData();
    }

    /**
     * Returns the value, or the placeholder "暂无" when it is null or the literal text "null"; for
     * example, getText("null") gives "暂无".
     */
    public String getText(String sourceStr){
        if(sourceStr!=null&&!sourceStr.equals("null")){
            return sourceStr;
        }else{
            return "暂无";
        }
     }

    /**
     * Same check, but appends the suffix: getText("12", "x") gives "12x", while getText(null, "x")
     * gives "暂无" without the suffix.
     */
    public String getText(String sourceStr,String country){
        if(sourceStr!=null&&!sourceStr.equals("null")){
            return sourceStr+country;
        }else{
            return "暂无";
        }
    }

    /**
     * Single handler for every row the injector wires. It dispatches on the view id, and any id
     * without a case shows a failure toast.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        // These rows read editCompanyResult, so a tap before the first onSuccess is ignored.
        if (editCompanyResult == null && (id == R.id.cl_edit_abbreviation || id == R.id.cl_name
                || id == R.id.cl_identify_man || id == R.id.cl_identify_company || id == R.id.cl_company_des)) {
            return;
        }
        switch (id) {
            case R.id.cl_logo:
                // Marks the pending upload as the logo, so onSuccess(UpLoadResult) sends field
                // code 1.
                Company_img_type = 1;
                ISListConfig config = new ISListConfig.Builder()
                        // 是否多选
                        .multiSelect(false)
                        // 是否记住上次选中记录
                        .rememberSelected(false)
                        // 选择图片完成button背景
                        .btnBgColor(Color.GRAY)
                        // 选择图片完成button文字颜色
                        .btnTextColor(Color.BLUE)
                        // 状态栏颜色
                        .statusBarColor(Color.parseColor("#3F51B5"))
                        // toolbar箭头指向
                        .backResId(R.drawable.write_left_arrow)
                        // Title
                        .title("图片")
                        // Title文字颜色
                        .titleColor(Color.WHITE)
                        // TitleBar背景色
                        .titleBgColor(Color.parseColor("#3F51B5"))
                        // 裁剪大小 单位:像素(px)
                        .cropSize(1, 1, 200, 200)
                        .needCrop(false)
                        .needCamera(false)
                        .maxNum(1)
                        .build();
                // Request code 101 must match the check in onActivityResult, where the chosen path
                // arrives.
                ISNav.getInstance().toListActivity(this, config, 101);
                break;
            case R.id.cl_resume_bg:
                // Only records background as the pending image type; this case opens no picker,
                // and initView hides the row.
                Company_img_type = 2;
                break;
            case R.id.cl_edit_abbreviation:
                //点击修改微简介
                EditComDialogFragment dialogFragment = new EditComDialogFragment();
                // Code "1" targets the short name, and its current value is passed under
                // "contant".
                dialogFragment.show(getFragmentManager(),"editComDialogFragment");
                Bundle bundle = new Bundle();
                bundle.putString("edit","1");
                bundle.putString("contant",editCompanyResult.getData().getShort_name());
                dialogFragment.setArguments(bundle);
                break;
            case R.id.cl_name:
                EditComDialogFragment dialogFragmentname = new EditComDialogFragment();
                dialogFragmentname.show(getFragmentManager(),"editComDialogFragment");
                Bundle bundlename = new Bundle();
                // Code "0" targets the company name, with its current value.
                bundlename.putString("edit","0");
                bundlename.putString("contant",editCompanyResult.getData().getCompany_name());
                dialogFragmentname.setArguments(bundlename);
                break;
            case R.id.cl_identify_man:
                // A verification token is requested only when the real name is empty; with a name
                // on record, the tap does nothing.
                if(editCompanyResult.getData().getReal_name().length()==0)
                  mainPresenter.getIdentifyManToken(this);
                break;
            case R.id.cl_identify_company:
                Intent intent = new Intent(this, IdentifyCompanyActivity.class);
                // Passes the current certification status, b_identy_type, as the "status" extra.
                intent.putExtra("status",editCompanyResult.getData().getB_identy_type());
                startActivity(intent);
                break;
            case R.id.cl_company_time:
                PickerUtils.showBirthdayPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Shows the picked date and sends it at once as field 5, in the string
                        // form produced by DateUtils.dateToString.
                        tvCompanyTime.setText(DateUtils.dateToString(date));
                        mainPresenter.upCompany(5,DateUtils.dateToString(date),EditCompanyActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });
                break;
            case R.id.cl_area:
                PickerUtils.showAreaPicker(this, (province, city) -> {
                    // With a city, the label reads province-city, so province A and city B give
                    // "A-B"; with city null, only the province name shows.
                    tvArea.setText((province.getName() + (city == null ? "" : ("-" + city.getName()))));
                    // Field 6 carries the son_id of the most specific choice: the city's, or the
                    // province's when no city was picked.
                    mainPresenter.upCompany(6,city == null ? province.getSon_id() : city.getSon_id(),this);
                });
                break;
            case R.id.cl_company_des:
                EditComDialogFragment companyDesDialog = new EditComDialogFragment();
                companyDesDialog.show(getFragmentManager(),"editComDialogFragment");
                Bundle companyDesArguments= new Bundle();
                // Code "2" targets the description; the dialog gets the full text, not the
                // 10-character preview shown in the row.
                companyDesArguments.putString("edit","2");
                companyDesArguments.putString("contant",editCompanyResult.getData().getCompany_content());
                companyDesDialog.setArguments(companyDesArguments);
                break;
            case R.id.edit_cl_hobby_pro:
                Intent interestIntent = new Intent(this, InterestActivity.class);
                // InterestActivity is started with the extra type "1".
                interestIntent.putExtra("type", "1");
                startActivity(interestIntent);
                break;
            case R.id.tv_left:{
                // Leaves without sending anything more; picker and image choices were already sent
                // when they were made.
                finish();
            }
            break;
            default:
                ToastUtils.showToast(BaseApplication.getInstance(),"修改失败请稍后重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //单选返回
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            File file = FileSwitchUtils.getFileByUri(Uri.parse("file://" +pathList.get(0)), BaseApplication.getInstance());
            Map<String, RequestBody> params_file = new HashMap<>();
            RequestBody  fileRequestbody = null;
            if (file != null) {
                fileRequestbody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                // The map key splices the file name into the part name, so photo.jpg gives the key
                // uploadfiles";filename="photo.jpg and the part carries both names.
                params_file.put("uploadfiles\";filename=\"" + file.getName(), fileRequestbody);
                mainPresenter.postHead("head_img", params_file, this);
            }
        }
        //企业认证
        if (requestCode == 300 && resultCode == RESULT_OK) {
            tvIdentifyCompany.setText(identifyType[1]);
        }
        //实名
        if(requestCode == 301 && resultCode==RESULT_OK) {
            tvIdentifyMan.setText(identifyType[2]);
            // A real-name success also recolors the label with a fixed ARGB color.
            tvIdentifyMan.setTextColor(Color.parseColor("#FF7DD25C"));
        }
    }

    @Override
    public void onGetTokenSuccess(String imgToken, String certToken) {

    }

    /**
     * Caches the record before drawing so the click handlers can read it, and sets RESULT_OK so
     * the caller sees OK when this screen finishes after a load.
     */
    @Override
    public void onSuccess(EditCompanyResult editCompanyResult) {
        this.editCompanyResult = editCompanyResult;
        refershBViewData();
        setResult(RESULT_OK);
    }

    /**
     * Draws the cached record into every row. The logo is also stored in SPUtils as user_cover,
     * and a VerbHeadEvent is posted on each refresh, whether or not the logo changed.
     */
    private void refershBViewData() {
        EditCompanyResult.DataBean dataBean = editCompanyResult.getData();
        // Load errors fall back to img_morelogo, and RoundedCorners(100) rounds the image with a
        // 100-pixel radius.
        GlideApp.with(this)
                .load(dataBean.getLogo())
                .error(R.drawable.img_morelogo)
                .transform(new RoundedCorners(100))
                .into(ivCover);
        //修改logo并且提示用户数据改变
        SPUtils.getInstance(this).putValue("user_cover",dataBean.getLogo());
        EventBus.getDefault().post(new VerbHeadEvent("head"));

        //微简介
        if(dataBean.getShort_name()!=null) {
            tvAbbreviationName.setText(dataBean.getShort_name());
        }
        //品牌名称
        tvName.setText(""+dataBean.getCompany_name());
        //品牌背景
        DrawableUtil.toRidius(16, dataBean.getBgimg(), ivBgimg,R.drawable.two_icon);
        //实名认证
        if (dataBean.getReal_name().length()==0) {
            tvIdentifyMan.setText("未认证");
            tvIdentifyMan.setTextColor(this.getResources().getColor(R.color.colorAuthentication));
        } else {
            tvIdentifyMan.setText(""+dataBean.getReal_name());
            tvIdentifyMan.setTextColor(this.getResources().getColor(R.color.edit_text_color));
        }
        //企业认证
        switch (dataBean.getB_identy_type()){
            case "1":
                tvIdentifyCompany.setText("审核中");
                tvIdentifyCompany.setTextColor(this.getResources().getColor(R.color.colorAuthentication));
                tv_lan_ts_ds.setVisibility(View.VISIBLE);
                tv_lan_ts_phone.setVisibility(View.VISIBLE);
                tv_lan_ts_web.setVisibility(View.VISIBLE);
                tv_company_web.setText("");
                tv_company_phone.setText("");
                break;
            case "2":
                if(dataBean.isIs_overdue()){
                    tvIdentifyCompany.setText("品牌蓝V 认证已过期");
                    tvIdentifyCompany.setTextColor(this.getResources().getColor(R.color.colorAuthentication));
                    tv_lan_ts_ds.setVisibility(View.VISIBLE);
                    tv_lan_ts_phone.setVisibility(View.VISIBLE);
                    tv_lan_ts_web.setVisibility(View.VISIBLE);
                    tv_company_web.setText("");
                    tv_company_phone.setText("");
                }else{
                    tvIdentifyCompany.setText("通过");
                    tvIdentifyCompany.setTextColor(this.getResources().getColor(R.color.edit_text_color));
                    tv_lan_ts_ds.setVisibility(View.GONE);
                    tv_lan_ts_phone.setVisibility(View.GONE);
                    tv_lan_ts_web.setVisibility(View.GONE);

                    if(dataBean.getOfficial_tel().length()>0) {
                        tv_company_phone.setText(dataBean.getOfficial_tel());
                    }
                    if(dataBean.getOfficial_website().length()>0) {
                        tv_company_web.setText(dataBean.getOfficial_website());
                    }

                }

                break;
            case "3":
                tvIdentifyCompany.setText("不通过");
                tvIdentifyCompany.setTextColor(this.getResources().getColor(R.color.colorAuthentication));
                tv_lan_ts_ds.setVisibility(View.VISIBLE);
                tv_lan_ts_phone.setVisibility(View.VISIBLE);
                tv_lan_ts_web.setVisibility(View.VISIBLE);
                tv_company_web.setText("");
                tv_company_phone.setText("");
                break;
            case "0":
            default:
                tvIdentifyCompany.setText("未认证");
                tvIdentifyCompany.setTextColor(this.getResources().getColor(R.color.colorAuthentication));
                tv_lan_ts_ds.setVisibility(View.VISIBLE);
                tv_lan_ts_phone.setVisibility(View.VISIBLE);
                tv_lan_ts_web.setVisibility(View.VISIBLE);
                tv_company_web.setText("");
                tv_company_phone.setText("");
                break;

        }
        tvCompanyTime.setText(dataBean.getCompany_year());
        //品牌简介
        String companyContent=dataBean.getCompany_content();
        String shortStr = "";
        shortStr = companyContent==null?"":companyContent;
        // The preview keeps at most 10 characters: a 14-character text becomes its first 10 plus
        // "...", 13 characters in all, and null shows as empty.
        if(shortStr.length()>10)shortStr=shortStr.substring(0,10)+"...";
        tvCompanyDes.setText(shortStr);
        //地址
        tvArea.setText(dataBean.getArea_code());
        // Runs after the switch for every status, so a non-empty phone or website is written back
        // even where the switch just cleared it.
        if(dataBean.getOfficial_tel().length()>0) {
            tv_company_phone.setText(dataBean.getOfficial_tel());
        }
        if(dataBean.getOfficial_website().length()>0) {
            tv_company_web.setText(dataBean.getOfficial_website());
        }
    }

    /**
     * Re-enables the real-name row, and shows the message only when it is non-empty.
     */
    @Override
    public void onError(String errorMessage) {
        clIdentifyMan.setEnabled(true);
        if(!TextUtils.isEmpty(errorMessage)){
            showToast(errorMessage);
        }
    }

    /**
     * The upload has finished: the returned path is sent as field 1 for the logo or field 2 for
     * the background, according to Company_img_type. With -1, the path is dropped.
     */
    @Override
    public void onSuccess(UpLoadResult result) {
        String url = result.getData().getUploadfiles().getFilepath();
        if(Company_img_type==1)  mainPresenter.upCompany(1,url,EditCompanyActivity.this);
        if(Company_img_type==2) mainPresenter.upCompany(2,url,EditCompanyActivity.this);
    }


    /**
     * After a field edit is accepted, shows a toast and reloads the record so the rows show the
     * server's values.
     */
    @Override
    public void onEditSuccess() {
        //修改之后显示信息
        ToastUtils.showToast(BaseApplication.getInstance(),"更新成功");
        //请求
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in initView, so no
        // EditContantEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
