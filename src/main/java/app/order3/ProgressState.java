package app.order3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Two-state progress marker whose entries are exposed through getEntries().
 */
public enum ProgressState {
    IN_PROGRESS, DONE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
