/*
 * Four offer statuses, with values() also wrapped in a private EnumEntries list.
 */
package app.booking.host;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OfferStatus {
    EXPIRED,
    REFUSED,
    CANCELLED,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    OfferStatus() {
    }
}
