/*
 * Wraps a nullable redirect URI; null means no URI was supplied, so callers must check.
 */
package fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate

@JvmInline
value class InitPhoneNumberUpdateSuccess(val redirectUri: String?)
