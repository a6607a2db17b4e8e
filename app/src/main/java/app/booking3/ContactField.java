/*
 * Lists the three contact fields, first name, last name and phone number, with entries caching
 * them as an EnumEntries list.
 */
package app.booking3;

import kotlin.enums.EnumEntries;

public enum ContactField {
    FIRST_NAME,
    LAST_NAME,
    PHONE_NUMBER;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
