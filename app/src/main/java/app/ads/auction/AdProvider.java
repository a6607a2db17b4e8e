/*
 * Two ad providers, DFP and DFP_CR, in that ordinal order.
 */
package app.ads.auction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdProvider {
    DFP,
    DFP_CR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
