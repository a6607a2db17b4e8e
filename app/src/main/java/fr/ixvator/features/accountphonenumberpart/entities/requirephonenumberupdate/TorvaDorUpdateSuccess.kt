/*
 * Typed wrapper around a request id string, stored inline where possible.
 */
package fr.ixvator.features.accountphonenumberpart.entities.requirephonenumberupdate

@JvmInline
value class TorvaDorUpdateSuccess(val requestId: String)
