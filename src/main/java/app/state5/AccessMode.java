package app.state5;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum AccessMode {
    CREATION,
    ACCESS;

    /**
     * CREATION is declared first, so its ordinal is 0 and ACCESS is 1.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
