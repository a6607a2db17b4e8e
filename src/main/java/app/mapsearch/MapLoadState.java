package app.mapsearch;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * Load progress of the map: loading, failed or done.
 */
public enum MapLoadState {
    Loading,
    Error,
    Success;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
}
