package app.savedsearch4;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Marks which end of a saved search range is meant.
 */
public enum SearchBoundary {
    Start,
    End;

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    private SearchBoundary() {
    }
}
