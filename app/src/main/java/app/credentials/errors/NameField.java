/*
 * Enum of two name fields, LastName and FirstName, with an entries list built once from values().
 */
package app.credentials.errors;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NameField {
    LastName,
    FirstName;

    private static final EnumEntries<NameField> entries = EnumEntriesKt.enumEntries(values());
}
