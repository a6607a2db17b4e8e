package app.booking.host;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * Offer states; NONE stands for no offer state.
 */
public enum OfferStatus {
    EXPIRED,
    REFUSED,
    CANCELLED,
    NONE;

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    OfferStatus() {
    }
}
