/*
 * Builds, once at class load, an int table indexed by AdType2 ordinal that gives eight ad-view
 * constants the case numbers 1 to 8. A switch over AdType2 reads a value's slot to choose its
 * branch.
 */
package app.ad2;

import ad.model.AdType2;

// Ordinal lookup table for switches over AdType2.
public abstract class AdViewTypeMap {
    public static final int[] $SwitchMap$ad$model$AdType2;

    static {
        // Sized by values().length, so any AdType2 ordinal is in range, and unlisted constants
        // keep the default 0.
        int[] mapping = new int[AdType2.values().length];
        // If the loaded AdType2 lacks a constant, NoSuchFieldError is swallowed and only that slot
        // stays 0.
        try {
            mapping[AdType2.BANNER_AD_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.BUTTON_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.RECTANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.GALLERY_STICKY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.GALLERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.GALLERY_UN_OPEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.GALLERY_FULLSCREEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.AD_VIEW_SIMILAR_ADS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ad$model$AdType2 = mapping;
    }
}
