/*
 * Draws a list of straight grey lines over whatever image the view holds, all with one paint whose
 * stroke is 2 dp. setLines swaps in the list and requests a redraw, and onDraw paints the image
 * first so the lines land on top of it.
 */
package cn.solnevan.utils.tree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Background of a {@link TreeViewLayout}: draws the lines that join the heads.
 */
public class ShaderImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PointLine> lines = new ArrayList<>();

    public ShaderImageView(Context context) {
        this(context, null);
    }

    public ShaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // The width scales with screen density: at density 3 this is 6 pixels.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setLines(List<PointLine> lines) {
        // A null list becomes an empty one, so the drawing loop needs no null check. A given list
        // is kept as passed in.
        this.lines = lines == null ? new ArrayList<PointLine>() : lines;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PointLine line : lines) {
            canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), paint);
        }
    }
}
