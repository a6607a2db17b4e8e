package app.order3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Offer kinds, with UNKNOWN as the last entry.
 */
public enum OfferType {

    AD,
    BUNDLE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());
}
