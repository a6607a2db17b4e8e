package app.booking.redirect;

import Zd0.a_2;

import kotlin.enums.EnumEntriesKt;

/**
 * Journey kinds. The order of the constants fixes their ordinals.
 */
public enum JourneyType {
    NIGHTLY,
    JOURNEY;

    private static final a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    JourneyType() {}
}
