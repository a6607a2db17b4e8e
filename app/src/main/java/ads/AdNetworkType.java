/*
 * Enum of three ad network kinds, with its entries list built once from values().
 */
package ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdNetworkType {
    DFP,
    DFP_CR,
    UA;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
