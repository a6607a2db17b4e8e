/*
 * Two auction types; DFP_CR shares its name with an AdProvider constant.
 */
package app.ads.auction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuctionType {
    DFP_CR,
    UNIFIED_AUCTION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
