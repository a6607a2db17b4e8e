/*
 * Enum with two constants, NIGHTLY and JOURNEY, plus a Kotlin EnumEntries list built from
 * values().
 */
package app.booking.redirect;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum JourneyType {
    NIGHTLY,
    JOURNEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    JourneyType() {}
}
