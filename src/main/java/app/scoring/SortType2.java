package app.scoring;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

public enum SortType2 {
    DATE_ASC,
    DATE_DESC;

    /**
     * Declaration order makes DATE_ASC ordinal 0.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.createEntries(values());
}
