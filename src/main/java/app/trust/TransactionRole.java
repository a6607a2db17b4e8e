package app.trust;

import app.jalnodor.EnumEntriesFactory;

/// Role of a user in a transaction: buyer or seller.
public enum TransactionRole {
    BUYER,

    SELLER;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
