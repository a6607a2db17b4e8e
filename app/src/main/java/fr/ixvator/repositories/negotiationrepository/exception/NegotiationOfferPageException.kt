package fr.ixvator.repositories.negotiationrepository.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Sealed class of the negotiation offer page possible exceptions
 */
sealed class NegotiationOfferPageException {

    /**
     * Item identifier is not valid - 400 error code
     */
    object InvalidItemException : NegotiationOfferPageException()

    /**
     * Authentication token is not valid - 401 error code
     */
    object InvalidAuthenticationTokenException : NegotiationOfferPageException()

    /**
     * Current user cannot process that action - 403 error code
     */
    object ActionNotAllowedException : NegotiationOfferPageException()

    /**
     * Item was not found - 404 error code
     */
    object ItemNotFoundException : NegotiationOfferPageException()

    /**
     * Service error - 500 error code
     */
    object ServiceErrorException : NegotiationOfferPageException()

    /**
     * Service not implemented - 501 error code
     */
    object ServiceNotImplementedException : NegotiationOfferPageException()

    /**
     * Service is unreachable - 503 error code
     */
    object ServiceDependenciesBrokenException : NegotiationOfferPageException()

    /**
     * Technical issue
     */
    object TechnicalException : NegotiationOfferPageException()
}

/**
 * Extension function allows to convert [ApiCallFailure] to [NegotiationOfferPageException]
 */
internal fun ApiCallFailure.toNegotiationOfferException(): NegotiationOfferPageException =
    when (this) {
        is ApiCallFailure.Http -> {
            // Only these seven status codes get their own case; any other status, such as 402 or
            // 502, becomes TechnicalException.
            when (code) {
                // A 400 is always treated as a bad item identifier, even when the request failed
                // for another reason.
                400 -> NegotiationOfferPageException.InvalidItemException
                401 -> NegotiationOfferPageException.InvalidAuthenticationTokenException
                403 -> NegotiationOfferPageException.ActionNotAllowedException
                404 -> NegotiationOfferPageException.ItemNotFoundException
                500 -> NegotiationOfferPageException.ServiceErrorException
                501 -> NegotiationOfferPageException.ServiceNotImplementedException
                // A 503 means a service this one depends on is down, not a fault in the request.
                503 -> NegotiationOfferPageException.ServiceDependenciesBrokenException
                else -> NegotiationOfferPageException.TechnicalException
            }
        }
        else -> NegotiationOfferPageException.TechnicalException
    }
