/*
 * Five purchase step states in a fixed order; entries exposes them as Kotlin's read-only enum
 * entries list.
 */
package app.order2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseStepStatus {
    WAITING,
    VALIDATION,
    DISPUTE,
    ACTION,
    CANCELED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
