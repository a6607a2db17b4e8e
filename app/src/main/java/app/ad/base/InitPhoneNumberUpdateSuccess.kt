/*
 * Inline value class wrapping a redirect URI as its own distinct type.
 */
package app.ad.base

@JvmInline
value class InitPhoneNumberUpdateSuccess(val redirectUri: String)
