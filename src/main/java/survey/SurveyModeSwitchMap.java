/*
 * Maps BuildType constants to case numbers (Debug 1, Release 2) by ordinal. A constant missing at
 * run time leaves its slot at 0 instead of failing class loading.
 */
package survey;

import build.BuildType;

public abstract class SurveyModeSwitchMap {
    public static final int[] $SwitchMap$build$BuildType;

    static {
        int[] is = new int[BuildType.values().length];
        try {
            is[BuildType.Debug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BuildType.Release.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$BuildType = is;
    }
}
