// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig; not served): the screen-adaptation settings.
// AutoSize scales the density to a design size declared in the manifest (design_width_in_dp); this app declares
// none, so the settings are kept and the density stays as Android gives it.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;
    private boolean useDeviceSize;
    private boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the system font scale is left out of text sizes. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /** Whether the full device size (with status and navigation bars) is the base. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    /** Whether the width (else the height) is the base of the adaptation. */
    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }
}
