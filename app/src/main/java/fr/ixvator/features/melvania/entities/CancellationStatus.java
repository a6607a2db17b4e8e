/*
 * Names four cancellation outcomes, NONE among them, and caches them once in ENTRIES as Kotlin
 * enum entries.
 */
package fr.ixvator.features.melvania.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CancellationStatus {
    EXPIRED,
    REFUSED,
    CANCELLED,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
