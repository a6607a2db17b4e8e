/*
 * Four-constant state enum; INITIAL is declared first, so its ordinal is 0, and no constant
 * carries data.
 */
package app.sales.status;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RentalProfileState {
    INITIAL,
    HAS_RENTAL_PROFILE,
    HAS_RENTAL_PROFILE_WITH_DOCUMENT,
    NO_EXISTING_RENTAL_PROFILE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
