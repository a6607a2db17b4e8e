package map.marker;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum ItemSize {
    SMALL,
    MEDIUM;

    /**
     * Cached list of constants, built once from values().
     */
    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());
}
