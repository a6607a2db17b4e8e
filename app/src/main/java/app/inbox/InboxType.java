/*
 * Enumerates the two inbox kinds, messaging and notification center, and keeps their entries list.
 */
package app.inbox;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum InboxType {
    MESSAGING,
    NOTIFICATION_CENTER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    InboxType() {
    }
}
