package app.trade;

import app.enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

public enum TradeKind {
    Purchase,
    Sale;

    /**
     * Built once from values() at class init; order matches declaration order, Purchase then Sale.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    TradeKind() {
    }
}
