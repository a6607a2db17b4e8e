package com.fenlelia.features.zalvavo.ui.layouts;

import density.ScreenDensity;

/** Maps {@link ScreenDensity} ordinals to switch case indices. */
public abstract class DensitySwitchMapB {
    public static final int[] $SwitchMap$density$ScreenDensity;

    static {
        // Unlisted densities keep 0, which matches no case; each try skips a constant missing at
        // run time.
        int[] mapping = new int[ScreenDensity.values().length];
        try {
            mapping[ScreenDensity.HDPI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenDensity.XHDPI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenDensity.XXHDPI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenDensity.XXXHDPI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$density$ScreenDensity = mapping;
    }
}
