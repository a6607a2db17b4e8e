/*
 * Builds a lookup table from each AdType2 ordinal to a case number from 1 to 13, so a switch over
 * AdType2 can branch on small fixed integers. The table is filled once in the static initializer
 * and published through a public final field.
 */
package ad.model;

/**
 * Maps {@link AdType2} ordinals to switch case indices.
 */
public abstract class AdTypeMapping {
    public static final int[] $SwitchMap$ad$model$AdType2;

    static {
        // Sized to the enum, so unlisted constants (NONE, PAGE_SEARCH_MENU) keep 0; e.g.
        // HOME_HEADER has ordinal 5 but gets case 7, so case numbers do not follow declaration
        // order.
        int[] is = new int[AdType2.values().length];
        try {
            // A constant absent at run time raises NoSuchFieldError; catching it leaves that slot
            // 0 and lets the later entries still be filled.
            is[AdType2.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.BANNER_AD_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.VIDEO_LISTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.BUTTON_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.RECTANGLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.HOME_HEADER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.HOME_DISCOVERY_RECOMMENDATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.GALLERY_STICKY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.GALLERY_UN_OPEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.GALLERY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.GALLERY_FULLSCREEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType2.AD_VIEW_SIMILAR_ADS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ad$model$AdType2 = is;
    }
}
