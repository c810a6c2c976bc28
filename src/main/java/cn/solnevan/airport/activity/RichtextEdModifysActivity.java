/*
 * Lets the user edit HTML in a RichEditor and then save or publish it, in a mode read from the
 * intent extra odtype: "1" reloads a design item, "2" starts blank with activity fields, and any
 * other value reloads a project item. Images are picked with EasyPhotos, compressed by Luban and
 * uploaded through MainPresenter, and the returned URL is inserted into the editor. Cancel and
 * publish set status and dgToast, then open a CommonDialog whose confirm sends the HTML through
 * AirportModel or CoorModel. The callbacks close the dialog and, depending on the DES_VIEW
 * preference, either finish or open MainAllActivity.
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
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.ModifyCoorResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.PostDesignResult;
import cn.solnevan.airport.view.AddDesignView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.ModifyCoorView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.my.result.MyDesignViewResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GlideEngine;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.RichEditor;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description 修改web编辑器
 */

public class RichtextEdModifysActivity extends BaseActivity implements View.OnClickListener,UpLoadView,
        AddDesignView, ModifyCoorView, IsOpenWebSiteView, PointSyncWebView {

    /**
     * These view fields are assigned by RichtextEdModifysActivity$$ViewInjector.inject and set to
     * null by its reset.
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
    private RevisionAirportFragment revisionAirportFragment;
    private AirportModel airportModel;
    private CommonDialog designDialog;
    private MainPresenter mainPresenter;
    private String odtype;
    private String title;
    private String tagscode;
    private String bgimg;
    private String cate_id;
    private String point_id;
    /**
     * Passed as the status argument: "-1" when saving from the cancel dialog and empty when
     * publishing, set just before each dialog opens.
     */
    private String status="";
    private String activity_id;
    private String begin_time;
    private String end_time;
    private String coorname;
    private String people_num;
    private String singTime;
    private String projectTime;
    private String address;
    private String area_code;
    private String email;
    private String coorCate;
    private String coorTags;
    private String budgetMoney;

    private int mFoldedViewMeasureHeight;
    /**
     * Design item received in mode "1". Its point_id is kept for publishing and its content seeds
     * the editor.
     */
    private MyDesignViewResult.DataBean dataBean;
    /**
     * Project item received in the remaining mode. Its content fills the editor and its work id
     * names the project that modifyCoor changes.
     */
    private CoorDetailResult.DataBean coormodify;
    private CoorModel coorModel ;

    /**
     * Filled only by onSucIsOpenWebSite. While it is still null, onDesigenSuc skips the web sync.
     */
    private IsOpenWebSiteResult.DataBean openWebSiteData;

    /**
     * Selects the branch in onAddSuccess: "0" until a dialog flow has run, "1" after publish, "2"
     * after the cancel-save dialog. It is assigned only in realse and modifySave.
     */
    private String    dgToast = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Created here so that onAddSuccess has an instance on which to set the chooseTab
        // argument.
        revisionAirportFragment = new RevisionAirportFragment();
        imgCancel.setOnClickListener(this);
        tvMainPreview.setOnClickListener(this);
        buttonImage.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50, imgCancel,0);
        imgRightFore.setText("发布");
        mainPresenter = new MainPresenter();
        // The editor is configured before any stored HTML is loaded into it by the branches below.
        initEditor();
        // The caller must supply odtype, because it is dereferenced at once. Any value other than
        // "1" or "2" falls through to the project branch.
        odtype=getIntent().getStringExtra("odtype");

        if(odtype.equals("1")){
            //个人见解
            tvTitle.setText("发起个见解");
            title=getIntent().getStringExtra("title");
            tagscode=getIntent().getStringExtra("tagscode");
            bgimg=getIntent().getStringExtra("bgimg");
            cate_id=getIntent().getStringExtra("cate_id");
            // Mode "1" also needs a serialized item under "item". Its point_id is stored for
            // realse, and its content becomes the editor's starting HTML.
            dataBean = (MyDesignViewResult.DataBean) getIntent().getSerializableExtra("item");
            point_id = dataBean.getPoint_id();
            reMainEditor.setHtml(dataBean.getContent());

        }else if(odtype.equals("2")){
            //个事
            tvTitle.setText("发起个事");
            // Mode "2" only stores the activity fields. The editor is not given any HTML and
            // starts empty.
            activity_id=getIntent().getStringExtra("activity_id");
            title=getIntent().getStringExtra("title");
            tagscode=getIntent().getStringExtra("tagscode");
            bgimg=getIntent().getStringExtra("bgimg");
            cate_id=getIntent().getStringExtra("cate_id");
            begin_time=getIntent().getStringExtra("begin_time");
            end_time=getIntent().getStringExtra("end_time");
            area_code=getIntent().getStringExtra("area_code");
            address=getIntent().getStringExtra("address");
        }else {
            //3 修改项目
            tvTitle.setText("发布项目");
            coorname = getIntent().getStringExtra("coor_name");
            people_num=getIntent().getStringExtra("pep_num");
            singTime=getIntent().getStringExtra("sing_time");
            projectTime = getIntent().getStringExtra("pro_time");
            budgetMoney =getIntent().getStringExtra("budget_money");
            email=getIntent().getStringExtra("email");
            // Here "item" must be a CoorDetailResult.DataBean, since the cast and the getContent
            // call below depend on it.
            coormodify = (CoorDetailResult.DataBean) getIntent().getSerializableExtra("item");
            //回显数据
            reMainEditor.setHtml(coormodify.getContent());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_richtext_ed;
    }

    /**
     * Sets font size 15, black text on white, 10px padding and a placeholder. The change listener
     * only logs each HTML update and keeps no copy, so later code always reads the content through
     * getHtml.
     */
    private void initEditor() {
        reMainEditor.setEditorFontSize(15);
        reMainEditor.setEditorFontColor(Color.BLACK);
        reMainEditor.setEditorBackgroundColor(Color.WHITE);
        reMainEditor.setPadding(10, 10, 10, 10);
        reMainEditor.setPlaceholder("请输入编辑内容");

        reMainEditor.setOnTextChangeListener(text -> Log.d("mEditor", "html文本：" + text));//返回Html
    }

    @Override
    protected void initData() {
        // Both models are created here and are used later by the dialog confirm handlers, so those
        // handlers depend on initData having run first.
        airportModel=new AirportModel();
        // The isOpenWebSite request below answers through the IsOpenWebSiteView callbacks, and
        // onDesigenSuc reads the stored result to decide whether to sync.
        coorModel = new CoorModel();
        // The reply only fills openWebSiteData; nothing shown reads it afterwards.
        airportModel.isOpenWebSite(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                // In mode "3", cancel closes the screen at once. Every other mode first offers the
                // save dialog.
                if(!odtype.equals("3")){
                    modifySave();
                }else {
                    finish();
                }

                break;
            case R.id.tv_main_preview:  //预览
                // Preview hands the current HTML to WebDataActivity under the extra "diarys" and
                // saves nothing.
                Intent intent = new Intent(this, WebDataActivity.class);
                intent.putExtra("diarys",reMainEditor.getHtml());
                startActivity(intent);
                break;

            case R.id.button_image:  //上传图片
                //选择图片
                directedShooting();
                break;
            case R.id.img_right_fore: //发布
                realse();
                break;
        }
    }

    private void modifySave() {
        // Status "-1" goes to addDesignView as the save status, and dgToast "2" makes onAddSuccess
        // show the save message.
        status = "-1";
        dgToast = "2";
        designDialog = new CommonDialog(this);
        // Declining the save closes the editor without sending anything. Confirming in mode "1"
        // sends the current HTML with status "-1".
        designDialog.setOnCancelListener((View.OnClickListener) view -> finish());
        designDialog.setOnConfirmListener(view -> {
            // Only a null result from getHtml counts as empty here, and only that case shows the
            // empty-content toast.
            if (reMainEditor.getHtml()!=null){
                switch (odtype) {
                    case "1":
                        //这里保存下来
                        airportModel.addDesignView(title, bgimg, cate_id, status, reMainEditor.getHtml(), this);
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
            }else {
                showToast("编辑器内没有内容，不可以保存空白页面哦");
            }
        });
        designDialog.saveH5();
    }

    private void realse() {
        // Publishing resets status to empty and sets dgToast to "1", so a reply through
        // onAddSuccess takes the code after its switch.
        status = "";
        dgToast = "1";
        if (reMainEditor.getHtml()!=null){
            designDialog = new CommonDialog(RichtextEdModifysActivity.this);
            designDialog.setOnConfirmListener(view -> {

                switch (odtype) {
                    case "1":
                        // Mode "1" republishes the item under the point_id taken from it in
                        // initView.
                        airportModel.viewEditpost(point_id,title,bgimg,cate_id,tagscode,reMainEditor.getHtml(),status,this);
                        break;
                    case "2":
                        break;
                    case "3":
                        // Mode "3" modifies the project named by coormodify's work id, using the
                        // fields read from the intent, and reports through the ModifyCoorView
                        // callbacks.
                        coorModel.modifyCoor(coormodify.getWork_id(),coorname,people_num,coorCate,singTime,projectTime,
                        budgetMoney,email,coorTags,reMainEditor.getHtml(),this);
                        break;
                }
            });
            designDialog.submit();
        }else{
            showToast("您没有编辑任何内容不可以发布哦");
        }
    }

    /***
     * 选择照片上传
     */
    private void directedShooting() {
        // Opens an album limited to one picture under request code 101, which onActivityResult
        // matches. The authority string must name a FileProvider declared by the app.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("cn.solnevan.fileprovider")
                .setCount(1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result list is read under the EasyPhotos result key.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> arrayList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // setCount(1) allows only a single photo, so only index 0 is read.
            Photo photo = arrayList.get(0);
            // ignoreBy(100) tells Luban to leave files of 100 KB or less uncompressed. The filter
            // below skips further files.
            Luban.with(this)
                    .load(photo.path)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns false for an empty path or for a GIF in any letter case. For
                            // example, "A.GIF" lowercases to "a.gif", so Luban passes that file on
                            // uncompressed.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(
                            new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    LogUtils.debug(" Tg 开始");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Packs the compressed file as a single multipart part and
                                    // sends it with mainPresenter.postHead. The reply comes back
                                    // to onSuccess(UpLoadResult).
                                    HashMap<String, RequestBody> map = new HashMap<>();
                                    RequestBody fileBody = null;
                                    if (file != null) {
                                        fileBody = MultipartBody.create(MediaType.
                                                parse("multipart/form-data"), file);
                                    }
                                    // The key puts the file name after the part name. For
                                    // photo.jpg it reads uploadfiles";filename="photo.jpg.
                                    map.put("uploadfiles\";filename=\"" + file.getName(), fileBody);
                                    mainPresenter.postHead("h5_img",map,RichtextEdModifysActivity.this);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed compression is only logged, so no upload happens
                                    // and the editor stays unchanged.
                                    LogUtils.debug("Tg  失败 ");
                                }
                            }).launch();
        }
    }

    @Override
    public void onSuccess(UpLoadResult result) {
        // Takes the URL of the uploaded file and inserts it as an image with the alt text
        // "dachshund", a 10px top margin and a width capped at 100%.
        String upimage = result.getData().getUploadfiles().getUrl();
        reMainEditor.insertImage(upimage, "dachshund", "margin-top:10px;max-width:100%;");
    }

    @Override
    public void onAddSuccess(String message) {
        // The "0" and "2" cases return once they are done; any other mode reaches the code after
        // this switch, which dismisses, starts MainAllActivity and finishes.
        switch (dgToast){
            // Reached only while dgToast still holds its initial "0", because modifySave and
            // realse assign other values.
            case "0":
                showToast("提交成功");
                designDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("chooseTab", 4);
                revisionAirportFragment.setArguments(bundle);
                // If DES_VIEW holds "1", this screen simply closes. Any other stored value,
                // including the empty default, first opens MainAllActivity with show_type 2 in a
                // new task.
                String type_s = SPUtils.getInstance(RichtextEdModifysActivity.this).getValue("DES_VIEW", "");
                if (type_s.equals("1")){ //设计
                    finish();
                }else {
                    Intent main = new Intent(RichtextEdModifysActivity.this, MainAllActivity.class);
                    main.putExtra("show_type", 2);
                    main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(main);
                    finish();
                }
                return;
            case "2":
                // Reached after a confirmed save from the cancel dialog, and differs from "0" only
                // in its message. For example, a save with DES_VIEW "1" shows the message and
                // finishes.
                showToast("保存成功");
                designDialog.dismiss();
                Bundle tabArguments = new Bundle();
                tabArguments.putInt("chooseTab", 4);
                revisionAirportFragment.setArguments(tabArguments);
                String type = SPUtils.getInstance(RichtextEdModifysActivity.this).getValue("DES_VIEW", "");
                if (type.equals("1")){ //设计
                    finish();
                }else {
                    Intent mainIntent = new Intent(RichtextEdModifysActivity.this, MainAllActivity.class);
                    mainIntent.putExtra("show_type", 2);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    finish();
                }
                return;
        }
        designDialog.dismiss();
        Bundle tabArguments = new Bundle();
        tabArguments.putInt("chooseTab", 4);
        revisionAirportFragment.setArguments(tabArguments);
        Intent mainIntent = new Intent(RichtextEdModifysActivity.this, MainAllActivity.class);
        mainIntent.putExtra("show_type", 2);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void onError(String error_msg) {
        // Shows the error text and leaves the screen and editor as they are.
        showToast(error_msg);
    }

    @Override
    public void onAddError(String message) {
        // Only shows the message. The dialog is not dismissed and the editor keeps its content.
        showToast(message);
    }

    @Override
    public void onDesigenSuc(PostDesignResult postDesignResult) {
        // The local point_id comes from the reply, not from the field. The sync runs only if the
        // open-site reply arrived with open_type 1; otherwise this method shows the toast and the
        // screen stays open.
        designDialog.dismiss();
        String point_id = postDesignResult.getData().getPoint_id();
        if (openWebSiteData != null && openWebSiteData.getOpen_type() == 1) airportModel.pointSyncWeb(point_id, this);
        showToast("提交成功");
    }


    @Override
    public void moifySuc(ModifyCoorResult result) {
        showToast("提交成功");
        // Opens CoorSuccessActivity on top without finishing this activity.
        designDialog.dismiss();
        Intent successIntent = new Intent(RichtextEdModifysActivity.this, CoorSuccessActivity.class);
        startActivity(successIntent);
    }


    @Override
    public void modifyerror(String message) {
        showToast(message);
    }

    /**
     * Stores the reply data so that onDesigenSuc can test open_type. A later reply overwrites it.
     */
    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {
        //判断开通
        openWebSiteData = isOpenWebSiteResult.getData();
    }

    /**
     * Errors are ignored, which leaves openWebSiteData null, so no sync is attempted.
     */
    @Override
    public void onErrorIsOpenWebSite(String error_msg) {
    }

    @Override
    public void onSucPointSyncWeb(PointSyncResult pointSyncResult) {
        //同步成功
        showToast("同步成功");

        // Same DES_VIEW rule as in onAddSuccess: "1" just finishes, and any other value opens
        // MainAllActivity with show_type 2 first.
        String type_f = SPUtils.getInstance(RichtextEdModifysActivity.this).getValue("DES_VIEW", "");
        if (type_f.equals("1")){ //设计
            finish();
        }else {
            Intent mainIntent = new Intent(RichtextEdModifysActivity.this, MainAllActivity.class);
            mainIntent.putExtra("show_type", 2);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
            finish();
        }

    }

    @Override
    public void onErrorPointSyncWeb(String error_msg) {
        // A failed sync still closes the editor, but it never opens MainAllActivity, whatever
        // DES_VIEW holds.
        showToast(error_msg);
        finish();
    }
}
