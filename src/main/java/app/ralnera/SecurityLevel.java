package app.ralnera;

import app.jalnodor.EnumEntriesFactory;

import stdlib.enums.EnumEntries;

/**
 * Security rating of the account; Unknown covers an unclassified level.
 */
public enum SecurityLevel {
    Low,
    Critical,
    Satisfying,
    Unknown;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    SecurityLevel() {
    }
}
