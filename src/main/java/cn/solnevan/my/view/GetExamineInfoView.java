/*
 * Receives the parsed examine info result on success, or an error message text.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.GetExamineInfoResult;

/**
 * Callbacks of MainPresenter.getExamineInfo.
 */
public interface GetExamineInfoView {
    void sucExamineInfo(GetExamineInfoResult result);

    void errorExamineInfo(String errMsg);
}
