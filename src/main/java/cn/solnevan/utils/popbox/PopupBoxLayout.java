/*
 * Paints its own bubble behind its children. onDraw builds a rounded rectangle that leaves room
 * for an arrow on one side, unions it with a triangle pointing out of that side, and fills the
 * result with a shadowed paint. PopupBoxDialog calls setArrow to choose the side and the arrow's
 * horizontal centre. The padding set in the constructor keeps children clear of the arrow and
 * shadow.
 */
package cn.solnevan.utils.popbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The bubble a {@link PopupBoxDialog} shows its content in: a rounded box with a small arrow on
 * the side facing the clicked view.
 */
public class PopupBoxLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius;
    private final float arrow;
    private PopupBoxDialog.Position arrowSide = PopupBoxDialog.Position.TOP;
    /**
     * A negative value means no position was given, and the arrow is centred.
     */
    private float arrowCenterX = -1;

    public PopupBoxLayout(Context context) {
        super(context);
        // A FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        float d = context.getResources().getDisplayMetrics().density;
        radius = 6 * d;
        arrow = 8 * d;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(3 * d, 0, 0, Color.parseColor("#33000000"));
        // A software layer lets the paint's shadow layer draw around the path.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // At density 2 this is 16 + 8 = 24 px on every side, more than the arrow's depth.
        int pad = (int) (arrow + 4 * d);
        setPadding(pad, pad, pad, pad);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Which side the dialog sits on (TOP: above the view, so the arrow points down) and where the arrow is. */
    void setArrow(PopupBoxDialog.Position side, float centerX) {
        arrowSide = side;
        arrowCenterX = centerX;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half an arrow of inset on every side leaves room for the shadow.
        float inset = arrow / 2;
        RectF box = new RectF(inset, inset, w - inset, h - inset);
        if (arrowSide == PopupBoxDialog.Position.TOP) {
            // For TOP the dialog sits above the view, so the box stops one arrow's depth above the
            // bottom and the tip reaches h.
            box.bottom = h - arrow;
        } else {
            box.top = arrow;
        }
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        // Keeps the triangle on the straight edge, clear of the corners. With width 200, radius
        // 12, arrow 16 and inset 8, the box spans 8 to 192, so cx is held between 36 and 164.
        float cx = arrowCenterX < 0 ? w / 2 : Math.max(box.left + radius + arrow, Math.min(arrowCenterX, box.right - radius - arrow));
        Path tip = new Path();
        if (arrowSide == PopupBoxDialog.Position.TOP) {
            tip.moveTo(cx - arrow, box.bottom);
            tip.lineTo(cx, h);
            tip.lineTo(cx + arrow, box.bottom);
        } else {
            tip.moveTo(cx - arrow, box.top);
            tip.lineTo(cx, 0);
            tip.lineTo(cx + arrow, box.top);
        }
        tip.close();
        // The union merges box and tip into one outline, so the fill and shadow follow the whole
        // shape.
        path.op(tip, Path.Op.UNION);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
