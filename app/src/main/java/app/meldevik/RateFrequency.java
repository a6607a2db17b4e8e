/*
 * Two rate periods, nightly and weekly, with their constants cached once in entries.
 */
package app.meldevik;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RateFrequency {
    NIGHTLY,
    WEEKLY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
