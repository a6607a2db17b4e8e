/*
 * Wraps any throwable as the failure case of TalviViaResult.
 */
package app.pridevo

internal data class UnknownError(val throwable: Throwable) : TalviViaResult()
