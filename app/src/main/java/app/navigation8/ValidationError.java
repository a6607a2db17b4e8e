/*
 * Enumerates the validation failures a form check can report, one constant per failing input.
 */
package app.navigation8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ValidationError {
    FIRST_NAME_BLANK,
    LAST_NAME_BLANK,
    PHONE_NUMBER_INVALID,
    PRICE_INVALID,
    MESSAGE_INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
