/*
 * Text view the user can drag within its parent, moved by the delta between the raw screen
 * coordinates of successive touch events. A drag starts only once the finger has moved at least
 * the system touch slop from where it went down; a press released before that is a click. Each new
 * position is clamped so the view stays inside the parent's bounds.
 */
package cn.solnevan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A floating label the user can drag around inside its parent; a tap without a drag is a click.
 */
public class MoveImageView extends AppCompatTextView {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float lastRawX;
    private float lastRawY;
    private boolean moved;

    public MoveImageView(Context context) {
        this(context, null);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the device's scaled touch slop in pixels.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay stable while the view itself moves, unlike
                // coordinates relative to the view.
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                // Moves that are within the slop on both axes are ignored until a drag has begun,
                // so small jitters still count as a tap.
                if (!moved && Math.abs(event.getRawX() - downRawX) < touchSlop
                        && Math.abs(event.getRawY() - downRawY) < touchSlop) {
                    break;
                }
                moved = true;
                View parent = (View) getParent();
                // Position is clamped to 0 through the parent size minus the view size; with a
                // 1080 px parent and a 200 px view, a wanted 950 becomes 880.
                float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
                float y = Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight()));
                setX(x);
                setY(y);
                // The last point is updated only after a real move, so the first drag step covers
                // the whole distance since the press.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Every event is consumed so that the view keeps receiving the move and up events of the
        // gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
