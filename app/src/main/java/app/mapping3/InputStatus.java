/*
 * Two-valued status for an input, EMPTY or INVALID, with Kotlin's entries list.
 */
package app.mapping3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum InputStatus {
    EMPTY,
    INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private InputStatus() {
    }
}
