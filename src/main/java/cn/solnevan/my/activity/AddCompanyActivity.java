/*
 * Lets the user choose up to four photos, shows them in a grid with an add tile, and uploads them
 * together with the text typed in etInput. Tapping tv_right calls up(), which posts the images
 * through MainPresenter. On success, onSuccessed joins the returned file paths into a comma list
 * and sends it, with the text, through UploadcbackPresenter. onUpSuccess then closes the screen.
 * photoUrls is shared by the adapter and the upload loop, so a photo removed from the grid is also
 * left out of the upload. initData must run before any click, because it creates the presenters
 * and the list.
 */
package cn.solnevan.my.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.Img;
import cn.caltezo.utils.PhotosSelectorUtils;
import cn.caltezo.utils.ToastUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.SelectPictureActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.my.presenter.UploadcbackPresenter;
import cn.solnevan.my.result.UpFourpicBean;
import cn.solnevan.my.view.AddPhotoView;
import cn.solnevan.my.view.UploadView;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

//上传公司环境图
public class AddCompanyActivity extends BaseActivity implements AddPhotoView, UploadView {


    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    MyRecyclerView rvPhoto;
    EditText etInput;
    private MainPresenter mainPresenter;

    /**
     * Picked image Uris; this list is also the adapter's data, so every change here shows up in
     * the grid and in what up() sends.
     */
    private ArrayList<Uri> photoUrls;
    private ContentResolver mContentResolver;
    private PhotoBAdapter photoBAdapter;

    /**
     * Comma-joined server file paths, written in onSuccessed just before addback reads them.
     */
    private String pics;
    private UploadcbackPresenter uploadcbackPresenter;

    @Override
    protected int getLayoutId() {
        // Besides returning the layout, this sets the status bar text colour.
        setStatusTextColor();
        return R.layout.activity_add_company;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires tv_left and tv_right to onViewClicked; the fields stay
        // null until this runs.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("上传公司环境图");
        tvRight.setText("上传");
        tvRight.setTextColor(getResources().getColor(R.color.colorText));
        // Three columns, so four photos, or three photos plus the add tile, fill two rows.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        uploadcbackPresenter = new UploadcbackPresenter();
        mContentResolver = getContentResolver();
        photoUrls = new ArrayList<>();
        photoBAdapter = new PhotoBAdapter(this, R.layout.item_add_photo, photoUrls);
        rvPhoto.setAdapter(photoBAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.tv_right:
                // Uploads only when at least one photo is picked; otherwise a toast asks the user
                // to choose photos.
                if(photoUrls.size() != 0){
                    //上传到服务器
                    up();
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Closes the soft keyboard that typing into etInput may have opened.
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }else showToast("请选择照片");
                break;

            default:
                break;
        }
    }


    /**
     * Draws one cell per photo plus a trailing add cell, using photoUrls directly rather than its
     * own copy of the data.
     */
    private class PhotoBAdapter extends CommonRecyclerAdapter<Uri> {

        PhotoBAdapter(Context context, int layoutId, List<Uri> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, Uri uri, int position) {

            // The extra cell from getItemCount has position == size; with 2 photos the count is 3
            // and position 2 shows only iv_add.
            if (position == photoUrls.size()) {
                // 最后一个
                holder.setVisible(R.id.iv_add, true);
                // The add tile opens the picture picker for the photos still free (of four).
                holder.getView(R.id.iv_add).setOnClickListener(view -> startActivityForResult(new Intent(
                        AddCompanyActivity.this, SelectPictureActivity.class).putExtra("select_picture_count", 4 - photoUrls.size()), 100));
                return;
            }

            // Recycled holders may still show the add icon from an earlier bind, so it is hidden
            // on photo cells.
            holder.setVisible(R.id.iv_add, false);
            Img.setUri(AddCompanyActivity.this, uri,holder.getView(R.id.iv_cover));

            holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                // Removes the first entry equal to this Uri, then setDatas redraws the grid from
                // the shorter list.
                photoUrls.remove(uri);
                photoBAdapter.setDatas(photoUrls);
            });
        }

        @Override
        public int getItemCount() {
            // Sizes: 0 photos gives 1 cell (add only), 3 gives 4, 4 gives 4 with no add tile, and
            // 6 gives 4, so only the first four are drawn.
            if (photoUrls.size() == 4) {
                return photoUrls.size();
            }

            if (photoUrls.size() > 4) {
                return 4;
            }

            return photoUrls.size() + 1;
        }

        @Override
        public void convert(ViewHolder holder, Uri uri) {

        }
    }

    /**
     * Multipart parts keyed by header text; up() fills it and postHeads receives it.
     */
    private HashMap<String, RequestBody> hashMap = new HashMap<>();

    private void up() {
        if (photoUrls == null || photoUrls.size() == 0) showToast("还没有选择图片");
        hashMap.clear();
        showWaitDialog();

        // Each Uri is decoded to a bitmap and saved as a file named "file" plus its index; bitmaps
        // that fail to decode are skipped, so keys can have gaps (file0, file2).
        for (int i = 0; i < photoUrls.size(); i++) {
            Bitmap in = PhotosSelectorUtils.readBitmapFromFileDescriptor(mContentResolver, photoUrls.get(i));
            String f = "file" + i;
            if (in != null) {
                File file = FileSwitchUtils.getFile(in, f);
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                hashMap.put(f + "\"; filename=\"" + file, image);

            }
        }
        String type = "user_photo";

        // The "user_photo" type goes with the parts; the result arrives in onSuccessed or onError.
        mainPresenter.postHeads(type,hashMap,this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 with RESULT_OK adds the picked photos and redraws the grid.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            photoUrls.addAll(data.getParcelableArrayListExtra("pictures_result"));
            photoBAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onError(String msg) {
        // Closes the wait dialog opened in up() before showing the message.
        hideWaitDialog();
        showToast(msg);
    }


    @Override
    public void onSuccessed(UpFourpicBean upFourPicResult) {
        LogUtils.debug(upFourPicResult.toString());

        Map<String,UpLoadResult.DataBean.UploadfilesBean> data = upFourPicResult.getData();
        // Keys are sorted as strings, so file0, file1, file2 give "path0,path1,path2". The
        // Observable has no scheduler, so it runs at once and pics is set before the next line
        // reads it.
        Observable.from(new ArrayList<>(data.keySet()))
                .toSortedList()
                .flatMap(strings -> Observable.from(strings))
                .map(strings -> data.get(strings).getFilepath())
                .reduce((s, s2) -> s + "," + s2)
                .subscribe(s -> pics = s);

        // Sends the paths with the typed text; the reply goes to onUpSuccess or onUpError.
        uploadcbackPresenter.addback(pics,etInput.getText().toString(),this);

    }



    @Override
    public void onUpSuccess(String msg) {
        // Uses the application context for the toast, because finish() closes this screen right
        // after.
        ToastUtils.showToast(BaseApplication.getInstance(),"上传成功");
        finish();
    }

    @Override
    public void onUpError(String s) {
        hideWaitDialog();
        ToastUtils.showToast(BaseApplication.getInstance(),s);
    }
}
