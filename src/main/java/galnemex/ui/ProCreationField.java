package galnemex.ui;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Steps of the pro account creation flow; the declaration order defines entries.
 */
public enum ProCreationField {
    Siret,
    Company,
    Kbis,
    AccountAdministrator,
    EmailAssertion,
    Password,
    PhoneNumber,
    PhoneNumberAssertion,
    Summary,
    BiometricEnrollment;

    /**
     * Built once from values(), so entries follows declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private ProCreationField() {
    }
}
