package app.accountcreation;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Account creation steps; their declaration order fixes each ordinal.
 */
public enum AccountCreationStep {
    EmailSelection,
    EmailAssertion,
    PasswordSelection,
    PhoneNumberSelection,
    PhoneNumberAssertion,
    PseudoSelection,
    Summary,
    BiometricEnrollment;

    /**
     * Entries list built once from values(), so it follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AccountCreationStep() {}
}
