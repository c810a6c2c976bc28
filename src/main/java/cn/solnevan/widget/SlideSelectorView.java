/*
 * Stacks card views and swipes the front card away in either direction on command, while the next
 * card grows into its place. views.get(0) is the front card and views.get(1) the waiting card. The
 * waiting card starts scaled to MID_SCALE and shifted down by cardInterval. An animator drives a
 * value from 0 to 400. That value moves the front card up to 1300 px sideways and, through rise,
 * scales the waiting card up and lifts it. When the animation ends, initViews rotates the front
 * card to the back of the list and the layout. The listener then gets the swipe count and the
 * direction.
 */
package cn.solnevan.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.caltezo.utils.DensityUtils;

import java.util.List;

public class SlideSelectorView extends FrameLayout {

    private final String TAG="SlideSelectorView";

    private OnCardSelectListener selectListener;

    private static final float MAX_MOVE_DISTANCE = 400f;
    private static final float FLIP_DISTANCE = 10;

    private static final int ANI_TIME = 300;

    private int originalCardHeight;
    /**
     * 10dp in pixels. This works in a field initializer because the super constructor has already
     * set the context.
     */
    private int cardInterval = dpToPx();
    private float midTranslationY;
    private float minTranslationY;

    /**
     * At scale 0 the waiting card is invisible and grows linearly to full size as the front card
     * leaves.
     */
    private static final float MID_SCALE = 0.0f;
    private static final float MIN_SCALE = 0.0f;

    /**
     * Number of finished swipes. It stays -1 until the first one, so the first initViews skips the
     * rotation.
     */
    private int optionIndex = -1;
    private List<View> views;

    private static final int MIN_MOVE_DISTANCE = 100;
    private static final float MAX_OUT_DISTANCE = 1300;

    public SlideSelectorView(Context context) {
        super(context);
    }

    public SlideSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCardSelectListener(OnCardSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setViews(List<View> views) {
        this.views = views;
        // Posted so that the first card has been measured before its height is read. At least two
        // views are required, because initViews and rise use index 1.
        post(() -> {
            originalCardHeight = views.get(0).getMeasuredHeight();
            midTranslationY = minTranslationY = cardInterval;
            initViews();
        });
    }

    public void initViews() {
        // After a swipe, moves the departed card to the end of the list, so the old second card
        // becomes the front.
        if (optionIndex > -1) {
            View view = views.get(0);
            removeView(view);
            // Child index 0 is drawn first, so the departed card ends up beneath the others.
            addView(view,0);
            views.remove(0);
            views.add(view);
        }
        // Resets the new front card to full size and centred, and parks the next card shrunk and
        // shifted down by midTranslationY.
        views.get(0).setScaleX(1);
        views.get(0).setScaleY(1);
        views.get(1).setScaleX(MID_SCALE);
        views.get(1).setScaleY(MID_SCALE);
        views.get(0).setTranslationX(0);
        views.get(1).setTranslationX(0);
        views.get(1).setTranslationY(midTranslationY);
    }

    /**
     * Both touch handlers return false, so gestures are ignored and cards move only through toLeft
     * and toRight.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Clears any leftover offset so the animation starts from the card's resting place.
     */
    public void toLeft() {
        views.get(0).setTranslationX(0);
        autoToLeft();
    }

    public void toRight() {
        views.get(0).setTranslationX(0);
        autoToRight();
    }

    /**
     * Maps a drag distance to an offset. For example, 200 gives 200 / 400 * -1300 = -650 px, and
     * the waiting card is raised halfway.
     */
    private void moveToLeft(float distance) {
        views.get(0).setTranslationX(distance / MAX_MOVE_DISTANCE * -1300);
        rise((int) distance);
    }

    private void moveToRight(float distance) {
        views.get(0).setTranslationX(distance / MAX_MOVE_DISTANCE * 1300);
        rise((int) distance);
    }

    private void autoToLeft() {
        // Animates 0 to 400 over 300 ms. At 400 the front card is 1300 px to the left and the next
        // card is fully risen.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) MAX_MOVE_DISTANCE);
        animator.setDuration(ANI_TIME);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            views.get(0).setTranslationX(value / MAX_MOVE_DISTANCE * -1300);
            rise(value);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Incremented before initViews so that the rotation runs and the listener gets the
                // new count, which is 0 after the first swipe, with true for left.
                optionIndex ++;
                initViews();
                if (selectListener != null) selectListener.onCardSelect(optionIndex, true);
            }
        });
        animator.start();
    }

    private void autoToRight() {
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) MAX_MOVE_DISTANCE);
        animator.setDuration(ANI_TIME);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            views.get(0).setTranslationX(value / MAX_MOVE_DISTANCE * 1300);
            rise(value);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The same end sequence as autoToLeft, except that the listener gets false for a
                // right swipe.
                optionIndex ++ ;
                initViews();
                if (selectListener != null) selectListener.onCardSelect(optionIndex, false);
            }
        });
        animator.start();
    }

    /**
     * Animates from a partial offset back to 0, undoing both the slide and the rise. The index
     * does not change and no callback fires.
     */
    private void backToLeft(float scrollX) {
        ValueAnimator animator = ValueAnimator.ofInt((int) scrollX, 0);
        animator.setDuration(ANI_TIME);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            views.get(0).setTranslationX(value / MAX_MOVE_DISTANCE * -1300);
            rise(value);
        });
        animator.start();
    }

    private void backToRight(float scrollX) {
        ValueAnimator animator = ValueAnimator.ofInt((int) scrollX, 0);
        animator.setDuration(ANI_TIME);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            views.get(0).setTranslationX(value / MAX_MOVE_DISTANCE * 1300);
            rise(value);
        });
        animator.start();
    }

    private void rise(int distance) {
        // MAX_MOVE_DISTANCE is a float, so the division is not truncated. A distance of 0 gives
        // MID_SCALE and the full offset; 400 gives scale 1 and no offset.
        float rate = distance / MAX_MOVE_DISTANCE;
        views.get(1).setScaleX(MID_SCALE + (1 - MID_SCALE) * rate);
        views.get(1).setScaleY(MID_SCALE + (1 - MID_SCALE) * rate);
        views.get(1).setTranslationY(midTranslationY - rate * midTranslationY);
    }

    public interface OnCardSelectListener {
        void onCardSelect(int index,boolean isLeft);
    }

    private int dpToPx() {
        return DensityUtils.dp2px(getContext(), 10);
    }
}
