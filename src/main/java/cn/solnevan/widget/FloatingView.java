/*
 * Sorts each touch gesture into a tap or a drag. The down point is kept in raw screen coordinates,
 * and moving past the system touch slop on either axis turns the gesture into a drag. Lifting the
 * finger reports a click only if the gesture never became a drag.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The floating button's view (root of R.layout.view_floating): a tap is reported as a click and
 * a drag as moves, which {@link FloatingViewManager} turns into a new position.
 */
public class FloatingView extends FrameLayout {
    /**
     * Scaled touch slop in pixels: the finger must move strictly more than this on one axis before
     * the gesture counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean moving;
    private OnFloatingGestureListener listener;

    /** Hears taps and drags on the floating view. */
    public interface OnFloatingGestureListener {
        void onClick(android.view.View v);

        void onMove(android.view.View v, MotionEvent ev);
    }

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFloatingGestureListener(OnFloatingGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This takes every event away from the children, so the whole view acts as one button.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Reset on each down, so an earlier drag can't block the next click.
                moving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 8, moving from x=100 to x=108 stays a tap, but x=109 starts a
                // drag; the flag then stays set until the next down.
                if (!moving && (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop)) {
                    moving = true;
                }
                if (moving && listener != null) {
                    listener.onMove(this, ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moving && listener != null) {
                    listener.onClick(this);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
