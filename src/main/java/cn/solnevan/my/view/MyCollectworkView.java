package cn.solnevan.my.view;

import cn.solnevan.my.result.MyCollectWorkResult;

/**
 * Callbacks of MyCollectWorkPre.collectWork; onNoData for an empty list.
 */
public interface MyCollectworkView {
    void ongetWorkList(MyCollectWorkResult result);

    void onNoData(String msg);

    void onError(String msg);
}
