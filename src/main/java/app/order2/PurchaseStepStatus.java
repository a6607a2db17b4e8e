package app.order2;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

public enum PurchaseStepStatus {
    WAITING,
    VALIDATION,
    DISPUTE,
    ACTION,
    CANCELED;

    /**
     * Captured once from values(), so the entries follow declaration order from WAITING to
     * CANCELED.
     */
    private static final EnumEntries entries = EnumEntriesFactory.of(values());
}
