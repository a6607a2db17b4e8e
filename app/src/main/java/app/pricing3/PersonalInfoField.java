/*
 * Enum of five personal-info form fields; $ENTRIES caches them in declaration order.
 */
package app.pricing3;

import kotlin.enums.EnumEntriesKt;

public enum PersonalInfoField {
    FIRSTNAME,
    LASTNAME,
    ADDRESS,
    CITY_ZIPCODE,
    PHONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PersonalInfoField() {
    }
}
