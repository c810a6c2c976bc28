package cc.solrevel.zmpandroidchartlib;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

import cc.solrevel.zmpandroidchartlib.dto.PieChartBean;

/**
 * Base of the pie and ring charts: shortcuts for the legend, description and data set styling,
 * and the data set / data the subclasses build from a list of {@link PieChartBean}.
 */
public abstract class BasePieChart extends PieChart {
    protected PieDataSet pieDataSet;
    protected PieData pieData;

    public BasePieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the slices with the data set named label. */
    public abstract BasePieChart setPieData(ArrayList<PieChartBean> beans, String label);

    /** Shows the slices, with an unnamed data set. */
    public abstract BasePieChart setPieData(ArrayList<PieChartBean> beans);

    public void setLegendOrientation(Legend.LegendOrientation orientation) {
        getLegend().setOrientation(orientation);
    }

    public void setLegendVerticalAlignment(Legend.LegendVerticalAlignment alignment) {
        getLegend().setVerticalAlignment(alignment);
    }

    public void setLegendHorizontalAlignment(Legend.LegendHorizontalAlignment alignment) {
        getLegend().setHorizontalAlignment(alignment);
    }

    public void setLegendForm(Legend.LegendForm form) {
        getLegend().setForm(form);
    }

    public void setLegendYEntrySpace(float space) {
        getLegend().setYEntrySpace(space);
    }

    public void setLegendTextColor(int color) {
        getLegend().setTextColor(color);
    }

    public void setLegendTextSize(float size) {
        getLegend().setTextSize(size);
    }

    public void setDescriptionEnabled(boolean enabled) {
        getDescription().setEnabled(enabled);
    }

    /** Whether slice values are drawn (applies to the current data set, if any). */
    public void setPieDataSetDrawValues(boolean enabled) {
        if (pieDataSet != null) {
            pieDataSet.setDrawValues(enabled);
        }
    }

    /** Text size of the slice values (applies to the current data set, if any). */
    public void setPieDataSetValueTextSize(float size) {
        if (pieDataSet != null) {
            pieDataSet.setValueTextSize(size);
        }
    }
}
