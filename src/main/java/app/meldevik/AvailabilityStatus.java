package app.meldevik;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Availability of a calendar entry in three states.
 */
public enum AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    UNAVAILABLE_RATE_TYPE;

    private static final EnumEntries entries = EnumEntriesFactory.create(values());
}
