/*
 * Stand-in for me.jessyan.autosize.AutoSizeConfig (the AndroidAutoSize library), written from the callers in
 * this project: the single configuration that records the design size in dp, whether the scale is taken from
 * the screen width or its height, and whether the system font scale is left out. The library applies it to
 * each activity's display metrics through the Application it finds itself; this app hands it no context,
 * so the stand-in only records the settings.
 */
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    /** Scale by the screen width (true) or height (false). */
    private boolean isBaseOnWidth = true;

    /** Leave the system font scale out of the text size. */
    private boolean isExcludeFontScale;

    private int mDesignWidthInDp;

    private int mDesignHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        isBaseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        if (designWidthInDp <= 0) {
            throw new IllegalArgumentException("designWidthInDp must be > 0");
        }
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        if (designHeightInDp <= 0) {
            throw new IllegalArgumentException("designHeightInDp must be > 0");
        }
        mDesignHeightInDp = designHeightInDp;
        return this;
    }
}
