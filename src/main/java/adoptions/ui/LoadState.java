package adoptions.ui;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Loading states; ordinals are mapped for switches by LoadStateWhenMappings.
 */
public enum LoadState {
    LOADING,
    ERROR,
    SUCCESS;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    private LoadState() {
    }
}
