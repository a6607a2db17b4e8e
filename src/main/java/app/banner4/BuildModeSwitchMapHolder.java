/*
 * Maps BuildMode ordinals to branch numbers: Release to 1 and Debug to 2, the reverse of
 * BuildModeSwitchMap. Unlisted ordinals, or a constant missing at runtime, leave 0.
 */
package app.banner4;

import app.build.BuildMode;

public abstract class BuildModeSwitchMapHolder {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[BuildMode.values().length];
        try {
            iArr[BuildMode.Release.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BuildMode.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = iArr;
    }
}
