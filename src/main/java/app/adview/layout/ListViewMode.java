package app.adview.layout;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Three display modes for an ad list; $ENTRIES is built from values(), so it follows the
 * declaration order of the constants.
 */
public enum ListViewMode {
    LIST,
    MOSAIC,
    JOB;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    ListViewMode() {
    }
}
