/*
 * Lists the two retry states, retrying and idle, also kept as Kotlin enum entries.
 */
package app.injection2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RetryState {
    RETRYING,
    IDLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
