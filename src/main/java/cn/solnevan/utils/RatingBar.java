/*
 * Shows a score as five star characters, each coloured full, half or empty, and lets touches set
 * the score. setStar clamps a score to 0..5 and floors it to the current step before storing it in
 * star; refresh then recolours the stars from it. Touch down, move and up each map the x position
 * to a score, but only the up event reports it to the listener. The starting score comes from the
 * layout's android:rating attribute.
 */
package cn.solnevan.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars showing a score from 0 to 5, in whole or half steps. While clickable, a
 * tap or drag sets the score and tells the listener.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FEC12D");
    private static final int COLOR_HALF = Color.parseColor("#FDE3A2");
    private static final int COLOR_OFF = Color.parseColor("#D8D8D8");

    /** Step of the score. */
    public enum StepSize {
        Half, Full
    }

    /** Hears the score the user sets. */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private StepSize stepSize = StepSize.Full;
    private float star;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The bar is clickable by default, so touches reach onTouchEvent; setClickable(false)
        // makes it display only.
        setClickable(true);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 makes the five stars share the bar's width equally, which the
            // touch mapping relies on.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The layout's android:rating is the score shown at first.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.rating});
        // The score read here is neither clamped nor stepped until setStepSize or setStar runs.
        star = a.getFloat(0, 0);
        a.recycle();
        refresh();
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
        // This re-applies the current score so it fits the new step, so 3.5 becomes 3 in Full.
        setStar(star);
    }

    /** Shows the score (clamped to 0..5 and rounded down to the step). */
    public void setStar(double score) {
        float s = (float) Math.max(0, Math.min(STAR_COUNT, score));
        // The Half step floors to steps of 0.5, so 3.7 gives 3.5; Full gives 3.
        star = stepSize == StepSize.Half ? (float) (Math.floor(s * 2) / 2) : (float) Math.floor(s);
        refresh();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView tv = (TextView) getChildAt(i);
            float fill = star - i;
            tv.setText("\u2605");
            // fill is how much of star i is covered; a score of 2.5 colours stars 0 and 1 on, star
            // 2 half and stars 3 and 4 off.
            tv.setTextColor(fill >= 1 ? COLOR_ON : fill >= 0.5f ? COLOR_HALF : COLOR_OFF);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, or not yet laid out (a width of 0 would divide by zero), normal
        // handling takes over.
        if (!isClickable() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // The x position is a fraction of the width scaled to 0..5, so 150 px on a 500 px bar
            // gives 1.5.
            float raw = event.getX() / getWidth() * STAR_COUNT;
            // Rounding up means touching anywhere inside a star selects it; raw 1.2 gives 2 in
            // Full and 1.5 in Half.
            double s = stepSize == StepSize.Half ? Math.ceil(raw * 2) / 2 : Math.ceil(raw);
            setStar(s);
            // Only the finger lift reports, so a whole drag sends one callback.
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                listener.onRatingChange(star);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
