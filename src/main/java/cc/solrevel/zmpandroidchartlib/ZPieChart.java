/*
 * Configures a full, non-rotating pie chart with a right-side vertical legend and no description,
 * then turns a list of beans into chart data. Each constructor funnels into the three-argument
 * one, which runs the setup once after the base chart is built. setPieData builds entries and
 * colours together, stores them in the inherited dataset and data fields, and redraws.
 */
package cc.solrevel.zmpandroidchartlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import cc.solrevel.zmpandroidchartlib.dto.PieChartBean;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 饼状图
 * </p>
 */
public class ZPieChart extends BasePieChart {

    /**
     * Passes null attributes, which then reach the three-argument constructor with a default style
     * of 0.
     */
    public ZPieChart(Context context) {
        this(context, null);
    }

    public ZPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs after super so that getLegend and getDescription act on an already constructed
        // chart.
        initPieChart();
    }

    /** 设置饼状图 */
    private void initPieChart() {
        // 隐藏中间小圆（使之成为饼图）
        setDrawHoleEnabled(false);

        // 是否显示文字（饼状图上面的文字）
        setDrawEntryLabels(false);

        // 设置饼状图距离上下左右的偏移量
        setExtraOffsets(10, 10, 10, 10);

        // 设置初始旋转角度
        setRotationAngle(0);
        // 设置是否可以手动旋转
        setRotationEnabled(false);

        // 显示图例
        mLegend = getLegend();
        // 设置方向：水平垂直
        setLegendOrientation(Legend.LegendOrientation.VERTICAL);
        // 设置图例的垂直位置
        setLegendVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        //设置图例居整个Canvas的水平位置
        setLegendHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // 设置比例块形状
        setLegendForm(Legend.LegendForm.CIRCLE);
        // 设置每条图例之间的垂直距离
        setLegendYEntrySpace(5f);
        // 设置图例字体颜色
        setLegendTextColor(Color.parseColor("#000000"));
        // 设置图例字体大小
        setLegendTextSize(14f);

        // 图标描述文字（设置不显示）
        mDescription = getDescription();
        setDescriptionEnabled(false);
    }

    @Override
    public ZPieChart setPieData(ArrayList<PieChartBean> beans, String label) {
        // A null or empty list leaves the current chart data untouched, but the method still
        // returns this for chaining.
        if (beans != null && beans.size() > 0) {
            List<PieEntry> pieEntries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            // Each bean adds one entry and one colour at the same index, so with beans A and B,
            // slice 0 uses A's colour and slice 1 uses B's.
            for (PieChartBean pieChartBean : beans) {
                pieEntries.add(new PieEntry(pieChartBean.getChartData(), pieChartBean.getLabel(), pieChartBean.getData()));
                colors.add(pieChartBean.getColor());
            }
            //设置数据
            if (pieEntries.size() > 0) {
                pieDataSet = new PieDataSet(pieEntries, label);
                pieDataSet.setColors(colors);
            }
            //设置数据是否显示
            setPieDataSetDrawValues(false);
            // Wraps the dataset, hands it to the chart and calls invalidate so the new slices are
            // drawn.
            pieData = new PieData(pieDataSet);
            setData(pieData);
            invalidate();
        }
        return this;
    }

    @Override
    public ZPieChart setPieData(ArrayList<PieChartBean> beans) {
        // Delegates with a null dataset label.
        return setPieData(beans, null);
    }
}
