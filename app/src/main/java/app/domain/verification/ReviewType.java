/*
 * Lists two review kinds, ADS and REVIEWS, and exposes them as Kotlin EnumEntries through
 * getEntries.
 */
package app.domain.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReviewType {
    ADS,
    REVIEWS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
