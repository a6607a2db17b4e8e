package app.compose;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum EdgePosition {
    TOP,
    START;

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());
}
