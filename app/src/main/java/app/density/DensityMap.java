/*
 * Builds a lookup table once, at class load, from ImageDensity ordinals to small case numbers:
 * HDPI 1, XHDPI 2, XXHDPI 3, XXXHDPI 4, and 0 for any other constant.
 */
package app.density;

import fr.ixvator.common.android.utils.ImageDensity;


public abstract class DensityMap {
    public static final int[] $SwitchMap$app$display$ScreenDensity;

    static {
        int[] map = new int[ImageDensity.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot at 0 and
        // class initialization still succeeds.
        try {
            map[ImageDensity.HDPI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageDensity.XHDPI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageDensity.XXHDPI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageDensity.XXXHDPI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$ScreenDensity = map;
    }
}
