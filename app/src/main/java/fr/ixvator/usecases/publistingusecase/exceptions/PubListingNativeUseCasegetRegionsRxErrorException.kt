/*
 * Exception type that wraps another Exception as its cause, keeping its stack.
 */
package fr.ixvator.usecases.publistingusecase.exceptions

class PubListingNativeUseCasegetRegionsRxErrorException(
    exception: Exception
) : Exception(exception)
