package cn.solnevan.my.view;

import cn.solnevan.my.result.MySubResult;

/**
 * Callbacks of IntegralPresenter.mysub; onNo for an empty list.
 */
public interface MySubView {
    void onSucMySub(MySubResult result);

    void onNo();

    void onErMySub(String msg);
}
