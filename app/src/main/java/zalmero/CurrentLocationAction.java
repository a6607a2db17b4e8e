/*
 * Enum of two current-location actions, GEO and CLEAR, with a cached entries list.
 */
package zalmero;

import kotlin.enums.EnumEntriesKt;
public enum CurrentLocationAction {
    GEO,
    CLEAR;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CurrentLocationAction() {}
}
