/*
 * Closed set of parcel failures exposed by the use-case layer; each case is a singleton, so
 * callers can match them exhaustively with when.
 */
package fr.ixvator.usecases.renleren.exception

sealed class ParcelException {
    object ActionNotAllowedException : ParcelException()
    object TechnicalException : ParcelException()
    object ConflictActionException : ParcelException()
    object InvalidParameterException : ParcelException()
    object MissingAuthTokenException : ParcelException()
    object ParcelNotFoundException : ParcelException()
}
