/*
 * Lists nine ad format constants, ending with UNKNOWN, and keeps them in a Kotlin EnumEntries list
 * built from values().
 */
package app.adformat;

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
