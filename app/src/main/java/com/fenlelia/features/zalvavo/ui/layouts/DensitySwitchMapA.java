/*
 * Builds a table that maps each ImageDensity ordinal to a switch case number: HDPI gives 1, XHDPI
 * 2, XXHDPI 3 and XXXHDPI 4, and any other density keeps 0.
 */
package com.fenlelia.features.zalvavo.ui.layouts;

import fr.ixvator.common.android.utils.ImageDensity;

/** Maps {@link ImageDensity} ordinals to switch case indices. */
public abstract class DensitySwitchMapA {
    public static final int[] $SwitchMap$density$ScreenDensity;

    static {
        int[] mapping = new int[ImageDensity.values().length];
        // Each store sits in its own try block, so a missing enum constant leaves only its slot at
        // 0 instead of failing class initialisation.
        try {
            mapping[ImageDensity.HDPI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageDensity.XHDPI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageDensity.XXHDPI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageDensity.XXXHDPI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$density$ScreenDensity = mapping;
    }
}
