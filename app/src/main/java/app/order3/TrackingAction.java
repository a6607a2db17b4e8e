/*
 * Declares two constants, EDIT_TRACKING and ADD_TRACKING, plus a private entries list.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TrackingAction {
    EDIT_TRACKING,
    ADD_TRACKING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
