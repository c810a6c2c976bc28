/*
 * Callbacks for a GetThemeImgResult, an error string, or an argument-less No outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.GetThemeImgResult;

public interface GetThemeView {
    void sucThemeImg(GetThemeImgResult result);
    void erThemeImg(String s);
    void No();
}
