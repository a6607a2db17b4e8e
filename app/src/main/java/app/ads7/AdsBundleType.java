/*
 * Five bundle categories, including UNKNOWN; $ENTRIES holds all five in declaration order for
 * Kotlin's enum entries support.
 */
package app.ads7;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdsBundleType {
    BUNDLE,
    COMPLIMENTARY,
    OUT_OF_BUNDLE,
    NOT_INCLUDED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
