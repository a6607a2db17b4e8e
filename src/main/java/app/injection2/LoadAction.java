package app.injection2;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Order matters: ordinals feed LoadActionMapping's switch table.
 */
public enum LoadAction {
    REFRESH,
    LOAD_MORE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    LoadAction() {
    }
}
