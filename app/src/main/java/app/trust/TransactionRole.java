package app.trust;

import kotlin.enums.EnumEntriesKt;

/// Role of a user in a transaction: buyer or seller.
public enum TransactionRole {
    BUYER,

    SELLER;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
