/*
 * Gives a string request id its own type; the raw value stays private.
 */
package app.emailcode

@JvmInline
internal value class EmailCodeCallbackRequestId(private val value: String)
