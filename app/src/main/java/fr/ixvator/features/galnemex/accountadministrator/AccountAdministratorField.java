/*
 * Declares two constants, FirstName then LastName, and keeps a private static entries list built
 * from values().
 */
package fr.ixvator.features.galnemex.accountadministrator;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Fields of the account-administrator form.
 */
public enum AccountAdministratorField {
    FirstName,
    LastName;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
