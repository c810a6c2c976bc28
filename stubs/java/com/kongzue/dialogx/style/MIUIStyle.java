// Stand-in for DialogX's MIUI style (com.kongzue.dialogx.style.MIUIStyle; DialogX 0.0.49 is served, its MIUI
// style is not): the served MaterialStyle with dialogs rising from and sinking to the bottom, as MIUI's do.
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.R;

public class MIUIStyle extends MaterialStyle {

    public static MIUIStyle style() {
        return new MIUIStyle();
    }

    @Override
    public int enterAnimResId() {
        return R.anim.anim_dialogx_bottom_enter;
    }

    @Override
    public int exitAnimResId() {
        return R.anim.anim_dialogx_bottom_exit;
    }
}
