/*
 * Wraps a nullable request id; @JvmInline usually stores it as the bare String.
 */
package fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation

@JvmInline
value class InitPhoneNumberCreationSuccess(val requestId: String?)
