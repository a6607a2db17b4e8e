package app.booking.model;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * NONE stands for no payout state; $ENTRIES keeps declaration order.
 */
public enum PayoutState {
    PAYED_OUT,
    WAITING_PAYOUT,
    NONE;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

}
