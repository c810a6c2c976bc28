/*
 * Adapts the DialogX MIUI dialog style: every dialog built with it uses the app's own layout, and
 * message dialogs get no background blur.
 */
package cn.solnevan.utils;

import cn.solnevan.R;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MIUIStyle;

public class CustomStyle extends MIUIStyle {

    /**
     * Builds a new instance on each call; none is cached or shared.
     */
    public static CustomStyle style() {
        return new CustomStyle();
    }

    @Override
    public int layout(boolean isLight) {
        // The isLight flag is ignored, so light and dark themes share this layout.
        return R.layout.miui_layout;
    }

    @Override
    public DialogXStyle.BlurBackgroundSetting messageDialogBlurSettings() {
        return new DialogXStyle.BlurBackgroundSetting() {
            @Override
            public boolean blurBackground() {
                return false;
            }

            @Override
            public int blurBackgroundRoundRadiusPx() {
                return 0;
            }

            @Override
            public int blurForwardColorRes(boolean b) {
                return R.drawable.miui_yellow_bg;
            }
        };
    }



}
