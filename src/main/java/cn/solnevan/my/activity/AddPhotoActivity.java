/*
 * Lets the user gather up to nine photos in a three-column grid, add a line of text, and upload
 * them as a work. Picker results arrive in onActivityResult and are appended to photoUrls.
 * PhotoAdapter shows that same list, plus an add cell at the end. Tapping tv_right runs up(),
 * which turns each Uri into a file part keyed fileN and sends the parts through
 * mainPresenter.postHeads. onSuccessed joins the returned file paths in sorted key order and
 * passes them, with the typed text, to uploadworkPresenter.addphoto; onUpSuccess then closes the
 * page. initData must run before any picker result arrives, because it creates photoUrls and the
 * adapter that reads it.
 */
package cn.solnevan.my.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.Img;
import cn.caltezo.utils.PhotosSelectorUtils;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.SelectPictureActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.my.presenter.UploadworkPresenter;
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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * [上传作品页面]
 */
public class AddPhotoActivity extends BaseActivity implements AddPhotoView, UploadView {

    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rv_photo)
    MyRecyclerView rvPhoto;
    @InjectView(R.id.et_input)
    EditText etInput;
    /**
     * Multipart parts for a single upload. up() clears it first, so parts from an earlier attempt
     * never go out again.
     */
    private HashMap<String, RequestBody> hashMap = new HashMap<>();
    private PhotoAdapter photoAdapter;
    private ContentResolver mContentResolver;
    /**
     * PhotoAdapter holds this same list and also reads its size directly. Changes made here show
     * up in the grid after a notify call.
     */
    private ArrayList<Uri> photoUrls;
    private UploadworkPresenter uploadworkPresenter;
    private MainPresenter mainPresenter;
    /**
     * Comma-joined server file paths. The synchronous reduce in onSuccessed sets it before
     * addphoto reads it.
     */
    private String pics;

    @Override
    public void initView() {
        // A type of "1" gives the "my works" title; any other value gives the company title.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                tvTitle.setText("上传我的作品");
                break;
            default:
                tvTitle.setText("上传公司作品");
        }
        tvRight.setText("上传");
        tvRight.setTextColor(getResources().getColor(R.color.colorText));
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        uploadworkPresenter = new UploadworkPresenter();
        mContentResolver = getContentResolver();
        photoUrls = new ArrayList<>();
        photoAdapter = new PhotoAdapter(this, R.layout.item_add_photo, photoUrls);
        rvPhoto.setAdapter(photoAdapter);

    }

    @Override
    protected int getLayoutId() {
        setStatusTextColor();
        return R.layout.activity_add_photo;
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    //设置点击事件
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Before uploading, decodes the first photo as a probe. If decoding fails, the tap
                // does nothing: no dialog opens and the keyboard stays. With no photos the probe
                // is skipped, and up() shows the no-picture toast.
                if (!photoUrls.isEmpty()) {
                    Bitmap bitmap = PhotosSelectorUtils.readBitmapFromFileDescriptor(mContentResolver, photoUrls.get(0));
                    if (null == bitmap) {
                        return;
                    }
                }
                up();
                //隐藏输入法
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }


    //接收传过来的图片请求码和返回码以及返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the picker that the add cell starts.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //得到选中从uril集合
            ArrayList<Uri> pictures_result = data.getParcelableArrayListExtra
                    ("pictures_result");
            //添加到集合
            photoUrls.addAll(pictures_result.subList(0, Math.min(pictures_result.size(), Math.max(0, 9 - photoUrls.size()))));
            //刷新适配器
            photoAdapter.notifyDataSetChanged();
        }
    }

    //已选图片的适配器
    private class PhotoAdapter extends CommonRecyclerAdapter<Uri> {
        private PhotoAdapter(Context context, int layout, List<Uri> list) {
            super(context, layout, list);
        }

        @Override
        public void convert(ViewHolder holder, final Uri uri) {

        }

        /**
         * The grid uses this three-argument convert; the two-argument one is left empty.
         */
        @Override
        public void convert(ViewHolder holder, final Uri uri, int position) {
            //最后一项显示加号，其余项显示已选图片
            if (position == photoUrls.size()) {
                holder.setVisible(R.id.iv_add, true);
                holder.getView(R.id.iv_add).setOnClickListener(view -> {
                    Intent intent = new Intent(AddPhotoActivity.this, SelectPictureActivity.class);
                    // Asks the picker for at most 4 per round. onActivityResult still caps the
                    // total at nine.
                    intent.putExtra("select_picture_count", 4);
                    startActivityForResult(intent, 100);
                });
            } else {
                holder.setVisible(R.id.iv_add, false);
                Img.setUri(AddPhotoActivity.this, uri, holder.getView(R.id.iv_cover));
                holder.getView(R.id.iv_delete).setOnClickListener(view -> {
                    // Removes the first item equal to this cell's Uri, then hands the shrunken
                    // list back to the adapter so it redraws.
                    photoUrls.remove(uri);
                    photoAdapter.setDatas(photoUrls);
                });
            }
        }

        @Override
        public int getItemCount() {
            // 0 photos give 1 cell (only the add cell), 8 give 9 cells, and 9 give 9 cells with no
            // add cell.
            return photoUrls.size() >= 9 ? 9 : photoUrls.size() + 1;
        }
    }

    @Override
    public void onError(String code) {
        // Closes the wait dialog opened by up() so the page can be used again after a failed file
        // upload.
        hideWaitDialog();
        showToast(code);
    }

    @Override
    public void onSuccessed(UpFourpicBean upFourpicBean) {
        LogUtils.debug(upFourpicBean.toString());
        // The server's reply maps each uploaded part's key to its stored file.
        Map<String, UpLoadResult.DataBean.UploadfilesBean> map = upFourpicBean.getData();
        //拼接照片地址
        Observable.from(new ArrayList<>(map.keySet()))
                .toSortedList()
                .flatMap(Observable::from)
                .map(key -> map.get(key).getFilepath())
                .reduce((temp, filepath) -> temp + "," + filepath)
                .subscribe(s -> pics = s);
        //给服务器上传字段
        uploadworkPresenter.addphoto(etInput.getText().toString(), pics, "",
                "1", "0", this);
    }

    @Override
    public void onUpSuccess(String msg) {
        // Shows the toast and then closes the page.
        showToast("上传成功");
        finish();
    }

    @Override
    public void onUpError(String code) {
        hideWaitDialog();
        showToast(code);
    }

    //上传需要转化为什么格式的图片
    private void up() {
        // Stops with a toast when no photo is chosen, before the wait dialog appears.
        if (photoUrls == null || photoUrls.size() == 0) {
            showToast("还没有选择图片");
            return;
        }
        showWaitDialog();
        // hashMap is a field shared across uploads, so it is emptied before new parts are added.
        hashMap.clear();

        for (int i = 0; i < photoUrls.size(); i++) {
            //获取图片Uri转为bitmap
            Bitmap bmp = PhotosSelectorUtils.readBitmapFromFileDescriptor(mContentResolver, photoUrls.get(i));
            // The key uses the photo's index in photoUrls. A photo that fails to decode is skipped
            // and leaves a gap in the numbering; later keys do not shift down.
            String key = "file" + i;
            if (null != bmp) {
                //一、图片需要转换为File, 为保证拍照图片也转换成功，要对bitmap做转换
                File file = FileSwitchUtils.getFile(bmp, key);
                //二、创建RequestBody 参数1：数据类型   参数2：传递的数据
                RequestBody body = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                //三、最终上传的键值对的是有 file:File格式的图片
                hashMap.put(key + "\"; filename=\"" + file, body);
            }
        }
        //四、上传服务器
        mainPresenter.postHeads("works", hashMap, this);

    }
}
