/*
 * Enumerates four gender options, each returning its lowercase string from getValue. UNSPECIFIED
 * is declared last, so its ordinal is 3.
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Gender2 {
    FEMALE("female"),
    MALE("male"),
    OTHER("other"),
    UNSPECIFIED("unspecified");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    Gender2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
