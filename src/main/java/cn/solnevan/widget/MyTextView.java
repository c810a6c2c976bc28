package cn.solnevan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shifts the left compound drawable vertically before the normal draw so that it lines up with
     * the text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        //取左边的图片
        Drawable drawable = drawables[0];
        if (drawable != null) {
            //获得drawable的真实宽高
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();

            int dh = getBottom() - getTop();
            // Integer division: with dh = 50 and h = 20, dh/h = 2, so dw = 25. When the view is
            // shorter than the drawable or h is 0, dw falls back to dh.
            int dw = (h != 0 && dh / h != 0) ? dh / (dh/h) : dh;//按图片高度整数倍取整后的高度

            //文字和图标居中对齐
            int offset = (getBottom()-getTop() - dw)/2;
            //依次为左、上、右、下边界
            drawable.setBounds(0,0 - offset, w, h - offset);
        }
        // The bounds must be set before super.onDraw, which draws the drawable.
        super.onDraw(canvas);
    }
}
