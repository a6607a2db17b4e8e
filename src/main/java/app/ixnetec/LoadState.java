package app.ixnetec;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Order matters: loading moves from NOT_LOADED through LOADING to LOADED.
 */
public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOADED;

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    private LoadState() {
    }
}
