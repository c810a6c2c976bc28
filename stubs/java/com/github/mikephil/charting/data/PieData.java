// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served): the data a PieChart
// shows (one data set).
package com.github.mikephil.charting.data;

/** Holds the one {@link PieDataSet} of a pie. */
public class PieData {

    private PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        if (dataSet != null) {
            for (PieEntry entry : dataSet.getEntries()) {
                sum += entry.getValue();
            }
        }
        return sum;
    }

    /** Whether slice values are written (passed to the data set). */
    public void setDrawValues(boolean enabled) {
        if (dataSet != null) {
            dataSet.setDrawValues(enabled);
        }
    }

    /** Value text size in dp (passed to the data set). */
    public void setValueTextSize(float size) {
        if (dataSet != null) {
            dataSet.setValueTextSize(size);
        }
    }
}
