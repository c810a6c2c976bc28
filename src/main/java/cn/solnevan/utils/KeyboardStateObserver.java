/*
 * Reports the keyboard showing and hiding by listening to every global layout of the activity's
 * content and comparing the window's visible height with the root view's height. Each change in
 * visible height gives one callback: if more than a quarter of the root is hidden, the keyboard
 * counts as shown. The listener can be set after creation; changes that happen before it is set
 * are recorded but not reported.
 */
package cn.solnevan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Tells when the soft keyboard opens or closes over an activity, by watching how much of the
 * content view stays visible.
 */
public class KeyboardStateObserver {
    private final View mChildOfContent;
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The observer watches the layout's first child, or the content frame itself when that has
        // no children.
        mChildOfContent = content.getChildAt(0) != null ? content.getChildAt(0) : content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the visible window height, which shrinks when the keyboard covers the window.
        int usableHeightNow = r.bottom - r.top;
        // Only changes in height are handled; the first layout counts as one, because the previous
        // height starts at 0.
        if (usableHeightNow != usableHeightPrevious) {
            int full = mChildOfContent.getRootView().getHeight();
            int diff = full - usableHeightNow;
            if (listener != null) {
                // With a 2000 px root, more than 500 px hidden means shown; a smaller gap, such as
                // the system bars, counts as hidden.
                if (diff > full / 4) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
