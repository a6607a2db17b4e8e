/*
 * Enumerates the ad slot kinds, from banners and interstitials to native and category-link
 * placements, plus an UNKNOWN constant.
 */
package ads.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
