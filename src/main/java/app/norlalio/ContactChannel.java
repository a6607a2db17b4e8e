package app.norlalio;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

public enum ContactChannel {
    Sms,
    Voice,
    Email,
    None;

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    ContactChannel() {
    }
}
