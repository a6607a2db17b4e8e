package ads2;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * The three load states of a carousel slot.
 */
public enum LoadState {
    LOADING,
    ERROR,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
