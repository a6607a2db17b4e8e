/*
 * Login outcomes, each carrying an uppercase statusName string; being internal limits their use to
 * this module.
 */
package fr.ixvator.repositories.login.internal

internal enum class LoginStatus(val statusName: String) {

    Ok("OK"),
    TwoFactorAuth("TWO_FACTOR_AUTH"),
    TwoFactorAuthSMS("TWO_FACTOR_AUTH_SMS"),
    TwoFactorAuthEmail("TWO_FACTOR_AUTH_EMAIL"),
    /**
     * Constant names differ from their strings here, so matching must use statusName.
     */
    AccountBlocked("BLOCKED"),
    AccountBlockedFraud("BLOCKED_ACCOUNT_FRAUD"),
    AccountBlockedVerify("BLOCKED_VERIFY_ACCOUNT"),
    SuggestPhoneNumber("SUGGEST_PHONE_NUMBER"),
    AccountBlockedProvidePhoneNumber("BLOCKED_PROVIDE_PHONE")
}
