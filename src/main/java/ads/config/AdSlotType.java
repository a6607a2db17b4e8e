package ads.config;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Ad slot kinds; UNKNOWN is the catch-all, and ordinals follow declaration order.
 */
public enum AdSlotType {
    BANNER,
    TEXT_BUTTON,
    INTERSTITIAL,
    HOMEHEADER,
    MPU,
    NATIVE,
    SIMILAR_ADS,
    CATEGORY_LINK,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
