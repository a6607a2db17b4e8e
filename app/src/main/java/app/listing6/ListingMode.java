/*
 * Three listing display modes, declared as LIST, MOSAIC, CAROUSEL, an order that fixes their
 * ordinals.
 */
package app.listing6;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListingMode {
    LIST,
    MOSAIC,
    CAROUSEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ListingMode() {
    }
}
