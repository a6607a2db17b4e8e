package fr.ixvator.repositories.ad.phonenumber

/**
 * The single failure of a phone number request, whatever its cause.
 */
object BriteRaException : IllegalStateException()
