/*
 * Availability states, each mapped to a lowercase hyphenated string through getValue;
 * RETURN_REQUESTED, for example, gives "return-requested".
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AvailabilityStatus {
    RESERVED("reserved"),
    AVAILABLE("available"),
    RETURN_REQUESTED("return-requested");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AvailabilityStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
