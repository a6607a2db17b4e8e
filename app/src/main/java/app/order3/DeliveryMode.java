/*
 * Two delivery modes, SHIPPING and COLLECT, with a private list of both.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeliveryMode {
    SHIPPING,

    COLLECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
