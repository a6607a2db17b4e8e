package app.reasons;

import app.jalnodor.EnumEntriesFactory;

import app.entries.EnumEntries;

public enum ReasonStep {
    MAIN_REASON_SELECTION,
    SUB_REASON_SELECTION,
    SUMMARY;

    ReasonStep() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());
}
