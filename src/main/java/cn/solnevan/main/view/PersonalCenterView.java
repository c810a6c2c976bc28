/*
 * Callbacks for a PersonalCenterBean, an argument-free onLogine signal, or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.PersonalCenterBean;

public interface PersonalCenterView {
    void onSelectedSuccess(PersonalCenterBean bean);

    void onLogine();

    void onError(String error);
}
