/*
 * Shows photos as tiles split over two columns, each new tile going to whichever column is
 * currently shorter. In edit mode an extra first tile opens the add-photo screen, later tiles get
 * a visible delete button, and tile positions run one above list indices. Tapping a photo tile
 * opens the viewer with the whole list and the chosen list index. A successful delete shrinks the
 * list and rebuilds every tile from scratch.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.bean.PhotoInfo;
import cn.solnevan.my.activity.AddPhotoActivity;
import cn.solnevan.my.activity.ShowPhotoActivity;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.view.SimpleView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumView extends LinearLayout {

    /**
     * Sent whole to the viewer on tap and shrunk in place by removeImg; null yields no photo
     * tiles.
     */
    private ArrayList<PhotoInfo> photoInfos;
    /**
     * When true, tile 0 is the add tile and every photo index is offset by one.
     */
    private boolean isEditViewer = false;
    /**
     * Sent to the viewer as is_edit_view; reset to isEditViewer by each setPhotoInfos call.
     */
    private boolean canEditPhotoDes;

    private LinearLayout llPhoto1;
    private LinearLayout llPhoto2;

    /**
     * Tiles in position order, so views.get(i) is the tile built for position i.
     */
    private List<View> views;

    public PhotoAlbumView(Context context) {
        this(context, null);
    }

    public PhotoAlbumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoAlbumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_photo_album, this);
        llPhoto1 = findViewById(R.id.ll_photo1);
        llPhoto2 = findViewById(R.id.ll_photo2);
        views = new ArrayList<>();
    }

    public void setPhotoInfos(ArrayList<PhotoInfo> cPhotoInfos) {
        setPhotoInfos(cPhotoInfos, false);
    }

    /**
     * Both flags get the same value here, so call setCanEditPhotoDes afterwards to make them
     * differ.
     */
    public void setPhotoInfos(ArrayList<PhotoInfo> cPhotoInfos, boolean isEditViewer) {
        this.photoInfos = cPhotoInfos;
        this.isEditViewer = isEditViewer;
        this.canEditPhotoDes = isEditViewer;
        initView();
    }

    public void setCanEditPhotoDes(boolean canEditPhotoDes) {
        this.canEditPhotoDes = canEditPhotoDes;
    }

    public void removeView(final int position) {
        // Pins the current height so the view does not collapse while columns are emptied and
        // refilled; the posted runnable releases it later.
        setMinimumHeight(getHeight());
        llPhoto1.removeView(views.get(position));
        llPhoto2.removeView(views.get(position));
        // The list shrinks before initView so rebuilt tiles and their captured positions match the
        // new indices.
        removeImg(position);
        initView();
        post(new Runnable() {
            @Override
            public void run() {
                setMinimumHeight(0);
            }
        });
    }

    private void initView() {
        llPhoto1.removeAllViews();
        llPhoto2.removeAllViews();
        views.clear();
        // Example: edit mode with 3 photos gives 4 tiles, tile 0 the add tile and tile 3 showing
        // list index 2.
        for (int i = 0; i < getItemCount(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_resume_photo, null);
            view.setTag(i);
            views.add(view);
            ImageView imageView = view.findViewById(R.id.iv_photo);
            TextView textView = view.findViewById(R.id.tv_content);
            ImageView delete = view.findViewById(R.id.iv_delete);
            // The add tile's picture depends on the identity value; it gets no text and its delete
            // button is left as inflated.
            if (isEditViewer && i == 0) {
                if (BaseApplication.getInstance().getIdentity() == 1) {
                    Glide.with(getContext()).load(R.drawable.img_tjgrzpj).into(imageView);
                } else {
                    Glide.with(getContext()).load(R.drawable.img_tjgstp).into(imageView);
                }
            } else {
                if (isEditViewer) {
                    delete.setVisibility(VISIBLE);
                }
                Glide.with(getContext()).load(getImg(i)).error(R.drawable.shape_empty_pictrue).into(imageView);
                textView.setText(getDes(i));
            }
            // Columns are measured unconstrained each pass so their heights include tiles added
            // earlier in this loop; ties go to the first column.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            llPhoto1.measure(w, h);
            llPhoto2.measure(w, h);
            if (llPhoto1.getMeasuredHeight() > llPhoto2.getMeasuredHeight()) {
                llPhoto2.addView(view);
            } else {
                llPhoto1.addView(view);
            }
            final int finalI = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalI == 0 && isEditViewer) {
                        Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), ShowPhotoActivity.class);
                        intent.putExtra("photo_infos", photoInfos);
                        // Converts the tile position back to a list index, e.g. tile 3 in edit
                        // mode selects index 2.
                        intent.putExtra("selected_item", isEditViewer ? finalI - 1 : finalI);
                        intent.putExtra("is_edit_view", canEditPhotoDes);
                        getContext().startActivity(intent);
                    }
                }
            });
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The identity value picks which presenter delete call is made; either way the
                    // result goes to a DeleteSimpleView bound to this tile.
                    if (BaseApplication.getInstance().getIdentity() == 1) {
                        new MyPresenter().deletePhoto(getItem(finalI).getId(), new DeleteSimpleView(finalI));
                    } else {
                        new MyPresenter().deleteBPhoto(getItem(finalI).getId(), new DeleteSimpleView(finalI));
                    }
                }
            });
        }
    }

    /**
     * Photo count, plus one for the add tile in edit mode; a null list gives 0, or 1 in edit mode.
     */
    private int getItemCount() {
        int count = 0;
        if (photoInfos != null) {
            count = photoInfos.size();
        }
        if (isEditViewer) {
            count = count + 1;
        }
        return count;
    }

    /**
     * These accessors subtract one in edit mode, so there they must only be called for photo
     * tiles, never tile 0.
     */
    private PhotoInfo getItem(int position) {
        position = isEditViewer ? position - 1 : position;
        return photoInfos != null ? photoInfos.get(position) : null;
    }

    private String getImg(int position) {
        position = isEditViewer ? position - 1 : position;
        return photoInfos != null ? photoInfos.get(position).getImg() : "";
    }

    private void removeImg(int position) {
        position = isEditViewer ? position - 1 : position;
        if (photoInfos != null) {
            photoInfos.remove(position);
        }
    }

    private String getDes(int position) {
        position = isEditViewer ? position - 1 : position;
        return photoInfos != null ? photoInfos.get(position).getContent() : "";
    }

    private String getId(int position) {
        position = isEditViewer ? position - 1 : position;
        return photoInfos != null ? photoInfos.get(position).getId() : "";
    }

    /**
     * Carries the photo captured when the tile was built and finds its current adapter index on
     * success. Errors are ignored, and the tile stays.
     */
    private class DeleteSimpleView implements SimpleView {

        /**
         * Position when the request started; the list may shift before the reply, so onSuccessed
         * looks up optionInfo instead.
         */
        int optionPosition;
        PhotoInfo optionInfo;

        public DeleteSimpleView(int position) {
            this.optionPosition = position;
            this.optionInfo = getItem(position);
        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onSuccessed(Object object) {
            // indexOf matches by equals; if the photo is no longer in the list, nothing is
            // removed.
            int index = photoInfos != null ? photoInfos.indexOf(optionInfo) : -1;
            if (index < 0) {
                return;
            }
            // Converts back to a tile position, e.g. list index 1 in edit mode removes tile 2.
            removeView(isEditViewer ? index + 1 : index);
        }
    }

}
