/*
 * Wraps a Throwable so a failure can be returned as a StatusBase.
 */
package app.delivery8

data class UnknownError(
    val throwable: Throwable
) : StatusBase()
