/*
 * Scrolls the list downward on its own. start() posts a task that moves it 2 pixels and reposts
 * itself while both flags are set. canRun means scrolling was requested and not stopped, and
 * running means the task chain is live. A touch clears only running, so lifting the finger
 * restarts the chain, while stop() clears both flags.
 */
package cn.solnevan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that scrolls itself slowly and endlessly once {@link #start()} is called (a
 * ticker); a touch pauses it until the finger lifts.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Tick delay in ms. 1000 / 16 gives about 62 ticks a second, and at 2 pixels each that is
     * roughly 125 pixels per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    private boolean running;
    private boolean canRun;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    private static class AutoPollTask implements Runnable {
        /**
         * Weak reference, so a queued task does not keep the view from being collected.
         */
        private final WeakReference<AutoPollRecyclerView> ref;

        AutoPollTask(AutoPollRecyclerView view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = ref.get();
            if (view != null && view.running && view.canRun) {
                view.scrollBy(0, 2);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    /** Starts (or restarts) the scrolling. */
    public void start() {
        // Stopping first removes the pending task, so repeated start() calls do not leave two
        // chains posting at once and doubling the speed.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /** Stops the scrolling. */
    public void stop() {
        canRun = false;
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    running = false;
                    removeCallbacks(autoPollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        // Passing the event on keeps normal dragging working while the ticker is paused.
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // canRun stays set, so a later touch release would restart scrolling; reattaching to a
        // window alone does not.
        running = false;
        removeCallbacks(autoPollTask);
        super.onDetachedFromWindow();
    }
}
