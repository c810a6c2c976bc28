// Stand-in for the local barrage module (com.example.barragelibrary, source absent): a view over
// which the adapter's items float from right to left in lanes ("danmaku"): one item per interval
// goes into a lane that has room, and a frame tick (Handler, ~60 per second) moves every item by
// setting its translationX from its speed and start time.
package com.example.barragelibrary.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.barragelibrary.adapter.BarrageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Barrage area; give it {@link Options} and a {@link BarrageAdapter}. */
public class BarrageView extends FrameLayout {

    private static final long FRAME_MS = 16L;

    private Options mOptions = new Options();
    private BarrageAdapter mAdapter;
    /** Per lane: the time its last item will have fully entered, so the next may follow. */
    private final SparseLongArray mLaneFreeAt = new SparseLongArray();
    private final Random mRandom = new Random();
    /** Next item to launch. */
    private int mCursor;
    /** Passes over the list already made (for Options.setRepeat). */
    private int mPasses;
    /** An item made but not yet launched because no lane had room. */
    private View mPending;
    private boolean mRunning;
    private final List<Flight> mFlights = new ArrayList<>();
    private boolean mFrameRunning;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            mFrameRunning = false;
            moveItems();
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRunning = false;
            launchNext();
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOptions(Options options) {
        if (options != null) {
            mOptions = options;
        }
    }

    /** Attaches the adapter and starts floating its items. */
    public void setAdapter(BarrageAdapter adapter) {
        if (mAdapter != adapter) {
            clearBarrages();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setBarrageView(this);
            schedule(0);
        }
    }

    /** Called by the adapter when items were added. */
    public void onDataAdded() {
        schedule(0);
    }

    /** Stops and removes all floating items; the next items start from the beginning. */
    public void clearBarrages() {
        removeCallbacks(mTick);
        removeCallbacks(mFrame);
        mRunning = false;
        mFrameRunning = false;
        mFlights.clear();
        removeAllViews();
        mLaneFreeAt.clear();
        mPending = null;
        mCursor = 0;
        mPasses = 0;
    }

    /** Stops for good and lets go of the adapter. */
    public void destroy() {
        clearBarrages();
        if (mAdapter != null && mAdapter.getBarrageView() == this) {
            mAdapter.setBarrageView(null);
        }
        mAdapter = null;
    }

    private void schedule(long delay) {
        if (mRunning || mAdapter == null) {
            return;
        }
        mRunning = true;
        postDelayed(mTick, delay);
    }

    private boolean isActive() {
        return mAdapter != null && mAdapter.getBarrageView() == this && isAttachedToWindow();
    }

