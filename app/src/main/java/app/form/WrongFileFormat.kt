/*
 * Error for a rejected file, listing the extensions that were expected.
 */
package app.form

data class WrongFileFormat(
    val expectedExtensions: List<String>,
) : ApplicationError()
