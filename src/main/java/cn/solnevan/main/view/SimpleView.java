/*
 * Callback pair for operations whose success carries no data, only failure text.
 */
package cn.solnevan.main.view;

public interface SimpleView {
    //操作成功
    void onSuccessed();

    //失败
    void onError(String error);

}
