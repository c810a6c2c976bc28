// Stand-in for Bloom (me.samlss.bloom, not served): the motion settings of a particle burst.
package me.samlss.bloom.effector;

import android.animation.TimeInterpolator;

/** How particles move: speeds in px/ms, acceleration in px/ms² along a direction in degrees. */
public class BloomEffector {

    public final long duration;
    public final float minScale;
    public final float maxScale;
    public final float minRotationSpeed;
    public final float maxRotationSpeed;
    public final float minSpeed;
    public final float maxSpeed;
    public final float acceleration;
    public final int accelerationDirection;
    /** Burst centre relative to the view's top left; NaN for the view's centre. */
    public final float anchorX;
    public final float anchorY;
    public final long fadeOutDuration;
    public final TimeInterpolator fadeOutInterpolator;

    private BloomEffector(Builder builder) {
        duration = builder.duration;
        minScale = builder.minScale;
        maxScale = builder.maxScale;
        minRotationSpeed = builder.minRotationSpeed;
        maxRotationSpeed = builder.maxRotationSpeed;
        minSpeed = builder.minSpeed;
        maxSpeed = builder.maxSpeed;
        acceleration = builder.acceleration;
        accelerationDirection = builder.accelerationDirection;
        anchorX = builder.anchorX;
        anchorY = builder.anchorY;
        fadeOutDuration = builder.fadeOutDuration;
        fadeOutInterpolator = builder.fadeOutInterpolator;
    }

    public static class Builder {
        private long duration = 800;
        private float minScale = 1f;
        private float maxScale = 1f;
        private float minRotationSpeed;
        private float maxRotationSpeed;
        private float minSpeed = 0.1f;
        private float maxSpeed = 0.5f;
        private float acceleration;
        private int accelerationDirection;
        private float anchorX = Float.NaN;
        private float anchorY = Float.NaN;
        private long fadeOutDuration;
        private TimeInterpolator fadeOutInterpolator;

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setScaleRange(float minScale, float maxScale) {
            this.minScale = minScale;
            this.maxScale = maxScale;
            return this;
        }

        /** Degrees per millisecond. */
        public Builder setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
            this.minRotationSpeed = minRotationSpeed;
            this.maxRotationSpeed = maxRotationSpeed;
            return this;
        }

        /** Pixels per millisecond. */
        public Builder setSpeedRange(float minSpeed, float maxSpeed) {
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
            return this;
        }

        /** Pixels per millisecond squared, towards the direction in degrees (90 = down). */
        public Builder setAcceleration(float acceleration, int direction) {
            this.acceleration = acceleration;
            this.accelerationDirection = direction;
            return this;
        }

        public Builder setAnchor(float x, float y) {
            this.anchorX = x;
            this.anchorY = y;
            return this;
        }

        /** Fades the particles out over the last fadeOutDuration ms. */
        public Builder setFadeOut(long fadeOutDuration, TimeInterpolator interpolator) {
            this.fadeOutDuration = fadeOutDuration;
            this.fadeOutInterpolator = interpolator;
            return this;
        }

        public BloomEffector build() {
            return new BloomEffector(this);
        }
    }
}
