/*
 * Wraps a Throwable as one ParseResult subtype, keeping it for later inspection.
 */
package app.dac7

data class Unknown(val throwable: Throwable) : ParseResult()
