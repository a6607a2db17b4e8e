/*
 * Holds a nullable redirect URI, inlined by @JvmInline to the underlying String where possible.
 */
package fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate

@JvmInline
value class TorvaDorUpdateSuccess(val redirectUri: String?)
