// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served): one slice of a pie.
package com.github.mikephil.charting.data;

/** A slice value with its label and an optional object carried along. */
public class PieEntry {

    private float value;
    private String label;
    private Object data;

    public PieEntry(float value) {
        this(value, null, null);
    }

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return data;
    }
}
