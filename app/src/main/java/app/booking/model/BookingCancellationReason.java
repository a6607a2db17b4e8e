/*
 * Enumerates four cancellation reason constants, including NONE, and caches them in an entries
 * list built from values().
 */
package app.booking.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingCancellationReason {
    EXPIRED,
    REFUSED,
    CANCELLED,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
