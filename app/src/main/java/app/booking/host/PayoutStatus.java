/*
 * Three payout states, PAYED_OUT, WAITING_PAYOUT and NONE, with an entries list in declaration
 * order.
 */
package app.booking.host;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PayoutStatus {
    PAYED_OUT,
    WAITING_PAYOUT,
    NONE;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PayoutStatus() {
    }
}
