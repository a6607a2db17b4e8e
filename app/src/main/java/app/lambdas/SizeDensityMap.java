/*
 * Builds two lookup tables at class load. BadgeStyle ordinals map Basic to 1 and Decorated to 2,
 * ImageSize ordinals map Medium to 1 and Large to 2, and any unlisted constant keeps 0.
 */
package app.lambdas;

import app.badge.BadgeStyle;

public abstract class SizeDensityMap {
    public static final int[] $SwitchMap$app$badge$BadgeStyle;
    public static final int[] $SwitchMap$app$lambdas$ImageSize;

    static {
        int[] map = new int[BadgeStyle.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            map[BadgeStyle.Basic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BadgeStyle.Decorated.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$badge$BadgeStyle = map;
        int[] map1 = new int[ImageSize.values().length];
        try {
            map1[ImageSize.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map1[ImageSize.Large.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$lambdas$ImageSize = map1;
    }
}
