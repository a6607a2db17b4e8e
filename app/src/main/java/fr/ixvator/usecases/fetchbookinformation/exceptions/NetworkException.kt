package fr.ixvator.usecases.fetchbookinformation.exceptions

/**
 * Exception thrown when the network call fail.
 *
 */
class NetworkException : Exception()
