/*
 * Passes each scroll change of the ScrollView to one optional listener, handing over only the new
 * vertical offset.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener.
 */
public class MyScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    /** Hears the new vertical scroll position (pixels). */
    public interface OnScrollListener {
        void onScrolled(int scrollY);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The ScrollView's own handling runs first, and only then does the listener hear about it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // t is the new top offset; the horizontal and old values are dropped, so a listener
            // that needs the delta must keep the previous value itself.
            onScrollListener.onScrolled(t);
        }
    }
}
