/*
 * Pairs each of six status constants with the lowercase string its constructor stores, such as
 * IN_PROGRESS with "in_progress", and exposes the cached entries list through getEntries.
 */
package app.booking.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingStatus {
    WAITING("waiting"),
    CANCELLED("cancelled"),
    FORTHCOMING("forthcoming"),
    IN_PROGRESS("in_progress"),
    FINISHED("finished"),
    DONE("done");

    /**
     * Set once by the constructor and returned unchanged by getValue.
     */
    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BookingStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
