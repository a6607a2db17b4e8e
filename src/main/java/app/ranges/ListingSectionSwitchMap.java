/*
 * Builds, once at class load, a table that turns each AdPlacement constant into a case number from
 * 1 to 14, so switch statements over AdPlacement can branch on a small dense int instead of the
 * enum. A lookup is map[placement.ordinal()].
 */
package app.ranges;

import advertising.AdPlacement;

// Maps each AdPlacement constant to its case index in switch statements.
public abstract class ListingSectionSwitchMap {
    public static final int[] $SwitchMap$advertising$AdPlacement;

    static {
        // The table has one slot per enum constant, indexed by ordinal; a slot never assigned
        // keeps 0, which matches no listed case and so falls through to a switch's default branch.
        int[] map = new int[AdPlacement.values().length];
        // Each assignment is guarded on its own so that a constant absent from AdPlacement at run
        // time throws NoSuchFieldError only for its own entry and the other entries are still
        // filled.
        try {
            map[AdPlacement.HOME_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.HOME_DISCOVERY_RECOMMENDATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.BANNER_AD_VIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.BUTTON_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.RECTANGLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.GALLERY_STICKY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.GALLERY_UN_OPEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, map[AdPlacement.GALLERY.ordinal()] holds 9, so a switch on GALLERY
            // jumps to case 9.
            map[AdPlacement.GALLERY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.GALLERY_FULLSCREEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.AD_VIEW_SIMILAR_ADS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.NATIVE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.VIDEO_LISTING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdPlacement.PAGE_SEARCH_MENU.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The field is set only after all entries are written.
        $SwitchMap$advertising$AdPlacement = map;
    }

}
