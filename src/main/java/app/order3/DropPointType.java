package app.order3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Two drop point kinds, listed in declaration order in $ENTRIES.
 */
public enum DropPointType {
    PROVIDER_STORE,

    SENDER_MAILBOX;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());
}
