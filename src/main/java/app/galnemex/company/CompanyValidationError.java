package app.galnemex.company;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * Field-level validation failures of the company form.
 */
public enum CompanyValidationError {
    InvalidName,
    InvalidCity,
    InvalidAddress,
    InvalidZipCode,
    InvalidActivitySector,
    InvalidAccountTypology;
   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
