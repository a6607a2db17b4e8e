package app.credentials.errors;

import kotlin.enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

public enum NameField {
    LastName,
    FirstName;

    /**
     * Entries are built once, in declaration order.
     */
    private static final EnumEntries<NameField> entries = EnumEntriesFactory.entriesOf(values());
}
