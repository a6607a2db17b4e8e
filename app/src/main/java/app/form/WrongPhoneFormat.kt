/*
 * Application error holding the expected phone format; errors with equal expected strings are
 * equal.
 */
package app.form

data class WrongPhoneFormat(val expected: String) : ApplicationError()
