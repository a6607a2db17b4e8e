package app.layout;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

public enum LayoutMode {
    MOSAIC,
    LIST,
    CAROUSEL;

    /**
     * Built once from values(), so its order matches the declaration order of the constants.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
