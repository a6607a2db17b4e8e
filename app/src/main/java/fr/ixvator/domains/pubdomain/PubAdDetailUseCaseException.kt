/*
 * Defines the exception raised when ad data for an ad request is incomplete.
 */
package fr.ixvator.domains.pubdomain

internal class PubAdDetailUseCaseException(message: String) : Exception(message)
