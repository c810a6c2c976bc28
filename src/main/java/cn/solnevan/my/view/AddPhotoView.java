package cn.solnevan.my.view;

import cn.solnevan.my.result.UpFourpicBean;

/**
 * Callbacks of MainPresenter.postHeads (several pictures uploaded at once).
 */
public interface AddPhotoView {
    void onSuccessed(UpFourpicBean upFourpicBean);

    void onError(String error);
}
