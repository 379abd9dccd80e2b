/*
 * Stand-in for me.jessyan.autosize.AutoSizeConfig (the AndroidAutoSize library), written from the callers in
 * this project: the single configuration that takes the design size in dp, whether the scale is taken from
 * the screen width or its height, and whether the system font scale is left out. The library applies it to
 * each activity's display metrics through the Application it finds itself; this app hands it no context,
 * and nothing here reads the settings back, so the stand-in keeps none of them.
 */
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig sInstance = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return sInstance;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        return this;
    }
}
