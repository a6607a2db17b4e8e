package savedsearch;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Sync progress of a saved search.
 */
public enum SyncStatus {
    NOT_SYNC,
    SYNCING,
    SYNCED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
