/*
 * Maps BuildMode ordinals to branch numbers: Debug to 1 and Release to 2. Unlisted ordinals, or
 * constants missing at runtime, stay 0.
 */
package app.enummap2;

import app.build.BuildMode;

public abstract class BuildModeSwitchMap {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[BuildMode.values().length];
        try {
            iArr[BuildMode.Debug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BuildMode.Release.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = iArr;
    }
}
