/*
 * Callback pair: success delivers an AddThemeImgResult, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.AddThemeImgResult;

public interface AddThemeView {


    void sucAddTheme(AddThemeImgResult result);

    void erAddTheme(String s);
}
