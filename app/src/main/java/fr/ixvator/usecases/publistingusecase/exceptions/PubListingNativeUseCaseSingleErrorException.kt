/*
 * Exception that wraps any Throwable as its cause, keeping its stack trace.
 */
package fr.ixvator.usecases.publistingusecase.exceptions

class PubListingNativeUseCaseSingleErrorException(throwable: Throwable) : Exception(throwable)
