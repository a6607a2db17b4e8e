/*
 * Error for a badly formatted email, carrying the expected format.
 */
package app.form

data class WrongEmailFormat(
    val expected: String,
) : ApplicationError()
