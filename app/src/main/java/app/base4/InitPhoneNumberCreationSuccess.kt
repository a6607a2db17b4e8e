/*
 * Wraps an optional request id in a single-field inline value class.
 */
package app.base4

@JvmInline
value class InitPhoneNumberCreationSuccess(val requestId: String?)
