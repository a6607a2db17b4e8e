/*
 * Enum with two constants, REGULAR_JOURNEY and ISBN_JOURNEY, plus a Kotlin EnumEntries list built
 * from values().
 */
package category.screen;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum JourneyMode {
    REGULAR_JOURNEY,
    ISBN_JOURNEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    JourneyMode() {}
}
