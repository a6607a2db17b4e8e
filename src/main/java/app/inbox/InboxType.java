package app.inbox;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Inbox kinds: messaging or the notification center.
 */
public enum InboxType {
    MESSAGING,
    NOTIFICATION_CENTER;

    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    InboxType() {
    }
}
