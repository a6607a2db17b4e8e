/*
 * Three OTP error kinds: incorrect code, expired code, and a generic error.
 */
package fr.ixvator.features.proorderdetails.ui.entities

enum class OtpErrorType {
    INCORRECT_CODE,
    EXPIRED_CODE,
    GENERIC_ERROR
}
