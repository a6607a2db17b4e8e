/*
 * Three sync stages in order: not synced, syncing, synced; $ENTRIES caches them.
 */
package savedsearch;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SyncStatus {
    NOT_SYNC,
    SYNCING,
    SYNCED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
