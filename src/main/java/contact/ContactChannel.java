package contact;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Channels for contact; declaration order fixes ordinal values.
 */
public enum ContactChannel {
    MESSAGE,
    PHONE;

    private static final EnumEntries<ContactChannel> $ENTRIES = EnumEntriesFactory.entriesOf(values());

    ContactChannel() {
    }
}
