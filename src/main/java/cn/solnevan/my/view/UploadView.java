package cn.solnevan.my.view;

/**
 * Callbacks of UploadcbackPresenter.addback; both carry the text to show.
 */
public interface UploadView {
    void onUpSuccess(String msg);

    void onUpError(String msg);
}
