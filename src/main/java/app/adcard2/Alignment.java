package app.adcard2;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Placement options for card content.
 */
public enum Alignment {
    Left,
    Top;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
