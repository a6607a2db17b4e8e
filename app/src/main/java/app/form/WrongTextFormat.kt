/*
 * Application error holding the expected text format; errors with equal expected strings are
 * equal.
 */
package app.form

data class WrongTextFormat(val expected: String) : ApplicationError()
