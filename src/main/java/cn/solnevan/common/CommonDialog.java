package cn.solnevan.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** placeholder */
public class CommonDialog extends Dialog {
    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog setOnConfirmListener(View.OnClickListener l) {
        return this;
    }

    public CommonDialog setOnCancelListener(View.OnClickListener l) {
        return this;
    }
}
