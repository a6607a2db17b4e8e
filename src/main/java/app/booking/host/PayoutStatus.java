package app.booking.host;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * Payout states; NONE stands for no payout state.
 */
public enum PayoutStatus {
    PAYED_OUT,
    WAITING_PAYOUT,
    NONE;
    
    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    PayoutStatus() {
    }
}
