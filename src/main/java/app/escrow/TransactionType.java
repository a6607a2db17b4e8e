package app.escrow;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Filter for the transaction list; the constant names are used as they stand.
 */
public enum TransactionType {
    All,
    Earnings,
    Expenses,
    Transfers;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    TransactionType() {
    }
}
