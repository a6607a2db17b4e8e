/*
 * Names three payout states, NONE among them, and caches them once in ENTRIES as Kotlin enum
 * entries.
 */
package fr.ixvator.features.melvania.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PayoutStatus {
    PAYED_OUT,
    WAITING_PAYOUT,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
