/*
 * Names twenty purposes as bare constants with no attached values, so only each constant's name
 * and declaration order tell them apart.
 */
package fr.ixvator.core.common

/**
 * Enum listing the differents purpose to send 2FA sms
 */
enum class Purpose {
    /**
     * Adding or reordering constants shifts their ordinals, which changes comparisons and anything
     * stored by ordinal.
     */
    CREATE_ACCOUNT,
    ADD_IBAN,
    CHANGE_IBAN,
    PASSWORD_RENEWAL,
    VERIFY_EMAIL,
    VERIFY_ACCOUNT,
    TWO_FACTOR_AUTH,
    CHANGE_TWO_FACTOR_AUTH,
    ENABLE_TWO_FACTOR_AUTH,
    DISABLE_TWO_FACTOR_AUTH,
    ENABLE_TWO_FACTOR_AUTH_SUGGESTED,
    ENABLE_TWO_FACTOR_AUTH_VERIFY_ACCOUNT,
    CHANGE_TWO_FACTOR_AUTH_VERIFY,
    INIT_CHANGE_EMAIL,
    CHANGE_EMAIL,
    ENABLE_TWO_FACTOR_AUTH_CREATE_ACCOUNT,
    CREATE_PHONE_NUMBER,
    CREATE_PHONE_NUMBER_BOTTOM_SHEET,
    CREATE_PHONE_NUMBER_SUGGEST_LOGIN,
    CREATE_PHONE_NUMBER_BLOCKED_PROVIDE_PHONE,
}
