/*
 * Names nine negotiation offer error cases as singleton data objects, so a when over them can be
 * exhaustive.
 */
package fr.ixvator.domains.negotiation.exception

/**
 * It extends no Throwable, so cases are returned or matched, not thrown; adding one breaks every
 * exhaustive when.
 */
sealed interface NegotiationOfferException {
    data object ItemNotFoundException : NegotiationOfferException
    data object InvalidAuthenticationTokenException : NegotiationOfferException
    data object ActionNotAllowedException : NegotiationOfferException
    data object InvalidItemException : NegotiationOfferException
    data object ServiceNotImplementedException : NegotiationOfferException
    data object ServiceErrorException : NegotiationOfferException
    data object ServiceDependenciesBrokenException : NegotiationOfferException
    data object RequestAlreadySubmittedException : NegotiationOfferException
    data object GenericException : NegotiationOfferException
}
