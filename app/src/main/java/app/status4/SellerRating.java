/*
 * Five seller ratings, PENDING then GOOD down to TERRIBLE, with a Kotlin entries list built once.
 */
package app.status4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SellerRating {
    PENDING,
    GOOD,
    AVERAGE,
    BAD,
    TERRIBLE;

    private static final EnumEntries<SellerRating> entries = EnumEntriesKt.enumEntries(values());

}
