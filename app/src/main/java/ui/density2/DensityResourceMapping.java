/*
 * Builds, once at class load, a shared lookup table from ImageDensity ordinals to the case numbers
 * 1 to 4, for use by switch statements over densities.
 */
package ui.density2;

import fr.ixvator.common.android.utils.ImageDensity;

public abstract class DensityResourceMapping {
    public static final int[] $SwitchMap$app$density$ScreenDensity;

    // Maps each density to its switch case index.
    static {
        // Sized to the enum's constant count, so ordinals left unassigned below keep 0, which
        // matches none of the cases 1 to 4.
        int[] mapping = new int[ImageDensity.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the runtime enum throws
            // NoSuchFieldError, which is swallowed while the other entries are still filled.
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
        $SwitchMap$app$density$ScreenDensity = mapping;
    }
}
