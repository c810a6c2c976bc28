/*
 * Adds a per-gesture direction check in front of SwipeRefreshLayout's intercept logic. The down
 * point is stored. Once a move goes further sideways than the touch slop and also further than it
 * moves vertically, the gesture is marked horizontal, and the layout refuses to intercept it until
 * the next down, leaving it to the children. Every other event goes on to the parent logic.
 */
package cn.solnevan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (e.g. a horizontal
 * list or pager inside it).
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * True once the current gesture has been judged horizontal; it is cleared on down, up and
     * cancel.
     */
    private boolean dragging;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Reset on every down, so one horizontal gesture never affects the next.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 16 px, a move of dx 20 and dy 5 is marked horizontal. A move of
                // dx 20 and dy 25, or dx 10, passes on to super, which may start the refresh pull.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Down, up, cancel and undecided moves still reach super, so its own tracking, begun at
        // the down, stays in step.
        return super.onInterceptTouchEvent(ev);
    }
}
