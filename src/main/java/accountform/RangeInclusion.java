package accountform;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Whether a range bound includes its endpoint.
 */
public enum RangeInclusion {
    EXCLUSIVE,
    INCLUSIVE;

    private static final EnumEntries<RangeInclusion> ENTRIES = EnumEntriesFactory.of(values());
}
