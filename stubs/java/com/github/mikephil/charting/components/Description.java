// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served): the small text a
// chart writes in its lower right corner.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Chart description text. */
public class Description {

    private boolean enabled = true;
    private String text = "Description Label";
    private float textSize = 8f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
