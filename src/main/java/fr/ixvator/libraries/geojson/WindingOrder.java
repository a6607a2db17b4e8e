package fr.ixvator.libraries.geojson;

import app.jalnodor.EnumEntriesFactory;

import enumentries.EnumEntries;

/**
 * Ring direction, clockwise or counter-clockwise; entries are cached once in $ENTRIES.
 */
public enum WindingOrder {
    CW,
    CCW;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

    WindingOrder() {}
}
