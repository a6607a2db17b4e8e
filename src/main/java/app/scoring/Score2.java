package app.scoring;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

public enum Score2 {
    LOW,
    MEDIUM,
    HIGH,
    NONE,
    /**
     * NONE and UNKNOWN are separate constants with distinct ordinals.
     */
    UNKNOWN;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.createEntries(values());
}
