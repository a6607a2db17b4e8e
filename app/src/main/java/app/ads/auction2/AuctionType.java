/*
 * Three auction types, with a cached entries list that keeps declaration order.
 */
package app.ads.auction2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AuctionType {
    DFP,
    DFP_CR,
    UNIFIED_AUCTION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
