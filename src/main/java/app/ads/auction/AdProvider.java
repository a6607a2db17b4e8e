package app.ads.auction;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Two providers; ENTRIES follows declaration order, so reordering constants changes its order.
 */
public enum AdProvider {
    DFP,
    DFP_CR;

    private static final EnumEntryList ENTRIES = EnumEntriesFactory.entriesOf(values());
}
