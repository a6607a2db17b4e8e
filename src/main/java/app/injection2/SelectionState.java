package app.injection2;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Ordinals follow this order, so reordering changes any ordinal-based mapping.
 */
public enum SelectionState {
    DISABLED,
    ENABLED,
    SELECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    SelectionState() {
    }
}
