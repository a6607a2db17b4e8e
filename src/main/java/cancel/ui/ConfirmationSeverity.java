package cancel.ui;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum ConfirmationSeverity {
    Info,
    Warning,
    Sanction;

    /**
     * Entries list built once from values() in declaration order: Info, Warning, Sanction.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());

    private ConfirmationSeverity() {
    }

}
