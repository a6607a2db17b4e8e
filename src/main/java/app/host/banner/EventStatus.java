package app.host.banner;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Lifecycle states for an event, in order.
 */
public enum EventStatus {
    FORTHCOMING,
    IN_PROGRESS,
    FINISHED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
