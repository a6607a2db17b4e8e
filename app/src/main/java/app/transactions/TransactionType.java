/*
 * Sale and purchase transaction kinds, each with the lowercase name getTypeName returns, e.g. SALE
 * gives "sale".
 */
package app.transactions;

import kotlin.enums.EnumEntriesKt;

public enum TransactionType {
    SALE("sale"),
    PURCHASE("purchase");

    private final String typeName;

    TransactionType(String typeName) {
        this.typeName = typeName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public static final TransactionTypeCompanion Companion = new TransactionTypeCompanion();

    /**
     * Declared after getEntries but set during class initialization, after the constants and
     * Companion, so a call made after initialization finds it set.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
