package cn.solnevan.my.view;

import cn.solnevan.my.result.MyGroupResult;

/**
 * Callbacks of IntegralPresenter.myGroup; onNoGroup for an empty list.
 */
public interface MyGroupView {
    void onSucMyGroup(MyGroupResult result);

    void onNoGroup();

    void onErMyGroup(String msg);
}
