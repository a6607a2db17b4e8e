package app.holidays.validation;

import app.enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Identity fields a validation can point at; the order sets each constant's ordinal.
 */
public enum IdentityField {
    LastName,
    FirstName;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
