/*
 * Nine ad format constants, the last being UNKNOWN, with $ENTRIES giving them as an EnumEntries
 * list in declaration order.
 */
package ads.bidding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdFormat2 {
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
