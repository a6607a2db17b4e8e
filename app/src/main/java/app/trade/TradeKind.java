/*
 * Two kinds of trade, Purchase and Sale, with an entries list built once from values() when the
 * class loads.
 */
package app.trade;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TradeKind {
    Purchase,
    Sale;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    TradeKind() {
    }
}
