/*
 * Three load states: in progress, failed, or succeeded, listed in $ENTRIES in that order.
 */
package app.search2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadState {
    Loading,
    Error,
    Success;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    LoadState() {}
}
