// Stand-in for material-dialogs 0.9.x (com.afollestad.materialdialogs.MaterialDialog; the served 0.9.6.0 is
// support-library based): a message dialog built by MaterialDialog.Builder, handed on to android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Built on the platform AlertDialog, so the title, message and button take its look rather than
 * material-dialogs' own layout.
 */
public class MaterialDialog extends AlertDialog {

    private int positiveColor;

    protected MaterialDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        if (positiveColor != 0 && getButton(BUTTON_POSITIVE) != null) {
            getButton(BUTTON_POSITIVE).setTextColor(positiveColor);
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private int positiveColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Text of the button that closes the dialog. */
        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (content != null) {
                dialog.setMessage(content);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, (d, which) -> d.dismiss());
            }
            dialog.positiveColor = positiveColor;
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
