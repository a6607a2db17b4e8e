/*
 * Builds a lookup table from WidgetType ordinals to case numbers 1 through 14, so a switch on a
 * WidgetType can index by ordinal and branch on small fixed ints. The table is filled once in the
 * static initializer.
 */
package app.widget.ad;

import ads.WidgetType;

public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$ads$WidgetType;

    static {
        // Sized to the enum as loaded, so every ordinal is a valid index; constants not listed
        // below keep 0.
        int[] iArr = new int[WidgetType.values().length];
        // Each assignment sits in its own try: if a listed constant is absent from WidgetType at
        // run time, NoSuchFieldError skips just that entry and the other mappings still apply.
        try {
            // Example: HOME_HEADER maps to 1 whatever its ordinal, while a constant missing from
            // this list reads 0 and falls to the switch's default.
            iArr[WidgetType.HOME_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.HOME_DISCOVERY_RECOMMENDATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.BANNER_AD_VIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.BUTTON_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.RECTANGLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.GALLERY_STICKY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.GALLERY_UN_OPEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.GALLERY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.GALLERY_FULLSCREEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.AD_VIEW_SIMILAR_ADS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.NATIVE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.VIDEO_LISTING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WidgetType.PAGE_SEARCH_MENU.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$WidgetType = iArr;
    }
}
