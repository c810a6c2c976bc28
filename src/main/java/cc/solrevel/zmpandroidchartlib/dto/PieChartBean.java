package cc.solrevel.zmpandroidchartlib.dto;

import android.graphics.Color;

/**
 * One slice of a pie or ring chart: its weight, legend label, colour (as "#RRGGBB") and an
 * optional value of the caller's that rides along with the slice.
 */
public class PieChartBean<T> {
    private float chartData;
    private String label;
    private String colorStr;
    private T data;

    public float getChartData() {
        return chartData;
    }

    public void setChartData(double chartData) {
        this.chartData = (float) chartData;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    /** The colour parsed from its "#RRGGBB" text; grey when none was set. */
    public int getColor() {
        return colorStr == null ? Color.GRAY : Color.parseColor(colorStr);
    }

    public T getData() {
        return data;
    }
}
