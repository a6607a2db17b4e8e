/*
 * Holds a single redirect URI string, which is usually stored unboxed.
 */
package fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate

@JvmInline
value class InitPhoneNumberUpdateSuccess(
    val redirectUri: String
)
