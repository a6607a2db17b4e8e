/*
 * Wraps any Throwable as a value, so an unclassified failure travels as data.
 */
package app.equipment

data class UnknownError(
    val throwable: Throwable,
)
