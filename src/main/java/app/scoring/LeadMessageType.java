package app.scoring;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

public enum LeadMessageType {
    MESSAGE,
    REPLY,
    UNKNOWN;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.createEntries(values());
}
