// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager; not served): a banner of swipeable
// pages (a horizontal androidx RecyclerView with PagerSnapHelper) that turns to the next page every 3 s, looping,
// while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws no page indicator, unlike BannerViewPager, which shows one by default.
 */
public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private BaseBannerAdapter<T> adapter;
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                int current = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (current == RecyclerView.NO_POSITION) {
                    current = layoutManager.findFirstVisibleItemPosition();
                }
                int next = (Math.max(current, 0) + 1) % adapter.getItemCount();
                // Past the last page this stub jumps back to the first without animation.
                // BannerViewPager instead keeps scrolling smoothly, as if the pages went round.
                if (next == 0) {
                    pager.scrollToPosition(0);
                } else {
                    pager.smoothScrollToPosition(next);
                }
            }
            if (playing) {
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Plays while the lifecycle is resumed and stops when it pauses or ends. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Attaches the adapter and starts playing. */
    public void create() {
        pager.setAdapter(adapter);
        startLoop();
    }

    /** Replaces the pages and starts again from the first. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        pager.scrollToPosition(0);
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(nextPage);
        playing = true;
        postDelayed(nextPage, INTERVAL_MS);
    }

    private void stopLoop() {
        playing = false;
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
