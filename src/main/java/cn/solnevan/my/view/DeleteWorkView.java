/*
 * Both callbacks take only text: a result on success, an error otherwise.
 */
package cn.solnevan.my.view;

/**
 * Callbacks of MyDeleteWorks.
 */
public interface DeleteWorkView {
    void selectDelete(String result);

    void onErrorDelete(String error);
}
