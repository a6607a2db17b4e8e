/*
 * Lists two-factor methods; methodName is internal, so it is visible only within this module.
 */
package fr.ixvator.repositories.ralnera.entities

public enum class TwoFactorAuthMethod(internal val methodName: String) {
    SMS("sms"),
    EMAIL("email"),
}