    @SuppressWarnings("unchecked")
    private void launchNext() {
        if (!isActive() || mAdapter.getCount() == 0) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            schedule(mOptions.interval);
            return;
        }
        if (mPending == null) {
            if (mCursor >= mAdapter.getCount()) {
                if (mOptions.repeat >= 0 && mPasses + 1 >= mOptions.repeat) {
                    return;
                }
                mPasses++;
                mCursor = 0;
            }
            Object item = mAdapter.getItem(mCursor++);
            mPending = mAdapter.createItemView(item, this);
            ViewGroup.LayoutParams itemLp = mPending.getLayoutParams();
            mPending.measure(itemSpec(itemLp == null ? LayoutParams.WRAP_CONTENT : itemLp.width),
                    itemSpec(itemLp == null ? LayoutParams.WRAP_CONTENT : itemLp.height));
        }
        int lane = pickLane(mPending.getMeasuredHeight());
        if (lane >= 0) {
            launch(mPending, lane);
            mPending = null;
        }
        schedule(mOptions.interval);
    }

    private static int itemSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** A random lane in the allowed zones whose last item has fully entered, or -1. */
    private int pickLane(int itemHeight) {
        int laneHeight = Math.max(1, itemHeight);
        int lanes = Math.max(1, getHeight() / laneHeight);
        int[] free = new int[lanes];
        long now = SystemClock.uptimeMillis();
        int freeCount = 0;
        for (int lane = 0; lane < lanes; lane++) {
            float center = (lane + 0.5f) * laneHeight / getHeight();
            int zone = center < 1f / 3f ? Options.GRAVITY_TOP : center < 2f / 3f ? Options.GRAVITY_MIDDLE : Options.GRAVITY_BOTTOM;
            if ((mOptions.gravity & zone) == 0 && mOptions.gravity != 0) {
                continue;
            }
            if (mLaneFreeAt.get(lane, 0L) <= now) {
                free[freeCount++] = lane;
            }
        }
        return freeCount == 0 ? -1 : free[mRandom.nextInt(freeCount)];
    }

    private void launch(final View itemView, int lane) {
        int width = itemView.getMeasuredWidth();
        LayoutParams lp = new LayoutParams(width, itemView.getMeasuredHeight());
        lp.topMargin = lane * itemView.getMeasuredHeight();
        itemView.setTranslationX(getWidth());
        if (mOptions.click) {
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter != null) {
                        mAdapter.onItemClick(v);
                    }
                }
            });
        } else {
            itemView.setClickable(false);
        }
        addView(itemView, lp);
        int wave = mOptions.speedWave > 0 ? mRandom.nextInt(mOptions.speedWave * 2 + 1) - mOptions.speedWave : 0;
        float speed = Math.max(10, mOptions.speed + wave);
        float gap = itemView.getMeasuredHeight() / 2f;
        mLaneFreeAt.put(lane, SystemClock.uptimeMillis() + (long) ((width + gap) * 1000f / speed));
        mFlights.add(new Flight(itemView, SystemClock.uptimeMillis(), speed, getWidth(), -width));
        if (!mFrameRunning) {
            mFrameRunning = true;
            postDelayed(mFrame, FRAME_MS);
        }
    }

    /** Moves every item to where its speed has taken it; drops those that have left. */
    private void moveItems() {
        long now = SystemClock.uptimeMillis();
        for (int i = mFlights.size() - 1; i >= 0; i--) {
            Flight flight = mFlights.get(i);
            float x = flight.from - flight.speed * (now - flight.start) / 1000f;
            if (x <= flight.to) {
                mFlights.remove(i);
                removeView(flight.view);
            } else {
                flight.view.setTranslationX(x);
            }
        }
        if (!mFlights.isEmpty() && isAttachedToWindow()) {
            mFrameRunning = true;
            postDelayed(mFrame, FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null) {
            schedule(mOptions.interval);
        }
        if (!mFlights.isEmpty() && !mFrameRunning) {
            mFrameRunning = true;
            postDelayed(mFrame, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        removeCallbacks(mFrame);
        mRunning = false;
        mFrameRunning = false;
        super.onDetachedFromWindow();
    }

    /** One item on its way across. */
    private static final class Flight {
        final View view;
        final long start;
        final float speed;
        final float from;
        final float to;

        Flight(View view, long start, float speed, float from, float to) {
            this.view = view;
            this.start = start;
            this.speed = speed;
            this.from = from;
            this.to = to;
        }
    }

    /** How the barrage runs. */
    public static class Options {
        /** Zones for setGravity, combinable: 7 = whole height. */
        public static final int GRAVITY_TOP = 1;
        public static final int GRAVITY_MIDDLE = 2;
        public static final int GRAVITY_BOTTOM = 4;

        int gravity = GRAVITY_TOP | GRAVITY_MIDDLE | GRAVITY_BOTTOM;
        long interval = 500L;
        int speed = 200;
        int speedWave = 0;
        int model = 1;
        int repeat = 1;
        boolean click = true;

        /** Zones items may float in (GRAVITY_* bits). */
        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Milliseconds between launches. */
        public Options setInterval(long interval) {
            this.interval = Math.max(16L, interval);
            return this;
        }

        /** Speed in px per second, varied at random by up to ±wave. */
        public Options setSpeed(int speed, int wave) {
            this.speed = speed;
            this.speedWave = Math.max(0, wave);
            return this;
        }

        /** Kept: items always go into a lane that has room. */
        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** Passes over the list; -1 repeats for ever. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        /** Whether items are clickable (clicks go to the adapter's listener). */
        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}
