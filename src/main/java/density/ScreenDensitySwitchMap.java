/*
 * Lookup from ScreenDensity ordinal to case number: HDPI 1, XHDPI 2, XXHDPI 3, XXXHDPI 4, any
 * other constant 0; each entry has its own try, so a constant missing at runtime leaves only its
 * slot at 0.
 */
package density;

import display.ScreenDensity;

public abstract class ScreenDensitySwitchMap {
    public static final int[] $SwitchMap$display$ScreenDensity;

    static {
        int[] ordinals = new int[ScreenDensity.values().length];
        try {
            ordinals[ScreenDensity.HDPI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenDensity.XHDPI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenDensity.XXHDPI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenDensity.XXXHDPI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$display$ScreenDensity = ordinals;
    }
}
