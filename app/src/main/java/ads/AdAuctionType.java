/*
 * Enum of three auction kinds, with their entries list built once from values().
 */
package ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdAuctionType {
    DFP,
    DFP_CR_FACEBOOK_MEDIATION,
    UNIFIED_AUCTION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
