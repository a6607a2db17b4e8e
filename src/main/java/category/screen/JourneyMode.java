package category.screen;

import Zd0.a_2;

import app.jalnodor.EnumEntriesFactory;

/**
 * Journey modes. The order of the constants fixes their ordinals.
 */
public enum JourneyMode {
    REGULAR_JOURNEY,
    ISBN_JOURNEY;

    private static final a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    JourneyMode() {}
}
