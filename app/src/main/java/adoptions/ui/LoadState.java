/*
 * Three loading states, LOADING, ERROR and SUCCESS, in that ordinal order.
 */
package adoptions.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadState {
    LOADING,
    ERROR,
    SUCCESS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private LoadState() {
    }
}
