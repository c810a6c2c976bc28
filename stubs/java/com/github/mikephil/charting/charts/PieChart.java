// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served): a pie/ring chart
// view drawn with Canvas: slices, optional hole with centre text, values/labels and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * Pie chart. Sizes given to setters (offsets, text sizes, legend spacing) are in dp, radii of the
 * hole and the transparent circle in percent of the pie radius.
 */
public class PieChart extends View {

    protected PieData mData;
    protected Legend mLegend = new Legend();
    protected Description mDescription = new Description();

    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawEntryLabels = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;
    private String mNoDataText = "No chart data available.";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    /** Redraws after the data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** Off: a full pie; on: a ring. */
    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    /** Whether each slice's label is written on it. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        invalidate();
    }

    /** Text in the hole (may hold spans and line breaks). */
    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
        invalidate();
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    /** Angle in degrees where the first slice starts (0 = three o'clock, clockwise). */
    public void setRotationAngle(float angle) {
        // A negative angle stays negative here (-90 gives -90). The library normalises into 0 to
        // 360 (-90 gives 270), so getRotationAngle can differ from the real chart's.
        mRotationAngle = angle % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Kept for callers; this chart does not turn by touch. */
    public void setRotationEnabled(boolean enabled) {
        // Only stored and returned by isRotationEnabled. The real PieChart turns the pie by
        // dragging when this is on, but this stub has no touch handling at all.
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * This stub only paints. It never overrides onTouchEvent, so tapping does not highlight a
     * slice, and it has no animations, which MPAndroidChart's PieChart offers.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight),
                getHeight() - getPaddingBottom() - dp(mExtraBottom));
        PieDataSet dataSet = mData == null ? null : mData.getDataSet();
        if (dataSet == null || dataSet.getEntryCount() == 0 || area.width() <= 0 || area.height() <= 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        List<PieEntry> entries = dataSet.getEntries();
        RectF legendBox = mLegend.isEnabled() ? placeLegend(dataSet, area) : null;
        drawPie(canvas, dataSet, entries, area);
        if (legendBox != null) {
            drawLegend(canvas, dataSet, legendBox);
        }
        drawDescription(canvas);
    }

    /** Reserves the legend's room in the area (unless drawn inside) and returns its box. */
    private RectF placeLegend(PieDataSet dataSet, RectF area) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        float formSize = dp(mLegend.getFormSize());
        float formGap = dp(5);
        float lineHeight = Math.max(formSize, mTextPaint.getFontSpacing());
        int count = dataSet.getEntryCount();
        float width;
        float height;
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float maxLabel = 0;
            for (PieEntry entry : dataSet.getEntries()) {
                maxLabel = Math.max(maxLabel, labelWidth(entry));
            }
            width = formSize + formGap + maxLabel;
            height = count * lineHeight + (count - 1) * dp(mLegend.getYEntrySpace());
        } else {
            width = 0;
            for (PieEntry entry : dataSet.getEntries()) {
                width += formSize + formGap + labelWidth(entry);
            }
            width += (count - 1) * dp(mLegend.getXEntrySpace());
            height = lineHeight;
        }
        width = Math.min(width, area.width());
        height = Math.min(height, area.height());
        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case LEFT:
                left = area.left;
                break;
            case RIGHT:
                left = area.right - width;
                break;
            default:
                left = area.centerX() - width / 2f;
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = area.top;
                break;
            case BOTTOM:
                top = area.bottom - height;
                break;
            default:
                top = area.centerY() - height / 2f;
                break;
        }
        RectF box = new RectF(left, top, left + width, top + height);
        if (!mLegend.isDrawInsideEnabled()) {
            float gap = dp(8);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    area.right -= width + gap;
                } else {
                    area.left += width + gap;
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                area.top += height + gap;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                area.bottom -= height + gap;
            }
        }
        return box;
    }

    private float labelWidth(PieEntry entry) {
        return entry.getLabel() == null ? 0 : mTextPaint.measureText(entry.getLabel());
    }

    private void drawPie(Canvas canvas, PieDataSet dataSet, List<PieEntry> entries, RectF area) {
        float radius = Math.min(area.width(), area.height()) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = area.centerX();
        float cy = area.centerY();
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = mData.getYValueSum();
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float value = Math.abs(entries.get(i).getValue());
            float sweep = sum == 0 ? 360f / entries.size() : value / Math.abs(sum) * 360f;
            mPaint.setColor(dataSet.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        float holeRadius = 0f;
        if (mDrawHole) {
            holeRadius = radius * mHoleRadiusPercent / 100f;
            float transparentRadius = radius * mTransparentCircleRadiusPercent / 100f;
            if (transparentRadius > holeRadius) {
                // The outer translucent ring uses the hole colour at alpha 100. The library has
                // its own colour for it (setTransparentCircleColor), which this stub does not
                // offer.
                mPaint.setColor(mHoleColor);
                mPaint.setAlpha(100);
                canvas.drawCircle(cx, cy, transparentRadius, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
            drawCenterText(canvas, cx, cy, holeRadius);
        }
        drawSliceTexts(canvas, dataSet, entries, cx, cy, radius, holeRadius, sum);
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float holeRadius) {
        if (TextUtils.isEmpty(mCenterText) || holeRadius <= 0) {
            return;
        }
        mTextPaint.setColor(mCenterTextColor);
        mTextPaint.setTextSize(dp(mCenterTextSize));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        int width = Math.max(1, (int) (holeRadius * 2 * 0.9f));
        StaticLayout layout = StaticLayout.Builder
                .obtain(mCenterText, 0, mCenterText.length(), mTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet dataSet, List<PieEntry> entries,
                                float cx, float cy, float radius, float holeRadius, float sum) {
        boolean drawValues = dataSet.isDrawValuesEnabled();
        if (!drawValues && !mDrawEntryLabels) {
            return;
        }
        float textRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.65f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = sum == 0 ? 360f / entries.size() : Math.abs(entry.getValue()) / Math.abs(sum) * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(mid));
            float y = cy + (float) (textRadius * Math.sin(mid));
            angle += sweep;
            if (drawValues) {
                mTextPaint.setColor(dataSet.getValueTextColor());
                mTextPaint.setTextSize(dp(dataSet.getValueTextSize()));
                // Values are always written with one decimal in the device locale, so 12 shows as
                // "12.0". The library formats them through the data set's value formatter, which
                // can be replaced, for example with a percent formatter.
                canvas.drawText(String.format(Locale.getDefault(), "%.1f", entry.getValue()), x, y, mTextPaint);
                y += mTextPaint.getFontSpacing();
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(13));
                canvas.drawText(entry.getLabel(), x, y, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet dataSet, RectF box) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(mLegend.getFormSize());
        float formGap = dp(5);
        float lineHeight = Math.max(formSize, mTextPaint.getFontSpacing());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x = box.left;
        float y = box.top;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            PieEntry entry = dataSet.getEntryForIndex(i);
            float centerY = y + lineHeight / 2f;
            drawForm(canvas, x, centerY, formSize, dataSet.getColor(i));
            float textX = x + formSize + formGap;
            if (entry.getLabel() != null) {
                mTextPaint.setColor(mLegend.getTextColor());
                canvas.drawText(entry.getLabel(), textX, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
            if (vertical) {
                y += lineHeight + dp(mLegend.getYEntrySpace());
            } else {
                x = textX + labelWidth(entry) + dp(mLegend.getXEntrySpace());
            }
        }
    }

    private void drawForm(Canvas canvas, float x, float centerY, float size, int color) {
        Legend.LegendForm form = mLegend.getForm();
        if (form == Legend.LegendForm.NONE || form == Legend.LegendForm.EMPTY) {
            return;
        }
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        if (form == Legend.LegendForm.CIRCLE) {
            canvas.drawCircle(x + size / 2f, centerY, size / 2f, mPaint);
        } else if (form == Legend.LegendForm.LINE) {
            mPaint.setStrokeWidth(dp(3));
            canvas.drawLine(x, centerY, x + size, centerY, mPaint);
        } else {
            canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5),
                getHeight() - getPaddingBottom() - dp(5), mTextPaint);
    }
}
