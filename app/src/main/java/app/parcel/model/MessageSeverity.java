/*
 * Four severity levels that carry no data beyond their name and ordinal, in the order INFO,
 * WARNING, SANCTION, DEFAULT.
 */
package app.parcel.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Severity levels attached to messages.
 */
public enum MessageSeverity {
    INFO,
    WARNING,
    SANCTION,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MessageSeverity() {
    }
}
