package app.scoring;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

public enum LeadType {
    RENTAL,
    BUY,
    /**
     * UNKNOWN is declared last, after the two concrete types.
     */
    UNKNOWN;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.createEntries(values());
}
