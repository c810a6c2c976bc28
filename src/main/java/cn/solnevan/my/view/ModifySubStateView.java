/*
 * Success passes the parsed modify result; failure passes only a text, not a result.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.ModifySubResult;

/**
 * Callbacks of MyWorksPresenter.modifySub.
 */
public interface ModifySubStateView {
    void onSucModifySub(ModifySubResult result);

    void onErModifySub(String result);
}
