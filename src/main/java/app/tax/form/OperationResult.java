package app.tax.form;

import app.entries.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Outcome of an operation; declaration order fixes the ordinals, so keep it stable.
 */
public enum OperationResult {
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    OperationResult() {}
}
