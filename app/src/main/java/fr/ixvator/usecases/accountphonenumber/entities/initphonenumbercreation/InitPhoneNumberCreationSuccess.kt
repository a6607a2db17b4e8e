/*
 * Wraps the request id from a successful start of phone-number creation; at runtime it is usually
 * the bare String.
 */
package fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation

@JvmInline
value class InitPhoneNumberCreationSuccess(val requestId: String)
