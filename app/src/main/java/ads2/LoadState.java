/*
 * LOADING, ERROR and SUCCESS, with ordinals 0, 1 and 2.
 */
package ads2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadState {
    LOADING,
    ERROR,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
