package app.booking.redirect;

import Zd0.a_2;

import app.jalnodor.EnumEntriesFactory;

/**
 * Journey kinds. The order of the constants fixes their ordinals.
 */
public enum JourneyType {
    NIGHTLY,
    JOURNEY;

    private static final a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    JourneyType() {}
}
