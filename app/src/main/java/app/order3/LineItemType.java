/*
 * Declares four constants, AD, BUNDLE, FEES and SHIPPING, plus a private entries list.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LineItemType {
    AD,

    BUNDLE,

    FEES,

    SHIPPING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
