/*
 * Builds the privacy consent dialog in code: a white rounded card holding a centred title, a tips
 * text view and a row of two equal-width text buttons. The dialog only creates these views and
 * gives them ids; the caller finds them by id to set the tips text and the click handlers. Neither
 * the back key nor an outside touch closes it, so one of the buttons must. The card is four fifths
 * of the screen wide, and the window background is cleared so the rounded corners show.
 */
package cn.solnevan.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solnevan.R;

/**
 * The privacy notice shown before the first sign-in: a tips text (R.id.tv_privacy_tips) and the
 * buttons R.id.btn_exit and R.id.btn_enter, which the caller fills in and wires. Not cancelable.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        // Since back and outside touches don't dismiss it, closing the dialog is left to the
        // button handlers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 20);
        // The card has 20 dp of padding on three sides and 12 dp at the bottom.
        root.setPadding(pad, pad, pad, dp(context, 12));
        // The rounded white background is drawn by the card, not by the window.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView tips = new TextView(context);
        // This id is how the caller finds the view to fill in the tips.
        tips.setId(R.id.tv_privacy_tips);
        tips.setTextColor(Color.DKGRAY);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams tipsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsLp.topMargin = dp(context, 12);
        root.addView(tips, tipsLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(context, 16);
        root.addView(buttons, buttonsLp);
        // The left button gets the id btn_exit and the right one btn_enter; callers attach their
        // listeners by these ids.
        buttons.addView(button(context, R.id.btn_exit, "不同意", Color.GRAY));
        buttons.addView(button(context, R.id.btn_enter, "同意", Color.parseColor("#00ACFD")));

        // The width is 4/5 of the screen, so a 1080 px screen gives 864 px.
        setContentView(root, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // Clearing the window's own background leaves only the rounded card visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView button(Context context, int id, String text, int color) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(context, 10);
        tv.setPadding(0, pad, 0, pad);
        // Width 0 with weight 1 makes the two buttons share the row evenly.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private static int dp(Context context, float dp) {
        // Rounds dp to pixels, so 20 dp at density 3 gives 60.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
