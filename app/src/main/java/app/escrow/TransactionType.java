/*
 * Four transaction filters, All, Earnings, Expenses and Transfers; getEntries returns them in
 * declaration order, All first.
 */
package app.escrow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TransactionType {
    All,
    Earnings,
    Expenses,
    Transfers;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    TransactionType() {
    }
}
