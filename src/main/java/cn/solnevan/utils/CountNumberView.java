package cn.solnevan.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that counts up to a number.
 */
public class CountNumberView extends AppCompatTextView {
    private static final long DURATION = 1000;

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts from 0 up to number in one second, each value shown with the format (e.g. "%1$01.0f"). */
    public void showNumberWithAnimation(float number, final String format) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.format(format, (Float) animation.getAnimatedValue()));
            }
        });
        setText(String.format(format, 0f));
        animator.start();
    }
}
