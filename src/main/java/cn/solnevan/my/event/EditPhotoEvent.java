package cn.solnevan.my.event;

import cn.solnevan.bean.PhotoInfo;

/**
 * A photo's description was edited; carries the edited photo.
 */
public class EditPhotoEvent {
    private PhotoInfo photoInfo;

    public EditPhotoEvent(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    public PhotoInfo getPhotoInfo() {
        return photoInfo;
    }
}
