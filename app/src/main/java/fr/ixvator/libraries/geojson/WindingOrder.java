/*
 * Defines two winding orders, CW and CCW, and caches their entries from values().
 */
package fr.ixvator.libraries.geojson;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WindingOrder {
    CW,
    CCW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    WindingOrder() {}
}
