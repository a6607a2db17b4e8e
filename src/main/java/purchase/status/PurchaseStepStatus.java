/*
 * Lists five purchase step states, with $ENTRIES exposing values() as a read-only Kotlin
 * EnumEntries list.
 */
package purchase.status;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PurchaseStepStatus {
    WAITING,
    VALIDATION,
    DISPUTE,
    ACTION,
    CANCELED;

    private static final EnumEntries<PurchaseStepStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
