package app.parcel.model;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Severity levels attached to messages.
 */
public enum MessageSeverity {
    INFO,
    WARNING,
    SANCTION,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    MessageSeverity() {
    }
}
