package app.listing6;

import app.jalnodor.EnumEntriesFactory;

import entries.EnumEntries;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum ListingMode {
    LIST,
    MOSAIC,
    CAROUSEL;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    ListingMode() {
    }
}
