/*
 * Enumerates four offer kinds, PRO, P2P, P2P_VEHICLE and RENTAL, with no extra data.
 */
package app.offers;

import kotlin.enums.EnumEntriesKt;

public enum OfferKind {
    PRO,
    P2P,
    P2P_VEHICLE,
    RENTAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OfferKind() {
    }
}
