/*
 * Callbacks for an UploadMeetResult, an error string, or an argument-less onNo outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.UploadMeetResult;

public interface GetMeetThemeView {
    void onSucTheme(UploadMeetResult result);
    void onErTheme(String error);
    void onNo();
}
