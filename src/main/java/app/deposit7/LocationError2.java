package app.deposit7;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Error kinds for location input; ENTRIES holds all values in declaration order.
 */
public enum LocationError2 {
    INVALID_ADDRESS,
    INVALID_LOCATION_RENTAL;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
