package cn.solnevan.my.view;

import cn.solnevan.my.result.MyCollectpostResult;

/**
 * Callbacks of MyCollectPostPre.getcollectMatch; onNoData for an empty list.
 */
public interface MyCollectMatchView {
    void onSuccessmatch(MyCollectpostResult result);

    void onNoData(String msg);

    void onError(String msg);
}
