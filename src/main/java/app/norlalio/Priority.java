package app.norlalio;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

public enum Priority {
    Critical,
    Low,
    Satisfying,
    Unknown;

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    Priority() {
    }
}
