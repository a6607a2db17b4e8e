/*
 * Enumerates three price line constants, Price, SelectedWarranty and RemainingPrice, with their
 * entries cached from values().
 */
package app.ui.compose13;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceLine {
    Price,
    SelectedWarranty,
    RemainingPrice;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
