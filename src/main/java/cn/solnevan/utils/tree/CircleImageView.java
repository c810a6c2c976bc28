/*
 * Clips the image to the largest circle centred in the view, then strokes an optional white ring
 * just inside that circle's edge. setBorderWidth keeps the width in a field and in the paint, then
 * asks for a redraw. onDraw rebuilds the clip path on every frame from the current size, so the
 * circle follows any resize.
 */
package cn.solnevan.utils.tree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image with a white border of a settable width.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Stroke style and white colour are set once in the constructor; only the stroke width changes
     * later.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    /** Border width in pixels. */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius comes from the shorter side, so the circle fits both ways: a 100x60 view
        // gives 30.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        // Save and restore bracket the clip so that only the image is cut to the circle, and the
        // canvas state is put back before the border is drawn.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The radius is inset by half the stroke so the ring stays within the clipped circle:
            // width 4 at radius 30 strokes at 28, covering 26 to 30.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - borderWidth / 2f, borderPaint);
        }
    }
}
