// Stand-in for Bloom (me.samlss.bloom, not served): bursts a view into particles. The view is
// drawn into a bitmap, cut into round particles of its colours, and these fly out from the
// anchor over an overlay on the activity window, driven by a ValueAnimator.
package me.samlss.bloom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.samlss.bloom.effector.BloomEffector;

/** Particle burst over an activity. */
public class Bloom {

    private final Activity mActivity;
    private float mParticleRadius = 4f;
    private BloomEffector mEffector = new BloomEffector.Builder().build();

    private Bloom(Activity activity) {
        mActivity = activity;
    }

    public static Bloom with(Activity activity) {
        return new Bloom(activity);
    }

    /** Particle radius in pixels. */
    public Bloom setParticleRadius(float radius) {
        mParticleRadius = Math.max(1f, radius);
        return this;
    }

    public Bloom setEffector(BloomEffector effector) {
        if (effector != null) {
            mEffector = effector;
        }
        return this;
    }

    /** Bursts the view (which stays as it is) into particles that fly out and fade. */
    public void boom(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0 || mActivity.isFinishing()) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int[] decorLocation = new int[2];
        decor.getLocationInWindow(decorLocation);
        float originX = viewLocation[0] - decorLocation[0];
        float originY = viewLocation[1] - decorLocation[1];
        float anchorX = originX + (Float.isNaN(mEffector.anchorX) ? view.getWidth() / 2f : mEffector.anchorX);
        float anchorY = originY + (Float.isNaN(mEffector.anchorY) ? view.getHeight() / 2f : mEffector.anchorY);

        List<Particle> particles = new ArrayList<>();
        Random random = new Random();
        int step = (int) (mParticleRadius * 2);
        for (int y = step / 2; y < bitmap.getHeight(); y += step) {
            for (int x = step / 2; x < bitmap.getWidth(); x += step) {
                int color = bitmap.getPixel(x, y);
                if (Color.alpha(color) == 0) {
                    continue;
                }
                Particle p = new Particle();
                p.color = color;
                p.startX = originX + x;
                p.startY = originY + y;
                double angle = Math.atan2(p.startY - anchorY, p.startX - anchorX);
                if (p.startX == anchorX && p.startY == anchorY) {
                    angle = random.nextDouble() * Math.PI * 2;
                }
                float speed = range(random, mEffector.minSpeed, mEffector.maxSpeed);
                p.speedX = (float) (speed * Math.cos(angle));
                p.speedY = (float) (speed * Math.sin(angle));
                p.scale = range(random, mEffector.minScale, mEffector.maxScale);
                particles.add(p);
            }
        }
        bitmap.recycle();
        if (particles.isEmpty()) {
            return;
        }

        final ParticleView overlay = new ParticleView(mActivity, particles, mParticleRadius, mEffector);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, mEffector.duration);
        animator.setDuration(mEffector.duration);
        animator.setInterpolator(null);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                overlay.elapsed = (float) animation.getAnimatedValue();
                overlay.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                decor.removeView(overlay);
            }
        });
        animator.start();
    }

    private static float range(Random random, float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private static final class Particle {
        int color;
        float startX;
        float startY;
        float speedX;
        float speedY;
        float scale;
    }

    /** Draws every particle at its place for the elapsed time. */
    private static final class ParticleView extends View {
        private final List<Particle> particles;
        private final float radius;
        private final BloomEffector effector;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float elapsed;

        ParticleView(Context context, List<Particle> particles, float radius, BloomEffector effector) {
            super(context);
            this.particles = particles;
            this.radius = radius;
            this.effector = effector;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float t = elapsed;
            double direction = Math.toRadians(effector.accelerationDirection);
            float accX = (float) (effector.acceleration * Math.cos(direction));
            float accY = (float) (effector.acceleration * Math.sin(direction));
            float alpha = 1f;
            long fadeStart = effector.duration - effector.fadeOutDuration;
            if (effector.fadeOutDuration > 0 && t > fadeStart) {
                float fraction = Math.min(1f, (t - fadeStart) / effector.fadeOutDuration);
                if (effector.fadeOutInterpolator != null) {
                    fraction = effector.fadeOutInterpolator.getInterpolation(fraction);
                }
                alpha = 1f - fraction;
            }
            for (Particle p : particles) {
                float x = p.startX + p.speedX * t + 0.5f * accX * t * t;
                float y = p.startY + p.speedY * t + 0.5f * accY * t * t;
                paint.setColor(p.color);
                paint.setAlpha((int) (Color.alpha(p.color) * Math.max(0f, alpha)));
                canvas.drawCircle(x, y, radius * p.scale, paint);
            }
        }
    }
}
