package fr.ixvator.features.galnemex.accountadministrator;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Fields of the account-administrator form.
 */
public enum AccountAdministratorField {
    /**
     * Declaration order sets the ordinals: FirstName is 0 and LastName is 1.
     */
    FirstName,
    LastName;

    /**
     * Built once from values() when the class loads, so it keeps declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());
}
