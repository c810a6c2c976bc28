/*
 * Sets up an MPAndroidChart pie chart as a ring and fills it from a list of PieChartBean items.
 * All three constructors end in the three-argument one. That one runs initPieChart once to set the
 * hole size, the offsets, a fixed rotation, a vertical legend on the right and a hidden
 * description. setPieData turns each bean into one slice with its own color, wraps the slices in a
 * data set and redraws the chart. The one-argument overload passes a null label for the data set.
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
 * @ClassName: ZRingChart
 * @Description: ZRingChart环形图
 */
public class ZRingChart extends BasePieChart {
    public ZRingChart(Context context) {
        this(context, null);
    }

    public ZRingChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZRingChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor, so the base chart exists before its settings are
        // changed. The shorter constructors delegate here, so this setup runs exactly once per
        // instance.
        initPieChart();
    }

    /**
     * 初始化图表
     */
    private void initPieChart() {
        //设置透明圆半径
        setTransparentCircleRadius(0f);
        //设置中心孔半径
        setHoleRadius(62f);
        //是否绘制区块标签
        setDrawEntryLabels(false);
        //左，上，右，下
        setExtraOffsets(10, 10, 10, 10);
        //设置初始旋转角度 0 右,90 下,180 左, 270 上
        setRotationAngle(0f);
        //设置是否可以旋转
        setRotationEnabled(false);
        //设置饼状图Legend标签及自定义描述
        mLegend = getLegend();
        setLegendOrientation(Legend.LegendOrientation.VERTICAL);//设置Legend显示的方向
        setLegendVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);//设置Legend的Y轴方向对其屏幕的位置
        setLegendHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//设置Legend的X轴方向对其屏幕的位置
        setLegendForm(Legend.LegendForm.CIRCLE);//设置Legend类型(正方形，圆形，线)
        setLegendYEntrySpace(10f);//设置 Legend 标签之间的竖直距离
        setLegendTextColor(Color.parseColor("#999999"));//设置Legend字体颜色
        setLegendTextSize(8f);//设置Legend字体大小

        //设置自定义描述
        mDescription = getDescription();
        setDescriptionEnabled(false);
    }

    @Override
    public ZRingChart setPieData(ArrayList<PieChartBean> pieDatas, String descriptionText) {
        // Null or empty input leaves the current data and display as they were, and the chart is
        // still returned for chaining.
        if (pieDatas != null && pieDatas.size() > 0) {
            List<PieEntry> entries = new ArrayList<PieEntry>(); // 用来装饼图区块的实体类，用来管理每个区块的数值和文本等内容的
            List<Integer> colors = new ArrayList<Integer>(); // 饼图区块的颜色
            // Entries and colors grow in step, so the slice at index i gets the color of bean i.
            // For example, beans valued 30 and 70 take 30% and 70% of the ring, about 108° and
            // 252°.
            for (PieChartBean PieData : pieDatas) {
                entries.add(new PieEntry(PieData.getChartData(), PieData.getLabel(), PieData.getData()));//添加饼图实体
                colors.add(PieData.getColor());//添加饼图颜色
            }
            if (entries.size() > 0) {
                // Each call builds a new data set and assigns it to pieDataSet, so slices from an
                // earlier call are dropped rather than merged. descriptionText becomes the label
                // of the data set.
                pieDataSet = new PieDataSet(entries, descriptionText);
                pieDataSet.setColors(colors);//设置区块颜色
            }
            // Slice values are not drawn on the ring, so the 15f value text size set below only
            // shows if value drawing is turned back on.
            setPieDataSetDrawValues(false);
            pieData = new PieData(pieDataSet);
            setPieDataSetValueTextSize(15f);
            setData(pieData);
            // Forces a redraw so the new slices appear at once.
            invalidate();
        }
        return this;
    }

    @Override
    public ZRingChart setPieData(ArrayList<PieChartBean> pieDatas) {
        // Delegates with a null label for the data set.
        return setPieData(pieDatas, null);
    }
}
