/*
 * Three steps whose ordinals follow declaration order: MAIN_REASON_SELECTION,
 * SUB_REASON_SELECTION, then SUMMARY; ENTRIES caches values() as Kotlin entries.
 */
package app.reasons;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReasonStep {
    MAIN_REASON_SELECTION,
    SUB_REASON_SELECTION,
    SUMMARY;

    ReasonStep() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
