/*
 * Declares two constants, PROVIDER_STORE and SENDER_MAILBOX, plus a private entries list.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DropPointType {
    PROVIDER_STORE,

    SENDER_MAILBOX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
