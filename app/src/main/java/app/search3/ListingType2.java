/*
 * Listing kinds: offer, demand, sale, rental, or UNDEFINED, with a typed list of all five.
 */
package app.search3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListingType2 {
    OFFER,
    DEMAND,
    SELL,
    RENT,
    UNDEFINED;

    private static final EnumEntries<ListingType2> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
