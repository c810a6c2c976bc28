package cn.solnevan.my.view;

import cn.solnevan.my.result.MyWorkListResult;

/**
 * Callbacks of MyWorksPresenter's works lists; onNoData for an empty list.
 */
public interface WorksListView {
    void ongetWorkList(MyWorkListResult result);

    void onNoData(String msg);

    void onError(String msg);
}
