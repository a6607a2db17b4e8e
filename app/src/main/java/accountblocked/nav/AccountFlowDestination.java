/*
 * Enumerates the navigation destinations of the login and account-blocked flows and exposes them
 * as a Kotlin entries list.
 */
package accountblocked.nav;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Login and account-blocked destinations, with each sub-destination listed after its root;
 * ordinals follow this order.
 */
public enum AccountFlowDestination {
    /**
     * TrustDevice stands outside both roots and holds ordinal 0, so inserting anything above it
     * shifts every later ordinal.
     */
    TrustDevice,
    LoginRoot,
    LoginLogin,
    LoginOtpRequired,
    LoginCodeCallback,
    LoginBiometricEnrollment,
    AccountBlockedRoot,
    AccountBlockedAccountBlocked,
    AccountBlockedIdentityAssertion,
    AccountBlockedBiometricEnrollment,
    AccountBlockedNewPassword,
    AccountBlockedNewPhoneNumber,
    AccountBlockedNewPhoneNumberAssertion,
    AccountBlockedEnableTwoFactorAuthentication,
    AccountBlockedUnblockSuccess,
    AccountBlockedProvidePhoneNumberRoot,
    AccountBlockedProvidePhoneNumberProvidePhoneNumber,
    AccountBlockedProvidePhoneNumberAssertion,
    AccountBlockedProvidePhoneNumberSuccess;

    /**
     * Built once from values() when the enum class initialises; getEntries hands back this same
     * list, in declaration order.
     */
    private static final EnumEntries<AccountFlowDestination> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountFlowDestination> getEntries() {
        return entries;
    }
}
