/*
 * Enumerates six phase constants, WAITING through DONE, with the same names as BookingStatus but
 * no string value attached.
 */
package app.booking.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingPhase {
    WAITING,
    CANCELLED,
    FORTHCOMING,
    IN_PROGRESS,
    FINISHED,
    DONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
