/*
 * Builds a confirm dialog entirely in code: a rounded white panel holding a title, a message and a
 * row of two equal-width buttons split by a one-pixel divider. The constructor lays out the views
 * and wires both buttons to read the listener at tap time, so the setters can run in any order,
 * before or after show. Each chained setter only changes text or visibility, and setSingle hides
 * the negative button together with its divider. Before super() runs, a non-activity context is
 * swapped for the current activity.
 */
package cn.solnevan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.caltezo.stack.AppManager;

/**
 * Confirm dialog: a title, an optional message and a "cancel" / positive button pair (only the
 * positive one when single). Built up with the chained setters, then shown. Given a non-activity
 * context, it shows over the app's current screen.
 */
public class SelectDialog extends Dialog {
    private final TextView titleTv;
    private final TextView messageTv;
    private final TextView negativeTv;
    private final TextView positiveTv;
    private final View divider;
    /**
     * Read on every tap, so it can be set or replaced at any time; while it is null, taps do
     * nothing and the dialog stays open.
     */
    private OnClickBottomListener onClickBottomListener;

    /** Hears which button was tapped; the dialog stays open until the caller dismisses it. */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public SelectDialog(Context context) {
        // The context is chosen before super() because the dialog's window belongs to whatever
        // context it is built with.
        super(screenContext(context));
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // At density 3.0 this is a 30-pixel corner radius.
        bg.setCornerRadius(dp(c, 10));
        root.setBackground(bg);
        int pad = dp(c, 20);

        titleTv = new TextView(c);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(pad, pad, pad, dp(c, 8));
        root.addView(titleTv);

        messageTv = new TextView(c);
        messageTv.setTextColor(Color.DKGRAY);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setPadding(pad, 0, pad, dp(c, 8));
        root.addView(messageTv);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(c, 8), 0, 0);
        // Both buttons get weight 1 from button(), so they split the row width equally around the
        // divider.
        negativeTv = button(c, "取消", Color.GRAY);
        divider = new View(c);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        positiveTv = button(c, "确定", Color.parseColor("#00ACFD"));
        buttons.addView(negativeTv);
        // A one-pixel-wide line as tall as the button row.
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(positiveTv);
        root.addView(buttons);

        negativeTv.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        positiveTv.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });

        // The panel is three quarters of the screen width, for example 810 px on a 1080 px screen,
        // and as tall as its content.
        setContentView(root, new ViewGroup.LayoutParams(
                c.getResources().getDisplayMetrics().widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets only the rounded panel show, without the
            // default dialog frame around its corners.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public SelectDialog setTitle(String title) {
        titleTv.setText(title);
        // A null or empty title hides the view, so its padding leaves no gap.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SelectDialog setMessage(String message) {
        messageTv.setText(message);
        // Same as the title: a null or empty message removes the row.
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SelectDialog setPositive(String text) {
        positiveTv.setText(text);
        return this;
    }

    /** With single, only the positive button shows. */
    public SelectDialog setSingle(boolean single) {
        negativeTv.setVisibility(single ? View.GONE : View.VISIBLE);
        divider.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public SelectDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.onClickBottomListener = listener;
        return this;
    }

    private static Context screenContext(Context context) {
        // An activity is kept as it is. Any other context is replaced by the app's current
        // activity, and when there is none, the given context is used.
        if (!(context instanceof Activity)) {
            Activity current = AppManager.getAppManager().currentActivity();
            if (current != null) {
                return current;
            }
        }
        return context;
    }

    private static TextView button(Context c, String text, int color) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(c, 12);
        tv.setPadding(0, pad, 0, pad);
        // Width 0 with weight 1 lets the row divide its width by weight alone.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which
        // truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
