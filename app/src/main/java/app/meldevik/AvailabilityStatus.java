/*
 * Three availability states, with a private list of the constants in declaration order.
 */
package app.meldevik;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE,
    UNAVAILABLE_RATE_TYPE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
