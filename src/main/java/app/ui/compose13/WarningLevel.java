package app.ui.compose13;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Two warning levels; $ENTRIES keeps declaration order.
 */
public enum WarningLevel {
    Neutral,
    Warning;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

}
