package adoptions.ui2;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * How much of the space a tile takes, full or half.
 */
public enum DisplayMode {
    FULL,
    HALF;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    DisplayMode() {
    }
}
