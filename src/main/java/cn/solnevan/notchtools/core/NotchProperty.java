package cn.solnevan.notchtools.core;

/**
 * What {@link cn.solnevan.notchtools.NotchTools} found about the screen's notch.
 */
public class NotchProperty {
    private final int marginTop;

    public NotchProperty(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * How far (pixels) the content must move down to stay clear of the notch: the status bar
     * height on a notched screen, else 0.
     */
    public int getMarginTop() {
        return marginTop;
    }
}
