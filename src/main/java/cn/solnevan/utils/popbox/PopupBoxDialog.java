package cn.solnevan.utils.popbox;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A small dialog shown as a bubble next to a clicked view (above it with {@link Position#TOP},
 * below it with {@link Position#BOTTOM}). Subclasses set the bubble and add their content.
 */
public class PopupBoxDialog extends Dialog {

    /** Side of the clicked view the bubble appears on. */
    public enum Position {
        TOP, BOTTOM
    }

    private Position position = Position.TOP;
    private PopupBoxLayout bubbleLayout;
    private View clickedView;
    private boolean transparentBackground;

    public PopupBoxDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    public PopupBoxDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    /** Leaves the screen behind the bubble undimmed. */
    public PopupBoxDialog setTransParentBackground() {
        transparentBackground = true;
        return this;
    }

    public PopupBoxDialog setBubbleLayout(PopupBoxLayout layout) {
        this.bubbleLayout = layout;
        return this;
    }

    /** Puts the content inside the bubble (a default white bubble when none was set). */
    public void addContentView(View view) {
        if (bubbleLayout == null) {
            bubbleLayout = new PopupBoxLayout(getContext());
        }
        bubbleLayout.addView(view);
        setContentView(bubbleLayout);
    }

    /** The view the bubble points at. */
    public PopupBoxDialog setClickedView(View view) {
        this.clickedView = view;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparentBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (clickedView != null && bubbleLayout != null) {
                int[] loc = new int[2];
                clickedView.getLocationOnScreen(loc);
                bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int w = bubbleLayout.getMeasuredWidth();
                int h = bubbleLayout.getMeasuredHeight();
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.x = Math.max(0, loc[0] + clickedView.getWidth() / 2 - w / 2);
                lp.y = position == Position.TOP ? Math.max(0, loc[1] - h) : loc[1] + clickedView.getHeight();
                bubbleLayout.setArrow(position, loc[0] + clickedView.getWidth() / 2f - lp.x);
            } else if (bubbleLayout != null) {
                bubbleLayout.setArrow(position, -1);
            }
            window.setAttributes(lp);
        }
        super.show();
    }
}
