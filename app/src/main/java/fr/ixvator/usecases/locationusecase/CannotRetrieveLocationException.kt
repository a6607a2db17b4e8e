/*
 * Exception for a failed location lookup, always carrying the same fixed message.
 */
package fr.ixvator.usecases.locationusecase

class CannotRetrieveLocationException : IllegalArgumentException("Something went wrong while retrieving location information")
