/*
 * Defines three constants in ordinal order, NONE, VALID and INVALID, and caches them as a private
 * EnumEntries list.
 */
package app.shipping;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ValidationState {
    NONE,
    VALID,
    INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ValidationState() {
    }
}
