/*
 * Builds, once at class load, an int table indexed by FeedItemType ordinal that gives nine listed
 * constants the fixed numbers 1 to 9. Each store sits in its own try block, so a NoSuchFieldError
 * for one constant skips only that entry and the static initializer still finishes.
 */
package ads.liberty;

import feed.FeedItemType;

public abstract class AdTypeIndexMap {
    // Case index per item type; types missing at runtime stay 0.
    public static final int[] ITEM_TYPE_INDEX;

    static {
        // Sized from values(), so every ordinal present at load time is a valid index; an enum
        // with 12 constants gives 12 slots.
        int[] indices = new int[FeedItemType.values().length];
        try {
            indices[FeedItemType.TOP_ADS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.CAROUSEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.RATING_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.NATIVE_AD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.VIDEO_AD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.CLASSIFIED_AD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.NEW_ADS_SEPARATOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.SHIPPING_WIDGET.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FeedItemType.MAP_BANNER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        ITEM_TYPE_INDEX = indices;
    }
}
