/*
 * Rich-text editor for writing and posting HTML content. odtype picks the mode: "1" an opinion
 * post, "2" an event, and anything else a project, each with its own intent extras. The image
 * button picks one photo, compresses it with Luban, uploads it through MainPresenter and inserts
 * the returned URL. The preview button opens WebDataActivity. The close and publish buttons open a
 * CommonDialog whose confirm sends the HTML through AirportModel or CoorModel. Replies come back
 * through the view interfaces this class implements. The fields status and dgToast, set before
 * each dialog, decide what is sent and how onAddSuccess reacts.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.AddCoorResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.PostDesignResult;
import cn.solnevan.airport.view.AddCoorView;
import cn.solnevan.airport.view.AddDesignView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.RichEditor;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 富文本编辑器
 */
public class RichtextEdActivity extends BaseActivity implements View.OnClickListener, UpLoadView, AddDesignView, AddCoorView, IsOpenWebSiteView, PointSyncWebView {
    boolean isClickBold = false;
    boolean isAnimating = false;
    boolean isListOl = false;
    boolean isListUL = false;
    boolean isTextLean = false;
    boolean isItalic = false;
    boolean isAlignLeft = false;
    boolean isAlignRight = false;
    boolean isAlignCenter = false;
    boolean isIndent = false;
    boolean isOutdent = false;
    boolean isBlockquote = false;
    boolean isStrikethrough = false;
    boolean isSuperscript = false;
    boolean isSubscript = false;
    private int mFoldedViewMeasureHeight;
    private AirportModel airportModel;
    /**
     * Set in initView from the intent extras and sent with the posts; which of them receive values
     * depends on odtype.
     */
    private String title, bgimg, cate_id, status = "", coorname, people_num, coorCate, singTime, projectTime, tagscode, budgetMoney, email, coorTags, odtype, begin_time, end_time, area_code, address;
    private CommonDialog designDialog;
    private RevisionAirportFragment revisionAirportFragment;
    private CoorModel coorModel;
    /**
     * Records which action started the last request: "0" at start, "1" after relase, "2" after
     * modifySave. onAddSuccess picks its toast and navigation from this value.
     */
    private String dgToast = "0";
    /**
     * Null until onSucIsOpenWebSite delivers the reply to the request made in initData.
     * onDesigenSuc syncs only when it is set and its open_type is 1.
     */
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;
    private MainPresenter mainPresenter;
    /**
     * Package-private so that RichtextEdActivity$$ViewInjector can assign these views. They are
     * null until inject runs, and reset nulls them again.
     */
    RichEditor reMainEditor;
    TextView buttonImage;
    TextView tvMainPreview;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_richtext_ed;
    }

    /**
     * 富文本编辑 入口 title:标题 bgimg:缩略图 cate_id:分类id odtype：  1.个见解  2.个事情  3.发布项目
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Created but not attached here; onAddSuccess only sets its arguments.
        revisionAirportFragment = new RevisionAirportFragment();
        imgCancel.setOnClickListener(this);
        tvMainPreview.setOnClickListener(this);
        buttonImage.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        imgRightFore.setText("发布");
        mainPresenter = new MainPresenter();
        initEditor();
        odtype = getIntent().getStringExtra("odtype");
        // The "odtype" extra must be present, because equals is called on it. "1" and "2" read the
        // post extras, and "2" also reads the time and place extras. Any other value, including
        // "3", reads the project extras.
        if (odtype.equals("1")) {
            tvTitle.setText("发起个见解");
            title = getIntent().getStringExtra("title");
            bgimg = getIntent().getStringExtra("bgimg");
            cate_id = getIntent().getStringExtra("cate_id");
        } else if (odtype.equals("2")) {
            tvTitle.setText("发起个事情");
            title = getIntent().getStringExtra("title");
            bgimg = getIntent().getStringExtra("bgimg");
            cate_id = getIntent().getStringExtra("cate_id");
            begin_time = getIntent().getStringExtra("begin_time");
            end_time = getIntent().getStringExtra("end_time");
            area_code = getIntent().getStringExtra("area_code");
            address = getIntent().getStringExtra("address");
        } else {
            tvTitle.setText("发布项目");
            coorname = getIntent().getStringExtra("coor_name");
            people_num = getIntent().getStringExtra("pep_num");
            singTime = getIntent().getStringExtra("sing_time");
            projectTime = getIntent().getStringExtra("pro_time");
            budgetMoney = getIntent().getStringExtra("budget_money");
            email = getIntent().getStringExtra("email");
        }
    }

    private void initEditor() {
        reMainEditor.setEditorFontSize(15);
        reMainEditor.setEditorFontColor(Color.BLACK);
        reMainEditor.setEditorBackgroundColor(Color.WHITE);
        reMainEditor.setPadding(10, 10, 10, 10);
        reMainEditor.setPlaceholder("请输入编辑内容");
        // Changes are only logged. The content is read through getHtml when previewing, saving or
        // publishing.
        reMainEditor.setOnTextChangeListener(text -> {
            Log.d("mEditor","html文本："+text);
        });
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        coorModel = new CoorModel();
        // Asynchronous. The reply arrives in onSucIsOpenWebSite or onErrorIsOpenWebSite.
        airportModel.isOpenWebSite(this);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_image:
                // Opens a one-photo album with request code 101, which onActivityResult checks
                // for.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
                break;
            case R.id.img_cancel:
                // Projects ("3") close at once. All other types go through the draft-save dialog.
                if (!odtype.equals("3")) {
                    modifySave();
                } else {
                    finish();
                }
                break;
            case R.id.img_right_fore:
                relase();
                break;
            case R.id.tv_main_preview:
                // A non-null HTML string goes to WebDataActivity as the "diarys" extra. Otherwise
                // a toast says there is nothing to preview.
                if (reMainEditor.getHtml() != null) {
                    Intent webData = new Intent(this, WebDataActivity.class);
                    webData.putExtra("diarys",reMainEditor.getHtml());
                    startActivity(webData);
                } else {
                    showToast("暂时没有任何内容可以预览哦");
                }
                break;
        }
    }

    /**
     * 保存（草稿）
     */
    private void modifySave() {
        // status "-1" marks the post as a draft for addDesignView, and dgToast "2" makes
        // onAddSuccess report a save. Both are fields, so the confirm lambda and the reply see
        // whatever value was set last.
        status = "-1";
        dgToast = "2";
        designDialog = new CommonDialog(this);
        designDialog.setOnConfirmListener(v -> {
            if (reMainEditor.getHtml()!= null) {
                // Only "1" sends the draft request. "2" has no case, so confirming does nothing
                // for it.
                switch (odtype) {
                    case "1":
                        //个见解
                        airportModel.addDesignView(title, bgimg, cate_id, status, reMainEditor.getHtml(), RichtextEdActivity.this);
                        break;
                    case "3":
                        //发布项目
                        finish();
                        break;
                }
            } else {
                showToast("编辑器内没有内容，不可以保存空白页面哦");
            }
        });
        // Cancelling discards the edit and closes the screen without sending any request.
        designDialog.setOnCancelListener((View.OnClickListener) v -> {
            finish();
        });
        designDialog.saveH5();
    }

    /**
     * 发布
     */
    private void relase() {
        // status "" marks a publish rather than a draft. dgToast "1" matches neither case in
        // onAddSuccess.
        status = "";
        dgToast = "1";
        if (reMainEditor.getHtml()!= null) {
            this.designDialog = new CommonDialog(this);
            designDialog.setOnConfirmListener(v -> {
                // odtype "1" posts the opinion through airportModel. "3" posts the project fields
                // and the HTML through coorModel, and the reply arrives in onCoorSuccess or
                // onCoorError. "2" has no case.
                switch (odtype) {
                    case "1":
                        //个见解
                        airportModel.addDesignView(title, bgimg, cate_id, status, reMainEditor.getHtml(), RichtextEdActivity.this);
                        break;

                    case "3":
                        //发布项目
                        coorModel.AddcoorPost(coorname, people_num, coorCate, singTime, projectTime, budgetMoney, email, coorTags,
                                reMainEditor.getHtml(), RichtextEdActivity.this);
                        break;
                }

            });
            designDialog.submit();
        } else {
            showToast("您没有编辑任何内容不可以发布哦");
        }
    }

    /**
     * 上传图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Only the first selected photo is used; setCount(1) limits the album to one.
            Photo photo = (Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0);
            Luban.with(this)
                    .load(photo.path)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns false, which skips compression, for an empty path or a GIF.
                            // The check ignores case, so "a.GIF" is skipped too.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            LogUtils.debug(" Tg 开始");
                        }

                        @Override
                        public void onSuccess(File file) {
                            Map<String, RequestBody> maps = new HashMap<>();
                            RequestBody requestBodyHead = null;
                            if (file!= null) {
                                requestBodyHead = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                            }
                            // The map key carries the file name. For "a.jpg" the key is
                            // uploadfiles";filename="a.jpg, which reads as
                            // name="uploadfiles";filename="a.jpg" once it is wrapped in a quoted
                            // part name.
                            maps.put("uploadfiles\";filename=" + "\"" + file.getName(), requestBodyHead);
                            // The reply comes back through onSuccess(UpLoadResult) or onError.
                            mainPresenter.postHead("h5_img", maps, RichtextEdActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.debug("Tg  失败 ");
                        }
                    }).launch();
        }
    }

    //上传图片成功
    @Override
    public void onSuccess(UpLoadResult upLoadResult) {
        String route = upLoadResult.getData().getUploadfiles().getUrl();
        // Adds the uploaded URL to the editor as an image. max-width:100% keeps wide images within
        // the editor's width.
        reMainEditor.insertImage(route, "dachshund", "margin-top:10px;max-width:100%;");
    }


    @Override
    public void onAddSuccess(String message) {
        // Only "0" and "2" are handled. Both close the dialog and leave the screen, and they
        // differ only in the toast text.
        switch (dgToast) {
            case "0":
                showToast("提交成功");
                designDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("chooseTab", 4);
                revisionAirportFragment.setArguments(bundle);
                // When the "DES_VIEW" preference is "1", the screen just closes. Otherwise
                // MainAllActivity is started as a new task with show_type 2, and then this screen
                // closes.
                if (SPUtils.getInstance(this).getValue("DES_VIEW", "").equals("1")) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainAllActivity.class);
                    intent.putExtra("show_type", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
            case "2":
                showToast("保存成功");
                designDialog.dismiss();
                Bundle tabArguments = new Bundle();
                tabArguments.putInt("chooseTab", 4);
                revisionAirportFragment.setArguments(tabArguments);
                if (SPUtils.getInstance(this).getValue("DES_VIEW", "").equals("1")) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainAllActivity.class);
                    intent.putExtra("show_type", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
        }


    }

    @Override
    public void onAddError(String message) {
        showToast(message);
    }

    @Override
    public void onDesigenSuc(PostDesignResult postDesign) {
        designDialog.dismiss();
        // Syncing happens only when the open-website reply arrived with open_type 1. The screen
        // then closes in onSucPointSyncWeb or onErrorPointSyncWeb. Without a sync, it stays open
        // after the toast.
        if (isopemWebSiteData != null && isopemWebSiteData.getOpen_type() == 1) airportModel.pointSyncWeb(postDesign.getData().getPoint_id(), this);
        showToast("提交成功");
    }

    //项目发布成功跳出页面
    @Override
    public void onCoorSuccess(AddCoorResult coorPost) {
        showToast("提交成功");
        designDialog.dismiss();
        AddCoorResult.DataBean data = coorPost.getData();
        // The new project's work_id and pay_sn go to CoorSuccessActivity. This screen is not
        // finished.
        Intent succDetail = new Intent(this, CoorSuccessActivity.class);
        succDetail.putExtra("work_id", data.getWork_id());
        succDetail.putExtra("pay_sn", data.getPay_sn());
        startActivity(succDetail);
    }

    @Override
    public void onCoorError(String message) {
        showToast(message);
    }

    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {
        isopemWebSiteData = isOpenWebSiteResult.getData();
    }

    /**
     * Leaves isopemWebSiteData null, which turns off syncing in onDesigenSuc.
     */
    @Override
    public void onErrorIsOpenWebSite(String isOpenWebSiteErrorMessage) {

    }

    @Override
    public void onSucPointSyncWeb(PointSyncResult pointSyncResult) {
        showToast("同步成功");
        // Uses the same navigation rule as onAddSuccess, based on the "DES_VIEW" preference.
        if (SPUtils.getInstance(this).getValue("DES_VIEW", "").equals("1")) {
            finish();
        } else {
            Intent intent = new Intent(this, MainAllActivity.class);
            intent.putExtra("show_type", 2);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onErrorPointSyncWeb(String pointSyncWebErrorMessage) {
        // Closes the screen even when the sync fails, because the sync is only requested after the
        // post itself has succeeded.
        showToast(pointSyncWebErrorMessage);
        finish();
    }

}
