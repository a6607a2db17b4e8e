package app.offers;

import app.jalnodor.EnumEntriesFactory;

public enum OfferKind {
    PRO,
    P2P,
    P2P_VEHICLE,
    RENTAL;

    /**
     * Entries are built once, in declaration order.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    OfferKind() {
    }
}
