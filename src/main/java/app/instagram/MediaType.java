package app.instagram;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum MediaType {
    IMAGE,
    VIDEO,
    CAROUSEL;

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
