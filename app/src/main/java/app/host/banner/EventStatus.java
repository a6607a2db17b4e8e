package app.host.banner;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Lifecycle states for an event, in order.
 */
public enum EventStatus {
    FORTHCOMING,
    IN_PROGRESS,
    FINISHED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
