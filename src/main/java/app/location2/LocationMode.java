package app.location2;

import app.jalnodor.EnumEntriesFactory;

import app.entries.EnumEntries;

public enum LocationMode {
    GEO,
    CLEAR;

    LocationMode() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());
}
