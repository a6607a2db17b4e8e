package app.ui.layout3;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * Two display modes; adding one means updating every switch over this enum.
 */
public enum DisplayMode {
    SHORT,
    FULL;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
