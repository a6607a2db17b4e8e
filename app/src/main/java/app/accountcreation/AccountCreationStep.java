/*
 * Lists the account creation steps in declaration order, from EmailSelection to
 * BiometricEnrollment, and exposes them as an EnumEntries list built once from values().
 */
package app.accountcreation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountCreationStep {
    EmailSelection,
    EmailAssertion,
    PasswordSelection,
    PhoneNumberSelection,
    PhoneNumberAssertion,
    PseudoSelection,
    Summary,
    BiometricEnrollment;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AccountCreationStep() {}
}
