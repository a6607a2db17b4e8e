/*
 * Lists the ad types; NONE and PAGE_SEARCH_MENU get no case number in AdTypeMapping, so they map
 * to 0 there.
 */
package ad.model;

public enum AdType2 {
    NONE,
    INTERSTITIAL,
    BANNER_AD_VIEW,
    VIDEO_LISTING,
    NATIVE,
    HOME_HEADER,
    BUTTON_TEXT,
    RECTANGLE,
    GALLERY_STICKY,
    GALLERY_UN_OPEN,
    GALLERY,
    GALLERY_FULLSCREEN,
    HOME_DISCOVERY_RECOMMENDATION,
    PAGE_SEARCH_MENU,
    AD_VIEW_SIMILAR_ADS;

    public static final AdTypeCompanion Companion = new AdTypeCompanion();
}
