package app.ads.auction;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Two auction types; ENTRIES lists the constants in declaration order, so reordering them changes
 * that list.
 */
public enum AuctionType {
    DFP_CR,
    UNIFIED_AUCTION;

    private static final EnumEntryList ENTRIES = EnumEntriesFactory.entriesOf(values());
}
