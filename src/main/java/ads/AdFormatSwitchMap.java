/*
 * Builds a nine-slot lookup once, when the class loads, and indexes it by AdFormat ordinal. MPU
 * gets 1, BANNER 2, INTERSTITIAL 3, HOMEHEADER 4, TEXT_BUTTON 5, NATIVE 6, SIMILAR_ADS 7,
 * CATEGORY_LINK 8 and UNKNOWN 9.
 */
package ads;

import ads.format.AdFormat;

/**
 * Ordinal mapping of [AdFormat] used by switch statements.
 */
public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$ads$format$AdFormat;

    static {
        // One slot per AdFormat value present at runtime, all 0 until assigned, and 0 matches none
        // of the case numbers.
        int[] is = new int[AdFormat.values().length];
        try {
            // The stored number comes from the order of these assignments, not from the ordinal:
            // if BANNER had ordinal 0, slot 0 would hold 2.
            is[AdFormat.MPU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.HOMEHEADER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.TEXT_BUTTON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.NATIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.SIMILAR_ADS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.CATEGORY_LINK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$format$AdFormat = is;
    }
}
