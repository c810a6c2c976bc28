/*
 * Lays out items vertically and in normal order, but smoothScrollToPosition builds its own
 * LinearSmoothScroller with a fixed time per inch of travel. A scroll therefore covers the same
 * physical distance in the same time on any screen density.
 */
package cn.solnevan.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smooth scrolls run slowly (for auto-scrolling tickers).
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /** Milliseconds per inch of a smooth scroll. */
    private static final float MILLISECONDS_PER_INCH = 200f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel. At 400 dpi this is 200 / 400 = 0.5 ms, so
                // scrolling 300 pixels takes about 150 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
