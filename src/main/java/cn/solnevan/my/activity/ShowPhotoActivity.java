/*
 * Shows a list of photos as swipeable, zoomable pages with a caption for the visible page, and in
 * edit mode opens the caption editor for that page's photo. initView reads the mode and starting
 * page and attaches the page listener, then initData loads the photo list and builds the pager.
 * The listener, the adapter, the edit click and the event handler all index photoInfos by pager
 * position. An EditPhotoEvent writes the edited caption back into the current item and the caption
 * view.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.image.Img;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.bean.PhotoInfo;
import cn.solnevan.my.event.EditPhotoEvent;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示照片
 */
public class ShowPhotoActivity extends BaseActivity {
    @InjectView(R.id.tv_edit)
    TextView tvEdit;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.vp_photos)
    ViewPager vpPhotos;
    /**
     * Filled only in initData, so the page listener and adapter depend on initData having run.
     */
    private List<PhotoInfo> photoInfos;
    private boolean isEditView;
    private int selectedItem;
    public static final String IS_EDIT_VIEW = "is_edit_view";
    public static final String PHOTO_INFOS = "photo_infos";
    public static final String SELECTED_ITEM = "selected_item";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_photo;
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Read here so initData can use selectedItem; absent extras mean no edit button and the
        // first page.
        isEditView = getIntent().getBooleanExtra(IS_EDIT_VIEW, false);
        selectedItem = getIntent().getIntExtra(SELECTED_ITEM, 0);
        if (isEditView) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }
        vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes photoInfos directly because the adapter builds one page per
                // entry.
                tvContent.setText(photoInfos.get(position).getContent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        photoInfos = (List<PhotoInfo>) getIntent().getSerializableExtra(PHOTO_INFOS);
        vpPhotos.setAdapter(new PhotosAdapter());
        vpPhotos.setCurrentItem(selectedItem);
        // Sets the starting caption directly instead of waiting for the page listener; the list
        // must be non-empty and selectedItem inside it, or get throws.
        tvContent.setText(photoInfos.get(selectedItem).getContent());
    }

    @Override
    public void onFloatingClick() {

    }

    @OnClick({R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(this, EditPhotoDesActivity.class);
                // Sends only the photo on the visible page to the editor, under the photo_infos
                // key.
                intent.putExtra("photo_infos", photoInfos.get(vpPhotos.getCurrentItem()));
                startActivity(intent);
                break;
        }
    }

    private class PhotosAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoInfos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is the PhotoView that instantiateItem returned.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new zoomable view per page; scale can drop to 0.5, and a tap on the photo closes
            // the screen.
            PhotoView photoView = new PhotoView(ShowPhotoActivity.this);
            photoView.setMinimumScale(0.5f);
            Img.setUrl(ShowPhotoActivity.this, photoInfos.get(position).getImg(), photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPhotoEvent eventRefersh) {
        // Updating the stored list as well as the label keeps the new caption when the user swipes
        // away and back.
        photoInfos.get(vpPhotos.getCurrentItem()).setContent(eventRefersh.getPhotoInfo().getContent());
        tvContent.setText(eventRefersh.getPhotoInfo().getContent());
    }
}
