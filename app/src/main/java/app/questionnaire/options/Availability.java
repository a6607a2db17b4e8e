/*
 * Three-way availability answer in which UNSPECIFIED stands apart from the two definite values;
 * getValue returns the lowercase string, e.g. AVAILABLE gives "available".
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Availability {
    UNSPECIFIED("unspecified"),
    AVAILABLE("available"),
    UNAVAILABLE("unavailable");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    Availability(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
