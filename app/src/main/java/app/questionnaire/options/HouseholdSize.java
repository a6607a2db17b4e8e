/*
 * Enumerates five household sizes, each carrying a string from getValue. UNSPECIFIED has ordinal
 * zero, and SHARED_APARTMENT maps to "sharedApartment".
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HouseholdSize {
    UNSPECIFIED("unspecified"),
    ONE("one"),
    TWO("two"),
    FAMILY("family"),
    SHARED_APARTMENT("sharedApartment");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    HouseholdSize(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
