/*
 * Success passes the parsed user grade result; failure passes a message text.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.UserGradeResult;

/**
 * Callbacks of IntegralPresenter.getUserGrade.
 */
public interface GradeUserView {
    void sucGrade(UserGradeResult result);

    void erGrade(String msg);
}
