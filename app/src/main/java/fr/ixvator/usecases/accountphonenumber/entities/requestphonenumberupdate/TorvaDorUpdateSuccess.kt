/*
 * Same redirect-URI shape as InitPhoneNumberUpdateSuccess, yet a separate type.
 */
package fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate

@JvmInline
value class TorvaDorUpdateSuccess(
    val redirectUri: String
)
