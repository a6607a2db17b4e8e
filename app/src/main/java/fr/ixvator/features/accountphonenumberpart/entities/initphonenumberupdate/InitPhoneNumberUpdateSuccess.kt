/*
 * Wraps a request id string in an inline value class, giving it its own type.
 */
package fr.ixvator.features.accountphonenumberpart.entities.initphonenumberupdate

@JvmInline
value class InitPhoneNumberUpdateSuccess(val requestId: String)
