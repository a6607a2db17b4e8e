package app.order3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Two tracking actions, one for editing tracking and one for adding it.
 */
public enum TrackingAction {
    EDIT_TRACKING,
    ADD_TRACKING;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());
}
