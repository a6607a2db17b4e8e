/*
 * Three map loading phases: Loading, Error and Success, with a cached entries list.
 */
package app.mapsearch;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MapLoadState {
    Loading,
    Error,
    Success;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
