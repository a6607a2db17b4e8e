package app.scoring;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

public enum DetailType {
    POSITIVE,
    NEUTRAL,
    INFO,
    /**
     * UNKNOWN is declared last, after the three concrete types.
     */
    UNKNOWN;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.createEntries(values());
}
