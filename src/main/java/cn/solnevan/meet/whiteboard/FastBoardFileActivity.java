/*
 * Lets a user pick a file and attach it to a meeting in two steps: upload it to Qiniu cloud
 * storage, then report the stored key to the app's server. initData asks CloudMeetModel for an
 * upload token, which arrives in qiuniuSuc; the upload button opens a file chooser whose result
 * lands in onActivityResult and sets uploadFilePath; the submit view runs upload, whose completion
 * handler calls gotoComplete, and the server's answer reaches sucfastboradfileup or
 * errorfastboardfileup. Submitting needs both the token and a chosen file, and one wait dialog
 * spans both network steps.
 */
package cn.solnevan.meet.whiteboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.FastBoardUpFileResult;
import cn.solnevan.meet.view.FastBoardUpFileView;
import cn.solnevan.net.UploadZone;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSizeUtil;
import cn.solnevan.utils.GetFilePathFromUri;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.FileUtils;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.view.QinuiView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FastBoardFileActivity extends BaseActivity  implements View.OnClickListener, QinuiView,FastBoardUpFileView {
    private TextView img_cancel;
    private TextView tv_title,tv_file_name;
    private TextView img_right_three;
    private TextView img_right_one;
    private TextView img_right_two;
    private TextView img_right_fore;
    private long uploadFileLength;
    private UploadManager uploadManager;
    private CloudMeetModel cloudMeetModel;
    private String keyname, meet_id;
    private EditText et_input;
    private Button bt_upload;
    /**
     * Stays empty until qiuniuSuc stores a token; the submit branch tests for emptiness, so
     * tapping submit before the token arrives only shows a toast.
     */
    private String qiniuToken = "";
    /**
     * Holds the storage key read back from the upload response; gotoComplete sends it to the
     * server.
     */
    private String pdffilePath = "";
    /**
     * Null until onActivityResult records a chosen file; upload refuses to run while it is null.
     */
    private String uploadFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_board_file;
    }


    @Override
    protected void initView() {
        img_cancel = findViewById(R.id.img_cancel);
        tv_title = findViewById(R.id.tv_title);
        img_right_three = findViewById(R.id.img_right_three);
        img_right_one = findViewById(R.id.img_right_one);
        img_right_two = findViewById(R.id.img_right_two);
        img_right_fore = findViewById(R.id.img_right_fore);
        bt_upload = findViewById(R.id.bt_upload);
        et_input = findViewById(R.id.et_input);
        tv_file_name = findViewById(R.id.tv_file_name);
        img_cancel.setOnClickListener(this);

        bt_upload.setOnClickListener(this);
        img_right_fore.setOnClickListener(this);
        // Meeting id from the launching intent; it is only used when gotoComplete reports the file
        // and is not checked here.
        meet_id = getIntent().getStringExtra("meet_id");

        tv_title.setText("文件上传");

        img_right_fore.setText("提交");




        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, img_cancel, 0);


    }

    @Override
    protected void initData() {

        cloudMeetModel = new CloudMeetModel();

        // Requests the upload token as soon as the screen loads; the activity itself is the
        // QinuiView that receives it.
        cloudMeetModel.qiniuyutoken(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.img_cancel:



                finish();

                break;
            case R.id.bt_upload:

                Intent t = FileUtils.createGetContentIntentPDF();
                // Create intent to show chooser

                Intent chooser = Intent.createChooser(t, getString(R.string.choose_file));




                try {
                    // Request code 301 must match the check in onActivityResult, otherwise the
                    // chosen file is never recorded.
                    startActivityForResult(chooser, 301);



                } catch (ActivityNotFoundException e) {
                }

                break;

            case R.id.img_right_fore:

                 // The token arrives asynchronously from initData, so this guards against a tap
                 // that comes before qiuniuSuc has run.
                 if(!qiniuToken.isEmpty()){

                   upload(qiniuToken);

                 }


                 else{

                      showToast("因未知错误，暂时不能提交文件");


                 }




                break;
        }


    }


    private void upload(String qinuiToken) {


        // An empty name is reported before a missing file, and either check stops the upload
        // before the wait dialog opens.
        if(et_input.getText().toString().length() == 0){

            showToast("请输入文件名称");
            return;
        }

        if (uploadFilePath == null) {
            showToast("请选择文件");
            return;
        }



        // 重用uploadManager，只创建一个uploadManager对象
        Configuration config = UploadZone.apply(new Configuration.Builder())
                .connectTimeout(10) // 链接超时（秒）
                .responseTimeout(60) // 服务器响应超时（秒）
                .build();



        // The manager is created once and reused, so the config built above only takes effect on
        // the first upload; later calls ignore it.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }


        UploadOptions uploadOptions = new UploadOptions(null, null, true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("qiniutest", "percent:" + percent);
                    }

                }, null);



        File file = new File(uploadFilePath);
        uploadFileLength = file.length();
        LogUtils.debug(uploadFilePath +"  qiuniuyun");


           long time = new Date().getTime();
           // The key is the fixed folder plus the bare file name, e.g.
           // /storage/emulated/0/Download/plan.pdf gives course_pdf/plan.pdf, so files with the
           // same name share one key.
           keyname = "course_pdf/" + file.getName();

           // The dialog stays open through the server call in gotoComplete; only the server
           // callbacks or an upload failure below dismiss it.
           WaitDialog.show("上传中请稍等...");
           uploadManager.put(file, keyname, qinuiToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                long local_time = System.currentTimeMillis();
                if (info.isOK()) {
                    try {
                        Log.e("zw", response.toString() + info.toString());
                        // The key is taken from the storage response rather than from keyname; if
                        // the field is missing, JSONException leads to the failure toast.
                        String orignalId = response.getString("key");
                        String hash = response.getString("hash");
                        pdffilePath = orignalId;

                        LogUtils.debug(pdffilePath +"  文件路径");

                            // The dialog is left open here because the server step is still
                            // pending.
                            gotoComplete();

                    } catch (JSONException e) {
                        WaitDialog.dismiss();
                        showToast("上传失败");

                    }
                } else {
                    // Failed uploads may come with no response body, so it is null-checked before
                    // logging.
                    if (response != null)
                        LogUtils.debug(response.toString());
                    WaitDialog.dismiss();
                    showToast("上传失败");

                }
            }
        }, uploadOptions);


    }


    private void gotoComplete(){




        // Sends meeting id, storage key and typed name; the name is read again at this point, so
        // the text present after the upload finishes is what the server receives.
        cloudMeetModel.fastboradupfile(meet_id,pdffilePath,et_input.getText().toString(),this);

    }




    @Override
    public void qiuniuSuc(QiniuTokenResult result) {

         qiniuToken = result.getData().getToken();


    }


    @Override
    public void qiniuError(String message) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 301) {

            if (resultCode == RESULT_OK) {
                // The URI of the selected file
                final Uri uri = data.getData();
                // The chooser returns a content URI, but the upload and the size check below both
                // work on a file path.
                String filePath = GetFilePathFromUri.getFileAbsolutePath(this, uri);
                LogUtils.debug("  文件路径 ggg"+filePath);

                File file = new File(filePath);

                tv_file_name.setText("已选择文件  ："+file.getName());
                uploadFilePath = filePath;

                // The size check picks which toast appears; an oversized file is cleared from
                // uploadFilePath so it cannot be submitted.
                if(FileSizeUtil.getFileOrFilesSize(filePath,3)<300){
                    showToast("添加文件成功");
                }
                else{
                    uploadFilePath = null;
                    showToast("上传视频大小不可以超过300M");
                }


            }
        }



    }

    @Override
    public void sucfastboradfileup(FastBoardUpFileResult result) {


             // Ends the two-step flow: closes the dialog opened in upload and leaves the screen.
             showToast("文件上传成功");
             WaitDialog.dismiss();
             finish();





    }

    @Override
    public void errorfastboardfileup(String message) {

        // The screen stays open with the file still selected, so submitting again repeats both the
        // storage upload and the server call.
        showToast("文件上传失败");
        WaitDialog.dismiss();

    }
}
