/*
 * Declares thirteen detail identifiers, grouped by prefix into current-ad and concurrent-ads
 * levels and ending in UNKNOWN; their Kotlin EnumEntries list is built once from values().
 */
package app.scoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DetailId {
    CURRENT_AD_LOW,
    CURRENT_AD_MEDIUM,
    CURRENT_AD_HIGH,
    CURRENT_AD_VERY_HIGH,
    CONCURRENT_ADS_LOW,
    CONCURRENT_ADS_HIGH,
    NO_CONSENT,
    IN_PROGRESS,
    NOT_ELIGIBLE,
    SIMULATION_DONE,
    CASH_PURCHASE,
    SHORT_DEADLINE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
