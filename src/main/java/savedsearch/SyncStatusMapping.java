/*
 * Maps each SyncState ordinal to a switch case number from 1 to 3 so switches on SyncState can
 * branch; for example, SYNCING maps to 2.
 */
package savedsearch;

import sync.SyncState;

public abstract class SyncStatusMapping {
    public static final int[] $SwitchMap$sync$SyncState;

    static {
        // Slots left unassigned stay 0, which matches no case.
        int[] ordinals = new int[SyncState.values().length];
        try {
            ordinals[SyncState.NOT_SYNC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SyncState.SYNCING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SyncState.SYNCED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sync$SyncState = ordinals;
    }
}
