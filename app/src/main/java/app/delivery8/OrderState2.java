package app.delivery8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderState2 {
    STARTED,
    ONGOING,
    RECEIVED,
    SENT,
    DONE,
    CANCELLED,
    BLOCKED,
    REFUNDED;

    /**
     * Holds every constant in declaration order, so reordering constants changes their ordinals.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
