package app.search2;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Loading state of a request: in progress, failed or succeeded.
 */
public enum LoadState {
    Loading,
    Error,
    Success;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    LoadState() {}
}
