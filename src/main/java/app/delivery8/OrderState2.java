package app.delivery8;

import Zd0.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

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
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());
}
