package app.order3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Line item kinds; AD and BUNDLE share their names with OfferType constants.
 */
public enum LineItemType {
    AD,

    BUNDLE,

    FEES,

    SHIPPING;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());
}
