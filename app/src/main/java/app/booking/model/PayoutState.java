/*
 * Enumerates three payout states, PAYED_OUT, WAITING_PAYOUT and NONE, with their entries cached
 * from values().
 */
package app.booking.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayoutState {
    PAYED_OUT,
    WAITING_PAYOUT,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
