package galnemex.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Fixed set of flow steps in declaration order; getEntries returns one Kotlin EnumEntries list,
 * built once from values() and shared by all callers.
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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private ProCreationField() {
    }
}
