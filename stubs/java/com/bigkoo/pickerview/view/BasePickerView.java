// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView; not served): shows a picker's
// content in an android.app.AlertDialog with cancel and confirm buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    /** Builds the wheel(s) shown in the dialog. */
    protected abstract View createContent();

    /** Called when the confirm button is pressed. */
    protected abstract void onConfirm(View button);

    /** Called when the cancel button is pressed. */
    protected void onCancel() {
    }

    /** Whether the title shows as a button (calling {@link #onTitle()}) rather than as the dialog title. */
    protected boolean isTitleButton() {
        return false;
    }

    /** Called when the title button is pressed. */
    protected void onTitle() {
    }

    public void show() {
        PickerOptions o = mPickerOptions;
        View content = createContent();
        AlertDialog.Builder builder = new AlertDialog.Builder(o.context).setView(content);
        if (o.textContentTitle != null && !o.textContentTitle.isEmpty()) {
            if (isTitleButton()) {
                builder.setNeutralButton(o.textContentTitle, (d, which) -> onTitle());
            } else {
                builder.setTitle(o.textContentTitle);
            }
        }
        builder.setNegativeButton(o.textContentCancel != null ? o.textContentCancel : "取消", (d, which) -> onCancel());
        builder.setPositiveButton(o.textContentConfirm != null ? o.textContentConfirm : "确定", null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(o.cancelable);
        dialog.show();
        final Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button title = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (o.textColorTitle != 0 && title != null) {
            title.setTextColor(o.textColorTitle);
        }
        if (o.textColorConfirm != 0) {
            ok.setTextColor(o.textColorConfirm);
        }
        if (o.textColorCancel != 0) {
            cancel.setTextColor(o.textColorCancel);
        }
        ok.setOnClickListener(v -> {
            onConfirm(v);
            dialog.dismiss();
        });
    }
}
