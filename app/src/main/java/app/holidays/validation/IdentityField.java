package app.holidays.validation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Identity fields a validation can point at; the order sets each constant's ordinal.
 */
public enum IdentityField {
    LastName,
    FirstName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
