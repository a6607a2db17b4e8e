package app.status4;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Rating levels, PENDING first, then GOOD down to TERRIBLE.
 */
public enum SellerRating {
    PENDING,
    GOOD,
    AVERAGE,
    BAD,
    TERRIBLE;

    private static final EnumEntries<SellerRating> entries = EnumEntriesFactory.createEntries(values());

}
